package app.switchmap;

import kotlin.reflect.KVariance;

public abstract class ModeSwitchMap {
    // Case numbers for each variance ordinal, used by switches over KVariance
    public static final int[] $SwitchMap$kotlin$reflect$KVariance;

    static {
        // Sized from values(), so any variance whose ordinal is not mapped stays 0 and falls to
        // the default case.
        int[] map = new int[KVariance.values().length];
        map[0] = 1;
        map[1] = 2;
        map[2] = 3;
        $SwitchMap$kotlin$reflect$KVariance = map;
    }
}
