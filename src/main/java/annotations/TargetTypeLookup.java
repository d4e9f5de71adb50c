/*
 * Function from a module to the default type of the target annotation class. The class is found by
 * TARGET_CLASS_ID together with the built-ins' class for StandardNames.TARGET_ANNOTATION. When
 * nothing is found, an error type is returned instead of null.
 */
package annotations;

import app.base.RuntimeUtils;

import builtins.StandardNames;

import descriptors.ClassifierDescriptor;
import descriptors.ModuleDescriptor;

import errors.ErrorTypeKind;
import errors.ErrorUtils;

import impl.ClassDescriptor;

import internal.Intrinsics;
import internal.LambdaBase;

import kotlin.jvm.functions.Function1;

import types.KotlinType;

public final class TargetTypeLookup extends LambdaBase implements Function1 {
    /**
     * Arity 1 matches invoke's single module argument.
     */
    public static final TargetTypeLookup INSTANCE = new TargetTypeLookup(1);

    public TargetTypeLookup(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        KotlinType kotlinType;
        ModuleDescriptor module = (ModuleDescriptor) obj;
        // The argument is cast before this check, so a non-module argument fails with
        // ClassCastException first.
        Intrinsics.checkNotNullParameter(module, "module");
        ClassifierDescriptor classifier = RuntimeUtils.findClassifier(JavaNames.TARGET_CLASS_ID, module.getBuiltIns().findClass(StandardNames.TARGET_ANNOTATION));
        if (classifier == null) {
            kotlinType = null;
        } else {
            kotlinType = ((ClassDescriptor) classifier).getDefaultType();
        }
        // A missing classifier and a null default type both become an
        // UNMAPPED_ANNOTATION_TARGET_TYPE error type.
        return kotlinType == null ? ErrorUtils.createErrorType(ErrorTypeKind.UNMAPPED_ANNOTATION_TARGET_TYPE) : kotlinType;
    }
}
