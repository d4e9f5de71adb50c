/*
 * Zero-argument action that wraps key as the single entry of a parameter set. Every variant value
 * takes the same path, and each nested branch calls CoroutineUtils.parametersOf(key).
 */
package app.device.pairing;

import app.base.CoroutineUtils;

import functions.OnClickAction;

import jvm.LambdaBase;

import parameters.Parameters;

public final class ResolveStringLambda extends LambdaBase implements OnClickAction {

    /**
     * Chooses a branch, but all four branches make the same call, so the result does not depend on
     * it.
     */
    public final int variant;
    public final String key;

    /**
     * key is stored as given. It becomes the first parameter, the position that
     * ViewModelFactoryLambda reads as a String.
     */
    public ResolveStringLambda(final String key, int i) {
        super(0);
        this.variant = i;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        String key = this.key;
        int variant = this.variant;
        switch (variant) {
            case 0:
                {
                    Parameters holder;
                    switch (variant) {
                        case 0:
                            holder = CoroutineUtils.parametersOf(key);
                            break;
                        default:
                            holder = CoroutineUtils.parametersOf(key);
                            break;
                    }
                    return holder;
                }
            default:
                {
                    Parameters holder;
                    switch (variant) {
                        case 0:
                            holder = CoroutineUtils.parametersOf(key);
                            break;
                        default:
                            holder = CoroutineUtils.parametersOf(key);
                            break;
                    }
                    return holder;
                }
        }
    }
}
