/*
 * Wraps each ComposeContent instance once as a ComposableLambda; defaultContent's theme renders
 * navGraphContent, which hosts the navigation graph.
 */
package app.ui;

import composelambda.ComposableLambda;
import composelambda.ComposableLambdas;

public abstract class ComposeSingletons {
    public static final ComposableLambda navGraphContent;
    public static final ComposableLambda defaultContent;

    static {
        ComposeContent navHostContent = ComposeContent.navHostContent;
        Object marker = ComposableLambdas.marker;
        navGraphContent = new ComposableLambda(931447169, navHostContent, false);
        defaultContent = new ComposableLambda(-1086360806, ComposeContent.loadingContent, false);
    }
}
