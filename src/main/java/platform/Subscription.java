package platform;

import androidx.compose.ui.platform.PlatformTextInputMethodRequest;

import kotlin.jvm.functions.Function0;

/**
 * The type that ActionLambda's merged library branch 9 creates: compose-ui's InputMethodSession
 * (AndroidPlatformTextInputSession.startInputMethod's session factory builds it from the request
 * and an action that cancels the session's scope). InputMethodSession is private to the package
 * androidx.compose.ui.platform, so code outside it cannot name it; this holds the same two values.
 */
public final class Subscription {
    /**
     * The request the input session was started with.
     */
    public final PlatformTextInputMethodRequest request;
    /**
     * Cancels the session's scope and is meant to run once the session's last connection closes.
     */
    public final Function0 onAllConnectionsClosed;

    public Subscription(PlatformTextInputMethodRequest request, Function0 onAllConnectionsClosed) {
        this.request = request;
        this.onAllConnectionsClosed = onAllConnectionsClosed;
    }
}
