package results;

import java.util.List;

/**
 * One value of ResultHolder.stateMap, as ActionLambda's merged branch 19 reads it: only its
 * items. The library (or app class) it comes from could not be identified from the tree.
 */
public class ResultEntry {
    public final List items;

    public ResultEntry(List items) {
        this.items = items;
    }
}
