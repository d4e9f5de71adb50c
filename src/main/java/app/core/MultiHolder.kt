/*
 * Keeps three untyped slots whose meaning depends on which constructor ran, with the kind field
 * recording that choice. Each method casts the slots to the types its own constructor stored, so
 * calling it on a holder of another kind fails at the cast. The roles include widget measuring
 * (kinds 4 and 5), an AES-CMAC tag over a stored key (kind 13), analytics logging that remembers
 * endpoints already reported (kind 14), building advertising and communication controllers (kind
 * 16), stopping BLE discovery (kind 20), reading styled attributes from a TypedArray (kind 0) and
 * getting view models from a store (kind 9). It also expands variables from a node list that the
 * companion's parse builds. Holders work on each other: the kind 16 builder overwrites the
 * transport method of the analytics holder it holds, and stopDiscovery reads a scanner's slots in
 * the layout the kind 19 constructor fills.
 */
package app.core

import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import org.slf4j.Logger
import java.lang.reflect.Method
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Collections
import java.util.Stack
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import kotlin.reflect.KClass

class MultiHolder : inputcontent.ContentInfo, prf.Prf {
    // Selects which role this holder plays; each constructor sets its own value.
    @JvmField
    var kind: Int = 0

    /**
     * First slot. Examples: the TransportMethod for kind 14, the SecretKeySpec for kind 13, the
     * Context for kinds 0 and 16, the node list for kind 4.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot. Examples: the first CMAC subkey for kind 13, the reused Measure for kinds 4 and
     * 5, the AnalyticsClient that logEvent sends through for kind 14, the TypedArray for kind 0.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Third slot. Examples: the endpoints already reported as found for kind 14, the value
     * captured at construction that isStale compares against for kind 1, and a TypedValue that
     * getFontAttr creates on first use for kind 0.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Stores the three slots and the kind exactly as given; the Intent constructor uses it for
     * kind 10.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Builds a kind 19 scanner holder through the four-argument form, with the logger that p0_2.b
     * returns for the fixed scanner name in tertiary.
     */
    constructor(serviceSupplier: io.sentry.h3_2?, gattClient: schedule.ScanScheduler?) :
        this(serviceSupplier, gattClient, androidx.lifecycle.p0_2.b("SelfRestartingBluetoothLeScanner", null))

    /**
     * Kind 20: stopDiscovery cancels the SchedulerJob in tertiary and writes to the ScopedLogger
     * it expects in secondary.
     */
    constructor(discoverer: blediscovery.BleDiscoverer?) {
        kind = 20
        primary = discoverer
        secondary = androidx.lifecycle.p0_2.b(MultiHolder::class.java.simpleName, null)
        tertiary = jobs.SchedulerJob(schedulers.Schedulers.defaultScheduler)
    }

    /**
     * Kind 25: the concurrent map in tertiary starts empty.
     */
    constructor(advertisingMessageFactory: messaging.MessageFactory?, keysetFriendlyName: naming.NameSource?) {
        this.kind = 25
        this.primary = advertisingMessageFactory
        this.secondary = keysetFriendlyName
        this.tertiary = ConcurrentHashMap<Any, Any>()
    }

    /**
     * Kind 26 with no parameter holder; tertiary stays null.
     */
    constructor(logger: logging.LogSink, scope: scopes.Scope) : this(logger, scope, null)

    constructor(logger: logging.LogSink, scope: scopes.Scope, parameters: parameters.ParameterHolder?) {
        kind = 26
        primary = logger
        secondary = scope
        tertiary = parameters
    }

    /**
     * Kind 16 controller builder. createBleController and createNetworkController overwrite the
     * given analytics holder's primary with a TransportMethod, which matches the kind 14 layout.
     * createCommunicationController casts tertiary to v4.ScopedLogger.
     */
    constructor(context: Context, analyticsManager: MultiHolder?) {
        this.kind = 16
        this.primary = context
        this.secondary = analyticsManager
        this.tertiary = androidx.lifecycle.p0_2.b(MultiHolder::class.java.simpleName, null)
    }

    /**
     * Kind 9: getViewModel reads the store from primary, the factory from secondary and the base
     * extras from tertiary.
     */
    constructor(store: androidx.lifecycle.a1_2, factory: androidx.lifecycle.w0_2?, extras: vmextras.Extras) {
        kind = 9
        primary = store
        secondary = factory
        tertiary = extras
    }

    /**
     * Kind 27 starts with an empty concurrent map and an empty plain map.
     */
    constructor(koin: io.sentry.q_2) {
        kind = 27
        primary = koin
        secondary = ConcurrentHashMap<Any, Any>()
        tertiary = HashMap<Any, Any>()
    }

