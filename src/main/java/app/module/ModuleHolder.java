/*
 * Builds one Koin module once, at class load, by running ModuleInit on a fresh Module and
 * publishing the result in the static field.
 */
package app.module;

import org.koin.core.module.Module;

public abstract class ModuleHolder {
    public static final Module module;

    static {
        ModuleInit init = ModuleInit.instance;
        Module created = new Module(false);
        init.invoke(created);
        module = created;
    }
}
