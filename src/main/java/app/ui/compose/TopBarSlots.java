/*
 * Wraps the kind-2 ProfileSheetContent, the input label text, in one composable lambda built at
 * class initialization with a fixed key, so all uses share it.
 */
package app.ui.compose;

public abstract class TopBarSlots {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl topBarSlot;

    static {
        ProfileSheetContent profileNameContent = ProfileSheetContent.profileNameContent;
        topBarSlot = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1863372629, false, profileNameContent);
    }
}
