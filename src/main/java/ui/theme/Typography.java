/*
 * Builds one font family from bundled font resources and a Material3 Typography that uses it for
 * the two styles given.
 */
package ui.theme;

import com.garnelix.companion_app.R;

import e2.d0_2;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;


import ua.p_2;

import androidx.compose.ui.text.TextStyle;
import z1.k0_2;

public abstract class Typography {
    public static final FontFamily fontFamily;
    public static final androidx.compose.material3.Typography typography;

    static {
        // Five entries in all: the regular resource appears twice, paired with d0_2.w and d0_2.x,
        // and only the italic entry passes 1 and 8 instead of 0 and 12.
        Font[] fonts = new Font[5];
        fonts[0] = nb.d0_2.l(R.font.brownpro_light, d0_2.v, 0, 12);
        fonts[1] = nb.d0_2.l(R.font.brownpro_regular, d0_2.w, 0, 12);
        fonts[2] = nb.d0_2.l(R.font.brownpro_italic, d0_2.w, 1, 8);
        fonts[3] = nb.d0_2.l(R.font.brownpro_regular, d0_2.x, 0, 12);
        fonts[4] = nb.d0_2.l(R.font.brownpro_bold, d0_2.y, 0, 12);
        fontFamily = androidx.compose.ui.text.font.FontFamilyKt.FontFamily(p_2.w2(fonts));
        // bodyLarge and labelLarge use identical arguments, including fontFamily and the values
        // 16, 0.5 and 24, so editing one leaves the other unchanged.
        TextStyle bodyLarge = k0_2.of(0L, o5.d_2.Q(16), null, fontFamily, o5.d_2.P(0.5d), 0, o5.d_2.Q(24), 16645981);
        TextStyle labelLarge = k0_2.of(0L, o5.d_2.Q(16), null, fontFamily, o5.d_2.P(0.5d), 0, o5.d_2.Q(24), 16645981);
        typography = app.ui.compose.TextStyles.typography(bodyLarge, labelLarge);
    }
}
