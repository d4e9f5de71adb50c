/*
 * Runs the server side of one transport. At construction it wires connection and disconnection
 * listeners into the peripheral manager and watches the auto-reconnect setting. When the companion
 * hardware model is supported, it also opens the network session and starts the server if the
 * network is already up. Outbound messages and broadcasts go through a BroadcastHandler built from
 * the same registry, analytics and sender. Disconnects update the registry, analytics and
 * registered IPC listeners. stop clears both advertising requests and tears down the server, the
 * session and the setting listener.
 */
package peripheral;

import android.content.Context;

import androidx.lifecycle.p0_2;

import app.advertise.DeviceAdvertisementParser;

import app.analytics.AnalyticsManager;
import app.analytics.keys.AnalyticsEvent;
import app.analytics.keys.AnalyticsKey;

import app.ble.peripheral.Communicator;
import app.ble.peripheral.PeripheralManager;

import app.ble.peripheral2.AdvertisingController;

import app.ble.timer.DispatchLambda;

import app.ble2.BleDisconnectReason;
import app.ble2.BleEndpoint;
import app.ble2.BleHwModel;
import app.ble2.BleHwModelGroups;
import app.ble2.DiscoveryConfig;
import app.ble2.SettingsSource;

import app.bluetooth.BluetoothUtils;

import app.callback.CallbackWrapper;

import app.connection.LambdaDispatcher;
import app.connection.PairingLambda;

import app.connection2.AutoReconnectListener;

import app.connection3.SessionHandle;

import app.device.DeviceUtils;

import app.endpoint.EndpointRegistry;

import app.endpoint2.EndpointManager;

import app.ipc.connection.HardwareUtils;
import app.ipc.connection.IpcCallbackRegistration;
import app.ipc.connection.ObservableMap;
import app.ipc.connection.ObservableSet;
import app.ipc.connection.SerialNumberProvider;
import app.ipc.connection.TransportUtils;

import settings.AppSettings;
import settings.SecureSetting;

import server.PendingConnection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import v4.Logger2;

public final class ServerCommunicator implements Communicator {
  public final DiscoveryConfig transport;
  public final AppSettings secureSettings;
  public final AdvertisingController advertisingController;
  public final AnalyticsManager connectionManager;
  public final PeripheralManager peripheralManager;
  public final EndpointRegistry endpointRegistry;
  public final DeviceAdvertisementParser broadcastSender;
  public final SessionHandle networkMonitor;
  public final ObservableSet listeners;
  public final ObservableMap requestListeners;
  public final SerialNumberProvider serialNumberHelper;
  public final Logger2 log;
  /**
   * A cached copy of the auto-reconnect setting. refreshAutoReconnect reads it, and stop forces it
   * to false.
   */
  public boolean autoReconnect;
  public final AutoReconnectListener reconnectListener;
  public final BroadcastHandler broadcastHandler;
  /**
   * ServerEventHandler sets this to null after each disconnect it handles for a known endpoint.
   */
  public PendingConnection pendingConnection;

  public ServerCommunicator(Context context,
                            DiscoveryConfig transport,
                            AppSettings secureSettings,
                            AdvertisingController advertisingController,
                            AnalyticsManager connectionManager,
                            PeripheralManager peripheralManager,
                            EndpointRegistry endpointRegistry,
                            DeviceAdvertisementParser broadcastSender,
                            SessionHandle networkMonitor,
                            ObservableSet listeners,
                            ObservableMap requestListeners,
                            SerialNumberProvider serialNumberHelper
  ) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(secureSettings, "secureSettings");
    Intrinsics.checkNotNullParameter(advertisingController, "advertisingController");
    Intrinsics.checkNotNullParameter(listeners, "listeners");
    Intrinsics.checkNotNullParameter(requestListeners, "requestListeners");
    Intrinsics.checkNotNullParameter(serialNumberHelper, "serialNumberHelper");

