/*
 * Setting-change listener whose index picks which analytics event a change reports: 0 for the
 * communication method, 1 for the discovery method, and any other value for communication
 * precedence. In every case the new value is mapped through TransportUtils.toTransportName, logged
 * under the matching key, and then the owning ControllerFactory is refreshed.
 */
package app.ble2;

import analytics.AnalyticsManager;

import app.analytics.keys.AnalyticsEvent;
import app.analytics.keys.AnalyticsKey;
import app.ipc.connection.TransportUtils;

import app.config.ControllerFactory;

import settings.SettingChangeListener;

public final class BleSettingCallback implements SettingChangeListener {
    public final int index;
    /**
     * The factory whose analytics receive the event and which is refreshed after each change.
     */
    public final ControllerFactory owner;

    public BleSettingCallback(ControllerFactory owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onSettingChanged(String value) {
        switch (this.index) {
            case 0: {
                ControllerFactory controller = owner;
                gb.k_2.j(controller, "this$0");
                AnalyticsManager analytics = (AnalyticsManager) controller.analytics;
                gb.k_2.i(value, "it");
                // The event carries a single pair: this setting's key and the transport name
                // derived from the new value. Logging comes before refresh, so the event is
                // already sent if refresh throws.
                analytics.logEvent(AnalyticsEvent.COMMUNICATION_METHOD_CHANGED, o5.a_2.I0(new kotlin.Pair(AnalyticsKey.COMMUNICATION_METHOD, TransportUtils.toTransportName(value))));
                controller.refresh();
                return;
            }
            case 1: {
                ControllerFactory controller = owner;
                gb.k_2.j(controller, "this$0");
                AnalyticsManager analytics = (AnalyticsManager) controller.analytics;
                gb.k_2.i(value, "it");
                analytics.logEvent(AnalyticsEvent.DISCOVERY_METHOD_CHANGED, o5.a_2.I0(new kotlin.Pair(AnalyticsKey.DISCOVERY_METHOD, TransportUtils.toTransportName(value))));
                controller.refresh();
                return;
            }
            // Every index other than 0 and 1 lands here and is reported as a precedence change.
            default: {
                ControllerFactory controller = owner;
                gb.k_2.j(controller, "this$0");
                AnalyticsManager analytics = (AnalyticsManager) controller.analytics;
                gb.k_2.i(value, "it");
                analytics.logEvent(AnalyticsEvent.COMMUNICATION_PRECEDENCE_METHOD_CHANGED, o5.a_2.I0(new kotlin.Pair(AnalyticsKey.COMMUNICATION_PRECEDENCE_METHOD, TransportUtils.toTransportName(value))));
                controller.refresh();
                return;
            }
        }
    }
}
