/*
 * Composable body, called with a receiver scope, a Composer and change flags, that draws one of
 * two layouts chosen by variant. Both layouts show a two-entry options list: the first entry runs
 * onSelectNetwork and the second runs onUseProfile. Each callback is cached in the composer's
 * remembered slots, so an unchanged action keeps its wrapper across recompositions. The other
 * layout emits three nested nodes: an outer column holding a box, which holds a background image,
 * an inner column with the list, and a version label. Each node opened with startReusableNode is
 * closed by endNode in reverse order.
 */
package app.device.pairing;

import androidx.lifecycle.p0_2;

import analytics.client.CoroutineUtilsKt;

import androidx.compose.animation.AnimatedVisibilityScope;

import app.base.PainterResources;
import app.base.StringResources;
import app.sync.Alignments;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import appinfo.AppVersionInfo;

import callbacks.RememberedCallback;

import colors.AppColors;

import com.garnelix.companion_app.R;

import functions.ComposableFunction3;
import functions.OnClickAction;

import io.sentry.g3_2;

import kotlin.jvm.internal.Intrinsics;
import jvm.LambdaBase;

import kotlin.Lazy;
import kotlin.Unit;

import material.TextComponents;

import measure.ContentScales;
import androidx.compose.ui.layout.MeasurePolicy;

import node.NodeConstructor;
import node.NodeSetter;
import node.NodeSetters;
import node.UiNode;

import app.ui.compose.LogiOptionsListElement;

import androidx.compose.ui.graphics.painter.Painter;

import provider.LazyDependency;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import runtime.ComposerDefaults;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;


import stdlib.CancellableContinuationUtils;

import androidx.compose.ui.text.TextStyle;

import text.TextAlign;

import theme.AppTypography;

import ui.lambda.Arrangements;
import ui.lambda.BoxLayouts;
import ui.lambda.ColumnLayouts;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.Arrangement;

// Variant 0 renders the pairing options list, any other variant the home screen.
public final class HomeScreenContent extends LambdaBase implements ComposableFunction3 {
    /**
     * Chooses the branch in invoke. Exactly 0 gives the options list, and every other value gives
     * the home layout.
     */
    public final int variant;
    public final OnClickAction $onSelectNetwork;
    public final OnClickAction $onUseProfile;

