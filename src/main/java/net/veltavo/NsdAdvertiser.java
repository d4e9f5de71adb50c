/*
 * Advertises this device on the local network through Android's NsdManager as an "_http._tcp."
 * service. The service attributes carry the advertise mode ordinal, a fixed hwModel, the serial
 * number, a running message number and, when one is found, an IPv6 address of eth0 or wlan0.
 * startAdvertising calls stopAdvertising first, so any earlier registration is unregistered and
 * its listener dropped before a new NsdRegistrationListener is made. In the code here isRegistered
 * is set only by that listener's callbacks. As a result, isAdvertising and getAdvertisingType
 * follow the platform's asynchronous registration outcome rather than the value startAdvertising
 * returns.
 */
package net.veltavo;

import advertising.AdvertiseMode;

import analytics.EventLogger;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import androidx.lifecycle.p0_2;

import connection.AdvertisingType;

import devices.Advertiser;

import events.EventParam;
import events.EventType;

import gb.k_2;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import logging.Logger;

import model.AdvertiseResult;
import model.DiscoveryMethod;

import nb.d0_2;

import netutil.InterfaceNames;
import app.ipc.connection.NetworkUtils;
import netutil.SerialNumberHelper;
import netutil.ServerPort;

import settings.SecureSettings;

import ta.a0_2;

public final class NsdAdvertiser implements Advertiser {

    public final Context context;
    /**
     * Holds the EventLogger given to the constructor; advertising start and stop events are logged
     * to it.
     */
    public final EventLogger settingsStore;
    public final SecureSettings secureSettings;
    public final SerialNumberHelper serialNumberProvider;
    public final Logger logger;
    /**
     * Set on the first start after a stop and cleared by stopAdvertising, which only unregisters
     * when it is non-null.
     */
    public NsdRegistrationListener registrationListener;
    /**
     * Kept from the last start that obtained a manager so stopAdvertising can unregister; stopping
     * does not clear it.
     */
    public NsdManager nsdManager;
    /**
     * Starts at 1 and rises by one per registration attempt; the value before the increment is
     * logged and advertised, so the first start sends 1 and the second sends 2.
     */
    public int messageNumber;
    public boolean isRegistered;

    public NsdAdvertiser(Context context, EventLogger eventLogger, SecureSettings secureSettings, SerialNumberHelper serialNumberProvider) {
        k_2.j(secureSettings, "secureSettings");
        k_2.j(serialNumberProvider, "serialNumberHelper");
        this.context = context;
        this.settingsStore = eventLogger;
        this.secureSettings = secureSettings;
        this.serialNumberProvider = serialNumberProvider;
        this.logger = p0_2.b(NsdAdvertiser.class.getSimpleName(), null);
        this.messageNumber = 1;
    }

