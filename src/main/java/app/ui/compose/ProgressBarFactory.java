package app.ui.compose;

import android.content.Context;
import android.graphics.Rect;
import android.widget.ProgressBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import res.DrawableLoader;

/**
 * Creates and updates an indeterminate ProgressBar view.
 * 
 * The first variant builds the view from a context, the other one swaps the
 * indeterminate drawable of an existing view while keeping its bounds.
 */
public final class ProgressBarFactory extends Lambda implements Function1 {

    /** Selects which variant runs */
    public final int index;
    
    /** Configuration for the progress bar appearance */
    public final ProgressBarConfig config;

    public ProgressBarFactory(ProgressBarConfig config, int index) {
        super(1);
        this.index = index;
        this.config = config;
    }

    /**
     * Creates a ProgressBar from a context, or updates an existing ProgressBar.
     * 
     * @param contextOrView the Android context or existing ProgressBar view
     * @return the new ProgressBar view, or Unit after an update
     */
    @Override
    public final Object invoke(Object contextOrView) {
        switch (this.index) {
            case 0: {
                Context context = (Context) contextOrView;
                Intrinsics.checkNotNullParameter(context, "context");
                // Index 0 returns the new view; other indices update an existing view and return
                // Unit.
                ProgressBar progressBar = new ProgressBar(context);
                progressBar.setIndeterminateDrawable(
                        DrawableLoader.getDrawable(context, this.config.kind));
                return progressBar;
            }
                
            default: {
                ProgressBar progressBar = (ProgressBar) contextOrView;
                Intrinsics.checkNotNullParameter(progressBar, "it");
                // Keeps the old drawable's bounds, because a newly loaded drawable would otherwise
                // draw with its own bounds.
                Rect initialBounds = progressBar.getIndeterminateDrawable().getBounds();
                Intrinsics.checkNotNullExpressionValue(initialBounds, "getBounds(...)");
                progressBar.setIndeterminateDrawable(
                        DrawableLoader.getDrawable(progressBar.getContext(), this.config.kind));
                // Must run after the drawable is replaced, since it targets the new drawable.
                progressBar.getIndeterminateDrawable().setBounds(initialBounds);
                return Unit.INSTANCE;
            }
        }
    }
}
