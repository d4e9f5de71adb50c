/*
 * Singleton DSL block for the client socket that turns keep-alive on. ClientSslSetup installs it
 * as its socket step.
 */
package app.tls;

import com.garnelix.vc.typicallightweightsecuritylibrary.ClientSocketConfig;
import com.garnelix.vc.typicallightweightsecuritylibrary.TLSLibraryDSLAPIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClientSocketConfigurer extends Lambda implements Function1 {
    /**
     * Holds no state, so this one shared object serves every client setup.
     */
    public static final ClientSocketConfigurer instance = new ClientSocketConfigurer(1);

    public static void configureSocket(ClientSocketConfig socket) {
        Intrinsics.checkNotNullParameter(socket, "$this$socket");
        socket.getUse().keep_alive(TLSLibraryDSLAPIKt.getYes());
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        configureSocket((ClientSocketConfig) obj);
        return Unit.INSTANCE;
    }

    /**
     * The arity given to Lambda is the parameter count of invoke, and instance passes 1.
     */
    public ClientSocketConfigurer(int arity) {
        super(arity);
    }
}
