/*
 * Function type whose invoke takes two Object arguments and returns Object.
 */
package functiontypes;

import common.Function;

public interface ComposableFunction2 extends Function {
    Object invoke(Object p1, Object p2);
}
