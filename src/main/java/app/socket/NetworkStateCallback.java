/*
 * Default-network callback registered by NetworkMonitor.open. onAvailable tells the owner's
 * listener the session is ready; onCapabilitiesChanged records the network's transport as WIFI,
 * ETHERNET or UNKNOWN and passes a NETWORK_CONNECTED event with that type to the analytics
 * manager; onLost sends NETWORK_DISCONNECTED for a recorded network, forgets it and tells the
 * listener the session closed.
 */
package app.socket;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import analytics.AnalyticsManager;

import app.analytics.keys.AnalyticsEvent;
import app.analytics.keys.AnalyticsKey;
import app.base.AnimationComposables;

import gb.Intrinsics;

import net.veltavo.NetworkType;

import kotlin.Pair;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    public final NetworkMonitor owner;

    public NetworkStateCallback(NetworkMonitor owner) {
        this.owner = owner;
    }

    @Override
    public final void onAvailable(Network network) {
        Intrinsics.j(network, "network");
        owner.logger.b("onAvailable(network=" + network + ")");
        // The listener is read from the owner on each call, so one set later through setListener
        // is used.
        owner.state.onReady();
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        Intrinsics.j(network, "network");
        Intrinsics.j(networkCapabilities, "networkCapabilities");
        NetworkMonitor owner = this.owner;
        owner.logger.b("onCapabilitiesChanged(network=" + network + ")");
        // Transport 1 is TRANSPORT_WIFI and 3 is TRANSPORT_ETHERNET; a network with both is
        // recorded as WIFI because WIFI is checked first, and any other transport, such as
        // cellular, becomes UNKNOWN.
        if (networkCapabilities.hasTransport(1)) {
            owner.networkTypes.put(network, NetworkType.WIFI);
        } else if (networkCapabilities.hasTransport(3)) {
            owner.networkTypes.put(network, NetworkType.ETHERNET);
        } else {
            owner.networkTypes.put(network, NetworkType.UNKNOWN);
        }

        // The entry was just put, so it is not null here; since capabilities can change many
        // times, one network can send NETWORK_CONNECTED repeatedly.
        NetworkType networkType = (NetworkType) owner.networkTypes.get(network);
        if (networkType != null) {
            String str = networkType.name();
            AnalyticsManager analytics = owner.analytics;
            analytics.getClass();
            Intrinsics.j(str, "networkType");
            analytics.P(AnalyticsEvent.NETWORK_CONNECTED, AnimationComposables.I0(new Pair(AnalyticsKey.NETWORK_TYPE, str)));
        }
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.j(network, "network");
        owner.logger.b("onLost(network=" + network + ")");
        // A network never seen in onCapabilitiesChanged has no entry, so no disconnect event is
        // sent for it, yet the listener is still told the session closed.
        NetworkType networkType = (NetworkType) owner.networkTypes.get(network);
        if (networkType != null) {
            NetworkMonitor monitor = owner;
            AnalyticsManager analytics = monitor.analytics;
            String str = networkType.name();
            analytics.getClass();
            Intrinsics.j(str, "networkType");
            analytics.P(AnalyticsEvent.NETWORK_DISCONNECTED, AnimationComposables.I0(new Pair(AnalyticsKey.NETWORK_TYPE, str)));
            NetworkType removed = (NetworkType) monitor.networkTypes.remove(network);
        }

        owner.state.onClosed();
    }
}
