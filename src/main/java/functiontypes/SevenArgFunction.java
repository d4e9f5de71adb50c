/*
 * Function type whose invoke takes six Objects, then an Integer last.
 */
package functiontypes;

import common.Function;

public interface SevenArgFunction extends Function {
    Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Integer p7);
}
