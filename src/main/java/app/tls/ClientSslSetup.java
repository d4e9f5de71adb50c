/*
 * Builds a TLS client socket configuration. It installs the given trust manager for peer checks
 * and adds the shared key manager, TLS and socket blocks, which set an attestation-backed key, TLS
 * 1.3 and keep-alive.
 */
package app.tls;

import com.garnelix.vc.typicallightweightsecuritylibrary.SSLClientConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClientSslSetup extends Lambda implements Function1 {
    public final AttestationTrustManager trustManager;

    public ClientSslSetup(AttestationTrustManager attestationTrustManager) {
        super(1);
        this.trustManager = attestationTrustManager;
    }

    public final void configureClient(SSLClientConfig createClientSocket) {
        Intrinsics.checkNotNullParameter(createClientSocket, "$this$createClientSocket");
        // Only the trust manager varies per instance; the other three steps use shared singletons.
        createClientSocket.customTrustManager(this.trustManager);
        createClientSocket.keyManager(ClientKeyManagerConfigurer.instance);
        createClientSocket.tls(ClientTlsConfigurer.instance);
        createClientSocket.socket(ClientSocketConfigurer.instance);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        configureClient((SSLClientConfig) obj);
        return Unit.INSTANCE;
    }
}
