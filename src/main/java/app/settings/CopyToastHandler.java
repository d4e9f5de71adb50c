/*
 * Callback that puts a given string on the Compose clipboard and confirms it with a short toast.
 * Copying is the same for every kind; kind only picks which confirmation message is shown.
 */
package app.settings;

import android.content.Context;
import android.widget.Toast;

import com.garnelix.companion_app.R;

import gb.Intrinsics;
import gb.LambdaBase;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

import java.util.Collections;

import ta.Unit;

public final class CopyToastHandler extends LambdaBase implements Function1 {
    public final Context context;
    // 0 copies the user name, otherwise the password
    public final int kind;
    public final ClipboardManager store;

    public CopyToastHandler(ClipboardManager store, Context context, int kind) {
        // Arity one: the callback takes the text to copy.
        super(1);
        this.kind = kind;
        this.store = store;
        this.context = context;
    }

    public final void invoke(String text) {
        switch (kind) {
            case 0:
                // Null text is rejected here, before it reaches the clipboard.
                Intrinsics.checkNotNullParameter(text, "it");
                // The text is wrapped as an AnnotatedString with empty span and paragraph style
                // lists.
                store.setText(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, R.string.lna_summary_username_copied, 0).show();
                return;
            default:
                Intrinsics.checkNotNullParameter(text, "it");
                store.setText(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
                Toast.makeText(context, R.string.lna_summary_password_copied, 0).show();
                return;
        }
    }

    @Override
    public final Object invoke(Object arg) {
        // Boxed entry point: casts the argument to String and always returns Unit.
        Object unit = Unit.instance;
        switch (kind) {
            case 0:
                invoke((String) arg);
                return unit;
            default:
                invoke((String) arg);
                return unit;
        }
    }
}