    /**
     * Kind 3 fills only tertiary and secondary, so primary stays null here.
     */
    constructor(row: solver.GoalRow?, otherRow: solver.GoalRow?) {
        kind = 3
        tertiary = row
        secondary = otherRow
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Kind 13: the key length is checked before any cipher is created, so a key of the wrong size
     * throws before any slot but kind is set.
     */
    constructor(key: ByteArray) {
        kind = 13
        crypto.KeyValidators.validateAesKeySize(key.size)
        primary = SecretKeySpec(key, "AES")
        // AES in ECB mode without padding, applied to exactly one 16-byte block, is the bare block
        // encryption that both the subkey step and compute rely on.
        val cipher = crypto.EngineFactory.CIPHER.getInstance("AES/ECB/NoPadding") as Cipher
        cipher.init(Cipher.ENCRYPT_MODE, primary as SecretKey)
        // Derive the two CMAC subkeys from the encrypted zero block.
        val subKey1 = shared.BlockMath.dbl(cipher.doFinal(ByteArray(16)))
        secondary = subKey1
        // The second subkey is the first one doubled again; compute XORs secondary into a full
        // final block and tertiary into a padded one.
        tertiary = shared.BlockMath.dbl(subKey1)
    }

    /**
     * Kind 17 event wrapper: priority always starts at NORMAL, and logEvent fills the map in
     * tertiary with parameter key strings.
     */
    constructor(event: app.analytics.keys.AnalyticsEvent?) {
        kind = 17
        secondary = app.analytics.client.EventPriority.NORMAL
        tertiary = HashMap<Any?, Any?>()
        primary = event
    }

    /**
     * Kind 10 from an Intent: data goes to primary, action to secondary and MIME type to tertiary,
     * which is the order toString prints them in.
     */
    constructor(intent: Intent) : this(intent.data, intent.action, intent.type, 10)

    constructor(argumentRange: IntRange, unboxParameters: Array<List<*>?>?, box: Method?) {
        kind = 23
        primary = argumentRange
        secondary = unboxParameters
        tertiary = box
    }

    /**
     * Kind 19: stopDiscovery reads tertiary as the Logger, secondary as the ScanScheduler and
     * primary as the object that receives the scan callback.
     */
    constructor(serviceSupplier: io.sentry.h3_2?, gattClient: schedule.ScanScheduler?, logger: Logger) {
        primary = serviceSupplier
        secondary = gattClient
        tertiary = logger
        kind = 19
    }

    constructor(classifierDescriptor: descriptors.ClassifierDescriptor, arguments: List<*>, outerType: MultiHolder?) {
        kind = 24
        primary = classifierDescriptor
        secondary = arguments
        tertiary = outerType
    }

    /**
     * Kind 6: the copy-on-write list in secondary is what dispatchMenuItemSelected iterates.
     */
    constructor(action: Runnable?) {
        this.kind = 6
        this.secondary = CopyOnWriteArrayList<Any?>()
        this.tertiary = HashMap<Any, Any>()
        this.primary = action
    }

    /**
     * Kind 0 attribute reader; tertiary stays null until getFontAttr needs a TypedValue.
     */
    constructor(context: Context, attrs: TypedArray) {
        kind = 0
        primary = context
        secondary = attrs
    }

    /**
     * Kind 4: updateHierarchy refills the list, measureWidget reuses the one Measure, and
     * solverMeasure runs layout on the container in tertiary.
     */
    constructor(v: widgets.WidgetContainer?) {
        kind = 4
        primary = ArrayList<widgets.Widget?>()
        secondary = measuring.Measure()
        tertiary = v
    }

    /**
     * Kind 5 is the core-widget counterpart of kind 4, used by measureCoreWidget and
     * coreSolverMeasure.
     */
    constructor(z: corewidgets.CoreWidgetContainer?) {
        kind = 5
        primary = ArrayList<corewidgets.CoreWidget?>()
        secondary = coremeasuring.CoreMeasure()
        tertiary = z
    }

    /**
     * Kind 14 labelled with the BLE transport method.
     */
    constructor(context: Context) : this(context, transport.TransportMethod.BLE)

    /**
     * Kind 14 analytics logger: primary decides how endpoint ids are labelled, secondary is the
     * client that logEvent sends through, and tertiary records endpoints already reported.
     */
    constructor(context: Context, transportMethod: transport.TransportMethod) {
        kind = 14
        primary = transportMethod
        // The same 300-second RateWindow instance is registered under all six message event names,
        // so they share one window object instead of getting one each.
        val window = ratelimit.RateWindow(300, TimeUnit.SECONDS)
        // The dispatcher is given a Handler on the main looper, so anything it posts there runs on
        // the main thread, whatever thread built this holder.
        val handler = Handler(Looper.getMainLooper())
        val windows = LinkedHashMap<String, ratelimit.RateWindow>()
        val hints = io.sentry.hints.i_2()
        windows["SendRequest"] = window
        windows["SendResponse"] = window
        windows["SendBroadcast"] = window
        windows["RequestReceived"] = window
        windows["ResponseReceived"] = window
        windows["BroadcastReceived"] = window
        val dispatcher = ratelimit.ThrottledDispatcher(hints, handler, windows)
        secondary = analytics.client.AnalyticsClient(context, dispatcher)
        // logEndpointFound adds to this list to skip repeats, and logStopDiscovery empties it.
        tertiary = ArrayList<transport.Endpoint?>()
    }

    /**
     * Kind 12: getPrimitives reads the concurrent map in primary, which starts empty.
     */
    constructor(cls: Class<*>?) {
        kind = 12
        primary = ConcurrentHashMap<Any, Any>()
        secondary = null
        tertiary = cls
    }

    /**
     * Kind 1: tertiary keeps the state's value at construction, and isStale compares it by
     * identity; secondary is an optional parent of the same kind.
     */
    constructor(state: typefaces.TypefaceResult, data: MultiHolder?) {
        kind = 1
        primary = state
        secondary = data
        tertiary = state.value
    }

    /**
     * Kind 21 without data; secondary and tertiary are null.
     */
    constructor(options: io.sentry.android.core.y_2?) {
        kind = 21
        primary = options
        secondary = null
        tertiary = null
    }

    /**
     * Kind 21 with an optional byte payload in secondary.
     */
    constructor(options: io.sentry.android.core.y_2?, data: ByteArray?) {
        kind = 21
        primary = options
        secondary = data
        tertiary = null
    }

    /**
     * Uses the kind 4 Measure in secondary for every call, so its outputs must be read before the
     * next call. The widget's behaviors and size go in, the measurer writes the measured size and
     * baseline, and these are copied back to the widget. Returns measuredNeedsSolverPass, which is
     * cleared before measuring, so it is true only if the measurer set it.
     */
    fun measureWidget(strategy: Int, widget: widgets.Widget, measurer: measuring.Measurer): Boolean {
        val current = secondary as measuring.Measure
        val behaviors = widget.dimensionBehaviors
        current.horizontalBehavior = behaviors[0]
        current.verticalBehavior = behaviors[1]
        current.width = widget.width
        (secondary as measuring.Measure).height = widget.height
        val m = secondary as measuring.Measure
        m.measuredNeedsSolverPass = false
        m.measureStrategy = strategy
        // A behavior of 3 with a positive dimensionRatio and a resolved value of 4 is passed to
        // the measurer as 1. Example: horizontal 3, ratio 1.5 and resolved[0] 4 give
        // horizontalBehavior 1, while ratio 0 leaves it at 3. Only the Measure copy changes, not
        // the widget's own behaviors.
        val horizontalMatchConstraints = m.horizontalBehavior == 3
        val verticalMatchConstraints = m.verticalBehavior == 3
        val horizontalUseRatio = horizontalMatchConstraints && widget.dimensionRatio > 0.0f
        val verticalUseRatio = verticalMatchConstraints && widget.dimensionRatio > 0.0f
        val resolved = widget.resolvedMatchConstraints
        if (horizontalUseRatio && resolved[0] == 4) {
            m.horizontalBehavior = 1
        }
        if (verticalUseRatio && resolved[1] == 4) {
            m.verticalBehavior = 1
        }
        (measurer as layouts.WidgetMeasurer).measure(widget, m)
        widget.setWidth((secondary as measuring.Measure).measuredWidth)
        widget.setHeight((secondary as measuring.Measure).measuredHeight)
        val result = secondary as measuring.Measure
        widget.hasBaseline = result.measuredHasBaseline
        widget.baselineDistance = result.measuredBaseline
        // hasBaseline is copied from the measurer and then overwritten, so the final value depends
        // only on baselineDistance being positive; a measured baseline of 0 gives false.
        widget.hasBaseline = widget.baselineDistance > 0
        // The strategy is reset so the next widget measured with this shared Measure does not
        // inherit it.
        result.measureStrategy = 0
        return result.measuredNeedsSolverPass
    }

    /**
     * Same steps as measureWidget on the kind 5 CoreMeasure. The callback is passed in directly
     * instead of being cast, and the boolean strategy is reset to false afterwards.
     */
    fun measureCoreWidget(
        callback: measuring.WidgetMeasureCallback,
        widget: corewidgets.CoreWidget,
        strategy: Boolean
    ): Boolean {
        val current = secondary as coremeasuring.CoreMeasure
        val behaviors = widget.dimensionBehaviors
        current.horizontalBehavior = behaviors[0]
        current.verticalBehavior = behaviors[1]
        current.width = widget.width
        (secondary as coremeasuring.CoreMeasure).height = widget.height
        val m = secondary as coremeasuring.CoreMeasure
        m.measuredNeedsSolverPass = false
        m.measureStrategy = strategy
        val horizontalMatchConstraints = m.horizontalBehavior == 3
        val verticalMatchConstraints = m.verticalBehavior == 3
        val horizontalUseRatio = horizontalMatchConstraints && widget.dimensionRatio > 0.0f
        val verticalUseRatio = verticalMatchConstraints && widget.dimensionRatio > 0.0f
        val resolved = widget.resolvedMatchConstraints
        if (horizontalUseRatio && resolved[0] == 4) {
            m.horizontalBehavior = 1
        }
        if (verticalUseRatio && resolved[1] == 4) {
            m.verticalBehavior = 1
        }
        callback.measure(widget, m)
        widget.setWidth((secondary as coremeasuring.CoreMeasure).measuredWidth)
        widget.setHeight((secondary as coremeasuring.CoreMeasure).measuredHeight)
        val result = secondary as coremeasuring.CoreMeasure
        widget.hasBaseline = result.measuredHasBaseline
        widget.baselineDistance = result.measuredBaseline
        widget.hasBaseline = widget.baselineDistance > 0
        result.measureStrategy = false
        return result.measuredNeedsSolverPass
    }

    fun logAutoReconnectChanged(isAutoReconnect: String) {
        val event = events.AnalyticsEventType.AUTO_RECONNECT_SETTING_CHANGED
        // Only the exact string "false" is logged as false; "False", "0" or "" are all logged as
        // "true".
        val value = if (isAutoReconnect != "false") "true" else "false"
        logEvent(event, mapOf(events.AnalyticsParam.IS_AUTO_RECONNECT to value))
    }

    fun logConnectEndpoint(id: String, isReconnect: Boolean, connectionType: transport.TransportMethod) {
        val event = events.AnalyticsEventType.CONNECT_ENDPOINT
        // The id key depends on the holder's transport method: for NETWORK, id "x" goes under
        // ADDRESS, otherwise under ENDPOINT_ID. IS_RECONNECT and CONNECTION_METHOD_TYPE follow it.
        val idParam = if ((primary as transport.TransportMethod) == transport.TransportMethod.NETWORK) {
            events.AnalyticsParam.ADDRESS
        } else {
            events.AnalyticsParam.ENDPOINT_ID
        }
        val idParams = mapOf(idParam to id)
        val connectionParams = mapOf(
            events.AnalyticsParam.IS_RECONNECT to isReconnect.toString(),
            events.AnalyticsParam.CONNECTION_METHOD_TYPE to connectionType.name
        )
        logEvent(event, idParams + connectionParams)
    }

    fun logEndpointConnected(endpoint: transport.Endpoint?, connectionMethodType: transport.TransportMethod) {
        val event = events.AnalyticsEventType.ENDPOINT_CONNECTED
        val endpointParams = endpointParams(endpoint)
        val connectionMethodTypeParams =
            mapOf(events.AnalyticsParam.CONNECTION_METHOD_TYPE to connectionMethodType.name)
        // Map plus keeps the left map's order and appends the right one's entries; on a duplicate
        // key the right value wins, though these keys don't overlap.
        val combinedParams = endpointParams + connectionMethodTypeParams
        logEvent(event, combinedParams)
    }

    fun logEndpointDisconnected(endpoint: transport.Endpoint, connectionMethodType: transport.TransportMethod) {
        val event = events.AnalyticsEventType.ENDPOINT_DISCONNECTED
        val endpointParams = endpointParams(endpoint)
        val connectionMethodTypeParams =
            mapOf(events.AnalyticsParam.CONNECTION_METHOD_TYPE to connectionMethodType.name)
        val combinedParams = endpointParams + connectionMethodTypeParams
        logEvent(event, combinedParams)
    }

    fun logEndpointFound(
        endpoint: transport.Endpoint?,
        advertisingMode: advertising.AdvertisingMode,
        advertisingMessageNumber: Int?
    ) {
        // The endpoint is added to the reported list only after logEvent returns, so if logging
        // throws, the same endpoint is reported again on its next sighting.
        var advertisingMessageNumber = advertisingMessageNumber
        // Each endpoint is reported only once per discovery run.
        if ((tertiary as ArrayList<transport.Endpoint?>).contains(endpoint)) {
            return
        }
        // A missing message number is logged as "0".
        if (advertisingMessageNumber == null) {
            advertisingMessageNumber = 0
        }
        val event = events.AnalyticsEventType.ENDPOINT_FOUND
        val params = mapOf(
            events.AnalyticsParam.ENDPOINT_ID to endpoint!!.id,
            events.AnalyticsParam.ADVERTISING_MODE to advertisingMode.name,
            events.AnalyticsParam.CONNECTION_METHOD_TYPE to "NETWORK",
            events.AnalyticsParam.ADVERTISING_MESSAGE_NUMBER to advertisingMessageNumber.toString()
        )
        logEvent(event, params)
        val endpoints = tertiary as ArrayList<transport.Endpoint?>
        endpoints.add(endpoint)
    }

    fun dispatchMenuItemSelected(): Boolean {
        for (provider in secondary as CopyOnWriteArrayList<*>) {
            (provider as menu.ItemProvider).javaClass
            throw NullPointerException()
        }
        return false
    }

    fun logRequestFailed(
        endpoint: transport.Endpoint?,
        requestId: String,
        status: transport.Status
    ) {
        val event = events.AnalyticsEventType.REQUEST_FAILED
        val endpointParams = endpointParams(endpoint)
        val requestParams = mapOf(
            events.AnalyticsParam.REQUEST_ID to requestId,
            events.AnalyticsParam.ERROR to status.name
        )
        // The event carries the endpoint params first, then REQUEST_ID and ERROR, where ERROR is
        // the status constant's name.
        val combinedParams = endpointParams + requestParams
        logEvent(event, combinedParams)
    }

    fun logSocketCreated(status: transport.Status) {
        val event = events.AnalyticsEventType.SOCKET_CREATED
        logEvent(event, mapOf(events.AnalyticsParam.STATUS to status.name))
    }

    fun logStartAdvertising(
        advertisingMode: advertising.AdvertisingMode,
        endpointType: transport.TransportMethod,
        advertisingMessageNumber: Int
    ) {
        val event = events.AnalyticsEventType.START_ADVERTISING
        // The message number is logged as its decimal string, e.g. 3 becomes "3".
        val params = mapOf(
            events.AnalyticsParam.ADVERTISING_MODE to advertisingMode.name,
            events.AnalyticsParam.ADVERTISING_METHOD_TYPE to endpointType.name,
            events.AnalyticsParam.ADVERTISING_MESSAGE_NUMBER to advertisingMessageNumber.toString()
        )
        logEvent(event, params)
    }

    fun logStartDiscovery(
        shouldStartExtendedTraceWithDiscovery: Boolean,
        isReconnectDiscovery: Boolean,
        endpointType: transport.TransportMethod
    ) {
        val event = events.AnalyticsEventType.START_DISCOVERY
        // IS_INITIAL_DISCOVERY is filled from shouldStartExtendedTraceWithDiscovery.
        val params = mapOf(
            events.AnalyticsParam.IS_INITIAL_DISCOVERY to shouldStartExtendedTraceWithDiscovery.toString(),
            events.AnalyticsParam.IS_RECONNECT_DISCOVERY to isReconnectDiscovery.toString(),
            events.AnalyticsParam.DISCOVERING_METHOD_TYPE to endpointType.name
        )
        logEvent(event, params)
    }

    fun logStopDiscovery(endpointType: transport.TransportMethod) {
        // The reported list is cleared before STOP_DISCOVERY is logged, so an endpoint seen in the
        // next discovery run is reported again.
        val discoveredEndpoints = tertiary as ArrayList<*>
        discoveredEndpoints.clear()
        val event = events.AnalyticsEventType.STOP_DISCOVERY
        logEvent(event, mapOf(events.AnalyticsParam.DISCOVERING_METHOD_TYPE to endpointType.name))
    }

    /**
     * After this the TypedArray is recycled, so none of the get or has attribute methods on this
     * holder may be called, as they all read it.
     */
    fun recycleAttributes() {
        val arr = secondary as TypedArray
        arr.recycle()
    }

    /**
     * Needs a kind 14 holder. The event is wrapped in a kind 17 holder to pick up the NORMAL
     * priority, and each param is copied under its key string. The tracker gets the priority
     * level, the event name and a HashMap of the params, and an empty params map is sent as null
     * rather than as an empty map.
     */
    fun logEvent(eventType: events.AnalyticsEventType, params: Map<events.AnalyticsParam, String?>) {
        val client = secondary as analytics.client.AnalyticsClient
        val event = MultiHolder(eventType)
        // If two params share a key string, the later one in the params map's iteration order
        // overwrites the earlier.
        for ((param, value) in params) {
            (event.tertiary as MutableMap<String?, String?>)[param.key] = value
        }
        val eventDefinition = event.primary as app.analytics.keys.AnalyticsEvent
        val priority = event.secondary as app.analytics.client.EventPriority
        val eventParams = event.tertiary as Map<String?, String?>
        val paramsCopy = HashMap(eventParams)
        val type = eventDefinition as events.AnalyticsEventType
        analytics.client.AnalyticsClient.LOG.b(
            "eventName", type.eventName,
            "priority", priority.level,
            "params", paramsCopy
        )
        val empty = paramsCopy.isEmpty()
        val tracker = client.tracker
        val level = priority.level
        if (empty) {
            tracker.track(level, type.eventName, null)
        } else {
            tracker.track(level, type.eventName, paramsCopy)
        }
    }

    /**
     * The container's minimums are set to 0 while the new size is applied and restored afterwards;
     * a negative saved minimum comes back as 0, e.g. -5 becomes 0 and 120 stays 120. The pass
     * number and layout then go to the kind 4 container held in tertiary, which need not be the
     * argument.
     */
    fun solverMeasure(container: widgets.WidgetContainer, pass: Int, width: Int, height: Int) {
        val minWidth = container.minWidth
        val minHeight = container.minHeight
        container.minWidth = 0
        container.minHeight = 0
        container.setWidth(width)
        container.setHeight(height)
        if (minWidth < 0) {
            container.minWidth = 0
        } else {
            container.minWidth = minWidth
        }
        if (minHeight < 0) {
            container.minHeight = 0
        } else {
            container.minHeight = minHeight
        }
        val layoutTarget = tertiary as widgets.WidgetContainer
        layoutTarget.pass = pass
        layoutTarget.layout()
    }

    /**
     * Core-widget form of solverMeasure with no pass number: the same handling of minimums, then
     * layout of the kind 5 container in tertiary.
     */
    fun coreSolverMeasure(container: corewidgets.CoreWidgetContainer, width: Int, height: Int) {
        val minWidth = container.minWidth
        val minHeight = container.minHeight
        container.minWidth = 0
        container.minHeight = 0
        container.setWidth(width)
        container.setHeight(height)
        if (minWidth < 0) {
            container.minWidth = 0
        } else {
            container.minWidth = minWidth
        }
        if (minHeight < 0) {
            container.minHeight = 0
        } else {
            container.minHeight = minHeight
        }
        (tertiary as corewidgets.CoreWidgetContainer).layout()
    }

    /**
     * Needs a kind 20 holder. The scheduled job in tertiary is cancelled first, even when no scan
     * callback exists. Without a callback nothing else happens and the discovery state is left
     * unchanged.
     */
    fun stopDiscovery() {
        (secondary as v4.ScopedLogger).b("stopDiscovery()")
        (tertiary as jobs.Cancellable).cancel()
        val discoverer = primary as blediscovery.BleDiscoverer
        val callback = discoverer.scanCallback
        if (callback != null) {
            // The scanner is only told to stop while the state says scanning and the adapter
            // exists and is enabled. The scanning flag below is cleared whenever a callback
            // exists, even if the adapter was off.
            if ((discoverer.state as blediscovery.DiscoveryState).scanning) {
                val adapter = discoverer.bluetoothAdapter
                if (adapter != null && adapter.isEnabled) {
                    // The scanner is read in the kind 19 layout. Its handler has every pending
                    // callback and message removed, since a null token matches all, and r is then
                    // called on its primary with the callback.
                    val restartingScanner = discoverer.scanner
                    if (restartingScanner != null) {
                        (restartingScanner.tertiary as Logger).b("Stopping ble scan!")
                        (restartingScanner.secondary as schedule.ScanScheduler).handler.removeCallbacksAndMessages(null)
                        (restartingScanner.primary as io.sentry.h3_2).r(callback)
                    }
                }
            }
            // The same state object is changed and handed back through updateState.
            val state = discoverer.state as blediscovery.DiscoveryState
            state.scanning = false
            discoverer.updateState(state)
        }
    }

    /**
     * Clears and rebuilds the kind 4 list with every child that has behavior 3 on either axis:
     * behaviors [3,1] and [1,3] are kept, [1,1] is not. Clearing first stops repeated calls from
     * piling up entries. The container's dependency graph is then marked as needing a rebuild.
     */
    fun updateHierarchy(container: widgets.WidgetContainer) {
        (primary as ArrayList<Any?>).clear()
        val size = container.children.size
        for (i in 0 until size) {
            val widget = container.children[i] as widgets.Widget
            val behaviors = widget.dimensionBehaviors
            if (behaviors[0] == 3 || behaviors[1] == 3) {
                (primary as ArrayList<Any?>).add(widget)
            }
        }
        val graph = container.dependencyGraph
        when (graph.variant) {
            0 -> graph.needsRebuild = true
            else -> graph.needsRebuild = true
        }
    }

    /**
     * Part of the ContentInfo view of the slots; it is only usable when secondary holds a
     * ClipDescription or null.
     */
    override fun getDescription(): ClipDescription? {
        return secondary as ClipDescription?
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Needs a kind 13 holder and returns an AES-CMAC tag over data, cut to outputLength bytes. The
     * data is split into at least one 16-byte block. A full last block is XORed with the first
     * subkey; a short or empty one is padded with 0x80 and zeros and XORed with the second. All
     * blocks are then chained through AES starting from a zero block.
     */
    override fun compute(outputLength: Int, data: ByteArray): ByteArray {
        if (outputLength > 16) {
            throw InvalidAlgorithmParameterException("outputLength too large, max is 16 bytes")
        }
        val cipher = crypto.EngineFactory.CIPHER.getInstance("AES/ECB/NoPadding") as Cipher
        cipher.init(Cipher.ENCRYPT_MODE, primary as SecretKey)
        // The block count rounds up with a minimum of one: 0 bytes give 1, 16 give 1, 20 give 2,
        // 32 give 2.
        val blocks = Math.max(1, Math.ceil(data.size / 16.0).toInt())
        val lastBlock: ByteArray
        // Exact multiple: 32 bytes give 2 blocks, and bytes 16 to 31 are XORed with secondary.
        // Empty input never takes this branch, because 1 × 16 ≠ 0.
        if (blocks * 16 == data.size) {
            lastBlock = support.ByteOps.xorRange(data, (blocks - 1) * 16, secondary as ByteArray, 0, 16)
        } else {
            val partial = Arrays.copyOfRange(data, (blocks - 1) * 16, data.size)
            if (partial.size >= 16) {
                throw IllegalArgumentException("x must be smaller than a block.")
            }
            // For 20 bytes, bytes 16 to 19 are copied, index 4 becomes 0x80 and the rest stay zero
            // before the XOR with tertiary. Empty input becomes 0x80 followed by 15 zeros.
            val padded = Arrays.copyOf(partial, 16)
            padded[partial.size] = (-128).toByte()
            lastBlock = support.ByteOps.xor(padded, tertiary as ByteArray)
        }
        var chain = ByteArray(16)
        // Every block except the last is chained CBC-style; with one block the loop is skipped and
        // the chain stays all zeros.
        for (i in 0 until blocks - 1) {
            chain = cipher.doFinal(support.ByteOps.xorRange(chain, 0, data, i * 16, 16))
        }
        // copyOf keeps the leading outputLength bytes of the final block, e.g. 8 gives the first
        // 8; a negative length makes copyOf throw.
        return Arrays.copyOf(cipher.doFinal(support.ByteOps.xor(lastBlock, chain)), outputLength)
    }

    @Throws(scanning.ScanException::class)
    fun substitute(start: substitution.Node?, builder: StringBuilder, stack: Stack<substitution.Node>) {
        // Walks the node chain, adding literal text and resolving each variable into builder.
        // stack holds the variables being expanded now, so a reference that leads back to one of
        // them is caught.
        var node = start
        while (node != null) {
            val type = node.type
            val payload = node.value
            when (type) {
                substitution.NodeType.LITERAL -> builder.append(payload as String)
                substitution.NodeType.VARIABLE -> {
                    for (other in stack) {
                        // A stack entry counts as the same reference only when its type and value
                        // are equal and, if this node has a fallback, that matches too; values are
                        // compared with equals.
                        if (type != null && type != other.type || payload != null && payload != other.value) {
                            continue
                        }
                        val fallback = node.fallback
                        if (fallback != null && fallback != other.fallback) {
                            continue
                        }
                        // The repeated node is pushed before the message is built, so the message
                        // ends with it, e.g. ${A} --> ${B} --> ${A}.
                        stack.push(node)
                        val message = StringBuilder("Circular variable reference detected while parsing input [")
                        for (entry in stack) {
                            message.append("\${")
                            message.append((entry.value as substitution.Node).value as String)
                            message.append("}")
                            if (stack.lastElement() !== entry) {
                                message.append(" --> ")
                            }
                        }
                        throw IllegalArgumentException(message.append("]").toString())
                    }
                    stack.push(node)
                    val nameBuilder = StringBuilder()
                    // Variable nodes inside the name are resolved first, and the lookup uses the
                    // resulting text.
                    substitute(payload as substitution.Node?, nameBuilder, stack)
                    val name = nameBuilder.toString()
                    // Lookup order: primary properties, secondary properties, system properties, environment.
                    var resolved = (secondary as scanning.PropertyLookup).lookup(name)
                    if (resolved == null) {
                        // The tertiary lookup may be null and is then skipped. A SecurityException
                        // from reading the system property or the environment is swallowed and
                        // treated as not found.
                        val fallbackLookup = tertiary as scanning.PropertyLookup?
                        resolved = fallbackLookup?.lookup(name)
                        if (resolved == null) {
                            var value: String? = null
                            try {
                                value = System.getProperty(name, null)
                            } catch (e: SecurityException) {
                            }
                            if (value == null) {
                                try {
                                    value = System.getenv(name)
                                } catch (e: SecurityException) {
                                }
                            }
                            resolved = value
                        }
                    }
                    if (resolved != null) {
                        // The value found is parsed and substituted in turn, so values may hold
                        // further references. The variable stays on the stack meanwhile, so a loop
                        // back to it throws.
                        substitute(parse(resolved), builder, stack)
                        stack.pop()
                    } else {
                        // Unresolved names use the fallback, expanded on its own: ${X:-b} with X
                        // unset gives "b". Without a fallback, ${X} gives "X_IS_UNDEFINED".
                        val fallbackNode = node.fallback
                        if (fallbackNode != null) {
                            val fallbackBuilder = StringBuilder()
                            substitute(fallbackNode, fallbackBuilder, stack)
                            stack.pop()
                            builder.append(fallbackBuilder.toString())
                        } else {
                            builder.append(name + "_IS_UNDEFINED")
                            stack.pop()
                        }
                    }
                }
                else -> {}
            }
            node = node.next
        }
    }

    fun createAdvertisingController(
        method: transport.TransportMethod,
        settings: config.TransportSettings,
        serialNumberHelper: callbacks.SerialNumberHelper
    ): app.ble.peripheral2.AdvertisingController {
        val context = primary as Context
        val analyticsManager = secondary as MultiHolder
        // Needs a kind 16 holder, and the helper is chosen by enum ordinal: 0 gives the BLE
        // helper, 1 the network helper and 2 both wrapped in a combined helper. Reordering the
        // TransportMethod constants changes this mapping, and any other ordinal throws.
        val helper: helpers.AdvertisingHelper = when (method.ordinal) {
            0 -> bleadvertising.BleAdvertisingHelper(context, analyticsManager, settings, serialNumberHelper)
            1 -> netadvertising.NetworkAdvertisingHelper(context, analyticsManager, settings, serialNumberHelper)
            2 -> {
                val bleHelper = bleadvertising.BleAdvertisingHelper(context, analyticsManager, settings, serialNumberHelper)
                val networkHelper =
                    netadvertising.NetworkAdvertisingHelper(context, analyticsManager, settings, serialNumberHelper)
                advertising.CombinedAdvertisingHelper(bleHelper, networkHelper)
            }
            else -> throw NoWhenBranchMatchedException()
        }
        advertising.AdvertisingHelpers.LOG.b("$method AdvertisingHelper created")
        return app.ble.peripheral2.AdvertisingController(method, helper)
    }

    fun createBleController(
        advertisingMethod: transport.TransportMethod,
        advertisingController: app.ble.peripheral2.AdvertisingController,
        settings: config.TransportSettings,
        listeners: callbacks.Listeners,
        requestListeners: callbacks.RequestListeners,
        connectionHelper: helpers.ConnectionHelper,
        requestManager: requests.RequestManager,
        serialNumberHelper: callbacks.SerialNumberHelper
    ): advertising.CommunicationController {
        val method = transport.TransportMethod.BLE
        val messageCodec = codecs.CodecFactory.create(method, secondary as MultiHolder)
        val messageChannel = app.connection3.ChannelFactory.create(
            primary as Context, secondary as MultiHolder, method, requestManager, messageCodec, settings,
            serialNumberHelper
        )
        val context = primary as Context
        val analyticsManager = secondary as MultiHolder
        // This overwrites the shared analytics holder's transport method, which changes how
        // endpointParams and logConnectEndpoint label ids for every later event.
        analyticsManager.primary = advertisingMethod
        return advertising.CommunicationController(
            context, method, settings, advertisingController, analyticsManager, messageChannel, requestManager,
            messageCodec, connectionHelper, listeners, requestListeners, serialNumberHelper
        )
    }

    override fun getInputContentInfo(): Any? {
        return null
    }

    override fun getContentUri(): Uri? {
        return primary as Uri?
    }

    fun createCommunicationController(
        advertisingMethod: transport.TransportMethod,
        communicationMethod: transport.TransportMethod,
        advertisingController: app.ble.peripheral2.AdvertisingController,
        settings: config.TransportSettings,
        listeners: callbacks.Listeners,
        requestListeners: callbacks.RequestListeners,
        serialNumberHelper: callbacks.SerialNumberHelper
    ): communication.CommunicationLink {
        // Needs a kind 16 holder. One RequestManager, over a store built from the context, is
        // created per call, and in the combined case both controllers share it. The tertiary slot
        // must hold the ScopedLogger from the kind 16 constructor.
        val context = primary as Context
        advertising.CommunicationControllers.LOG.d()
        val requestManager = requests.RequestManager(requests.RequestQueue(requests.RequestStore(context)))
        val controller: communication.CommunicationLink = when (communicationMethod.ordinal) {
            // communicationMethod is passed as the first argument, so that value, not
            // advertisingMethod, is what gets written into the analytics holder.
            0 -> createBleController(
                communicationMethod, advertisingController, settings, listeners, requestListeners,
                connection.DefaultConnectionHelper(
                    advertisingMethod, communicationMethod, primary as Context, secondary as MultiHolder, true
                ),
                requestManager, serialNumberHelper
            )
            1 -> createNetworkController(
                communicationMethod, advertisingController, settings, listeners, requestListeners,
                connection.DefaultConnectionHelper(
                    advertisingMethod, communicationMethod, primary as Context, secondary as MultiHolder, true
                ),
                requestManager, serialNumberHelper
            )
            2 -> advertising.CombinedCommunicationController(
                createBleController(
                    communicationMethod, advertisingController, settings, listeners, requestListeners,
                    bleconnection.BleConnectionHelper(primary as Context), requestManager, serialNumberHelper
                ),
                createNetworkController(
                    communicationMethod, advertisingController, settings, listeners, requestListeners,
                    netconnection.NetworkConnectionHelper(primary as Context, secondary as MultiHolder),
                    requestManager, serialNumberHelper
                ),
                serialNumberHelper
            )
            else -> throw NoWhenBranchMatchedException()
        }
        (tertiary as v4.ScopedLogger)
            .b("createCommunicationController(); advertisingMethod = $advertisingMethod; communicationMethod = $communicationMethod ")
        return controller
    }

    /**
     * endpoint must not be null, since !! throws NullPointerException. The map keeps the order
     * ENDPOINT_ID, HwModel, then ADDRESS, which is added only when this holder's transport method
     * is NETWORK.
     */
    fun endpointParams(endpoint: transport.Endpoint?): LinkedHashMap<events.AnalyticsParam, String?> {
        val params = linkedMapOf<events.AnalyticsParam, String?>(
            events.AnalyticsParam.ENDPOINT_ID to endpoint!!.id,
            events.AnalyticsParam.HwModel to endpoint.hwModel.name
        )
        if ((primary as transport.TransportMethod) == transport.TransportMethod.NETWORK) {
            params[events.AnalyticsParam.ADDRESS] = endpoint.address
        }
        return params
    }

    fun createNetworkController(
        advertisingMethod: transport.TransportMethod,
        advertisingController: app.ble.peripheral2.AdvertisingController,
        settings: config.TransportSettings,
        listeners: callbacks.Listeners,
        requestListeners: callbacks.RequestListeners,
        connectionHelper: helpers.ConnectionHelper,
        requestManager: requests.RequestManager,
        serialNumberHelper: callbacks.SerialNumberHelper
    ): advertising.CommunicationController {
        // Network counterpart of createBleController, with the same overwrite of the analytics
        // holder's transport method.
        val method = transport.TransportMethod.NETWORK
        val messageCodec = codecs.CodecFactory.create(method, secondary as MultiHolder)
        val messageChannel = app.connection3.ChannelFactory.create(
            primary as Context, secondary as MultiHolder, method, requestManager, messageCodec, settings,
            serialNumberHelper
        )
        val context = primary as Context
        val analyticsManager = secondary as MultiHolder
        analyticsManager.primary = advertisingMethod
        return advertising.CommunicationController(
            context, method, settings, advertisingController, analyticsManager, messageChannel, requestManager,
            messageCodec, connectionHelper, listeners, requestListeners, serialNumberHelper
        )
    }

    fun getBooleanAttr(index: Int, defValue: Boolean): Boolean {
        val arr = secondary as TypedArray
        return arr.getBoolean(index, defValue)
    }

    /**
     * A non-zero resource id is loaded through ResourceLoader. If the attribute is absent, its id
     * is 0, or the loader returns null, the TypedArray's own getColorStateList is used instead.
     */
    fun getColorStateListAttr(index: Int): ColorStateList? {
        val arr = secondary as TypedArray
        if (arr.hasValue(index)) {
            val resourceId = arr.getResourceId(index, 0)
            if (resourceId != 0) {
                val context = primary as Context
                val value = support.ResourceLoader.getColorStateList(context, resourceId)
                if (value != null) {
                    return value
                }
            }
        }
        val arr2 = secondary as TypedArray
        return arr2.getColorStateList(index)
    }

    override fun requestPermission() {}

    fun getDimensionOffset(index: Int, defValue: Int): Int {
        val arr = secondary as TypedArray
        return arr.getDimensionPixelOffset(index, defValue)
    }

    override fun getLinkUri(): Uri? {
        return tertiary as Uri?
    }

    fun getDimensionSize(index: Int, defValue: Int): Int {
        val arr = secondary as TypedArray
        return arr.getDimensionPixelSize(index, defValue)
    }

    /**
     * Unlike the color lookup, a non-zero resource id returns the loader's result directly, even
     * null; only an absent value or id 0 falls back to TypedArray.getDrawable.
     */
    fun getDrawableAttr(index: Int): Drawable? {
        val arr = secondary as TypedArray
        if (arr.hasValue(index)) {
            val resourceId = arr.getResourceId(index, 0)
            if (resourceId != 0) {
                val context = primary as Context
                return compat.DrawableLoader.getDrawable(context, resourceId)
            }
        }
        val arr2 = secondary as TypedArray
        return arr2.getDrawable(index)
    }

    /**
     * Returns null when the attribute has no font resource or the context is restricted. The
     * TypedValue in tertiary is created on the first call and reused after that.
     */
    fun getFontAttr(index: Int, style: Int, fontCallback: FontLoadCallback?): Typeface? {
        val arr = secondary as TypedArray
        val fontId = arr.getResourceId(index, 0)
        if (fontId == 0) {
            return null
        }
        if (tertiary == null) {
            tertiary = TypedValue()
        }
        val context = primary as Context
        val value = tertiary as TypedValue
        if (context.isRestricted) {
            return null
        }
        return fonts.FontLoader.loadFont(context, fontId, value, style, fontCallback, true, false)
    }

    fun getIntAttr(index: Int, defValue: Int): Int {
        val arr = secondary as TypedArray
        return arr.getInt(index, defValue)
    }

    fun getPrimitives(identifier: ByteArray): List<*> {
        // Needs a kind 12 holder; the identifier is wrapped in IdentifierKey for the lookup, and a
        // missing entry gives an immutable empty list.
        val list = (primary as ConcurrentMap<*, *>)[primitives.IdentifierKey(identifier)] as List<*>?
        return list ?: Collections.emptyList<Any>()
    }

    override fun toString(): String {
        return when (kind) {
            // Prints the first nine strengthVector entries of the Variable in primary, then the
            // variable itself; a null primary prints "[ ] null".
            3 -> {
                val variable = primary as solver.Variable?
                var text = "[ "
                if (variable != null) {
                    for (i in 0 until 9) {
                        text = text + (primary as solver.Variable).strengthVector[i] + " "
                    }
                }
                text + "] " + (primary as solver.Variable?)
            }
            // Null parts are left out, e.g. an Intent with only action VIEW prints
            // "NavDeepLinkRequest{ action=VIEW }".
            10 -> {
                val builder = StringBuilder("NavDeepLinkRequest{")
                if ((primary as Uri?) != null) {
                    builder.append(" uri=")
                    builder.append((primary as Uri?).toString())
                }
                if ((secondary as String?) != null) {
                    builder.append(" action=")
                    builder.append(secondary as String?)
                }
                if ((tertiary as String?) != null) {
                    builder.append(" mimetype=")
                    builder.append(tertiary as String?)
                }
                builder.append(" }").toString()
            }
            else -> super.toString()
        }
    }

    fun getResourceIdAttr(index: Int, defValue: Int): Int {
        val arr = secondary as TypedArray
        return arr.getResourceId(index, defValue)
    }

    fun getStringAttr(index: Int): String? {
        val arr = secondary as TypedArray
        return arr.getString(index)
    }

    fun getTextAttr(index: Int): CharSequence? {
        val arr = secondary as TypedArray
        return arr.getText(index)
    }

    fun <T : androidx.lifecycle.u0_2> getViewModel(key: String, modelClass: KClass<T>): T {
        val store = primary as androidx.lifecycle.a1_2
        val existing = store.a[key] as androidx.lifecycle.u0_2?
        if (modelClass.isInstance(existing)) {
            // A stored model is reused only when it is an instance of modelClass; a missing or
            // differently typed entry falls through and is replaced. On reuse, a factory that is a
            // y_2 gets the model through d.
            val factory = secondary as androidx.lifecycle.w0_2?
            if (factory is androidx.lifecycle.y0_2) {
                factory.d(existing!!)
            }
            return existing as T
        }
        // The key is put under ViewModelKey in a MutableExtras built from the holder's extras
        // before the factory is called.
        val creationExtras = vmextras.MutableExtras(tertiary as vmextras.Extras)
        creationExtras.map[vmkeys.ViewModelKey] = key
        val factory = secondary as androidx.lifecycle.w0_2
        // Fall back to the older factory entry points when the newer one is not implemented.
        val viewModel: androidx.lifecycle.u0_2 = try {
            factory.b(modelClass, creationExtras)
        } catch (e: AbstractMethodError) {
            try {
                factory.c(modelClass.java, creationExtras)
            } catch (e2: AbstractMethodError) {
                factory.a(modelClass.java)
            }
        }
        val targetStore = primary as androidx.lifecycle.a1_2
        // Any model already stored under the key is replaced, and b is called on it after the new
        // one is stored.
        val previous = targetStore.a.put(key, viewModel) as androidx.lifecycle.u0_2?
        previous?.b()
        return viewModel as T
    }

    fun hasAttr(index: Int): Boolean {
        val arr = secondary as TypedArray
        return arr.hasValue(index)
    }

    fun isStale(): Boolean {
        // Fresh only while primary's current value is the same object captured at construction and
        // every parent up the secondary chain is fresh. Identity is checked, so a value replaced
        // by an equal but different object counts as stale.
        if ((primary as runtime.ValueState).value === tertiary) {
            val parent = secondary as MultiHolder?
            if (parent == null || !parent.isStale()) {
                return false
            }
        }
        return true
    }

    companion object {
        @JvmStatic
        fun obtain(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int): MultiHolder {
            return MultiHolder(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))
        }

        @JvmStatic
        @Throws(scanning.ScanException::class)
        fun parse(input: String): substitution.Node? {
            val literalState = substitution.TokenizerState.LITERAL_STATE
            val length = input.length
            val tokens = ArrayList<substitution.Token>()
            val builder = StringBuilder()
            var state = literalState
            var i = 0
            while (i < length) {
                val charAt = input[i]
                i++
                when (state) {
                    substitution.TokenizerState.LITERAL_STATE -> {
                        when (charAt) {
                            '$' -> {
                                lexing.LiteralTokens.addLiteral(builder, tokens)
                                builder.setLength(0)
                                state = substitution.TokenizerState.START_STATE
                            }
                            ':' -> {
                                lexing.LiteralTokens.addLiteral(builder, tokens)
                                builder.setLength(0)
                                state = substitution.TokenizerState.DEFAULT_VAL_STATE
                            }
                            '{' -> {
                                lexing.LiteralTokens.addLiteral(builder, tokens)
                                tokens.add(substitution.Token.CURLY_LEFT)
                                builder.setLength(0)
                            }
                            '}' -> {
                                lexing.LiteralTokens.addLiteral(builder, tokens)
                                tokens.add(substitution.Token.CURLY_RIGHT)
                                builder.setLength(0)
                            }
                            else -> builder.append(charAt)
                        }
                    }
                    // '$' starts a variable only before '{'; otherwise both characters stay as
                    // literal text, e.g. "$a" stays "$a".
                    substitution.TokenizerState.START_STATE -> {
                        if (charAt == '{') {
                            tokens.add(substitution.Token.START)
                        } else {
                            builder.append('$')
                            builder.append(charAt)
                        }
                        state = literalState
                    }
                    // After ':' only '-' makes a DEFAULT token; otherwise the colon stays as text.
                    // For example, "a:b" gives literals "a" and ":b", and ":{" gives literal ":"
                    // then CURLY_LEFT.
                    substitution.TokenizerState.DEFAULT_VAL_STATE -> {
                        when (charAt) {
                            '$' -> {
                                builder.append(':')
                                lexing.LiteralTokens.addLiteral(builder, tokens)
                                builder.setLength(0)
                                state = substitution.TokenizerState.START_STATE
                            }
                            '-' -> {
                                tokens.add(substitution.Token.DEFAULT)
                                state = literalState
                            }
                            else -> {
                                builder.append(':')
                                if (charAt != '{') {
                                    builder.append(charAt)
                                } else {
                                    lexing.LiteralTokens.addLiteral(builder, tokens)
                                    builder.setLength(0)
                                    tokens.add(substitution.Token.CURLY_LEFT)
                                }
                                state = literalState
                            }
                        }
                    }
                    else -> {}
                }
            }
            // Input that ends just after '$' or ':' keeps that character as literal text.
            when (state) {
                substitution.TokenizerState.LITERAL_STATE -> lexing.LiteralTokens.addLiteral(builder, tokens)
                substitution.TokenizerState.START_STATE -> {
                    builder.append('$')
                    lexing.LiteralTokens.addLiteral(builder, tokens)
                }
                substitution.TokenizerState.DEFAULT_VAL_STATE -> {
                    builder.append(':')
                    lexing.LiteralTokens.addLiteral(builder, tokens)
                }
                else -> {}
            }
            // The parser starts at the first token of the list built above.
            val parser = parsing.NodeParser(0)
            parser.position = 0
            parser.tokens = tokens
            return if (tokens.isEmpty()) null else parser.parse()
        }
    }
}
