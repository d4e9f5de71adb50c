package app.device;

/**
 * Encrypted key-value store on the phone; holds the saved Wi-Fi profiles.
 */
public interface SecureStore {
    /**
     * Returns what saveBraveBex stored, until clearBraveBex removes it.
     */
    String getBraveBex();

    void saveBraveBex(String str);

    void clearBraveBex();
}
