package saveable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** runtime-saveable's autoSaver(): saves and restores the value as it is. */
public final class Savers {
    private Savers() {
    }

    public static final Saver autoSaver = new Saver((Function2) (scope, value) -> value, (Function1) value -> value);
}
