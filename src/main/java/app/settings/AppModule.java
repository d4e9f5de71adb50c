/*
 * Builds the shared Koin module once, at class load, and lets SetupLambda.moduleInit fill in its
 * definitions.
 */
package app.settings;

import org.koin.core.module.Module;

public abstract class AppModule {
    public static final Module module;

    static {
        Module newModule = new Module(false);
        SetupLambda.moduleInit.invoke(newModule);
        module = newModule;
    }
}
