/*
 * Maps a JavaTypeParameter to a ResolvedType; the null implementation returns null.
 */
package app.alrivia;

import javamodel.JavaTypeParameter;

import descriptors.ResolvedType;

public interface JavaTypeParameterResolver {
    public ResolvedType resolveTypeParameter(JavaTypeParameter javaTypeParameter);
}
