/*
 * Type parameter resolver that resolves nothing: after checking its argument, resolveTypeParameter
 * returns null every time.
 */
package app.alrivia;

import javamodel.JavaTypeParameter;

import checks.Intrinsics;

import descriptors.ResolvedType;

public final class NullTypeParameterResolver implements TypeResolutionMarker, JavaTypeParameterResolver {
    public static final NullTypeParameterResolver INSTANCE_A = new NullTypeParameterResolver();
    /**
     * This is the instance LazyJavaPackageFragmentProvider passes in as its type parameter
     * resolver.
     */
    public static final NullTypeParameterResolver INSTANCE_B = new NullTypeParameterResolver();

    @Override // app.alrivia.JavaTypeParameterResolver
    public final ResolvedType resolveTypeParameter(JavaTypeParameter javaTypeParameter) {
        Intrinsics.checkNotNullParameter(javaTypeParameter, "javaTypeParameter");
        return null;
    }
}
