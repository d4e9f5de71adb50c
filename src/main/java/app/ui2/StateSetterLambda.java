/*
 * A one-argument callback that writes into a single MutableState, with kind choosing how the
 * argument is turned into the stored value. The kinds cover selection anchors, lists,
 * configuration copies, Bluetooth and connection side effects, an integer mapped to an EAP type,
 * PEAP phase-2 values and pairs. Kinds 5, 8, 9, 11, 12, 13 and any unlisted kind go through the
 * String overload. invoke always returns Unit.
 */
package app.ui2;

import android.content.res.Configuration;

import app.bluetooth2.BluetoothState;
import app.bluetooth2.BluetoothStateUpdated;
import com.garnelix.common_utils.data.EapType;
import com.garnelix.common_utils.data.PeapPhase2;
import app.device.pairing.ConnectionState;
import app.device.pairing.DeviceConnectedState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StateSetterLambda extends Lambda implements Function1 {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.runtime.ProvidableCompositionLocal composition0;
        Unit unit0 = Unit.INSTANCE;
        int v = this.kind;
        androidx.compose.runtime.MutableState state0 = this.state;
        switch(v) {
            case 0: {
                androidx.compose.foundation.text.selection.Selection choice = (androidx.compose.foundation.text.selection.Selection)obj;
                // Stores the end anchor when the handles are crossed and the start anchor
                // otherwise.
                state0.setValue((choice.getHandlesCrossed() ? choice.getEnd() : choice.getStart()));
                return unit0;
            }
            case 1: {
                List list0 = (List)obj;
                // Only this kind tolerates a null state; every other branch calls setValue without
                // checking.
                if(state0 != null) {
                    state0.setValue(list0);
                }
                return unit0;
            }
            case 2: {
                Configuration configuration0 = (Configuration)obj;
                // A copy is stored, not the incoming object, so later changes to that
                // Configuration don't reach the state.
                Configuration configuration1 = new Configuration(configuration0);
                composition0 = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration();
                state0.setValue(configuration1);
                return unit0;
            }
            case 3: {
                BluetoothState bluetoothSideEffect = (BluetoothState)obj;
                Intrinsics.checkNotNullParameter(bluetoothSideEffect, "sideEffect");
                if(bluetoothSideEffect instanceof BluetoothStateUpdated) {
                    // Stores the negation of the reported enabled flag, so the state becomes true
                    // when an update reports enabled false. Other side-effect types leave it
                    // untouched.
                    state0.setValue(!((BluetoothStateUpdated)bluetoothSideEffect).enabled);
                }
                return unit0;
            }
            case 4: {
                ConnectionState connectionState = (ConnectionState)obj;
                Intrinsics.checkNotNullParameter(connectionState, "sideEffect");
                // Only a connected state writes, and it writes TRUE; nothing in this class sets it
                // back to false.
                if(connectionState instanceof DeviceConnectedState) {
                    state0.setValue(Boolean.TRUE);
                }
                return unit0;
            }
            case 6: {
                // 1 clears the state to null, 2 stores PEAP and 3 stores TLS; any other number
                // leaves the state unchanged.
                switch(((Number)obj).intValue()) {
                    case 1: {
                        state0.setValue(null);
                        return unit0;
                    }
                    case 2: {
                        state0.setValue(EapType.PEAP);
                        return unit0;
                    }
                    case 3: {
                        state0.setValue(EapType.TLS);
                    }
                }
                return unit0;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(((PeapPhase2)obj), "it");
                state0.setValue(((PeapPhase2)obj));
                return unit0;
            }
            case 10: {
                state0.setValue(((kotlin.Pair)obj));
                return unit0;
            }
            default: {
                // Kinds 5, 8, 9, 11, 12, 13 and any unlisted kind land here. A non-String argument
                // throws ClassCastException on the cast.
                this.invoke(((String)obj));
                return unit0;
            }
        }
    }

    /**
     * Every branch stores s unchanged. All branches except kind 13 first reject a null s, so kind
     * 13 alone can store null.
     */
    public final void invoke(String s) {
        int v = this.kind;
        androidx.compose.runtime.MutableState state0 = this.state;
        switch(v) {
            case 5: {
                Intrinsics.checkNotNullParameter(s, "it");
                state0.setValue(s);
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(s, "it");
                state0.setValue(s);
                return;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(s, "it");
                state0.setValue(s);
                return;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(s, "it");
                state0.setValue(s);
                return;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(s, "it");
                state0.setValue(s);
                return;
            }
            case 13: {
                state0.setValue(s);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(s, "it");
                state0.setValue(s);
            }
        }
    }

    public StateSetterLambda(androidx.compose.runtime.MutableState mutableState0, int v) {
        super(1);
        this.kind = v;
        this.state = mutableState0;
    }
}
