/*
 * Process-wide endpoint bookkeeping kept in static fields. endpointSet tracks the BLE endpoints
 * currently present, and endpointList keeps ConnectedEndpoint records as a connection log.
 * addEndpoint and removeEndpoint keep the two in step: an add opens a timestamped record, and a
 * remove closes the matching open record. Transport.dispatchEndpointFound writes endpointSet's
 * advertisingMode.
 */
package app.endpoint2;

import android.bluetooth.BluetoothManager;

import app.base.AnimationComposables;
import app.ble2.BleEndpoint;
import app.ble2.DiscoveryConfig;
import app.ipc.connection.SerialNumberProvider;
import app.connection3.ChannelFactory;

import app.config.ControllerFactory;

import filters.EndpointPredicate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;

import app.endpoint.ConnectionHandler;

import util.DeviceUtils;

public abstract class EndpointManager {
   /**
    * Holds only ConnectedEndpoint objects, because removeEndpoint casts every item it scans.
    */
   public static final ItemListBuilder endpointList = new ItemListBuilder();
   public static final EndpointSet endpointSet;
   public static ControllerFactory secureSettingsProvider;
   public static ConnectionHandler connectionStore;
   public static ChannelFactory bleClient;
   public static EndpointRegistry registry;
   public static BluetoothManager bluetoothManager;
   public static SerialNumberProvider serialNumberHelper;
   public static Transport transport;
   /** This phone's Bluetooth address, set by the service at start. */
   public static String deviceBtAddress;

   static {
      LinkedHashSet endpoints = new LinkedHashSet<>();
      EndpointSet set = new EndpointSet();
      set.endpoints = endpoints;
      // Stays null until Transport.dispatchEndpointFound records the advertising mode of a found
      // endpoint.
      set.advertisingMode = null;
      endpointSet = set;
   }

   public static void addEndpoint(BleEndpoint endpoint) {
      endpointSet.endpoints.add(endpoint);
      DiscoveryConfig transportMethod = DeviceUtils.toDiscoveryConfig(endpoint);
      String connectedAt = AnimationComposables.currentTimestamp();
      ConnectedEndpoint connected = new ConnectedEndpoint(endpoint.id, endpoint.address, endpoint.name, endpoint.pin, endpoint.hwModel, endpoint.wlanMac, connectedAt, transportMethod);
      ItemListBuilder list = endpointList;
      ArrayList items = list.items;
      // Items accepted by the predicate built around the new record are dropped before the record
      // is appended, so the new record takes their place at the end of the list.
      EndpointPredicate sameEndpoint = new EndpointPredicate(1, connected);
      items.removeIf(sameEndpoint);
      list.add(connected);
   }

   public static void removeEndpoint(BleEndpoint endpoint) {
      Intrinsics.checkNotNullParameter(endpoint, "endpoint");
      // Removal from the set relies on BleEndpoint's equals and hashCode.
      endpointSet.endpoints.remove(endpoint);
      ItemListBuilder list = endpointList;
      String id = endpoint.id;
      Intrinsics.checkNotNullParameter(id, "id");
      String address = endpoint.address;
      Intrinsics.checkNotNullParameter(address, "address");
      Iterator iterator = list.items.iterator();

      Object match;
      ConnectedEndpoint candidate;
      // Finds the first record with the same id and address whose disconnectedAt is still empty.
      // Records already closed for this endpoint are skipped, and match ends up null when no
      // record is open.
      do {
         if (!iterator.hasNext()) {
            match = null;
            break;
         }

         match = iterator.next();
         candidate = (ConnectedEndpoint)match;
      } while(!Intrinsics.areEqual(candidate.id, id) || !Intrinsics.areEqual(candidate.address, address) || candidate.disconnectedAt.length() != 0);

      ConnectedEndpoint connected = (ConnectedEndpoint)match;
      // An endpoint with no open record is left alone, so a second remove for the same endpoint
      // changes nothing.
      if (connected != null) {
         connected.disconnectedAt = AnimationComposables.currentTimestamp();
      }

   }
}
