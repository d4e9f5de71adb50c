/*
 * A three-argument lambda with two unrelated behaviors, picked by the constructor used. Kind 0
 * returns a text-field scroll modifier built from the stored scroller position, interaction source
 * and flag. Kind 1 is the body of a column-scoped composable for a device scan screen. With the
 * flag false it shows an empty state for disabled location. Otherwise it reads the view model's
 * device list and builds one list row per device, with a model-specific icon, followed by a
 * loading bar and a side-effect collector. The fields state and callback hold differently typed
 * objects per kind and are cast back in g.
 */
package app.ui2;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.callback.ActionLambda;
import collections.CollectionHelpers;
import com.garnelix.companion_app.R;
import app.ble2.BleEndpoint;
import app.base.AnimationComposables;
import lambdas.SelectEndpointLambda;
import links.OpenUrlLambda;
import app.ui.compose.LogiOptionsListElement;
import app.scanner.ScanViewModel;
import support.CancellableContinuationUtils;
import app.ui.common.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScanScreenLambda extends Lambda implements fb.n_2 {
    /**
     * Only the two constructors set this, to 0 or 1; any other value would fall into the
     * composable branch.
     */
    public final int kind;
    public final Object state;
    public final boolean enabled;
    public final Object callback;

    /**
     * The parameter named scrollCallback is an interaction source and goes into callback, while
     * the scroller position goes into state.
     */
    public ScanScreenLambda(androidx.compose.foundation.interaction.MutableInteractionSource scrollCallback, androidx.compose.foundation.text.TextFieldScrollerPosition swipeState, boolean z) {
        super(3);
        this.kind = 0;
        this.state = swipeState;
        this.enabled = z;
        this.callback = scrollCallback;
    }

    /**
     * Here enabled gates the whole screen. state holds the view model, and callback is the
     * function given to every row's selection lambda.
     */
    public ScanScreenLambda(boolean z, ScanViewModel scanViewModel, Function2 composableFunction2) {
        super(3);
        this.kind = 1;
        this.enabled = z;
        this.state = scanViewModel;
        this.callback = composableFunction2;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        Modifier modifierCompanion = Modifier.Companion;
        int kind = this.kind;
        Object obj5 = this.callback;
        Object obj6 = this.state;
        boolean z = this.enabled;
        switch(kind) {
            case 0: {
                // Foundation's text-field scroll modifier (its composed body), which R8 merged
                // here: handed on to the library's own.
                return androidx.compose.foundation.text.TextFieldScrollKt.textFieldScrollable((Modifier)obj, (androidx.compose.foundation.text.TextFieldScrollerPosition)obj6, (androidx.compose.foundation.interaction.MutableInteractionSource)obj5, z);
            }
            default: {
                androidx.compose.foundation.layout.ColumnScope screenScope = (androidx.compose.foundation.layout.ColumnScope)obj;
                Composer composer1 = (Composer)obj2;
                int v = ((Number)obj3).intValue();
                // A null receiver throws here before any composition work.
                Intrinsics.checkNotNullParameter(screenScope, "$this$LogiScreen");
                Composer skippingComposer;
                // If v's low bits are 0, the code adds 4 when the scope changed and 2 otherwise.
                // The body is skipped only when the result masked with 0x5b equals 18 and the
                // composer is skipping. Example: v=0 with an unchanged scope gives 2, and 2 & 0x5b
                // is 2, not 18, so the body runs.
                if((((v & 0xe) == 0 ? v | (composer1.changed(screenScope) ? 4 : 2) : v) & 0x5b) == 18 && (skippingComposer = composer1).getSkipping()) {
                    skippingComposer.skipToGroupEnd();
                }
                else {
                    Composer composerImpl1 = composer1;
                    // The group is ended in both branches. On the enabled path it ends before the
                    // device content, so the group wraps only the empty-state call.
                    composerImpl1.startReplaceableGroup(1310412201);
                    if(!z) {
                        // Shown only when enabled is false, using the location icon and the
                        // gps-disabled title and description strings.
                        CancellableContinuationUtils.EmptyState(R.drawable.ic_location, R.string.device_scanning_screen_gps_disabled_title, R.string.device_scanning_screen_gps_disabled_description, null, null, composerImpl1, 0, 24);
                        composerImpl1.endReplaceableGroup();
                    }
                    else {
                        composerImpl1.endReplaceableGroup();
                        ScanViewModel scanViewModel0 = (ScanViewModel)obj6;
                        // The collected value is cast to List, and its items are iterated as
                        // BleEndpoint below, so any other element type fails at the loop.
                        Iterable list0 = (List)AnimationComposables.collectAsState(scanViewModel0.devices, composerImpl1).getValue();
                        Context context0 = (Context)composerImpl1.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
                        i0.u_2.b(scanViewModel0, new ActionLambda(23, scanViewModel0), composerImpl1);
                        DeviceUtils.ScanningInstructions(composerImpl1, 0);
                        Modifier modifier1 = androidx.compose.foundation.layout.c_2.o(modifierCompanion, 0.0F, 16, 0.0F, 0.0F, 13);
                        float f = 24;
                        Modifier modifier2 = androidx.compose.foundation.layout.c_2.m(modifier1, f, 0.0F, 2);
                        composerImpl1.startReplaceableGroup(1310413072);
                        Function2 onSelect = (Function2)obj5;
                        // The capacity comes from sizeOrDefault with 10 as the fallback argument.
                        int capacity = CollectionHelpers.sizeOrDefault(list0, 10);
                        ArrayList elements = new ArrayList<>(capacity);
                        for(BleEndpoint endpoint : (Iterable<BleEndpoint>)list0) {
                            // The label s is used both as the row text and inside the row's
                            // selection lambda.
                            String s = androidx.lifecycle.p0_2.Q(endpoint, context0);
                            composerImpl1.startReplaceableGroup(514520279);
                            // Maps the hardware model's ordinal to an icon: 1 gives ic_kong, 2
                            // gives ic_diddy, 3 gives ic_sega, and 5 gives ic_tiny. Ordinal 0, 4
                            // or anything higher gives ic_lemmy. Reordering the enum's constants
                            // would change which icon each model gets.
                            int ordinal = endpoint.hwModel.ordinal();
                            int v1 = ordinal != 1
                                    ? ordinal != 2
                                    ? ordinal != 3 ? ordinal != 5 ? R.drawable.ic_lemmy : R.drawable.ic_tiny
                                    : R.drawable.ic_sega : R.drawable.ic_diddy : R.drawable.ic_kong;
                            composerImpl1.endReplaceableGroup();
                            // Tag 11 selects SelectEndpointLambda's branch; each row captures
                            // onSelect, its own endpoint and its label.
                            SelectEndpointLambda selectLambda = new SelectEndpointLambda(onSelect, endpoint, s, 11);
                            elements.add(new LogiOptionsListElement(v1, R.drawable.ic_chevron_right_gray, s, selectLambda, null));
                        }
                        composerImpl1.endReplaceableGroup();
                        // The row list is rebuilt from the current devices on every run of this
                        // body and passed in as a whole.
                        androidx.lifecycle.p0_2.d(modifier2, elements, null, null, composerImpl1, 70, 12);
                        // Uses the same 24 value three times for the bar's spacing and centers it
                        // horizontally in the column.
                        DeviceUtils.LoadingBarContainer(androidx.compose.foundation.layout.c_2.o(modifierCompanion, f, f, f, 0.0F, 8).then(new HorizontalAlignElement(androidx.compose.ui.Alignment.Companion.getCenterHorizontally())), composerImpl1, 0, 0);
                        // OpenUrlLambda is built with the current context and tag 1, and the view
                        // model's scanRequests are passed in after toComposeState.
                        DeviceUtils.CollectSideEffects(CancellableContinuationUtils.toComposeState(scanViewModel0.scanRequests), null, new OpenUrlLambda(context0, 1), composerImpl1, 8, 2);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
