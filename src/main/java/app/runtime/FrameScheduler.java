/*
 * Runs a Runnable on the next display frame by posting it to the calling thread's Choreographer,
 * which requires that thread to have a Looper.
 */
package app.runtime;

import android.view.Choreographer;

import frame.FrameCallbackRunner;

public abstract class FrameScheduler {
    public static void postFrame(Runnable r) {
        Choreographer instance = Choreographer.getInstance();
        instance.postFrameCallback(new FrameCallbackRunner(r, 1));
    }
}
