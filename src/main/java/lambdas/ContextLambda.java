package lambdas;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * R8-merged zero-argument lambda capturing a Context; kind picks the body. Only the kinds
 * callers build are here.
 */
public final class ContextLambda extends Lambda implements Function0 {
    public final Context context;
    public final int kind;

    public ContextLambda(Context context, int kind) {
        super(0);
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only kind 1 has a body. Other kinds build fine but fail when invoked.
        switch (kind) {
            // The file name is the package name plus "_preferences". MODE_PRIVATE limits it to
            // this app.
            case 1:
                // The SharedPreferences that hold the persisted serial number
                // (app.ipc.connection.SerialNumberDataSource). The file name is not in the source;
                // the app's default preferences file is used (guess).
                return context.getSharedPreferences(context.getPackageName() + "_preferences",
                        Context.MODE_PRIVATE);
            default:
                throw new IllegalStateException("ContextLambda kind " + kind + " is not known");
        }
    }
}
