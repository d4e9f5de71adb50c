/*
 * Packs many unrelated one-argument callbacks into a single Function1 type. The constructor fixes
 * an integer caseId and one captured payload, and invoke switches on caseId to cast both its
 * argument and the payload to the types that case needs. Several cases call helper methods that
 * switch on caseId again, so a case number handled in invoke must match a branch in the helper: 0,
 * 1 and 18 reach applyLayerProperties, 8 and 23 reach onDisposableEffect, and 28 and unmatched ids
 * reach onProcessDied. The cases cover Compose drawing and layout hooks, Koin startup, Bluetooth
 * state updates, socket sends and cleanup after a remote process dies.
 */
package app.callback;

import android.os.CancellationSignal;

import androidx.compose.ui.draw.ShadowGraphicsLayerElement;

import actions.ScopeAction;

import app.bluetooth.di.AppModuleHolder;

import app.settings.AppModule;

import kotlin.Unit;

import binding.EventBinder;
import binding.EventBinding;
import binding.EventTarget;

import app.bluetooth2.BluetoothStateUpdated;
import app.bluetooth2.BluetoothStateViewModel;

import channels.ChannelSink;

import collections.ArrayUtils;
import collections.FlattenUtils;
import collections.ListUtils;

import com.garnelix.companion_app.App;

import context.AndroidContextInit;

import contracts.BluetoothEvent;

import core.CoreModuleHolder;
import app.scanner.ScanViewModel;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

import app.module.ModuleHolder;

import diagnostics.DeviceUtils;

import ble.peripheral.client.DiscoveryCallback;

import dispatch.EventDispatcher;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

import androidx.compose.ui.graphics.vector.VNode;
import androidx.compose.ui.graphics.vector.GroupComponent;

import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import font.TypefaceResolver;

import kotlin.jvm.functions.Function2;

import graphics.CompositingStrategy;
import graphics.GraphicsLayerImpl;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import graphics.LayerProperties;
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope;
import androidx.compose.ui.graphics.Canvas;

import app.device.BluetoothAdapterHolder;

import input.InputEvent;

import org.koin.core.Koin;

import app.ipc.connection.Connectable;
import app.ipc.connection.IpcCallbackRegistration;
import app.ipc.connection.ObservableMap;
import app.ipc.connection.ObservableSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.koin.core.KoinApplication;

import kotlin.jvm.functions.Function1;

import launch.CoroutineLauncher;

import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;
import androidx.compose.runtime.collection.MutableVector;

import lifecycle.DisposableEffectResultImpl;

import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;

import moduleutil.ModuleUtils;

import org.koin.core.module.Module;

import androidx.constraintlayout.core.state.WidgetFrame;

import network.NetworkModuleHolder;

import node.AlignmentLineUpdater;
import node.EventSink;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.AlignmentLinesOwner;
import androidx.compose.ui.node.AlignmentLines;

import app.device.pairing.PairingModule;

import app.endpoint2.Payload;

import peripheral.PeripheralRequestHandler;

import androidx.compose.ui.platform.GlobalSnapshotManager;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlinx.coroutines.channels.SendChannel;
import androidx.compose.ui.platform.PlatformTextInputMethodRequest;
import platform.StateBinding;
import platform.Subscription;
import androidx.compose.ui.platform.GraphicsLayerOwnerLayer;

import org.koin.core.registry.InstanceRegistry;

import requests.RequestRegistry;

import results.ResultEntry;
import results.ResultHolder;

import runtime.Checks;
import runtime.LambdaBase;
import runtime.LibraryAccess;

import service.NetDiscoveryService;

import session.SessionHolder;

import app.socket.PayloadSender;
import app.socket.SocketConnection;

import startup.StartupModuleHolder;

import app.ble2.BleResultCode;

import sync.SyncEvent;

import app.ui.compose.LogiInputListElement;

import util.HashUtils;


import wifi.WifiModuleHolder;

import bravebex.BraveBexModuleHolder;


/* Shared single-argument lambda; caseId selects which body runs and payload holds its captured value. */
public final class ActionLambda extends LambdaBase implements Function1 {
    /**
     * Selects the branch both in invoke and in each helper. Any value with no matching case falls
     * to invoke's default branch, which treats the argument as an IpcCallbackRegistration and the
     * payload as an ObservableSet.
     */
    public final int caseId;
    /**
     * The runtime type depends on caseId. A mismatch shows up as a ClassCastException at the cast
     * inside the branch that runs.
     */
    public final Object payload;

