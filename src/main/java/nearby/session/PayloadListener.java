/*
 * Three notifications, connected, disconnected and failed, each receiving a ComposableFunction2
 * argument.
 */
package nearby.session;

import functiontypes.ComposableFunction2;

public interface PayloadListener {
    void onConnected(ComposableFunction2 kv);

    void onDisconnected(ComposableFunction2 kv);

    void onFailed(ComposableFunction2 kv);
}
