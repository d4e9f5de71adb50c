/*
 * Accumulates five optional sub-messages, one FirstPair and four SecondPair, and produces
 * NestedMessage instances from them. newInstance starts every field at the shared defaults.
 * mergeNestedMessage folds in another message field by field, and buildNested copies the current
 * fields and presence mask into a new NestedMessage. Parsing goes through NestedMessage.PARSER and
 * then merges, so input merges, message merges and clone all end in mergeNestedMessage. Bits 1, 2,
 * 4, 8 and 16 of bitField mark the first through fifth fields as present.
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

public final class NestedMessageBuilder extends MessageBuilder {
    public int bitField;
    public FirstPair firstField;
    public SecondPair secondField;
    public SecondPair thirdField;
    public SecondPair fourthField;
    public SecondPair fifthField;

    /**
     * Use this factory rather than the plain constructor, which leaves all five fields null;
     * buildNested would copy those nulls into the message.
     */
    public static NestedMessageBuilder newInstance() {
        NestedMessageBuilder nestedMessageBuilder = new NestedMessageBuilder();
        nestedMessageBuilder.firstField = FirstPair.DEFAULT_INSTANCE;
        SecondPair defaultInstance = SecondPair.DEFAULT_INSTANCE;
        nestedMessageBuilder.secondField = defaultInstance;
        nestedMessageBuilder.thirdField = defaultInstance;
        nestedMessageBuilder.fourthField = defaultInstance;
        nestedMessageBuilder.fifthField = defaultInstance;
        return nestedMessageBuilder;
    }

    @Override
    public final ProtoMessage build() {
        // Returns the built message only when it reports itself initialized; otherwise it throws.
        NestedMessage buildNested = buildNested();
        if (buildNested.isInitialized()) {
            return buildNested;
        }
        throw new l1_2();
    }

    @Override
    public final Object clone() {
        // The copy is made by building a snapshot and merging it into a fresh default builder, so
        // presence bits and unknown bytes carry over.
        NestedMessageBuilder newInstance = newInstance();
        newInstance.mergeNestedMessage(buildNested());
        return newInstance;
    }

    @Override
    public final ProtoBuilder mergeFromInput(CodedInput input, ExtensionRegistry registry) throws InvalidMessageException {
        NestedMessage nestedMessage = null;
        try {
            try {
                // On a parse error, the partial message attached to the exception is merged and
                // the error is then rethrown, so fields read before the failure still land in this
                // builder.
                nestedMessage = (NestedMessage) NestedMessage.PARSER.parsePartial(input, registry);
            } catch (InvalidMessageException e) {
                nestedMessage = (NestedMessage) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable th) {
            if (nestedMessage != null) {
                mergeNestedMessage(nestedMessage);
            }
            throw th;
        }
        mergeNestedMessage(nestedMessage);
        return this;
    }

    @Override
    public final MessageBuilder mergeFromMessage(GeneratedMessage message) {
        mergeNestedMessage((NestedMessage) message);
        return this;
    }

    public final NestedMessage buildNested() {
        // The message takes this builder's unknown bytes through its constructor. All five fields
        // are copied even when their bit is clear, but only set bits reach the message's mask.
        // Example: bitField 5 gives mask 5, with the first and third fields present.
        NestedMessage nestedMessage = new NestedMessage(this);
        int i = 1;
        int i2 = this.bitField;
        if ((i2 & 1) != 1) {
            i = 0;
        }
        nestedMessage.firstField = this.firstField;
        if ((i2 & 2) == 2) {
            i |= 2;
        }
        nestedMessage.secondField = this.secondField;
        if ((i2 & 4) == 4) {
            i |= 4;
        }
        nestedMessage.thirdField = this.thirdField;
        if ((i2 & 8) == 8) {
            i |= 8;
        }
        nestedMessage.fourthField = this.fourthField;
        if ((i2 & 16) == 16) {
            i |= 16;
        }
        nestedMessage.fifthField = this.fifthField;
        nestedMessage.bitField = i;
        return nestedMessage;
    }

    public final void mergeNestedMessage(NestedMessage nestedMessage) {
        // Merging the shared default is a no-op; the check is by identity, not equality.
        if (nestedMessage == NestedMessage.DEFAULT_INSTANCE) {
            return;
        }
        if ((nestedMessage.bitField & 1) == 1) {
            FirstPair firstPair = nestedMessage.firstField;
            // If this builder has no value yet or still holds the default, the incoming
            // sub-message is taken by reference. Otherwise both go through a kind-0 builder, where
            // the incoming set fields overwrite and the unknown bytes are concatenated.
            if ((this.bitField & 1) != 1 || this.firstField == FirstPair.DEFAULT_INSTANCE) {
                this.firstField = firstPair;
            } else {
                PairBuilder pairBuilder = new PairBuilder(0);
                pairBuilder.mergeFirstPair(this.firstField);
                pairBuilder.mergeFirstPair(firstPair);
                this.firstField = pairBuilder.buildFirstPair();
            }
            this.bitField |= 1;
        }
        if ((nestedMessage.bitField & 2) == 2) {
            SecondPair secondPair = nestedMessage.secondField;
            if ((this.bitField & 2) != 2 || this.secondField == SecondPair.DEFAULT_INSTANCE) {
                this.secondField = secondPair;
            } else {
                // Same rule for a SecondPair field, with SecondPair.newBuilder seeding a kind-1
                // builder from the current value.
                PairBuilder newBuilder = SecondPair.newBuilder(this.secondField);
                newBuilder.mergeSecondPair(secondPair);
                this.secondField = newBuilder.buildSecondPair();
            }
            this.bitField |= 2;
        }
        if ((nestedMessage.bitField & 4) == 4) {
            SecondPair secondPair2 = nestedMessage.thirdField;
            if ((this.bitField & 4) != 4 || this.thirdField == SecondPair.DEFAULT_INSTANCE) {
                this.thirdField = secondPair2;
            } else {
                PairBuilder newBuilder2 = SecondPair.newBuilder(this.thirdField);
                newBuilder2.mergeSecondPair(secondPair2);
                this.thirdField = newBuilder2.buildSecondPair();
            }
            this.bitField |= 4;
        }
        if ((nestedMessage.bitField & 8) == 8) {
            SecondPair secondPair3 = nestedMessage.fourthField;
            if ((this.bitField & 8) != 8 || this.fourthField == SecondPair.DEFAULT_INSTANCE) {
                this.fourthField = secondPair3;
            } else {
                PairBuilder newBuilder3 = SecondPair.newBuilder(this.fourthField);
                newBuilder3.mergeSecondPair(secondPair3);
                this.fourthField = newBuilder3.buildSecondPair();
            }
            this.bitField |= 8;
        }
        if ((nestedMessage.bitField & 16) == 16) {
            SecondPair secondPair4 = nestedMessage.fifthField;
            if ((this.bitField & 16) != 16 || this.fifthField == SecondPair.DEFAULT_INSTANCE) {
                this.fifthField = secondPair4;
            } else {
                PairBuilder newBuilder4 = SecondPair.newBuilder(this.fifthField);
                newBuilder4.mergeSecondPair(secondPair4);
                this.fifthField = newBuilder4.buildSecondPair();
            }
            this.bitField |= 16;
        }
        // Unknown bytes accumulate, with this builder's first and then the merged message's.
        this.unknownFields = this.unknownFields.concat(nestedMessage.unknownFields);
    }
}
