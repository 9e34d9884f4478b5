/*
 * Protocol buffer message holding optional device and label sub-messages and an enum-coded int
 * value, encoded as fields 1, 2 and 3. invoke dispatches on a MessageOperation to create instances
 * and builders, merge from another message or from a stream, and supply the parser. writeTo and
 * getSerializedSize handle output and skip fields that are unset. A shared immutable default
 * instance backs the builder, the parser and default lookups.
 */
package o;

import java.io.IOException;

public final class Settings extends ProtoMessage<Settings, Settings.Builder> implements ProtoMessageView {

    /**
     * Built and made immutable once at class load; builders and the parser start from it.
     */
    private static final Settings DEFAULT_INSTANCE;
    /**
     * volatile so that the double-checked lazy creation under GET_PARSER publishes a fully built
     * parser.
     */
    private static volatile MessageParser<Settings> parser;

    static {
        DEFAULT_INSTANCE = new Settings();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public int value;
    public DeviceMessage device;
    public LabelMessage label;

    private Settings() {
    }

    public static Settings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageParser<Settings> parser() {
        return DEFAULT_INSTANCE.getParser();
    }

    @Override
    public final void writeTo(final CodedOutput output) {
        if (device != null) {
            output.writeMessage(1, device == null ? DeviceMessage.getDefaultInstance() : device);
        }
        if (label != null) {
            output.writeMessage(2, label == null ? LabelMessage.getDefaultInstance() : label);
        }
        // The value field is written only when it differs from the UNKNOWN_FORMAT number, so that
        // value costs no bytes.
        if (value != DataFormat.UNKNOWN_FORMAT.number) {
            output.writeEnum(3, value);
        }
    }

    @Override
    public final int getSerializedSize() {
        // -1 marks a size not yet computed; once computed, the total is reused without looking at
        // the fields again.
        int i = cachedSize;
        if (i != -1) {
            return i;
        }
        i = 0;
        if (device != null) {
            i = 0 + CodedOutput.computeMessageSize(1, device == null ? DeviceMessage.getDefaultInstance() : device);
        }
        if (label != null) {
            i += CodedOutput.computeMessageSize(2, label == null ? LabelMessage.getDefaultInstance() : label);
        }
        if (value != DataFormat.UNKNOWN_FORMAT.number) {
            i += CodedOutput.computeEnumSize(3, value);
        }
        cachedSize = i;
        return i;
    }

    @Override
    public final Object invoke(final ProtoMessage.MessageOperation method, final Object arg1, final Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Settings();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder((byte) 0);
            case VISIT:
                final ProtoMessage.Visitor visitor = (ProtoMessage.Visitor) arg1;
                final Settings other = (Settings) arg2;
                this.device = visitor.visitMessage(this.device, other.device);
                this.label = visitor.visitMessage(this.label, other.label);
                // The int counts as present only when nonzero, for both this message and the
                // other.
                this.value = visitor.visitInt(this.value != 0, this.value, other.value != 0, other.value);
                ProtoMessage.MergeVisitor mergeVisitor = ProtoMessage.MergeVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                final CodedInput input = (CodedInput) arg1;
                final ExtensionRegistry extensionRegistry = (ExtensionRegistry) arg2;
                boolean done = false;
                while (!done) {
                    try {
                        // Tags combine field number and wire type: 10 is field 1 length-delimited
                        // (1<<3|2), 18 is field 2 (2<<3|2), and 24 is field 3 as a varint
                        // (3<<3|0).
                        int tag = input.readTag();
                        // A tag of 0 marks the end of the input.
                        if (tag != 0) {
                            if (tag == 10) {
                                ProtoMessage.MessageBuilder subBuilder = null;
                                // If a device is already set, the newly read one is merged onto a
                                // builder of the old, so repeated field 1 entries combine rather
                                // than replace.
                                if (device != null) {
                                    subBuilder = (DeviceMessage.Builder) device.toBuilder();
                                }
                                device = input.readMessage(DeviceMessage.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(device);
                                    device = (DeviceMessage) subBuilder.buildPartial();
                                }
                            } else if (tag == 18) {
                                ProtoMessage.MessageBuilder subBuilder = null;
                                if (label != null) {
                                    subBuilder = (LabelMessage.Builder) label.toBuilder();
                                }
                                label = input.readMessage(LabelMessage.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(label);
                                    label = (LabelMessage) subBuilder.buildPartial();
                                }
                            } else if (tag == 24) {
                                value = input.readEnum();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidMessageException e) {
                        e.unfinishedMessage = this;
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        final String message = e.getMessage();
                        final InvalidMessageException invalidMessageException = new InvalidMessageException(message);
                        invalidMessageException.unfinishedMessage = this;
                        throw new RuntimeException(invalidMessageException);
                    }
                }
            // The stream-merge case has no return of its own and falls through to here once the
            // loop ends.
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (parser == null) {
                    synchronized (Settings.class) {
                        if (parser == null) {
                            parser = new ProtoMessage.DefaultParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Each builder passes DEFAULT_INSTANCE to its base.
     */
    public static final class Builder extends ProtoMessage.MessageBuilder<Settings, Settings.Builder> implements ProtoMessageView {

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Package-visible entry used by NEW_BUILDER; the byte argument is ignored.
         */
        Builder(final byte b) {
            this();
        }

    }
}
