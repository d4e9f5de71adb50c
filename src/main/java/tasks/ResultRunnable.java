package tasks;

import androidx.core.provider.FontsContractCompat;

/**
 * androidx.core CallbackWithHandler's posted runnable (merged, kind 1): reports a failed font
 * request's reason to the callback on the handler's thread.
 */
public final class ResultRunnable implements Runnable {
  public final int kind;
  public final Object owner;
  public final FontsContractCompat.FontRequestCallback callback;
  public final int reason;

  public ResultRunnable(Object owner, FontsContractCompat.FontRequestCallback callback, int reason, int kind) {
    this.owner = owner;
    this.callback = callback;
    this.reason = reason;
    this.kind = kind;
  }

  @Override
  public void run() {
    // This runs on the posting handler's thread, and the reason reaches the callback unchanged.
    callback.onTypefaceRequestFailed(reason);
  }
}
