/*
 * Collects unrelated helpers. The static methods build socket sources and advertisement parsers,
 * read the common Sentry base-event fields from a reader, build a one-segment Path and look
 * classes up by name. The instance methods depend on the kind given at construction. a passes a
 * Throwable to handleError except for kind 22, b gets a crypto engine for an algorithm, and c
 * creates an empty collection. The Callback methods do nothing, and toString names kinds 22 and
 * 24.
 */
package app.runtime;

import a7.q_2;
import x6.n_2;

import app.advertise.DeviceAdvertisementParser;
import app.ble2.DiscoveryConfig;
import app.core.MultiHolder;
import app.endpoint2.SocketBuffer;
import app.endpoint2.SocketSource;
import app.socket.SocketConnection;
import strategy.SessionStrategy;

import android.graphics.Path;

import io.sentry.ILogger;
import io.sentry.SentryBaseEvent;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.l1_2;
import io.sentry.protocol.Contexts;
import io.sentry.protocol.DebugMeta;
import io.sentry.protocol.Request;
import io.sentry.protocol.SdkVersion;
import io.sentry.protocol.SentryId;
import io.sentry.protocol.User;

import java.net.Socket;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;

import nb.d0_2;

public final class TaggedFactory implements Callback, n_2, q_2, ia.a_2 {
    // selects which behaviour each of the methods below provides
    public final int kind;
    public static TaggedFactory instance;

