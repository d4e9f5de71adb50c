package e0;

/**
 * The static value that LambdaDispatcher's merged library branch 6 (a Saver's save lambda,
 * believed to come from Compose foundation) reads and discards. Not identified in the libraries;
 * the branch only reads it, so it is only declared here.
 */
public final class m0_2 {
    private m0_2() {
    }

    /** Read by branch 6; never set, as its library value is not known. */
    public static Object a;
}
