/*
 * Builds the Koin module once, on first class initialization, by running WifiModuleDefinition
 * against a new Module and keeping the result in the static field.
 */
package app.wifi.selection;

public abstract class WifiModuleHolder {
    public static final org.koin.core.module.Module module;

    static {
        WifiModuleDefinition definition = WifiModuleDefinition.INSTANCE;
        org.koin.core.module.Module module2 = new org.koin.core.module.Module(false);
        definition.invoke(module2);
        module = module2;
    }
}
