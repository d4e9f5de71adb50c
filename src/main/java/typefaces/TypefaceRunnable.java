package typefaces;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

/**
 * androidx.core CallbackWithHandler's posted runnable (merged, kind 0): hands a retrieved
 * typeface to the font request callback on the handler's thread.
 */
public final class TypefaceRunnable implements Runnable {
  public final int kind;
  public final Object owner;
  public final FontsContractCompat.FontRequestCallback callback;
  public final Typeface typeface;

  public TypefaceRunnable(Object owner, FontsContractCompat.FontRequestCallback callback, Typeface typeface, int kind) {
    this.owner = owner;
    this.callback = callback;
    this.typeface = typeface;
    this.kind = kind;
  }

  @Override
  public void run() {
    // Delivery happens on the posting handler's thread. Only callback and typeface are read here;
    // owner and kind are kept but unused.
    callback.onTypefaceRetrieved(typeface);
  }
}
