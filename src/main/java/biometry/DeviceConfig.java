/*
 * Holds a four-field message (an int level, a nested ConfigDetails and two byte strings) in a lite
 * protocol-buffer style, with writing, size computation and parsing. A single dynamicMethod
 * dispatches the generic operations: creating instances and builders, merging through a visitor,
 * reading fields from a stream, and lazily creating the shared parser. A static immutable default
 * instance backs newBuilder, parsing and the parser. The Builder changes its instance through
 * setters that call copyOnWrite first.
 */
package biometry;

import java.io.IOException;

public final class DeviceConfig extends LiteMessage<DeviceConfig, DeviceConfig.Builder> implements LiteMessageOrBuilder {
    /**
     * Created and made immutable in the static block; newBuilder, fromMode and the parser all
     * start from it.
     */
    private static final DeviceConfig DEFAULT_INSTANCE;
    /**
     * Declared volatile so the double-checked creation in GET_PARSER hands other threads a fully
     * built parser.
     */
    private static volatile MessageParser<DeviceConfig> PARSER;
    public int level;
    public ConfigDetails details;
    public Bytes mode;
    public Bytes state;

    /**
     * Byte fields start as Bytes.EMPTY rather than null, and the presence checks below compare
     * against that value.
     */
    private DeviceConfig() {
        this.mode = Bytes.EMPTY;
        this.state = Bytes.EMPTY;
    }

    /**
     * Fields holding their default value (0, null or empty bytes) are not written, so a default
     * message writes nothing.
     */
    @Override
    public final void writeTo(ProtoWriter output) {
        int i = this.level;
        if (i != 0) {
            output.writeInt32(1, i);
        }
        ConfigDetails currentDetails = this.details;
        if (currentDetails != null) {
            if (currentDetails == null) {
                currentDetails = ConfigDetails.getDefaultInstance();
            }
            output.writeMessage(2, currentDetails);
        }
        if (this.mode.size() != 0) {
            output.writeBytes(3, this.mode);
        }
        if (this.state.size() != 0) {
            output.writeBytes(4, this.state);
        }
    }

    @Override
    public final int getSerializedSize() {
        // A cachedSize of -1 means the size has not been computed yet; any other value is returned
        // without recounting.
        int size = this.cachedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        int i = this.level;
        if (i != 0) {
            // The total starts at 0, and each present field adds its encoded size under the same
            // checks as writeTo, so the computed size matches what is written.
            total = 0 + ProtoWriter.computeInt32Size(1, i);
        }

        ConfigDetails currentDetails = this.details;
        if (currentDetails != null) {
            if (currentDetails == null) {
                currentDetails = ConfigDetails.getDefaultInstance();
            }
            total += ProtoWriter.computeMessageSize(2, currentDetails);
        }
        if (this.mode.size() != 0) {
            total += ProtoWriter.computeBytesSize(3, this.mode);
        }
        if (this.state.size() != 0) {
            total += ProtoWriter.computeBytesSize(4, this.state);
        }
        this.cachedSize = total;
        return total;
    }

    public static DeviceConfig fromMode(Bytes value) {
        // Parses a whole serialized message from the given bytes, using the default instance as
        // the prototype.
        return LiteMessage.parseFrom(DEFAULT_INSTANCE, value);
    }

