package app.wifisetup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The Wi-Fi details screen's credential block for no EAP as AnimatedVisibility content (scope,
 * composer, changed): the network's optional password. (The PEAP and TLS blocks are
 * DisconnectedSheetContent kinds 0 and 1.)
 */
public final class EapCredentialsBlock extends Lambda implements Function3 {
    public final MutableState password;

    public EapCredentialsBlock(MutableState password) {
        super(3);
        this.password = password;
    }

    @Override
    public Object invoke(Object animatedVisibilityScope, Object composer, Object changed) {
        EapCredentialsBlocks.OpenNetworkPassword(password, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
