/*
 * Wraps one StartupStep in a two-argument suspend block. invoke builds a fresh instance and starts
 * it, the first step runs source.run once, and a resume after suspension only checks the result
 * before returning ta.a0_2.a.
 */
package app.startup

import app.base.throwOnFailure
import g0.StartupStep

class StartupLambda(val source: StartupStep, completion: wa.e_2?) :
    ya.i_2(2, completion), fb.m_2 {
    var label = 0
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as xd.x_2?, p2 as wa.e_2?) as StartupLambda).invokeSuspend(
            ta.a0_2.a
        )
    }

    public override fun create(value: Any?, completion: wa.e_2?): wa.e_2 {
        // The value argument is ignored, so each copy carries only source.
        return StartupLambda(source, completion)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended: Any? = xa.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                throwOnFailure(result)
                // The label is set before the call, so a resumed run skips straight to the result
                // check.
                label = 1
                if (source.run(this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }

            1 -> throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return ta.a0_2.a
    }
}
