package app.module;

import dimodule.DependencyModule;

/**
 * Holds the module built once during static initialization; the module is fully populated before
 * it is published through the field.
 */
public abstract class ModuleHolder {
    public static final DependencyModule module;

    static {
        ModuleInit init = ModuleInit.instance;
        DependencyModule created = new DependencyModule(false);
        init.invoke(created);
        module = created;
    }
}
