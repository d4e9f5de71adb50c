/*
 * Packs many unrelated zero-argument actions into one Kotlin Function0, picking the action from
 * the integer mode fixed at construction and casting receiver and payload to whatever that mode
 * needs. invoke is the single entry point: modes that only cause effects go through dispatch and
 * return Unit, modes 3 and 13 go through onKeyEvent and return its Boolean, and the remaining
 * modes compute and return a value inline. The instance holds only its three final fields, so any
 * state a mode reads or changes lives in the receiver and payload objects it was given.
 */
package app.lambda;

import app.ui2.p2_2;
import app.ui2.t2_2;

import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import ble.peripheral.client.BleClientInterface;
import ble.peripheral.client.BlePeripheralClientManagerStub;
import ble.peripheral.client.ListenerUpdateTask;

import com.garnelix.common_utils.data.WiFiProfileModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import listeners.BleClientHolder;
import listeners.ClientListener;

import app.ble2.BleDisconnectReason;

import app.lambda.u0_2;

import app.diagnostics.v2_2;
import app.diagnostics.x2_2;

import app.ipc.connection.ReconnectTimer;

import app.socket.SslSocketConnection;

import widgets.InputListElement;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class LambdaTask extends Lambda implements Function0 {

    /**
     * Selects the branch in invoke, dispatch and onKeyEvent; it is not checked against a range, so
     * a value with no case falls to the default branch of whichever switch runs.
     */
    public final int mode;
    /**
     * Its runtime type depends on mode and is checked only by the cast in the branch that runs, so
     * a mismatched receiver or payload fails with ClassCastException when the task is invoked, not
     * when it is built.
     */
    public final Object receiver;
    public final Object payload;

    public LambdaTask(Object receiver, int mode, Object payload) {
        super(0);
        this.mode = mode;
        this.receiver = receiver;
        this.payload = payload;
    }

    /**
     * Fixed to mode 10; the node goes into payload and the ref into receiver, the reverse of the
     * parameter order, which is how the mode 10 branch of dispatch casts them back.
     */
    public LambdaTask(r1.h0_2 node, Ref.ObjectRef ref) {
        super(0);
        this.mode = 10;
        this.payload = node;
        this.receiver = ref;
    }

    /**
     * Runs the effect-only modes; invoke calls it for the modes it lists and supplies Unit itself.
     * Mode 24 has no case here and is handled by the default branch, which any other mode passed
     * in directly would also reach.
     */
    public final void dispatch() {
        switch (mode) {
            // Mode 0 hands its computed value back through the shared Ref, so the caller reads
            // element after invoking.
            case 0 -> ((Ref.ObjectRef) receiver).element = r1.g_2.i((u0_2) payload, p1.z0_2.a);
            case 5 -> {
                i0.s_2 state = (i0.s_2) receiver;
                i0.g1_2 value = (i0.g1_2) payload;
                // Each getClass call dereferences value and throws NullPointerException on null
                // before the state call can run; the result is discarded.
                value.getClass();
                value.getClass();
                value.getClass();
                i0.s_2.b(state, null, null);
            }
            case 6 -> {
                n.l0_2 set = (n.e0_2) receiver;
                i0.h0_2 observer = (i0.h0_2) payload;
                // Each long in metadata packs eight one-byte slot tags, consumed lowest byte
                // first, and slot k of group g belongs to elements[g * 8 + k]; for example slot 3
                // of group 1 is element 11.
                Object[] elements = set.b;
                long[] metadata = set.a;
                // A metadata array of length 0 or 1 gives a negative lastIndex, so the walk below
                // is skipped and no element is visited.
                int lastIndex = metadata.length - 2;
                // walks the metadata groups and visits every occupied slot
                if (lastIndex >= 0) {
                    int groupIndex = 0;
                    while (true) {
                        long group = metadata[groupIndex];
                        // Groups for which the masked value equals the constant on the right are
                        // skipped without scanning their bytes; the rest are scanned slot by slot.
                        if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                            // groupSize is 8 before the last group and 7 on it: with groupIndex 0
                            // and lastIndex 2, ~(-2) is 1 and 1 >>> 31 is 0, giving 8; at
                            // groupIndex 2, ~0 is -1 and -1 >>> 31 is 1, giving 7.
                            int groupSize = 8 - (~(groupIndex - lastIndex) >>> 31);
                            for (int slot = 0; slot < groupSize; slot++) {
                                // A tag byte below 128, that is with its high bit clear, marks an
                                // occupied slot whose element goes to the observer; the shift
                                // below then moves the next slot's tag into the low byte.
                                if ((0xffL & group) < 128L) {
                                    Object element = elements[(groupIndex << 3) + slot];
                                    ((i0.z_2) observer).A(element);
                                }
                                group >>= 8;
                            }
                            // Only the last group is scanned with fewer than eight slots, so this
                            // return ends the walk right after it.
                            if (groupSize != 8) {
                                return;
                            }
                        }
                        // Reached with groupIndex equal to lastIndex only when the last group was
                        // skipped by the mask test, so the walk still ends there.
                        if (groupIndex == lastIndex) {
                            return;
                        }
                        groupIndex++;
                    }
                }
            }
            // Mode 7 passes the payload to the receiver's G function and ignores what it returns.
            case 7 -> ((y0.c_2) receiver).G.invoke((y0.d_2) payload);
            // Mode 8 stores the payload's G0 result in the Ref for the caller to read.
            case 8 -> ((Ref.ObjectRef) receiver).element = ((z0.t_2) payload).G0();
            case 10 -> {
                r1.a1_2 nodes = ((r1.h0_2) payload).N;
                Ref.ObjectRef configRef = (Ref.ObjectRef) receiver;
                // Mode 10 does work only when bit 8 is set in nodes.e.u; each node reached through
                // the v links that also has bit 8 in t_3 starts its own depth-first walk.
                if ((nodes.e.u & 8) != 0) {
                    for (u0.p_2 node = nodes.d; node != null; node = node.v) {
                        if ((node.t_3 & 8) != 0) {
                            u0.p_2 current = node;
                            k0.e_2 stack = null;
                            // The walk keeps one current node plus an overflow stack; when a node
                            // yields no single next child, the next node comes from
                            // r1.g_2.f(stack), and the walk for this chain ends once that gives
                            // null.
                            while (current != null) {
                                if (current instanceof r1.x1_2 semanticsModifier) {
                                    // When f0 is true the config is replaced by a fresh x1.i_2
                                    // with t set, so K below receives the new one rather than any
                                    // config built earlier.
                                    if (semanticsModifier.f0()) {
                                        configRef.element = new x1.i_2();
                                        ((x1.i_2) configRef.element).t = true;
                                    }
                                    // h0 sets s on whatever config configRef holds at this point,
                                    // which may be the one created just above.
                                    if (semanticsModifier.h0()) {
                                        ((x1.i_2) configRef.element).s = true;
                                    }
                                    semanticsModifier.K((x1.i_2) configRef.element);
                                } else if ((current.t_3 & 8) != 0 && current instanceof r1.o_2) {
                                    u0.p_2 child = ((r1.o_2) current).F;
                                    int count = 0;
                                    for (; child != null; child = child.w) {
                                        if ((child.t_3 & 8) != 0) {
                                            count++;
                                            // The first matching child simply becomes current;
                                            // from the second on, current (if still set) and each
                                            // further child are pushed, so with three matching
                                            // children all three end up on the stack and current
                                            // is null.
                                            if (count == 1) {
                                                current = child;
                                            } else {
                                                if (stack == null)
                                                    stack = new k0.e_2(new u0.p_2[16]);
                                                if (current != null) {
                                                    stack.b(current);
                                                    current = null;
                                                }
                                                stack.b(child);
                                            }
                                        }
                                    }
                                    // With exactly one matching child the walk descends into it
                                    // directly; with none or several it falls through to take the
                                    // next node from the stack.
                                    if (count == 1)
                                        continue;
                                }
                                current = r1.g_2.f(stack);
                            }
                        }
                    }
                }
            }
            case 11 -> {
                r1.p0_2 delegate = (r1.p0_2) receiver;
                r1.s0_2 lookahead = delegate.a().F;
                p1.a1_2 placementScope;
                // The placement scope comes from the lookahead's z when both exist; otherwise it
                // is fetched with getPlacementScope from the s1.z_2 returned for delegate.a.
                if (lookahead == null || (placementScope = lookahead.z) == null) {
                    placementScope = ((s1.z_2) r1.k0_2.a(delegate.a)).getPlacementScope();
                }
                r1.n0_2 passDelegate = (r1.n0_2) payload;
                Function1 function = passDelegate.S;
                e1.b_2 layer = passDelegate.T;
                // Exactly one placement call is made: a non-null layer takes priority and goes to
                // g0; otherwise h0 gets the function S, or null when S is null. Each branch first
                // passes the placeable to p1.a1_2.c and shifts the stored position with l2.h_2.d
                // using the placeable's v.
                if (layer != null) {
                    r1.h1_2 coordinator = delegate.a();
                    long position = passDelegate.U;
                    float zIndex = passDelegate.V;
                    placementScope.getClass();
                    p1.a1_2.c(placementScope, coordinator);
                    coordinator.g0(l2.h_2.d(position, coordinator.v), zIndex, layer);
                } else if (function == null) {
                    p1.b1_2 placeable = delegate.a();
                    long position = passDelegate.U;
                    float zIndex = passDelegate.V;
                    placementScope.getClass();
                    p1.a1_2.c(placementScope, placeable);
                    placeable.h0(l2.h_2.d(position, placeable.v), zIndex, null);
                } else {
                    p1.b1_2 placeable = delegate.a();
                    long position = passDelegate.U;
                    float zIndex = passDelegate.V;
                    placementScope.getClass();
                    p1.a1_2.c(placementScope, placeable);
                    placeable.h0(l2.h_2.d(position, placeable.v), zIndex, function);
                }
            }
            case 12 -> {
                // Mode 12 does nothing when the receiver yields no function; otherwise the
                // function receives the lookahead wrapped in a new r1.r0_2.
                Function1 function = ((r1.u1_2) receiver).r.e();
                if (function != null) {
                    r1.s0_2 lookahead = (r1.s0_2) payload;
                    lookahead.getClass();
                    function.invoke(new r1.r0_2(lookahead));
                }
            }
            case 14 -> {
                s1.z_2 composeView = (s1.z_2) receiver;
                ViewGroup group = composeView.getAndroidViewsHandler$ui_release();
                View holder = (n2.i_2) payload;
                // Mode 14 detaches the holder view first, then drops both mappings: removing it
                // from holderToLayoutNode yields the layout node, which is then the key removed
                // from layoutNodeToHolder.
                group.removeViewInLayout(holder);
                HashMap<r1.h0_2, n2.i_2> layoutNodeToHolder = composeView.getAndroidViewsHandler$ui_release().getLayoutNodeToHolder();
                Object obj = composeView.getAndroidViewsHandler$ui_release().getHolderToLayoutNode().remove(holder);
                h4.c_2.d0(layoutNodeToHolder);
                layoutNodeToHolder.remove(obj);
                // 0 is View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, putting the detached view back to
                // the default accessibility setting.
                holder.setImportantForAccessibility(0);
            }
            case 15 -> {
                v2_2 scrollObservation = (v2_2) receiver;
                x1.g_2 horizontalRange = scrollObservation.v;
                x1.g_2 verticalRange = scrollObservation.w;
                Float oldXValue = scrollObservation.t;
                Float oldYValue = scrollObservation.u;
                // Each delta is the range's current value minus the value recorded last time, or 0
                // when there is no range or no earlier value; for example an old x of 10 and a
                // current 25 give deltaX 15.
                float deltaX = horizontalRange != null && oldXValue != null ? ((Number) horizontalRange.a.invoke()).floatValue() - oldXValue.floatValue() : 0.0F;
                float deltaY = verticalRange != null && oldYValue != null ? ((Number) verticalRange.a.invoke()).floatValue() - oldYValue.floatValue() : 0.0F;
                // With no movement on either axis nothing is reported, but the current values are
                // still recorded at the end.
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    s1.q0_2 delegate = (s1.q0_2) payload;
                    int semanticsNodeId = scrollObservation.r;
                    n.r_2 staticMap = s1.q0_2.N;
                    // virtualViewId is the stored semantics node id mapped through delegate.G; the
                    // same id selects the scrolled node further down.
                    int virtualViewId = delegate.G(semanticsNodeId);
                    x2_2 focusedNode = (x2_2) delegate.u().g(delegate.n_3);
                    if (focusedNode != null) {
                        // An IllegalStateException while computing or applying the focused node's
                        // screen bounds is swallowed, so the invalidate and scroll reporting below
                        // still happen.
                        try {
                            q3.i_2 nodeInfo = delegate.o;
                            if (nodeInfo != null) {
                                Rect rect = delegate.l(focusedNode);
                                nodeInfo.a.setBoundsInScreen(rect);
                            }
                        } catch (IllegalStateException _) {
                        }
                    }
                    delegate.d.invalidate();
                    x2_2 scrolledNode = (x2_2) delegate.u().g(virtualViewId);
                    if (scrolledNode != null) {
                        x1.n_2 semanticsNode = scrolledNode.a;
                        if (semanticsNode != null) {
                            r1.h0_2 layoutNode = semanticsNode.c;
                            if (layoutNode != null) {
                                // The ranges are stored per virtual view only when the scrolled
                                // node still has a semantics node with a layout node, and B is
                                // then called on that layout node.
                                if (horizontalRange != null)
                                    delegate.q.k(virtualViewId, horizontalRange);
                                if (verticalRange != null)
                                    delegate.r.k(virtualViewId, verticalRange);
                                delegate.B(layoutNode);
                            }
                        }
                    }
                }
                // Recording the current values here, whether or not anything was reported, makes
                // the next run measure its delta from this point; a run with null old values only
                // records.
                if (horizontalRange != null)
                    scrollObservation.t = (Float) horizontalRange.a.invoke();
                if (verticalRange != null)
                    scrollObservation.u = (Float) verticalRange.a.invoke();
            }
            case 16 -> {
                i0.l1_2 checkedState = (i0.l1_2) receiver;
                // Mode 16 flips the boolean held in the state and then sets u on the payload to
                // true.
                checkedState.setValue(!(Boolean) checkedState.getValue());
                ((q2.r_2) payload).u = true;
            }
            case 17 -> ((l4.n_2) receiver).e((k4.l_2) payload, false);
            case 18 -> {
                BleClientInterface client = ((BleClientHolder) receiver).client;
                ClientListener listener = (ClientListener) payload;
                // Mode 18 expects the holder's client to be a BlePeripheralClientManagerStub; any
                // other implementation fails this cast.
                BlePeripheralClientManagerStub manager = (BlePeripheralClientManagerStub) client;
                manager.getClass();
                gb.k_2.j(listener, "listener");
                String message = gb.k_2.S(listener, "unregisterListener(listener=");
                manager.logger.log(message);
                // The message is logged first and a ListenerUpdateTask with argument 1 is posted
                // to mainHandler, so the listener update itself runs in that posted task rather
                // than inside this call.
                manager.mainHandler.post(
                        new ListenerUpdateTask(listener, manager, 1));
            }
            case 19 -> {
                Function1 function = (Function1) receiver;
                InputListElement element = (InputListElement) payload;
                function.invoke(element.placeholder);
            }
            case 20 -> {
                Function1 function = (Function1) receiver;
                i0.l1_2 state = (i0.l1_2) payload;
                f2.f0_2 fieldValue = (f2.f0_2) state.getValue();
                // Mode 20 reads the field value from the state at invocation time, not when the
                // task was built, and passes its a.r string to the function.
                String value = fieldValue.a.r;
                function.invoke(value);
            }
            case 21 -> {
                i0.l1_2 first = (i0.l1_2) receiver;
                i0.l1_2 second = (i0.l1_2) payload;
                // Mode 21 switches a pair of boolean states: first becomes false, then second
                // becomes true.
                first.setValue(Boolean.FALSE);
                second.setValue(Boolean.TRUE);
            }
            case 22 -> {
                Function1 listener = (Function1) receiver;
                listener.invoke((WiFiProfileModel) payload);
            }
            case 23 -> {
                SslSocketConnection connection = (SslSocketConnection) receiver;
                // Mode 23 closes only when no disconnect reason is set yet, so an earlier reason
                // is not replaced by NETWORK_CONNECTION_LOST; the payload string is passed to
                // closeConnection.
                if(connection.disconnectReason == null) connection.closeConnection((String) payload, BleDisconnectReason.NETWORK_CONNECTION_LOST);
            }
            default -> {
                // The default branch serves mode 24: it logs, runs the payload callback, and only
                // then clears timerTask under the timer's lock.
                ReconnectTimer reconnectTimer = (ReconnectTimer) receiver;
                reconnectTimer.logger.log("Timeout occurred. Triggering onTimeEnd job");
                ((Function0) payload).invoke();
                ReentrantLock lock = reconnectTimer.lock;
                lock.lock();
                try {
                    // timerTask is cleared while holding lock so code reading or replacing it
                    // under the same lock sees a consistent value; if the callback throws, this
                    // step does not run.
                    reconnectTimer.timerTask = null;
                } finally {
                    lock.unlock();
                }
            }
        }
    }

    /**
     * Returns Unit for the effect-only modes, a Boolean for modes 3 and 13, and the computed
     * object for the rest.
     */
    @Override
    public final Object invoke() {
        Object result;
        Unit unit = Unit.INSTANCE;
        int kind = mode;
        switch (kind) {
            // Mode 24 is listed so that it reaches the default branch of dispatch.
            case 0, 5, 6, 7, 8, 10, 11, 12, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24 -> {
                result = unit;
                dispatch();
            }
            case 1 -> {
                // Mode 1 returns the receiver when it is non-null; otherwise it derives a value
                // from the payload coordinates, or returns null when J() is false.
                a1.d_2 bounds = (a1.d_2) receiver;

                if (bounds != null) {
                    result = bounds;
                } else {
                    p1.v_2 coordinates = (p1.v_2) payload;
                    if (!coordinates.J()) {
                        coordinates = null;
                    }
                    if (coordinates != null) {
                        result = nb.d0_2.u(0L, o5.b_2.A0(coordinates.P()));
                    } else {
                        result = null;
                    }
                }
            }
            case 2 -> {
                // Mode 2 computes a value from source, caches it in source.c and returns it; the
                // payload is the fallback when source is null or the computed value is null.
                t2_2 source = (t2_2) receiver;

                if (source != null) {
                    z1.e_2 value;
                    s0.u_2 transforms = source.d;

                    // With no transforms the cached value is reused as is; otherwise a fresh
                    // builder starts from source.a and every transform runs on it in list order,
                    // so later transforms see the effects of earlier ones.
                    if (transforms.isEmpty()) {
                        value = source.c;
                    } else {
                        z1.c_2 builder = new z1.c_2();
                        builder.b(source.a);

                        a0.u1_2 scope = new a0.u1_2(builder);

                        int size = transforms.size();
                        int i = 0;
                        while (i < size) {
                            Function1 transform = (Function1) transforms.get(i);
                            transform.invoke(scope);
                            ++i;
                        }

                        value = builder.c();
                    }

                    source.c = value;
                    if (value != null) {
                        result = value;
                        // break leaves the switch with the computed value, skipping the payload
                        // fallback below.
                        break;
                    }
                }

                result = (z1.e_2) payload;
            }
            // Modes 3 and 13 both go through onKeyEvent, which switches on mode again.
            case 3 -> result = onKeyEvent();
            case 4 -> {
                e0.u0_2 manager = (e0.u0_2) receiver;
                i0.l1_2 sizeState = (i0.l1_2) payload;

                // Mode 4 returns an a1.c_2 wrapping center; the drag position, the text, the
                // handle kind and the layout must all be present for center to change.
                long magnifierSize = ((l2.j_2) sizeState.getValue()).a;
                a1.c_2 dragPosition = manager.i();
                // unspecified offset unless a position is found below
                long center = 9205357640488583168L;

                if (dragPosition != null) {
                    a0.l1_2 textState = manager.d;
                    z1.e_2 text = null;
                    if (textState != null) {
                        a0.w1_2 textDelegate = textState.a;
                        if (textDelegate != null) {
                            text = textDelegate.a;
                        }
                    }
                    if (text != null && text.r.length() != 0) {
                        a0.u0_2 handle = (a0.u0_2) manager.p.getValue();
                        // handleKind is -1 when no handle is set; otherwise the handle's ordinal
                        // is mapped through the switch table, and kinds other than 1, 2 and 3
                        // throw r4.c_2.
                        int handleKind = handle == null ? -1 : e0.x0_2.$SwitchMap$a0$u0_2[handle.ordinal()];
                        if (handleKind != -1) {
                            long rawOffset;

                            // Kinds 1 and 2 take the high 32 bits of the packed range and kind 3
                            // the low 32 bits: for a packed value of (5L << 32) | 9 this gives 5
                            // and 9 respectively.
                            if (handleKind == 1 || handleKind == 2) {
                                long packedRange = manager.l().b;
                                int rangeConstant = z1.j0_2.c;
                                rawOffset = packedRange >> 32;
                            } else if (handleKind == 3) {
                                long packedRange = manager.l().b;
                                int rangeConstant = z1.j0_2.c;
                                rawOffset = packedRange & 0xFFFFFFFFL;
                            } else {
                                throw new r4.c_2(4);
                            }

                            int offset = (int) rawOffset;
                            a0.l1_2 layoutState = manager.d;
                            if (layoutState != null) {

                                p2_2 layoutProxy = layoutState.d();
                                if (layoutProxy != null) {

                                    a0.l1_2 currentState = manager.d;
                                    if (currentState != null) {

                                        a0.w1_2 currentDelegate = currentState.a;
                                        if (currentDelegate != null) {

                                            z1.e_2 currentText = currentDelegate.a;
                                            if (currentText != null) {

                                                // The offset is mapped through manager.b and clamped
                                                // into 0 to the text length, so any offset past the
                                                // end is pulled back to the length and still names a
                                                // line.
                                                int clampedOffset = q9.a_2.f0(manager.b.b(offset), 0, currentText.r.length());

                                                float dragX = a1.c_2.d(layoutProxy.d(dragPosition.a));

                                                z1.h0_2 layout = layoutProxy.a;
                                                int line = layout.e(clampedOffset);

                                                float lineLeft = layout.f(line);
                                                float lineRight = layout.g(line);

                                                float minimum = Math.min(lineLeft, lineRight);
                                                float maximum = Math.max(lineLeft, lineRight);

                                                // x is the drag x clamped between the line's left
                                                // and right edges; min and max are used because
                                                // either edge may be the larger.
                                                float x = q9.a_2.e0(dragX, minimum, maximum);

                                                // The position is set when the magnifier size equals
                                                // 0L or the drag is at most half its width (the high
                                                // 32 bits) away from the clamped x; for width 200, a
                                                // line spanning 0 to 240 and a drag at 350, x is 240
                                                // and the gap 110 exceeds 100, so center is left
                                                // unchanged.
                                                if (l2.j_2.a(magnifierSize, 0L) || !(Math.abs(dragX - x) > (int) (magnifierSize >> 32) / 2)) {
                                                    z1.l_2 paragraph = layout.b;

                                                    float top = paragraph.d(line);
                                                    float bottom = paragraph.b(line);

                                                    float halfHeight = (bottom - top) / 2;

                                                    // center pairs x with the vertical middle of the
                                                    // line, top plus half of its height.
                                                    center = gb.j_2.e(x, halfHeight + top);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                result = new a1.c_2(center);
            }

            case 13 -> result = onKeyEvent();
            case 25 -> {
                // Mode 25 finds the one member of the container, selected by name, whose JVM
                // signature equals function.u, and throws when there is not exactly one.
                qb.i0_2 function = (qb.i0_2) receiver;
                qb.g0_2 container = function.t;
                String name = (String) payload;
                container.getClass();
                gb.k_2.j(name, "name");
                String signature = function.u;
                gb.k_2.j(signature, "signature");
                Iterable members;
                ArrayList matches;
                // For the name <init> every member of container.h() is considered and its
                // signature is built; other names use container.i with the name converted by
                // uc.f_2.e.
                if (gb.k_2.d(name, "<init>")) {
                    members = ua.s_2.a2((Iterable) container.h());
                    matches = new ArrayList<>();
                    for (Object member : members) {
                        wb.k_2 constructor = (wb.k_2) member;
                        String memberSignature;
                        // When F() holds and xc.i_2.c accepts the containing declaration, the raw
                        // signature must pass both vd.k_2 checks against constructor-impl and )V
                        // or IllegalArgumentException is thrown; the compared signature is then
                        // vd.k_2.c1 of it followed by the tc.b_2 form of the owner's class id
                        // string.
                        if (constructor.F()) {
                            wb.j_2 declaration = constructor.q();
                            gb.k_2.i(declaration, "descriptor.containingDeclaration");
                            if (xc.i_2.c(declaration)) {
                                String jvmSignature = qb.z1_2.c(constructor).a();
                                if (!vd.k_2.i1(jvmSignature, "constructor-impl") || !vd.k_2.P0(jvmSignature, ")V")) {
                                    String error = ("Invalid signature of " + constructor + ": " + jvmSignature).toString();
                                    throw new IllegalArgumentException(error);
                                }
                                String prefix = vd.k_2.c1(jvmSignature);
                                wb.j_2 owner = constructor.q();
                                gb.k_2.i(owner, "descriptor.containingDeclaration");
                                uc.b_2 classId = bd.e_2.f(owner);
                                gb.k_2.g(classId);
                                String classIdString = classId.c();
                                gb.k_2.i(classIdString, "classId!!.asString()");
                                memberSignature = prefix + tc.b_2.b(classIdString);
                            } else {
                                memberSignature = qb.z1_2.c(constructor).a();
                            }
                        } else {
                            memberSignature = qb.z1_2.c(constructor).a();
                        }
                        if (gb.k_2.d(memberSignature, signature)) {
                            matches.add(member);
                        }
                    }
                } else {
                    members = container.i(uc.f_2.e(name));
                    Iterable candidates = (Iterable) members;
                    matches = new ArrayList<>();
                    for (Object member : candidates) {
                        if (gb.k_2.d(qb.z1_2.c((wb.w_2) member).a(), signature)) {
                            matches.add(member);
                        }
                    }
                }
                // Zero matches and duplicate matches both fail: the message lists every member
                // considered, one per line, or says no members found when that listing is empty.
                if (matches.size() != 1) {
                    String listing = ua.s_2.H1((Iterable) members, "\n", null, null, qb.b_2.z, 30);
                    String message = new StringBuilder("Function '").append(name).append("' (JVM signature: ").append(signature)
                            .append(") not resolved in ").append(container).append(':')
                            .append(listing.length() == 0 ? " no members found" : "\n".concat(listing)).toString();
                    throw new eb.a_2(message, 1);
                }
                // matches holds exactly one element here, and that element is the result.
                result = (wb.w_2) ua.s_2.T1(matches);
            }
            case 26 -> {
                // Mode 26 turns each type argument of kType.a into an nb.w_2 projection, keeping
                // list order.
                qb.q1_2 kType = (qb.q1_2) receiver;
                List arguments = kType.a.H0();
                Object projections;
                // With no type arguments the shared empty list is returned and nothing else is
                // built.
                if (arguments.isEmpty()) {
                    projections = CollectionsKt.emptyList();
                } else {
                    // parameterizedTypes is built once here and handed to the provider of every
                    // argument below.
                    ta.h_2 parameterizedTypes = o5.a_2.E0(ta.i_2.PUBLICATION, new qb.p1_2(kType, 0));
                    Function0 computeJavaType = (Function0) payload;
                    int capacity = db.c_2.l1(arguments, 10);
                    ArrayList converted = new ArrayList<>(capacity);
                    Iterator iterator = arguments.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        int nextIndex = index + 1;
                        // index turns negative only after int overflow past Integer.MAX_VALUE
                        // arguments; then nb.d0_2.d1 is called and throw null raises
                        // NullPointerException if it returns.
                        if (index < 0) {
                            nb.d0_2.d1();
                            throw null;
                        }
                        ld.a1_2 typeProjection = (ld.a1_2) element;
                        nb.w_2 projection;
                        // When d() is true the argument becomes the shared nb.w_2.c with no type;
                        // otherwise its type gets a new qb.q1_2 whose Java type provider is null
                        // when no payload function was given.
                        if (typeProjection.d()) {
                            projection = nb.w_2.c;
                        } else {
                            Object typeCompanion = qb.q1_2.e;
                            ld.a0_2 argumentType = typeProjection.b();
                            gb.k_2.i(argumentType, "typeProjection.type");
                            qb.o1_2 javaTypeProvider = computeJavaType == null ? null : new qb.o1_2(kType, index, parameterizedTypes, 0);
                            qb.q1_2 argument = new qb.q1_2(argumentType, javaTypeProvider);
                            // The projection kind's ordinal picks the variance: 0 INVARIANT, 1 IN,
                            // 2 OUT; any other ordinal throws r4.c_2.
                            int ordinal = typeProjection.a().ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        throw new r4.c_2(4);
                                    }
                                    Object projectionCompanion = nb.w_2.c;
                                    nb.x_2 variance = nb.x_2.OUT;
                                    projection = new nb.w_2(variance, argument);
                                } else {
                                    Object projectionCompanion = nb.w_2.c;
                                    nb.x_2 variance = nb.x_2.IN;
                                    projection = new nb.w_2(variance, argument);
                                }
                            } else {
                                nb.w_2 projectionCompanion = nb.w_2.c;
                                nb.x_2 variance = nb.x_2.INVARIANT;
                                projection = new nb.w_2(variance, argument);
                            }
                        }
                        converted.add(projection);
                        index = nextIndex;
                    }
                    projections = converted;
                }
                result = projections;
            }
            case 27 -> {
                // Mode 27 renders the annotation as @ and the canonical class name followed by the
                // entries of values, joined by a comma and space inside parentheses, each
                // formatted by rb.e_2.s.
                Class annotationClass = (Class) receiver;
                Map values = (Map) payload;
                StringBuilder builder = new StringBuilder();
                builder.append('@');
                builder.append(annotationClass.getCanonicalName());
                ua.s_2.G1((Iterable) values.entrySet(), builder, ", ", "(", ")", rb.e_2.s, 48);
                String text = builder.toString();
                gb.k_2.i(text, "StringBuilder().apply(builderAction).toString()");
                result = text;
            }
            case 28 -> {
                // Mode 28 builds an abstract interface descriptor named vb.g_2.g in the container
                // that settings.b computes from settings.a, with the supertypes from the module's
                // o().e().
                vb.g_2 settings = (vb.g_2) receiver;
                Function1 computeContainer = settings.b;
                wb.b0_2 module = settings.a;
                wb.l_2 container = (wb.l_2) computeContainer.invoke(module);
                uc.f_2 className = vb.g_2.g;
                wb.a0_2 modality = wb.a0_2.ABSTRACT;
                wb.g_2 classKind = wb.g_2.INTERFACE;
                List supertypes = nb.d0_2.v0(module.o().e());
                kd.v_2 storageManager = (kd.v_2) payload;
                zb.n_2 classDescriptor = new zb.n_2(container, className, modality, classKind, supertypes, storageManager);
                // H0 is called after construction because its vb.a_2 argument takes the new
                // descriptor; the other arguments are an empty set and null.
                classDescriptor.H0(new vb.a_2(storageManager, classDescriptor), SetsKt.emptySet(), null);
                result = classDescriptor;
            }
            default -> {
                // Every mode without a case above, including 9 and anything above 28, lands here
                // and returns a vb.q_2 built from the built-ins module, the payload storage
                // manager and a tb.o_2 provider over the same builtIns.
                Object settingsCompanion = vb.q_2.g;
                tb.l_2 builtIns = (vb.j_2) receiver;
                zb.g0_2 builtInsModule = builtIns.k();
                gb.k_2.i(builtInsModule, "builtInsModule");
                kd.v_2 storageManager = (kd.v_2) payload;
                tb.o_2 settingsProvider = new tb.o_2(1, builtIns);
                result = new vb.q_2(builtInsModule, storageManager, settingsProvider);
            }
        }

        return result;
    }

    /**
     * Called from invoke for modes 3 and 13; mode 3 has its own case and every other mode, in
     * practice 13, is treated as a key event for the receiver view.
     */
    public final Boolean onKeyEvent() {
        int kind = mode;

        switch (kind) {
            case 3 -> {
                a0.l1_2 textState = (a0.l1_2) receiver;
                f2.n_2 imeAction = (f2.n_2) payload;

                a0.c0_2 keyboardActions = textState.u;
                int actionValue = imeAction.e;

                // The IME action value is wrapped in f2.m_2 and given to the keyboard actions, and
                // TRUE is returned whatever they do.
                keyboardActions.invoke(new f2.m_2(actionValue));
                return Boolean.TRUE;
            }

            default -> {
                s1.z_2 composeView = (s1.z_2) receiver;
                KeyEvent key = (KeyEvent) payload;

                // The Boolean comes from s1.z_2.d for this view and key.
                return s1.z_2.d(composeView, key);
            }
        }

    }
}
