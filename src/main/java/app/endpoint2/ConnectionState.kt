package app.endpoint2

/** The keep-alive rounds' events (app.socket.RoundEvent) under the name PayloadMatcher uses. */
typealias ConnectionState = app.socket.RoundEvent
