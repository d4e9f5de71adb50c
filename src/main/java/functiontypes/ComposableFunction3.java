/*
 * Function type whose invoke takes three Object arguments and returns Object.
 */
package functiontypes;

import common.Function;

public interface ComposableFunction3 extends Function {
    Object invoke(Object p1, Object p2, Object p3);
}
