/*
 * Four constants passed to createChannel; the shown code forwards them without inspecting them.
 */
package peripheral;

public enum ReconnectMode {
  DISABLED, INITIAL, RECONNECT, BOTH;

  ReconnectMode() {
  }
}
