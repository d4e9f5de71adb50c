package app.ble.timer;

import androidx.lifecycle.p0_2;

import cc.r_2;

import com.garnelix.common_utils.data.WebConfigSettings;
import com.garnelix.common_utils.data.WiFiProfileModel;
import com.garnelix.common_utils.data.BraveBexStorage;

import g0.r3_2;

import i0.q0_2;
import i0.r0_2;
import i0.s3_2;

import ic.u_2;
import ic.v_2;
import ic.w_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import k4.b0_2;
import k4.e0_2;
import k4.g0_2;
import k4.i0_2;
import k4.s_2;
import k4.u0_2;
import k4.z_2;

import kotlin.jvm.functions.Function1;

import ld.v0_2;

import nb.d0_2;

import nc.x_2;

import p1.a1_2;
import p1.b1_2;
import p1.m0_2;

import q.v1_2;

import q2.t_2;

import r1.h0_2;

import app.diagnostics.b3_2;
import app.diagnostics.l1_2;

import ta.a0_2;

import xd.y_2;

import zb.s0_2;

// Single-argument lambda shared by many call sites; kind selects which body runs.
public final class DispatchLambda extends gb.l_2 implements Function1 {

    /**
     * kind is fixed at construction and picks the branch in every method; first and second are
     * cast to types that depend on kind, so a mismatched pair fails with ClassCastException on
     * first use.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Argument order is (first, kind, second), not (kind, first, second); callers that swap them
     * still compile because first and second are Object.
     */
    public DispatchLambda(Object first, int kind, Object second) {
        // The 1 passed up is the arity of this function, matching Function1.
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds the cleanup object for a disposable effect; only kinds 1, 5, 6, 7, 9 and 10 reach
     * this method, and kind 10 falls into the default branch.
     */
    public final q0_2 createDisposable(r0_2 scope) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 1:
                {
                    // The position provider is set before m() runs, so m() sees the new provider.
                    o2.s_2 view = (o2.s_2) first;
                    view.setPositionProvider((o2.u_2) second);
                    view.m();
                    return new o2.g_2();
                }
            case 5:
                {
                    s_2 controller = (e0_2) first;
                    androidx.lifecycle.s_2 owner = (androidx.lifecycle.s_2) second;
                    controller.getClass();
                    gb.k_2.j(owner, "owner");
                    // Re-registering with the same owner is a no-op, so the observer is never
                    // added twice to one lifecycle.
                    if (!gb.k_2.d(owner, controller.o)) {
                        androidx.lifecycle.s_2 previous = controller.o;
                        k4.n_2 observer = controller.s;
                        // The observer is removed from the old owner's lifecycle before it is
                        // added to the new one, so at most one lifecycle holds it at a time; a
                        // null previous owner or null lifecycle skips the removal.
                        if (previous != null) {
                            androidx.lifecycle.u_2 lifecycle = previous.f();
                            if (lifecycle != null) {
                                lifecycle.K(observer);
                            }
                        }
                        // The owner field is updated before registration, so a callback fired
                        // during l() already sees the new owner.
                        controller.o = owner;
                        owner.f().l(observer);
                    }
                    return new v1_2();
                }
            case 6:
                {
                    s3_2 host = (s3_2) first;
                    l4.i_2 target = (l4.i_2) second;
                    return new q.s0_2(host, 11, target);
                }
            case 7:
                {
                    gb.k_2.j(scope, "$this$DisposableEffect");
                    u5.d_2 group = (u5.d_2) first;
                    // The field is assigned during the effect itself, and the returned object
                    // carries the group so its disposal can act on the same group.
                    group.e = (b.m_2) second;
                    return new b.c_2(11, group);
                }
            case 9:
                {
                    gb.k_2.j(scope, "$this$DisposableEffect");
                    u5.f_2 entry = (u5.f_2) first;
                    entry.getClass();
                    return new b.c_2(12, entry);
                }
            default:
                {
                    // Kind 10: the observer is attached now, and the returned object holds the
                    // same source and observer so disposal can detach exactly this pair.
                    gb.k_2.j(scope, "$this$DisposableEffect");
                    p0_2 source = (p0_2) first;
                    androidx.lifecycle.q_2 observer = (androidx.lifecycle.q_2) second;
                    source.l(observer);
                    return new q.s0_2(source, 12, observer);
                }
        }
    }

    /**
     * Looks up a nested class by name for kinds 17 and 22; returns null when nothing matches.
     */
    public final wb.f_2 resolveClass(uc.f_2 name) {
        int kind = this.kind;
        wb.f_2 result = null;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 17:
                {
                    gb.k_2.j(name, "name");
                    ic.p_2 provider = (ic.p_2) first;
                    // Three sources are tried in a fixed order: the names from r, then the
                    // generated names from s, then the map from t. A name is resolved from the
                    // first source that holds it and never falls through to the next.
                    boolean contains = ((Set) provider.r.invoke()).contains(name);
                    wb.f_2 ownerDescriptor = provider.n;
                    if (contains) {
                        io.sentry.q_2 context = (io.sentry.q_2) second;
                        bc.b_2 finder = ((hc.a_2) context.a).b;
                        uc.b_2 ownerId = bd.e_2.f(ownerDescriptor);
                        gb.k_2.g(ownerId);
                        uc.b_2 classId = ownerId.d(name);
                        finder.getClass();
                        uc.c_2 packageFqName = classId.g();
                        gb.k_2.i(packageFqName, "classId.packageFqName");
                        // Nested class names use '$' for the binary name, so for example the
                        // relative name "Outer.Inner" becomes "Outer$Inner" before loading.
                        String relativeName = vd.k_2.e1(classId.h().b(), '.', '$');
                        // When the package name is empty (d() is true), the class is looked up by
                        // its relative name alone, with no leading dot.
                        String className = !packageFqName.d() ? packageFqName.b() + "." + relativeName : relativeName;
                        Class loaded = o5.b_2.B0(finder.a, className);
                        r_2 request;
                        // If the class cannot be loaded, the result stays null and no descriptor
                        // is built.
                        if (loaded != null) {
                            request = new r_2(loaded);
                        } else {
                            request = null;
                        }
                        if (request != null) {
                            ic.j_2 descriptor = new ic.j_2(context, ownerDescriptor, request, null);
                            ((ec.q_2) ((hc.a_2) context.a).s).getClass();
                            result = descriptor;
                        }
                    } else if (((Set) provider.s.invoke()).contains(name)) {
                        io.sentry.q_2 context = (io.sentry.q_2) second;
                        va.b_2 collection = new va.b_2();
                        ((cd.a_2) ((hc.a_2) context.a).x).c(context, ownerDescriptor, name, collection);
                        ua.g_2 classes = d0_2.G(collection);
                        int size = classes.g();
                        // No generated class gives null, exactly one is returned, and more than
                        // one is an error because the name would be ambiguous.
                        if (size != 0) {
                            if (size != 1) {
                                throw new IllegalStateException(("Multiple classes with same name are generated: " + classes)
                                        .toString());
                            }
                            result = (wb.f_2) ua.s_2.T1(classes);
                        }
                    } else {
                        cc.x_2 member = (cc.x_2) ((Map) provider.t.invoke()).get(name);
                        if (member != null) {
                            io.sentry.q_2 context = (io.sentry.q_2) second;
                            kd.v_2 storage = context.c();
                            ic.o_2 valueProvider = new ic.o_2(provider, 2);
                            kd.q_2 lockedStorage = (kd.q_2) storage;
                            lockedStorage.getClass();
                            // The value is wrapped in storage-backed lazy holder, so the provider
                            // runs only when the value is first read.
                            kd.l_2 lazyValue = new kd.l_2(lockedStorage, valueProvider);
                            result = zb.u_2.H0(context.c(), provider.n, name, lazyValue, o5.b_2.l0(context, member), ((bc.f_2) ((hc.a_2) context.a).j).b(member));
                        }
                    }
                    return result;
                }
            default:
                {
                    gb.k_2.j(name, "name");
                    r2.d_2 factory = (r2.d_2) first;
                    // Only names present in factory.a produce a descriptor; any other name gives
                    // null.
                    pc.t_2 entry = (pc.t_2) ((Map) factory.a).get(name);
                    if (entry != null) {
                        jd.i_2 classDescriptor = (jd.i_2) second;
                        result = zb.u_2.H0(classDescriptor.C.a.a, classDescriptor, name, (kd.s_2) factory.c, new jd.a_2(classDescriptor.C.a.a, new vb.l_2(classDescriptor, 9, entry)),
                                wb.u0_2.a);
                    }
                    return result;
                }
        }
    }

    /**
     * Completion handler for kinds 11, 23 and 24; the Throwable is not read in any branch.
     */
    public final void release(Throwable error) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 11:
                // The callback runs only when c() is false, so once c() reports true, completion
                // does nothing.
                if (!((r3_2) first).c()) {
                    ((fb.a_2) second).invoke();
                }
                return;
            case 23:
                ((yd.d_2) first).t.removeCallbacks((Runnable) second);
                return;
            default:
                ((ee.d_2) first).f(second);
                return;
        }
    }

    /**
     * Text-change handler: kind 12 opens the configured URL, and kind 13 checks whether a profile
     * name is already taken.
     */
    public final void invoke(String name) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 12:
                {
                    // The input is null-checked but not used in this branch; a null URL is
                    // skipped.
                    gb.k_2.j(name, "it");
                    String url = ((WebConfigSettings) first).getUrl();
                    if (url != null) {
                        ((l1_2) (b3_2) second).a(url);
                    }
                    return;
                }
            default:
                {
                    gb.k_2.j(name, "it");
                    bravebex.ProfileValidator validator = (bravebex.ProfileValidator) first;
                    WiFiProfileModel value = (WiFiProfileModel) ((i0.l1_2) second).getValue();
                    String profileName;
                    if (value != null) {
                        profileName = value.getProfileName();
                    } else {
                        profileName = null;
                    }
                    // When there is no current profile or it has no name, the empty string is used
                    // so the comparison below is not made against null.
                    String currentName = profileName == null ? "" : profileName;
                    validator.getClass();
                    boolean found;
                    // A name equal to the profile being edited is never reported as a duplicate,
                    // so the profile can keep its own name.
                    if (!gb.k_2.d(name, currentName)) {
                        List<WiFiProfileModel> profiles = ((BraveBexStorage) validator.storage.kind.getValue()).getProfiles();
                        // An empty stored list cannot contain the name, so the result is false
                        // without iterating.
                        if (!(profiles instanceof Collection) || !profiles.isEmpty()) {
                            Iterator<WiFiProfileModel> iterator = profiles.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    boolean absent = false;
                                    Boolean boxed = absent;
                                    validator.result.k(boxed);
                                    return;
                                }
                            } while (!gb.k_2.d(iterator.next().getProfileName(), name));
                            found = true;
                            Boolean boxed = found;
                            validator.result.k(boxed);
                            return;
                        }
                    }
                    found = false;
                    Boolean boxed = found;
                    validator.result.k(boxed);
                    return;
                }
        }
    }

    /**
     * Single entry point that routes on kind; kinds without their own block delegate to the typed
     * methods above and return unit where the caller expects no value.
     */
    @Override
    public final Object invoke(Object input) {
        a0_2 unit = a0_2.a;
        int kind = this.kind;
        int i = 0;
        Object result = null;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    u0.q_2 modifier = (u0.q_2) input;
                    ((h0_2) first).A0(modifier.l((u0.q_2) second));
                    return unit;
                }
            case 1:
                return createDisposable((r0_2) input);
            case 2:
                {
                    a1_2 measureScope = (a1_2) input;
                    gb.k_2.j(measureScope, "$this$layout");
                    t_2 supplier = (t_2) first;
                    List list = (List) second;
                    supplier.getClass();
                    gb.k_2.j(list, "measurables");
                    LinkedHashMap states = supplier.d;
                    // The state map is filled only once, on the first layout pass when it is
                    // empty; later passes reuse the cached states.
                    if (states.isEmpty()) {
                        for (v2.d_2 node : (ArrayList<v2.d_2>) supplier.a_3.n0) {
                            Object key = node.c0;
                            // Only nodes whose key is a measurable are cached, because the lookups
                            // below use measurables as keys.
                            if (!(key instanceof m0_2)) {
                                continue;
                            }
                            t2.g_2 frame = node.k;
                            v2.d_2 widget = frame.a;
                            // The frame copies position from its widget before the copy is stored;
                            // a frame without a widget is stored as it stands.
                            if (widget != null) {
                                frame.b = widget.n();
                                frame.c = widget.o();
                                widget.n();
                                widget.o();
                                frame.a(widget.k);
                            }
                            states.put(key, new t2.g_2(frame));
                        }
                    }
                    int last = list.size() - 1;
                    if (last >= 0) {
                        while (true) {
                            int next = i + 1;
                            m0_2 measurable = (m0_2) list.get(i);
                            t2.g_2 state = (t2.g_2) states.get(measurable);
                            // If a measurable has no cached state, the whole placement pass ends
                            // here and later items are not placed.
                            if (state == null) {
                                return unit;
                            }
                            boolean firstIsNaN = Float.isNaN(state.f);
                            LinkedHashMap placeables = supplier.b;
                            // When all nine transform fields are NaN, nothing is set, so the plain
                            // placement call is used without a layer.
                            if (firstIsNaN && Float.isNaN(state.g) && Float.isNaN(state.h) && Float.isNaN(state.i) && Float.isNaN(state.j)
                                    && Float.isNaN(state.k) && Float.isNaN(state.l) && Float.isNaN(state.m) && Float.isNaN(state.n)) {
                                t2.g_2 stateForX = (t2.g_2) states.get(measurable);
                                gb.k_2.g(stateForX);
                                int x = stateForX.b;
                                t2.g_2 stateForY = (t2.g_2) states.get(measurable);
                                gb.k_2.g(stateForY);
                                int y = stateForY.c;
                                b1_2 placeable = (b1_2) placeables.get(measurable);
                                if (placeable != null) {
                                    a1_2.e(measureScope, placeable, y_2.a(x, y));
                                }
                            } else {
                                // Any non-NaN transform field means the item is placed with a
                                // layer block built from this state.
                                app.callback.ActionLambda action = new app.callback.ActionLambda(18, state);
                                t2.g_2 stateForX = (t2.g_2) states.get(measurable);
                                gb.k_2.g(stateForX);
                                int x = stateForX.b;
                                t2.g_2 stateForY = (t2.g_2) states.get(measurable);
                                gb.k_2.g(stateForY);
                                int y = stateForY.c;
                                // A NaN z-index means unset and is treated as 0.
                                float zIndex = Float.isNaN(state.k) ? 0.0F : state.k;
                                b1_2 placeable = (b1_2) placeables.get(measurable);
                                if (placeable != null) {
                                    long position = y_2.a(x, y);
                                    a1_2.c(measureScope, placeable);
                                    // The position is offset by the placeable's own offset before
                                    // placing.
                                    placeable.h0(l2.h_2.d(position, placeable.v), zIndex, action);
                                }
                            }
                            // next > last ends the loop after the final index; an empty list never
                            // enters the loop because last is then -1.
                            if (next > last) {
                                return unit;
                            }
                            i = next;
                        }
                    }
                    return unit;
                }
            case 4:
                {
                    i0_2 builder = (i0_2) input;
                    gb.k_2.j(builder, "$this$navOptions");
                    k4.b_2 animBuilder = k4.b_2.x;
                    k4.d_2 optionsBuilder = new k4.d_2();
                    // -1 marks the animation fields as unset before the builder fills them.
                    optionsBuilder.a = -1;
                    optionsBuilder.b = -1;
                    animBuilder.invoke(optionsBuilder);
                    int enter = optionsBuilder.a;
                    g0_2 state = builder.a;
                    state.a = enter;
                    state.b = optionsBuilder.b;
                    // Pop animations are reset to -1 (unset).
                    state.c = -1;
                    state.d = -1;
                    z_2 destination = (z_2) first;
                    // Pop-up-to is only configured when the destination is a graph; for other
                    // destinations only the animations are set.
                    if (destination instanceof b0_2) {
                        int companionValue = z_2.z;
                        ud.j_2 sequence = k2.j_2.d(destination);
                        s_2 holder = (s_2) second;
                        Iterator iterator = sequence.iterator();
                        z_2 candidate;
                        z_2 current;
                        do {
                            if (!iterator.hasNext()) {
                                int graphCompanion = b0_2.E;
                                b0_2 graph = holder.c;
                                // The graph must be set before navigating; without it this throws
                                // instead of navigating with a wrong start id.
                                if (graph == null) {
                                    String message = "You must call setGraph() before calling getGraph()".toString();
                                    throw new IllegalStateException(message);
                                }
                                // The pop target is the graph's start destination, found by
                                // following start destinations down nested graphs to the last one.
                                int startId = ((z_2) ud.l_2.s1(ud.n_2.o1(graph.u(graph.B, true), k4.b_2.A))).x;
                                k4.b_2 popBuilder = k4.b_2.y;
                                builder.d = startId;
                                u0_2 optionsResult = new u0_2();
                                popBuilder.invoke(optionsResult);
                                builder.e = optionsResult.a;
                                return unit;
                            }
                            candidate = (z_2) iterator.next();
                            k4.l_2 entry = (k4.l_2) holder.g.x();
                            if (entry != null) {
                                current = entry.s;
                            } else {
                                current = null;
                            }
                        } while (!gb.k_2.d(candidate, current != null ? current.s : null));
                    }
                    return unit;
                }
            case 5:
                return createDisposable((r0_2) input);
            case 6:
                return createDisposable((r0_2) input);
            case 7:
                return createDisposable((r0_2) input);
            case 8:
                {
                    Map map = (Map) input;
                    gb.k_2.j(map, "permissionsResult");
                    u5.d_2 group = (u5.d_2) first;
                    group.getClass();
                    // Each returned permission updates the state of the matching entry; names with
                    // no entry or with a null result are skipped.
                    for (String permissionName : (Set<String>) map.keySet()) {
                        Iterator iterator = group.a.iterator();
                        Object matched;
                        do {
                            if (!iterator.hasNext()) {
                                matched = null;
                                break;
                            }
                            matched = iterator.next();
                        } while (!gb.k_2.d(((u5.f_2) matched).a, permissionName));
                        u5.f_2 entry = (u5.f_2) matched;
                        if (entry != null) {
                            Boolean granted = (Boolean) map.get(permissionName);
                            if (granted != null) {
                                granted.booleanValue();
                                u5.i_2 permissionState = entry.a();
                                // The state is recomputed from the entry itself instead of taken
                                // from the boolean in the map.
                                entry.d.setValue(permissionState);
                            }
                        }
                    }
                    ((Function1) second).invoke(map);
                    return unit;
                }
            case 9:
                return createDisposable((r0_2) input);
            case 10:
                return createDisposable((r0_2) input);
            case 11:
                release((Throwable) input);
                return unit;
            case 12:
                invoke((String) input);
                return unit;
            case 13:
                invoke((String) input);
                return unit;
            case 14:
                {
                    ble.peripheral.client.ResponseCallback callback = (ble.peripheral.client.ResponseCallback) input;
                    gb.k_2.j(callback, "$this$invoke");
                    app.ble2.BleEndpoint endpoint = (app.ble2.BleEndpoint) first;
                    app.advertise.BleResponse response = (app.advertise.BleResponse) second;
                    callback.d(endpoint, response.b, response.c, response.d);
                    return unit;
                }
            case 15:
                {
                    app.ble.peripheral2.ServerListenerWithReason listener = (app.ble.peripheral2.ServerListenerWithReason) input;
                    gb.k_2.j(listener, "$this$invoke");
                    listener.b((app.ble2.BleEndpoint) first, (app.ble2.BleDisconnectReason) second);
                    return unit;
                }
            case 16:
                {
                    uc.f_2 accessorName = (uc.f_2) input;
                    gb.k_2.j(accessorName, "accessorName");
                    zb.p_2 owner = (s0_2) first;
                    List list;
                    // An accessor name equal to the owner's own name resolves to the owner alone;
                    // any other name merges the results of w() and v().
                    if (gb.k_2.d(owner.getName(), accessorName)) {
                        list = d0_2.v0(owner);
                    } else {
                        ic.p_2 provider = (ic.p_2) second;
                        ArrayList accessors = ic.p_2.v(provider, accessorName);
                        list = ua.s_2.P1(ic.p_2.w(provider, accessorName), accessors);
                    }
                    return list;
                }
            case 17:
                return resolveClass((uc.f_2) input);
            case 18:
                {
                    ic.s_2 request = (ic.s_2) input;
                    gb.k_2.j(request, "request");
                    w_2 context = (w_2) first;
                    uc.c_2 ownerPackage = context.o.v;
                    uc.f_2 requestedName = request.a;
                    uc.b_2 requestedId = new uc.b_2(ownerPackage, requestedName);
                    io.sentry.q_2 scopeContext = context.b;
                    lc.g_2 knownClass = request.b;
                    nc.w_2 lookup;
                    // A class already known to the request is looked up by its own name; otherwise
                    // the finder searches by the class id built from the package and the requested
                    // name.
                    if (knownClass != null) {
                        x_2 finder = ((hc.a_2) ((io.sentry.q_2) second).a).c;
                        gb.k_2.j(((hc.a_2) scopeContext.a).d.c().c, "<this>");
                        tc.g_2 metadataVersion = tc.g_2.g;
                        bc.d_2 reflectFinder = (bc.d_2) finder;
                        reflectFinder.getClass();
                        gb.k_2.j(metadataVersion, "jvmMetadataVersion");
                        String className = ((r_2) knownClass).b().b();
                        Class loaded = o5.b_2.B0(reflectFinder.a, className);
                        if (loaded != null) {
                            bc.c_2 binaryClass = io.sentry.hints.i_2.s(loaded);
                            if (binaryClass != null) {
                                lookup = new nc.w_2(binaryClass);
                            } else {
                                lookup = null;
                            }
                        } else {
                            lookup = null;
                        }
                    } else {
                        x_2 finder = ((hc.a_2) ((io.sentry.q_2) second).a).c;
                        gb.k_2.j(((hc.a_2) scopeContext.a).d.c().c, "<this>");
                        tc.g_2 metadataVersion = tc.g_2.g;
                        lookup = ((bc.d_2) finder).a(requestedId, metadataVersion);
                    }
                    nc.b0_2 kotlinClass;
                    if (lookup != null) {
                        kotlinClass = lookup.c;
                    } else {
                        kotlinClass = null;
                    }
                    uc.b_2 foundId;
                    if (kotlinClass != null) {
                        foundId = cc.e_2.a(((bc.c_2) kotlinClass).a);
                    } else {
                        foundId = null;
                    }
                    // The binary class is used only when its id is missing, or is top-level and
                    // not local; otherwise lookupResult stays u_2.f and the source-class path
                    // below is tried.
                    if (foundId == null || !!foundId.b.e().d() && !foundId.c) {
                        o5.d_2 lookupResult = u_2.f;
                        if (kotlinClass != null) {
                            bc.c_2 binaryClass = (bc.c_2) kotlinClass;
                            // Only a binary of kind CLASS is deserialized; other kinds become
                            // v_2.f, which makes the result null.
                            if (binaryClass.b.a == oc.a_2.CLASS) {
                                nc.o_2 deserialization = ((hc.a_2) scopeContext.a).d;
                                deserialization.getClass();
                                hd.g_2 classData = deserialization.f(kotlinClass);
                                wb.f_2 descriptor;
                                if (classData == null) {
                                    descriptor = null;
                                } else {
                                    hd.m_2 components = deserialization.c();
                                    uc.b_2 binaryId = cc.e_2.a(binaryClass.a);
                                    descriptor = components.u.a(binaryId, classData);
                                }
                                // If deserialization gives no descriptor, lookupResult stays u_2.f
                                // and the lookup falls back to loading the class.
                                if (descriptor != null) {
                                    lookupResult = new ic.t_2(descriptor);
                                }
                            } else {
                                lookupResult = v_2.f;
                            }
                        }
                        if (lookupResult instanceof ic.t_2) {
                            result = ((ic.t_2) lookupResult).f;
                        } else if (!(lookupResult instanceof v_2)) {
                            if (!(lookupResult instanceof u_2)) {
                                // lookupResult is one of t_2, v_2 or u_2; any other subtype is
                                // rejected instead of being treated as not found.
                                throw new r4.c_2(4);
                            }
                            if (knownClass == null) {
                                bc.b_2 classFinder = ((hc.a_2) ((io.sentry.q_2) second).a).b;
                                classFinder.getClass();
                                uc.c_2 packageName = requestedId.g();
                                gb.k_2.i(packageName, "classId.packageFqName");
                                String relativeName = vd.k_2.e1(requestedId.h().b(), '.', '$');
                                String fullName = !packageName.d() ? packageName.b() + "." + relativeName : relativeName;
                                Class loaded = o5.b_2.B0(classFinder.a, fullName);
                                if (loaded != null) {
                                    knownClass = new r_2(loaded);
                                } else {
                                    knownClass = null;
                                }
                            }
                            uc.c_2 outerPackage;
                            if (knownClass != null) {
                                outerPackage = ((r_2) knownClass).b();
                            } else {
                                outerPackage = null;
                            }
                            // A fallback class counts only when it is not in the root package and
                            // its parent package equals this fragment's package; otherwise the
                            // result is null.
                            if (outerPackage != null && !outerPackage.d()) {
                                uc.c_2 parentPackage = outerPackage.e();
                                zb.i0_2 packageFragment = context.o;
                                if (gb.k_2.d(parentPackage, packageFragment.v)) {
                                    io.sentry.q_2 resolverContext;
                                    ic.j_2 javaDescriptor = new ic.j_2(resolverContext = (io.sentry.q_2) second, packageFragment, knownClass, null);
                                    ((ec.q_2) ((hc.a_2) resolverContext.a).s).getClass();
                                    result = javaDescriptor;
                                }
                            }
                        }
                    }
                    return result;
                }
            case 19:
                {
                    // Per-index qualifiers: an override for the index wins; otherwise the default
                    // array is used, and an index outside 0..last gives the shared fallback e.
                    int intValue = ((Number) input).intValue();
                    mc.r_2 overrides = (mc.r_2) first;
                    mc.c_2 qualifiers;
                    if (overrides != null) {
                        Map map = overrides.a;
                        if (map != null) {
                            qualifiers = (mc.c_2) map.get(intValue);
                            if (qualifiers != null) {
                                return qualifiers;
                            }
                        }
                    }
                    mc.c_2[] defaults = (mc.c_2[]) second;
                    // L2 returns the last valid index, so for example a length-3 array accepts
                    // indices 0 to 2.
                    if (intValue >= 0 && intValue <= ua.p_2.L2(defaults)) {
                        qualifiers = defaults[intValue];
                    } else {
                        qualifiers = mc.c_2.e;
                    }
                    return qualifiers;
                }
            case 20:
                {
                    gb.k_2.j(input, "$this$extractNullability");
                    mc.p_2 resolver = (mc.p_2) first;
                    od.f_2 type = ((mc.a_2) second).a;
                    resolver.getClass();
                    xb.c_2 annotated = (xb.c_2) input;
                    if (annotated instanceof gc.h_2) {
                        ((gc.h_2) annotated).d();
                    }
                    boolean isJavaParameter = annotated instanceof ic.f_2;
                    io.sentry.q_2 resolverContext = resolver.c;
                    // Java parameters flagged g, and any use in type parameter bounds, count as
                    // true right away, before any annotation is read.
                    if (isJavaParameter) {
                        ((hc.a_2) resolverContext.a).t.getClass();
                        if (((ic.f_2) annotated).g) {
                            i = 1;
                            return i != 0;
                        }
                        ec.b_2 boundsPosition = ec.b_2.TYPE_PARAMETER_BOUNDS;
                        if (resolver.d == boundsPosition) {
                            i = 1;
                            return i != 0;
                        }
                    }
                    if (type != null) {
                        ld.a0_2 kotlinType = (ld.a0_2) type;
                        uc.f_2 builtinsName = tb.l_2.e;
                        wb.i_2 classifier = kotlinType.J0().q();
                        // The annotation check applies only when the type's classifier is one that
                        // r() recognises; for any other type the result stays false.
                        if (classifier != null && tb.l_2.r(classifier) != null) {
                            ec.d_2 annotationResolver = ((hc.a_2) resolverContext.a).q;
                            annotationResolver.getClass();
                            Object annotation = annotationResolver.c(annotated, tb.q_2.t);
                            if (annotation != null) {
                                ArrayList arguments = annotationResolver.a(annotation, false);
                                if (!arguments.isEmpty()) {
                                    Iterator iterator = arguments.iterator();
                                    String argument;
                                    do {
                                        if (!iterator.hasNext()) {
                                            return i != 0;
                                        }
                                        argument = (String) iterator.next();
                                        HashMap targetNames = xb.o_2.s;
                                    } while (!gb.k_2.d(argument, "TYPE"));
                                    ((hc.a_2) resolverContext.a).t.getClass();
                                    i = 1;
                                }
                            }
                        }
                    }
                    return i != 0;
                }
            case 21:
                {
                    mc.a_2 typeInfo = (mc.a_2) input;
                    gb.k_2.j(typeInfo, "it");
                    mc.p_2 resolver = (mc.p_2) first;
                    boolean enabled = resolver.e;
                    od.f_2 type = typeInfo.a;
                    // Returns null when the type is null, or when e is enabled and e0 accepts the
                    // type; otherwise it builds one entry per type argument.
                    if ((!enabled || type == null || !((od.k_2) second).e0(type)) && type != null) {
                        od.k_2 typeSystem = (od.k_2) second;
                        v0_2 typeConstructor = typeSystem.N(type);
                        if (typeConstructor != null) {
                            Iterable parameters = typeSystem.Z(typeConstructor);
                            if (parameters != null) {
                                Iterable arguments = typeSystem.m0(type);
                                Iterator parameterIterator = parameters.iterator();
                                Iterator argumentIterator = arguments.iterator();
                                // The list is sized to the smaller count, matching the loop, which
                                // stops when either parameters or arguments run out.
                                int min = Math.min(db.c_2.l1(parameters, 10), db.c_2.l1(arguments, 10));
                                ArrayList list = new ArrayList<>(min);
                                while (parameterIterator.hasNext() && argumentIterator.hasNext()) {
                                    Object parameterObject = parameterIterator.next();
                                    ld.a1_2 argument = (ld.a1_2) argumentIterator.next();
                                    od.j_2 parameter = (od.j_2) parameterObject;
                                    boolean isStar = typeSystem.j(argument);
                                    ec.z_2 qualifiers = typeInfo.b;
                                    mc.a_2 item;
                                    // A star projection has no type of its own, so its entry
                                    // carries only the outer qualifiers; any other argument merges
                                    // them with its own annotations.
                                    if (isStar) {
                                        item = new mc.a_2(null, qualifiers, parameter);
                                    } else {
                                        ld.a0_2 argumentType = typeSystem.A(argument);
                                        ec.a_2 qualifierResolver = ((hc.a_2) resolver.c.a).q;
                                        gb.k_2.j(argumentType, "<this>");
                                        ec.z_2 merged = qualifierResolver.b(qualifiers, argumentType.g());
                                        item = new mc.a_2(argumentType, merged, parameter);
                                    }
                                    list.add(item);
                                }
                                result = list;
                            }
                        }
                    }
                    return result;
                }
            case 22:
                return resolveClass((uc.f_2) input);
            case 23:
                release((Throwable) input);
                return unit;
            default:
                release((Throwable) input);
                return unit;
        }
    }
}
