/*
 * Implements one Kotlin Function1 whose final kind field, fixed at construction together with two
 * captured objects, picks which of many unrelated bodies runs when invoke(Object) is called.
 * invoke(Object) switches on kind; several kinds run inline, while others call createDisposable,
 * resolveClass, release or invoke(String), which switch on the same kind again, so each kind has
 * to land on the matching label in both switches. The bodies cover Compose disposable effects,
 * constraint-layout placement, navigation options, permission results, BLE listener callbacks and
 * Kotlin reflection descriptor lookups. first and second are cast to whatever types the chosen
 * kind expects, so a mismatch surfaces as a ClassCastException only when invoke runs.
 */
package app.ble.timer;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleObserver;

import com.garnelix.common_utils.data.WebConfigSettings;
import com.garnelix.common_utils.data.WiFiProfileModel;
import com.garnelix.common_utils.data.BraveBexStorage;

import androidx.compose.material3.SheetState;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;

import ic.u_2;
import ic.v_2;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavController;
import androidx.navigation.PopUpToBuilder;
import androidx.navigation.NavDestination;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;

import nb.d0_2;

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder;

import p1.a1_2;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Measurable;

import q.v1_2;

import androidx.constraintlayout.compose.Measurer;

import androidx.compose.ui.node.LayoutNode;

import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.platform.AndroidUriHandler;

import ta.a0_2;

import xd.y_2;

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;

import android.os.Handler;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupLayout;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.constraintlayout.core.state.WidgetFrame;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.AnimBuilder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;

import com.google.accompanist.permissions.MutableMultiplePermissionsState;
import com.google.accompanist.permissions.MutablePermissionState;
import com.google.accompanist.permissions.PermissionStatus;

import kotlin.collections.ArrayDeque;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.android.HandlerContext;
import kotlinx.coroutines.sync.Mutex;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.KotlinTarget;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectJavaClassFinder;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClassFinder;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.RuntimeSourceElementFactory;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass;
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationTypeQualifierResolver;
import kotlin.reflect.jvm.internal.impl.load.java.JavaClassesTracker;
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType;
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.PossiblyExternalAnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaAnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.AbstractSignatureParts;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementInfo;
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedAnnotations;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext;

import runtime.LibraryAccess;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;

// Single-argument lambda shared by many call sites; kind selects which body runs.
public final class DispatchLambda extends gb.l_2 implements Function1 {

    /**
     * Selects the body. invoke(Object) has labels 0 to 23 except 3; kind 3 and any value outside 0
     * to 23 reach the default, which calls release and, through its own default, treats first as a
     * Mutex.
     */
    public final int kind;
    /**
     * Captured values whose types depend on kind: for example a LayoutNode and a Modifier for kind
     * 0, or a Lifecycle and a LifecycleObserver for kind 10; nothing reassigns them after
     * construction.
     */
    public final Object first;
    public final Object second;

