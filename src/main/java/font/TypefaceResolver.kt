@file:JvmName("TypefaceResolver")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package font

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import runtime.LibraryAccess

// Compose-ui-text's FontFamilyResolverImpl.createDefaultTypeface lambda, which R8 merged into
// ActionLambda (branch 15), resolves a copy of the request without its font family. The request
// copy and the resolve(TypefaceRequest) it calls are internal/private to ui-text, so they are
// reached here: the copy through the data class's own copy(), resolve by reflection. The types
// are internal to ui-text, so these functions take and give them as Any.

/** The TypefaceRequest with fontFamily = null; weight, style, synthesis and loader key are kept. */
fun withoutFamily(request: Any): Any = (request as TypefaceRequest).copy(fontFamily = null)

/** FontFamilyResolverImpl.resolve(request): the typeface state for the TypefaceRequest. */
fun resolve(resolver: Any, request: Any): State<Any> {
    resolver as FontFamilyResolverImpl
    @Suppress("UNCHECKED_CAST")
    return LibraryAccess.call(resolver, "resolve", arrayOf(TypefaceRequest::class.java), request) as State<Any>
}
