package remote

/** Whether a remote command reads the device's state or writes to it. */
enum class CommandType {
    /**
     * The declaration order fixes the ordinals. Keep it wherever ordinals are stored or compared.
     */
    READ,
    WRITE
}
