/*
 * Bundles many small callbacks into one three-argument function. Its behaviour depends on an
 * integer kind chosen at construction and an untyped state object that each kind casts to its own
 * type. The generic invoke routes kinds 0, 1 and 4 to measure, kinds 2, 3, 5 and 6 to
 * composeModifier and kinds 8 and 9 to animatedContent. It handles kinds 7, 10, 11 and any higher
 * value inline. Kind 5 builds a kind-4 instance around a remembered SizeCache, so the measure pass
 * reads sizes that composition keeps current. The composable branches read slots with
 * rememberedValue in a fixed sequence, which must stay the same between compositions.
 */
package app.connection;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import androidx.compose.animation.core.SpringSpec;

import arrange.Arrangements;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.InsetsPaddingModifier;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.layout.MeasurePolicy;
import arrange.RowPolicies;

import java.nio.charset.StandardCharsets;

import kotlin.collections.MapsKt;

import com.garnelix.companion_app.R;

import common.HashUtils;

import app.base.AnimationComposables;
import composables.PainterResources;
import composables.VisibilityComposables;

import kotlin.Unit;

import devices.DeviceUtils;

import fields.DensityCallback;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.SpanStyle;
import typefaces.FontResolution;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;

import functions.ComposableFunction3;
import kotlin.jvm.functions.Function0;

import graphics.ColorValue;
import graphics.RectShape;

import analytics.client.CoroutineUtilsKt;

import io.sentry.g3_2;

import app.ipc.connection.IpcCallbackRegistration;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.animation.AnimatedVisibilityScope;

import material.IconComposables;
import material.TextComposables;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.Placeable;

import androidx.compose.foundation.layout.InsetsModifiers;
import modifiers.StateAction;

import nodes.ComposeNode;
import androidx.compose.animation.ContentTransform;
import kotlin.jvm.functions.Function2;
import nodes.NodeSetters;

import androidx.compose.ui.graphics.painter.Painter;

import ble.peripheral.client.BlePeripheralClientManagerStub;

import platform.CompositionLocals;

import app.endpoint.EndpointRegistry;

import app.advertise.BleRequest;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import runtime.ComposerSlots;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.SnapshotStateKt;
import runtime.LibraryAccess;
import androidx.compose.runtime.State;

import server.DisconnectCallback;
import peripheral.ParcelWriter;
import server.PendingConnection;
import peripheral.ServerCommunicator;

import androidx.compose.foundation.shape.RoundedCornerShape;
import shapes.RoundedShapes;

import styles.StyleResolution;

import tasks.TransportTask;

import textalign.TextAlignValue;

import textlayout.MinSizes;
import textlayout.SizeCache;
import textlayout.StateCallback;

import measure.Measuring;
import androidx.compose.ui.text.TextStyle;

import ui.theme.ThemeColors;

import app.ble2.BleEndpoint;
import app.ble2.DiscoveryConfig;
import app.ble2.SettingsSource;

import typography.AppTypography;

import ui.Alignments;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.ui.unit.IntSize;
import units.IntSizes;
import androidx.compose.ui.text.font.FontFamily.Resolver;
import units.SizeConstraints;

import v4.Logger2;

// The kind field selects which of the merged lambda bodies runs.
public final class PairingLambda extends jvmsupport.LambdaBase implements ComposableFunction3 {
    /**
     * A value without an explicit case in a method falls into that method's default branch; for
     * example, kind 6 in composeModifier runs the selection magnifier branch.
     */
    public final int kind;
    /**
     * Each branch casts this without checking, so a state of the wrong type fails with
     * ClassCastException only when the matching branch runs.
     */
    public final Object state;

    /**
     * Nothing is validated here; a wrong pairing of kind and state only shows up later, at the
     * cast in the branch.
     */
    public PairingLambda(int kind, Object state) {
        super(3);
        this.kind = kind;
        this.state = state;
    }

