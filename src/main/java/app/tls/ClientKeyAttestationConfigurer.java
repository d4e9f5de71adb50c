/*
 * Configures the attestation of the client's key as a one-argument DSL block. It selects the key
 * by a fixed alias and builds the validity check from the key manager config's certificate, a
 * B64DER format and a trust-CA directory resolved through ProductPaths. ClientKeyManagerConfigurer
 * creates it with the config it is setting up.
 */
package app.tls;

import com.garnelix.vc.typicallightweightsecuritylibrary.AttestationConfig;
import com.garnelix.vc.typicallightweightsecuritylibrary.KeyManagerConfig;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClientKeyAttestationConfigurer extends Lambda implements Function1 {
    public final KeyManagerConfig config;

    public ClientKeyAttestationConfigurer(KeyManagerConfig config) {
        super(1);
        this.config = config;
    }

    public final void configureAttestation(AttestationConfig attestation) {
        Intrinsics.checkNotNullParameter(attestation, "$this$attestation_RSA2048_SIGN_VERIFY_NONE_SHA256_512_PKCS1_NONE_NO_USER_AUTH");
        attestation.getKey().alias("com.garnelix.service.bleperipheralmanager.KEY");
        // Unlike the server variant, the directory is resolved through ProductPaths.productFile
        // instead of being wrapped in a plain File.
        attestation.getValid().like(this.config.getCertificate()).format("B64DER").from(ProductPaths.productFile("/product/priv-app/BlePeripheralManagerService/trust-ca-certs/"));
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        configureAttestation((AttestationConfig) obj);
        return Unit.INSTANCE;
    }
}
