/*
 * Coroutine body that asks the Android KeyguardManager whether the device is secure and, when it
 * is not, sets a shared Compose state to true. WifiSelectionScreen shows its security sheet when
 * that state is true. Each invoke builds a fresh copy bound to the given continuation and runs
 * invokeSuspend on it at once, returning Unit. The body reads the flag a single time and finishes
 * without suspending.
 */
package app.wifi.selection;

import app.device.KeyguardManagerHolder;
import app.device.KeyguardSource;

import androidx.compose.runtime.MutableState;

import ta.a0_2;

import kotlinx.coroutines.CoroutineScope;

public final class DeviceSecurityCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final KeyguardSource keyguardSource;
    public final MutableState insecureDeviceState;

    public DeviceSecurityCheck(KeyguardSource keyguardSource, MutableState insecureDeviceState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.keyguardSource = keyguardSource;
        this.insecureDeviceState = insecureDeviceState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new DeviceSecurityCheck(this.keyguardSource, this.insecureDeviceState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DeviceSecurityCheck deviceSecurityCheck = (DeviceSecurityCheck) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = a0_2.a;
        deviceSecurityCheck.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        o5.d_2.s0(result);
        // Requires keyguardSource to be a KeyguardManagerHolder, because the cast is
        // unconditional; any other KeyguardSource implementation fails here with a
        // ClassCastException.
        boolean isDeviceSecure = ((KeyguardManagerHolder) this.keyguardSource).keyguardManager.isDeviceSecure();
        MutableState mutableState = this.insecureDeviceState;
        // Only the insecure case writes. A secure device leaves the state at whatever it already
        // held, so this check can raise the flag but never reset it to false.
        if (!isDeviceSecure) {
            mutableState.setValue(Boolean.TRUE);
        }
        return a0_2.a;
    }
}
