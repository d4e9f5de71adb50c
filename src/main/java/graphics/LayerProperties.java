package graphics;

import androidx.compose.ui.graphics.Shape;

/**
 * The type that ActionLambda's merged library branch 1 (the graphicsLayer property block) reads
 * its values from. In compose-ui that block is SimpleGraphicsLayerModifier's layerBlock and reads
 * the node's own fields; SimpleGraphicsLayerModifier (and GraphicsLayerElement) are private to
 * compose-ui's GraphicsLayerModifier.kt, so code outside it cannot name them. This holds the same
 * values: colors as Color's packed long, transformOrigin as TransformOrigin's packed long,
 * compositingStrategy as CompositingStrategy's int.
 */
public final class LayerProperties {
    /**
     * Java leaves all fields at zero, false or null: scales and alpha start at 0 and shape is
     * null. Set every field before the block reads them.
     */
    public float scaleX;
    public float scaleY;
    public float alpha;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float cameraDistance;
    /**
     * transformOrigin packs the pivot's x and y fractions into one long, as TransformOrigin does.
     */
    public long transformOrigin;
    public Shape shape;
    public boolean clip;
    public long ambientShadowColor;
    public long spotShadowColor;
    public int compositingStrategy;
}
