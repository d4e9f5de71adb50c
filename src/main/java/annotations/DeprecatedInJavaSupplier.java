/*
 * Zero-argument supplier whose invoke builds a one-entry map from JavaNames.DEPRECATED_NAME to the
 * string value "Deprecated in Java".
 */
package annotations;

import app.base.AnimationComposables;

import common.CertificateHolder;

import constants.StringValue;

import functiontypes.OnClickAction;

import internal.LambdaBase;

import names.Name;

public final class DeprecatedInJavaSupplier extends LambdaBase implements OnClickAction {
    /**
     * Arity 0 matches the argument-free invoke; each call builds a new map.
     */
    public static final DeprecatedInJavaSupplier INSTANCE = new DeprecatedInJavaSupplier(0);

    public DeprecatedInJavaSupplier(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        Name name = JavaNames.DEPRECATED_NAME;
        StringValue stringValue = new StringValue((Object) "Deprecated in Java");
        return AnimationComposables.mapOf(new CertificateHolder(name, stringValue));
    }
}
