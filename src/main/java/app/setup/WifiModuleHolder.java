/*
 * Builds a Koin module once, when the class loads, by running LayoutConstraintsLambda.MODULE on
 * it. The module therefore carries the WiFiSetupViewModel factory.
 */
package app.setup;

public abstract class WifiModuleHolder {
    public static final org.koin.core.module.Module module;

    static {
        LayoutConstraintsLambda definitions = LayoutConstraintsLambda.MODULE;
        org.koin.core.module.Module wifiModule = new org.koin.core.module.Module(false);
        definitions.invoke(wifiModule);
        module = wifiModule;
    }
}
