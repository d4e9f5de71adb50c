package app.pipeline

import app.state.CompatStartup

// Collects the transport's flow with a listener that fills a fresh list (mode 1).
suspend fun collectBatch1(w: CompatTransport, x: CompatStartup) {
    // The list is created per call, so separate calls never share collected devices.
    val list = ArrayList<Device>()
    (w as CompatTransportImpl).dispatcher.collect(
        ClientConnectionListener(list, x, 1)
    )
}
