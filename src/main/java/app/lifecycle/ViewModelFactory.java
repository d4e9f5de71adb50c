/*
 * Creates view models for the lifecycle library. It turns the requested KClass into a Java class
 * and hands construction to AnimationComposables.
 */
package app.lifecycle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.base.AnimationComposables;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public static final ViewModelFactory instance = new ViewModelFactory();

    @Override
    public final ViewModel create(KClass modelClass, CreationExtras extras) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // The creation extras are ignored, so only the model class decides what is built.
        return AnimationComposables.createViewModel(AnimationComposables.toJavaClass(modelClass));
    }
}
