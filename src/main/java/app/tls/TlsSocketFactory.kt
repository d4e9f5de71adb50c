/*
 * Builds TLS server and client sockets whose trust comes from Base64-encoded root certificates
 * read from a trust directory on every call. If the directory yields no certificates, a single
 * bundled root (a different file for server and client) is added to that same list. The list goes
 * into AttestationTrustManager, which is passed with ServerSslSetup or ClientSslSetup to the
 * library's socket constructors. Changes to the directory therefore apply to the next socket
 * created.
 */
package app.tls

import android.util.Base64
import androidx.lifecycle.p0_2
import com.garnelix.vc.typicallightweightsecuritylibrary.createClientSocket
import com.garnelix.vc.typicallightweightsecuritylibrary.createServerSocket
import io.sentry.instrumentation.file.SentryFileInputStream
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.SSLServerSocket
import javax.net.ssl.SSLSocket

class TlsSocketFactory : TlsSocketSource {
  private val logger = p0_2.b(TlsSocketFactory::class.java.simpleName, null);

  override fun createServerSocket(port: Int): SSLServerSocket {
    logger.b("createServerSocket()");
    val trustedRoots = loadTrustedRootCertificates();
    // certList is the same list as trustedRoots and is only non-null when that list is empty, so
    // the fallback certificate added below lands in the list given to AttestationTrustManager; a
    // non-empty store skips the fallback.
    val certList = if (trustedRoots.isEmpty()) trustedRoots else null;
    if (certList != null) {
      logger.j();

      // Fall back to the bundled root certificate when the trust store is empty
      val cert = loadCertificate("/product/priv-app/BlePeripheralManagerService/atari_root.crt");
      // add returns a Boolean, so the expression is null, and the error is logged, only when the
      // certificate failed to load; the socket is then still built with an empty trust list.
      if ((if (cert == null) null else certList.add(cert)) == null) {
        logger.a("Unable to load certificate /product/priv-app/BlePeripheralManagerService/atari_root.crt");
      }
    }
    return createServerSocket(block = ServerSslSetup(AttestationTrustManager(trustedRoots), port));
  }

  override fun createClientSocket(): SSLSocket {
    logger.b("createClientSocket()");
    val trustedRoots = loadTrustedRootCertificates();
    val certList = if (trustedRoots.isEmpty()) trustedRoots else null;
    if (certList != null) {
      logger.j();

      // Fall back to the bundled root certificate when the trust store is empty
      val cert = loadCertificate("/product/priv-app/BlePeripheralManagerService/kong_root.crt");
      if ((if (cert == null) null else certList.add(cert)) == null) {
        logger.a("Unable to load certificate /product/priv-app/BlePeripheralManagerService/kong_root.crt");
      }
    }
    return createClientSocket(block = ClientSslSetup(AttestationTrustManager(trustedRoots)));
  }

  /**
   * Returns each certificate in the directory that loads; unreadable or non-X.509 files are
   * skipped. A missing directory gives an empty list, but an existing directory whose listing
   * returns null raises SecurityException.
   */
  private fun loadTrustedRootCertificates(): ArrayList<X509Certificate> {
    val rootDir = productFile("/product/priv-app/BlePeripheralManagerService/trust-ca-certs/");
    var certList: ArrayList<X509Certificate>? = null;
    if (rootDir.isDirectory()) {
      val files = rootDir.listFiles();
      if (files != null) {
        certList = ArrayList();
        logger.b("Found " + files.size + " certificates in the root ca storage /product/priv-app/BlePeripheralManagerService/trust-ca-certs/!");

        for (file in files) {
          logger.b(file.getAbsolutePath() + "Loading root ca certificate ");
          val cert = loadCertificate(file.getAbsolutePath());
          if (cert == null) {
            continue;
          }
          certList.add(cert);
        }
      }
      if (certList == null) {
        throw SecurityException("No access to /product/priv-app/BlePeripheralManagerService/trust-ca-certs/ directory!");
      }
    }
    if (certList == null) {
      logger.j();
      certList = ArrayList();
    }
    return certList;
  }

  companion object {

    // Reads a Base64 encoded X.509 certificate from the given file
    fun loadCertificate(path: String): X509Certificate? {
      val file = productFile(path);
      return try {
        SentryFileInputStream.Factory.create(FileInputStream(file), file).buffered().use { servicesProvider ->
        val certBase64 = ByteArray(servicesProvider.available());
        servicesProvider.read(certBase64);
        val decodedCert = Base64.decode(String(certBase64), 1);
        ByteArrayInputStream(decodedCert).use { certStream ->
          val certFactory = CertificateFactory.getInstance("X.509");
          certFactory.generateCertificate(certStream) as? X509Certificate
        }
      }
      } catch (e: Exception) {
        // Any exception, such as a missing file, bad Base64 or a parse error, yields null; the as?
        // cast likewise yields null for a certificate that is not X.509.
        null
      }
    }
  }
}
