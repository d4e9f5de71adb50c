/*
 * Immutable snapshot of a discovered endpoint: its identity fields, the time it was seen and the
 * method that discovered it. Transport.dispatchEndpointFound creates one for each find it routes
 * to an EndpointRegistry. The registry stores it under the endpoint's id followed by its address,
 * so a later find of the same endpoint replaces the earlier snapshot. Equality and hashing cover
 * all eight fields.
 */
package app.endpoint2;

import app.ble2.BleHwModel;
import app.ble2.DiscoveryConfig;

import common.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DiscoveredEndpointInfo {
   public final String address;
   public final String discoveredAt;
   /**
    * The method that discovered the endpoint, copied from DiscoveredEndpoint.transportMethod.
    */
   public final DiscoveryConfig discoveryMethod;
   public final BleHwModel hwModel;
   public final String id;
   public final String name;
   public final String pin;
   public final String wlanMac;

   /**
    * Every argument except discoveredAt is rejected when null, so hashCode can dereference id,
    * hwModel and discoveryMethod directly.
    */
   public DiscoveredEndpointInfo(String id, String address, String name, String pin, BleHwModel hwModel, String wlanMac, String discoveredAt, DiscoveryConfig discoveryMethod) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(address, "address");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(pin, "pin");
      Intrinsics.checkNotNullParameter(hwModel, "hwModel");
      Intrinsics.checkNotNullParameter(wlanMac, "wlanMac");
      Intrinsics.checkNotNullParameter(discoveryMethod, "discoveryMethod");
      this.id = id;
      this.address = address;
      this.name = name;
      this.pin = pin;
      this.hwModel = hwModel;
      this.wlanMac = wlanMac;
      // Set by Transport from the current timestamp at the moment of discovery.
      this.discoveredAt = discoveredAt;
      this.discoveryMethod = discoveryMethod;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DiscoveredEndpointInfo)) {
         return false;
      } else {
         DiscoveredEndpointInfo endpoint = (DiscoveredEndpointInfo)other;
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
         } else if (!Intrinsics.areEqual(this.discoveredAt, endpoint.discoveredAt)) {
            return false;
         } else {
            return this.discoveryMethod == endpoint.discoveryMethod;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the fields in the same order that equals compares them, passing 31 to each
      // combineHash step. The fields checked as non-null in the constructor are hashed directly.
      int hash = this.id.hashCode() * 31;
      hash = HashUtils.combineHash(this.address, hash, 31);
      hash = HashUtils.combineHash(this.name, hash, 31);
      hash = HashUtils.combineHash(this.pin, hash, 31);
      hash = (this.hwModel.hashCode() + hash) * 31;
      hash = HashUtils.combineHash(this.wlanMac, hash, 31);
      hash = HashUtils.combineHash(this.discoveredAt, hash, 31);
      return this.discoveryMethod.hashCode() + hash;
   }

   @Override
   public final String toString() {
      // The prefix is Endpoint rather than the class name and matches ConnectedEndpoint's prefix.
      // In logs, only the field names tell the two types apart: discoveredAt and discoveryMethod
      // here, versus connectedAt, disconnectedAt and transportMethod there.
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
      builder.append(", discoveredAt=");
      builder.append(this.discoveredAt);
      builder.append(", discoveryMethod=");
      builder.append(this.discoveryMethod);
      builder.append(')');
      return builder.toString();
   }
}
