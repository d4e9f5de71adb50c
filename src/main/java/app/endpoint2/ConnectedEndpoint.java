/*
 * Record of one endpoint connection. EndpointManager.addEndpoint builds it from a BLE endpoint
 * plus a connection timestamp and stores it in its endpoint list. Every field except
 * disconnectedAt is fixed. disconnectedAt starts empty and EndpointManager.removeEndpoint stamps
 * it once, so an empty value marks a connection that is still open. Equality and hashing cover
 * every field, including disconnectedAt.
 */
package app.endpoint2;

import app.ble2.BleHwModel;
import app.ble2.DiscoveryConfig;

import common.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectedEndpoint {
   public final String address;
   public final BleHwModel hwModel;
   public final String id;
   public final String name;
   public final String pin;
   public final String connectedAt;
   /**
    * Empty while connected. removeEndpoint only looks for records where this is still empty, so a
    * record is closed at most once. Because equals and hashCode read this field, a record's hash
    * changes when it is stamped, so don't keep a record as a key in a hash-based collection across
    * that change.
    */
   public String disconnectedAt;
   public final DiscoveryConfig transportMethod;
   public final String wlanMac;

   /**
    * id, address, name, pin, hwModel and wlanMac are rejected when null; connectedAt and
    * transportMethod may be null.
    */
   public ConnectedEndpoint(String id, String address, String name, String pin, BleHwModel hwModel, String wlanMac, String connectedAt, DiscoveryConfig transportMethod) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(address, "address");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(pin, "pin");
      Intrinsics.checkNotNullParameter(hwModel, "hwModel");
      Intrinsics.checkNotNullParameter(wlanMac, "wlanMac");
      this.id = id;
      this.address = address;
      this.name = name;
      this.pin = pin;
      this.hwModel = hwModel;
      this.wlanMac = wlanMac;
      this.connectedAt = connectedAt;
      this.disconnectedAt = "";
      this.transportMethod = transportMethod;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ConnectedEndpoint)) {
         return false;
      } else {
         ConnectedEndpoint endpoint = (ConnectedEndpoint)other;
         if (!Intrinsics.areEqual(this.id, endpoint.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.address, endpoint.address)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, endpoint.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.pin, endpoint.pin)) {
            return false;
         } else if (this.hwModel != endpoint.hwModel) {
            return false;
         } else if (!Intrinsics.areEqual(this.wlanMac, endpoint.wlanMac)) {
            return false;
         } else if (!Intrinsics.areEqual(this.connectedAt, endpoint.connectedAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.disconnectedAt, endpoint.disconnectedAt)) {
            return false;
         } else {
            return this.transportMethod == endpoint.transportMethod;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Chains every field into the hash in the same order that equals compares them, passing 31
      // to each combineHash step. hwModel is mixed in directly because the constructor guarantees
      // it is non-null.
      int hash = this.id.hashCode() * 31;
      hash = HashUtils.combineHash(this.address, hash, 31);
      hash = HashUtils.combineHash(this.name, hash, 31);
      hash = HashUtils.combineHash(this.pin, hash, 31);
      hash = (this.hwModel.hashCode() + hash) * 31;
      hash = HashUtils.combineHash(this.wlanMac, hash, 31);
      hash = HashUtils.combineHash(this.connectedAt, hash, 31);
      hash = HashUtils.combineHash(this.disconnectedAt, hash, 31);
      // A null transport method, which the constructor accepts, contributes zero.
      return (this.transportMethod == null ? 0 : this.transportMethod.hashCode()) + hash;
   }

   @Override
   public final String toString() {
      // The prefix reads Endpoint, the same as in DiscoveredEndpointInfo's toString, so log lines
      // of the two types begin alike.
      StringBuilder builder = new StringBuilder("Endpoint(id=");
      builder.append(this.id);
      builder.append(", address=");
      builder.append(this.address);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", pin=");
      builder.append(this.pin);
      builder.append(", hwModel=");
      builder.append(this.hwModel);
      builder.append(", wlanMac=");
      builder.append(this.wlanMac);
      builder.append(", connectedAt=");
      builder.append(this.connectedAt);
      builder.append(", disconnectedAt=");
      builder.append(this.disconnectedAt);
      builder.append(", transportMethod=");
      builder.append(this.transportMethod);
      builder.append(')');
      return builder.toString();
   }
}