    this.transport = transport;
    this.secureSettings = secureSettings;
    this.advertisingController = advertisingController;
    this.connectionManager = connectionManager;
    this.peripheralManager = peripheralManager;
    this.endpointRegistry = endpointRegistry;
    this.broadcastSender = broadcastSender;
    this.networkMonitor = networkMonitor;
    this.listeners = listeners;
    this.requestListeners = requestListeners;
    this.serialNumberHelper = serialNumberHelper;

    this.log = p0_2.b(ServerCommunicator.class.getSimpleName(), null);

    // The handler shares this communicator's transport, peripheral manager, sender, registry and
    // analytics, so sends through it see the same endpoints this class tracks.
    BroadcastHandler broadcastHandler = new BroadcastHandler(this.transport,
        this.peripheralManager,
        this.broadcastSender,
        this.endpointRegistry,
        this.connectionManager);
    broadcastHandler.requestCallback = new PairingLambda(12, this);
    this.broadcastHandler = broadcastHandler;

    // Read once here for the initial value; the listener registered below is the object attached
    // for later changes.
    boolean autoReconnect = TransportUtils.isAutoReconnectEnabled(this.secureSettings);
    this.autoReconnect = autoReconnect;

    final CallbackWrapper callback = new CallbackWrapper(2, this);
    final AutoReconnectListener reconnectListener =
        new AutoReconnectListener(1, this);
    this.reconnectListener = reconnectListener;

    // Renames the local Bluetooth adapter to a single space before any server starts. The name
    // belongs to the whole device, not only to this object.
    BluetoothUtils.getBluetoothManager(context).getAdapter().setName(" ");

    peripheralManager.setConnectionListener(new LambdaDispatcher(23, this));
    // Disconnection events go to handler kind 0, which treats them as not user-initiated and so
    // may turn reconnect advertising back on.
    peripheralManager.setDisconnectListener(new ServerEventHandler(this, 0));

    // stop removes this same listener instance, so unregistering depends on stop being called.
    secureSettings.addListener(SecureSetting.COMMUNICATOR_AUTO_RECONNECT, reconnectListener);

    Logger2 log = this.log;
    log.info("startup()");

