/*
 * DSL block that sets the server socket's port to the value given at construction. ServerSslSetup
 * creates one for each setup.
 */
package app.tls;

import com.garnelix.vc.typicallightweightsecuritylibrary.ServerSocketConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServerSocketConfigurer extends Lambda implements Function1 {
    public final int port;

    public ServerSocketConfigurer(int port) {
        super(1);
        this.port = port;
    }

    public final void configureSocket(ServerSocketConfig socket) {
        Intrinsics.checkNotNullParameter(socket, "$this$socket");
        // No range check is made here, and the port goes to the library as given.
        socket.getUse().port(this.port);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        configureSocket((ServerSocketConfig) obj);
        return Unit.INSTANCE;
    }
}
