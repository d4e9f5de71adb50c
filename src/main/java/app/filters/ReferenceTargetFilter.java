/*
 * Predicate over element nodes: true only when the owner's target is a ReferenceTarget whose
 * reference is itself a ClassifierTarget.
 */
package app.filters;

import jvm.Intrinsics;
import jvm.Lambda;

import kotlin.jvm.functions.Function1;

import nodes.Element;
import nodes.ElementNode;

import targets.ClassifierTarget;
import targets.ReferenceTarget;
import targets.Target;

public final class ReferenceTargetFilter extends Lambda implements Function1 {
   public static final ReferenceTargetFilter INSTANCE = new ReferenceTargetFilter(1);

   @Override
   public final Object invoke(Object o) {
      Element it = (ElementNode) o;
      Intrinsics.checkNotNullParameter(it, "it");
      Target target = it.getOwner().getTarget();
      // A plain ClassifierTarget returns false here, whereas ClassifierOrReferenceFilter accepts
      // it directly.
      return target != null && target instanceof ReferenceTarget && ((ReferenceTarget) target).getReference() instanceof ClassifierTarget;
   }

   public ReferenceTargetFilter(int arity) {
      super(arity);
   }
}
