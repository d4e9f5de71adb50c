/*
 * Declares no methods of its own; it only extends Function.
 */
package functiontypes;

import common.Function;

public interface FunctionMarkerE extends Function {
}
