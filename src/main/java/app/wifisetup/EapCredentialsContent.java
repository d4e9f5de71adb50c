/*
 * A two-argument composable lambda used for list and input content, with its behaviour picked by
 * kind. The boxed invoke unboxes the changed int and calls the typed invoke. For kinds 0 and 1
 * that call forwards the stored strings, action, Function1 and flags to
 * CancellableContinuationUtils.inputScreen. Kind 2, set only by the second constructor, draws a
 * DeviceUtils item: a clickable one with a debounced action when onNext is non-null, a static one
 * otherwise. payload and extra change type with kind, as their field comments note.
 */
package app.wifisetup;

import kotlin.Unit;

import clicks.DebouncedAction;

import devices.DeviceUtils;

import functions.ComposableFunction2;
import functions.OnClickAction;

import internal.LambdaBase;

import java.util.List;

import kotlin.jvm.functions.Function1;

import runtime.ChangedFlags;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.ComposerImpl;
import runtime.LongStates;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;

import screens.CancellableContinuationUtils;

public final class EapCredentialsContent extends LambdaBase implements ComposableFunction2 {
    /**
     * The first constructor takes any kind, while the second always sets 2, which is the only kind
     * whose field types fit the default branch.
     */
    public final int kind;
    public final String wifiName;
    public final String wifiLabel;
    public final OnClickAction onNext;
    /** A Function1 for kinds 0 and 1, a List otherwise. */
    public final Object payload;
    /**
     * Changed bits captured at construction and forwarded to the child composables, rather than
     * the bits given to invoke.
     */
    public final int flags;
    /** A String for kinds 0 and 1, an Integer otherwise. */
    public final Object extra;

    /**
     * Stores str3 as extra and function1 as payload. Only kinds 0 and 1 fit these types, because
     * the default branch casts extra to Integer and payload to List.
     */
    public EapCredentialsContent(String str, String str2, String str3, OnClickAction onClickAction, Function1 function1, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.wifiName = str;
        this.wifiLabel = str2;
        this.extra = str3;
        this.onNext = onClickAction;
        this.payload = function1;
        this.flags = changed;
    }

    @Override // functions.ComposableFunction2
    public final Object invoke(Object p0, Object _res) {
        Composer composer = (Composer) p0;
        switch (kind) {
            case 0:
                invoke(composer, ((Number) _res).intValue());
                break;

            case 1:
                invoke(composer, ((Number) _res).intValue());
                break;

            default:
                invoke(composer, ((Number) _res).intValue());
                break;
        } // end of switch statement
        return Unit.INSTANCE;

    }
    /**
     * Fixes kind to 2 and stores an Integer and a List for the DeviceUtils item.
     */
    public EapCredentialsContent(OnClickAction onClickAction, String str, String str2, int changed, Integer num, List list) {
        super(2);
        this.kind = 2;
        this.onNext = onClickAction;
        this.wifiName = str;
        this.wifiLabel = str2;
        this.flags = changed;
        this.extra = num;
        this.payload = list;
    }

    public final void invoke(Composer composer, int i) {
        int kind = this.kind;
        int flags = this.flags;
        String wifiName = this.wifiName;
        Object extra = this.extra;
        Object payload = this.payload;
        String wifiLabel = this.wifiLabel;
        switch (kind) {
            case 0:
                // Forwards the stored flags with bit 1 set through ChangedFlags.update; the i
                // parameter is not used on this path.
                CancellableContinuationUtils.inputScreen(wifiName, wifiLabel, (String) extra, this.onNext, (Function1) payload, composer, ChangedFlags.update(flags | 1));
                break;

            case 1:
                CancellableContinuationUtils.inputScreen(wifiName, wifiLabel, (String) extra, this.onNext, (Function1) payload, composer, ChangedFlags.update(flags | 1));
                break;

            default:
            // The group is skipped only when the masked bits equal 2 and the composer is skipping.
            if ((i & 11) == 2) {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                    return;
                }
            }
            OnClickAction onClickAction = this.onNext;
            // Each layout opens its own replace group with a distinct key, so switching onNext
            // between null and non-null does not reuse the other layout's slots.
            if (onClickAction != null) {
                ((ComposerImpl) composer).startReplaceGroup(80326627);
                String str = wifiName;
                String str2 = wifiLabel;
                ((ComposerImpl) composer).startReplaceGroup(1181263121);
                // The MutableLongState is created once at 0L and then kept across recompositions.
                // Each new DebouncedAction built below therefore shares the same state.
                Object remembered = ((ComposerImpl) composer).rememberedValue();
                if (remembered == ComposerCompanion.empty) {
                    int marker = LongStates.marker;
                    remembered = SnapshotLongStateKt.mutableLongStateOf(0L);
                    ((ComposerImpl) composer).updateRememberedValue(remembered);
                }
                MutableLongState state = (MutableLongState) remembered;
                DebouncedAction debouncedAction = new DebouncedAction(onClickAction, state);
                ((ComposerImpl) composer).endReplaceGroup();
                // The flags are repacked for the item. For example, flags = 8192 gives 8192 >> 3 =
                // 1024, and 1024 & 7168 = 1024, so the passed value is 1024 | 32768 = 33792.
                DeviceUtils.clickableItem(str, str2, debouncedAction, (Integer) extra,
                        (List) payload, composer,
                        flags & 14 | 32768 | flags & 112 | flags >> 3 & 7168, 0);
                ((ComposerImpl) composer).endReplaceGroup();
            }
            else {
                ((ComposerImpl) composer).startReplaceGroup(80326737);
                List list = (List) payload;
                // The static item takes no action or Integer, and it gets 512 where the clickable
                // item gets 32768.
                DeviceUtils.staticItem(wifiName, this.wifiLabel, list, composer, flags & 14 | 512 | flags & 112);
                ((ComposerImpl) composer).endReplaceGroup();
            }
            break;

        } // end of switch statement
    } // end of invoke
}
