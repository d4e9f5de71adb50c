package app.effects;

/**
 * The onDispose result of the Wi-Fi selection screen's observer effect (kind 14, over its
 * WifiScanViewModel): lifecycle.DisposableEffectResultImpl under the name this caller uses.
 */
public final class DisposeHandler extends lifecycle.DisposableEffectResultImpl {
    /**
     * kind and target go unchanged to DisposableEffectResultImpl.
     */
    public DisposeHandler(int kind, Object target) {
        super(kind, target);
    }
}
