/*
 * Wraps a context-bound provider in ta.p_2, whose value SerialNumberProvider casts to
 * SharedPreferences to read and store the serial.
 */
package app.ipc.connection;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import lambdas.ContextLambda;

public final class SerialNumberDataSource {
    public final ta.p_2 sharedPreferencesSource;

    public SerialNumberDataSource(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        ContextLambda sharedPreferencesProviderBlock = new ContextLambda(context, 1);
        this.sharedPreferencesSource = new ta.p_2(sharedPreferencesProviderBlock);
    }
}