    /**
     * Builds the modifier for kinds 2, 3, 5 and 6. Each body sits in its own replace group so its
     * remembered slots stay separate. Only the default branch uses the incoming modifier; the
     * others start from Modifier.Companion or build a modifier directly.
     */
    public final Modifier composeModifier(Modifier modifier, Composer composer) {
        Object empty = ComposerSlots.EMPTY;
        int kind = this.kind;
        // Used as the font synthesis value when the span style has no synthesis set.
        int defaultIndex = 1;
        Object state = this.state;
        switch (kind) {
            case 2: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(-1608161351);
                // Kind 2 rebuilds the consumed-insets modifier only when the callback differs from
                // the one seen in the previous composition; otherwise it returns the remembered
                // instance.
                Function1 onFocused = (Function1) state;
                boolean changed = composerImpl.changed(onFocused);
                Object cached = composerImpl.rememberedValue();
                if (changed || cached == empty) {
                    cached = InsetsModifiers.consumedInsetsModifier(onFocused);
                    composerImpl.updateRememberedValue(cached);
                }
                Modifier result = (Modifier) cached;
                composerImpl.endReplaceGroup();
                return result;
            }
            case 3: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(-1415685722);
                // Kind 3 follows the same keyed remember pattern: a new InsetsPaddingModifier is
                // built only when the insets object changes.
                WindowInsets state1 = (WindowInsets) state;
                boolean changed = composerImpl.changed(state1);
                Object cached = composerImpl.rememberedValue();
                if (changed || cached == empty) {
                    cached = new InsetsPaddingModifier(state1);
                    composerImpl.updateRememberedValue(cached);
                }
                InsetsPaddingModifier result = (InsetsPaddingModifier) cached;
                composerImpl.endReplaceGroup();
                return result;
            }
            case 5: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(1582736677);
                // Kind 5 reads density, the font resolver and layout direction from composition
                // locals. It then runs three chained remembers: the resolved style, the font state
                // derived from it, and a size holder.
                Density density = composerImpl.consume(CompositionLocals.DENSITY);
                Resolver fontFamilyResolver = composerImpl.consume(CompositionLocals.FONT_RESOLVER);
                LayoutDirection layoutDirection = composerImpl.consume(CompositionLocals.LAYOUT_DIRECTION);
                TextStyle textStyle = (TextStyle) state;
                // Uses the non-short-circuit | so both changed calls run on every composition.
                // Each call advances the composer's comparison slots, so skipping one would
                // misalign the reads that follow.
                boolean changed = composerImpl.changed(textStyle) | composerImpl.changed(layoutDirection);
                Object cached = composerImpl.rememberedValue();
                if (changed || cached == empty) {
                    cached = StyleResolution.resolveDefaults(textStyle, layoutDirection);
                    composerImpl.updateRememberedValue(cached);
                }
                TextStyle resolvedStyle = (TextStyle) cached;
                boolean changed2 = composerImpl.changed(fontFamilyResolver) | composerImpl.changed(resolvedStyle);
                Object cached2 = composerImpl.rememberedValue();
                // Font resolution fills in unset span properties: normal weight when the weight is
                // null, 0 when the font style is null, and defaultIndex (1) when synthesis is
                // null.
                if (changed2 || cached2 == empty) {
                    SpanStyle spanStyle = resolvedStyle.getSpanStyle$ui_text_release();
                    FontFamily fontStyle = spanStyle.getFontFamily();
                    FontWeight fontWeight = spanStyle.getFontWeight();
                    if (fontWeight == null) {
                        fontWeight = FontWeight.Companion.getNormal();
                    }
                    FontStyle fontStretch = (FontStyle) FontResolution.fontStyle(spanStyle);
                    int stretchIndex = fontStretch != null ? fontStretch.getValue() : 0;
                    FontSynthesis synthetics = (FontSynthesis) FontResolution.fontSynthesis(spanStyle);
                    cached2 = FontResolution.resolve(fontFamilyResolver, fontStyle, fontWeight, stretchIndex, synthetics != null ? FontResolution.value(synthetics) : defaultIndex);
                    composerImpl.updateRememberedValue(cached2);
                }
                State resultState = (State) cached2;
                // Remembered with no key, so one SizeCache lives as long as this call site. On
                // first creation its size comes from the unresolved textStyle.
                Object cachedHolder = composerImpl.rememberedValue();
                if (cachedHolder == empty) {
                    Object fontResult = resultState.getValue();
                    SizeCache holder = new SizeCache();
                    cachedHolder = holder;
                    holder.direction = layoutDirection;
                    holder.density = density;
                    holder.fontResolver = fontFamilyResolver;
                    holder.style = textStyle;
                    holder.typeface = fontResult;
                    holder.size = MinSizes.compute(textStyle, density, fontFamilyResolver);
                    composerImpl.updateRememberedValue(cachedHolder);
                }
                SizeCache layoutData = (SizeCache) cachedHolder;
                Object fontResult = resultState.getValue();
                // Each composition compares the holder's five inputs with the current ones and
                // recomputes the size only if one differs. For example, a change of density alone
                // runs MinSizes.compute again, while identical inputs leave size untouched.
                if (layoutDirection != layoutData.direction || !jvmsupport.Intrinsics.areEqual(density, layoutData.density) || !jvmsupport.Intrinsics.areEqual(fontFamilyResolver, layoutData.fontResolver) || !jvmsupport.Intrinsics.areEqual(resolvedStyle, layoutData.style) || !jvmsupport.Intrinsics.areEqual(fontResult, layoutData.typeface)) {
                    layoutData.direction = layoutDirection;
                    layoutData.density = density;
                    layoutData.fontResolver = fontFamilyResolver;
                    layoutData.style = resolvedStyle;
                    layoutData.typeface = fontResult;
                    layoutData.size = MinSizes.compute(resolvedStyle, density, fontFamilyResolver);
                }
                Modifier.Companion base = Modifier.Companion;
                // The holder instance never changes after creation, so the kind-4 measure lambda
                // is normally built once. It keeps reading the holder fields that the block above
                // mutates.
                boolean changed3 = composerImpl.changedInstance(layoutData);
                Object cached3 = composerImpl.rememberedValue();
                if (changed3 || cached3 == empty) {
                    cached3 = new PairingLambda(4, layoutData);
                    composerImpl.updateRememberedValue(cached3);
                }
                Modifier result = androidx.compose.ui.layout.a_2.h(base, (ComposableFunction3) cached3);
                composerImpl.endReplaceGroup();
                return result;
            }
            default: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(1980580247);
                // Covers kind 6. It keeps a remembered size state that starts at IntSizes.ZERO and
                // shares it between an action rebuilt per controller instance and a density
                // callback rebuilt per density. Both then go to the selection magnifier modifier.
                Density density = composerImpl.consume(CompositionLocals.DENSITY);
                Object cachedState = composerImpl.rememberedValue();
                if (cachedState == empty) {
                    cachedState = SnapshotStateKt.mutableStateOf(IntSizes.ZERO, SnapshotStateKt.structuralEqualityPolicy());
                    composerImpl.updateRememberedValue(cachedState);
                }
                MutableState contentHeight = (MutableState) cachedState;
                TextFieldSelectionManager controller = (TextFieldSelectionManager) state;
                boolean changed1 = composerImpl.changedInstance(controller);
                Object cached4 = composerImpl.rememberedValue();
                if (changed1 || cached4 == empty) {
                    cached4 = new StateAction(controller, 4, contentHeight);
                    composerImpl.updateRememberedValue(cached4);
                }
                Function0 onClickAction = (Function0) cached4;
                boolean changed2 = composerImpl.changed(density);
                Object cached5 = composerImpl.rememberedValue();
                if (changed2 || cached5 == empty) {
                    cached5 = new DensityCallback(density, contentHeight, 1);
                    composerImpl.updateRememberedValue(cached5);
                }
                Function1 measureMakerSpec = (Function1) cached5;
                SpringSpec localCoroutineScope = SelectionMagnifierKt.getMagnifierSpringSpec();
                Modifier result = SelectionMagnifierKt.animatedSelectionMagnifier(modifier, onClickAction, measureMakerSpec);
                composerImpl.endReplaceGroup();
                return result;
            }
        }
    }

    /**
     * Emits content inside an AnimatedVisibility scope. Kind 8 shows a row with a checkmark and a
     * connected message built from the string in state. Every other kind, 9 when dispatched,
     * registers a size effect driven by a mutable state.
     */
    public final void animatedContent(AnimatedVisibilityScope scope, Composer composer) {
        int kind = this.kind;
        Object state = this.state;
        switch (kind) {
            case 8: {
                // A null scope throws here, before anything is emitted.
                jvmsupport.Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                float radius = (float) 8;
                RoundedCornerShape shape = RoundedShapes.of(radius);
                Modifier.Companion base = Modifier.Companion;
                float horizontalPadding = 24;
                float verticalMargin = 4;
                Modifier modifier = androidx.compose.foundation.layout.c_2.o(base, horizontalPadding, 0.0f, horizontalPadding, 16, 2);
                Modifier styledModifier = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.a_2.c(androidx.compose.ui.draw.a_2.b(androidx.compose.ui.draw.a_2.h(modifier, verticalMargin, shape), shape), ThemeColors.brandRed, RectShape.INSTANCE), 12, radius);
                Alignment.Vertical centerAlignment = Alignments.CENTER;
                String info = (String) state;
                // A row policy with start arrangement and vertical centering. It is set on the
                // node below together with the styled modifier chain built from the radius-8 shape
                // and brandRed.
                MeasurePolicy boxMeasurement = RowPolicies.rowPolicy(Arrangements.START, centerAlignment, composer, 48);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int cacheSize = composerImpl.getCompoundKeyHash();
                CompositionLocalMap currentComposer = composerImpl.getCurrentCompositionLocalMap();
                Modifier mergedModifier = CoroutineUtilsKt.materializeModifier(composer, styledModifier);
                ComposeNode.COMPANION.getClass();
                Function0 measure = NodeSetters.CONSTRUCTOR;
                // When the composer's applier is not an Applier, emission stops before startNode,
                // so no unmatched node group is opened.
                if (!(composerImpl.getApplier() instanceof Applier)) {
                    CoroutineUtilsKt.invalidApplier();
                    throw null;
                }
                // startNode must pair with the endNode at the end of this branch. When inserting,
                // a new node is created from the constructor; otherwise the existing node is
                // reused and only the setters run.
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(measure);
                } else {
                    composerImpl.useNode();
                }
                CoroutineUtilsKt.set(composer, boxMeasurement, NodeSetters.SET_MEASURE_POLICY);
                CoroutineUtilsKt.set(composer, currentComposer, NodeSetters.SET_LOCALS);
                Function2 cacheIndexSetter = NodeSetters.SET_KEY_HASH;
                // The key hash setter runs only when inserting or when the remembered value
                // differs from the current hash, so an unchanged node skips it.
                if (composerImpl.getInserting() || !jvmsupport.Intrinsics.areEqual(composerImpl.rememberedValue(), cacheSize)) {
                    g3_2.o(cacheSize, composerImpl, cacheSize, cacheIndexSetter);
                }
                CoroutineUtilsKt.set(composer, mergedModifier, NodeSetters.SET_MODIFIER);
                // The row's children are a checkmark icon tinted ColorValue.CONTENT and centred
                // body-style text in the same color. The text is the connected-info string
                // resource with info substituted.
                Painter checkmarkPainter = PainterResources.painter(R.drawable.ic_checkmark, composer, 0);
                Modifier checkmarkModifier = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.d_2.e(base, horizontalPadding), 0, 0, verticalMargin, 0, 11);
                long checkmarkTint = ColorValue.CONTENT;
                IconComposables.icon(checkmarkPainter, null, checkmarkModifier, checkmarkTint, composer, 3512, 0);
                TextStyle infoTextStyle = AppTypography.body.style;
                long infoTextColor = checkmarkTint;
                TextComposables.text(VisibilityComposables.formattedString(R.string.device_pairing_screen_connected_info, new Object[]{info}, composer), null, infoTextColor, 0L, null, null, null, 0L, null, TextAlignValue.CENTER, 0L, 0, false, 0, 0, null, infoTextStyle, composer, 384, 0, 65018);
                composerImpl.endNode();
                return;
            }
            default: {
                jvmsupport.Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                // For kind 9 the state is a MutableState. The StateCallback wrapping it is rebuilt
                // only when that state object changes, then handed to sizeEffect.
                MutableState backgroundColorState = (MutableState) state;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                boolean changed = composerImpl.changed(backgroundColorState);
                Object cached = composerImpl.rememberedValue();
                if (changed || cached == ComposerSlots.EMPTY) {
                    cached = new StateCallback(backgroundColorState, 13);
                    composerImpl.updateRememberedValue(cached);
                }
                Function1 widthStateSetter = (Function1) cached;
                AnimationComposables.sizeEffect(widthStateSetter, composerImpl, 0);
                return;
            }
        }
    }

    /**
     * Layout step for kinds 0, 1 and 4. Each reports the measured child's own width and height as
     * its size; the kinds differ only in the constraints they measure with and the placement
     * action they use.
     */
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        java.util.Map alignmentLines = MapsKt.emptyMap();
        int kind = this.kind;
        Object state = this.state;
        switch (kind) {
            case 0:
            {
                Placeable placeable = Measuring.measure(measurable, constraints);
                // Kind 0 measures with the incoming constraints unchanged and places the child
                // through a ClientSupplier carrying the ContentTransform held in state.
                return scope.layout(placeable.getWidth(), placeable.getHeight(), alignmentLines, new ClientSupplier(placeable, 1, (ContentTransform) state));
            }
            case 1:
            {
                Placeable placeable = Measuring.measure(measurable, constraints);
                // A null state throws NullPointerException here, after measuring but before
                // layout.
                Objects.requireNonNull(state);
                if (scope.isLookingAhead()) {
                    int placeableWidth = placeable.getWidth();
                    throw null;
                }
                return scope.layout(placeable.getWidth(), placeable.getHeight(), alignmentLines, new PlaceAction(placeable, 0));
            }
            default: {
                // The default branch (kind 4, created by kind 5 of composeModifier) sizes the
                // child from the SizeCache that composition keeps current.
                long boxDimensions = ((SizeCache) state).size;
                long desiredSize = boxDimensions;
                // The cached size packs the width in the high 32 bits and the height in the low 32 bits.
                int widthPx = (int) (desiredSize >> 32);
                int heightPx = (int) (desiredSize & 0xffffffffL);
                // Each cached dimension is clamped into the incoming range before going into a
                // copy of the constraints. A cached width of 120 px against a 0..100 range becomes
                // 100, while 40 px against the same range stays 40.
                long adjustedConstraints = SizeConstraints.copy(constraints, CoroutineUtilsKt.clamp(widthPx, SizeConstraints.minWidth(constraints), SizeConstraints.maxWidth(constraints)), 0, CoroutineUtilsKt.clamp(heightPx, SizeConstraints.minHeight(constraints), SizeConstraints.maxHeight(constraints)), 0, 10);
                Placeable placeable = Measuring.measure(measurable, adjustedConstraints);
                return scope.layout(placeable.getWidth(), placeable.getHeight(), alignmentLines, new PlaceAction(placeable, 8));
            }
        }
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        Object p1;
        Object p2;
        Unit result = Unit.INSTANCE;
        int kind = this.kind;
        Object state = this.state;
        switch (kind) {
            case 0: {
                p1 = arg1;
                p2 = arg2;
                long p3 = SizeConstraints.value(arg3);
                return measure((MeasureScope) p1, (Measurable) p2, p3);
            }
            case 1: {
                p1 = arg1;
                p2 = arg2;
                long p3 = SizeConstraints.value(arg3);
                return measure((MeasureScope) p1, (Measurable) p2, p3);
            }
            case 2:
            {
                Modifier modifier = (Modifier) arg1;
                Composer composer = (Composer) arg2;
                int changedBits = ((Number) arg3).intValue();
                return composeModifier(modifier, composer);
            }
            case 3:
            {
                Modifier modifier = (Modifier) arg1;
                Composer composer = (Composer) arg2;
                int changedBits = ((Number) arg3).intValue();
                return composeModifier(modifier, composer);
            }
            case 4: {
                p1 = arg1;
                p2 = arg2;
                long p3 = SizeConstraints.value(arg3);
                return measure((MeasureScope) p1, (Measurable) p2, p3);
            }
            case 5:
            {
                Modifier modifier = (Modifier) arg1;
                Composer composer = (Composer) arg2;
                int changedBits = ((Number) arg3).intValue();
                return composeModifier(modifier, composer);
            }
            case 6:
            {
                Modifier modifier = (Modifier) arg1;
                Composer composer = (Composer) arg2;
                int changedBits = ((Number) arg3).intValue();
                return composeModifier(modifier, composer);
            }
            case 7: {
                // Kind 7 finds a composer in arg1's composer field and materializes the modifier
                // held in state against arg2. Inside a replaceable group, it writes that modifier
                // and arg2's compound key hash to the found composer's current node.
                Composer outerComposer = (Composer) LibraryAccess.field(arg1, "composer");
                Composer innerComposer = (Composer) arg2;
                int changedBits = ((Number) arg3).intValue();
                int compositeKeyHash = ((ComposerImpl) innerComposer).getCompoundKeyHash();
                Modifier modifierWithKey = CoroutineUtilsKt.materializeModifier(innerComposer, (Modifier) state);
                ComposerImpl composerImpl2 = (ComposerImpl) outerComposer;
                composerImpl2.startReplaceableGroup(509942095);
                ComposeNode.COMPANION.getClass();
                CoroutineUtilsKt.set(composerImpl2, modifierWithKey, NodeSetters.SET_MODIFIER);
                Function2 cacheIndexSetter = NodeSetters.SET_KEY_HASH;
                // As in kind 8, the hash setter runs only on insertion or when the stored value
                // differs from the hash.
                if (composerImpl2.getInserting() || !jvmsupport.Intrinsics.areEqual(composerImpl2.rememberedValue(), compositeKeyHash)) {
                    g3_2.o(compositeKeyHash, composerImpl2, compositeKeyHash, cacheIndexSetter);
                }
                composerImpl2.endReplaceableGroup();
                return result;
            }
            case 8: {
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) arg1;
                Composer composer = (Composer) arg2;
                int changedBits = ((Number) arg3).intValue();
                animatedContent(scope, composer);
                return result;
            }
            case 9: {
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) arg1;
                Composer composer = (Composer) arg2;
                int changedBits = ((Number) arg3).intValue();
                animatedContent(scope, composer);
                return result;
            }
            case 10: {
                LazyItemScope lazyItemScope = (LazyItemScope) arg1;
                Composer composer = (Composer) arg2;
                int changedBits = ((Number) arg3).intValue();
                jvmsupport.Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // Kind 10 is a lazy-list item. It composes its body unless the flags masked with
                // 81 equal 16 and the composer reports skipping, in which case it jumps to the
                // group end.
                if ((changedBits & 81) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    ColumnScope deviceList = (ColumnScope) state;
                    Modifier itemModifier = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.d_2.a, 0.0f, 20, 0.0f, 0.0f, 13);
                    ColumnScopeInstance deviceListImpl = (ColumnScopeInstance) deviceList;
                    deviceListImpl.getClass();
                    // The footer is centred horizontally within the column held in state. The cast
                    // to ColumnScopeInstance fails if state is any other ColumnScope
                    // implementation.
                    DeviceUtils.footer(itemModifier.then(new HorizontalAlignElement(Alignments.CENTER_HORIZONTALLY)), composer, 0, 0);
                    return result;
                }
                ((ComposerImpl) composer).skipToGroupEnd();
                return result;
            }
            case 11: {
                // Kind 11 receives three discovery configs, rejects nulls and logs all three. It
                // then posts a TransportTask to the stub's mainHandler instead of applying the
                // change inline.
                DiscoveryConfig discoveryTransportMethod = (DiscoveryConfig) arg1;
                DiscoveryConfig communicationTransportMethod = (DiscoveryConfig) arg2;
                DiscoveryConfig communicationPrecedenceMethod = (DiscoveryConfig) arg3;
                jvmsupport.Intrinsics.checkNotNullParameter(discoveryTransportMethod, "discoveryTransportMethod");
                jvmsupport.Intrinsics.checkNotNullParameter(communicationTransportMethod, "communicationTransportMethod");
                jvmsupport.Intrinsics.checkNotNullParameter(communicationPrecedenceMethod, "communicationPrecedenceMethod");
                BlePeripheralClientManagerStub stub = (BlePeripheralClientManagerStub) state;
                int defaultFlags = BlePeripheralClientManagerStub.DEFAULT_FLAGS;
                stub.getClass();
                String logMessage = "setTransportMethod(discoveryMethod=" + discoveryTransportMethod + ", communicationMethod=" + communicationTransportMethod + ", discoveryPrecedenceMethod=" + communicationPrecedenceMethod + ")";
                stub.logger.info(logMessage);
                stub.mainHandler.post(new TransportTask(stub, discoveryTransportMethod, communicationTransportMethod, 6));
                return result;
            }
            default: {
                // The default branch handles a received BLE request. It resolves the endpoint for
                // the address, answers a user disconnect when a connection is pending, and
                // forwards the request to the listener registered for its channel.
                String address = (String) arg1;
                int requestId = ((Number) arg2).intValue();
                BleRequest request = (BleRequest) arg3;
                jvmsupport.Intrinsics.checkNotNullParameter(address, "address");
                jvmsupport.Intrinsics.checkNotNullParameter(request, "request");
                ServerCommunicator server = (ServerCommunicator) state;
                SettingsSource channel = request.channel;
                byte[] payload = request.payload;
                EndpointRegistry registry = server.endpointRegistry;
                Objects.toString(registry.findEndpoint(address));
                Objects.toString(channel);
                Logger2 logger = server.log;
                logger.debug();
                BleEndpoint endpoint = registry.findEndpoint(address);
                // With no endpoint for the address, only a debug log happens; no listener is
                // notified, and Unit is still returned.
                if (endpoint == null) {
                    jvmsupport.Intrinsics.stringPlus(address, "notifyRequestReceived(): could not find endpoint for ");
                    logger.debug();
                } else {
                    PendingConnection pending = server.pendingConnection;
                    if (pending != null) {
                        jvmsupport.Intrinsics.checkNotNullParameter(payload, "payload");
                        // The payload is decoded as UTF-8 and compared exactly, so only the bytes
                        // of "UserDisconnect" match. In that case the pending connection responds
                        // to requestId with byte 0 and an empty body, and DisconnectCallback is
                        // registered on its callback executor.
                        String payloadStr = new String(payload, StandardCharsets.UTF_8);
                        if (jvmsupport.Intrinsics.areEqual(payloadStr, "UserDisconnect")) {
                            pending.logger.info("On receive user initiated disconnect request");
                            byte[] userResponse = new byte[0];
                            IpcCallbackRegistration responseCallback = new IpcCallbackRegistration(new DisconnectCallback(pending, endpoint), pending.callbackExecutor);
                            pending.responder.respond(requestId, (byte) 0, userResponse, responseCallback);
                        }
                    }
                    // A disconnect reply does not stop routing: the request still reaches the
                    // listener for its channel, wrapped in a ParcelWriter. A missing listener
                    // leaves notified null and logs a warning.
                    IpcCallbackRegistration listener = (IpcCallbackRegistration) server.requestListeners.get(channel);
                    Unit notified;
                    if (listener == null) {
                        notified = null;
                    } else {
                        ParcelWriter parcelWriter = new ParcelWriter(server, requestId, channel, endpoint, payload);
                        listener.invokeCallback(parcelWriter);
                        notified = result;
                    }
                    if (notified == null) {
                        logger.warn("notifyRequestReceived(): could not find listener to notify request " + requestId + " for " + channel);
                    }
                }
                return result;
            }
        }
    }
}
