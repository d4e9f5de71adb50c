/*
 * Suspend block that resets the owning SdkKeys, then stores computeValue's result for the given
 * value in both the value holder and the display value. invoke makes a fresh copy bound to the
 * passed continuation and runs its body at once, returning Unit.
 */
package app.animation;

import base.FlowSupport;
import app.coroutines.Continuation;
import core.Unit;
import lambdas.SuspendLambdaWithResult;
import suspension.CoroutineSuspended;

import kotlin.jvm.functions.Function1;

public final class SuspendSetValue extends SuspendLambdaWithResult implements Function1 {
   public final SdkKeys owner;
   public final Object value;

   public SuspendSetValue(SdkKeys owner, Object value, Continuation uiErrorHandler) {
      super(1, uiErrorHandler);
      this.owner = owner;
      this.value = value;
   }

   @Override
   public final Object invoke(Object completion) {
      Continuation continuation = (Continuation) completion;
      SuspendSetValue block = new SuspendSetValue(this.owner, this.value, continuation);
      Unit unit = Unit.INSTANCE;
      // The body contains no suspension point, so it completes inside this call; its return value
      // is ignored.
      block.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSuspended suspended = CoroutineSuspended.COROUTINE_SUSPENDED;
      // Rethrows a failure carried by result before any state is touched.
      FlowSupport.throwOnFailure(result);
      SdkKeys owner = this.owner;
      SdkKeys.reset(owner);
      Object newValue = SdkKeys.computeValue(owner, this.value);
      owner.valueHolder.state.setValue(newValue);
      owner.displayValue.setValue(newValue);
      return Unit.INSTANCE;
   }
}
