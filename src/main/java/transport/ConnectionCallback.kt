package transport

/** Hears how a connection attempt ended, and when the connection closes. */
typealias ConnectionCallback = listener.ConnectionStateListener
