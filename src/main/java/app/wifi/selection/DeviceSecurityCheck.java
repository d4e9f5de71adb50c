package app.wifi.selection;

import app.device.KeyguardManagerHolder;
import app.device.KeyguardSource;

import i0.l1_2;

import ta.a0_2;

import xd.x_2;

public final class DeviceSecurityCheck extends ya.i_2 implements fb.m_2 {
    public final KeyguardSource keyguardSource;
    public final l1_2 insecureDeviceState;

    public DeviceSecurityCheck(KeyguardSource keyguardSource, l1_2 insecureDeviceState, wa.e_2 continuation) {
        super(2, continuation);
        this.keyguardSource = keyguardSource;
        this.insecureDeviceState = insecureDeviceState;
    }

    @Override
    public final wa.e_2 j(Object value, wa.e_2 continuation) {
        return new DeviceSecurityCheck(this.keyguardSource, this.insecureDeviceState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DeviceSecurityCheck deviceSecurityCheck = (DeviceSecurityCheck) j((x_2) scope, (wa.e_2) continuation);
        a0_2 unit = a0_2.a;
        deviceSecurityCheck.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object result) {
        xa.a_2 coroutineSuspended = xa.a_2.COROUTINE_SUSPENDED;
        o5.d_2.s0(result);
        // Only an insecure device changes state; a secure one leaves the flag untouched, so once
        // raised it stays raised until dismissed elsewhere.
        boolean isDeviceSecure = ((KeyguardManagerHolder) this.keyguardSource).keyguardManager.isDeviceSecure();
        l1_2 mutableState = this.insecureDeviceState;
        if (!isDeviceSecure) {
            // Sets the flag that opens the security bottom sheet on the Wi-Fi selection screen.
            mutableState.setValue(Boolean.TRUE);
        }
        return a0_2.a;
    }
}
