/*
 * Zero-argument function type; invoke takes nothing and returns an Object.
 */
package functiontypes;

import common.Function;

public interface OnClickAction extends Function {
    Object invoke();
}
