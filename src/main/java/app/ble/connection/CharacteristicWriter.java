/*
 * Sends a byte array to one GATT characteristic as a queue of chunks, with one write per call.
 * writeChunks builds the queue and issues the first write. The caller must call writeNextChunk
 * again after every write completes, or the transfer stops. When a call finds the queue empty, it
 * reports BluetoothError.OK through onWritten instead of writing.
 */
package app.ble.connection;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import nearby.bluetooth.BluetoothError;

import gb.Intrinsics;

import java.util.LinkedList;
import java.util.UUID;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.collections.ArraysKt;

public final class CharacteristicWriter {
    public final UUID characteristicUuid;
    /**
     * writeChunks replaces this queue rather than appending to it, so starting a new transfer
     * drops any chunks of an earlier one that were not yet sent.
     */
    public LinkedList<byte[]> pendingChunks = new LinkedList<>();
    /**
     * The default handler only checks its argument and does nothing else; assign another handler
     * to learn when a transfer has finished.
     */
    public Function1<? super BluetoothError, Unit> onWritten = UnitResultHandler.HANDLER_ZERO;
    public final UUID serviceUuid;
    public final String tag = CharacteristicWriter.class.getSimpleName();

    public CharacteristicWriter(UUID uuid, UUID characteristicUuid2) {
        Intrinsics.checkNotNullParameter(uuid, "serviceUuid");
        Intrinsics.checkNotNullParameter(characteristicUuid2, "characteristicUuid");
        this.serviceUuid = uuid;
        this.characteristicUuid = characteristicUuid2;
    }

    // Splits the data into chunks of at most 512 bytes, followed by an empty terminating chunk.
    public final void writeChunks(BluetoothGatt bluetoothGatt, byte[] bArr) {
        Intrinsics.checkNotNullParameter(bluetoothGatt, "gatt");
        LinkedList linkedList = new LinkedList();
        int i = 0;
        while (i < bArr.length) {
            // For 1200 bytes the bounds are 0–512, 512–1024 and 1024–1200, giving chunks of 512,
            // 512 and 176 bytes. Empty input skips the loop and queues only the empty chunk.
            int min = Math.min(i + 512, bArr.length);
            byte[] copyOfRange = ArraysKt.copyOfRange(bArr, i, min);
            linkedList.add(copyOfRange);
            i = min;
        }
        linkedList.add(new byte[0]);
        this.pendingChunks = linkedList;
        writeNextChunk(bluetoothGatt);
    }

    public final void writeNextChunk(BluetoothGatt bluetoothGatt) {
        Unit unit;
        // Null from poll means the queue is empty. The empty terminating chunk is itself written
        // first, so completion fires only on the call after it.
        byte[] poll = this.pendingChunks.poll();
        if (poll == null) {
            unit = null;
        } else {
            BluetoothGattCharacteristic characteristic = bluetoothGatt.getService(this.serviceUuid).getCharacteristic(this.characteristicUuid);
            Intrinsics.checkNotNullExpressionValue(characteristic, "gatt.getService(serviceU\u2026istic(characteristicUuid)");
            characteristic.setValue(poll);
            bluetoothGatt.writeCharacteristic(characteristic);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            this.onWritten.invoke(BluetoothError.OK);
        }
    }
}