    public static DeviceConfig.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final Object dynamicMethod(LiteMessage.Operation type, Object arg1, Object arg2) {
        boolean hasField = true;
        switch (type) {
            case NEW_MUTABLE_INSTANCE:
                return new DeviceConfig();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new DeviceConfig.Builder((byte) 0);
            case VISIT:
                // arg1 is the visitor that decides how each field combines, and arg2 is the other
                // message; each visit call is told whether this side and the other side hold a
                // non-default value.
                LiteMessage.Visitor visitor = (LiteMessage.Visitor) arg1;
                DeviceConfig other = (DeviceConfig) arg2;
                int i = this.level;
                boolean hasLevel = i != 0;
                int otherLevel = other.level;
                this.level = visitor.visitInt(hasLevel, i, otherLevel != 0, otherLevel);
                this.details = (ConfigDetails) visitor.visitMessage(this.details, other.details);
                // Presence of a byte field is judged by identity with Bytes.EMPTY, not by size, so
                // an empty value that is a different object counts as present.
                this.mode = (Bytes) visitor.visitBytes(this.mode != Bytes.EMPTY, this.mode, other.mode != Bytes.EMPTY, other.mode);
                Bytes currentState = this.state;
                if (currentState == Bytes.EMPTY) {
                    hasField = false;
                }
                this.state = (Bytes) visitor.visitBytes(hasField, currentState, other.state != Bytes.EMPTY, other.state);
                LiteMessage.MergeVisitor mediaItem = LiteMessage.MergeVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                ProtoReader input = (ProtoReader) arg1;
                ExtensionTable extensionRegistry = (ExtensionTable) arg2;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is field number times 8 plus wire type: 8 is field 1 as a varint,
                        // and 18, 26 and 34 are fields 2, 3 and 4 as length-delimited values; 0
                        // ends the input.
                        int read = input.readTag();
                        if (read == 0) {
                            break;
                        }
                        if (read == 8) {
                            this.level = input.readInt32();
                        } else if (read == 18) {
                            LiteMessage.Builder builder = null;
                            LiteMessage currentDetails = this.details;
                            // When details is already set, the parsed message is merged into a
                            // builder of the existing one, so repeated occurrences of field 2
                            // combine rather than replace.
                            if (currentDetails != null) {
                                builder = (ConfigDetails.Builder) currentDetails.toBuilder();
                            }
                            LiteMessage parsedMessage = input.readMessage(ConfigDetails.parser(), extensionRegistry);
                            this.details = (ConfigDetails) parsedMessage;
                            ConfigDetails parsed = (ConfigDetails) parsedMessage;
                            this.details = parsed;
                            if (builder != null) {
                                builder.mergeFrom(parsed);
                                this.details = (ConfigDetails) builder.buildPartial();
                            }
                        } else if (read == 26) {
                            this.mode = input.readBytes();
                        } else if (read == 34) {
                            this.state = input.readBytes();
                        } else if (!input.skipField(read)) {
                            done = true;
                        }
                    } catch (ProtoParseException e) {
                        // Both kinds of failure are wrapped with this partly filled message
                        // attached as unfinishedMessage, then rethrown unchecked.
                        ProtoParseException invalidProtocolBufferException = e;
                        invalidProtocolBufferException.unfinishedMessage = this;
                        throw new RuntimeException(invalidProtocolBufferException);
                    } catch (IOException ioException) {
                        ProtoParseException parseFailure = new ProtoParseException(ioException.getMessage());
                        parseFailure.unfinishedMessage = this;
                        throw new RuntimeException(parseFailure);
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The unsynchronized read avoids the lock once PARSER is set, and the second check
                // inside the lock stops two threads from both creating a parser.
                if (PARSER == null) {
                    synchronized (DeviceConfig.class) {
                        if (PARSER == null) {
                            PARSER = new LiteMessage.InstanceParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static DeviceConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageParser<DeviceConfig> parser() {
        return DEFAULT_INSTANCE.getParser();
    }

    static {
        // The default instance is built in static initialization, before newBuilder, fromMode or
        // the parser can read DEFAULT_INSTANCE.
        DeviceConfig configDetails = new DeviceConfig();
        DEFAULT_INSTANCE = configDetails;
        configDetails.makeImmutable();
    }

    public static final class Builder extends LiteMessage.Builder<DeviceConfig, DeviceConfig.Builder> implements LiteMessageOrBuilder {
        /**
         * Called from NEW_BUILDER; the byte argument is ignored.
         */
        Builder(byte b) {
            this();
        }

        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        public final DeviceConfig.Builder clearLevel() {
            // Each setter calls copyOnWrite before changing instance, then returns this so calls
            // can be chained.
            copyOnWrite();
            ((DeviceConfig) this.instance).level = 0;
            return this;
        }

        /**
         * Stores the given reference as is; passing null clears details, so writeTo then omits
         * field 2.
         */
        public final DeviceConfig.Builder setDetails(ConfigDetails type) {
            copyOnWrite();
            ((DeviceConfig) this.instance).details = type;
            return this;
        }


        public final DeviceConfig.Builder setMode(Bytes value) {
            copyOnWrite();
            ((DeviceConfig) this.instance).mode = value;
            return this;
        }


        public final DeviceConfig.Builder setState(Bytes value) {
            copyOnWrite();
            ((DeviceConfig) this.instance).state = value;
            return this;
        }
    }
}
