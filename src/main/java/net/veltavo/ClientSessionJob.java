/*
 * A coroutine block that schedules a payload send. j copies the block with a new completion, and
 * invoke builds that copy and runs m with a0_2.a. m passes a new SendPayloadJob, holding scope,
 * device and payload, to o5.a_2.D0 together with the owner's scope, and returns that call's
 * result.
 */
package net.veltavo;

import devices.Connection;

import gb.x_2;

import ta.a0_2;

public final class ClientSessionJob extends ya.i_2 implements fb.m_2 {

    public final NsdServer owner;
    public final x_2 scope;
    public final Connection device;
    public final byte[] payload;

    public ClientSessionJob(NsdServer owner, x_2 scope, Connection device, byte[] payload, wa.e_2 completion) {
        super(2, completion);
        this.owner = owner;
        this.scope = scope;
        this.device = device;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClientSessionJob) j((xd.x_2) obj, (wa.e_2) obj2)).m(a0_2.a);
    }

    @Override
    public final wa.e_2 j(Object obj, wa.e_2 completion) {
        ClientSessionJob clientSessionJob = new ClientSessionJob(this.owner, this.scope, this.device, this.payload, completion);
        return clientSessionJob;
    }

    @Override
    public final Object m(Object obj) {
        xa.a_2 suspended = xa.a_2.COROUTINE_SUSPENDED;
        o5.d_2.s0(obj);
        // The job goes to owner.scope; the scope field is only forwarded into SendPayloadJob.
        return o5.a_2.D0(this.owner.scope, null, 0, new SendPayloadJob(this.scope, this.device, this.payload, null), 3);
    }
}
