/*
 * Runs a restartable two-argument suspend block in which invoke builds a fresh copy holding the
 * first argument and then starts it. On its first step it collects a flow built from
 * ConnectionFlow(0, connection), using a kind 0 ConnectionMonitor so that each boolean updates
 * activeState through the function held in state.
 */
package app.connection

import app.base.throwOnFailure

class StateWatcher(
    val connection: q.x1_2,
    val state: i0.s3_2,
    completion: wa.e_2?
) : ya.i_2(2, completion), fb.m_2 {
    /**
     * Holds 0 before the first step and 1 once collection has been started; any other value
     * throws.
     */
    var label: Int = 0
    var activeState: Any? = null
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as i0.y1_2?, p2 as wa.e_2?) as StateWatcher).invokeSuspend(ta.a0_2.a)
    }

    public override fun create(value: Any?, completion: wa.e_2?): wa.e_2 {
        val cw = StateWatcher(connection, state, completion)
        // Keeps the argument so that the first step can cast it back as the state to update.
        cw.activeState = value
        return cw
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended: Any? = xa.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                throwOnFailure(result)
                val isConnected = activeState as i0.y1_2
                val flow = o5.a_2.j1(
                    ConnectionFlow(
                        0, connection
                    )
                )
                val host = ConnectionMonitor(isConnected, connection, state, 0)
                // The label is set before collecting, so a resume after suspension lands in branch
                // 1.
                label = 1
                if (flow.b(host, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }

            1 -> throwOnFailure(result)
            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            )
        }
        return ta.a0_2.a
    }
}
