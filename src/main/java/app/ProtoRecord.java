/*
 * A lite protocol-buffer message with three fields: an int32 number (field 1), a nested SubMessage
 * (field 2) and a byte block (field 3). Builder starts from the immutable default instance, and
 * each setter calls ensureMutable before writing to the builder's message. Generic work such as
 * parsing, merging and making builders goes through LiteMessage, which calls dispatch with an
 * Operation; dispatch answers each one for this type. Serialization skips fields at their default
 * values, and serializedSize caches its result in cachedSize.
 */
package app;

import java.io.IOException;

public final class ProtoRecord extends LiteMessage<ProtoRecord, ProtoRecord.Builder> implements MessageLike {
    public int number;
    public SubMessage nested;
    /**
     * Defaults to ByteBlock.EMPTY rather than null, so writeTo and serializedSize can call size()
     * without a null check.
     */
    public ByteBlock data = ByteBlock.EMPTY;
    /**
     * Shared immutable prototype made in the static block; newBuilder, parseFrom and the parser
     * all start from it.
     */
    private static final ProtoRecord DEFAULT_INSTANCE;
    /**
     * Created lazily by GET_PARSER with double-checked locking; volatile so other threads see a
     * fully built parser.
     */
    private static volatile MessageParser<ProtoRecord> parserInstance;

    public static final class Builder extends LiteMessage.BaseBuilder<ProtoRecord, ProtoRecord.Builder> implements MessageLike {
        private Builder() {
            super(ProtoRecord.DEFAULT_INSTANCE);
        }

        public final Builder clearNumber() {
            ensureMutable();
            ((ProtoRecord) this.message).number = 0;
            return this;
        }

        public final Builder setNested(SubMessage subMessage) {
            ensureMutable();
            ((ProtoRecord) this.message).nested = subMessage;
            return this;
        }

        public final Builder setData(ByteBlock bytes) {
            ensureMutable();
            ((ProtoRecord) this.message).data = bytes;
            return this;
        }
    }

    static {
        ProtoRecord defaultInstance = new ProtoRecord();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    private ProtoRecord() {
    }

    @Override
    public final void writeTo(ProtoWriter writer) {
        // Fields are written in field-number order and only when set: a zero number, null nested
        // or empty data writes nothing, so a fresh record serializes to zero bytes.
        int value = this.number;
        if (value != 0) {
            writer.writeInt32(1, value);
        }
        SubMessage subMessage = this.nested;
        if (subMessage != null) {
            if (subMessage == null) {
                subMessage = SubMessage.defaultInstance();
            }
            writer.writeMessage(2, subMessage);
        }
        if (this.data.size() != 0) {
            writer.writeBytes(3, this.data);
        }
    }

    @Override
    public final int serializedSize() {
        // -1 marks the size as not yet computed; once cached, the value is returned as-is on later
        // calls.
        int cached = this.cachedSize;
        if (cached != -1) {
            return cached;
        }
        int value = this.number;
        // Example: with number 0, nested null and data empty, size stays 0.
        int size = value != 0 ? 0 + ProtoWriter.int32Size(1, value) : 0;
        SubMessage subMessage = this.nested;
        if (subMessage != null) {
            if (subMessage == null) {
                subMessage = SubMessage.defaultInstance();
            }
            size += ProtoWriter.messageSize(2, subMessage);
        }
        if (this.data.size() != 0) {
            size += ProtoWriter.bytesSize(3, this.data);
        }
        this.cachedSize = size;
        return size;
    }

    public static ProtoRecord parseFrom(ByteBlock bytes) {
        return LiteMessage.parseMessage(DEFAULT_INSTANCE, bytes);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final Object dispatch(LiteMessage.Operation operation, Object arg0, Object arg1) {
        ProtoRecord other;
        switch (operation) {
            case NEW_MUTABLE_INSTANCE:
                return new ProtoRecord();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Merges other into this, field by field, with the visitor choosing each result from
            // whether each side holds a non-default value. Data counts as set when it is not the
            // EMPTY instance itself, compared by identity, not by size.
            case VISIT:
                LiteMessage.Visitor visitor = (LiteMessage.Visitor) arg0;
                other = (ProtoRecord) arg1;
                int value = this.number;
                boolean hasValue = value != 0;
                int otherValue = other.number;
                this.number = visitor.visitInt(hasValue, value, otherValue != 0, otherValue);
                this.nested = visitor.visitMessage(this.nested, other.nested);
                this.data = visitor.visitBytes(this.data != ByteBlock.EMPTY, this.data, other.data != ByteBlock.EMPTY, other.data);
                LiteMessage.MergeVisitor mergeVisitor = LiteMessage.MergeVisitor.INSTANCE;
                return this;
            // Reads tags until end of input (tag 0) or until skipField returns false. A tag is the
            // field number shifted left three bits plus the wire type: 8 is field 1 as a varint,
            // and 18 and 26 are fields 2 and 3, both length-delimited.
            case MERGE_FROM_STREAM:
                ProtoReader reader = (ProtoReader) arg0;
                ExtensionLookup registry = (ExtensionLookup) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = reader.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.number = reader.readInt32();
                                continue;
                            } else if (tag == 18) {
                                // If a nested message is already present, the newly parsed one is
                                // merged into a builder of the old one, so repeated occurrences of
                                // field 2 combine rather than replace.
                                LiteMessage current = this.nested;
                                LiteMessage.BaseBuilder nestedBuilder;
                                if (current != null) {
                                    nestedBuilder = (SubMessage.Builder) current.toBuilder();
                                } else {
                                    nestedBuilder = null;
                                }
                                SubMessage parsed = reader.readMessage(SubMessage.parser(), registry);
                                this.nested = parsed;
                                if (nestedBuilder != null) {
                                    nestedBuilder.mergeFrom(parsed);
                                    this.nested = (SubMessage) nestedBuilder.buildPartial();
                                }
                                continue;
                            } else if (tag == 26) {
                                this.data = reader.readBytes();
                                continue;
                            } else if (reader.skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidMessageException e) {
                        e.partialMessage = this;
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidMessageException wrapped = new InvalidMessageException(e.getMessage());
                        wrapped.partialMessage = this;
                        throw new RuntimeException(wrapped);
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (parserInstance == null) {
                    synchronized (ProtoRecord.class) {
                        if (parserInstance == null) {
                            parserInstance = new LiteMessage.DefaultParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parserInstance;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached from MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE, both of which return the shared
        // default instance.
        return DEFAULT_INSTANCE;
    }
}
