/*
 * Builds the supertype list of a function class descriptor by matching its function kind against
 * two singleton kinds. Each match wraps io.sentry.hints.i_2.t(descriptor, flag) in a one-element
 * list, with the flag false for one kind and true for the other, and any other kind returns
 * ClientContext.INSTANCE.
 */
package compose.navigation

import app.base.CancellableContinuationUtils
import app.lna.ClientContext
import descriptors.ClassDescriptor
import scopes.GivenFunctionsMemberScope
import storage.StorageManager

class FunctionTypeConstructor(storageManager: StorageManager, containingDeclaration: ClassDescriptor) : GivenFunctionsMemberScope(storageManager, containingDeclaration) {
    public override fun getSupertypes(): List<*> {
        // The cast throws ClassCastException when the containing class is not a
        // FunctionClassDescriptor.
        val descriptor = containingClass as FunctionClassDescriptor
        val function: ClientResponseCallbackProxy = ClientResponseCallbackProxy.INSTANCE
        val kind = descriptor.functionKind
        return when (kind) {
            function -> CancellableContinuationUtils.listOf(io.sentry.hints.i_2.t(descriptor, false))
            ConnectionLifecycleCallbackProxy.INSTANCE -> CancellableContinuationUtils.listOf(io.sentry.hints.i_2.t(descriptor, true))
            else -> ClientContext.INSTANCE
        }
    }
}
