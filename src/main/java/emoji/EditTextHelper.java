package emoji;

import android.widget.EditText;

import androidx.emoji2.viewsintegration.EmojiEditTextHelper;

/**
 * What AppCompat's AppCompatEmojiEditTextHelper (io/sentry/h3_2 type 1) holds: emoji2's
 * EmojiEditTextHelper for the view, made with expectInitializedEmojiCompat = false as AppCompat does.
 */
public final class EditTextHelper {
  public final EmojiEditTextHelper impl;

  public EditTextHelper(EditText view) {
    this.impl = new EmojiEditTextHelper(view, false);
  }
}
