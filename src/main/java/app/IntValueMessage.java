/*
 * Holds one int value written as field 2 of a tagged binary message, and omits it when it is zero.
 * writeTo and getSerializedSize use the same zero check, and the size is cached in memoizedSize
 * after the first measurement. Parsing and builder creation go through the shared
 * DEFAULT_INSTANCE. dynamicMethod dispatches the base class's generic operations: creating
 * instances and builders, merging another message through a visitor, reading fields from a stream,
 * and lazily creating the parser.
 */
package app;

import android.os.Process;

import java.io.IOException;

public final class IntValueMessage extends MessageBase<IntValueMessage, IntValueMessage.Builder> implements BuilderOwner {
    private static final IntValueMessage DEFAULT_INSTANCE = new IntValueMessage();
    private static volatile ParserHolder<IntValueMessage> PARSER;
    public int value;

    @Override
    public final void writeTo(OutputWriter output) {
        int i = this.value;
        // A zero value writes nothing, so a default message encodes to zero bytes.
        if (i != 0) {
            output.write(2, i);
        }
    }

    @Override
    public final int getSerializedSize() {
        int i;
        int i2 = this.memoizedSize;
        // A value of -1 marks a size not yet computed; any other value is returned without
        // measuring again.
        if (i2 != -1) {
            return i2;
        }
        int i3 = this.value;
        // This must match the zero check in writeTo so the reported size equals the bytes actually
        // written.
        if (i3 != 0) {
            i = OutputWriter.computeInt32Size(2, i3) + 0;
        } else {
            i = 0;
        }
        this.memoizedSize = i;
        return i;
    }

    public static IntValueMessage parseFrom(Registry registry) {
        return MessageBase.parseFrom(DEFAULT_INSTANCE, registry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends MessageBase.BaseBuilder<IntValueMessage, Builder> implements BuilderOwner {
        public static int callCount;
        public static int cachedCpuTime;

        Builder(byte b) {
            this();
        }

        private Builder() {
            super(IntValueMessage.DEFAULT_INSTANCE);
        }

        public final Builder setValue(int i) {
            copyOnWrite();
            ((IntValueMessage) this.instance).value = i;
            return this;
        }

        // Refreshes the cached CPU time only once every 5989391 calls.
        public static int sampleCpuTime() {
            // The first call, with callCount 0, always reads the CPU time because 0 % 5989391 is
            // 0; the next 5989390 calls return the cached value.
            int i = callCount;
            int i2 = i % 5989391;
            callCount = i + 1;
            if (i2 != 0) {
                return cachedCpuTime;
            }
            // The long millisecond count is narrowed to int, which keeps only its low 32 bits.
            int elapsedCpuTime = (int) Process.getElapsedCpuTime();
            cachedCpuTime = elapsedCpuTime;
            return elapsedCpuTime;
        }
    }

    static {
        // This runs once at class load, after the DEFAULT_INSTANCE field initializer above has
        // built the instance.
        DEFAULT_INSTANCE.registerDefaultInstance();
    }

    private IntValueMessage() {
    }

    @Override
    public final Object dynamicMethod(MessageBase.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new IntValueMessage();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case VISIT:
                MessageBase.Visitor visitor = (MessageBase.Visitor) obj;
                IntValueMessage other = (IntValueMessage) obj2;
                int i = this.value;
                // Presence on each side is judged by a nonzero value, since zero is the unset
                // default; the visitor's result becomes this message's value.
                boolean z = i != 0;
                int i2 = other.value;
                boolean z2 = i2 != 0;
                this.value = visitor.visitInt(z, i, z2, i2);
                MessageBase.MergeVisitor mergeVisitor = MessageBase.MergeVisitor.INSTANCE;
                return this;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder((byte) 0);
            case MERGE_FROM_STREAM:
                InputReader inputReader = (InputReader) obj;
                MergeContext mergeContext = (MergeContext) obj2;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag of 0 means the input is exhausted, which ends the loop.
                        int tag = inputReader.readTag();
                        if (tag != 0) {
                            // Tag 16 pairs with field 2 from writeTo: 2 shifted left three bits
                            // with a zero wire type gives 16. Any other tag is skipped, and a
                            // false result from skipField also stops reading.
                            if (tag != 16) {
                                if (!inputReader.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                this.value = inputReader.readInt32();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolException e) {
                        // Both failure paths attach this partly filled message to an
                        // InvalidProtocolException and rethrow it wrapped in an unchecked
                        // RuntimeException.
                        e.unfinishedMessage = this;
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        InvalidProtocolException invalidProtocolException = new InvalidProtocolException(e2.getMessage());
                        invalidProtocolException.unfinishedMessage = this;
                        throw new RuntimeException(invalidProtocolException);
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER field creates at most one parser,
                // even when threads race on the first call.
                if (PARSER == null) {
                    synchronized (IntValueMessage.class) {
                        if (PARSER == null) {
                            PARSER = new MessageBase.DefaultParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
