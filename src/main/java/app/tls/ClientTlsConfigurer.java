/*
 * Singleton DSL block that sets the protocol of the client TLS connection to TLS 1.3, installed by
 * ClientSslSetup.
 */
package app.tls;

import com.garnelix.vc.typicallightweightsecuritylibrary.ClientSSLConnectionConfig;
import com.garnelix.vc.typicallightweightsecuritylibrary.TLSLibraryDSLAPIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClientTlsConfigurer extends Lambda implements Function1 {
    public static final ClientTlsConfigurer instance = new ClientTlsConfigurer(1);

    public static void configureTls(ClientSSLConnectionConfig tls) {
        Intrinsics.checkNotNullParameter(tls, "$this$tls");
        // Unlike the server variant, this block makes no client-authentication setting.
        tls.getUse().protocol(TLSLibraryDSLAPIKt.getTls1_3());
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        configureTls((ClientSSLConnectionConfig) obj);
        return Unit.INSTANCE;
    }

    /**
     * Lambda arity, and instance passes 1 for the single config argument of invoke.
     */
    public ClientTlsConfigurer(int arity) {
        super(arity);
    }
}
