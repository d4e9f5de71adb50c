package textlayout;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * The type PairingLambda's merged library branches 5 and 4 (foundation's textFieldMinSize and its
 * layout) keep the text field's minimum size in: foundation's TextFieldSize, whose update R8
 * inlined into branch 5 as the field writes it does. TextFieldSize is private to foundation's
 * TextFieldSize.kt, so source outside foundation can neither make it nor write its private fields;
 * this holder stands for it with the same state, and its size is computed by foundation's own
 * computeSizeForDefaultText (MinSizes.compute). size is a packed IntSize: width in the high 32 bits,
 * height in the low 32.
 */
public final class SizeCache {
    public LayoutDirection direction;
    public Density density;
    public FontFamily.Resolver fontResolver;
    public TextStyle style;
    public Object typeface;
    /**
     * For example, a width of 100 and a height of 40 pack to (100L << 32) | 40. Until it is first
     * written, size is 0 and the other fields are null.
     */
    public long size;
}
