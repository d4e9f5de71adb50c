/*
 * Builds both FirstPair and SecondPair, which share a layout of two optional ints; kind chooses
 * which message type build, clone, mergeFromInput and mergeFromMessage work with. Values arrive
 * through mergeFirstPair or mergeSecondPair, which copy only fields whose presence bit is set and
 * append the unknown bytes. They leave through buildFirstPair or buildSecondPair, which copy the
 * values and presence bits into a new message. NestedMessageBuilder and the message classes'
 * toBuilder methods use these explicit methods directly.
 */
package crypto.keyproto;

import com.google.crypto.tink.shaded.protobuf.l1_2;

import protolite.CodedInput;
import protolite.ExtensionRegistry;
import protolite.GeneratedMessage;
import protolite.InvalidMessageException;
import protolite.MessageBuilder;
import protolite.ProtoBuilder;
import protolite.ProtoMessage;

public final class PairBuilder extends MessageBuilder {
    /**
     * Presence mask for both message types: bit 1 is firstValue, bit 2 is secondValue.
     */
    public int bitField;
    public int firstValue;
    public int secondValue;
    // 0 builds a FirstPair, any other value a SecondPair
    public final int kind;

    public PairBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public final ProtoMessage build() {
        // An uninitialized result throws instead of being returned.
        switch (kind) {
            case 0: {
                FirstPair buildFirstPair = buildFirstPair();
                if (buildFirstPair.isInitialized()) {
                    return buildFirstPair;
                }
                throw new l1_2();
            }
            default: {
                SecondPair buildSecondPair = buildSecondPair();
                if (buildSecondPair.isInitialized()) {
                    return buildSecondPair;
                }
                throw new l1_2();
            }
        }
    }

    @Override
    public final Object clone() {
        // The clone rebuilds through a snapshot message and a fresh builder of the matching type,
        // so any nonzero kind becomes 1 in the copy.
        switch (kind) {
            case 0:
                PairBuilder pairBuilder = new PairBuilder(0);
                pairBuilder.mergeFirstPair(buildFirstPair());
                return pairBuilder;
            default:
                PairBuilder pairBuilder2 = new PairBuilder(1);
                pairBuilder2.mergeSecondPair(buildSecondPair());
                return pairBuilder2;
        }
    }

    @Override
    public final ProtoBuilder mergeFromInput(CodedInput input, ExtensionRegistry registry) throws InvalidMessageException {
        // Each branch parses a whole message of the builder's type and then merges it. On a parse
        // error, the partial message carried by the exception is merged before the error is
        // rethrown, so fields read so far are kept.
        switch (kind) {
            case 0:
                FirstPair firstPair = null;
                try {
                    try {
                        firstPair = (FirstPair) FirstPair.PARSER.parsePartial(input, registry);
                    } catch (InvalidMessageException e) {
                        firstPair = (FirstPair) e.unfinishedMessage;
                        throw e;
                    }
                } catch (Throwable th) {
                    if (firstPair != null) {
                        mergeFirstPair(firstPair);
                    }
                    throw th;
                }
                mergeFirstPair(firstPair);
                return this;
            default:
                SecondPair secondPair = null;
                try {
                    try {
                        secondPair = (SecondPair) SecondPair.PARSER.parsePartial(input, registry);
                    } catch (InvalidMessageException e2) {
                        secondPair = (SecondPair) e2.unfinishedMessage;
                        throw e2;
                    }
                } catch (Throwable th2) {
                    if (secondPair != null) {
                        mergeSecondPair(secondPair);
                    }
                    throw th2;
                }
                mergeSecondPair(secondPair);
                return this;
        }
    }

    @Override
    public final MessageBuilder mergeFromMessage(GeneratedMessage message) {
        switch (kind) {
            case 0:
                // The cast throws ClassCastException when the message type does not match kind.
                mergeFirstPair((FirstPair) message);
                return this;
            default:
                mergeSecondPair((SecondPair) message);
                return this;
        }
    }

    public final FirstPair buildFirstPair() {
        // Both values are copied even when unset, but only set bits reach the message's mask.
        // Example: bitField 2 with firstValue 7 and secondValue 9 gives mask 2, so only 9 is
        // serialized.
        FirstPair firstPair = new FirstPair(this);
        int i = 1;
        int i2 = this.bitField;
        if ((i2 & 1) != 1) {
            i = 0;
        }
        firstPair.firstValue = this.firstValue;
        if ((i2 & 2) == 2) {
            i |= 2;
        }
        firstPair.secondValue = this.secondValue;
        firstPair.bitField = i;
        return firstPair;
    }

    public final SecondPair buildSecondPair() {
        SecondPair secondPair = new SecondPair(this);
        int i = 1;
        int i2 = this.bitField;
        if ((i2 & 1) != 1) {
            i = 0;
        }
        secondPair.firstValue = this.firstValue;
        if ((i2 & 2) == 2) {
            i |= 2;
        }
        secondPair.secondValue = this.secondValue;
        secondPair.bitField = i;
        return secondPair;
    }

    public final void mergeFirstPair(FirstPair firstPair) {
        // Merging the shared default changes nothing.
        if (firstPair == FirstPair.DEFAULT_INSTANCE) {
            return;
        }
        int i = firstPair.bitField;
        // Only present fields overwrite: merging a message with mask 1 sets firstValue and leaves
        // secondValue and bit 2 as they were.
        if ((i & 1) == 1) {
            int i2 = firstPair.firstValue;
            this.bitField = 1 | this.bitField;
            this.firstValue = i2;
        }
        if ((i & 2) == 2) {
            int i4 = firstPair.secondValue;
            this.bitField |= 2;
            this.secondValue = i4;
        }
        // Unknown bytes are appended, never replaced.
        this.unknownFields = this.unknownFields.concat(firstPair.unknownFields);
    }

    /**
     * Same merge rules as mergeFirstPair, applied to a SecondPair.
     */
    public final void mergeSecondPair(SecondPair secondPair) {
        if (secondPair == SecondPair.DEFAULT_INSTANCE) {
            return;
        }
        int i = secondPair.bitField;
        if ((i & 1) == 1) {
            int i2 = secondPair.firstValue;
            this.bitField = 1 | this.bitField;
            this.firstValue = i2;
        }
        if ((i & 2) == 2) {
            int i4 = secondPair.secondValue;
            this.bitField |= 2;
            this.secondValue = i4;
        }
        this.unknownFields = this.unknownFields.concat(secondPair.unknownFields);
    }
}