    @Override
    public final AdvertiseResult startAdvertising(AdvertiseMode advertiseMode) {
        try {
            // Default result, kept when no NsdManager can be obtained.
            AdvertiseResult status = AdvertiseResult.ERR_ADVERTISING_NOT_SUPPORTED;
            stopAdvertising();
            this.logger.debug("startAdvertising()");
            Logger networkLogger = NetworkUtils.LOGGER;
            Context context = this.context;
            k_2.j(context, "<this>");
            // Without a ConnectivityManager the network counts as unavailable and the result
            // becomes ERR_NETWORK_DISABLED; otherwise o5.d_2.W decides.
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            boolean networkAvailable;
            if (connectivityManager == null) {
                NetworkUtils.LOGGER.debug("Could not find ConnectivityManager");
                networkAvailable = false;
            } else {
                networkAvailable = o5.d_2.W(connectivityManager);
            }
            if (networkAvailable) {
                DiscoveryMethod rediscoveryMode = DiscoveryMethod.NETWORK;
                // Logged with the current messageNumber, before the registration below increments
                // it.
                this.settingsStore.logAdvertisingStarted(advertiseMode, rediscoveryMode, messageNumber);
                NsdManager nsdManager = context.getSystemService(NsdManager.class);
                Inet6Address inet6Address = null;
                if (nsdManager == null) {
                    nsdManager = null;
                } else {
                    // After stopAdvertising this is null, so each start creates a fresh listener.
                    if (registrationListener == null) {
                        this.logger.debug("initiate the registration listener for NSD");
                        registrationListener = new NsdRegistrationListener(this);
                    }
                    this.logger.debug("registering NSD service");
                    int messageNum = this.messageNumber;
                    this.messageNumber = messageNum + 1;
                    this.logger.debug(k_2.S(messageNum, "Advertise message number - "));

                    NsdServiceInfo nsdServiceInfo = new NsdServiceInfo();
                    nsdServiceInfo.setServiceName("logiAdvertisingService");
                    nsdServiceInfo.setServiceType("_http._tcp.");
                    nsdServiceInfo.setPort(ServerPort.fromSettings(this.secureSettings));
                    nsdServiceInfo.setAttribute("advertiseMode", String.valueOf(advertiseMode.ordinal()));
                    nsdServiceInfo.setAttribute("hwModel", String.valueOf(8));
                    nsdServiceInfo.setAttribute("deviceSn", this.serialNumberProvider.getSerialNumber());
                    nsdServiceInfo.setAttribute("advertiseMessageNumber", String.valueOf(messageNum));

                    List interfaces = InterfaceNames.LIST;
                    Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                    if (networkInterfaces != null) {
                        List<NetworkInterface> list = Collections.list(networkInterfaces);
                        k_2.i(list, "list(this)");
                        ArrayList preferredInterfaces = new ArrayList<>();
                        for (NetworkInterface networkInterface : list) {
                            // Only interfaces whose display name is exactly "eth0" or "wlan0" are
                            // searched, in the order NetworkInterface returns them.
                            if (d0_2.w0(new String[]{"eth0", "wlan0"}).contains(networkInterface.getDisplayName())) {
                                preferredInterfaces.add(networkInterface);
                            }
                        }
                        ArrayList list2 = new ArrayList<>(db.c_2.l1(preferredInterfaces, 10));
                        for (NetworkInterface networkInterface1 : (ArrayList<NetworkInterface>) preferredInterfaces) {
                            Enumeration<InetAddress> addresses = networkInterface1.getInetAddresses();
                            if (addresses != null) {
                                Iterable<InetAddress> inetAddresses = Collections.list(addresses);
                                k_2.i(inetAddresses, "list(this)");
                                Iterator<InetAddress> iterator = inetAddresses.iterator();
                                InetAddress inetAddress = null;
                                // Takes the first non-loopback IPv6 address; finding one ends both
                                // loops, so later interfaces are not examined.
                                while (iterator.hasNext()) {
                                    InetAddress candidate = iterator.next();
                                    if (!candidate.isLoopbackAddress() && candidate instanceof Inet6Address) {
                                        inetAddress = candidate;
                                        break;
                                    }
                                }
                                if (inetAddress != null) {
                                    inet6Address = (Inet6Address) inetAddress;
                                    break;
                                }
                            }
                            list2.add(null);
                        }
                    }

                    // If no such address exists, the ipv6 attribute is simply omitted.
                    if (inet6Address != null) {
                        String hostAddress = inet6Address.getHostAddress();
                        k_2.i(hostAddress, "it.hostAddress");
                        // getHostAddress on a scoped IPv6 address includes a "%" scope suffix;
                        // such strings go through vd.k_2.n1 with "%" before being advertised.
                        if (vd.k_2.M0(hostAddress, "%", false)) {
                            hostAddress = vd.k_2.n1(hostAddress, "%");
                        }
                        nsdServiceInfo.setAttribute("ipv6", hostAddress);
                    }

                    // Protocol 1 is NsdManager.PROTOCOL_DNS_SD; registration is asynchronous and
                    // its outcome reaches registrationListener.
                    nsdManager.registerService(nsdServiceInfo, 1, this.registrationListener);
                }
                if (nsdManager == null) {
                    this.logger.warn();
                } else {
                    this.nsdManager = nsdManager;
                    // OK means the request was issued, not that the platform has confirmed the
                    // registration.
                    status = AdvertiseResult.OK;
                }
            } else {
                status = AdvertiseResult.ERR_NETWORK_DISABLED;
            }
            return status;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final AdvertisingType getAdvertisingType() {
        AdvertisingType status;
        // NETWORK only after the listener has seen onServiceRegistered.
        if (this.isRegistered) {
            status = AdvertisingType.NETWORK;
        } else {
            status = AdvertisingType.NONE;
        }
        return status;
    }

    @Override
    public final boolean isAdvertising() {
        return this.isRegistered;
    }

    @Override
    public final void stopAdvertising() {
        // Every call logs STOP_ADVERTISING with method NETWORK, even when nothing is registered,
        // and that includes each startAdvertising.
        this.settingsStore.getClass();
        EventType eventType = EventType.STOP_ADVERTISING;
        EventParam param = EventParam.ADVERTISING_METHOD_TYPE;
        this.settingsStore.logEvent(eventType, o5.a_2.I0(new ta.k_2(param, "NETWORK")));
        this.logger.debug("stopAdvertising()");
        NsdRegistrationListener listener = this.registrationListener;
        if (listener != null) {
            Object unregisterResult;
            // A throwing unregisterService is caught and turned into a result value, so the
            // listener is still cleared afterwards.
            try {
                NsdManager manager = this.nsdManager;
                if (manager == null) {
                    unregisterResult = null;
                } else {
                    manager.unregisterService(listener);
                    unregisterResult = a0_2.a;
                }
            } catch (Throwable t) {
                unregisterResult = o5.d_2.y(t);
            }
            Throwable throwable = ta.n_2.a(unregisterResult);
            // A captured failure is only logged; isRegistered is changed later by
            // onServiceUnregistered, not here.
            if (throwable != null) {
                k_2.S(throwable, "Unable to unregister NSD listener, reason: ");
                this.logger.warn();
            }
            if (unregisterResult instanceof ta.m_2 == false) {
                a0_2 unit = (a0_2) unregisterResult;
                this.logger.debug("NSD listener has been unregistered!");
            }
            // Cleared so the next start builds a new listener.
            this.registrationListener = null;
        }
    }

    // Rethrows checked exceptions (such as SocketException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
