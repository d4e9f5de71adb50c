/*
 * Holds a per-runner mutex and a pending reference; runExclusive wraps the block and the runner in
 * an ExclusiveTask, hands it with the caller's continuation to AnimationComposables.withLock, and
 * returns whatever that call returns.
 */
package app.animation;

import java.util.concurrent.atomic.AtomicReference;

import app.base.AnimationComposables;
import app.coroutines.Continuation;
import sync.MutexFactory;
import sync.MutexImpl;

import kotlin.jvm.functions.Function1;

public final class ExclusiveRunner {
   public final MutexImpl lock;
   public final AtomicReference pending;

   public ExclusiveRunner() {
      // pending starts as null; each runner creates its own lock, so separate runners never share
      // one.
      AtomicReference reference = new AtomicReference((Object) null);
      this.pending = reference;
      MutexImpl mutex = MutexFactory.create();
      this.lock = mutex;
   }

   public static Object runExclusive(ExclusiveRunner runner, Function1 block, Continuation continuation) {
      return AnimationComposables.withLock(new ExclusiveTask(1, runner, block, null), continuation);
   }
}
