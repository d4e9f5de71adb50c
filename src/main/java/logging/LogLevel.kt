package logging

/** The levels of [CompanionLog.log], in the order its switch reads their ordinals. */
enum class LogLevel {
    /**
     * The order matters: reordering the constants changes the ordinals that switch reads.
     */
    ERROR,
    INFO,
    DEBUG
}
