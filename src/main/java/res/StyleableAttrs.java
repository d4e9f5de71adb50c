package res;

/** AppCompat's {@code R.styleable.AppCompatTextView} attribute set (index 14 is emojiCompatEnabled), as io/sentry/h3_2 reads it. */
public final class StyleableAttrs {
  private StyleableAttrs() {}

  /**
   * The library's generated array. Indexes such as 14 follow its declared order.
   */
  public static final int[] textViewAttrs = androidx.appcompat.R.styleable.AppCompatTextView;
}
