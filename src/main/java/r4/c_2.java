package r4;

/**
 * kotlin.NoWhenBranchMatchedException under its obfuscated name: thrown where an exhaustive when
 * meets a value none of its branches covers. R8 gave it a constructor taking the merged-class
 * kind (4 at every throw site), which does not change the exception.
 */
public final class c_2 extends kotlin.NoWhenBranchMatchedException {
    /**
     * kind is dropped, and the exception carries no message.
     */
    public c_2(int kind) {
        super();
    }
}
