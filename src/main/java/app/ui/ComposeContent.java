/*
 * Provides two Compose content lambdas selected by kind. Kind 0 creates a NavHostController kept
 * across recreation by rememberSaveable, ties it to the current lifecycle through a
 * DisposableEffect and renders the navigation graph. Kind 1 renders the app theme around
 * ComposeSingletons.navGraphContent, which wraps kind 0. Both skip their body when the change
 * flags report unchanged input and the composer is skipping.
 */
package app.ui;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.base.AnimationComposables;
import app.base.Saveables;

import com.garnelix.companion_app.navigation.NavGraphKt;

import composeplatform.CompositionLocals;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import composeruntime.Effects;
import androidx.compose.runtime.State;

import functions.Function2;

import java.util.Arrays;

import jvmsupport.Intrinsics;
import jvmsupport.Lambda;

import lifecyclecompose.LifecycleLocals;

import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;

import navigationcompose.NavControllerCreateLambda;
import navigationcompose.NavControllerRestoreLambda;
import navigationcompose.NavControllerSaveLambda;

import observers.LifecycleObserverEffect;

import saveable.Saver;
import saveable.Savers;

import kotlin.Unit;

import ui.theme.AppTheme;

public final class ComposeContent extends Lambda implements Function2 {
    public final int kind;
    /**
     * Two shared instances; ComposeSingletons wraps each as a ComposableLambda.
     */
    public static final ComposeContent navHostContent = new ComposeContent(0);
    public static final ComposeContent loadingContent = new ComposeContent(1);

    public ComposeContent(int kind) {
        super(2);

        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Both branches unbox the same way; the kind switch that matters is in the typed invoke.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                invoke((Composer) arg0, ((Number) arg1).intValue());
                return unit;
            default:
                invoke((Composer) arg0, ((Number) arg1).intValue());
                return unit;
        }
    }

    public final void invoke(Composer composer, int changed) {
        switch (this.kind) {
            case 0:
                // Masking with 11 keeps bits 0, 1 and 3; a result of 2 together with getSkipping()
                // lets the whole body be skipped.
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // No extra navigators are added, so the input array given to rememberSaveable is
                // empty and never changes the saved key.
                Navigator[] navigators = new Navigator[0];
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                // Every startReplaceableGroup here has its matching endReplaceableGroup before
                // NavGraph is called; the pairs must stay balanced.
                composerImpl2.startReplaceableGroup(-312215566);
                Context context = (Context) composerImpl2.consume(CompositionLocals.localContext);
                Object[] values = Arrays.copyOf(navigators, 0);
                NavControllerSaveLambda saveLambda = NavControllerSaveLambda.INSTANCE;
                NavControllerRestoreLambda restoreLambda = new NavControllerRestoreLambda(context, 0);
                Saver autoSaver = Savers.autoSaver;
                // The controller is created on first composition by the create lambda and saved
                // and restored through the Saver built from the save and restore lambdas, all
                // bound to the local context.
                final NavHostController navController = (NavHostController) Saveables.rememberSaveable(values, new Saver(saveLambda, restoreLambda), new NavControllerCreateLambda(context, 0), composerImpl2, 72, 4);
                composerImpl2.endReplaceableGroup();
                Intrinsics.checkNotNullParameter(navController, "<this>");
                composerImpl2.startReplaceableGroup(-941334997);
                composerImpl2.startReplaceableGroup(-2071393061);
                Boolean enabled = Boolean.TRUE;
                // Both states hold TRUE and go to the lifecycle observer effect together with the
                // controller and the lifecycle.
                State firstState = AnimationComposables.rememberUpdatedState(enabled, composerImpl2);
                State secondState = AnimationComposables.rememberUpdatedState(enabled, composerImpl2);
                Lifecycle lifecycle = ((LifecycleOwner) composerImpl2.consume(LifecycleLocals.localLifecycleOwner)).getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycle, "LocalLifecycleOwner.current.lifecycle");
                // Keyed on the lifecycle and the controller, so the effect is disposed and run
                // again whenever either one changes.
                Effects.DisposableEffect(lifecycle, navController, new LifecycleObserverEffect(navController, lifecycle, firstState, secondState, 7), composerImpl2);
                composerImpl2.endReplaceableGroup();
                composerImpl2.endReplaceableGroup();
                // Rendered after both groups have closed, with the same composer.
                NavGraphKt.NavGraph(navController, composer, 8);
                return;
            default:
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return;
                    }
                }
                // Wraps the navigation content in the app theme, passing false for both flags.
                AppTheme.Content(false, false, ComposeSingletons.navGraphContent, composer, 432, 1);
                return;
        }
    }

}
