package app.device.pairing;

import modules.DiModule;

public abstract class PairingModule {
    public static final DiModule MODULE;

    static {
        ModuleDefinitionLambda declare = ModuleDefinitionLambda.INSTANCE;
        // Built once when the class loads, so every user sees the same module.
        DiModule module = new DiModule(false);
        declare.invoke(module);
        MODULE = module;
    }
}
