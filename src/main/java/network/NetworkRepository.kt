package network

import com.garnelix.common_utils.data.NetworkStateModel
import com.garnelix.common_utils.data.TestedConnection

/** The network state of the paired device: each call is one command to it; null when it did not answer. */
interface NetworkRepository {
    /** Ethernet, Wi-Fi and internet state of the device. */
    suspend fun getNetworkState(): NetworkStateModel?

    /** The results of the device's connection tests. */
    suspend fun getNetworkTestsResults(): List<TestedConnection>?
}
