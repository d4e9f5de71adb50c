package app.endpoint2;

import app.ble2.BleEndpoint;

import java.util.LinkedHashSet;

import peripheral.ReconnectMode;

/**
 * The live endpoints (EndpointManager.endpointSet): the endpoints connected now, the advertising
 * mode of the last endpoint found, and the current endpoint (cleared when it disconnects).
 */
public final class EndpointSet {
   /**
    * LinkedHashSet keeps the endpoints in the order they were added.
    */
   public LinkedHashSet endpoints;
   public ReconnectMode advertisingMode;
   public BleEndpoint current;
}
