/*
 * Forwards rememberSaveable to the runtime-saveable library, passing inputs, saver, init and the
 * caller's flags through.
 */
package app.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;

import kotlin.jvm.functions.Function0;

/** runtime-saveable's rememberSaveable(vararg inputs, saver, init) under an invented name. */
public final class Saveables {
    private Saveables() {
    }

    public static Object rememberSaveable(Object[] inputs, saveable.Saver saver, Function0 init, Composer composer, int changed, int defaults) {
        Function0<Object> value = init;
        // The null key lets the library key the saved value by its position in the composition.
        return RememberSaveableKt.<Object>rememberSaveable(inputs, saver, null, value, composer, changed, defaults);
    }
}
