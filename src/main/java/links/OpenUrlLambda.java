package links;

import android.content.Context;
import android.widget.Toast;

import app.scanner.ScanThrottled;
import com.garnelix.companion_app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The scanning screen's side-effect handler (an R8-merged lambda; the screen uses kind 1): when
 * the system refused a scan (ScanThrottled), it tells the user to wait a moment.
 */
public final class OpenUrlLambda extends Lambda implements Function1 {
    public final Context context;
    public final int kind;

    /**
     * Arity 1 matches Function1. kind is stored but never read here.
     */
    public OpenUrlLambda(Context context, int kind) {
        super(1);
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object sideEffect) {
        // Every other side effect is ignored. The toast is the only reaction to a refused scan.
        if (sideEffect instanceof ScanThrottled) {
            Toast.makeText(this.context, R.string.device_scanning_screen_scan_throttled, Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }
}
