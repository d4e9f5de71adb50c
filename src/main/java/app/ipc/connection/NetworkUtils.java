/*
 * Holds only a shared logger tagged "NetworkUtils".
 */
package app.ipc.connection;

import androidx.lifecycle.p0_2;
import v4.Logger2;

public abstract class NetworkUtils {
    public static final Logger2 logger = p0_2.b("NetworkUtils", null);
}
