package g0;

import android.content.Context;

/** material3's ColorResourceHelper under an obfuscated name: a system colour resource as a packed Compose colour. */
public final class r0_2 {
    public static final r0_2 a = new r0_2();

    private r0_2() {
    }

    public long a(Context context, int id) {
        // getColor returns a 32-bit ARGB int, and Color(Int) packs it into the sRGB long form.
        return androidx.compose.ui.graphics.ColorKt.Color(context.getColor(id));
    }
}
