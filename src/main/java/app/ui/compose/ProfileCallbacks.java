/*
 * One function class serves six shared single-argument callbacks, chosen by kind. Kinds 0 to 3
 * take a String, check that it is non-null and do nothing else. Kind 4 maps a ProfileOption to its
 * icon index. Kind 5 returns null for any argument without checks.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileCallbacks extends Lambda implements Function1 {
    public static final ProfileCallbacks onFirstText = new ProfileCallbacks(0);
    public static final ProfileCallbacks onSecondText = new ProfileCallbacks(1);
    public static final ProfileCallbacks onThirdText = new ProfileCallbacks(2);
    public static final ProfileCallbacks onFourthText = new ProfileCallbacks(3);
    public static final ProfileCallbacks iconIndexOf = new ProfileCallbacks(4);
    public static final ProfileCallbacks ignoreHostText = new ProfileCallbacks(5);

    public final int kind;

    public ProfileCallbacks(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        // Kinds 0 to 3 route through invoke(String) and yield Unit; a non-String argument makes
        // the cast throw for them.
        switch (this.kind) {
            case 0: {
                invoke((String) p1);
                return Unit.INSTANCE;
            }
            case 1: {
                invoke((String) p1);
                return Unit.INSTANCE;
            }
            case 2: {
                invoke((String) p1);
                return Unit.INSTANCE;
            }
            case 3: {
                invoke((String) p1);
                return Unit.INSTANCE;
            }
            case 4: {
                ProfileOption option = (ProfileOption) p1;
                Intrinsics.checkNotNullParameter(option, "it");
                Integer icon = option.iconIndex;
                // A missing icon index falls back to 0, so kind 4 always returns a non-null
                // Integer.
                return icon == null ? Integer.valueOf(0) : icon;
            }
            default: {
                return null;
            }
        }
    }

    public final void invoke(String it) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(it, "it");
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(it, "it");
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(it, "it");
                return;
            }
            // Reached by kind 3 and by any higher kind called directly; it differs only in the
            // parameter name reported when the argument is null.
            default: {
                Intrinsics.checkNotNullParameter(it, "<anonymous parameter 0>");
                return;
            }
        }
    }
}