    public TaggedFactory(int kind, Object extra) {
        this.kind = kind;
    }
    public TaggedFactory(int kind) {
        this.kind = kind;
    }
    /**
     * Builds the source in three layers: a connection over the socket, a buffer over the
     * connection and the source over the buffer. Only the connection layer receives the
     * analyticsManager.
     */
    public static SocketSource createSocketSource(Socket socket, MultiHolder analyticsManager) {
        gb.k_2.j(analyticsManager, "analyticsManager");
        return new SocketSource(new SocketBuffer(new SocketConnection(socket, analyticsManager)));
    }
    /**
     * Ordinal 0 gives a DeviceAdvertisementParser and ordinal 1 gives a SessionStrategy, which is
     * a subtype of it. Any other ordinal leaves the result null and ends in an
     * IllegalArgumentException naming the config. A null discoveryConfig throws
     * NullPointerException at ordinal().
     */
    public static DeviceAdvertisementParser createStrategy(DiscoveryConfig discoveryConfig, MultiHolder analyticsManager) {
        gb.k_2.j(analyticsManager, "analyticsManager");
        DeviceAdvertisementParser deviceAdvertisementParser = null;
        switch (discoveryConfig.ordinal()) {
            case 0:
                deviceAdvertisementParser = new DeviceAdvertisementParser(analyticsManager);
                break;
            case 1:
                deviceAdvertisementParser = new SessionStrategy(analyticsManager, 0);
                break;
        }

        if (deviceAdvertisementParser != null) {
            return deviceAdvertisementParser;
        }
        throw new IllegalArgumentException("method: " + discoveryConfig + " is not valid argument!");
    }
    /**
     * Returns true after reading and storing a value when fieldName is one of the shared
     * base-event keys. An unknown name returns false without consuming anything from the reader. A
     * null fieldName throws NullPointerException in the string switch.
     */
    public static boolean readEventField(SentryBaseEvent sentryEvent, String fieldName, l1_2 reader, ILogger iLogger) {
        switch (fieldName) {
            case "breadcrumbs":
                sentryEvent.breadcrumbs = reader.y(iLogger, new io.sentry.d_2(0));
                return true;
            case "contexts":
                Contexts contexts = io.sentry.d_2.e(reader, iLogger);
                // Merges rather than replaces, so existing contexts stay unless the parsed map has
                // the same key.
                sentryEvent.contexts.putAll(contexts);
                return true;
            case "debug_meta":
                sentryEvent.debugMeta = (DebugMeta) reader.H(iLogger, new io.sentry.d_2(25));
                return true;
            case "dist":
                sentryEvent.dist = reader.K();
                return true;
            case "environment":
                sentryEvent.environment = reader.K();
                return true;
            case "event_id":
                sentryEvent.eventId = (SentryId) reader.H(iLogger, new io.sentry.protocol.i_2(10));
                return true;
            case "extra":
                sentryEvent.extra = d0_2.A0((Map) reader.G());
                return true;
            case "platform":
                sentryEvent.platform = reader.K();
                return true;
            case "release":
                sentryEvent.release = reader.K();
                return true;
            case "request":
                sentryEvent.request = (Request) reader.H(iLogger, new io.sentry.protocol.i_2(5));
                return true;
            case "sdk":
                sentryEvent.sdk = (SdkVersion) reader.H(iLogger, new io.sentry.protocol.i_2(8));
                return true;
            case "server_name":
                sentryEvent.serverName = reader.K();
                return true;
            case "tags":
                sentryEvent.tags = d0_2.A0((Map) reader.G());
                return true;
            case "user":
                sentryEvent.user = (User) reader.H(iLogger, new io.sentry.protocol.i_2(19));
                return true;
            default:
                return false;
        }
    }
    /**
     * Makes a single straight segment. For example, (0, 0) to (10, 5) yields moveTo(0, 0) followed
     * by lineTo(10, 5).
     */
    public static Path createLine(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }
    /**
     * A null sentryOptions still performs the lookup, just without logging.
     */
    public static boolean isClassAvailable(SentryOptions sentryOptions, String className) {
        return loadClass(className, sentryOptions != null ? sentryOptions.getLogger() : null) != null;
    }
    /**
     * Returns null on any failure. A missing class is logged at DEBUG, and a native-link failure
     * or any other Throwable at ERROR. Class.forName also runs static initializers, so an
     * initializer failure reaches the last catch. The specific catches must stay before Throwable
     * or they would never match.
     */
    public static Class loadClass(String className, ILogger logger) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            if (logger != null) {
                logger.log(SentryLevel.DEBUG, "Class not available:".concat(className), e);
                return null;
            }
            return null;
        } catch (UnsatisfiedLinkError e2) {
            if (logger != null) {
                logger.log(SentryLevel.ERROR, "Failed to load (UnsatisfiedLinkError) ".concat(className), e2);
                return null;
            }
            return null;
        } catch (Throwable e3) {
            if (logger != null) {
                logger.log(SentryLevel.ERROR, "Failed to initialize ".concat(className), e3);
                return null;
            }
            return null;
        }
    }
    @Override
    public void a(Object obj) {
        switch (kind) {
            case 22:
                break;
            case 23:
                handleError((Throwable) obj);
                break;
            default:
                handleError((Throwable) obj);
        }

    }
    @Override
    public Object b(String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        Object mac;
        switch (kind) {
            case 6:
                if (provider == null) {
                    mac = Cipher.getInstance(algorithm);
                } else {
                    mac = Cipher.getInstance(algorithm, provider);
                }
                break;
            case 7:
                if (provider == null) {
                    mac = KeyFactory.getInstance(algorithm);
                } else {
                    mac = KeyFactory.getInstance(algorithm, provider);
                }
                break;
            case 8:
                if (provider == null) {
                    mac = Mac.getInstance(algorithm);
                } else {
                    mac = Mac.getInstance(algorithm, provider);
                }
                break;
            default:
                if (provider == null) {
                    mac = Signature.getInstance(algorithm);
                } else {
                    mac = Signature.getInstance(algorithm, provider);
                }
                break;
        }
        return mac;
    }
    @Override
    public Object c() {
        Object linkedHashMap;
        switch (kind) {
            case 10:
                linkedHashMap = new LinkedHashSet<Object>();
                break;
            case 11:
                linkedHashMap = new ArrayList<Object>();
                break;
            case 12:
                linkedHashMap = new ConcurrentHashMap<Object, Object>();
                break;
            default:
                linkedHashMap = new LinkedHashMap<Object, Object>();
                break;
        }
        return linkedHashMap;
    }
    /**
     * Kind 23 forwards th unchanged. Other kinds wrap it in an ha.c_2 whose message reports a
     * missing onError handler and appends th's text. A null th is replaced by a
     * NullPointerException as the cause.
     */
    public final void handleError(Throwable th) {
        switch (kind) {
            case 23:
                o5.d_2.c0(th);
                return;
            default:
                ha.c_2 wrapped = new ha.c_2("The exception was not handled due to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | " + th, th == null ? new NullPointerException() : th);
                o5.d_2.c0(wrapped);
        }
    }
    /**
     * Completion and events are ignored for every kind.
     */
    @Override
    public void onComplete() {
    }
    @Override
    public void onEvent(int event, Object payload) {
    }
    /**
     * Kind 22 reports "EmptyConsumer" and kind 24 "IdentityFunction", and all other kinds use
     * Object's default text.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 22:
                return "EmptyConsumer";
            case 24:
                return "IdentityFunction";
            default:
                return super.toString();
        }
    }
}
