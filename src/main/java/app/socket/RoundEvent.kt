package app.socket

/**
 * What the alive detector (runRetryLoop) reports: ON_ROUND asks for one more ping to the peer,
 * ON_FINISH says the peer missed every round and is taken as gone.
 */
enum class RoundEvent {
    /**
     * Sent once per round; the collector answers it with a ping.
     */
    ON_ROUND,
    ON_FINISH,
}
