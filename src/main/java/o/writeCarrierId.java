/*
 * Implements a three-field message in the style of protobuf-lite generated code: an int, a
 * connection message and a reader message. There is one shared, immutable default instance. A
 * Builder edits its own instance through copyOnWrite. The base class calls invoke to create
 * instances, visit and merge, read from a stream, and get the parser. Output writes only the
 * fields that are set, as field numbers 1, 2 and 3, which match tags 8, 18 and 26 read back in
 * MERGE_FROM_STREAM. The serialized size is cached after the first time it is computed.
 */
package o;

import java.io.IOException;

public final class writeCarrierId extends setSecurityLibraryLoggingLevel<writeCarrierId, writeCarrierId.Builder> implements HostLog {
    /**
     * Shared empty instance created in the static block. Builders start from it, the parser is
     * built around it, and several invoke cases return it.
     */
    private static final writeCarrierId defaultInstance;
    /**
     * Created lazily under the class lock in GET_PARSER. It is volatile so that the unlocked first
     * read sees a fully built parser.
     */
    private static volatile MyIdSignDataResponse<writeCarrierId> parser;
    public abortRetryingNetworkConnection connection;
    public ACR38USBReader1 reader;
    /**
     * Field 1. Zero counts as unset, so a zero value is neither written nor counted in the size.
     */
    public int value;

    private writeCarrierId() {
    }

    public static final class Builder extends setSecurityLibraryLoggingLevel.Builder<writeCarrierId, writeCarrierId.Builder> implements HostLog {
        public static int sampleCounter;
        public static int uidSample;

        /**
         * Used by NEW_BUILDER. The byte argument is ignored and only selects this package-visible
         * constructor.
         */
        Builder(byte b) {
            this();
        }

        private Builder() {
            // Every builder begins from the immutable default instance.
            super(writeCarrierId.defaultInstance);
        }

        public final writeCarrierId.Builder clearValue() {
            // Field 1's cleared state and its unset state are both 0, so after this call the field
            // drops out of the output.
            copyOnWrite();
            ((writeCarrierId) this.instance).value = 0;
            return this;
        }

        public final writeCarrierId.Builder setConnection(abortRetryingNetworkConnection connection) {
            copyOnWrite();
            ((writeCarrierId) this.instance).connection = connection;
            return this;
        }

        public final writeCarrierId.Builder setReader(ACR38USBReader1 reader) {
            copyOnWrite();
            ((writeCarrierId) this.instance).reader = reader;
            return this;
        }

        // Re-reads the process uid once every 7129907 calls and returns the cached value otherwise.
        public static int sampleUid() {
            int count = sampleCounter;
            int remainder = count % 7129907;
            sampleCounter = count + 1;
            if (remainder != 0) {
                return uidSample;
            }
            return uidSample = android.os.Process.myUid();
        }
    }

    public static writeCarrierId.Builder newBuilder() {
        // Starts from the default instance, so every field begins unset.
        return defaultInstance.toBuilder();
    }

    public static writeCarrierId parseFrom(buildVersion version) {
        return setSecurityLibraryLoggingLevel.parseFrom(defaultInstance, version);
    }

    static {
        writeCarrierId instance = new writeCarrierId();
        defaultInstance = instance;
        // Frozen right after creation, because builders, the parser and invoke all share this one
        // object.
        instance.makeImmutable();
    }

    @Override
    public final void writeTo(scanForUicc output) {
        // Writes fields in field-number order and leaves out unset ones: a zero int or a null
        // message.
        int i = this.value;
        if (i != 0) {
            output.writeInt(1, i);
        }
        if (this.connection != null) {
            abortRetryingNetworkConnection connection = this.connection;
            if (connection == null) {
                connection = abortRetryingNetworkConnection.getDefaultInstance();
            }
            output.writeMessage(2, connection);
        }
        if (this.reader != null) {
            ACR38USBReader1 reader = this.reader;
            if (reader == null) {
                reader = ACR38USBReader1.getDefaultInstance();
            }
            output.writeMessage(3, reader);
        }
    }

