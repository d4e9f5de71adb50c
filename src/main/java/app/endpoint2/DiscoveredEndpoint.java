/*
 * Pairs a BLE endpoint found by discovery with the method that found it.
 * Transport.dispatchEndpointFound receives one and passes its fields on to listeners.
 */
package app.endpoint2;

import app.ble2.BleEndpoint;
import app.ble2.DiscoveryConfig;

import kotlin.jvm.internal.Intrinsics;

public final class DiscoveredEndpoint {
   public final BleEndpoint bleEndpoint;
   public final DiscoveryConfig transportMethod;

   /**
    * Neither argument is checked, but hashCode dereferences both, so both must be non-null before
    * the object is hashed.
    */
   public DiscoveredEndpoint(BleEndpoint bleEndpoint, DiscoveryConfig transportMethod) {
      this.bleEndpoint = bleEndpoint;
      this.transportMethod = transportMethod;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DiscoveredEndpoint)) {
         return false;
      } else {
         DiscoveredEndpoint endpoint = (DiscoveredEndpoint)other;
         if (!Intrinsics.areEqual(this.bleEndpoint, endpoint.bleEndpoint)) {
            return false;
         } else {
            return this.transportMethod == endpoint.transportMethod;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Only the endpoint's id feeds the hash, while equals compares whole endpoints; equal
      // objects still hash alike as long as equal endpoints share an id.
      int hash = this.bleEndpoint.id.hashCode() * 31;
      return this.transportMethod.hashCode() + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("DiscoveredEndpoint(bleEndpoint=");
      builder.append(this.bleEndpoint);
      builder.append(", transportMethod=");
      builder.append(this.transportMethod);
      builder.append(')');
      return builder.toString();
   }
}
