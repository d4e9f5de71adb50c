/*
 * Builds the Koin Module once, at class initialization, by applying ModuleDefinitionLambda to a
 * new Module.
 */
package app.device.pairing;

import org.koin.core.module.Module;

public abstract class PairingModule {
    public static final Module MODULE;

    static {
        ModuleDefinitionLambda declare = ModuleDefinitionLambda.INSTANCE;
        Module module = new Module(false);
        declare.invoke(module);
        MODULE = module;
    }
}
