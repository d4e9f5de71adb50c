/*
 * Kinds of transport a Transport reports: network, BLE, both, or none.
 */
package app.endpoint2;

public enum TransportType {
   NETWORK,
   BLE,
   NETWORK_BLE,
   NONE;

   private TransportType() {
   }
}