    public ActionLambda(int caseId, Object payload) {
        // Arity 1 matches the single argument taken by Function1.
        super(1);
        this.caseId = caseId;
        this.payload = payload;
    }

    /**
     * Case 8 only wraps the binding in a result and leaves disposal to that result; every other
     * caseId (the scanning screen's effect) starts the scan when the effect is set up, and then
     * returns a result under tag 13 that stops it on dispose.
     */
    public final DisposableEffectResult onDisposableEffect(DisposableEffectScope disposableEffectScope) {
        switch (this.caseId) {
            case 8:
                StateBinding stateBinding = (StateBinding) this.payload;
                return new DisposableEffectResultImpl(8, stateBinding);
            default:
                // Only this branch checks the effect receiver; case 8 ignores it.
                Checks.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                ScanViewModel disposableResource = (ScanViewModel) this.payload;
                // The scan starts during effect setup, before the result is built, so the result
                // returned under tag 13 refers to a scan that is already running.
                disposableResource.startScan();
                return new DisposableEffectResultImpl(13, disposableResource);
        }
    }

    /**
     * Removes the first tracked connection that belongs to a dead registration. Case 28 searches
     * an ObservableMap by entry value; every other case searches an ObservableSet by element. Each
     * Connectable's connection is compared to the registration by equality. If nothing matches,
     * the log line is the only effect.
     */
    public final void onProcessDied(IpcCallbackRegistration ipcCallbackRegistration) {
        // Stays null when no connection matches, and the removal step is then skipped.
        Object match = null;
        switch (this.caseId) {
            case 28:
                Checks.checkNotNullParameter(ipcCallbackRegistration, "value");
                ObservableMap observableMap = (ObservableMap) this.payload;
                observableMap.logger.log(Checks.stringPlus(" died, clean up", IpcCallbackRegistration.class.getSimpleName()));
                // Linear scan over the backing delegate's entries. The break keeps only the first
                // entry whose connection equals the registration, so any later duplicates stay in
                // place.
                for (Object candidate : observableMap.delegate.entrySet()) {
                    if (Checks.areEqual(((Connectable) ((Map.Entry) candidate).getValue()).getConnection(), ipcCallbackRegistration)) {
                        match = candidate;
                        break;
                    }
                }
                Map.Entry entry = (Map.Entry) match;
                if (entry != null) {
                    // The entry is removed first and then passed whole to onRemove, so the
                    // listener still receives both key and value after the map no longer holds
                    // them.
                    observableMap.remove(entry.getKey());
                    observableMap.onRemove.invoke(entry);
                }
                return;
            default:
                Checks.checkNotNullParameter(ipcCallbackRegistration, "value");
                ObservableSet observableSet = (ObservableSet) this.payload;
                observableSet.logger.log(Checks.stringPlus(" died, clean up", IpcCallbackRegistration.class.getSimpleName()));
                for (Object candidate : observableSet.delegate) {
                    if (Checks.areEqual(((Connectable) candidate).getConnection(), ipcCallbackRegistration)) {
                        match = candidate;
                        break;
                    }
                }
                Connectable connectable = (Connectable) match;
                if (connectable != null) {
                    observableSet.remove(connectable);
                    // Unlike the map branch, this callback receives the dead registration itself
                    // rather than the removed element.
                    observableSet.entryAction.invoke(ipcCallbackRegistration);
                }
                return;
        }
    }

