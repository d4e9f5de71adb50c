/*
 * Suspend block whose only effect is SdkKeys.reset on its owner; invoke builds a copy bound to the
 * given continuation and runs it at once, returning Unit.
 */
package app.animation;

import base.FlowSupport;
import app.coroutines.Continuation;
import core.Unit;
import lambdas.SuspendLambdaWithResult;
import suspension.CoroutineSuspended;

import kotlin.jvm.functions.Function1;

public final class SuspendStopAction extends SuspendLambdaWithResult implements Function1 {
   public final SdkKeys owner;

   public SuspendStopAction(SdkKeys owner, Continuation uiErrorHandler) {
      super(1, uiErrorHandler);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object completion) {
      Continuation continuation = (Continuation) completion;
      // Each call creates a new instance, leaving this one unchanged.
      SuspendStopAction block = new SuspendStopAction(this.owner, continuation);
      Unit unit = Unit.INSTANCE;
      block.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSuspended suspended = CoroutineSuspended.COROUTINE_SUSPENDED;
      // A failure in result is rethrown, so reset is skipped in that case.
      FlowSupport.throwOnFailure(result);
      SdkKeys.reset(this.owner);
      return Unit.INSTANCE;
   }
}
