package transport

/** The client side of one transport to the device (the BLE one is app.ble.client.BleConnectionManager). */
typealias ConnectionApi = app.ipc.connection.Connection
