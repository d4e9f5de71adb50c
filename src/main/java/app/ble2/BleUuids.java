package app.ble2;

import android.os.ParcelUuid;

import java.util.UUID;

/**
 * The UUIDs of the device's BLE profile, the one place they are defined. The first commit holds
 * no UUID literal, so each value here is a fixed random UUID chosen for this build; the phone
 * and the device (or its stand-in) only have to agree on them. The per-use holders the code
 * names (app.ble2.BleConstants, uuids.GattUuids, gattprofile.GattUuids) hand these on.
 */
public final class BleUuids {
    /**
     * Private: constants only. The phone and the device must use the same values, so a change here
     * has to be made on both sides. SERVICE_UUID is also BleConstants.SERVICE_DATA_UUID, so the
     * advertised service and its service-data key are one UUID.
     */
    private BleUuids() {
    }

    /**
     * Advertised by the device; its service data is [ReconnectMode ordinal, BleHwModel ordinal,
     * 12-byte serial, optional 4-byte IPv4].
     */
    public static final ParcelUuid SERVICE_UUID = ParcelUuid.fromString("867148a8-7324-41c5-a388-6819a8439aae");

    /** The GATT service that holds every characteristic below. */
    public static final UUID GATT_SERVICE_UUID = UUID.fromString("4c1011bd-a83d-4dd0-bfdb-65349ed0a78c");

    /** PIN: the phone writes the 4-character PIN in plain; a failed write means a wrong PIN. */
    public static final UUID PIN_CHARACTERISTIC_UUID = UUID.fromString("f288e068-27cb-4593-afa8-0b0089666f27");

    /**
     * Key exchange: read gives the device's RSA public key (X.509); the phone then writes its
     * AES-256 key here, encrypted with RSA/ECB/OAEP (SHA-256, MGF1 SHA-1).
     */
    public static final UUID KEY_CHARACTERISTIC_UUID = UUID.fromString("25567fcd-e0ea-4524-9f12-9a4001bff3ab");

    /** Device data: the phone writes [its BleHwModel ordinal] + serial, AES-encrypted. */
    public static final UUID DEVICE_DATA_CHARACTERISTIC_UUID = UUID.fromString("5ceda00e-f6bb-44af-9b4a-c810c5d71fe9");

    /**
     * Requests: AES-256-CBC ciphertext with the 16-byte IV appended, written in chunks of up to
     * 512 bytes and ended by an empty chunk.
     */
    public static final UUID PAYLOAD_CHARACTERISTIC_UUID = UUID.fromString("5594446c-22a1-4219-b67e-dd9012455382");

    /**
     * Responses: the device notifies it, the phone reads it chunk by chunk until an empty read
     * (ciphertext + IV, as for requests), then writes one byte back, 0 if it decrypted, else 1.
     */
    public static final UUID RESPONSE_CHARACTERISTIC_UUID = UUID.fromString("26dd3d00-6d86-4ab4-8c89-3d3d4acc5416");
}
