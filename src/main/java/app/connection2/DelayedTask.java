/*
 * A TimerTask whose run picks an action by kind. Kinds 0 and 1 invoke a stored no-argument
 * function. Any other kind records a session-end breadcrumb and then ends the hub's current
 * session.
 */
package app.connection2;

import kotlin.jvm.functions.Function0;
import io.sentry.Breadcrumb;
import io.sentry.IHub;
import io.sentry.SentryLevel;

import java.util.TimerTask;

public final class DelayedTask extends TimerTask {
    public final int kind;
    /**
     * A Function0 for kinds 0 and 1 and an IHub otherwise; a mismatch fails with
     * ClassCastException when the timer runs.
     */
    public final Object action;

    public DelayedTask(int i, Object obj) {
        this.kind = i;
        this.action = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.action;
        switch (i) {
            case 0:
            case 1:
                ((Function0) obj).invoke();
                return;
            default:
                // Sentry's session timer: its LifecycleWatcher is package-private in the real
                // library, so the task is given the watcher's hub.
                IHub hub = (IHub) obj;
                hub.getClass();
                Breadcrumb breadcrumb = new Breadcrumb();
                breadcrumb.setType("session");
                breadcrumb.setData("state", "end");
                breadcrumb.setCategory("app.lifecycle");
                breadcrumb.setLevel(SentryLevel.INFO);
                hub.addBreadcrumb(breadcrumb);
                hub.endSession();
                return;
        }
    }
}
