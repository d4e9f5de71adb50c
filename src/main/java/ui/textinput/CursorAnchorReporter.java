/*
 * Builds a CursorAnchorInfo from the stored text value, offset mapping, layout result and
 * rectangles, then sends it to the input method manager for the host view. Callers must assign
 * value, offsetMapping, layoutResult, visibleBounds and cursorRect before calling
 * sendCursorAnchorInfo, because each is null-checked there. The flags showInsertionMarker,
 * showComposition, includeMatrixBounds and includeVisibleLines choose which sections are added.
 * The builder, matrix array and Matrix are scratch objects reused on every send.
 */
package ui.textinput;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

import geometry.Rect;
import graphics.CanvasMatrix;
import input.OffsetMapping;
import input.TextFieldValue;
import ranges.RangesKt;
import runtime.Intrinsics;
import style.ResolvedTextDirection;
import text.TextLayoutResult;
import text.TextRange;
import textrange.TextRanges;

import kotlin.jvm.functions.Function1;

public final class CursorAnchorReporter {
    public boolean hasFocus;
    public final TextInputHost host;
    public boolean includeMatrixBounds;
    public boolean includeVisibleLines;
    public final Object lock = new Object();
    public Rect visibleBounds;
    public final Function1 matrixListener;
    public boolean needsUpdate;
    public OffsetMapping offsetMapping;
    public Rect cursorRect;
    public boolean showInsertionMarker;
    public boolean showComposition;
    public TextFieldValue value;
    public TextLayoutResult layoutResult;
    /**
     * The builder is reused and reset at the start of each send, so nothing from an earlier send
     * leaks into the next one.
     */
    public final CursorAnchorInfo.Builder infoBuilder = new CursorAnchorInfo.Builder();
    /**
     * This is a 4x4 identity matrix used as scratch space, and it is reset before each use.
     */
    public final float[] matrixValues = {1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f};
    public final Matrix matrix = new Matrix();

    /**
     * The mapper becomes matrixListener and fills the matrix with the local-to-screen transform.
     */
    public CursorAnchorReporter(LocalToScreenMapper localToScreen, TextInputHost textInputHost) {
        this.matrixListener = localToScreen;
        this.host = textInputHost;
    }

