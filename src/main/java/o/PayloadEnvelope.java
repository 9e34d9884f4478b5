/*
 * Lite protobuf-style message with one embedded message field, payload, as field 2. write and
 * serializedSize output that field only when it is set. The operation dispatcher gives LiteMessage
 * new instances, builders, field visiting, stream merging and a lazily created shared parser. The
 * static block makes DEFAULT_INSTANCE immutable. It then serves as the parse prototype and as the
 * builder's base.
 */
package o;

import java.io.IOException;

public final class PayloadEnvelope extends LiteMessage<PayloadEnvelope, PayloadEnvelope.Builder> implements Rbool {
    private static final PayloadEnvelope DEFAULT_INSTANCE = new PayloadEnvelope();
    private static volatile MyIdSignDataResponse<PayloadEnvelope> PARSER;
    public PayloadMessage2 payload;

    private PayloadEnvelope() {
    }

    @Override
    public final void write(MessageWriter writer) {
        if (this.payload != null) {
            writer.read(2, this.payload == null ? PayloadMessage2.getDefaultInstance() : this.payload);
        }
    }

    @Override
    public final int serializedSize() {
        int computeMessageSize;
        // memoizedSize is -1 until the size is computed once; later calls return the cached value.
        if (this.memoizedSize != -1) {
            return this.memoizedSize;
        }
        if (this.payload != null) {
            // Field 2 adds its tag, its length prefix and the payload's own bytes.
            computeMessageSize = MessageWriter.messageSize(2, this.payload == null ? PayloadMessage2.getDefaultInstance() : this.payload);
        } else {
            computeMessageSize = 0;
        }
        this.memoizedSize = computeMessageSize;
        return computeMessageSize;
    }

    public static PayloadEnvelope parseFrom(ByteBlock bytes) {
        return (PayloadEnvelope) LiteMessage.parse(DEFAULT_INSTANCE, bytes);
    }

    @Override
    public final Object write(LiteMessage.Operation operation, Object obj, Object obj2) {
        boolean z = false;
        switch (operation) {
            case NEW_MUTABLE_INSTANCE:
                return new PayloadEnvelope();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder((byte) 0);
            case VISIT:
                LiteMessage.FieldVisitor visitor = (LiteMessage.FieldVisitor) obj;
                PayloadEnvelope other = (PayloadEnvelope) obj2;
                // VISIT lets the visitor choose the resulting payload from this message's field
                // and the other message's field.
                this.payload = (PayloadMessage2) visitor.visitMessage(this.payload, other.payload);
                LiteMessage.MergeVisitor mergeVisitor = LiteMessage.MergeVisitor.read;
                return this;
            case MERGE_FROM_STREAM:
                MessageReader reader = (MessageReader) obj;
                ExtensionLookup extensions = (ExtensionLookup) obj2;
                while (!z) {
                    try {
                        int tag = reader.readTag();
                        if (tag != 0) {
                            // Tag 18 is field 2 with wire type 2, length-delimited: (2 << 3) | 2 =
                            // 18.
                            if (tag == 18) {
                                PayloadMessage2.Builder builder;
                                // If payload is already set, the new one is merged into it through
                                // a builder, so a repeated field 2 merges rather than replaces.
                                if (this.payload != null) {
                                    builder = (PayloadMessage2.Builder) this.payload.toBuilder();
                                } else {
                                    builder = null;
                                }
                                this.payload = (PayloadMessage2) reader.read(PayloadMessage2.read(), extensions);
                                if (builder != null) {
                                    builder.mergeFrom(this.payload);
                                    this.payload = (PayloadMessage2) builder.buildPartial();
                                }
                                continue;
                            }
                            // Unknown fields are skipped. Tag 0, meaning end of input, or a false
                            // result from skipField ends the loop.
                            if (reader.skipField(tag)) {
                                continue;
                            }
                        }
                        z = true;
                    } catch (MessageParseException e) {
                        // Parse errors carry this partly filled message and are rethrown
                        // unchecked; an IOException is first wrapped in MessageParseException.
                        e.read = this;
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        MessageParseException parseException = new MessageParseException(e2.getMessage());
                        parseException.read = this;
                        throw new RuntimeException(parseException);
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked creation under the class lock means one parser is shared; the
                // volatile field publishes it to other threads.
                if (PARSER == null) {
                    synchronized (PayloadEnvelope.class) {
                        if (PARSER == null) {
                            PARSER = new LiteMessage.DefaultParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // Freezes the shared default before it is returned or used as a prototype.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends LiteMessage.BaseBuilder<PayloadEnvelope, Builder> implements Rbool {
        /**
         * The byte argument only selects this package-visible constructor; both constructors start
         * from DEFAULT_INSTANCE.
         */
        Builder(byte b) {
            this();
        }

        private Builder() {
            super(PayloadEnvelope.DEFAULT_INSTANCE);
        }
    }
}
