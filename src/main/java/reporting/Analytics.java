package reporting;

import analytics.client.Priority;
import java.util.HashMap;

/** An analytics client: sends one event (its type and data) at a priority. */
public interface Analytics {
    /**
     * The event's data is passed as a raw HashMap of whatever the caller puts in it.
     */
    void send(Priority priority, String type, HashMap data);
}
