package app.config;

import android.content.Context;

import analytics.AnalyticsManager;

import app.ble2.BleSettingCallback;
import app.ble2.DiscoveryConfig;
import app.connection2.DiscoveryManager;

import kotlin.jvm.functions.Function3;

import settings.AppSettings;
import settings.SecureSetting;

/**
 * The client side's factory and transport-method settings (an R8-merged holder, so its fields are
 * untyped). Two instances are made by the client manager:
 * - the dependencies ({@code new ControllerFactory()} with context, analytics, settings and logger
 *   set), which builds the discovery controller;
 * - the environment ({@code new ControllerFactory(secureSettings, analytics, onChange)}), which
 *   reads the discovery, communication and precedence methods from the secure settings, watches
 *   them, and tells onChange(discovery, communication, precedence) after each change.
 * A method setting holds the method's label ("ble", "network", "network_ble"); unset or unknown
 * reads as BLE.
 */
public final class ControllerFactory {
    public Object context;
    public Object analytics;
    public Object settings;
    public Object logger;
    public Object secureSettings;
    public Object onChange;

    public ControllerFactory() {
    }

    public ControllerFactory(AppSettings secureSettings, AnalyticsManager analytics, Function3 onChange) {
        // This role sets only secureSettings, analytics and onChange; context stays null, so
        // createDiscoveryController belongs to the other instance.
        this.secureSettings = secureSettings;
        this.analytics = analytics;
        this.onChange = onChange;
        // One listener per setting, with indices 0 for communication, 1 for discovery and 2 for
        // precedence.
        secureSettings.addListener(SecureSetting.COMMUNICATOR_COMMUNICATION_METHOD, new BleSettingCallback(this, 0));
        secureSettings.addListener(SecureSetting.COMMUNICATOR_DISCOVERY_METHOD, new BleSettingCallback(this, 1));
        secureSettings.addListener(SecureSetting.COMMUNICATOR_COMMUNICATION_PRECEDENCE_METHOD, new BleSettingCallback(this, 2));
    }

    /** The discovery controller for a discovery method (dependencies role). */
    public final DiscoveryManager createDiscoveryController(DiscoveryConfig discoveryMethod, AppSettings settings) {
        return new DiscoveryManager((Context) this.context, (AnalyticsManager) this.analytics, discoveryMethod, settings);
    }

    private DiscoveryConfig read(SecureSetting setting) {
        // A null or unknown value matches no label and falls through to BLE.
        String value = ((AppSettings) this.secureSettings).getSetting(setting);
        // Labels are compared exactly, case included.
        for (DiscoveryConfig method : DiscoveryConfig.values()) {
            if (method.label.equals(value)) {
                return method;
            }
        }
        return DiscoveryConfig.BLE;
    }

    /** The configured discovery method. */
    public final DiscoveryConfig getConfiguration() {
        return read(SecureSetting.COMMUNICATOR_DISCOVERY_METHOD);
    }

    /** The configured communication method (NETWORK_BLE means both, with fallback). */
    public final DiscoveryConfig getDiscoveryConfig() {
        // Despite the names, getConfiguration returns the discovery method and getDiscoveryConfig
        // the communication method.
        return read(SecureSetting.COMMUNICATOR_COMMUNICATION_METHOD);
    }

    /**
     * This and the aliases below all return the communication method.
     */
    public final DiscoveryConfig getCommunicationType() {
        return getDiscoveryConfig();
    }

    public final DiscoveryConfig configuredMethod() {
        return getDiscoveryConfig();
    }

    public final DiscoveryConfig currentMethod() {
        return getDiscoveryConfig();
    }

    public final DiscoveryConfig getConfiguredMethod() {
        return getDiscoveryConfig();
    }

    public final DiscoveryConfig getActiveMethod() {
        return getDiscoveryConfig();
    }

    /** The method NETWORK_BLE uses first: BLE or NETWORK (anything else reads as BLE). */
    public final DiscoveryConfig getPrecedenceType() {
        DiscoveryConfig method = read(SecureSetting.COMMUNICATOR_COMMUNICATION_PRECEDENCE_METHOD);
        // A stored NETWORK_BLE precedence also reads as BLE.
        return method == DiscoveryConfig.NETWORK ? DiscoveryConfig.NETWORK : DiscoveryConfig.BLE;
    }

    public final DiscoveryConfig resolveMethod() {
        return getPrecedenceType();
    }

    /** Re-reads the three methods after a setting changed and tells onChange. */
    public final void refresh() {
        // onChange is null on the dependencies instance, so refresh does nothing there.
        Function3 onChange = (Function3) this.onChange;
        if (onChange != null) {
            // Argument order is discovery, communication, then precedence.
            onChange.invoke(getConfiguration(), getDiscoveryConfig(), getPrecedenceType());
        }
    }
}
