package fb;

/** A click callback (kotlin.jvm.functions.Function0) under the name some files use. */
public interface OnClickAction extends kotlin.jvm.functions.Function0 {
}
