/*
 * Builds the app's Koin module once, in a static initializer that runs ModuleRegistrar on a fresh
 * Module when the class is loaded.
 */
package app.bluetooth.di;

import org.koin.core.module.Module;

public abstract class AppModuleHolder {

    public static final Module appModule;

    static {
        ModuleRegistrar registrar = ModuleRegistrar.instance;
        // false means the module is not created at start, so ModuleRegistrar does not queue its
        // singleton for eager creation.
        Module module = new Module(false);
        registrar.invoke(module);
        appModule = module;
    }
}
