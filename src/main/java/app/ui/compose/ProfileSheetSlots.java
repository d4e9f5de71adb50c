/*
 * Holds the lock icon content as one composable lambda, built once at class initialization with a
 * fixed key and created untracked, so every use shares the same instance.
 */
package app.ui.compose;

public abstract class ProfileSheetSlots {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lockIconSlot;

    static {
        ProfileSheetContent lockIconContent = ProfileSheetContent.lockIconContent;
        lockIconSlot = new androidx.compose.runtime.internal.ComposableLambdaImpl(1231469016, false, lockIconContent);
    }
}
