package common;

/** kotlin.Function under the name the function-type interfaces in functiontypes/ extend. */
public interface Function<R> extends kotlin.Function<R> {
}
