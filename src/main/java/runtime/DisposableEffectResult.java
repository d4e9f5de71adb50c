package runtime;

/** Compose's DisposableEffectResult under the name some decompiled effects use. */
public interface DisposableEffectResult extends androidx.compose.runtime.DisposableEffectResult {
}