    public final void sendCursorAnchorInfo() {
        ViewTextInputHost viewTextInputHost = (ViewTextInputHost) this.host;
        // When the IME is not active for the view, nothing is sent and needsUpdate keeps its
        // value.
        if (!viewTextInputHost.getInputMethodManager().isActive(viewTextInputHost.view)) {
            return;
        }
        float[] values = this.matrixValues;
        // The reset is needed because the mapper transforms the array in place, so leftover values
        // would compound.
        CanvasMatrix.reset(values);
        this.matrixListener.invoke(new CanvasMatrix(values));
        Rect originForX = this.cursorRect;
        Intrinsics.checkNotNull(originForX);
        float offsetX = -originForX.left;
        Rect originForY = this.cursorRect;
        Intrinsics.checkNotNull(originForY);
        // After the screen transform, the matrix is translated by minus cursorRect's top-left
        // corner.
        CanvasMatrix.translate(values, offsetX, -originForY.top, 0.0f);
        Matrix matrix = this.matrix;
        androidx.compose.ui.graphics.a_2.setFrom(matrix, values);
        // A null in any of these fields makes checkNotNull throw before anything is built.
        TextFieldValue textFieldValue = this.value;
        Intrinsics.checkNotNull(textFieldValue);
        OffsetMapping offsetMapping = this.offsetMapping;
        Intrinsics.checkNotNull(offsetMapping);
        TextLayoutResult textLayoutResult = this.layoutResult;
        Intrinsics.checkNotNull(textLayoutResult);
        Rect visible = this.visibleBounds;
        Intrinsics.checkNotNull(visible);
        Rect cursor = this.cursorRect;
        Intrinsics.checkNotNull(cursor);
        boolean showInsertionMarker = this.showInsertionMarker;
        boolean showComposition = this.showComposition;
        boolean includeMatrixBounds = this.includeMatrixBounds;
        boolean includeVisibleLines = this.includeVisibleLines;
        CursorAnchorInfo.Builder builder = this.infoBuilder;
        builder.reset();
        builder.setMatrix(matrix);
        // The selection is one packed long, and start and end are unpacked from it.
        long selection = textFieldValue.selection;
        int selectionStart = TextRange.getStart(selection);
        builder.setSelectionRange(selectionStart, TextRange.getEnd(selection));
        // flag bits: 1 = has visible region, 2 = has invisible region, 4 = right-to-left
        if (showInsertionMarker && selectionStart >= 0) {
            // The selection offset is in the original text and is mapped into the transformed text
            // the layout uses.
            int markerOffset = offsetMapping.map(selectionStart);
            Rect markerBounds = textLayoutResult.getCursorRect(markerOffset);
            // The width is the upper 32 bits of the packed layout size, and the marker x is
            // clamped to [0, width]; for a width of 200 and a cursor left of 205, markerX is 200.
            float width = (int) (textLayoutResult.size >> 32);
            float markerX = RangesKt.coerceIn(markerBounds.left, 0.0f, width);
            boolean topVisible = androidx.compose.foundation.text.input.internal.a_2.containsInclusive(visible, markerX, markerBounds.top);
            boolean bottomVisible = androidx.compose.foundation.text.input.internal.a_2.containsInclusive(visible, markerX, markerBounds.bottom);
            boolean isRtl = textLayoutResult.getBidiRunDirection(markerOffset) == ResolvedTextDirection.Rtl;
            // If the top is visible and the bottom is not, flags becomes 1 | 2 = 3.
            int flags = topVisible || bottomVisible ? 1 : 0;
            if (!topVisible || !bottomVisible) {
                flags |= 2;
            }
            if (isRtl) {
                flags |= 4;
            }
            builder.setInsertionMarkerLocation(markerX, markerBounds.top, markerBounds.bottom, markerBounds.bottom, flags);
        }
        if (showComposition) {
            TextRange composition = textFieldValue.composition;
            // With no composition both ends are -1, so the check below skips this section.
            int compositionStart = composition != null ? TextRange.getStart(composition.packed) : -1;
            int compositionEnd = composition != null ? TextRange.getEnd(composition.packed) : -1;
            // An empty composition, where start equals end, adds no composing text and no bounds.
            if (compositionStart >= 0 && compositionStart < compositionEnd) {
                // The composing text is cut from the untransformed text, using original offsets.
                builder.setComposingText(compositionStart, textFieldValue.annotatedString.text.subSequence(compositionStart, compositionEnd));
                int startIndex = offsetMapping.map(compositionStart);
                int endIndex = offsetMapping.map(compositionEnd);
                // Each transformed character takes four floats (left, top, right, bottom); for
                // mapped ends of 3 and 6, the array holds 12 floats.
                float[] bounds = new float[(endIndex - startIndex) * 4];
                textLayoutResult.multiParagraph.fillBounds(TextRanges.pack(startIndex, endIndex), bounds);
                while (compositionStart < compositionEnd) {
                    int charIndex = offsetMapping.map(compositionStart);
                    // If a character maps to 5 and startIndex is 3, its bounds begin at index (5 -
                    // 3) * 4 = 8.
                    int boundsIndex = (charIndex - startIndex) * 4;
                    float left = bounds[boundsIndex];
                    float top = bounds[boundsIndex + 1];
                    float right = bounds[boundsIndex + 2];
                    float bottom = bounds[boundsIndex + 3];
                    // Bit 1 is set only when the box overlaps visibleBounds with positive area, so
                    // a box that just touches an edge gets 0.
                    int flags = (visible.right <= left || right <= visible.left || visible.bottom <= top || bottom <= visible.top) ? 0 : 1;
                    boolean topLeftVisible = androidx.compose.foundation.text.input.internal.a_2.containsInclusive(visible, left, top);
                    boolean bottomRightVisible = androidx.compose.foundation.text.input.internal.a_2.containsInclusive(visible, right, bottom);
                    // Bit 2 is set when either the top-left or the bottom-right corner falls
                    // outside the visible rectangle.
                    if (!topLeftVisible || !bottomRightVisible) {
                        flags |= 2;
                    }
                    if (textLayoutResult.getBidiRunDirection(charIndex) == ResolvedTextDirection.Rtl) {
                        flags |= 4;
                    }
                    // Bounds are reported under the original text index, even though they were
                    // looked up by the mapped index.
                    builder.addCharacterBounds(compositionStart, left, top, right, bottom, flags);
                    compositionStart++;
                }
            }
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // Editor bounds are added only on API 33 and up, and visible line bounds only on API 34
        // and up.
        if (sdkInt >= 33 && includeMatrixBounds) {
            CursorAnchorApi33.setEditorBounds(builder, cursor);
        }
        if (sdkInt >= 34 && includeVisibleLines) {
            CursorAnchorApi34.addVisibleLineBounds(builder, textLayoutResult, visible);
        }
        CursorAnchorInfo info = builder.build();
        InputMethodManager inputMethodManager = viewTextInputHost.getInputMethodManager();
        View view = viewTextInputHost.view;
        inputMethodManager.updateCursorAnchorInfo(view, info);
        // needsUpdate is cleared only after a send has actually happened.
        this.needsUpdate = false;
    }
}