    // The session and server are set up only if the standard model set contains the companion
    // model; otherwise only a warning is logged.
    if(BleHwModelGroups.standardHwModels.contains(BleHwModel.COMPANION)){

      final SessionHandle networkConnection = this.networkMonitor;
      // The listener is attached before open, so it is in place for any event that open produces.
      networkConnection.setListener(callback);
      networkConnection.open();

      if(networkConnection.isActive()){
        // Kind 3 falls into the default branch of onStatus, which logs the start result and then
        // refreshes reconnect advertising.
        peripheralManager.startServer(new ServerEventHandler(this, 3));
      } else {
        // When the network is down, no server is started here, and this log line records the
        // deferral.
        String str = "No Network Connection. Server Socket will be created after Network Connection establishment.";
        log.info(str);
      }
    } else {
      log.warn();
    }
  }

  /**
   * Removes the endpoint from the connected map, then handles the two kinds of disconnect
   * differently. A user disconnect saves the remaining set; any other disconnect recomputes
   * reconnect advertising. Afterwards the method logs analytics, notifies every IPC listener with
   * the reason, and drops the endpoint from the global endpoint manager.
   */
  public final void disconnectEndpoint(BleEndpoint endpoint, boolean byUser){
    EndpointRegistry endpointRegistry = this.endpointRegistry;
    HashMap endpointsByAddress = endpointRegistry.endpointsById;
    endpointsByAddress.remove(endpoint.id);
    if(byUser){
      // Remember only the endpoints that are still connected
      Collection remaining = endpointsByAddress.values();
      Set remainingSet = CollectionsKt.toSet((Iterable) remaining);
      // The persisted set is overwritten with the still-connected endpoints, so the endpoint the
      // user disconnected stops being a reconnect candidate. For example, persisted {A, B} with A
      // disconnected by the user and B connected stores {B}.
      endpointRegistry.store.saveEndpoints(remainingSet);
    }
    if(!byUser){
      // The endpoint is already removed, so the connected count has dropped, and this refresh can
      // turn reconnect advertising on.
      this.refreshAutoReconnect();
    }
    DiscoveryConfig disconnectEndpoint =
        DeviceUtils.transportOf(endpoint);

    AnalyticsManager analyticsManager = this.connectionManager;

    analyticsManager.logDisconnect(endpoint, disconnectEndpoint);

    // Listeners only ever receive DISCONNECT_BY_USER or UNKNOWN as the reason.
    BleDisconnectReason DISCONNECT_BY_USER;
    if(byUser){
      DISCONNECT_BY_USER = BleDisconnectReason.DISCONNECT_BY_USER;
    } else {
      DISCONNECT_BY_USER = BleDisconnectReason.UNKNOWN;
    }

    String str = "Disconnection reason " + DISCONNECT_BY_USER + " will be reported to listeners";
    Logger2 log = this.log;
    log.info(str);

    ObservableSet builder = this.listeners;
    Iterator iterator = ((Set)builder.delegate).iterator();
    while(iterator.hasNext()) {
      IpcCallbackRegistration listeningProcess = (IpcCallbackRegistration)iterator.next();
      // A new dispatch object carrying the endpoint and the reason is built for each listener.
      DispatchLambda binderHandle = new DispatchLambda(endpoint, 15, DISCONNECT_BY_USER);
      listeningProcess.invokeCallback(binderHandle);
    }

    EndpointManager.removeEndpoint(endpoint);
    // Clears the global current selection, whichever endpoint it pointed to.
    EndpointManager.endpointSet.current = null;
  }

  @Override
  public final void stop() {
    // The cached flag is cleared first, so a later refreshAutoReconnect leaves reconnect
    // advertising off.
    this.autoReconnect = false;
    this.advertisingController.initialRequested = false;
    // Advertising state is updated after each request flag changes, once for the initial request
    // and once for the reconnect request.
    this.advertisingController.updateAdvertisingState();
    this.advertisingController.reconnectRequested = false;
    this.advertisingController.updateAdvertisingState();
    this.peripheralManager.disconnectAll();
    this.peripheralManager.stopServer();
    this.networkMonitor.close();
    // Unregisters the listener added in the constructor.
    this.secureSettings.removeListener(this.reconnectListener);
  }

  @Override
  public void disconnectAll() {
    AnalyticsManager connectionManager1 = this.connectionManager;
    Map map = MapsKt.emptyMap();
    // Logs the event with an empty parameter map before asking the peripheral manager to drop
    // every connection.
    connectionManager1.logEvent(AnalyticsEvent.DISCONNECT_ALL, map);
    this.peripheralManager.disconnectAll();
  }

  @Override
  public void sendMessage(int cmdId, byte type, byte[] data, IpcCallbackRegistration callback) {
    final BroadcastHandler broadcastHandler = this.broadcastHandler;
    // Only delegates to the handler; endpoint selection happens there.
    broadcastHandler.sendMessage(cmdId, type, data, callback);
  }

  @Override
  public String getSerialNumber() {
    return HardwareUtils.getPinFromDeviceSn2(this.serialNumberHelper.getSerialNumber());
  }

  @Override
  public DiscoveryConfig getTransport() {
    return this.transport;
  }

  /**
   * Sends to every endpoint of this communicator's transport. It collects their addresses, logs
   * analytics for each endpoint still found, and frames every payload as a leading 2, then the
   * channel ordinal, then the data.
   */
  @Override
  public void sendBroadcast(SettingsSource channel, byte[] data) {
    final BroadcastHandler broadcastHandler = this.broadcastHandler;
    broadcastHandler.getClass();
    DiscoveryConfig transport = broadcastHandler.transport;
    EndpointRegistry endpointRegistry = broadcastHandler.endpointRegistry;
    Map map = endpointRegistry.getEndpointsByType(transport);

    Iterable endpoints = (Iterable)map.values();
    // The list is sized from the endpoint collection, with a default of 10 when the size is
    // unknown.
    Collection addresses = new ArrayList(CollectionsKt.collectionSizeOrDefault(endpoints, 10));
    Iterator endpointIterator = endpoints.iterator();

    while(endpointIterator.hasNext()) {
      BleEndpoint endpoint = (BleEndpoint)endpointIterator.next();
      addresses.add(endpoint.address);
    }

    // If this transport has no endpoints, only a warning is logged and nothing is sent.
    if (addresses.isEmpty()) {
      Logger2 log = broadcastHandler.log;
      log.warn();
    } else {

      for(Iterator addressIterator = addresses.iterator(); addressIterator.hasNext(); ) {
        String receiver = (String)addressIterator.next();
        Logger2 log = broadcastHandler.log;
        StringBuilder tag = new StringBuilder()
            .append("sendBroadcast() sending broadcast to ")
            .append(endpointRegistry.findEndpoint(receiver))
            .append("]");
        String message = tag.toString();
        log.info(message);
        // The endpoint is looked up again by address. If it is gone, analytics are skipped, but
        // the broadcast is still sent to that address.
        BleEndpoint endpoint = endpointRegistry.findEndpoint(receiver);
        if (endpoint != null) {
          AnalyticsManager analyticsManager = broadcastHandler.analytics;
          String channelName = channel.name();
          int payloadSize = data.length;

          analyticsManager.getClass();
          Intrinsics.checkNotNullParameter(channelName, "channel");
          Pair[] pairs =
              {new Pair(AnalyticsKey.CHANNEL, channelName),
                  new Pair(AnalyticsKey.PAYLOAD_SIZE,
                      String.valueOf(payloadSize))};

          // Event parameters are the endpoint's own analytics parameters plus the channel name and
          // the payload length as a string.
          Map params = MapsKt.plus(analyticsManager.endpointParams(endpoint),
              MapsKt.mapOf(pairs));
          analyticsManager.logEvent(AnalyticsEvent.SEND_BROADCAST,
              params);
        }

        broadcastHandler.peripheralManager.getClass();
        // For example, channel ordinal 3 and data {9, 8} produce the frame {2, 3, 9, 8}.
        byte[] array = new byte[]{2, (byte)channel.ordinal()};
        byte[] framed = ArraysKt.plus(array, data);
        broadcastHandler.broadcastSender.send(0, receiver, framed, true);
      }

    }
  }

  @Override
  public List getConnectedEndpoints() {
    // Returns a new list of this transport's endpoints, so later changes to the registry do not
    // change it.
    Iterable epoints = this.endpointRegistry.getEndpointsByType(this.transport).values();
    return CollectionsKt.toList(epoints);
  }

  /**
   * Requests reconnect advertising only when the setting is on and more endpoints are persisted
   * than are connected. For example, 3 persisted and 2 connected turns it on, while 2 and 2 turns
   * it off. The connected count covers every endpoint in the registry, not only this transport's.
   */
  public final void refreshAutoReconnect() {
    AdvertisingController advertisingController = this.advertisingController;
    boolean autoReconnectEnabled = this.autoReconnect;

    Logger2 log = this.log;
    boolean autoReconnectEndpoints = false;
    if(!autoReconnectEnabled){
      log.info("Auto reconnect is disabled");
    } else {
      EndpointRegistry endpointRegistry = this.endpointRegistry;
      // The persisted set is loaded twice, once for this log line and once for the comparison
      // below.
      log.info(Intrinsics.stringPlus("persistentEndpoints - ", endpointRegistry.store.loadEndpoints(true)));
      // Keep reconnect advertising while some persisted endpoints are not connected
      if(endpointRegistry.store.loadEndpoints(true).size() > endpointRegistry.endpointsById.size()){
        autoReconnectEndpoints = true;
      }
    }
    // The flag is always written and advertising updated, so a disabled setting actively turns
    // reconnect advertising off.
    advertisingController.reconnectRequested = autoReconnectEndpoints;
    advertisingController.updateAdvertisingState();
  }
}
