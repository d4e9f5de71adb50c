/*
 * Keeps discovered-endpoint snapshots keyed by id plus address, and subscribes itself to a
 * Transport's listener and observer lists.
 */
package app.endpoint2;

import androidx.lifecycle.p0_2;

import java.util.ArrayList;
import java.util.HashMap;

import app.connection2.StateListener;

import events.TransportObserver;

import v4.Logger2;

public final class EndpointRegistry {
   public final HashMap discoveredEndpoints;
   public final ArrayList pending;
   public final Logger2 scope = p0_2.b(EndpointRegistry.class.getSimpleName(), null);
   public Transport transport;

   public EndpointRegistry() {
      ArrayList list = new ArrayList();
      this.pending = list;
      this.discoveredEndpoints = new HashMap();
   }

   /**
    * The StateListener of kind 2 falls to the default branch of Transport.dispatchEndpointFound,
    * which fills discoveredEndpoints. Each call adds a fresh listener and observer, and none are
    * removed from a previous transport.
    */
   public final void setTransport(Transport transport) {
      this.transport = transport;
      if (transport != null) {
         StateListener listener = new StateListener(2, this);
         transport.listeners.add(listener);
      }

      Transport current = this.transport;
      if (current != null) {
         TransportObserver observer = new TransportObserver(19, this);
         current.observers.add(observer);
      }
   }
}
