package app.ui2;

import android.content.Context;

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

/**
 * Holds two behaviours selected by kind: 0 builds a scroll modifier from a SwipeState, and 1
 * renders the scan screen body. The shared fields mean different things per kind.
 */
public final class ScanScreenLambda extends Lambda implements fb.n_2 {
    public final int kind;
    public final Object state;
    public final boolean enabled;
    public final Object callback;

    /**
     * For kind 0, state is the SwipeState and callback is the scroll callback passed on to the
     * modifier.
     */
    public ScanScreenLambda(u.m_2 scrollCallback, SwipeState swipeState, boolean z) {
        super(3);
        this.kind = 0;
        this.state = swipeState;
        this.enabled = z;
        this.callback = scrollCallback;
    }

    /**
     * For kind 1, enabled false shows only the GPS-disabled empty state, and callback receives the
     * selected endpoint.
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
        u0.n_2 modifierCompanion = u0.n_2.b;
        int kind = this.kind;
        Object obj5 = this.callback;
        Object obj6 = this.state;
        boolean z = this.enabled;
        switch(kind) {
            case 0: {
                u0.q_2 modifier0 = (u0.q_2)obj;
                i0.o_2 composer0 = (i0.o_2)obj2;
                ((Number)obj3).intValue();
                i0.s_2 composerImpl0 = (i0.s_2)composer0;
                composerImpl0.V(805428266);
                boolean isRtl = composerImpl0.l(s1.u1_2.l) == l2.k_2.Rtl;
                SwipeState swipeState0 = (SwipeState)obj6;
                // Scrolling runs reversed for vertical fields and for left-to-right layouts
                boolean reverseDirection = ((t.f1_2)swipeState0.orientation.getValue()) == t.f1_2.Vertical || !isRtl;
                boolean z1 = composerImpl0.g(swipeState0);
                Object remembered = composerImpl0.K();
                k6.e_2 empty = i0.n_2.r;
                // Rebuilt when the SwipeState changes; otherwise the value remembered from an
                // earlier composition is reused.
                if(z1 || remembered == empty) {
                    remembered = new n.g0_2(21, swipeState0);
                    composerImpl0.f0(remembered);
                }
                i0.l1_2 state0 = AnimationComposables.rememberLambda(((Function1)remembered), composerImpl0);
                Object scrollerObject = composerImpl0.K();
                // Only the empty sentinel triggers creation, so this is built once and never
                // replaced when swipeState0 changes.
                if(scrollerObject == empty) {
                    t.v0_2 scrollerRead = new t.v0_2(state0, 1);
                    t.u_2 scrollerDerived = new t.u_2(scrollerRead);
                    composerImpl0.f0(scrollerDerived);
                    scrollerObject = scrollerDerived;
                }
                t.e2_2 scrollerState = (t.e2_2)scrollerObject;
                // Uses | rather than || so both checks run on every composition.
                z1 = composerImpl0.g(scrollerState) | composerImpl0.g(swipeState0);
                Object object0 = composerImpl0.K();
                if(z1 || object0 == empty) {
                    object0 = new ScrollFlingLambda(scrollerState, swipeState0);
                    composerImpl0.f0(object0);
                }
                // Scrolling is off whenever maxOffset is exactly 0, even if enabled is true.
                u0.q_2 result = androidx.compose.foundation.gestures.a_2.b(modifierCompanion, ((ScrollFlingLambda)object0), ((t.f1_2)swipeState0.orientation.getValue()), null, z && swipeState0.maxOffset.e() != 0.0F, reverseDirection, null, ((u.m_2)obj5), null);
                // Pairs with the V call at the start of this case.
                composerImpl0.r(false);
                return result;
            }
            default: {
                v.w_2 screenScope = (v.w_2)obj;
                i0.o_2 composer1 = (i0.o_2)obj2;
                int v = ((Number)obj3).intValue();
                Intrinsics.checkNotNullParameter(screenScope, "$this$LogiScreen");
                i0.s_2 skippingComposer;
                // When this test holds and A() returns true, P() is called and nothing below runs.
                if((((v & 0xe) == 0 ? v | (((i0.s_2)composer1).g(screenScope) ? 4 : 2) : v) & 0x5b) == 18 && (skippingComposer = (i0.s_2)composer1).A()) {
                    skippingComposer.P();
                }
                else {
                    i0.s_2 composerImpl1 = (i0.s_2)composer1;
                    composerImpl1.W(1310412201);
                    // With location off, no device list, disconnect handling or side-effect
                    // collection is set up.
                    if(!z) {
                        CancellableContinuationUtils.EmptyState(R.drawable.ic_location, R.string.device_scanning_screen_gps_disabled_title, R.string.device_scanning_screen_gps_disabled_description, null, null, composerImpl1, 0, 24);
                        composerImpl1.r(false);
                    }
                    else {
                        // Each branch calls r(false) once, so the W group above is closed on
                        // either path.
                        composerImpl1.r(false);
                        ScanViewModel scanViewModel0 = (ScanViewModel)obj6;
                        Iterable list0 = (List)AnimationComposables.collectAsState(scanViewModel0.devices, composerImpl1).getValue();
                        Context context0 = (Context)composerImpl1.l(s1.z0_2.b);
                        i0.u_2.b(scanViewModel0, new ActionLambda(23, scanViewModel0), composerImpl1);
                        DeviceUtils.ScanningInstructions(composerImpl1, 0);
                        u0.q_2 modifier1 = androidx.compose.foundation.layout.c_2.o(modifierCompanion, 0.0F, 16, 0.0F, 0.0F, 13);
                        float f = 24;
                        u0.q_2 modifier2 = androidx.compose.foundation.layout.c_2.m(modifier1, f, 0.0F, 2);
                        composerImpl1.W(1310413072);
                        Function2 onSelect = (Function2)obj5;
                        int capacity = CollectionHelpers.sizeOrDefault(list0, 10);
                        ArrayList elements = new ArrayList<>(capacity);
                        for(BleEndpoint endpoint : (Iterable<BleEndpoint>)list0) {
                            String s = androidx.lifecycle.p0_2.Q(endpoint, context0);
                            composerImpl1.W(514520279);
                            // Ordinal 1 gives ic_kong, 2 ic_diddy, 3 ic_sega and 5 ic_tiny; 0, 4
                            // and any other ordinal fall back to ic_lemmy.
                            int ordinal = endpoint.hwModel.ordinal();
                            int v1 = ordinal != 1
                                    ? ordinal != 2
                                    ? ordinal != 3 ? ordinal != 5 ? R.drawable.ic_lemmy : R.drawable.ic_tiny
                                    : R.drawable.ic_sega : R.drawable.ic_diddy : R.drawable.ic_kong;
                            composerImpl1.r(false);
                            // The shown name s travels with the endpoint, so the callback gets the
                            // same label the row displays.
                            SelectEndpointLambda selectLambda = new SelectEndpointLambda(onSelect, endpoint, s, 11);
                            elements.add(new LogiOptionsListElement(v1, R.drawable.ic_chevron_right_gray, s, selectLambda, null));
                        }
                        composerImpl1.r(false);
                        androidx.lifecycle.p0_2.d(modifier2, elements, null, null, composerImpl1, 70, 12);
                        DeviceUtils.LoadingBarContainer(androidx.compose.foundation.layout.c_2.o(modifierCompanion, f, f, f, 0.0F, 8).l(new HorizontalAlignElement()), composerImpl1, 0, 0);
                        // URLs emitted through scanRequests are opened with context0.
                        DeviceUtils.CollectSideEffects(CancellableContinuationUtils.toComposeState(scanViewModel0.scanRequests), null, new OpenUrlLambda(context0, 1), composerImpl1, 8, 2);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
