/*
 * Builds a TLS server socket configuration. It installs the given trust manager, the shared key
 * manager and TLS blocks, and a socket block made for the stored port.
 */
package app.tls;

import com.garnelix.vc.typicallightweightsecuritylibrary.SSLServerConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServerSslSetup extends Lambda implements Function1 {
    public final AttestationTrustManager trustManager;
    public final int port;

    public ServerSslSetup(AttestationTrustManager attestationTrustManager, int port) {
        super(1);
        this.port = port;
        this.trustManager = attestationTrustManager;
    }

    public final void configureServer(SSLServerConfig createServerSocket) {
        Intrinsics.checkNotNullParameter(createServerSocket, "$this$createServerSocket");
        createServerSocket.customTrustManager(this.trustManager);
        createServerSocket.keyManager(ServerKeyManagerConfigurer.instance);
        createServerSocket.tls(ServerTlsConfigurer.instance);
        // A new ServerSocketConfigurer is made on each call because the port can differ per setup,
        // unlike the stateless singletons used above.
        createServerSocket.socket(new ServerSocketConfigurer(this.port));
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        configureServer((SSLServerConfig) obj);
        return Unit.INSTANCE;
    }
}