    @Override
    public final int getSerializedSize() {
        int memoized = this.memoizedSize;
        // -1 means the size has not been computed yet. Once the size is stored at the end of this
        // method, later calls return it directly.
        if (memoized != -1) {
            return memoized;
        }
        // Example: with only value set, the size is just computeIntSize(1, value). A zero value
        // adds nothing.
        int size = this.value != 0 ? 0 + scanForUicc.computeIntSize(1, this.value) : 0;
        if (this.connection != null) {
            abortRetryingNetworkConnection connection = this.connection;
            if (connection == null) {
                connection = abortRetryingNetworkConnection.getDefaultInstance();
            }
            size += scanForUicc.computeMessageSize(2, connection);
        }
        if (this.reader != null) {
            ACR38USBReader1 reader = this.reader;
            if (reader == null) {
                reader = ACR38USBReader1.getDefaultInstance();
            }
            size += scanForUicc.computeMessageSize(3, reader);
        }
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final Object invoke(setSecurityLibraryLoggingLevel.Operation operation, Object arg0, Object arg1) {
        switch (operation) {
            // Cases that break instead of returning fall through to the final return of the
            // default instance. Unknown operations throw.
            case NEW_MUTABLE_INSTANCE:
                return new writeCarrierId();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new writeCarrierId.Builder((byte) 0);
            case VISIT: {
                setSecurityLibraryLoggingLevel.Visitor visitor = (setSecurityLibraryLoggingLevel.Visitor) arg0;
                writeCarrierId other = (writeCarrierId) arg1;
                // The int field has no separate presence bit, so each side's presence flag is
                // derived from whether its value is nonzero.
                this.value = visitor.visitInt(this.value != 0, this.value, other.value != 0, other.value);
                this.connection = visitor.visitMessage(this.connection, other.connection);
                this.reader = visitor.visitMessage(this.reader, other.reader);
                setSecurityLibraryLoggingLevel.MergeVisitor mergeVisitor = setSecurityLibraryLoggingLevel.MergeVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                approvedLogMessageFromJNI input = (approvedLogMessageFromJNI) arg0;
                closeACR38IdentitySource registry = (closeACR38IdentitySource) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left by 3 plus the wire type. 8 is
                        // field 1 as a varint, 18 and 26 are fields 2 and 3 as length-delimited
                        // data, and 0 means end of input.
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.value = input.readInt();
                                continue;
                            }
                            if (tag == 18) {
                                setSecurityLibraryLoggingLevel.Builder builder = null;
                                if (this.connection != null) {
                                    builder = (abortRetryingNetworkConnection.Builder) this.connection.toBuilder();
                                }
                                // The parsed message replaces the field first. If a value was
                                // already present, the new one is merged onto the old value's
                                // builder, so a repeated field 2 is combined with the earlier one
                                // rather than overwriting it.
                                abortRetryingNetworkConnection connection = this.connection = input.readMessage(abortRetryingNetworkConnection.parser(), registry);
                                if (builder != null) {
                                    builder.mergeFrom(connection);
                                    this.connection = (abortRetryingNetworkConnection) builder.buildPartial();
                                }
                                continue;
                            }
                            if (tag == 26) {
                                setSecurityLibraryLoggingLevel.Builder builder = null;
                                if (this.reader != null) {
                                    builder = (ACR38USBReader1.Builder) this.reader.toBuilder();
                                }
                                ACR38USBReader1 reader = this.reader = input.readMessage(ACR38USBReader1.parser(), registry);
                                if (builder != null) {
                                    builder.mergeFrom(reader);
                                    this.reader = (ACR38USBReader1) builder.buildPartial();
                                }
                                continue;
                            }
                            // Unknown tags are skipped. A false return from skipField ends the
                            // loop, just as tag 0 does.
                            if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (registerTactivoIdentitySource e) {
                        // The partly merged message is attached to the exception before it is
                        // wrapped in an unchecked one, since invoke declares no checked
                        // exceptions.
                        e.unfinishedMessage = this;
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // A plain I/O failure is turned into the same parse exception type,
                        // keeping its message text and the partial result.
                        registerTactivoIdentitySource exception = new registerTactivoIdentitySource(e.getMessage());
                        exception.unfinishedMessage = this;
                        throw new RuntimeException(exception);
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: later calls skip the lock, and at most one parser is
                // ever created.
                if (parser == null) {
                    synchronized (writeCarrierId.class) {
                        if (parser == null) {
                            parser = new setSecurityLibraryLoggingLevel.DefaultParser<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE both end here and return the shared default
        // instance.
        return defaultInstance;
    }
}
