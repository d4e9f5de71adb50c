package app.device.pairing;

/**
 * The pairing screen's state: in progress, success, or one of its error states. The screen tells
 * them apart by type (the success content, or the status content for the others).
 */
public abstract class PairingState {
}
