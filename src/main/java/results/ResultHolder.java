package results;

import androidx.compose.runtime.State;

import java.util.List;

/**
 * The type that ActionLambda's merged branch 19 (a key predicate) captures: a base list, a state
 * of ResultEntry values by key, and a state of excluded keys. The library (or app class) it comes
 * from could not be identified from the tree; this has only the members that branch uses.
 */
public class ResultHolder {
    public final List baseList;
    public final State stateMap;
    public final State excludedKeys;

    public ResultHolder(List baseList, State stateMap, State excludedKeys) {
        this.baseList = baseList;
        this.stateMap = stateMap;
        this.excludedKeys = excludedKeys;
    }
}
