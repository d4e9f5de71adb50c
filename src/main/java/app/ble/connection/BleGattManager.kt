package app.ble.connection

/** The BLE GATT manager (scan, connect and authenticate, payload exchange) under the name its client uses. */
typealias BleGattManager = BleConnectionManager
