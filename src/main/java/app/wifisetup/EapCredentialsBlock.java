package app.wifisetup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The Wi-Fi details screen's credential blocks as AnimatedVisibility content (scope, composer,
 * changed): kind 0 PEAP (phase 2, identity, password), kind 1 TLS (certificate, certificate
 * password, TLS identity), kind 2 no EAP (the network's password; only the first state is used).
 */
public final class EapCredentialsBlock extends Lambda implements Function3 {
    public final int kind;
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;

    public EapCredentialsBlock(int kind, MutableState first, MutableState second, MutableState third) {
        super(3);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object invoke(Object animatedVisibilityScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        switch (kind) {
            case 0:
                EapCredentialsBlocks.PeapCredentials(first, second, third, c, 0);
                break;
            case 1:
                EapCredentialsBlocks.TlsCredentials(first, second, third, c, 0);
                break;
            default:
                EapCredentialsBlocks.OpenNetworkPassword(first, c, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
