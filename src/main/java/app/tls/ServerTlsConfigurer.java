/*
 * Singleton DSL block that sets the server's TLS protocol to TLS 1.3 and marks client
 * authentication as needed.
 */
package app.tls;

import com.garnelix.vc.typicallightweightsecuritylibrary.ServerSSLConnectionConfig;
import com.garnelix.vc.typicallightweightsecuritylibrary.TLSLibraryDSLAPIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServerTlsConfigurer extends Lambda implements Function1 {
    public static final ServerTlsConfigurer instance = new ServerTlsConfigurer(1);

    public static void configureTls(ServerSSLConnectionConfig tls) {
        Intrinsics.checkNotNullParameter(tls, "$this$tls");
        tls.getUse().protocol(TLSLibraryDSLAPIKt.getTls1_3());
        // Needing client authentication makes peers present a certificate chain, which the trust
        // manager installed by ServerSslSetup then checks in checkClientTrusted.
        tls.getClient().auth(TLSLibraryDSLAPIKt.getNeeded());
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        configureTls((ServerSSLConnectionConfig) obj);
        return Unit.INSTANCE;
    }

    public ServerTlsConfigurer(int arity) {
        super(arity);
    }
}
