/*
 * Builds the Koin module once, during class initialisation, by running the MODULE definitions on a
 * fresh Module.
 */
package app.wifi.setup;

import org.koin.core.module.Module;

public abstract class ModuleHolder {
    public static final Module module;

    static {
        ModuleDefinitions definitions = ModuleDefinitions.MODULE;
        Module builder = new Module(false);
        // The definitions are registered before the module is published in the static field.
        definitions.invoke(builder);
        module = builder;
    }
}
