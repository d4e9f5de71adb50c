package peripheral;

import app.ble.peripheral2.SendResponseStub;

/**
 * The send-response callback a server-manager client implements (app.ble.peripheral2
 * SendResponseStub hands transaction 1 to its sendResponse). The implementation lives with that
 * client (the device's own app), not in this app.
 */
public abstract class PeripheralCallbackStub extends SendResponseStub {
}
