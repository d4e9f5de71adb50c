package text;

/** A TextAlign by its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End), as some files pass it. */
public final class TextAlign {
    public final int value;

    public TextAlign(int value) {
        // The value is not checked, so anything outside 1 to 6 is kept as given.
        this.value = value;
    }
}
