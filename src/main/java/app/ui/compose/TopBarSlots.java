package app.ui.compose;

public abstract class TopBarSlots {
    public static final q0.a_2 topBarSlot;

    static {
        ProfileSheetContent profileNameContent = ProfileSheetContent.profileNameContent;
        // Built once at class init around the kind-2 profile name label lambda.
        topBarSlot = new q0.a_2(-1863372629, profileNameContent, false);
    }
}