    /**
     * super(3) declares the arity that matches invoke's three arguments: the scope, the Composer
     * and the change flags.
     */
    public HomeScreenContent(int i, int variant, OnClickAction onSelectNetwork, OnClickAction onUseProfile) { super(3); this.variant = variant; this.$onSelectNetwork = onSelectNetwork; this.$onUseProfile = onUseProfile; }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // Unit is returned from every path, including the early skip.
        Unit unit = Unit.INSTANCE;
        // EMPTY marks a remembered slot that was never written, which forces a callback to be
        // built on first composition.
        Object empty = ComposerDefaults.EMPTY;
        Modifier modifier = Modifier.Companion;
        int variant = this.variant;
        OnClickAction onUseProfile = this.$onUseProfile;
        OnClickAction onSelectNetwork = this.$onSelectNetwork;
        switch (variant) {
            case 0:
                {
                    // The receiver must be an AnimatedVisibilityScope and o1 a Composer. Any other
                    // type fails with ClassCastException before anything is emitted.
                    AnimatedVisibilityScope animatedVisibility = (AnimatedVisibilityScope) o;
                    Composer composer = (Composer) o1;
                    ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(animatedVisibility, "$this$AnimatedVisibility");
                    Modifier listModifier = androidx.compose.foundation.layout.c_2.l(modifier, 24, 16);
                    LogiOptionsListElement[] items = new LogiOptionsListElement[2];
                    String selectNetworkLabel = StringResources.stringResource(R.string.device_pairing_screen_option_select_network, composer);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // changed and rememberedValue run in this order for each callback. A new
                    // callback is made only when onSelectNetwork differs from the stored one or
                    // the slot is still EMPTY; otherwise the remembered one is reused. Reordering
                    // or skipping these calls would shift which slot each read sees on the next
                    // composition.
                    boolean selectNetworkChanged = composerImpl.changed(onSelectNetwork);
                    Object rememberedSelectNetwork = composerImpl.rememberedValue();
                    OnClickAction selectNetworkCallback = (OnClickAction) (selectNetworkChanged || rememberedSelectNetwork == empty ? RememberedCallback.remember(onSelectNetwork, 6, composerImpl) : rememberedSelectNetwork);
                    // Entry order fixes the list: index 0 is select network and index 1 is use
                    // profile. null fills the fifth constructor argument.
                    items[0] = new LogiOptionsListElement(R.drawable.ic_wifi_open, R.drawable.ic_chevron_right_gray, selectNetworkLabel, selectNetworkCallback, null);
                    String useProfileLabel = StringResources.stringResource(R.string.device_pairing_screen_option_use_profile, composerImpl);
                    boolean useProfileChanged = composerImpl.changed(onUseProfile);
                    Object rememberedUseProfile = composerImpl.rememberedValue();
                    // Uses the same cache pattern with tag 7, so the two callbacks occupy
                    // consecutive slots.
                    OnClickAction useProfileCallback = (OnClickAction) (useProfileChanged || rememberedUseProfile == empty ? RememberedCallback.remember(onUseProfile, 7, composerImpl) : rememberedUseProfile);
                    items[1] = new LogiOptionsListElement(R.drawable.ic_save, R.drawable.ic_chevron_right_gray, useProfileLabel, useProfileCallback, null);
                    // The modifier and the two-entry list are passed to p0_2.d with fixed flags 70
                    // and 12.
                    p0_2.d(listModifier, CancellableContinuationUtils.listOf(items), null, null, composerImpl, 70, 12);
                    return unit;
                }
            default:
                {
                    // In the home layout the receiver is a ColumnScope instead of an
                    // AnimatedVisibilityScope.
                    ColumnScope columnScope = (ColumnScope) o;
                    Composer composer = (Composer) o1;
                    int changed = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(columnScope, "$this$LogiScreen");
                    // When the masked flags equal 16 and the composer reports skipping, the whole
                    // group is skipped and nothing below is re-emitted. Example: changed 0x10
                    // passes the mask test, while 0x11 gives 0x11 and does not.
                    if ((changed & 0x51) == 16) {
                        ComposerImpl skippingComposer = (ComposerImpl) composer;
                        if (skippingComposer.getSkipping()) {
                            skippingComposer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    Arrangement.Vertical top = Arrangements.top;
                    Alignment.Horizontal start = Alignments.start;
                    // Policy, key hash, local map and modifier are gathered before the node opens,
                    // then applied to it right after.
                    MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(top, start, composer, 0);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    int columnKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier columnModifier = CoroutineUtilsKt.materializeModifier(composer, modifier);
                    UiNode.COMPANION.getClass();
                    NodeConstructor constructor = NodeSetters.constructor;
                    // Checked once and reused for all three nodes. A wrong applier type ends
                    // composition through invalidApplier, and if that call returns, throw null
                    // raises NullPointerException.
                    boolean hasApplier = composerImpl.getApplier() instanceof Applier;
                    if (!hasApplier) {
                        CoroutineUtilsKt.invalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    // On first composition a node is created with the shared constructor; on
                    // recomposition the existing node is reused in place.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    CoroutineUtilsKt.set(composer, columnPolicy, setMeasurePolicy);
                    NodeSetter setCompositionLocals = NodeSetters.setCompositionLocals;
                    CoroutineUtilsKt.set(composer, columnLocalMap, setCompositionLocals);
                    NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
                    // The key hash is written only when inserting or when it differs from the
                    // stored value, so an unchanged node skips the update.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                        g3_2.o(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
                    }
                    NodeSetter setModifier = NodeSetters.setModifier;
                    CoroutineUtilsKt.set(composer, columnModifier, setModifier);
                    // The box is opened while the outer column is still open, which makes it the
                    // column's child.
                    MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.topStart, false);
                    int boxKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier boxModifier = CoroutineUtilsKt.materializeModifier(composer, modifier);
                    if (!hasApplier) {
                        CoroutineUtilsKt.invalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    CoroutineUtilsKt.set(composer, boxPolicy, setMeasurePolicy);
                    CoroutineUtilsKt.set(composer, boxLocalMap, setCompositionLocals);
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                        g3_2.o(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash);
                    }
                    CoroutineUtilsKt.set(composer, boxModifier, setModifier);
                    androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
                    Modifier fillModifier = androidx.compose.foundation.layout.d_2.a;
                    Alignment bottomCenter = Alignments.bottomCenter;
                    Modifier imageModifier = boxScope.a(fillModifier, bottomCenter);
                    // The background painter, the bottom-center modifier and the crop scale go to
                    // a_2.b. It is the box's first child, so the later children follow it.
                    Painter background = PainterResources.painterResource(R.drawable.image_home_bg, composer, 0);
                    androidx.compose.ui.layout.ContentScale crop = ContentScales.crop;
                    Composer imageComposer;
                    // imageComposer and contentComposer are the same object as composer; the names
                    // only mark where each one is used.
                    Composer contentComposer = imageComposer = composer;
                    androidx.compose.foundation.a_2.b(background, null, imageModifier, null, crop, 0.0F, null, imageComposer, 24632, 104);
                    Modifier contentFill = androidx.compose.foundation.layout.d_2.c;
                    // Inner column opened inside the box to hold the options list. It passes 6 as
                    // flags where the outer column passes 0.
                    MeasurePolicy contentPolicy = ColumnLayouts.columnMeasurePolicy(top, start, contentComposer, 6);
                    int contentKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap contentLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier contentModifier = CoroutineUtilsKt.materializeModifier(contentComposer, contentFill);
                    if (!hasApplier) {
                        CoroutineUtilsKt.invalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    CoroutineUtilsKt.set(contentComposer, contentPolicy, setMeasurePolicy);
                    CoroutineUtilsKt.set(contentComposer, contentLocalMap, setCompositionLocals);
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), contentKeyHash)) {
                        g3_2.o(contentKeyHash, composerImpl, contentKeyHash, setCompositeKeyHash);
                    }
                    CoroutineUtilsKt.set(contentComposer, contentModifier, setModifier);
                    Modifier listModifier = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.m(modifier,
                            24, 0.0F, 2), 0.0F, 16, 0.0F, 0.0F, 13);
                    LogiOptionsListElement[] items = new LogiOptionsListElement[2];
                    String installLabel = StringResources.stringResource(R.string.home_screen_option_install_device, contentComposer);
                    boolean installChanged = composerImpl.changed(onSelectNetwork);
                    Object rememberedInstall = composerImpl.rememberedValue();
                    // Same remembered-callback pattern as variant 0, with tags 12 and 13. The
                    // entries use ic_plus and ic_chevron instead of the pairing list's icons.
                    OnClickAction installCallback = (OnClickAction) (installChanged || rememberedInstall == empty ? RememberedCallback.remember(onSelectNetwork, 12, composerImpl) : rememberedInstall);
                    items[0] = new LogiOptionsListElement(R.drawable.ic_plus, R.drawable.ic_chevron, installLabel, installCallback, null);
                    String profilesLabel = StringResources.stringResource(R.string.home_screen_option_install_manage_profiles, contentComposer);
                    boolean profilesChanged = composerImpl.changed(onUseProfile);
                    Object rememberedProfiles = composerImpl.rememberedValue();
                    OnClickAction profilesCallback = (OnClickAction) (profilesChanged || rememberedProfiles == empty ? RememberedCallback.remember(onUseProfile, 13, composerImpl) : rememberedProfiles);
                    items[1] = new LogiOptionsListElement(R.drawable.ic_save, R.drawable.ic_chevron, profilesLabel, profilesCallback, null);
                    p0_2.d(listModifier, CancellableContinuationUtils.listOf(items), null, null, contentComposer, 70, 12);
                    // Closes the inner column, so the version text below becomes a direct child of
                    // the box, not of the list column.
                    composerImpl.endNode();
                    // Built from the same fill modifier and bottomCenter alignment as the
                    // background, so the label shares its anchor, then passed through c_2.o.
                    Modifier versionModifier = androidx.compose.foundation.layout.c_2.o(boxScope.a(fillModifier, bottomCenter), 0.0F, 0.0F, 0.0F, 8, 7);
                    LazyDependency dependency = new LazyDependency(1);
                    Lazy lazy = dependency.lazy;
                    Object value;
                    // Both kind branches read the same Lazy value, so the kind never changes what
                    // is obtained.
                    switch (dependency.kind) {
                        case 0:
                            value = lazy.getValue();
                            break;
                        default:
                            value = lazy.getValue();
                            break;
                    }
                    ((AppVersionInfo) value).getClass();
                    String versionText = StringResources.formattedStringResource(R.string.home_screen_version_name, new Object[]{"1.1.4.21"}, contentComposer);
                    TextStyle textStyle = AppTypography.DEFAULT.small;
                    // The text uses the small typography style and the secondary text color.
                    TextComponents.text(versionText, versionModifier, AppColors.DEFAULT.secondaryText, 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null,
                            textStyle, contentComposer, 0, 0, 65016);
                    // These two calls close the box and then the outer column. Three starts and
                    // three ends keep the composer's node stack balanced.
                    composerImpl.endNode();
                    composerImpl.endNode();
                    return unit;
                }
        }
    }
}
