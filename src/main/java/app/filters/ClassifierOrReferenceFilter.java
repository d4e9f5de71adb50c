/*
 * Predicate over element nodes: true when the owner's target is a ClassifierTarget or a
 * ReferenceTarget, false when it is null or any other kind.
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

public final class ClassifierOrReferenceFilter extends Lambda implements Function1 {
   public static final ClassifierOrReferenceFilter INSTANCE = new ClassifierOrReferenceFilter(1);

   @Override
   public final Object invoke(Object o) {
      Element it = (ElementNode) o;
      Intrinsics.checkNotNullParameter(it, "it");
      Target target = it.getOwner().getTarget();
      return target != null && (target instanceof ClassifierTarget || target instanceof ReferenceTarget);
   }

   /**
    * Arity goes to Lambda; INSTANCE uses 1 because invoke takes one argument.
    */
   public ClassifierOrReferenceFilter(int arity) {
      super(arity);
   }
}
