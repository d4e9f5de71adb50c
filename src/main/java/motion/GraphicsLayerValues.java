package motion;

/**
 * The type that ActionLambda's merged library branch 18 (the default of applyLayerProperties)
 * reads: the transform of a widget frame, where NaN means "not set". In constraintlayout-compose
 * this is androidx.constraintlayout.core.state.WidgetFrame (its public fields of these names),
 * read by the layer block that places a child with a transform; constraintlayout-core is not
 * served from Maven Central, so this holds only the fields that branch reads (WidgetFrame's
 * translationZ is the one read here as shadowElevation).
 */
public class GraphicsLayerValues {
    public float pivotX = Float.NaN;
    public float pivotY = Float.NaN;
    public float rotationX = Float.NaN;
    public float rotationY = Float.NaN;
    public float rotationZ = Float.NaN;
    public float translationX = Float.NaN;
    public float translationY = Float.NaN;
    public float shadowElevation = Float.NaN;
    public float scaleX = Float.NaN;
    public float scaleY = Float.NaN;
    public float alpha = Float.NaN;
}
