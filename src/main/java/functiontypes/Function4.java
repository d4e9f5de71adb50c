/*
 * Function type whose invoke takes four Object arguments and returns Object.
 */
package functiontypes;

import common.Function;

public interface Function4 extends Function {
    Object invoke(Object p1, Object p2, Object p3, Object p4);
}
