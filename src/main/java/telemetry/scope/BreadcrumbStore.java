/*
 * Adds breadcrumbs and registers processors, with one lock for the breadcrumb storage and another
 * for the processor list.
 */
package telemetry.scope;

import java.util.ArrayList;

import buffers.CircularBuffer;

import events.Breadcrumb;
import events.EventProcessor;
import events.ProcessorMarker;

import locks.Lock;

import textutil.Serializer;

/**
 * Stores the breadcrumbs of a scope.
 * <p>
 * The first 150 breadcrumbs are kept in order; later ones go to a ring buffer of 150 entries that
 * overwrites its oldest entries with new breadcrumbs.
 */
public final class BreadcrumbStore {
    public final ArrayList breadcrumbs = new ArrayList<>();
    public final CircularBuffer ringBuffer = new CircularBuffer();
    public final Lock bufferLock = new Lock(4);
    /**
     * Highest breadcrumb level seen so far; it is updated outside both locks.
     */
    public int maxValue = 0;
    public final ArrayList processors = new ArrayList<>();
    public final Lock processorLock = new Lock(4);

    /**
     * Sets the ring to 150 empty slots, with head, tail and size at zero.
     */
    public BreadcrumbStore() {
        int capacity = 150;
        this.ringBuffer.capacity = capacity;
        this.ringBuffer.items = new Object[capacity];
        this.ringBuffer.head = 0;
        this.ringBuffer.tail = 0;
        this.ringBuffer.size = 0;
    }

    public final void addBreadcrumb(Breadcrumb breadcrumb) {
        // Each verbose processor prints the serialized breadcrumb to standard output before it is
        // stored.
        synchronized (this.processorLock) {
            for (EventProcessor processor : (ArrayList<EventProcessor>) this.processors) {
                if (!processor.verbose) {
                    continue;
                }
                StringBuilder builder = new StringBuilder();
                Serializer.append(builder, breadcrumb);
                System.out.print(builder);
            }
        }

        int level = breadcrumb.level;
        if (level > this.maxValue) {
            this.maxValue = level;
        }

        synchronized (this.bufferLock) {
            // The first 150 breadcrumbs go into the ordered list, and every later one goes to the
            // ring.
            if (this.breadcrumbs.size() < 150) {
                this.breadcrumbs.add(breadcrumb);
            } else {
                CircularBuffer buffer = this.ringBuffer;
                Object[] items = buffer.items;
                int index = buffer.tail;
                items[index] = breadcrumb;
                // The new item goes in at tail, and tail wraps to 0 when it reaches capacity.
                int next = buffer.tail = index + 1;
                int cap = buffer.capacity;
                if (next == cap) {
                    buffer.tail = 0;
                }
                int size = buffer.size;
                // The ring grows until it holds 150 items. After that head moves forward, dropping
                // the oldest. Example: when full with head 0 and tail 0, a new item overwrites
                // slot 0, and tail and head both become 1.
                if (size < cap) {
                    buffer.size = size + 1;
                } else if (++buffer.head == cap) {
                    buffer.head = 0;
                }
            }
        }
    }

    public final boolean addProcessor(EventProcessor processor) {
        synchronized (this.processorLock) {
            // Duplicate checks only apply to ProcessorMarker instances, and only an exact class
            // match counts. Other processors may be added repeatedly.
            if (processor instanceof ProcessorMarker) {
                // only one processor of each marked type is registered
                Class type = processor.getClass();
                for (EventProcessor existing : (ArrayList<EventProcessor>) this.processors) {
                    if (existing.getClass() == type) {
                        return false;
                    }
                }
            }

            this.processors.add(processor);
            return true;
        }
    }

    /**
     * Returns a new list: the first 150 breadcrumbs in order, then the ring from oldest to newest.
     * Example: with head 3 and size 150, ring slots 3 to 149 come first, then slots 0 to 2.
     */
    public final ArrayList snapshotBreadcrumbs() {
        synchronized (this.bufferLock) {
            ArrayList snapshot = new ArrayList<>(this.breadcrumbs);
            CircularBuffer buffer = this.ringBuffer;
            ArrayList list = new ArrayList<>();
            for (int i = 0; i < buffer.size; i++) {
                list.add(i >= 0 && i < buffer.size ? buffer.items[(buffer.head + i) % buffer.capacity] : null);
            }
            snapshot.addAll(list);
            return snapshot;
        }
    }
}
