package app.device;

/**
 * DeviceRepository over the encrypted store and the content provider.
 */
public final class DeviceRepositoryImpl implements DeviceRepository {
    public final SecureStore store;
    public final ContentProvider contentProvider;

    public DeviceRepositoryImpl(SecureStore store, ContentProvider contentProvider) {
        this.store = store;
        this.contentProvider = contentProvider;
    }
}
