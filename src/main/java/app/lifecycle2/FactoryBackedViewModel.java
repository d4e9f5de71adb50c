/*
 * A parameters holder that answers SavedStateHandle requests from its CreationExtras and sends
 * every other lookup to a fallback lambda. The constructor seeds the inherited value list from
 * whatever holder the supplier returns, or with an empty list. elementAt and getOrNull compare the
 * requested class with SavedStateHandle. On a match they create a handle from the stored extras;
 * otherwise they invoke a fallback lambda built with this holder and the request. The static
 * access methods and private helpers pass the request on to the ParametersHolder implementations.
 */
package app.lifecycle2;

import actions.ClassLambda;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import lists.ListUtils;

import parameters.ParametersHolder;

import suppliers.ParametersSupplier;

import tasks.InitLambda;

public final class FactoryBackedViewModel extends ParametersHolder {
    /**
     * The extras given to the constructor. Each SavedStateHandle request reads from them.
     */
    public final CreationExtras factory;

    public FactoryBackedViewModel(ParametersSupplier parametersSupplier, MutableCreationExtras factory) {
        super(initialList(parametersSupplier), 2);
        this.factory = factory;
    }

    // Copies the supplied holder's values, or starts with an empty list
    private static ArrayList initialList(ParametersSupplier parametersSupplier) {
        ParametersHolder holder;
        List values;
        // A null supplier, a null holder or null values all lead to the empty list.
        if (parametersSupplier != null && (holder = (ParametersHolder) parametersSupplier.invoke()) != null && (values = holder.values) != null) {
            return ListUtils.toArrayList(values);
        }
        return new ArrayList();
    }

    // Lets the fallback lambdas reach the inherited lookups
    public static final Object accessSuperElementAt(FactoryBackedViewModel holder, int i, KClass kClass) {
        return holder.superElementAt(i, kClass);
    }

    public static final Object accessSuperGetOrNull(FactoryBackedViewModel holder, KClass kClass) {
        return holder.superGetOrNull(kClass);
    }

    @Override // parameters.ParametersHolder
    public final Object elementAt(int i, KClass kClass) {
        // A null class throws at this check, before any lookup is tried.
        Intrinsics.checkNotNullParameter(kClass, "clazz");
        InitLambda fallback = new InitLambda(this, i, kClass, 2);
        // The fallback is allocated before the class check, so it is built even when the handle
        // path is taken. createSavedStateHandle is called on every matching request, and nothing
        // here caches its result.
        return Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(SavedStateHandle.class)) ? SavedStateHandleSupport.createSavedStateHandle(this.factory) : fallback.invoke();
    }

    @Override // parameters.ParametersHolder
    public final Object getOrNull(KClass kClass) {
        Intrinsics.checkNotNullParameter(kClass, "clazz");
        ClassLambda fallback = new ClassLambda(this, 19, kClass);
        return Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(SavedStateHandle.class)) ? SavedStateHandleSupport.createSavedStateHandle(this.factory) : fallback.invoke();
    }

    /**
     * A static method cannot call super on an instance, so these private helpers make the super
     * calls for the static access methods.
     */
    private Object superElementAt(int i, KClass kClass) {
        return super.elementAt(i, kClass);
    }

    private Object superGetOrNull(KClass kClass) {
        return super.getOrNull(kClass);
    }
}
