/*
 * A shared function that builds the enter and exit transition data for a ConnectionListenerTask
 * argument. The enter side comes from TransitionDefaults.enter with a tween(220, 90), combined
 * with a scale from 0.92 about the centre that uses its own tween(220, 90). The exit side comes
 * from TransitionDefaults.exit with a tween(90, 0).
 */
package app.connection;

import androidx.compose.animation.TransitionDefaults;

import app.animation.AnimationSpecs;
import app.animation.TweenSpec;
import app.canvas.TransformOrigin;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScaleAnimationSpec extends Lambda implements Function1 {
    /**
     * The single shared instance. The constructor argument goes straight to the Lambda superclass.
     */
    public static final ScaleAnimationSpec INSTANCE = new ScaleAnimationSpec(1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if the function is invoked with any other type.
        ConnectionListenerTask connectionListenerTask = (ConnectionListenerTask) obj;
        EnterTransition enterTransition = TransitionDefaults.enter(AnimationSpecs.tween(220, 90, null, 4), 2);
        TweenSpec tweenSpec = AnimationSpecs.tween(220, 90, null, 4);
        long j = TransformOrigin.center;
        // plus merges the scale change into the enter transition, so it applies on entry together
        // with the first enter transition.
        EnterTransition enterTransitionB = enterTransition.plus(new EnterTransition(new ScaleChange(null, null, new Scale(0.92f, j, tweenSpec), false, null, 55)));
        ExitTransition exitTransitionC = TransitionDefaults.exit(AnimationSpecs.tween(90, 0, null, 6), 2);
        return new EnterExitData(enterTransitionB, exitTransitionC, 0.0f, 12);
    }

    public ScaleAnimationSpec(int i) {
        super(i);
    }
}
