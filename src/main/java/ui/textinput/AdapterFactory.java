/*
 * A function reference that builds a ViewTextInputHost around a View, and ADAPTER_CTOR is its
 * shared instance.
 */
package ui.textinput;

import android.view.View;

import kotlin.jvm.functions.Function1;

import runtime.FunctionReferenceBase;

public final class AdapterFactory extends FunctionReferenceBase implements Function1 {
    public static final AdapterFactory ADAPTER_CTOR = new AdapterFactory(1, ViewTextInputHost.class, "<init>", "<init>(Landroid/view/View;)V", 0);

        @Override
        public final Object invoke(Object obj) {
        // The argument must be a View, or the cast throws ClassCastException.
        View view = (View) obj;
        return new ViewTextInputHost(view);
    }

    public AdapterFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
