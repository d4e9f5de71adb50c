/*
 * Composable lambda body whose output depends on variant. Variant 0 draws one primary button
 * inside an AnimatedVisibility scope, and every other variant draws a permission screen inside a
 * column scope. The screen builds a Bluetooth group and a location group of manifest permission
 * names, which depend on the Android SDK level, and gets a remembered MultiplePermissionsState for
 * each. It shows a granted or not-granted icon per group and nests a list, an icon row and a
 * scrollable rationale box inside one outer column. A remembered Boolean flag is shared by both
 * list click actions and by the final check that calls onGrant once both groups are granted.
 */
package app.setup;

import android.os.Build;

import androidx.lifecycle.p0_2;

import androidx.compose.animation.AnimatedVisibilityScope;

import collections.CancellableContinuationUtils;

import com.garnelix.companion_app.R;

import graphics.Shapes;

import io.sentry.g3_2;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import layout.DiscoveryController;
import layout.RowMeasure;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import runtime.SnapshotPolicy;

/**
 * Three-argument composable lambda. The super(3) call records that arity, and invoke reads both
 * fields on every call.
 */
public final class PermissionContent extends internal.LambdaBase implements functions.ComposableFunction3 {
    /**
     * 0 selects the button branch; any other value selects the permission screen.
     */
    public final int variant;
    /**
     * Passed into the button's remembered click action in variant 0, and run by the grant check at
     * the end of the screen branch.
     */
    public final functions.OnClickAction $onGrant;

