/*
 * Four message priorities, each carrying the int from 25 to 100 that is stored with a queued
 * message.
 */
package analytics.client;

public enum Priority {
    PRIORITY_25(25),
    PRIORITY_50(50),
    PRIORITY_75(75),
    PRIORITY_100(100);


    public final int value;

    Priority(int value) {
        this.value = value;
    }
}
