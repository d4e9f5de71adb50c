package app.connection2;

import fb.a_2;
import io.sentry.android.core.l0_2;
import io.sentry.j0_2;
import io.sentry.j3_2;

import java.util.TimerTask;

/**
 * Timer task whose kind selects the action: kinds 0 and 1 invoke a stored function, any other kind
 * records a session-end breadcrumb and ends the session.
 */
public final class DelayedTask extends TimerTask {
    public final int kind;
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
                ((a_2) obj).invoke();
                return;
            default:
                l0_2 watcher = (l0_2) obj;
                watcher.getClass();
                io.sentry.e_2 breadcrumb = new io.sentry.e_2();
                breadcrumb.t = "session";
                breadcrumb.a("end", "state");
                breadcrumb.v = "app.lifecycle";
                breadcrumb.w = j3_2.INFO;
                j0_2 hub = watcher.w;
                hub.e(breadcrumb);
                // The breadcrumb is added before the session is ended so it is attached to that
                // session.
                hub.o();
                return;
        }
    }
}