    /**
     * The arity argument is not read; the base always receives 3, matching invoke's three
     * parameters.
     */
    public PermissionContent(int arity, int variant, functions.OnClickAction onClickAction) {
        super(3);
        this.variant = variant;
        $onGrant = onClickAction;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Unit unit = Unit.INSTANCE;
        // Sentinel that rememberedValue returns for an empty slot; each remember step below
        // compares against it to decide whether to build a fresh value.
        Object empty = runtime.ComposerDefaults.EMPTY;
        androidx.compose.ui.Modifier companion = androidx.compose.ui.Modifier.Companion;
        int variant = this.variant;
        functions.OnClickAction onGrant = this.$onGrant;
        switch (variant) {
            case 0:
                {
                    AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) object;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object2;
                    ((Number) object3).intValue();
                    internal.Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                    androidx.compose.ui.Modifier buttonModifier = androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.c_2.o(companion,
                            0.0F, 12, 0.0F, 50, 5), 48, 0.0F, 2);
                    String buttonText = components.StringResources.stringResource(R.string.lna_enablement_error_button, composer);
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    // The click action is rebuilt only when onGrant differs from the value
                    // recorded on the last pass or the slot is still empty; otherwise the
                    // remembered instance is reused.
                    boolean grantChanged = composerImpl.changed(onGrant);
                    Object remembered = composerImpl.rememberedValue();
                    app.base.AnimationComposables.primaryButton(buttonText, (functions.OnClickAction) (grantChanged || remembered == empty ? callbacks.RememberedCallbacks.remember(onGrant, 15, composerImpl) : remembered), buttonModifier, false, composerImpl, 384, 8);
                    return unit;
                }
            default:
                {
                    ColumnScope columnScope = (ColumnScope) object;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object2;
                    // The mask below keeps bits 0x51: flags 0x10 or 0x12 both give 16 and allow
                    // the skip, while 0x11 gives 17 and forces the body to run.
                    int changedFlags = ((Number) object3).intValue();
                    // Throws at once if the column-scope receiver is null.
                    internal.Intrinsics.checkNotNullParameter(columnScope, "$this$LogiScreen");
                    // skip recomposition when nothing changed
                    if ((changedFlags & 0x51) == 16) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        // Matching flags alone are not enough; the composer must also report that
                        // it is skipping.
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    Iterable iterable;
                    // API 31 and later request BLUETOOTH_SCAN and BLUETOOTH_CONNECT, and older
                    // levels request the single BLUETOOTH permission, so this group has two
                    // entries or one.
                    if (Build.VERSION.SDK_INT >= 31) {
                        iterable = CancellableContinuationUtils.arrayListOf(new app.device.RequiredPermission[]{new app.device.RequiredPermission("android.permission.BLUETOOTH_SCAN"),
                                new app.device.RequiredPermission("android.permission.BLUETOOTH_CONNECT")});
                    } else {
                        iterable = CancellableContinuationUtils.arrayListOf(new app.device.RequiredPermission[]{new app.device.RequiredPermission("android.permission.BLUETOOTH")});
                    }
                    // Pre-sized through collectionSizeOrDefault with 10 as its default argument;
                    // only each permission's manifestName string is kept, in list order.
                    ArrayList bluetoothPermissions = new ArrayList<>(util.CollectionUtils.collectionSizeOrDefault(iterable, 10));
                    for (app.device.RequiredPermission permission : (Iterable<app.device.RequiredPermission>) iterable) {
                        bluetoothPermissions.add(permission.manifestName);
                    }
                    // Its getAllPermissionsGranted result drives the Bluetooth status icon and
                    // both grant checks at the end.
                    com.google.accompanist.permissions.MultiplePermissionsState bluetoothGroup = app.base.AnimationComposables.rememberPermissions(bluetoothPermissions, composer);
                    // Fine location is always requested. Coarse location is added only below API
                    // 31, so this group has one entry on API 31 and later and two on older levels.
                    ArrayList locationList = CancellableContinuationUtils.arrayListOf(new app.device.RequiredPermission[]{new app.device.RequiredPermission("android.permission.ACCESS_FINE_LOCATION")});
                    if (Build.VERSION.SDK_INT < 31) {
                        locationList.add(new app.device.RequiredPermission("android.permission.ACCESS_COARSE_LOCATION"));
                    }
                    ArrayList locationPermissions = new ArrayList<>(util.CollectionUtils.collectionSizeOrDefault(locationList, 10));
                    Iterator iterator = locationList.iterator();
                    while (iterator.hasNext()) {
                        locationPermissions.add(((app.device.RequiredPermission) iterator.next()).manifestName);
                    }
                    com.google.accompanist.permissions.MultiplePermissionsState locationGroup = app.base.AnimationComposables.rememberPermissions(locationPermissions, composer);
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    // Remembered Boolean flag, false on first composition and kept across passes.
                    // Both list click actions receive it, and the final grant check reads it.
                    Object stateValue = composerImpl.rememberedValue();
                    if (stateValue == empty) {
                        stateValue = app.base.AnimationComposables.mutableStateOf(Boolean.FALSE, SnapshotPolicy.structural);
                        composerImpl.updateRememberedValue(stateValue);
                    }
                    MutableState locationPermissionGranted$delegate = (MutableState) stateValue;
                    boolean bluetoothGranted = bluetoothGroup.getAllPermissionsGranted();
                    // Each icon choice is wrapped in a replace group with the same key, which
                    // keeps the slot layout fixed around the conditional reads.
                    composerImpl.startReplaceGroup(-1696633902);
                    // Starts as the granted icon and switches to not-granted below if any location
                    // permission is missing. For example, one denied entry makes
                    // getAllPermissionsGranted false and gives ic_permission_not_granted.
                    int locationIconResId = R.drawable.ic_permission_granted;
                    int bluetoothIconResId = bluetoothGranted ? R.drawable.ic_permission_granted : R.drawable.ic_permission_not_granted;
                    composerImpl.endReplaceGroup();
                    boolean locationGranted = locationGroup.getAllPermissionsGranted();
                    composerImpl.startReplaceGroup(-1696633902);
                    if (!locationGranted) {
                        locationIconResId = R.drawable.ic_permission_not_granted;
                    }
                    composerImpl.endReplaceGroup();
                    // The outer column and the inner list column both use top arrangement and
                    // start alignment.
                    androidx.compose.foundation.layout.Arrangement.Vertical arrangement = layout.Arrangements.top;
                    androidx.compose.ui.Alignment.Horizontal alignment = ui.Alignments.start;
                    // outer column node
                    MeasurePolicy columnPolicy = layout.ColumnMeasure.policy(arrangement, alignment, composerImpl, 0);
                    int columnKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier columnModifier = composition.ComposeNodes.materializeModifier(composerImpl, companion);
                    node.UiNode.Companion.getClass();
                    node.NodeFactory nodeFactory = node.NodeOperations.constructor;
                    // Checked once and reused before each of the four nodes. A composer whose
                    // applier is not an Applier reaches invalidApplier, and the throw null that
                    // follows raises a NullPointerException if that call returns.
                    boolean validApplier = composerImpl.getApplier() instanceof androidx.compose.runtime.Applier;
                    if (!validApplier) {
                        composition.ComposeNodes.invalidApplier();
                        throw null;
                    }
                    // Each node follows the same sequence: start a reusable node, create it when
                    // inserting or reuse the existing one, then set the measure policy, locals,
                    // key hash and modifier, and close it with endNode. Nodes started before a
                    // parent's endNode become its children.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    node.NodeSetter setMeasurePolicy = node.NodeOperations.setMeasurePolicy;
                    composition.ComposeNodes.set(composerImpl, columnPolicy, setMeasurePolicy);
                    node.NodeSetter setLocals = node.NodeOperations.setLocals;
                    composition.ComposeNodes.set(composerImpl, columnLocals, setLocals);
                    node.NodeSetter setKeyHash = node.NodeOperations.setKeyHash;
                    // The key hash is written only on first insertion or when the remembered value
                    // differs, so an unchanged hash is not rewritten on recomposition.
                    if (composerImpl.getInserting() || !internal.Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                        g3_2.o(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
                    }
                    node.NodeSetter setModifier = node.NodeOperations.setModifier;
                    composition.ComposeNodes.set(composerImpl, columnModifier, setModifier);
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                    // weighted inner column holding the permission list
                    androidx.compose.ui.Modifier listColumnModifier = DiscoveryController.weight(columnScopeInstance, companion);
                    MeasurePolicy listColumnPolicy = layout.ColumnMeasure.policy(arrangement, alignment, composerImpl, 6);
                    int listColumnKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap listColumnLocals = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier listColumnMaterialized = composition.ComposeNodes.materializeModifier(composerImpl, listColumnModifier);
                    if (!validApplier) {
                        composition.ComposeNodes.invalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    composition.ComposeNodes.set(composerImpl, listColumnPolicy, setMeasurePolicy);
                    composition.ComposeNodes.set(composerImpl, listColumnLocals, setLocals);
                    if (composerImpl.getInserting() || !internal.Intrinsics.areEqual(composerImpl.rememberedValue(), listColumnKeyHash)) {
                        g3_2.o(listColumnKeyHash, composerImpl, listColumnKeyHash, setKeyHash);
                    }
                    composition.ComposeNodes.set(composerImpl, listColumnMaterialized, setModifier);
                    // 24 is the horizontal padding for the list, and it is reused for the
                    // rationale box.
                    float horizontalPadding = 24;
                    androidx.compose.ui.Modifier modifier4 = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.m(companion,
                            horizontalPadding, 0.0F, 2), 0.0F, 16, 0.0F, 0.0F, 13);
                    // Exactly two entries: Bluetooth at index 0 and location at index 1. Each
                    // pairs a fixed leading drawable with the status icon chosen above.
                    app.ui.compose.LogiOptionsListElement[] arriconableListElement = new app.ui.compose.LogiOptionsListElement[2];
                    String bluetoothLabel = components.StringResources.stringResource(R.string.permission_option_bluetooth, composerImpl);
                    // The Bluetooth click action is rebuilt when either the Bluetooth group state
                    // or the shared flag changes. The bitwise | does not short-circuit, so both
                    // changed calls run on every pass.
                    boolean bluetoothChanged = composerImpl.changed(bluetoothGroup) | composerImpl.changed(locationPermissionGranted$delegate);
                    Object bluetoothAction = composerImpl.rememberedValue();
                    if (bluetoothChanged || bluetoothAction == empty) {
                        // Built from the Bluetooth group, the shared flag and 0; the location
                        // action below uses the same flag and 1.
                        bluetoothAction = new callbacks.StartIfIdle(bluetoothGroup, locationPermissionGranted$delegate, 0);
                        composerImpl.updateRememberedValue(bluetoothAction);
                    }
                    functions.OnClickAction onBluetoothClick = (functions.OnClickAction) bluetoothAction;
                    arriconableListElement[0] = new app.ui.compose.LogiOptionsListElement(R.drawable.ic_permission_bluetooth, bluetoothIconResId, bluetoothLabel, onBluetoothClick, null);
                    String locationLabel = components.StringResources.stringResource(R.string.permission_option_location, composerImpl);
                    // Same rule for the location action: it is rebuilt when the location group or
                    // the shared flag changes.
                    boolean locationChanged = composerImpl.changed(locationGroup) | composerImpl.changed(locationPermissionGranted$delegate);
                    Object locationAction = composerImpl.rememberedValue();
                    if (locationChanged || locationAction == empty) {
                        locationAction = new callbacks.StartIfIdle(locationGroup, locationPermissionGranted$delegate, 1);
                        composerImpl.updateRememberedValue(locationAction);
                    }
                    functions.OnClickAction onLocationClick = (functions.OnClickAction) locationAction;
                    arriconableListElement[1] = new app.ui.compose.LogiOptionsListElement(R.drawable.ic_permission_location, locationIconResId, locationLabel, onLocationClick, null);
                    // Emits the two-element list with the padded modifier while the inner column
                    // is still open, so the list becomes that column's content.
                    p0_2.d(modifier4, CancellableContinuationUtils.listOf(arriconableListElement), null, null, composerImpl, 70, 12);
                    // Closes the inner list column; the row below becomes the outer column's
                    // second child.
                    composerImpl.endNode();
                    // row with the two permission icons and a divider
                    androidx.compose.ui.Modifier rowModifier = DiscoveryController.weight(columnScopeInstance, companion).then(androidx.compose.foundation.layout.d_2.a);
                    // Centres its children both horizontally and vertically.
                    MeasurePolicy rowPolicy = RowMeasure.policy(layout.Arrangements.center, ui.Alignments.centerVertically, composerImpl, 54);
                    int rowKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowMaterialized = composition.ComposeNodes.materializeModifier(composerImpl, rowModifier);
                    if (!validApplier) {
                        composition.ComposeNodes.invalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    composition.ComposeNodes.set(composerImpl, rowPolicy, setMeasurePolicy);
                    composition.ComposeNodes.set(composerImpl, rowLocals, setLocals);
                    if (composerImpl.getInserting() || !internal.Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                        g3_2.o(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
                    }
                    composition.ComposeNodes.set(composerImpl, rowMaterialized, setModifier);
                    // 64 sizes both icons. The divider between them is built inline, using the
                    // theme's colorNeutralCemento and Shapes.DEFAULT.
                    float iconSize = 64;
                    androidx.compose.ui.Modifier bluetoothIconModifier = androidx.compose.foundation.layout.d_2.e(companion, iconSize);
                    androidx.compose.foundation.a_2.b(components.PainterResources.painterResource(R.drawable.ic_permission_bluetooth, composerImpl, 0), null, bluetoothIconModifier,
                            null, null, 0.0F, null, composerImpl, 440, 120);
                    androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.a_2.c(androidx.compose.ui.graphics.a_2.n(androidx.compose.foundation.layout.d_2.b(androidx.compose.foundation.layout.d_2.h(10),
                            100), 0.0F, 0.0F, 5.0F, null, false, 130815), app.theme.PaletteLocal.getCustomColors(composerImpl).colorNeutralCemento, Shapes.DEFAULT), composerImpl);
                    androidx.compose.ui.Modifier locationIconModifier = androidx.compose.foundation.layout.d_2.e(companion, iconSize);
                    androidx.compose.foundation.a_2.b(components.PainterResources.painterResource(R.drawable.ic_permission_location, composerImpl, 0), null, locationIconModifier,
                            null, null, 0.0F, null, composerImpl, 440, 120);
                    // Closes the row; the box below becomes the outer column's third child.
                    composerImpl.endNode();
                    // scrollable box with the rationale text
                    androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.a_2.m(DiscoveryController.weight(columnScopeInstance, companion),
                            androidx.compose.foundation.a_2.j(composerImpl)), horizontalPadding, 0.0F, 2);
                    // The box aligns its content top-start and is given the 24 horizontal padding
                    // in its modifier.
                    MeasurePolicy boxPolicy = layout.BoxMeasure.policy(ui.Alignments.topStart, false);
                    int boxKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier boxMaterialized = composition.ComposeNodes.materializeModifier(composerImpl, boxModifier);
                    if (!validApplier) {
                        composition.ComposeNodes.invalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    composition.ComposeNodes.set(composerImpl, boxPolicy, setMeasurePolicy);
                    composition.ComposeNodes.set(composerImpl, boxLocals, setLocals);
                    if (composerImpl.getInserting() || !internal.Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                        g3_2.o(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
                    }
                    composition.ComposeNodes.set(composerImpl, boxMaterialized, setModifier);
                    // The rationale message is the box's only child.
                    app.base.AnimationComposables.messageText(components.StringResources.stringResource(R.string.permission_page_rationale_message, composerImpl), null, composerImpl, 0, 2);
                    // Closes the box. The next endNode closes the outer column opened first, which
                    // keeps the four start and end pairs balanced.
                    composerImpl.endNode();
                    composerImpl.endNode();
                    // Runs after the layout. When the shared flag is set and both groups are fully
                    // granted, a launched effect keyed on TRUE runs GrantedEffect, whose instance
                    // is remembered and rebuilt only when onGrant changes. The key is constant, so
                    // staying in this branch does not give the effect a new key.
                    if ((Boolean) locationPermissionGranted$delegate.getValue() && bluetoothGroup.getAllPermissionsGranted() && locationGroup.getAllPermissionsGranted()) {
                        Boolean effectKey = Boolean.TRUE;
                        boolean grantChanged = composerImpl.changed(onGrant);
                        Object effect = composerImpl.rememberedValue();
                        if (grantChanged || effect == empty) {
                            effect = new requests.GrantedEffect(onGrant, null);
                            composerImpl.updateRememberedValue(effect);
                        }
                        runtime.EffectsKt.launchedEffect(effectKey, (functions.ComposableFunction2) effect, composerImpl);
                    } else if (bluetoothGroup.getAllPermissionsGranted() && locationGroup.getAllPermissionsGranted()) {
                        onGrant.invoke();
                    }
                    return unit;
                }
        }
    }
}
