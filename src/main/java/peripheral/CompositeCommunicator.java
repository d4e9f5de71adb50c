/*
 * Sends each call to both a BLE communicator and a network communicator, so callers see one
 * communicator that covers both transports. Messages and broadcasts go only to a delegate that
 * currently has connected endpoints, while stop and disconnectAll always reach both. The endpoint
 * list puts BLE endpoints before network ones. The serial number comes from the shared provider
 * rather than from either delegate.
 */
package peripheral;

import app.ble.peripheral.Communicator;

import app.ble2.DiscoveryConfig;
import app.ble2.SettingsSource;

import app.ipc.connection.HardwareUtils;
import app.ipc.connection.IpcCallbackRegistration;
import app.ipc.connection.SerialNumberProvider;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CompositeCommunicator implements Communicator {
  public final Communicator bleCommunicator;
  public final Communicator networkCommunicator;
  public final SerialNumberProvider serialNumberHelper;

  public CompositeCommunicator(ServerCommunicator bleCommunicator,
                               ServerCommunicator networkCommunicator,
                               SerialNumberProvider serialNumberHelper) {
    Intrinsics.checkNotNullParameter(serialNumberHelper, "serialNumberHelper");
    this.bleCommunicator = bleCommunicator;
    this.networkCommunicator = networkCommunicator;
    this.serialNumberHelper = serialNumberHelper;
  }

  @Override
  public void stop() {
    bleCommunicator.stop();
    networkCommunicator.stop();
  }

  @Override
  public void disconnectAll() {
    bleCommunicator.disconnectAll();
    networkCommunicator.disconnectAll();
  }

  @Override
  public void sendMessage(int cmdId, byte type, byte[] payload, IpcCallbackRegistration callback) {
    Communicator bleCommunicator = this.bleCommunicator;
    // A delegate with no connected endpoints is skipped. If neither side has peers, nothing is
    // sent and the callback is never passed on.
    if(!bleCommunicator.getConnectedEndpoints().isEmpty()){
      bleCommunicator.sendMessage(cmdId, type, payload, callback);
    }
    Communicator networkCommunicator = this.networkCommunicator;
    if(!networkCommunicator.getConnectedEndpoints().isEmpty()){
      networkCommunicator.sendMessage(cmdId, type, payload, callback);
    }
  }

  @Override
  public String getSerialNumber() {
    return HardwareUtils.getPinFromDeviceSn2(serialNumberHelper.getSerialNumber());
  }

  @Override
  public DiscoveryConfig getTransport() {
    // Always reports the combined transport, whichever delegates currently have peers.
    return DiscoveryConfig.NETWORK_BLE;
  }

  @Override
  public void sendBroadcast(SettingsSource channel, byte[] data) {
    Communicator bleCommunicator = this.bleCommunicator;
    if(!bleCommunicator.getConnectedEndpoints().isEmpty()){
      bleCommunicator.sendBroadcast(channel, data);
    }
    Communicator networkCommunicator = this.networkCommunicator;
    if(!networkCommunicator.getConnectedEndpoints().isEmpty()){
      networkCommunicator.sendBroadcast(channel, data);
    }

  }

  @Override
  public List getConnectedEndpoints() {
    // Copying the BLE list first puts BLE endpoints ahead of network endpoints in the result;
    // duplicates are kept.
    ArrayList list1 = new ArrayList(bleCommunicator.getConnectedEndpoints());
    return CollectionsKt.plus((java.util.Collection) list1, (Iterable) networkCommunicator.getConnectedEndpoints());
  }
}
