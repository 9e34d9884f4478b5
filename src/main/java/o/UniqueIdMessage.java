/*
 * Single-string-field message built on MessageBase. A shared default instance is created at class
 * load and marked immutable. dispatch answers each MessageBase operation: new instances, builders,
 * field visiting, stream merging and a lazily built parser. writeTo and serializedSize emit field
 * 1 only when uniqueId is non-empty, and the size is computed once and cached.
 */
package o;

import java.io.IOException;

public final class UniqueIdMessage extends MessageBase<UniqueIdMessage, UniqueIdMessage.Builder> implements UniqueIdAccessor {
    private static final UniqueIdMessage DEFAULT_INSTANCE = new UniqueIdMessage();
    private static volatile MessageParser<UniqueIdMessage> PARSER;
    /**
     * The empty string is the default and is never written out.
     */
    public String uniqueId = "";

    private UniqueIdMessage() {
    }

    @Override
    public final void writeTo(OutputWriter output) {
        if (!this.uniqueId.isEmpty()) {
            output.writeString(1, this.uniqueId);
        }
    }

    @Override
    public final int serializedSize() {
        // -1 marks a size not yet computed; later calls return the stored value.
        int size = this.cachedSize;
        if (size != -1) {
            return size;
        }
        int computed = 0 + (!this.uniqueId.isEmpty() ? OutputWriter.computeStringSize(1, this.uniqueId) : 0);
        this.cachedSize = computed;
        return computed;
    }

    public static final class Builder extends MessageBase.BuilderBase<UniqueIdMessage, Builder> implements UniqueIdAccessor {
        Builder(byte b) {
            this();
        }

        private Builder() {
            // Every builder starts from the shared immutable default instance.
            super(UniqueIdMessage.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dispatch(MessageBase.Operation operation, Object arg0, Object arg1) {
        boolean done = false;
        switch (operation) {
            case NEW_MUTABLE_INSTANCE:
                return new UniqueIdMessage();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder((byte) 0);
            case VISIT: {
                MessageBase.FieldVisitor visitor = (MessageBase.FieldVisitor) arg0;
                UniqueIdMessage other = (UniqueIdMessage) arg1;
                // visitString receives each side's presence (non-empty) and value, and its result
                // becomes this message's uniqueId.
                this.uniqueId = visitor.visitString(!this.uniqueId.isEmpty(), this.uniqueId,
                        !other.uniqueId.isEmpty(), other.uniqueId);
                MessageBase.MergeVisitor mergeVisitor = MessageBase.MergeVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                InputReader input = (InputReader) arg0;
                ExtensionLookup extensions = (ExtensionLookup) arg1;
                // Tag 0 ends the input. A repeated field 1 overwrites the earlier value, and other
                // tags go to skipField, whose false result also ends the loop.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // tag 10: field 1, length-delimited
                            if (tag == 10) {
                                this.uniqueId = input.readString();
                                continue;
                            }
                            if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidMessageException e) {
                        // The partially filled message is attached so the caller can see fields
                        // read before the error. An IOException is first turned into
                        // InvalidMessageException, and both are then wrapped in RuntimeException.
                        e.partialMessage = this;
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        InvalidMessageException wrapped = new InvalidMessageException(e.getMessage());
                        wrapped.partialMessage = this;
                        throw new RuntimeException(wrapped);
                    }
                }
                // Leaves the switch; like GET_DEFAULT_INSTANCE, it ends at the final return of the
                // default instance.
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking on the volatile field builds the parser at most once,
                // even under concurrent calls.
                if (PARSER == null) {
                    synchronized (UniqueIdMessage.class) {
                        if (PARSER == null) {
                            PARSER = new MessageBase.DefaultParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static UniqueIdMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageParser<UniqueIdMessage> parserForType() {
        return DEFAULT_INSTANCE.parser();
    }

    public static UniqueIdMessage parseFrom(ByteData data) {
        return MessageBase.parseFrom(DEFAULT_INSTANCE, data);
    }

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE already exists when it is
        // marked immutable.
        DEFAULT_INSTANCE.markImmutable();
    }
}