    /**
     * The return value is Unit for most cases. Cases 5 and 19 return a Boolean, case 7 returns
     * TRUE, cases 8 and 23 return a DisposableEffectResult, case 9 returns a Subscription and case
     * 15 returns the resolved typeface value.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Only case 5 sets this, to true when it disposes the precomposed slot; it is then
        // returned boxed as a Boolean.
        boolean removed = false;
        switch (this.caseId) {
            // Cases 0, 1 and 18 all use applyLayerProperties, which switches on caseId again. Case
            // 0 applies shadow settings, case 1 copies a full property set, and case 18 falls to
            // that method's default branch and applies WidgetFrame values.
            case 0:
                applyLayerProperties((GraphicsLayerScope) obj);
                return unit;
            case 1:
                applyLayerProperties((GraphicsLayerScope) obj);
                return unit;
            case 3:
                VNode dataEvent = (VNode) obj;
                GroupComponent eventHandler = (GroupComponent) this.payload;
                // The tint for the changed node is marked through a library method called by name
                // before any listener is told. A null invalidate listener simply skips the
                // notification.
                LibraryAccess.call(eventHandler, "markTintForVNode", new Class[]{VNode.class}, dataEvent);
                Function1 function1 = eventHandler.getInvalidateListener$ui_release();
                if (function1 != null) {
                    function1.invoke(dataEvent);
                }
                return unit;
            case 4: {
                Throwable throwable = (Throwable) obj;
                // Because this inner switch sees caseId 4, the session branch below is the one
                // that runs.
                switch (this.caseId) {
                    case 4: {
                        SessionHolder sessionHolder = (SessionHolder) this.payload;
                        CancellableContinuation cancellableContinuation = sessionHolder.continuation;
                        if (cancellableContinuation != null) {
                            // A pending continuation is resumed with the throwable wrapped as a
                            // failure.
                            cancellableContinuation.resumeWith(kotlin.ResultKt.createFailure(throwable));
                        }
                        // Cleared afterwards so a later call does not resume the same continuation
                        // again. When nothing was pending, only this clearing happens.
                        sessionHolder.continuation = null;
                        break;
                    }
                    default:
                        if (throwable != null) {
                            ((CancellationSignal) this.payload).cancel();
                        }
                        break;
                }
                return unit;
            }
            case 5:
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                SubcomposeLayoutState.PrecomposedSlotHandle disposable = (SubcomposeLayoutState.PrecomposedSlotHandle) entry.getValue();
                LayoutNodeSubcompositionsState keyedList = (LayoutNodeSubcompositionsState) this.payload;
                // Library-internal fields are read by name. The key counts as still in use only
                // when its index is below currentPostLookaheadIndex. For example, with ids [a, b,
                // c] and an index of 2, key b (index 1) is kept, while c (index 2) or an absent
                // key (-1) is disposed.
                int index = ((MutableVector) LibraryAccess.field(keyedList, "postLookaheadComposedSlotIds")).indexOf(key);
                if (index < 0 || index >= (Integer) LibraryAccess.field(keyedList, "currentPostLookaheadIndex")) {
                    disposable.dispose();
                    removed = true;
                }
                return removed;
            case 6:
                AlignmentLinesOwner nodeContext = (AlignmentLinesOwner) obj;
                // A child that is not placed contributes no alignment lines.
                if (nodeContext.isPlaced()) {
                    // Dirty lines are recomputed by laying out the children first, so
                    // getLastCalculation below reflects current positions.
                    if (nodeContext.getAlignmentLines().getDirty$ui_release()) {
                        nodeContext.layoutChildren();
                    }
                    Map alignmentLines = nodeContext.getAlignmentLines().getLastCalculation();
                    for (Map.Entry lineEntry : (Set<Map.Entry>) alignmentLines.entrySet()) {
                        // Records each line from the child's last calculation, tagged with the
                        // child's inner coordinator.
                        AlignmentLineUpdater.update((AlignmentLines) this.payload, (AlignmentLine) lineEntry.getKey(), ((Number) lineEntry.getValue()).intValue(), nodeContext.getInnerCoordinator());
                    }
                    // Then walks outward through the wrapping coordinators until it reaches the
                    // owner's inner coordinator. Each line declared by an intermediate coordinator
                    // is re-recorded at that coordinator's position. checkNotNull fails if the
                    // chain ends before the owner is reached.
                    NodeCoordinator layoutNodeWrapper = nodeContext.getInnerCoordinator().getWrappedBy$ui_release();
                    Checks.checkNotNull(layoutNodeWrapper);
                    while (!Checks.areEqual(layoutNodeWrapper, ((AlignmentLines) this.payload).getAlignmentLinesOwner().getInnerCoordinator())) {
                        for (AlignmentLine alignmentLine : (Set<AlignmentLine>) AlignmentLineUpdater.getAlignmentLines((AlignmentLines) this.payload, layoutNodeWrapper).keySet()) {
                            AlignmentLineUpdater.update((AlignmentLines) this.payload, alignmentLine, AlignmentLineUpdater.getPosition((AlignmentLines) this.payload, layoutNodeWrapper, alignmentLine), layoutNodeWrapper);
                        }
                        layoutNodeWrapper = layoutNodeWrapper.getWrappedBy$ui_release();
                        Checks.checkNotNull(layoutNodeWrapper);
                    }
                }
                return unit;
            case 7:
                ((EventDispatcher) this.payload).emit((SyncEvent) obj);
                // Returns TRUE no matter what the emit does.
                return Boolean.TRUE;
            case 8:
                return onDisposableEffect((DisposableEffectScope) obj);
            case 9:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                PlatformTextInputMethodRequest registry = (PlatformTextInputMethodRequest) this.payload;
                // The coroutine scope is wrapped with tag 1 and tied to the request in the
                // Subscription that is returned.
                ScopeAction scopeAction = new ScopeAction(coroutineScope, 1);
                return new Subscription(registry, scopeAction);
            case 10:
                // compareAndSet on the shared static flag lets only the caller that flips it from
                // false to true send. While the flag stays true, further calls send nothing, so
                // repeated triggers collapse into one send.
                if (((AtomicBoolean) LibraryAccess.staticField(GlobalSnapshotManager.class, "sent")).compareAndSet(false, true)) {
                    ChannelSink.send((SendChannel) this.payload, unit);
                }
                return unit;
            case 11:
                DrawScope layoutRequest = (DrawScope) obj;
                GraphicsLayerOwnerLayer subscriptionHolder = (GraphicsLayerOwnerLayer) this.payload;
                // Runs the layer's stored drawBlock on this draw scope's canvas, passing the
                // current graphics layer. A null drawBlock draws nothing.
                Canvas owner = layoutRequest.getDrawContext().getCanvas();
                Function2 composableFunction2 = (Function2) LibraryAccess.field(subscriptionHolder, "drawBlock");
                if (composableFunction2 != null) {
                    composableFunction2.invoke(owner, layoutRequest.getDrawContext().getGraphicsLayer());
                }
                return unit;
            case 12:
                Canvas layerOwner = (Canvas) obj;
                ((Function2) this.payload).invoke(layerOwner, null);
                return unit;
            case 13: {
                Throwable throwable = (Throwable) obj;
                // Same body as case 4, but here the inner switch takes its default branch. The
                // payload is therefore a CancellationSignal, cancelled for a non-null throwable
                // and left alone for null.
                switch (this.caseId) {
                    case 4: {
                        SessionHolder sessionHolder = (SessionHolder) this.payload;
                        CancellableContinuation cancellableContinuation = sessionHolder.continuation;
                        if (cancellableContinuation != null) {
                            cancellableContinuation.resumeWith(kotlin.ResultKt.createFailure(throwable));
                        }
                        sessionHolder.continuation = null;
                        break;
                    }
                    default:
                        if (throwable != null) {
                            ((CancellationSignal) this.payload).cancel();
                        }
                        break;
                }
                return unit;
            }
            case 14:
                // Binds the incoming target to the target held by the captured binding.
                EventBinder.bind((EventTarget) obj, ((EventBinding) this.payload).target);
                return unit;
            case 15:
                TypefaceRequest typefaceRequest = (TypefaceRequest) obj;
                FontFamilyResolverImpl typefaceResolver = (FontFamilyResolverImpl) this.payload;
                // Resolves the request with its font family stripped and returns the resolved
                // result's current value, not the result holder itself.
                return TypefaceResolver.resolve(typefaceResolver, TypefaceResolver.withoutFamily(typefaceRequest)).getValue();
            case 16:
                HashUtils.reportError(obj);
                throw null;
            case 17:
                ((EventSink) this.payload).accept((InputEvent) obj);
                return unit;
            case 18:
                applyLayerProperties((GraphicsLayerScope) obj);
                return unit;
            case 19:
                String str = (String) obj;
                Checks.checkNotNullParameter(str, "key");
                ResultHolder resultHolder = (ResultHolder) this.payload;
                List list = resultHolder.baseList;
                // The state map's value is read once, so the whole check uses a single snapshot of
                // its entries.
                Iterable iterable = (Iterable) ((Map) resultHolder.stateMap.getValue()).values();
                ArrayList arrayList = new ArrayList();
                for (ResultEntry resultEntry : (Iterable<ResultEntry>) iterable) {
                    FlattenUtils.flattenInto(resultEntry.items, arrayList);
                }
                // All items from every entry are flattened, then the base list and then the
                // excluded keys are subtracted. The result is true when key is absent from what
                // remains. For example, items [a, b, c] with base [a] and excluded [b] leave [c],
                // so "c" gives false while "a" or "b" give true.
                return Boolean.valueOf(!ListUtils.subtract(ListUtils.subtract(arrayList, list), (List) resultHolder.excludedKeys.getValue()).contains(str));
            case 20:
                String value = (String) obj;
                Checks.checkNotNullParameter(value, "value");
                // A null onClick makes the selection do nothing.
                Function1 onClick = ((LogiInputListElement) this.payload).onClick;
                if (onClick != null) {
                    onClick.invoke(value);
                }
                return unit;
            case 21:
                KoinApplication koinStartContext = (KoinApplication) obj;
                Checks.checkNotNullParameter(koinStartContext, "$this$startKoin");
                App application = (App) this.payload;
                Checks.checkNotNullParameter(application, "androidContext");
                Koin koin = koinStartContext.getKoin();
                Level level = Level.INFO;
                Logger logger = koin.getLogger();
                if (logger.isAt(level)) {
                    koin.getLogger().isAt(level);
                }
                // The Android context module is built and loaded on its own, before the app
                // modules below are loaded.
                AndroidContextInit androidContextInit = new AndroidContextInit(application, 2);
                Module module = new Module(false);
                androidContextInit.invoke(module);
                koin.loadModules(ModuleUtils.toModules(module), true, false);
                // Eleven modules are loaded together in this order, with the same two flags as the
                // context load.
                List<Module> modules = ArrayUtils.toList(new Module[]{ModuleHolder.module, app.devices.ModuleHolder.appModule, AppModuleHolder.appModule, CoreModuleHolder.module, PairingModule.MODULE, WifiModuleHolder.module, BraveBexModuleHolder.module, AppModule.module, app.wifi.setup.ModuleHolder.module, NetworkModuleHolder.module, StartupModuleHolder.appModule});
                if (koin.getLogger().isAt(level)) {
                    // At INFO level the load is timed. The nanosecond difference divided by 1e6
                    // gives milliseconds, so 2,500,000 ns becomes 2.5 ms. The definition count is
                    // the size of the instance registry's map.
                    long nanoTime = System.nanoTime();
                    koin.loadModules(modules, true, false);
                    double elapsedMs = Double.valueOf((System.nanoTime() - nanoTime) / 1E06).doubleValue();
                    int definitionCount = ((Map) ((InstanceRegistry) koin.getInstanceRegistry()).getInstances()).size();
                    String message = "Koin started with " + definitionCount + " definitions in " + elapsedMs + " ms";
                    Checks.checkNotNullParameter(message, "msg");
                } else {
                    // The same load, without timing, when INFO is not enabled.
                    koin.loadModules(modules, true, false);
                }
                return unit;
            case 22:
                Checks.checkNotNullParameter((BluetoothEvent) obj, "it");
                BluetoothStateViewModel bluetoothStateViewModel = (BluetoothStateViewModel) this.payload;
                BluetoothAdapterHolder adapterHolder = (BluetoothAdapterHolder) bluetoothStateViewModel.adapter;
                // The enabled flag is read from the adapter when the event arrives; the event
                // itself is only null-checked.
                boolean isEnabled = adapterHolder.adapter.isEnabled();
                DeviceUtils.logInfo(adapterHolder, "Is bluetooth enabled: " + isEnabled);
                // trySend never suspends. If the channel cannot accept the update, the update is
                // not delivered and the callback still returns at once.
                bluetoothStateViewModel.stateChannel.trySend(new BluetoothStateUpdated(isEnabled));
                return unit;
            case 23:
                // onDisposableEffect has no case 23, so this takes its scan branch: the scan
                // starts and a tag-13 result is returned.
                return onDisposableEffect((DisposableEffectScope) obj);
            case 24:
                DiscoveryCallback discoveryCallback = (DiscoveryCallback) obj;
                Checks.checkNotNullParameter(discoveryCallback, "$this$invoke");
                // Passes the captured result code to the callback it receives.
                discoveryCallback.onEndpointInfo((BleResultCode) this.payload);
                return unit;
            case 25:
                Payload payload = (Payload) obj;
                Checks.checkNotNullParameter(payload, "it");
                SocketConnection socketConnection = (SocketConnection) this.payload;
                // Each payload is sent from its own coroutine in the connection's scope, so this
                // callback does not wait for the send to finish.
                CoroutineLauncher.launch(socketConnection.scope, null, 0, new PayloadSender(socketConnection, payload, null), 3);
                return unit;
            case 26:
                Map.Entry requestEntry = (Map.Entry) obj;
                Checks.checkNotNullParameter(requestEntry, "entry");
                // The entry key is the unique request id, unboxed here for logging and then boxed
                // again for the registry lookup.
                int requestId = ((Number) requestEntry.getKey()).intValue();
                PeripheralRequestHandler peripheralRequestHandler = (PeripheralRequestHandler) this.payload;
                peripheralRequestHandler.logger.log("Listener's process has died. uniqueRequestId = " + requestId + ", cancel");
                Integer boxedId = requestId;
                RequestRegistry requestRegistry = peripheralRequestHandler.registry;
                requestRegistry.logger.debug(Checks.stringPlus(boxedId, "cancel() id = "));
                // Removing before cancelling takes the job out of the pending map. An id that is
                // already gone returns null and nothing is cancelled.
                Job cancellableTask = (Job) requestRegistry.pending.remove(boxedId);
                if (cancellableTask != null) {
                    cancellableTask.cancel(null);
                }
                return unit;
            case 27:
                BleResultCode bleResultCode = (BleResultCode) obj;
                Checks.checkNotNullParameter(bleResultCode, "status");
                ((NetDiscoveryService) this.payload).logger.debug(Checks.stringPlus(bleResultCode, "server status after recreation - "));
                return unit;
            case 28:
                // Case 28 uses the map branch of onProcessDied.
                onProcessDied((IpcCallbackRegistration) obj);
                return unit;
            default:
                // Unmatched ids use the set branch of onProcessDied.
                onProcessDied((IpcCallbackRegistration) obj);
                return unit;
        }
    }

    /**
     * Copies captured values onto a graphics layer scope. Case 0 applies shadow settings only,
     * case 1 copies a full property set, and any other caseId treats the payload as a WidgetFrame
     * and copies only its non-NaN values.
     */
    public final void applyLayerProperties(GraphicsLayerScope graphicsLayerScope) {
        switch (this.caseId) {
            case 0:
                ShadowGraphicsLayerElement shadowGraphicsLayerElement = (ShadowGraphicsLayerElement) this.payload;
                float elevation = GraphicsLayerImpl.elevation(shadowGraphicsLayerElement);
                // The cast requires the scope passed in to be a ReusableGraphicsLayerScope.
                ReusableGraphicsLayerScope shadowLayer = (ReusableGraphicsLayerScope) graphicsLayerScope;
                // Elevation is scaled by the layer's density, so an elevation of 4 at density 2.75
                // gives 11.
                shadowLayer.setShadowElevation(shadowLayer.getDensity() * elevation);
                shadowLayer.setShape(shadowGraphicsLayerElement.getShape());
                GraphicsLayerImpl.setAmbientShadowColor(shadowLayer, GraphicsLayerImpl.ambientColor(shadowGraphicsLayerElement));
                GraphicsLayerImpl.setSpotShadowColor(shadowLayer, GraphicsLayerImpl.spotColor(shadowGraphicsLayerElement));
                shadowLayer.setClip(shadowGraphicsLayerElement.getClip());
                return;
            case 1:
                LayerProperties layerProperties = (LayerProperties) this.payload;
                float scaleX = layerProperties.scaleX;
                ReusableGraphicsLayerScope layer = (ReusableGraphicsLayerScope) graphicsLayerScope;
                layer.setScaleX(scaleX);
                layer.setScaleY(layerProperties.scaleY);
                layer.setAlpha(layerProperties.alpha);
                layer.setTranslationX(layerProperties.translationX);
                layer.setTranslationY(layerProperties.translationY);
                layer.setShadowElevation(layerProperties.shadowElevation);
                layer.setRotationX(layerProperties.rotationX);
                layer.setRotationY(layerProperties.rotationY);
                layer.setRotationZ(layerProperties.rotationZ);
                float cameraDistance = layerProperties.cameraDistance;
                // Camera distance is written, and mutated-field bit 2048 set, only when the value
                // differs. An unchanged distance leaves that bit as it was.
                if (layer.getCameraDistance() != cameraDistance) {
                    layer.setMutatedFields$ui_release(layer.getMutatedFields$ui_release() | 2048);
                    layer.setCameraDistance(cameraDistance);
                }
                GraphicsLayerImpl.setTransformOrigin(layer, layerProperties.transformOrigin);
                layer.setShape(layerProperties.shape);
                GraphicsLayerImpl.setAmbientShadowColor(layer, layerProperties.ambientShadowColor);
                if (!Checks.areEqual(null, null)) {
                    layer.setMutatedFields$ui_release(layer.getMutatedFields$ui_release() | 131072);
                }
                GraphicsLayerImpl.setSpotShadowColor(layer, layerProperties.spotShadowColor);
                layer.setClip(layerProperties.clip);
                int compositingStrategy = layerProperties.compositingStrategy;
                // Same pattern for the compositing strategy: bit 32768 is set and the strategy
                // written only when it is not the same as the layer's current one.
                if (!CompositingStrategy.isSame(GraphicsLayerImpl.getCompositingStrategy(layer), compositingStrategy)) {
                    layer.setMutatedFields$ui_release(layer.getMutatedFields$ui_release() | 32768);
                    GraphicsLayerImpl.setCompositingStrategy(layer, compositingStrategy);
                    return;
                }
                return;
            default:
                Checks.checkNotNullParameter(graphicsLayerScope, "$this$null");
                WidgetFrame graphicsLayerValues = (WidgetFrame) this.payload;
                // NaN marks an unset frame value. A transform origin is set when either pivot is
                // set, and the missing axis is filled with 0.5. For example, pivotX 0.2 with
                // pivotY NaN gives an origin of (0.2, 0.5).
                if (!Float.isNaN(graphicsLayerValues.pivotX) || !Float.isNaN(graphicsLayerValues.pivotY)) {
                    long transformOrigin = androidx.compose.ui.graphics.a_2.i(Float.isNaN(graphicsLayerValues.pivotX) ? 0.5f : graphicsLayerValues.pivotX,
                            !Float.isNaN(graphicsLayerValues.pivotY) ? graphicsLayerValues.pivotY : 0.5f);
                    GraphicsLayerImpl.setTransformOrigin(graphicsLayerScope, transformOrigin);
                }
                if (!Float.isNaN(graphicsLayerValues.rotationX)) {
                    float rotationX = graphicsLayerValues.rotationX;
                    graphicsLayerScope.setRotationX(rotationX);
                }
                if (!Float.isNaN(graphicsLayerValues.rotationY)) {
                    float rotationY = graphicsLayerValues.rotationY;
                    graphicsLayerScope.setRotationY(rotationY);
                }
                if (!Float.isNaN(graphicsLayerValues.rotationZ)) {
                    float rotationZ = graphicsLayerValues.rotationZ;
                    graphicsLayerScope.setRotationZ(rotationZ);
                }
                if (!Float.isNaN(graphicsLayerValues.translationX)) {
                    float translationX = graphicsLayerValues.translationX;
                    graphicsLayerScope.setTranslationX(translationX);
                }
                if (!Float.isNaN(graphicsLayerValues.translationY)) {
                    float translationY = graphicsLayerValues.translationY;
                    graphicsLayerScope.setTranslationY(translationY);
                }
                if (!Float.isNaN(graphicsLayerValues.translationZ)) {
                    // translationZ is applied as the shadow elevation.
                    float shadowElevation = graphicsLayerValues.translationZ;
                    graphicsLayerScope.setShadowElevation(shadowElevation);
                }
                // Scale follows the same rule as the pivot, with 1.0 as the fallback, so scaleX 2
                // with scaleY NaN scales to (2, 1).
                if (!Float.isNaN(graphicsLayerValues.scaleX) || !Float.isNaN(graphicsLayerValues.scaleY)) {
                    float valuesScaleX = Float.isNaN(graphicsLayerValues.scaleX) ? 1.0f : graphicsLayerValues.scaleX;
                    GraphicsLayerScope scaledLayer = graphicsLayerScope;
                    scaledLayer.setScaleX(valuesScaleX);
                    scaledLayer.setScaleY(!Float.isNaN(graphicsLayerValues.scaleY) ? graphicsLayerValues.scaleY : 1.0f);
                }
                // As with the rotations and translations, a NaN alpha leaves the layer's existing
                // value unchanged.
                if (!Float.isNaN(graphicsLayerValues.alpha)) {
                    float alpha = graphicsLayerValues.alpha;
                    graphicsLayerScope.setAlpha(alpha);
                }
                return;
        }
    }
}
