/*
 * Base class for a discovery transport that fans events out to its registered listeners. Each
 * listener is cast to StateListener, and its kind decides how the owner is treated. Kind 0 is a
 * DiscoveryManager whose network and BLE scan callbacks are notified. Kind 1 is a
 * CombinedDiscovery that receives the call unchanged. In endpoint dispatch, any other kind is
 * treated as an EndpointRegistry. Subclasses supply the transport type, the availability check and
 * the reset, advertising and scanning controls. EndpointRegistry.setTransport adds itself to both
 * lists.
 */
package app.endpoint2;

import app.base.AnimationComposables;
import app.ble2.BleEndpoint;
import app.ble2.BleResultCode;
import app.bluetooth.FilteredScanCallback;
import app.connection2.CombinedDiscovery;
import app.connection2.DiscoveryManager;
import app.connection2.StateListener;

import common.HashUtils;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import listeners.TransportListener;

import peripheral.ReconnectMode;

public abstract class Transport implements Callback {
   /**
    * Every entry must be a StateListener, because both dispatch methods cast each one.
    */
   public final ArrayList listeners = new ArrayList();
   /**
    * Filled by EndpointRegistry.setTransport; the dispatch methods in this class don't read it.
    */
   public final ArrayList observers = new ArrayList();

   public abstract TransportType getTransportMethod();

   public abstract boolean isAvailable();

   public final void dispatchConnectionResult(BleResultCode resultCode) {
      for(TransportListener entry : (ArrayList<TransportListener>)this.listeners) {
         StateListener listener = (StateListener)entry;
         int kind = listener.kind;
         Object owner = listener.owner;
         switch(kind) {
         // Reports the result as a discovery error to every network callback first, then to every
         // BLE callback.
         case 0: {
            DiscoveryManager discovery = (DiscoveryManager)owner;
            Iterator networkIterator = discovery.networkCallbacks.iterator();

            while(networkIterator.hasNext()) {
               ((FilteredScanCallback)networkIterator.next()).delegate.onDiscoveryError(resultCode);
            }

            Iterator bleIterator = discovery.bleCallbacks.iterator();

            while(bleIterator.hasNext()) {
               ((FilteredScanCallback)bleIterator.next()).delegate.onDiscoveryError(resultCode);
            }
            break;
         }
         case 1:
            ((CombinedDiscovery)owner).dispatchConnectionResult(resultCode);
            break;
         // Kinds other than 0 and 1, including the registry's kind 2, ignore connection results.
         default:
            break;
         }
      }

   }

   public final void dispatchEndpointFound(DiscoveredEndpoint discovered, ReconnectMode advertisingMode) {
      // Only the mode is null-checked; discovered must also be non-null, because each iteration
      // reads its bleEndpoint.
      Intrinsics.checkNotNullParameter(advertisingMode, "advertisingMode");

      for(TransportListener entry : (ArrayList<TransportListener>)this.listeners) {
         StateListener listener = (StateListener)entry;
         int kind = listener.kind;
         BleEndpoint endpoint = discovered.bleEndpoint;
         Object owner = listener.owner;
         switch(kind) {
         case 0: {
            DiscoveryManager discovery = (DiscoveryManager)owner;
            Intrinsics.checkNotNullParameter(endpoint, "endpoint");
            // Routing follows the declaration order of ReconnectMode, so reordering its constants
            // changes which callbacks fire. Ordinal 0 only logs, 1 reaches the network callbacks,
            // 2 the BLE callbacks, 3 both, and any later ordinal reaches none.
            switch(advertisingMode.ordinal()) {
            case 0: {
               String message = HashUtils.buildString(new StringBuilder("dispatchEndpointFound() found endpoint ("), endpoint.id, ") which advertising mode is DISABLED");
               discovery.log.log(message);
               break;
            }
            case 1: {
               Iterator iterator = discovery.networkCallbacks.iterator();

               while(iterator.hasNext()) {
                  ((FilteredScanCallback)iterator.next()).onDeviceFound(endpoint);
               }
               break;
            }
            case 2:
               for(FilteredScanCallback callback : (Iterable<FilteredScanCallback>)discovery.bleCallbacks) {
                  callback.onDeviceFound(endpoint);
               }
               break;
            case 3: {
               Iterator iterator = discovery.networkCallbacks.iterator();

               while(iterator.hasNext()) {
                  ((FilteredScanCallback)iterator.next()).onDeviceFound(endpoint);
               }

               for(FilteredScanCallback callback : (Iterable<FilteredScanCallback>)discovery.bleCallbacks) {
                  callback.onDeviceFound(endpoint);
               }
               break;
            }
            default:
               break;
            }

            // Stored for every mode, including the one that only logs, and once per kind-0
            // listener; the last dispatch wins.
            EndpointManager.endpointSet.advertisingMode = advertisingMode;
            break;
         }
         case 1:
            ((CombinedDiscovery)owner).dispatchEndpointFound(discovered, advertisingMode);
            break;
         default: {
            EndpointRegistry registry = (EndpointRegistry)owner;
            registry.scope.flush();
            String discoveredAt = AnimationComposables.currentTimestamp();
            DiscoveredEndpointInfo info = new DiscoveredEndpointInfo(endpoint.id, endpoint.address, endpoint.name, endpoint.pin, endpoint.hwModel, endpoint.wlanMac, discoveredAt, discovered.transportMethod);
            // The key is the id followed by the address. put replaces any earlier snapshot of the
            // same endpoint, so the map keeps the latest discoveredAt.
            String key = Intrinsics.stringPlus(endpoint.id, endpoint.address);
            registry.discoveredEndpoints.put(key, info);
            break;
         }
         }
      }

   }

   public abstract void reset();

   public abstract void setAdvertising(boolean advertise, boolean connectable);

   public abstract void setScanning(boolean scanning);
}
