package functions;

/**
 * A click callback (kotlin.jvm.functions.Function0) under the name some files use. Kotlin callers
 * make one from a lambda: OnClickAction { onClick() }.
 */
public interface OnClickAction extends kotlin.jvm.functions.Function0 {
}