    /**
     * The argument order is first, kind, second, not the order in which the fields are declared.
     */
    public DispatchLambda(Object first, int kind, Object second) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Runs at the start of a DisposableEffect for kinds 1, 5, 6, 7, 9 and 10 (kind 10 reaches the
     * default). Each branch performs its setup right away and returns the object Compose keeps
     * until the effect is disposed.
     */
    public final DisposableEffectResult createDisposable(DisposableEffectScope scope) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 1:
                {
                    // The position provider is set before updatePosition() runs, so it sees the new provider.
                    PopupLayout view = (PopupLayout) first;
                    view.setPositionProvider((PopupPositionProvider) second);
                    view.updatePosition();
                    // Disposing this result does nothing, so the popup keeps the last provider it
                    // was given.
                    return (DisposableEffectResult) () -> { };
                }
            case 5:
                {
                    // Attaches the navigation controller to a new lifecycle owner, moving its
                    // single lifecycleObserver from the old owner to the new one.
                    NavController controller = (NavHostController) first;
                    LifecycleOwner owner = (LifecycleOwner) second;
                    // Calling getClass() on a null controller throws NullPointerException here,
                    // before any field is read.
                    controller.getClass();
                    gb.k_2.j(owner, "owner");
                    // When the owner equals the one already stored, the branch changes nothing, so
                    // running the effect again with the same owner neither adds nor removes the
                    // observer.
                    if (!gb.k_2.d(owner, LibraryAccess.field(controller, "lifecycleOwner"))) {
                        LifecycleOwner previous = (LifecycleOwner) LibraryAccess.field(controller, "lifecycleOwner");
                        LifecycleObserver observer = (LifecycleObserver) LibraryAccess.field(controller, "lifecycleObserver");
                        // The observer is removed from the old owner only if both that owner and
                        // its lifecycle are non-null; a first attachment, with no previous owner,
                        // just adds.
                        if (previous != null) {
                            Lifecycle lifecycle = previous.getLifecycle();
                            if (lifecycle != null) {
                                lifecycle.removeObserver(observer);
                            }
                        }
                        // The field is replaced before the observer is added, so the stored owner
                        // always matches the lifecycle the observer is registered with.
                        LibraryAccess.setField(controller, "lifecycleOwner", owner);
                        owner.getLifecycle().addObserver(observer);
                    }
                    return new v1_2();
                }
            case 6:
                {
                    State host = (State) first;
                    ComposeNavigator target = (ComposeNavigator) second;
                    return new q.s0_2(host, 11, target);
                }
            case 7:
                {
                    gb.k_2.j(scope, "$this$DisposableEffect");
                    MutableMultiplePermissionsState group = (MutableMultiplePermissionsState) first;
                    // The launcher is stored on the permissions group at effect start, so
                    // permission requests made while the effect is active go through this
                    // launcher.
                    group.setLauncher$permissions_release((ActivityResultLauncher) second);
                    return new b.c_2(11, group);
                }
            case 9:
                {
                    gb.k_2.j(scope, "$this$DisposableEffect");
                    MutablePermissionState entry = (MutablePermissionState) first;
                    entry.getClass();
                    // Same as kind 7, but for a single permission state; getClass() makes a null
                    // entry fail before the launcher is set.
                    entry.setLauncher$permissions_release((ActivityResultLauncher) second);
                    return new b.c_2(12, entry);
                }
            default:
                {
                    gb.k_2.j(scope, "$this$DisposableEffect");
                    // Default, used by kind 10: the observer is registered at once, and first and
                    // second are handed to the returned result.
                    Lifecycle source = (Lifecycle) first;
                    LifecycleObserver observer = (LifecycleObserver) second;
                    source.addObserver(observer);
                    return new q.s0_2(source, 12, observer);
                }
        }
    }

    /**
     * Resolves a class descriptor by short name and returns null when nothing matches. Kind 17
     * looks up nested classes of a Java class scope; the default, used by kind 22, builds
     * enum-entry classes from deserialized Kotlin metadata.
     */
    public final ClassDescriptor resolveClass(Name name) {
        int kind = this.kind;
        ClassDescriptor result = null;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 17:
                {
                    gb.k_2.j(name, "name");
                    LazyJavaClassMemberScope provider = (LazyJavaClassMemberScope) first;
                    // Three sources are tried in a fixed order: real Java nested classes, then
                    // generated nested class names, then enum entries. Only the first set
                    // containing the name is used, so a name listed in nestedClassIndex whose
                    // class fails to load gives null without trying the other two.
                    boolean contains = ((Set) ((NotNullLazyValue) LibraryAccess.field(provider, "nestedClassIndex")).invoke()).contains(name);
                    ClassDescriptor ownerDescriptor = (ClassDescriptor) LibraryAccess.field(provider, "ownerDescriptor");
                    if (contains) {
                        LazyJavaResolverContext context = (LazyJavaResolverContext) second;
                        ReflectJavaClassFinder finder = (ReflectJavaClassFinder) context.getComponents().getFinder();
                        ClassId ownerId = bd.e_2.f(ownerDescriptor);
                        gb.k_2.g(ownerId);
                        ClassId classId = ownerId.createNestedClassId(name);
                        finder.getClass();
                        FqName packageFqName = classId.getPackageFqName();
                        gb.k_2.i(packageFqName, "classId.packageFqName");
                        String relativeName = vd.k_2.e1(classId.getRelativeClassName().asString(), '.', '$');
                        // The package prefix is left out for the root package. For example,
                        // package a.b with relativeName Outer$Inner gives "a.b.Outer$Inner", while
                        // the root package gives just the relative name.
                        String className = !packageFqName.isRoot() ? packageFqName.asString() + "." + relativeName : relativeName;
                        // The class is looked up through the finder's own class loader; a null
                        // Class leaves request null, so the method returns null.
                        Class loaded = o5.b_2.B0((ClassLoader) LibraryAccess.field(finder, "classLoader"), className);
                        ReflectJavaClass request;
                        if (loaded != null) {
                            request = new ReflectJavaClass(loaded);
                        } else {
                            request = null;
                        }
                        if (request != null) {
                            LazyJavaClassDescriptor descriptor = new LazyJavaClassDescriptor(context, ownerDescriptor, request, null);
                            ((JavaClassesTracker.Default) context.getComponents().getJavaClassesTracker()).getClass();
                            result = descriptor;
                        }
                    } else if (((Set) ((NotNullLazyValue) LibraryAccess.field(provider, "generatedNestedClassNames")).invoke()).contains(name)) {
                        LazyJavaResolverContext context = (LazyJavaResolverContext) second;
                        ListBuilder collection = new ListBuilder();
                        // The synthetic parts provider adds any classes it generates for this
                        // owner and name into the collection.
                        context.getComponents().getSyntheticPartsProvider().generateNestedClass(ownerDescriptor, name, collection, context);
                        List classes = d0_2.G(collection);
                        int size = classes.size();
                        // No generated class gives null, and more than one throws with the whole
                        // list in the message; only exactly one becomes the result.
                        if (size != 0) {
                            if (size != 1) {
                                throw new IllegalStateException(("Multiple classes with same name are generated: " + classes)
                                        .toString());
                            }
                            result = (ClassDescriptor) ua.s_2.T1(classes);
                        }
                    } else {
                        // Enum entries are looked up by name in enumEntryIndex; a name that is not
                        // an entry leaves the result null.
                        JavaField member = (JavaField) ((Map) ((NotNullLazyValue) LibraryAccess.field(provider, "enumEntryIndex")).invoke()).get(name);
                        if (member != null) {
                            LazyJavaResolverContext context = (LazyJavaResolverContext) second;
                            StorageManager storage = context.getStorageManager();
                            ic.o_2 valueProvider = new ic.o_2(provider, 2);
                            LockBasedStorageManager lockedStorage = (LockBasedStorageManager) storage;
                            lockedStorage.getClass();
                            // The value is created through the storage manager, so its provider
                            // runs only when the value is first read, not while the descriptor is
                            // built.
                            NotNullLazyValue lazyValue = lockedStorage.createLazyValue(valueProvider);
                            // The entry's annotations come from the Java field, and the source
                            // element is that same field, so the descriptor refers back to the
                            // Java declaration.
                            result = zb.u_2.H0(context.getStorageManager(), ownerDescriptor, name, lazyValue, o5.b_2.l0(context, member), ((RuntimeSourceElementFactory) context.getComponents().getSourceElementFactory()).source(member));
                        }
                    }
                    return result;
                }
            default:
                {
                    gb.k_2.j(name, "name");
                    Object factory = first;
                    // Kind 22: only names with a ProtoBuf enum entry in enumEntryProtos produce a
                    // descriptor, and the member names come from the shared enumMemberNames lazy
                    // value.
                    ProtoBuf.EnumEntry entry = (ProtoBuf.EnumEntry) ((Map) LibraryAccess.field(factory, "enumEntryProtos")).get(name);
                    if (entry != null) {
                        DeserializedClassDescriptor classDescriptor = (DeserializedClassDescriptor) second;
                        // The annotations are built from the class descriptor and the entry proto,
                        // with the class's storage manager, rather than read from the proto here.
                        result = zb.u_2.H0(classDescriptor.getC().getStorageManager(), classDescriptor, name, (NotNullLazyValue) LibraryAccess.field(factory, "enumMemberNames"), new DeserializedAnnotations(classDescriptor.getC().getStorageManager(), new vb.l_2(classDescriptor, 9, entry)),
                                wb.u0_2.a);
                    }
                    return result;
                }
        }
    }

    /**
     * Completion callback for kinds 11 and 23 and for the default case.
     */
    public final void release(Throwable error) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 11:
                // Kind 11: the Function0 in second runs only when the sheet is no longer visible,
                // so finishing while the sheet still shows does nothing.
                if (!((SheetState) first).isVisible()) {
                    ((Function0) second).invoke();
                }
                return;
            // Kind 23: takes the pending Runnable out of the coroutine context's Android Handler,
            // so it never runs after this point.
            case 23:
                ((Handler) LibraryAccess.field((HandlerContext) first, "handler")).removeCallbacks((Runnable) second);
                return;
            // Default: unlocks the Mutex with second as its owner; kotlinx Mutex.unlock throws
            // IllegalStateException if the mutex is not locked or is locked by another owner.
            default:
                ((Mutex) first).unlock(second);
                return;
        }
    }

    /**
     * String callback for kind 12, which opens a configured URL, and kind 13 (the default), which
     * checks whether a typed profile name is already in use.
     */
    public final void invoke(String name) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 12:
                {
                    gb.k_2.j(name, "it");
                    String url = ((WebConfigSettings) first).getUrl();
                    // With no URL configured, the click does nothing.
                    if (url != null) {
                        ((AndroidUriHandler) (UriHandler) second).openUri(url);
                    }
                    return;
                }
            default:
                {
                    gb.k_2.j(name, "it");
                    app.bravebex.BraveBexViewModel validator = (app.bravebex.BraveBexViewModel) first;
                    WiFiProfileModel value = (WiFiProfileModel) ((MutableState) second).getValue();
                    String profileName;
                    if (value != null) {
                        profileName = value.getProfileName();
                    } else {
                        profileName = null;
                    }
                    // A missing current profile is treated as the empty name, so typing "" with no
                    // profile selected counts as unchanged and gives false.
                    String currentName = profileName == null ? "" : profileName;
                    validator.getClass();
                    boolean found;
                    // Typing the current profile's own name never counts as taken. For example,
                    // while editing "Home", typing "Home" gives false, but typing "Office" when a
                    // stored profile is named "Office" gives true.
                    if (!gb.k_2.d(name, currentName)) {
                        List<WiFiProfileModel> profiles = ((BraveBexStorage) validator.profiles.getValue()).getProfiles();
                        // An empty profile list skips the scan, and the code below sets false.
                        if (!(profiles instanceof Collection) || !profiles.isEmpty()) {
                            Iterator<WiFiProfileModel> iterator = profiles.iterator();
                            // Scans the profiles in order and stops at the first name equal to the
                            // input; reaching the end without a match publishes false.
                            do {
                                if (!iterator.hasNext()) {
                                    boolean absent = false;
                                    Boolean boxed = absent;
                                    validator.nameTaken.setValue(boxed);
                                    return;
                                }
                            } while (!gb.k_2.d(iterator.next().getProfileName(), name));
                            // A match publishes true into nameTaken, the state the view model
                            // exposes for the name check.
                            found = true;
                            Boolean boxed = found;
                            validator.nameTaken.setValue(boxed);
                            return;
                        }
                    }
                    found = false;
                    Boolean boxed = found;
                    validator.nameTaken.setValue(boxed);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object input) {
        // Side-effect kinds return Unit; the other kinds return a value: a DisposableEffectResult,
        // a List, a ClassDescriptor or null, JavaTypeQualifiers, or a Boolean.
        kotlin.Unit unit = a0_2.a;
        int kind = this.kind;
        int i = 0;
        Object result = null;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    // Kind 0: the node's new modifier is the input chain followed by second, so
                    // second is applied after every element of the input.
                    Modifier modifier = (Modifier) input;
                    ((LayoutNode) first).setModifier(modifier.then((Modifier) second));
                    return unit;
                }
            case 1:
                return createDisposable((DisposableEffectScope) input);
            case 2:
                {
                    Placeable.PlacementScope measureScope = (Placeable.PlacementScope) input;
                    gb.k_2.j(measureScope, "$this$layout");
                    Measurer supplier = (Measurer) first;
                    List list = (List) second;
                    supplier.getClass();
                    gb.k_2.j(list, "measurables");
                    // frameCache is filled only while it is empty, so later placement passes reuse
                    // the frames taken on the first pass until something clears the cache.
                    LinkedHashMap states = (LinkedHashMap) LibraryAccess.field(supplier, "frameCache");
                    if (states.isEmpty()) {
                        for (ConstraintWidget node : ((ConstraintWidgetContainer) LibraryAccess.field(supplier, "root")).getChildren()) {
                            Object key = node.getCompanionWidget();
                            // Only children whose companion widget is a Measurable are cached,
                            // because the placement loop below looks frames up by Measurable.
                            if (!(key instanceof Measurable)) {
                                continue;
                            }
                            WidgetFrame frame = node.frame;
                            ConstraintWidget widget = frame.widget;
                            // The frame's left and top are taken from the widget's x and y before
                            // the copy, so the cached frame holds the position the solver
                            // computed.
                            if (widget != null) {
                                frame.left = widget.getX();
                                frame.top = widget.getY();
                                widget.getX();
                                widget.getY();
                                frame.updateAttributes(widget.frame);
                            }
                            // A copy is stored rather than the live frame, so later solver changes
                            // to the widget do not move already cached positions.
                            states.put(key, new WidgetFrame(frame));
                        }
                    }
                    // Walks the measurables from index 0 to last inclusive; an empty list gives
                    // last = -1, so nothing is placed.
                    int last = list.size() - 1;
                    if (last >= 0) {
                        while (true) {
                            int next = i + 1;
                            Measurable measurable = (Measurable) list.get(i);
                            WidgetFrame state = (WidgetFrame) states.get(measurable);
                            // A measurable with no cached frame ends the whole pass, so
                            // measurables after it in the list are not placed either.
                            if (state == null) {
                                return unit;
                            }
                            boolean firstIsNaN = Float.isNaN(state.rotationX);
                            LinkedHashMap placeables = (LinkedHashMap) LibraryAccess.field(supplier, "placeables");
                            // When every rotation, translation, scale and alpha value is NaN, the
                            // frame has no transform and the placeable is placed plainly at (left,
                            // top).
                            if (firstIsNaN && Float.isNaN(state.rotationY) && Float.isNaN(state.rotationZ) && Float.isNaN(state.translationX) && Float.isNaN(state.translationY)
                                    && Float.isNaN(state.translationZ) && Float.isNaN(state.scaleX) && Float.isNaN(state.scaleY) && Float.isNaN(state.alpha)) {
                                WidgetFrame stateForX = (WidgetFrame) states.get(measurable);
                                gb.k_2.g(stateForX);
                                int x = stateForX.left;
                                WidgetFrame stateForY = (WidgetFrame) states.get(measurable);
                                gb.k_2.g(stateForY);
                                int y = stateForY.top;
                                Placeable placeable = (Placeable) placeables.get(measurable);
                                if (placeable != null) {
                                    a1_2.e(measureScope, placeable, y_2.a(x, y));
                                }
                            } else {
                                // Otherwise the placeable is placed with a layer, built from this
                                // frame by ActionLambda kind 18, so the frame's transforms can be
                                // applied to it.
                                app.callback.ActionLambda action = new app.callback.ActionLambda(18, state);
                                WidgetFrame stateForX = (WidgetFrame) states.get(measurable);
                                gb.k_2.g(stateForX);
                                int x = stateForX.left;
                                WidgetFrame stateForY = (WidgetFrame) states.get(measurable);
                                gb.k_2.g(stateForY);
                                int y = stateForY.top;
                                // A NaN translationZ gives z-index 0; for example a translationZ
                                // of 4.0 places the child above siblings placed at 0.
                                float zIndex = Float.isNaN(state.translationZ) ? 0.0F : state.translationZ;
                                Placeable placeable = (Placeable) placeables.get(measurable);
                                if (placeable != null) {
                                    long position = y_2.a(x, y);
                                    a1_2.c(measureScope, placeable);
                                    // Calls placeAt by its mangled name through LibraryAccess,
                                    // with the position combined with the placeable's
                                    // apparentToRealOffset, the z-index and the layer action; a
                                    // missing Placeable skips the child.
                                    LibraryAccess.call(placeable, "placeAt-f8xVGno", new Class<?>[] {long.class, float.class, Function1.class}, l2.h_2.d(position, (Long) LibraryAccess.field(placeable, "apparentToRealOffset")), zIndex, action);
                                }
                            }
                            // Stops after the index equal to last has been handled.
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
                    NavOptionsBuilder builder = (NavOptionsBuilder) input;
                    gb.k_2.j(builder, "$this$navOptions");
                    // Enter and exit start at -1 before k4.b_2.x runs on the AnimBuilder; whatever
                    // that leaves becomes the navigation enter and exit animations, while the pop
                    // animations are fixed at -1.
                    k4.b_2 animBuilder = k4.b_2.x;
                    AnimBuilder optionsBuilder = new AnimBuilder();
                    optionsBuilder.setEnter(-1);
                    optionsBuilder.setExit(-1);
                    animBuilder.invoke(optionsBuilder);
                    int enter = optionsBuilder.getEnter();
                    NavOptions.Builder state = (NavOptions.Builder) LibraryAccess.field(builder, "builder");
                    state.setEnterAnim(enter);
                    state.setExitAnim(optionsBuilder.getExit());
                    state.setPopEnterAnim(-1);
                    state.setPopExitAnim(-1);
                    NavDestination destination = (NavDestination) first;
                    // Only a NavGraph destination can add a pop-up-to; any other destination gets
                    // only the animation settings.
                    if (destination instanceof NavGraph) {
                        Object companionValue = NavDestination.Companion;
                        // The hierarchy is the destination followed by its parent graphs, which
                        // are checked in that order against the parent of the back stack's top
                        // entry.
                        Sequence sequence = NavDestination.Companion.getHierarchy(destination);
                        NavController holder = (NavController) second;
                        Iterator iterator = sequence.iterator();
                        NavDestination candidate;
                        NavDestination current;
                        // If any graph in the hierarchy is the parent of the current top entry,
                        // the loop ends and no pop-up-to is set, so navigating inside the graph
                        // that is already shown keeps the back stack.
                        do {
                            if (!iterator.hasNext()) {
                                Object graphCompanion = NavGraph.Companion;
                                NavGraph graph = (NavGraph) LibraryAccess.field(holder, "_graph");
                                // Reaching here requires a graph on the controller; without one
                                // this throws the same message NavController's getGraph uses.
                                if (graph == null) {
                                    String message = "You must call setGraph() before calling getGraph()".toString();
                                    throw new IllegalStateException(message);
                                }
                                // Starts from the graph's start destination node and takes the
                                // last element of the sequence that k4.b_2.A generates from it;
                                // that element's id becomes the pop-up-to target.
                                int startId = ((NavDestination) SequencesKt.last(SequencesKt.generateSequence(graph.findNode(graph.getStartDestinationId()), k4.b_2.A))).getId();
                                k4.b_2 popBuilder = k4.b_2.y;
                                builder.setPopUpToId$navigation_common_release(startId);
                                PopUpToBuilder optionsResult = new PopUpToBuilder();
                                popBuilder.invoke(optionsResult);
                                // saveState is copied from the PopUpToBuilder after k4.b_2.y has
                                // configured it.
                                LibraryAccess.setField(builder, "saveState", optionsResult.getSaveState());
                                return unit;
                            }
                            candidate = (NavDestination) iterator.next();
                            // The back stack's top entry is read again for every candidate; an
                            // empty stack gives a null parent, which no candidate from the
                            // hierarchy equals.
                            NavBackStackEntry entry = (NavBackStackEntry) ((ArrayDeque) LibraryAccess.field(holder, "backQueue")).lastOrNull();
                            if (entry != null) {
                                current = entry.getDestination();
                            } else {
                                current = null;
                            }
                        } while (!gb.k_2.d(candidate, current != null ? current.getParent() : null));
                    }
                    return unit;
                }
            case 5:
                return createDisposable((DisposableEffectScope) input);
            case 6:
                return createDisposable((DisposableEffectScope) input);
            case 7:
                return createDisposable((DisposableEffectScope) input);
            case 8:
                {
                    // Kind 8: receives the permission request results keyed by permission name.
                    Map map = (Map) input;
                    gb.k_2.j(map, "permissionsResult");
                    MutableMultiplePermissionsState group = (MutableMultiplePermissionsState) first;
                    group.getClass();
                    // Updates every matching permission state first and only then passes the whole
                    // map to the callback in second, so the callback sees refreshed statuses;
                    // names with no matching state are still passed on.
                    for (String permissionName : (Set<String>) map.keySet()) {
                        Iterator iterator = ((List) LibraryAccess.field(group, "mutablePermissions")).iterator();
                        Object matched;
                        // Finds the first state whose permission equals the name; no match leaves
                        // matched null, and that name is skipped.
                        do {
                            if (!iterator.hasNext()) {
                                matched = null;
                                break;
                            }
                            matched = iterator.next();
                        } while (!gb.k_2.d(((MutablePermissionState) matched).getPermission(), permissionName));
                        MutablePermissionState entry = (MutablePermissionState) matched;
                        if (entry != null) {
                            // The Boolean only has to be non-null: the stored status is recomputed
                            // by getPermissionStatus instead of being taken from the map value.
                            Boolean granted = (Boolean) map.get(permissionName);
                            if (granted != null) {
                                granted.booleanValue();
                                PermissionStatus permissionState = (PermissionStatus) LibraryAccess.call(entry, "getPermissionStatus", new Class<?>[0]);
                                ((MutableState) LibraryAccess.field(entry, "status$delegate")).setValue(permissionState);
                            }
                        }
                    }
                    ((Function1) second).invoke(map);
                    return unit;
                }
            case 9:
                return createDisposable((DisposableEffectScope) input);
            case 10:
                return createDisposable((DisposableEffectScope) input);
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
                    // Kind 14: passes the captured endpoint and the channel, status code and
                    // payload of the response to the callback.
                    ble.peripheral.client.ResponseCallback callback = (ble.peripheral.client.ResponseCallback) input;
                    gb.k_2.j(callback, "$this$invoke");
                    app.ble2.BleEndpoint endpoint = (app.ble2.BleEndpoint) first;
                    app.advertise.BleResponse response = (app.advertise.BleResponse) second;
                    callback.onPayloadReceived(endpoint, response.channel, response.statusCode, response.payload);
                    return unit;
                }
            case 15:
                {
                    app.ble.peripheral2.ServerListenerWithReason listener = (app.ble.peripheral2.ServerListenerWithReason) input;
                    gb.k_2.j(listener, "$this$invoke");
                    // Kind 15: notifies the listener with the captured endpoint and disconnect
                    // reason.
                    listener.notifyEventWithReason((app.ble2.BleEndpoint) first, (app.ble2.BleDisconnectReason) second);
                    return unit;
                }
            case 16:
                {
                    Name accessorName = (Name) input;
                    gb.k_2.j(accessorName, "accessorName");
                    SimpleFunctionDescriptor owner = (SimpleFunctionDescriptor) first;
                    List list;
                    // Kind 16: when the requested accessor name is the owner function's own name,
                    // the result is built from that function alone, with no scope search.
                    if (gb.k_2.d(owner.getName(), accessorName)) {
                        list = d0_2.v0(owner);
                    } else {
                        LazyJavaClassMemberScope provider = (LazyJavaClassMemberScope) second;
                        // Otherwise the result combines the methods named accessorName in this
                        // class with those found in supertypes; both searches run by name through
                        // LibraryAccess.
                        Collection accessors = (Collection) LibraryAccess.call(provider, "searchMethodsInSupertypesWithoutBuiltinMagic", new Class<?>[] {Name.class}, accessorName);
                        list = ua.s_2.P1((Collection) LibraryAccess.call(provider, "searchMethodsByNameWithoutBuiltinMagic", new Class<?>[] {Name.class}, accessorName), accessors);
                    }
                    return list;
                }
            case 17:
                return resolveClass((Name) input);
            case 18:
                {
                    // Kind 18: resolves a top-level class in a Java package scope, first as Kotlin
                    // binary metadata and then as a plain Java class; returns null if neither
                    // applies.
                    ic.s_2 request = (ic.s_2) input;
                    gb.k_2.j(request, "request");
                    LazyJavaPackageScope context = (LazyJavaPackageScope) first;
                    FqName ownerPackage = ((LazyJavaPackageFragment) LibraryAccess.field(context, "ownerDescriptor")).getFqName();
                    Name requestedName = request.a;
                    // The requested id is the owner package plus the requested short name; the
                    // Java fallback below also loads the class by this id.
                    ClassId requestedId = new ClassId(ownerPackage, requestedName);
                    LazyJavaResolverContext scopeContext = (LazyJavaResolverContext) LibraryAccess.field(context, "c");
                    JavaClass knownClass = request.b;
                    KotlinClassFinder.Result.KotlinClass lookup;
                    // With a JavaClass already known, its fully qualified name is loaded through
                    // the Kotlin class finder's class loader instead of searching by ClassId.
                    if (knownClass != null) {
                        KotlinClassFinder finder = ((LazyJavaResolverContext) second).getComponents().getKotlinClassFinder();
                        gb.k_2.j(scopeContext.getComponents().getDeserializedDescriptorResolver().getComponents().getConfiguration(), "<this>");
                        MetadataVersion metadataVersion = MetadataVersion.INSTANCE;
                        ReflectKotlinClassFinder reflectFinder = (ReflectKotlinClassFinder) finder;
                        reflectFinder.getClass();
                        gb.k_2.j(metadataVersion, "jvmMetadataVersion");
                        String className = ((ReflectJavaClass) knownClass).getFqName().asString();
                        Class loaded = o5.b_2.B0((ClassLoader) LibraryAccess.field(reflectFinder, "classLoader"), className);
                        if (loaded != null) {
                            ReflectKotlinClass binaryClass = io.sentry.hints.i_2.s(loaded);
                            if (binaryClass != null) {
                                lookup = new KotlinClassFinder.Result.KotlinClass(binaryClass, null);
                            } else {
                                lookup = null;
                            }
                        } else {
                            lookup = null;
                        }
                    } else {
                        KotlinClassFinder finder = ((LazyJavaResolverContext) second).getComponents().getKotlinClassFinder();
                        gb.k_2.j(scopeContext.getComponents().getDeserializedDescriptorResolver().getComponents().getConfiguration(), "<this>");
                        MetadataVersion metadataVersion = MetadataVersion.INSTANCE;
                        lookup = (KotlinClassFinder.Result.KotlinClass) ((ReflectKotlinClassFinder) finder).findKotlinClassOrContent(requestedId, metadataVersion);
                    }
                    KotlinJvmBinaryClass kotlinClass;
                    if (lookup != null) {
                        kotlinClass = lookup.getKotlinJvmBinaryClass();
                    } else {
                        kotlinClass = null;
                    }
                    ClassId foundId;
                    if (kotlinClass != null) {
                        foundId = ReflectClassUtilKt.getClassId(((ReflectKotlinClass) kotlinClass).getKlass());
                    } else {
                        foundId = null;
                    }
                    // Continues only when no Kotlin class id was found, or the found class is
                    // top-level and not local; a nested or local Kotlin class makes this scope
                    // return null.
                    if (foundId == null || !!foundId.getRelativeClassName().parent().isRoot() && !foundId.isLocal()) {
                        // Starts in the state that falls back to Java lookup and stays there when
                        // no Kotlin class was found or deserialization produced nothing.
                        Object lookupResult = u_2.f;
                        if (kotlinClass != null) {
                            ReflectKotlinClass binaryClass = (ReflectKotlinClass) kotlinClass;
                            // Only a Kotlin header of kind CLASS is deserialized; any other header
                            // kind switches to v_2.f, which returns null without trying the Java
                            // fallback.
                            if (binaryClass.getClassHeader().getKind() == KotlinClassHeader.Kind.CLASS) {
                                DeserializedDescriptorResolver deserialization = scopeContext.getComponents().getDeserializedDescriptorResolver();
                                deserialization.getClass();
                                // Missing class data gives a null descriptor, which also keeps the
                                // Java fallback.
                                ClassData classData = deserialization.readClassData$descriptors_jvm(kotlinClass);
                                ClassDescriptor descriptor;
                                if (classData == null) {
                                    descriptor = null;
                                } else {
                                    DeserializationComponents components = deserialization.getComponents();
                                    ClassId binaryId = ReflectClassUtilKt.getClassId(binaryClass.getKlass());
                                    descriptor = components.getClassDeserializer().deserializeClass(binaryId, classData);
                                }
                                if (descriptor != null) {
                                    lookupResult = new ic.t_2(descriptor);
                                }
                            } else {
                                lookupResult = v_2.f;
                            }
                        }
                        // A descriptor wrapped in ic.t_2 is the result; ic.v_2 gives null; ic.u_2
                        // goes on to the Java lookup; any other type reaches the throw.
                        if (lookupResult instanceof ic.t_2) {
                            result = ((ic.t_2) lookupResult).f;
                        } else if (!(lookupResult instanceof v_2)) {
                            if (!(lookupResult instanceof u_2)) {
                                throw new r4.c_2(4);
                            }
                            // Without a known JavaClass, the class is loaded by requestedId
                            // through the Java class finder's class loader, with the same name
                            // building as in kind 17.
                            if (knownClass == null) {
                                ReflectJavaClassFinder classFinder = (ReflectJavaClassFinder) ((LazyJavaResolverContext) second).getComponents().getFinder();
                                classFinder.getClass();
                                FqName packageName = requestedId.getPackageFqName();
                                gb.k_2.i(packageName, "classId.packageFqName");
                                String relativeName = vd.k_2.e1(requestedId.getRelativeClassName().asString(), '.', '$');
                                String fullName = !packageName.isRoot() ? packageName.asString() + "." + relativeName : relativeName;
                                Class loaded = o5.b_2.B0((ClassLoader) LibraryAccess.field(classFinder, "classLoader"), fullName);
                                if (loaded != null) {
                                    knownClass = new ReflectJavaClass(loaded);
                                } else {
                                    knownClass = null;
                                }
                            }
                            FqName outerPackage;
                            if (knownClass != null) {
                                outerPackage = ((ReflectJavaClass) knownClass).getFqName();
                            } else {
                                outerPackage = null;
                            }
                            // A Java class becomes a descriptor only if its name is not at the
                            // root and its parent name equals this package. For example, a.b.C in
                            // package a.b qualifies, but a.b.Outer.Inner, whose parent is
                            // a.b.Outer, does not.
                            if (outerPackage != null && !outerPackage.isRoot()) {
                                FqName parentPackage = outerPackage.parent();
                                LazyJavaPackageFragment packageFragment = (LazyJavaPackageFragment) LibraryAccess.field(context, "ownerDescriptor");
                                if (gb.k_2.d(parentPackage, packageFragment.getFqName())) {
                                    LazyJavaResolverContext resolverContext;
                                    LazyJavaClassDescriptor javaDescriptor = new LazyJavaClassDescriptor(resolverContext = (LazyJavaResolverContext) second, packageFragment, knownClass, null);
                                    ((JavaClassesTracker.Default) resolverContext.getComponents().getJavaClassesTracker()).getClass();
                                    result = javaDescriptor;
                                }
                            }
                        }
                    }
                    return result;
                }
            case 19:
                {
                    // Kind 19: gives the qualifiers for a type position index.
                    int intValue = ((Number) input).intValue();
                    TypeEnhancementInfo overrides = (TypeEnhancementInfo) first;
                    JavaTypeQualifiers qualifiers;
                    // An entry in the override map for this index wins over the defaults array.
                    if (overrides != null) {
                        Map map = overrides.getMap();
                        if (map != null) {
                            qualifiers = (JavaTypeQualifiers) map.get(intValue);
                            if (qualifiers != null) {
                                return qualifiers;
                            }
                        }
                    }
                    JavaTypeQualifiers[] defaults = (JavaTypeQualifiers[]) second;
                    // An index from 0 up to the bound ua.p_2.L2 returns for the defaults array
                    // reads that array; any other index, such as -1, gets NONE.
                    if (intValue >= 0 && intValue <= ua.p_2.L2(defaults)) {
                        qualifiers = defaults[intValue];
                    } else {
                        qualifiers = JavaTypeQualifiers.Companion.getNONE();
                    }
                    return qualifiers;
                }
            case 20:
                {
                    // Kind 20: decides whether an annotation counts as a type-use annotation for
                    // nullability; i is used as the 0/1 result flag.
                    gb.k_2.j(input, "$this$extractNullability");
                    AbstractSignatureParts resolver = (AbstractSignatureParts) first;
                    KotlinTypeMarker type = ((mc.a_2) second).a;
                    resolver.getClass();
                    AnnotationDescriptor annotated = (AnnotationDescriptor) input;
                    if (annotated instanceof PossiblyExternalAnnotationDescriptor) {
                        ((PossiblyExternalAnnotationDescriptor) annotated).isIdeExternalAnnotation();
                    }
                    boolean isJavaParameter = annotated instanceof LazyJavaAnnotationDescriptor;
                    LazyJavaResolverContext resolverContext = (LazyJavaResolverContext) LibraryAccess.field(resolver, "containerContext");
                    // A Java annotation is accepted at once if it is a freshly supported type-use
                    // annotation, or if the container applicability is TYPE_PARAMETER_BOUNDS.
                    if (isJavaParameter) {
                        resolverContext.getComponents().getSettings().getClass();
                        if (((LazyJavaAnnotationDescriptor) annotated).isFreshlySupportedTypeUseAnnotation()) {
                            i = 1;
                            return i != 0;
                        }
                        AnnotationQualifierApplicabilityType boundsPosition = AnnotationQualifierApplicabilityType.TYPE_PARAMETER_BOUNDS;
                        if (resolver.getContainerApplicabilityType() == boundsPosition) {
                            i = 1;
                            return i != 0;
                        }
                    }
                    // Otherwise the result is true only when the type is known, its classifier
                    // passes the tb.l_2.r check, and the annotation's Target meta-annotation lists
                    // TYPE.
                    if (type != null) {
                        KotlinType kotlinType = (KotlinType) type;
                        Name builtinsName = tb.l_2.e;
                        ClassifierDescriptor classifier = kotlinType.getConstructor().getDeclarationDescriptor();
                        if (classifier != null && tb.l_2.r(classifier) != null) {
                            AnnotationTypeQualifierResolver annotationResolver = resolverContext.getComponents().getAnnotationTypeQualifierResolver();
                            annotationResolver.getClass();
                            Object annotation = LibraryAccess.call(annotationResolver, "findAnnotation", new Class<?>[] {Object.class, FqName.class}, annotated, StandardNames.FqNames.target);
                            if (annotation != null) {
                                List arguments = (List) LibraryAccess.call(annotationResolver, "enumArguments", new Class<?>[] {Object.class, boolean.class}, annotation, false);
                                // No Target annotation, an empty argument list, or arguments
                                // without "TYPE" all leave i at 0 and give false.
                                if (!arguments.isEmpty()) {
                                    Iterator iterator = arguments.iterator();
                                    String argument;
                                    do {
                                        if (!iterator.hasNext()) {
                                            return i != 0;
                                        }
                                        argument = (String) iterator.next();
                                        HashMap targetNames = (HashMap) LibraryAccess.staticField(KotlinTarget.class, "map");
                                    } while (!gb.k_2.d(argument, "TYPE"));
                                    resolverContext.getComponents().getSettings().getClass();
                                    // Reached only after an argument equal to "TYPE" was found.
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
                    AbstractSignatureParts resolver = (AbstractSignatureParts) first;
                    // Kind 21: builds one item per type argument, or returns null when there is no
                    // type or when a raw type is met while skipRawTypeArguments is set.
                    boolean enabled = resolver.getSkipRawTypeArguments();
                    KotlinTypeMarker type = typeInfo.a;
                    if ((!enabled || type == null || !((TypeSystemContext) second).isRawType(type)) && type != null) {
                        TypeSystemContext typeSystem = (TypeSystemContext) second;
                        TypeConstructorMarker typeConstructor = typeSystem.typeConstructor(type);
                        if (typeConstructor != null) {
                            Iterable parameters = typeSystem.getParameters(typeConstructor);
                            if (parameters != null) {
                                Iterable arguments = typeSystem.getArguments(type);
                                Iterator parameterIterator = parameters.iterator();
                                Iterator argumentIterator = arguments.iterator();
                                // Parameters and arguments are paired in order and stop at the
                                // shorter list; the capacity is the smaller of the two size
                                // estimates.
                                int min = Math.min(db.c_2.l1(parameters, 10), db.c_2.l1(arguments, 10));
                                ArrayList list = new ArrayList<>(min);
                                while (parameterIterator.hasNext() && argumentIterator.hasNext()) {
                                    Object parameterObject = parameterIterator.next();
                                    TypeArgumentMarker argument = (TypeArgumentMarker) argumentIterator.next();
                                    TypeParameterMarker parameter = (TypeParameterMarker) parameterObject;
                                    boolean isStar = typeSystem.isStarProjection(argument);
                                    JavaTypeQualifiersByElementType qualifiers = typeInfo.b;
                                    mc.a_2 item;
                                    // A star projection has no type of its own, so its item
                                    // carries a null type and the outer qualifiers unchanged. For
                                    // example, Map<String, *> yields a String item with merged
                                    // qualifiers followed by a null-type item.
                                    if (isStar) {
                                        item = new mc.a_2(null, qualifiers, parameter);
                                    } else {
                                        KotlinType argumentType = (KotlinType) typeSystem.getType(argument);
                                        AnnotationTypeQualifierResolver qualifierResolver = ((LazyJavaResolverContext) LibraryAccess.field(resolver, "containerContext")).getComponents().getAnnotationTypeQualifierResolver();
                                        gb.k_2.j(argumentType, "<this>");
                                        // For a real argument, default qualifiers found in the
                                        // argument type's annotations are merged into the outer
                                        // ones, so inner defaults can override outer ones for that
                                        // argument.
                                        JavaTypeQualifiersByElementType merged = qualifierResolver.extractAndMergeDefaultQualifiers(qualifiers, argumentType.getAnnotations());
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
            // Kind 22 uses the default branch of resolveClass, which builds enum entries from
            // deserialized metadata.
            case 22:
                return resolveClass((Name) input);
            // Kind 23 removes the pending Runnable from the handler in release.
            case 23:
                release((Throwable) input);
                return unit;
            // Kind 3 and any unlisted kind unlock the Mutex in first through release's default.
            default:
                release((Throwable) input);
                return unit;
        }
    }
}
