/*
 * Builds the module once, in the static initializer: it creates an empty Koin module, applies
 * MODULE_DEFINITION to it and only then publishes it as appModule.
 */
package app.devices;

/**
 * Holds the Koin module of this package.
 */
public abstract class ModuleHolder {
    public static final org.koin.core.module.Module appModule;

    static {
        DeviceModuleConfig module = DeviceModuleConfig.MODULE_DEFINITION;
        org.koin.core.module.Module _module = new org.koin.core.module.Module(false);
        module.invoke(_module);
        appModule = _module;
    }
}
