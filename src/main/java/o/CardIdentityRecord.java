/*
 * Holds a two-field message, an int in field 1 and a nested CardIdentity in field 2, and reads and
 * writes it in protobuf wire layout. Parsing starts in LiteMessage.parseFrom with the shared
 * default instance and reaches dynamicMethod's MERGE_FROM_STREAM case. writeTo and
 * getSerializedSize both leave out any field that still holds its default, zero or null. The
 * Builder calls copyOnWrite before each change. It also has a static counter-based uid lookup that
 * touches no message state.
 */
package o;

import java.io.IOException;

public final class CardIdentityRecord
        extends LiteMessage<CardIdentityRecord, CardIdentityRecord.Builder>
        implements MessageOrBuilder {
    /**
     * Shared empty, frozen message. Builders and the parser start from it, and several
     * dynamicMethod cases return it.
     */
    private static final CardIdentityRecord DEFAULT_INSTANCE;
    /**
     * Created lazily in GET_PARSER under double-checked locking. volatile makes the assigned
     * reference visible to other threads.
     */
    private static volatile MessageParser<CardIdentityRecord> PARSER;
    public int value_;
    public CardIdentity cardIdentity_;

    static {
        CardIdentityRecord instance = new CardIdentityRecord();
        DEFAULT_INSTANCE = instance;
        // Freezing the default means any writer has to copy it first.
        instance.makeImmutable();
    }

    private CardIdentityRecord() {
    }

    public static CardIdentityRecord parseFrom(ByteData input) {
        return LiteMessage.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CardIdentityRecord.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public void writeTo(CodedOutput output) {
        // Zero is the default, so it is not written, and a reader that finds field 1 missing sees
        // 0.
        if (value_ != 0) {
            output.writeInt(1, value_);
        }
        if (cardIdentity_ != null) {
            output.writeMessage(2, cardIdentity_ == null ? CardIdentity.getDefaultInstance() : cardIdentity_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. After the first call the total is cached,
        // so it relies on the fields not changing afterwards.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        if (value_ != 0) {
            total = 0 + CodedOutput.computeIntSize(1, value_);
        }
        if (cardIdentity_ != null) {
            total += CodedOutput.computeMessageSize(2, cardIdentity_ == null ? CardIdentity.getDefaultInstance() : cardIdentity_);
        }
        memoizedSize = total;
        return total;
    }

    @Override
    public Object dynamicMethod(LiteMessage.Operation operation, Object left, Object right) {
        switch (operation) {
            case NEW_MUTABLE_INSTANCE:
                return new CardIdentityRecord();
            case NEW_BUILDER:
                return new Builder((byte) 0);
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case VISIT:
                LiteMessage.Visitor visitor =
                        (LiteMessage.Visitor) left;
                CardIdentityRecord other =
                        (CardIdentityRecord) right;
                // Each value is passed with a flag saying whether it is non-zero, and the visitor
                // uses the flags to decide which side to keep.
                value_ = visitor.visitInt(
                        value_ != 0,
                        value_,
                        other.value_ != 0,
                        other.value_);
                cardIdentity_ = visitor.visitMessage(cardIdentity_, other.cardIdentity_);
                LiteMessage.MergeVisitor instanceMarker =
                        LiteMessage.MergeVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInput input = (CodedInput) left;
                ExtensionRegistry extensions = (ExtensionRegistry) right;
                // Tags are read until tag 0 (end of input) or until skipField returns false. Both
                // exits end the merge.
                while (true) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            return DEFAULT_INSTANCE;
                        }
                        // Tag 8 is field 1 as a varint (1<<3|0). Tag 18 is field 2 as a
                        // length-delimited message (2<<3|2).
                        if (tag == 8) {
                            value_ = input.readInt();
                        } else if (tag == 18) {
                            CardIdentity.Builder existing;
                            // If field 2 appears more than once, the earlier value becomes a
                            // builder and the newly read message is merged over it. Later data
                            // wins field by field, and fields set only earlier are kept.
                            if (cardIdentity_ != null) {
                                existing = (CardIdentity.Builder) cardIdentity_.toBuilder();
                            } else {
                                existing = null;
                            }
                            cardIdentity_ = input.readMessage(CardIdentity.parser(), extensions);
                            if (existing != null) {
                                existing.mergeFrom(cardIdentity_);
                                cardIdentity_ = (CardIdentity) existing.buildPartial();
                            }
                        } else if (!input.skipField(tag)) {
                            return DEFAULT_INSTANCE;
                        }
                    } catch (InvalidMessageException error) {
                        // The partly filled message is attached to the error, and the error is
                        // wrapped unchecked because dynamicMethod declares no checked exceptions.
                        error.unfinishedMessage = this;
                        throw new RuntimeException(error);
                    } catch (IOException error) {
                        // A plain I/O failure is first turned into InvalidMessageException so
                        // callers see a single error type.
                        InvalidMessageException runtime = new InvalidMessageException(error.getMessage());
                        runtime.unfinishedMessage = this;
                        throw new RuntimeException(runtime);
                    }
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (CardIdentityRecord.class) {
                        if (PARSER == null) {
                            PARSER = new LiteMessage.DefaultParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder
            extends LiteMessage.MessageBuilder<CardIdentityRecord, CardIdentityRecord.Builder>
            implements MessageOrBuilder {
        public static int cachedUid;
        public static int counter;

        private Builder() {
            super(CardIdentityRecord.DEFAULT_INSTANCE);
        }

        /**
         * The byte argument is ignored. NEW_BUILDER reaches the private constructor through this
         * one.
         */
        Builder(byte priority) {
            this();
        }

        public Builder clearValue() {
            // Copying first keeps the shared or frozen instance the builder started from
            // unchanged.
            copyOnWrite();
            ((CardIdentityRecord) instance).value_ = 0;
            return this;
        }

        public Builder setCardIdentity(CardIdentity value) {
            copyOnWrite();
            ((CardIdentityRecord) instance).cardIdentity_ = value;
            return this;
        }

        /**
         * counter grows on every call, starting from 0, and the uid is re-read only when counter %
         * 9378170 == 0. With counter at 0 the call fetches myUid. For counter 1 through 9378169
         * the cached value is returned, and the next fetch happens at 9378170.
         */
        public static int currentUid() {
            int current = counter;
            int uid = current % 9378170;
            counter = current + 1;
            if (uid == 0) {
                uid = android.os.Process.myUid();
                cachedUid = uid;
            }
            return cachedUid;
        }
    }
}
