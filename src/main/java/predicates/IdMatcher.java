package predicates;

import java.util.function.Predicate;

import kotlin.jvm.internal.Intrinsics;

import queue.QueuedRequest;

/**
 * removeIf predicate (an R8-merged lambda; kind 2 is the only one used): matches the queued
 * requests whose id equals the given id.
 */
public final class IdMatcher implements Predicate {
    /**
     * kind is not read by test.
     */
    public final int kind;
    public final Object id;

    public IdMatcher(int kind, Object id) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public final boolean test(Object item) {
        // areEqual uses equals, so a Short id matches only an equal Short, never an Integer of the
        // same value.
        return Intrinsics.areEqual(((QueuedRequest) item).id, this.id);
    }
}
