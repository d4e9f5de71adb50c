package keystore;

/*
 * Stand-in for the Android Keystore, used by the tests and the README's start command: a
 * java.security.Provider registered under the name "AndroidKeyStore" (Robolectric has none), so
 * that the app's encrypted store (EncryptedSharedPreferences: androidx.security-crypto's
 * MasterKey and Tink's AndroidKeystoreKmsClient / AndroidKeystoreAesGcm) can open. It does the
 * keystore's part for AES keys only: KeyGenerator "AES" initialized with a KeyGenParameterSpec
 * makes a real random AES key of the asked size and keeps it under the spec's alias; KeyStore
 * "AndroidKeyStore" load / aliases / containsAlias / getKey / deleteEntry. The keys are held in
 * memory for the life of the JVM (not in hardware, not on disk); encryption with them is the
 * JDK's real AES-GCM. KeyPairGenerator "RSA" with a KeyGenParameterSpec makes a real RSA key
 * pair whose certificate chain stands in for key attestation: [the key's certificate, the
 * keystore's attestation root], the root being {@link #attestationRoot()} (tests give it to the
 * app's trusted roots).
 */
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class InMemoryAndroidKeyStore extends Provider {
    public static final String NAME = "AndroidKeyStore";

    /** The keys made so far, by alias. */
    static final Map<String, Key> KEYS = new ConcurrentHashMap<>();
    /** The certificate chains of the key pairs made so far, by alias. */
    static final Map<String, Certificate[]> CHAINS = new ConcurrentHashMap<>();
    private static TestCertificates.Authority attestation;

    private InMemoryAndroidKeyStore() {
        super(NAME, "1.0", "In-memory stand-in for the Android Keystore (AES keys, attested RSA key pairs)");
        putService(new Service(this, "KeyStore", NAME, Store.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new Store();
            }
        });
        putService(new Service(this, "KeyGenerator", "AES", Generator.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new Generator();
            }
        });
        putService(new Service(this, "KeyPairGenerator", "RSA", PairGenerator.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new PairGenerator();
            }
        });
    }

    /**
     * The root certificate of the installed keystore's attestation chains (installed once per JVM,
     * perhaps from another Robolectric class loader, so asked of the installed provider's class).
     */
    public static X509Certificate attestationRoot() throws Exception {
        install();
        Provider installed = Security.getProvider(NAME);
        return (X509Certificate) installed.getClass().getMethod("ownAttestationRoot").invoke(null);
    }

    /** The attestation root of this class's keystore, made on first use. */
    public static synchronized X509Certificate ownAttestationRoot() throws Exception {
        if (attestation == null) {
            attestation = new TestCertificates.Authority("Stand-in keystore attestation root");
        }
        return attestation.root;
    }

    /** The alias and key size of a KeyGenParameterSpec, read by reflection (it may come from another Robolectric class loader). */
    static Object[] aliasAndSize(AlgorithmParameterSpec params) {
        try {
            return new Object[] {params.getClass().getMethod("getKeystoreAlias").invoke(params),
                params.getClass().getMethod("getKeySize").invoke(params)};
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("not a KeyGenParameterSpec: " + params, e);
        }
    }

    /** KeyPairGenerator "RSA": the key pair, its certificate from the attestation root, kept under the spec's alias. */
    public static final class PairGenerator extends KeyPairGeneratorSpi {
        private String alias;
        private int bits = 2048;

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
            Object[] spec = aliasAndSize(params);
            alias = (String) spec[0];
            if ((Integer) spec[1] > 0) {
                bits = (Integer) spec[1];
            }
        }

        @Override
        public void initialize(int keysize, SecureRandom random) {
            throw new UnsupportedOperationException("the Android Keystore needs a KeyGenParameterSpec");
        }

        @Override
        public KeyPair generateKeyPair() {
            if (alias == null) {
                throw new IllegalStateException("not initialized");
            }
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
                generator.initialize(bits);
                KeyPair pair = generator.generateKeyPair();
                X509Certificate root = ownAttestationRoot();
                // A real attestation certificate holds the spec's attestation challenge in an
                // extension; this one does not, and the challenge is never read.
                CHAINS.put(alias, new Certificate[] {attestation.issue(alias, pair.getPublic()), root});
                // Unlike a key of the real Android Keystore, this private key is the JDK's own and
                // can be exported.
                KEYS.put(alias, pair.getPrivate());
                return pair;
            } catch (Exception e) {
                throw new IllegalStateException("could not make the key pair", e);
            }
        }
    }

    /** Registers the provider once per JVM; call before the app opens its encrypted store. */
    public static synchronized void install() {
        if (Security.getProvider(NAME) == null) {
            Security.addProvider(new InMemoryAndroidKeyStore());
        }
    }

    /** KeyGenerator "AES": the alias and size come from the KeyGenParameterSpec it is given. */
    public static final class Generator extends KeyGeneratorSpi {
        private String alias;
        private int bits = 256;
        private SecureRandom random = new SecureRandom();

        @Override
        protected void engineInit(SecureRandom random) {
            throw new UnsupportedOperationException("the Android Keystore needs a KeyGenParameterSpec");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // Only the alias and size are read: the spec's purposes, block modes and paddings are
            // not enforced here, as the real keystore enforces them.
            Object[] spec = aliasAndSize(params);
            alias = (String) spec[0];
            if ((Integer) spec[1] > 0) {
                bits = (Integer) spec[1];
            }
            if (random != null) {
                this.random = random;
            }
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            throw new UnsupportedOperationException("the Android Keystore needs a KeyGenParameterSpec");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            if (alias == null) {
                throw new IllegalStateException("not initialized");
            }
            byte[] bytes = new byte[bits / 8];
            random.nextBytes(bytes);
            // The real Android Keystore hands back an opaque key whose getEncoded() gives null;
            // this key carries its raw bytes.
            SecretKey key = new SecretKeySpec(bytes, "AES");
            KEYS.put(alias, key);
            return key;
        }
    }

    /** KeyStore "AndroidKeyStore": a view of the keys the generator made. */
    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            return KEYS.get(alias);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            Certificate[] chain = CHAINS.get(alias);
            return chain == null ? null : chain.clone();
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            Certificate[] chain = CHAINS.get(alias);
            return chain == null ? null : chain[0];
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // No creation date in this stub, unlike Android, which gives the date the entry was
            // made.
            return null;
        }

        /**
         * The real Android Keystore can import a key given with KeyProtection; this stub only
         * throws.
         */
        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            throw new UnsupportedOperationException("keys are made by the KeyGenerator");
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException("keys are made by the KeyGenerator");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException("no certificates");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
            CHAINS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("the Android Keystore is not stored to a stream");
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
            // Nothing to read: the keys live in memory.
        }
    }
}
