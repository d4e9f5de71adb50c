package app.setup;

public abstract class WifiModuleHolder {
    public static final ze.a_2 module;

    static {
        // Runs the index-0 definition block once at class load, filling the module before anyone
        // can read it.
        LayoutConstraintsLambda definitions = LayoutConstraintsLambda.MODULE;
        // The false flag is passed to the module constructor unchanged.
        ze.a_2 wifiModule = new ze.a_2(false);
        definitions.invoke(wifiModule);
        module = wifiModule;
    }
}
