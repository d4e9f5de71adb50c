/*
 * Composable lambda that the runtime calls with a Composer and flags. Each call forwards the
 * captured context, callback and index to one of two observeState functions, chosen by kind. Kind
 * 0 calls the CancellableContinuationUtils version and any other kind calls the
 * AnimationComposables version. Before either call, the captured changed bits go through
 * ChangedFlags.update; the flags passed in by the caller are not used.
 */
package app.device;

import android.content.Context;

import runtime.ChangedFlags;
import androidx.compose.runtime.Composer;

import coroutines.CancellableContinuationUtils;

import kotlin.Unit;

import app.base.AnimationComposables;
import functions.ComposableFunction2;
import functions.OnClickAction;
import lang.LambdaBase;

public final class ContentRenderer extends LambdaBase implements ComposableFunction2 {

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Unit unit = Unit.INSTANCE;
    // Both branches unbox the second argument the same way, so it must be a Number or the cast
    // throws.
    switch (this.kind) {
      case 0:
        invoke((Composer) obj, ((Number) obj2).intValue());
        return unit;
      default:
        invoke((Composer) obj, ((Number) obj2).intValue());
        return unit;
    }
  }

  public final int changed;
  public final int index;
  public final int kind;
  public final Context context;
  public final OnClickAction callback;

  public ContentRenderer(Context context, OnClickAction callback, int changed, int index, int kind) {
    // Arity 2 matches the two-argument invoke that the runtime calls.
    super(2);
    this.kind = kind;
    this.context = context;
    this.callback = callback;
    this.changed = changed;
    this.index = index;
  }

  public final void invoke(Composer composer, int flags) {
    int updatedFlags;
    int kind = this.kind;
    OnClickAction callback = this.callback;
    Context context = this.context;
    int index = this.index;
    int changed = this.changed;
    switch (kind) {
      case 0:
        // changed is ORed with 1 before the update; for example, changed 4 becomes 5 and changed 5
        // stays 5.
        updatedFlags = ChangedFlags.update(changed | 1);
        CancellableContinuationUtils.observeState(context, callback, composer, updatedFlags, index);
        break;
      default:
        updatedFlags = ChangedFlags.update(changed | 1);
        AnimationComposables.observeState(context, callback, composer, updatedFlags, index);
        break;
    }
  }
}
