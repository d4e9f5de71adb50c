package app.wifi.selection;

public abstract class WifiModuleHolder {
    public static final ze.a_2 module;

    static {
        // The module is built once when the class loads and then shared through the static field.
        WifiModuleDefinition definition = WifiModuleDefinition.INSTANCE;
        ze.a_2 module2 = new ze.a_2(false);
        definition.invoke(module2);
        module = module2;
    }
}
