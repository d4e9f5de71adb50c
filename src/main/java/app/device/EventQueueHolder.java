/*
 * Gives each instance its own blocking queue, bounded at five elements, and exposes it as a
 * QueueSource.
 */
package app.device;

import java.util.concurrent.LinkedBlockingQueue;

public final class EventQueueHolder implements QueueSource {
  public final LinkedBlockingQueue queue;

  public EventQueueHolder() {
    this.queue = new LinkedBlockingQueue(5);
  }
}
