/*
 * Continuation for MessageReceiver.receive: m stores the resumed result, sets the sign bit of
 * labelState, then re-enters receive with this wrapper.
 */
package net.veltavo;

import connection.MessageReceiver;

public final class ContinuationWrapper extends ya.c_2 {

    public Object result;
    public int labelState;
    public final MessageReceiver delegate;

    public ContinuationWrapper(MessageReceiver type, wa.e_2 completion) {
        super(completion);
        this.delegate = type;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.labelState |= 0x80000000;
        return this.delegate.receive(null, this);
    }
}
