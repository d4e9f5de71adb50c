package app.devices;

/**
 * Holds the Koin module of this package.
 */
public abstract class ModuleHolder {
    public static final ze.Module appModule;

    static {
        DeviceModuleConfig module = DeviceModuleConfig.MODULE_DEFINITION;
        ze.Module _module = new ze.Module(false);
        module.invoke(_module);
        appModule = _module;
    }
}
