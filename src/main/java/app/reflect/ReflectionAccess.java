/*
 * Pairs an int kind with a target object on top of ReflectionBase; both are fixed at construction.
 */
package app.reflect;

import base.ReflectionBase;

public final class ReflectionAccess extends ReflectionBase {
    public final Object target;
    public final int kind;

    public ReflectionAccess(int kind, Object target) {
        this.target = target;
        this.kind = kind;
    }
}
