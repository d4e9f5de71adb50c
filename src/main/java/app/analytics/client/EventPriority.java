/*
 * Maps four app-level priorities, from LOW to HIGHEST, onto the client's Priority values, kept in
 * priority.
 */
package app.analytics.client;

import analytics.client.Priority;

public enum EventPriority {
    LOW(Priority.PRIORITY_25),
    NORMAL(Priority.PRIORITY_50),
    HIGH(Priority.PRIORITY_75),
    HIGHEST(Priority.PRIORITY_100);

    public final Priority priority;

    EventPriority(Priority priority) {
        this.priority = priority;
    }
}
