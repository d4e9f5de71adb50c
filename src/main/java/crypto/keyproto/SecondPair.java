/*
 * Holds a message with the same layout as FirstPair: two optional int32 fields numbered 1 and 2,
 * plus unrecognized bytes kept as they came. It is built by PairBuilder with kind 1 or parsed from
 * a tagged stream. A presence mask decides which fields are sized and written, and the size is
 * cached after its first computation. newBuilder seeds a builder from an existing message, and
 * NestedMessageBuilder uses it when merging into a sub-message that is already set.
 * DEFAULT_INSTANCE is the shared empty message that merge code skips by identity.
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

public final class SecondPair extends GeneratedMessage {
    public static final MessageParser PARSER = new MessageParser(25);
    public static final SecondPair DEFAULT_INSTANCE;
    /**
     * Bit 1 marks firstValue as present and bit 2 marks secondValue; a clear bit means the field
     * is neither sized nor written.
     */
    public int bitField;
    public int firstValue;
    /**
     * -1 means not yet computed, 1 means true, 0 means false.
     */
    public byte memoizedIsInitialized;
    /**
     * Stays -1 until the first getSerializedSize call; later field changes are not reflected.
     */
    public int memoizedSerializedSize;
    public int secondValue;
    public final ByteString unknownFields;

    public SecondPair() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteString.EMPTY;
    }

    public SecondPair(MessageBuilder messageBuilder) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = messageBuilder.unknownFields;
    }

    /**
     * Returns a kind-1 builder holding only this message's set fields and unknown bytes, ready for
     * further merges and buildSecondPair.
     */
    public static PairBuilder newBuilder(SecondPair secondPair) {
        PairBuilder pairBuilder = new PairBuilder(1);
        pairBuilder.mergeSecondPair(secondPair);
        return pairBuilder;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // With no required fields, the first call records 1 and returns true.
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
        if ((this.bitField & 1) == 1) {
            i = 0 + CodedOutput.computeInt32Size(1, this.firstValue);
        } else {
            i = 0;
        }
        // Example: with both bits set and values 1 and 2, each field is 2 bytes, so the total is 4
        // plus the unknown-byte length.
        if ((this.bitField & 2) == 2) {
            i += CodedOutput.computeInt32Size(2, this.secondValue);
        }
        int size = this.unknownFields.size() + i;
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final ProtoBuilder newBuilderForType() {
        return new PairBuilder(1);
    }

    @Override
    public final ProtoBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    public final void writeTo(CodedOutput output) {
        // Fills the size cache before writing.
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
        SecondPair secondPair = new SecondPair();
        DEFAULT_INSTANCE = secondPair;
        secondPair.firstValue = 0;
        secondPair.secondValue = 0;
    }

    /**
     * Parses until tag 0 or until skipField returns false. Tag 8 is field 1 varint and tag 16 is
     * field 2 varint, and a repeated field keeps its last value.
     */
    public SecondPair(CodedInput input) throws InvalidMessageException {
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
            // The partial message travels with the exception, so PairBuilder.mergeFromInput can
            // merge what was read.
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
                // Assigned on success and on every failure path; a flush error is swallowed.
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
        }
    }
}
