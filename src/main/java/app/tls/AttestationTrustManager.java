/*
 * Checks TLS peer certificate chains in two steps. First each certificate's signature is verified
 * with the public key of the certificate after it, then the last certificate's public key must
 * match one of a fixed list of root certificates. Both check methods reject null or empty chains
 * before sharing verifyChain, and every failure surfaces as CertificateException. No accepted
 * issuers are advertised.
 */
package app.tls;

import androidx.lifecycle.p0_2;

import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.X509TrustManager;

import kotlin.collections.EmptyList;

import ua.p_2;

import v4.Logger2;

public final class AttestationTrustManager implements X509TrustManager {
    /**
     * Roots are matched by encoded public key only, so any certificate that carries the same key
     * as a root counts as that root.
     */
    public final List rootCertificates;
    public final Logger2 logger;

    public AttestationTrustManager(ArrayList rootCertificates) {
        this.rootCertificates = rootCertificates;
        this.logger = p0_2.b(AttestationTrustManager.class.getSimpleName(), null);
    }

    /**
     * Verifies every certificate in the chain, starting with the first one, against its issuer (the next one up),
     * then requires the topmost certificate's public key to match one of the trusted roots.
     */
    public final void verifyChain(List chain) throws CertificateException {
        this.logger.trace();
        // Copies the chain into a fresh list. An empty chain would make the get below throw
        // IndexOutOfBoundsException, which is why both check methods reject empty chains first.
        List subCertificates = new ArrayList();
        int chainSize = chain.size();
        for (int i = 0; i < chainSize; i++) {
            subCertificates.add(chain.get(i));
        }
        X509Certificate signerCertificate = (X509Certificate) subCertificates.get(subCertificates.size() - 1);
        int size = subCertificates.size() - 1;
        if (size >= 0) {
            Certificate subCertificate = signerCertificate;
            // Walks from the last index down to 0, verifying each certificate with the key of the
            // certificate checked just before it, and the last one against its own key. For the
            // chain [leaf, intermediate, root], index 2 is verified with root's key, index 1 with
            // root's key and index 0 with intermediate's key.
            for (int i2 = size; ; i2--) {
                X509Certificate x509Certificate = (X509Certificate) subCertificates.get(i2);
                try {
                    x509Certificate.verify(subCertificate.getPublicKey());
                    subCertificate = x509Certificate;
                    if (i2 == 0) {
                        break;
                    }
                } catch (Exception e) {
                    // Any exception from verify, such as a bad signature or an unsupported
                    // algorithm, is logged and rethrown as CertificateException naming the index
                    // that failed.
                    String str = "Could not verify certificate with index=" + i2 + ". " + e.getMessage();
                    this.logger.error(str);
                    throw new CertificateException(str);
                }
            }
        }
        Iterator it = this.rootCertificates.iterator();
        Object rootCertificate;
        while (true) {
            if (it.hasNext()) {
                Object obj = it.next();
                // The first root whose encoded public key equals the last chain certificate's key
                // is taken. An empty root list can never match.
                if (Arrays.equals(((X509Certificate) obj).getPublicKey().getEncoded(), ((X509Certificate) subCertificates.get(subCertificates.size() - 1)).getPublicKey().getEncoded())) {
                    rootCertificate = obj;
                    break;
                }
            } else {
                rootCertificate = null;
                break;
            }
        }
        if (rootCertificate != null) {
            this.logger.trace();
        }
        if (rootCertificate == null) {
            this.logger.trace();
            throw new CertificateException("The root certificate is incorrect, attestation is not trustworthy.");
        }
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        this.logger.trace();
        // A null chain becomes EmptyList, so it fails the same isEmpty check as an empty chain.
        // authType is not used.
        List chain2 = chain == null ? null : p_2.I2(chain);
        if (chain2 == null) {
            chain2 = EmptyList.INSTANCE;
        }
        if (chain2.isEmpty()) {
            throw new CertificateException("Client Certificate chain is empty");
        }
        verifyChain(chain2);
        this.logger.trace();
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        this.logger.trace();
        List chain2 = chain == null ? null : p_2.I2(chain);
        if (chain2 == null) {
            chain2 = EmptyList.INSTANCE;
        }
        if (chain2.isEmpty()) {
            throw new CertificateException("Server Certificate chain is empty");
        }
        verifyChain(chain2);
        this.logger.trace();
    }

    @Override // javax.net.ssl.X509TrustManager
    public final X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
