package app.wifi.setup;

import modules.ModuleBuilder;

public abstract class ModuleHolder {
    public static final ModuleBuilder module;

    static {
        // Module built once at class load.
        ModuleDefinitions definitions = ModuleDefinitions.MODULE;
        ModuleBuilder builder = new ModuleBuilder(false);
        definitions.invoke(builder);
        module = builder;
    }
}
