package app.ui.compose;

public abstract class ProfileSheetSlots {
    public static final q0.a_2 lockIconSlot;

    static {
        ProfileSheetContent lockIconContent = ProfileSheetContent.lockIconContent;
        // Built once at class init around the kind-0 lock icon lambda.
        lockIconSlot = new q0.a_2(1231469016, lockIconContent, false);
    }
}
