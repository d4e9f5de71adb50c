/*
 * Captures the arguments of one of two composable calls so the call can be replayed later as a
 * two-argument composable function. Kind 1 shows Wi-Fi details for a network, and kind 0 runs
 * AnimatedVisibility inside a column scope. Each constructor stores its arguments in the shared
 * slots in its own order. The typed invoke casts the slots back according to kind and forwards
 * them with the captured flag words.
 */
package app.connection;

import androidx.compose.foundation.layout.ColumnScope;

import com.garnelix.common_utils.data.WiFiModel;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;

import app.wifi.setup.WifiConnectionController;

import kotlin.Unit;

import devices.DeviceUtils;

import functions.ComposableFunction2;
import functions.ComposableFunction3;
import functions.OnClickAction;

import runtime.ChangedFlags;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class DeviceInfoLambda extends jvmsupport.LambdaBase implements ComposableFunction2 {
    /**
     * Set to 0 by the AnimatedVisibility constructor and to 1 by the Wi-Fi details constructor;
     * any value other than 0 takes the Wi-Fi details path in invoke.
     */
    public final int kind;
    public final String label;
    public final Object model;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object extra;
    public final int changedBits;
    public final int defaultBits;

    /**
     * Kind 1 slot layout: the network model goes in model, the open state in flag, the three click
     * actions in first to third, and the connection controller in extra.
     */
    public DeviceInfoLambda(String label, WiFiModel model, boolean isOpen, OnClickAction onClick, OnClickAction onLongClick, OnClickAction onClickForget, WifiConnectionController connectionController, int changedBits, int flags) {
        super(2);
        this.kind = 1;
        this.label = label;
        this.model = model;
        this.flag = isOpen;
        this.first = onClick;
        this.second = onLongClick;
        this.third = onClickForget;
        this.extra = connectionController;
        this.changedBits = changedBits;
        this.defaultBits = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Both cases do the same work: arg1 must be a Composer and arg2 a Number, or the casts
        // fail; the result is always Unit.
        switch (kind) {
            case 0:
                invoke((Composer) arg1, ((Number) arg2).intValue());
                return Unit.INSTANCE;
            default:
                invoke((Composer) arg1, ((Number) arg2).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 0 slot layout: the column scope goes in model, visibility in flag, the modifier and the
     * enter and exit transitions in first to third, and the content in extra.
     */
    public DeviceInfoLambda(ColumnScope columnScope, boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label, ComposableFunction3 content, int changedBits, int flags) {
        super(2);
        this.kind = 0;
        this.model = columnScope;
        this.flag = visible;
        this.first = modifier;
        this.second = enter;
        this.third = exit;
        this.label = label;
        this.extra = content;
        this.changedBits = changedBits;
        this.defaultBits = flags;
    }

    /**
     * Replays the captured call. The captured changedBits, with bit 0 set, go through
     * ChangedFlags.update, and defaultBits are passed unchanged. A slot holding the other kind's
     * type fails at its cast.
     */
    public final void invoke(Composer composer, int changed) {
        int kind = this.kind;
        int changedBits = this.changedBits;
        Object extra = this.extra;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object model = this.model;
        switch (kind) {
            case 0:
                AnimatedVisibilityKt.AnimatedVisibility((ColumnScope) model, flag, (Modifier) first, (EnterTransition) second, (ExitTransition) third, label, (ComposableFunction3) extra, composer, ChangedFlags.update(changedBits | 1), defaultBits);
                return;
            default:
                DeviceUtils.wifiDetails(label, (WiFiModel) model, flag, (OnClickAction) first, (OnClickAction) second, (OnClickAction) third, (WifiConnectionController) extra, composer, ChangedFlags.update(changedBits | 1), defaultBits);
                return;
        }
    }
}
