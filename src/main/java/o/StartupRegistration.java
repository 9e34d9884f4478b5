/*
 * Defines a message in the protocol buffers wire format, with an int number in field 1 and a byte
 * payload in field 3. write and serializedSize leave out fields that hold their default. dispatch
 * answers the LiteMessage operations: it creates instances and builders, hands out one shared
 * parser, merges through a visitor and parses from a CodedInput. DEFAULT_INSTANCE is made
 * immutable at class load and is where every Builder starts; the builder's setters call
 * copyOnWrite before changing the instance.
 */
package o;

import java.io.IOException;

public final class StartupRegistration extends LiteMessage<StartupRegistration, StartupRegistration.Builder> implements MessageOrBuilder {
    private static final StartupRegistration DEFAULT_INSTANCE = new StartupRegistration();
    public int number;
    public ByteSequence payload;
    private static volatile MyIdSignDataResponse<StartupRegistration> parser;

    private StartupRegistration() {
        this.payload = ByteSequence.EMPTY;
    }

    public final void write(CodedOutput codedOutputStream) {
        // A zero number or empty payload is not written at all, so a default message serializes to
        // zero bytes.
        if (this.number != 0) {
            codedOutputStream.write(1, this.number);
        }

        if (this.payload.size() != 0) {
            codedOutputStream.writeBytes(3, this.payload);
        }

    }

    public final int serializedSize() {
        // A cachedSize of -1 means the size has not been computed yet; after the first computation
        // the stored value is returned without looking at the fields again.
        int size = this.cachedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.number != 0) {
                size = 0 + CodedOutput.intSize(1, this.number);
            }

            if (this.payload.size() != 0) {
                size += CodedOutput.bytesSize(3, this.payload);
            }

            this.cachedSize = size;
            return size;
        }
    }

    public static StartupRegistration parseFrom(ByteSequence byteString) {
        return LiteMessage.parseMessage(DEFAULT_INSTANCE, byteString);
    }

    public static StartupRegistration.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public final Object dispatch(LiteMessage.Operation methodToInvoke, Object arg1, Object arg2) {
        switch(methodToInvoke) {
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new StartupRegistration();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile parser field creates at most one
                // DefaultParser, even when callers run at the same time.
                if (parser == null) {
                    synchronized(StartupRegistration.class) {
                        if (parser == null) {
                            parser = new LiteMessage.DefaultParser(DEFAULT_INSTANCE);
                        }
                    }

                    return parser;
                }

                return parser;
            case VISIT:
                LiteMessage.Visitor visitor = (LiteMessage.Visitor)arg1;
                StartupRegistration startupRegistration = (StartupRegistration)arg2;
                // A field counts as present when it differs from its default; payload counts as
                // set only if it is not the EMPTY instance itself.
                this.number = visitor.visitInt(this.number != 0, this.number, startupRegistration.number != 0, startupRegistration.number);
                this.payload = visitor.visitBytes(this.payload != ByteSequence.EMPTY, this.payload, startupRegistration.payload != ByteSequence.EMPTY, startupRegistration.payload);
                LiteMessage.MergeVisitor mergeVisitor = LiteMessage.MergeVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInput input = (CodedInput)arg1;
                ExtensionRegistry registry = (ExtensionRegistry)arg2;
                boolean done = false;

                while(!done) {
                    try {
                        int tag = input.readTag();
                        // Tag 0 marks the end of input. 8 is field 1 with wire type 0 (1 << 3 |
                        // 0), and 26 is field 3 length-delimited (3 << 3 | 2).
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.number = input.read();
                        } else if (tag == 26) {
                            this.payload = input.readBytes();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidMessageException e) {
                        // Errors carry the partly filled message and are rethrown inside a
                        // RuntimeException; I/O errors are first turned into an
                        // InvalidMessageException.
                        e.unfinishedMessage = this;
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidMessageException wrapped = new InvalidMessageException(e.getMessage());
                        wrapped.unfinishedMessage = this;
                        throw new RuntimeException(wrapped);
                    }
                }

                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
            case NEW_BUILDER:
                return new StartupRegistration.Builder((byte)0);
        }
    }

    static {
        // Freezes the shared default, which GET_DEFAULT_INSTANCE, parseFrom and newBuilder all
        // reuse.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends LiteMessage.BaseBuilder<StartupRegistration, StartupRegistration.Builder> implements MessageOrBuilder {
        /**
         * The byte only gives dispatch a non-private constructor to call; it delegates to the
         * private one.
         */
        Builder(byte b) {
            this();
        }

        private Builder() {
            super(StartupRegistration.DEFAULT_INSTANCE);
        }

        public final StartupRegistration.Builder clearNumber() {
            this.copyOnWrite();
            ((StartupRegistration)this.instance).number = 0;
            return this;
        }

        public final StartupRegistration.Builder setPayload(ByteSequence byteString) {
            this.copyOnWrite();
            ((StartupRegistration)this.instance).payload = byteString;
            return this;
        }
    }
}
