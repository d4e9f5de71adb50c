/*
 * Singleton DSL block that makes the server key manager take its key from an RSA-2048 attestation.
 * The attestation is configured by a ServerKeyAttestationConfigurer that receives this same key
 * manager config.
 */
package app.tls;

import com.garnelix.vc.typicallightweightsecuritylibrary.KeyManagerConfig;
import com.garnelix.vc.typicallightweightsecuritylibrary.TLSLibraryAndroidExtensionDSLAPIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServerKeyManagerConfigurer extends Lambda implements Function1 {
    public static final ServerKeyManagerConfigurer instance = new ServerKeyManagerConfigurer(1);

    public final void configureKeyManager(KeyManagerConfig keyManager) {
        Intrinsics.checkNotNullParameter(keyManager, "$this$keyManager");
        // The key manager config is handed to the attestation block so that block can read the
        // config's certificate when it runs.
        keyManager.getUse().from(TLSLibraryAndroidExtensionDSLAPIKt.attestation_RSA2048_SIGN_VERIFY_NONE_SHA256_512_PKCS1_NONE_NO_USER_AUTH(new ServerKeyAttestationConfigurer(keyManager)));
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        configureKeyManager((KeyManagerConfig) obj);
        return Unit.INSTANCE;
    }

    public ServerKeyManagerConfigurer(int arity) {
        super(arity);
    }
}
