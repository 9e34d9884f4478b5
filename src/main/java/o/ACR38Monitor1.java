/*
 * Defines a protobuf-lite message that holds an integer id, a byte payload and a nested
 * ConnectionMessage as fields 1, 2 and 3. writeTo and getSerializedSize emit only fields that
 * differ from their defaults, and the size is cached in memoizedSerializedSize. dynamicMethod
 * dispatches object creation, visiting, stream merging and parser lookup on a MethodToInvoke. A
 * shared, frozen DEFAULT_INSTANCE seeds builders and the lazily created parser, and Builder edits
 * its message only after copyOnWrite.
 */
package o;

import java.io.IOException;

public final class ACR38Monitor1 extends
        GeneratedMessageLite<
                ACR38Monitor1, ACR38Monitor1.Builder> implements
        ACR38USBReader {
    /**
     * The payload starts as the empty ByteString rather than null, so writeTo and
     * getSerializedSize can call payload_.size() without a null check.
     */
    private ACR38Monitor1() {
        payload_ = ByteString.EMPTY;
    }

    public int id_;

    public ByteString payload_;

    /**
     * Null means the connection is absent, and field 3 is then left out of the output and out of
     * the size.
     */
    private ConnectionMessage connection_;

    @Override
    public final void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields at their defaults (0, empty bytes, null) are skipped, so a freshly built instance
        // serializes to zero bytes.
        if (id_ != 0) {
            output.write(1, id_);
        }
        if (payload_.size() != 0) {
            output.writeBytes(2, payload_);
        }
        if (connection_ != null) {
            output.writeMessage(3, connection_ == null ? ConnectionMessage.getDefaultInstance() : connection_);
        }
    }

    @Override
    public final int getSerializedSize() {
        // A value of -1 marks the size as not yet computed. Once the size is stored it is returned
        // without recounting, so a later field change would leave it stale.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (id_ != 0) {
            size += CodedOutputStream
                    .IconCompatParcelizer(1, id_);
        }
        if (payload_.size() != 0) {
            size += CodedOutputStream
                    .computeBytesSize(2, payload_);
        }
        if (connection_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, connection_ == null ? ConnectionMessage.getDefaultInstance() : connection_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Parses a new message from data, using DEFAULT_INSTANCE as the template.
     */
    public static ACR38Monitor1 parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    /**
     * Starts from the default instance, so every field begins unset.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ACR38Monitor1();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ACR38Monitor1 other = (ACR38Monitor1) arg1;
                // Each field is passed with flags telling whether it is non-default in this
                // message and in other. The visitor returns the value to keep.
                id_ = visitor.visitInt(id_ != 0, id_,
                        other.id_ != 0, other.id_);
                payload_ = visitor.visitByteString(payload_ != ByteString.EMPTY, payload_,
                        other.payload_ != ByteString.EMPTY, other.payload_);
                connection_ = visitor.visitMessage(connection_, other.connection_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left 3, ORed with the wire type. 8 =
                        // 1<<3|0 is the field 1 varint, 18 = 2<<3|2 is the length-delimited field
                        // 2, and 26 = 3<<3|2 is field 3. Tag 0 marks the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                id_ = input.read();
                                break;
                            case 18:
                                payload_ = input.readBytes();
                                break;
                            case 26: {
                                ConnectionMessage.Builder subBuilder = null;
                                // If a connection was already read, the newly parsed one is merged
                                // into a copy of it. Repeated field-3 entries therefore combine
                                // instead of replacing each other.
                                if (connection_ != null) {
                                    subBuilder = connection_.toBuilder();
                                }
                                connection_ = input.readMessage(ConnectionMessage.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(connection_);
                                    connection_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            default:
                                // Unknown tags are skipped. If skipField returns false (an
                                // end-group tag), the loop stops.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception, which is
                        // rethrown unchecked because dynamicMethod declares no checked exceptions.
                        e.unfinishedMessage = this;
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.unfinishedMessage = this;
                        throw new RuntimeException(wrapped);
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE: {
                break;
            }
            case GET_PARSER: {
                // This uses double-checked locking. The volatile PARSER is read once without the
                // lock and again inside it, so concurrent first calls still create only one
                // parser.
                Parser<ACR38Monitor1> parser = PARSER;
                if (parser == null) {
                    synchronized (ACR38Monitor1.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser = new DefaultInstanceBasedParser<ACR38Monitor1>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
        // This is reached after MERGE_FROM_STREAM completes and for GET_DEFAULT_INSTANCE.
        return DEFAULT_INSTANCE;
    }

    private static final ACR38Monitor1 DEFAULT_INSTANCE;
    static {
        // The default instance is built and frozen at class load, before any builder or parser can
        // reference it.
        ACR38Monitor1 defaultInstance = new ACR38Monitor1();

        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    private static volatile Parser<ACR38Monitor1> PARSER;

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ACR38Monitor1, Builder> implements
            ACR38USBReader {

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder clearId() {
            // copyOnWrite runs before every change so that the message the builder started from is
            // not altered.
            copyOnWrite();
            instance.id_ = 0;
            return this;
        }

        public Builder setPayload(ByteString value) {
            copyOnWrite();
            instance.payload_ = value;
            return this;
        }

        public Builder setConnection(ConnectionMessage value) {
            copyOnWrite();
            instance.connection_ = value;
            return this;
        }

        static public int sequenceNumber;
        static public int threadId;

        // Refreshes the cached thread id only once every 7280156 calls.
        static public int threadId() {
            // sequenceNumber starts at 0, so the first call reads the thread id. The long id is
            // narrowed to int, which keeps only its low 32 bits.
            if (sequenceNumber++ % 7280156 == 0) {
                threadId = (int) Thread.currentThread().getId();
            }
            return threadId;
        }
    }
}
