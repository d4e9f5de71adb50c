package moduleutil;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.koin.core.module.Module;

/** Koin's single-module overloads end in listOf(module); this is that step. */
public final class ModuleUtils {
    private ModuleUtils() {
    }

    public static List<Module> toModules(Module module) {
        // This gives a read-only list holding exactly the one module.
        return CollectionsKt.listOf(module);
    }
}
