/*
 * Defines a protobuf-lite message with two enum-coded ints, id_ in field 1 and type_ in field 2,
 * and a byte payload in field 11. writeTo and getSerializedSize emit an enum only when it differs
 * from Curve.UNKNOWN_CURVE.value or HashAlgorithm.UNKNOWN_HASH.value, and the payload only when it
 * is non-empty. The computed size is cached. dynamicMethod dispatches creation, visiting, stream
 * merging and parser lookup. A frozen DEFAULT_INSTANCE backs getDefaultInstance, parser() and
 * every new Builder.
 */
package o;

import java.io.IOException;

public final class ACR38MonitorDeviceTask extends
        GeneratedMessageLite<
                ACR38MonitorDeviceTask, ACR38MonitorDeviceTask.Builder> implements
        ACR38MonitorScanUsbBusRunnable {

    private ACR38MonitorDeviceTask() {
        // Starting the payload as the empty ByteString lets the size checks in writeTo and
        // getSerializedSize run without a null test.
        payload_ = ByteString.EMPTY;
    }

    public int id_;

    public int type_;

    public ByteString payload_;

    @Override
    public final void writeTo(CodedOutputStream output)
            throws IOException {
        // An id equal to UNKNOWN_CURVE's value counts as unset and is not written. The type is
        // checked the same way against UNKNOWN_HASH.
        if (id_ != Curve.UNKNOWN_CURVE.value) {
            output.writeEnum(1, id_);
        }
        if (type_ != HashAlgorithm.UNKNOWN_HASH.value) {
            output.writeEnum(2, type_);
        }
        if (payload_.size() != 0) {
            output.writeBytes(11, payload_);
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        // A cached value other than -1 is returned as is, so a field changed after this point
        // would not be reflected.
        if (size != -1) return size;

        size = 0;
        if (id_ != Curve.UNKNOWN_CURVE.value) {
            size += CodedOutputStream
                    .computeEnumSize(1, id_);
        }
        if (type_ != HashAlgorithm.UNKNOWN_HASH.value) {
            size += CodedOutputStream
                    .computeEnumSize(2, type_);
        }
        // Tag 90 is below 128 and so takes one byte. For example, a 3-byte payload costs 1 tag
        // byte + 1 length byte + 3 data bytes = 5.
        if (payload_.size() != 0) {
            size += CodedOutputStream
                    .computeBytesSize(11, payload_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ACR38MonitorDeviceTask();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new ACR38MonitorDeviceTask.Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ACR38MonitorDeviceTask other = (ACR38MonitorDeviceTask) arg1;
                // Presence here is judged against 0, and the visitor returns the value to keep for
                // each field.
                id_ = visitor.visitInt(id_ != 0, id_,
                        other.id_ != 0, other.id_);
                type_ = visitor.visitInt(type_ != 0, type_,
                        other.type_ != 0, other.type_);
                payload_ = visitor.visitByteString(payload_ != ByteString.EMPTY, payload_,
                        other.payload_ != ByteString.EMPTY, other.payload_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // 8 = 1<<3|0 is the id varint, 16 = 2<<3|0 is the type varint, and 90 =
                        // 11<<3|2 is the length-delimited payload. Tag 0 ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                id_ = input.read();
                                break;
                            case 16:
                                type_ = input.read();
                                break;
                            case 90:
                                payload_ = input.readBytes();
                                break;
                            default:
                                // Unrecognised fields are skipped. If skipField returns false (an
                                // end-group tag), the loop stops.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partial message travels with the exception, which is wrapped
                        // unchecked because dynamicMethod declares no checked exceptions.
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
                // The volatile PARSER is checked once without the lock and again under it, so
                // concurrent first lookups still create a single parser.
                Parser<ACR38MonitorDeviceTask> parser = PARSER;
                if (parser == null) {
                    synchronized (ACR38MonitorDeviceTask.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser = new DefaultInstanceBasedParser<ACR38MonitorDeviceTask>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
        // GET_DEFAULT_INSTANCE and a completed MERGE_FROM_STREAM both end here.
        return DEFAULT_INSTANCE;
    }

    private static final ACR38MonitorDeviceTask DEFAULT_INSTANCE;

    static {
        // The default instance is created and frozen during class initialisation, before
        // getDefaultInstance or any builder can hand it out.
        ACR38MonitorDeviceTask defaultInstance = new ACR38MonitorDeviceTask();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    /**
     * Returns the shared frozen instance, whose fields all hold their defaults.
     */
    public static ACR38MonitorDeviceTask getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Goes through the base class, which leads to the lazily created parser from the GET_PARSER
     * branch.
     */
    public static Parser<ACR38MonitorDeviceTask> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static volatile Parser<ACR38MonitorDeviceTask> PARSER;

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ACR38MonitorDeviceTask, ACR38MonitorDeviceTask.Builder> implements
            ACR38MonitorScanUsbBusRunnable {

        public static int nonce;
        public static int tally;

        /**
         * The constructor is private, so builders come only from the NEW_BUILDER branch.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        // Refreshes the cached memory figure only once every 5669819 calls.
        public static int nonce() {
            // nonce starts at 0, so the first call samples totalMemory. The long byte count is
            // cast to int, which keeps only its low 32 bits.
            if (nonce++ % 5669819 == 0) {
                tally = (int) Runtime.getRuntime().totalMemory();
            }
            return tally;
        }

    }
}
