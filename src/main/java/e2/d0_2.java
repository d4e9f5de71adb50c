package e2;

import androidx.compose.ui.text.font.FontWeight;

/** FontWeight constants under an obfuscated name: v Light (300), w Normal (400), x Medium (500), y Bold (700). */
public final class d0_2 {
    private d0_2() {
    }

    public static final FontWeight v = FontWeight.Companion.getLight();
    public static final FontWeight w = FontWeight.Companion.getNormal();
    public static final FontWeight x = FontWeight.Companion.getMedium();
    public static final FontWeight y = FontWeight.Companion.getBold();
}
