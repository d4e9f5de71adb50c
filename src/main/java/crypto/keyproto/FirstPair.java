/*
 * Holds a message with two optional int32 fields, numbered 1 and 2, and keeps any unrecognized
 * bytes as they came. Instances come from the parsing constructor, which reads a tagged stream, or
 * from PairBuilder through the builder constructor. bitField records which fields are present.
 * getSerializedSize and writeTo count and emit only those fields, then the unknown bytes. The size
 * is computed once and cached, and DEFAULT_INSTANCE is the shared empty message that merge code
 * compares against by identity.
 */
package crypto.keyproto;

import java.io.IOException;

import protolite.ByteString;
import protolite.ByteStringOutput;
import protolite.CodedInput;
import protolite.CodedOutput;
import protolite.GeneratedMessage;
import protolite.InvalidMessageException;
import protolite.MessageBuilder;
import protolite.ProtoBuilder;

import protoparse.MessageParser;

public final class FirstPair extends GeneratedMessage {
    public static final MessageParser PARSER = new MessageParser(24);
    /**
     * Shared empty message with no presence bits set; PairBuilder.mergeFirstPair returns at once
     * when handed exactly this object.
     */
    public static final FirstPair DEFAULT_INSTANCE;
    /**
     * Presence mask: bit 1 means firstValue was set, bit 2 means secondValue was set; a field
     * whose bit is clear is neither counted nor written, whatever its value.
     */
    public int bitField;
    public int firstValue;
    /**
     * Tri-state cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
     */
    public byte memoizedIsInitialized;
    /**
     * Byte length cached by getSerializedSize, -1 until its first call; field changes made after
     * that call are not reflected in it.
     */
    public int memoizedSerializedSize;
    public int secondValue;
    public final ByteString unknownFields;

    public FirstPair() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteString.EMPTY;
    }

    public FirstPair(MessageBuilder messageBuilder) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = messageBuilder.unknownFields;
    }

    @Override
    public final boolean isInitialized() {
        // There are no required fields to check, so the first call just records 1 and returns
        // true.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int i;
        int i2 = this.memoizedSerializedSize;
        if (i2 != -1) {
            return i2;
        }
        // Example: with only bit 1 set and firstValue 5, the field costs one tag byte plus one
        // varint byte, 2, and the unknown-byte length is added to that.
        if ((this.bitField & 1) == 1) {
            i = 0 + CodedOutput.computeInt32Size(1, this.firstValue);
        } else {
            i = 0;
        }
        if ((this.bitField & 2) == 2) {
            i += CodedOutput.computeInt32Size(2, this.secondValue);
        }
        int size = this.unknownFields.size() + i;
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final ProtoBuilder newBuilderForType() {
        return new PairBuilder(0);
    }

    @Override
    public final ProtoBuilder toBuilder() {
        // Seeds a new kind-0 builder with this message's set fields and unknown bytes.
        PairBuilder pairBuilder = new PairBuilder(0);
        pairBuilder.mergeFirstPair(this);
        return pairBuilder;
    }

    @Override
    public final void writeTo(CodedOutput output) {
        // Called only to fill the size cache before anything is written.
        getSerializedSize();
        if ((this.bitField & 1) == 1) {
            output.writeInt32(1, this.firstValue);
        }
        if ((this.bitField & 2) == 2) {
            output.writeInt32(2, this.secondValue);
        }
        output.writeRawBytes(this.unknownFields);
    }

    static {
        FirstPair firstPair = new FirstPair();
        DEFAULT_INSTANCE = firstPair;
        firstPair.firstValue = 0;
        firstPair.secondValue = 0;
    }

    /**
     * Reads tags until tag 0 ends the input or skipField returns false; the last occurrence of a
     * repeated field wins.
     */
    public FirstPair(CodedInput input) throws InvalidMessageException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.firstValue = 0;
        this.secondValue = 0;
        ByteStringOutput unknownFieldsOutput = new ByteStringOutput();
        CodedOutput codedOutput = CodedOutput.newInstance(unknownFieldsOutput, 1);
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                // Tag 8 is field 1 with varint wire type (1 << 3 | 0), and tag 16 is field 2 (2 <<
                // 3 | 0).
                if (tag == 0) {
                    done = true;
                } else if (tag == 8) {
                    this.bitField = 1 | this.bitField;
                    this.firstValue = input.readInt32();
                } else if (tag == 16) {
                    this.bitField |= 2;
                    this.secondValue = input.readInt32();
                } else if (!input.skipField(tag, codedOutput)) {
                    done = true;
                }
            }
        } catch (InvalidMessageException e) {
            // Attaches the partly filled message so PairBuilder.mergeFromInput can still merge
            // what was read before the failure.
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e2) {
            InvalidMessageException invalidMessageException = new InvalidMessageException(e2.getMessage());
            invalidMessageException.unfinishedMessage = this;
            throw invalidMessageException;
        } finally {
            try {
                codedOutput.flush();
            } catch (IOException unused) {
            } finally {
                // This runs on success and on every failure path, so unknownFields is assigned
                // even on a message handed out through an exception; a flush failure is ignored.
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
        }
    }
}
