package platform;

/**
 * The type that ActionLambda's merged library branch 8 (a DisposableEffect that only disposes)
 * captures; its DisposableEffectResultImpl (kind 8) releases it when the effect leaves the
 * composition. The library it comes from could not be identified from the tree.
 */
public interface StateBinding {
    /**
     * Called from the effect's dispose, when the effect leaves the composition.
     */
    void release();
}
