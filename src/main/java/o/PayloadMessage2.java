/*
 * Message with three enum fields, numbered 1 to 3. writeTo and getSerializedSize skip any field
 * still equal to its UNKNOWN_* value, and the size is memoized in the base class. invokeOperation
 * handles the MessageBase operations: creating instances and builders, merging fields through a
 * visitor, parsing from a MessageReader, and lazily creating one shared parser. A static default
 * instance is made immutable at class load and backs the builder, parser and default lookups.
 */
package o;

import java.io.IOException;

public final class PayloadMessage2 extends MessageBase<PayloadMessage2, PayloadMessage2.Builder> implements MessageOrBuilder {
    /**
     * Created before the static block below runs, which makes it immutable; Builder instances
     * start from it.
     */
    private static final PayloadMessage2 DEFAULT_INSTANCE = new PayloadMessage2();
    /**
     * Volatile, so a parser published under the lock in GET_PARSER is seen fully built by other
     * threads.
     */
    private static volatile MessageParser<PayloadMessage2> PARSER;
    public int fieldOne;
    public int fieldTwo;
    public int fieldThree;

    private PayloadMessage2() {
    }

    @Override
    public final void writeTo(MessageWriter writer) {
        // Each field is written only when it differs from its unknown value, so fields left at
        // that value take no bytes in the output.
        if(this.fieldOne != HashType.UNKNOWN_HASH.value) {
            writer.writeEnum(1, this.fieldOne);
        }

        if(this.fieldTwo != CurveType.UNKNOWN_CURVE.value) {
            writer.writeEnum(2, this.fieldTwo);
        }

        if(this.fieldThree != EncodingType.UNKNOWN_ENCODING.value) {
            writer.writeEnum(3, this.fieldThree);
        }

    }

    @Override
    public final int getSerializedSize() {
        // -1 marks a size not yet computed; otherwise the memoized value is returned without
        // rechecking fields.
        int size = super.memoizedSerializedSize;
        if(size != -1) {
            return size;
        } else {
            size = 0;
            // Uses the same conditions as writeTo, so the total counts exactly the fields that
            // would be written; with only fieldTwo set, for example, size equals
            // computeEnumSize(2, fieldTwo).
            if(this.fieldOne != HashType.UNKNOWN_HASH.value) {
                size = 0 + MessageWriter.computeEnumSize(1, this.fieldOne);
            }

            if(this.fieldTwo != CurveType.UNKNOWN_CURVE.value) {
                size += MessageWriter.computeEnumSize(2, this.fieldTwo);
            }

            if(this.fieldThree != EncodingType.UNKNOWN_ENCODING.value) {
                size += MessageWriter.computeEnumSize(3, this.fieldThree);
            }

            super.memoizedSerializedSize = size;
            return size;
        }
    }

    public static PayloadMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageParser<PayloadMessage2> parser() {
        return DEFAULT_INSTANCE.parserForType();
    }

    @Override
    public final Object invokeOperation(MessageBase.Operation operation, Object arg0, Object arg1) {
        boolean nonZero = true;
        int mine;
        switch(operation) {
            case NEW_MUTABLE_INSTANCE:
                return new PayloadMessage2();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                // The byte argument only selects the package-private constructor, and the builder
                // starts from DEFAULT_INSTANCE.
                return new PayloadMessage2.Builder((byte)0);
            case VISIT:
                // For each field, the visitor gets this message's value and the other message's
                // value, each with a flag that is true when the value is non-zero. Its result
                // replaces this message's field.
                MessageBase.FieldVisitor visitor = (MessageBase.FieldVisitor)arg0;
                PayloadMessage2 other = (PayloadMessage2)arg1;
                mine = this.fieldOne;
                boolean hasMine;
                if(mine != 0) {
                    hasMine = true;
                } else {
                    hasMine = false;
                }

                int theirs = other.fieldOne;
                boolean hasTheirs;
                if(theirs != 0) {
                    hasTheirs = true;
                } else {
                    hasTheirs = false;
                }

                this.fieldOne = visitor.visitInt(hasMine, mine, hasTheirs, theirs);
                mine = this.fieldTwo;
                if(mine != 0) {
                    hasMine = true;
                } else {
                    hasMine = false;
                }

                theirs = other.fieldTwo;
                if(theirs != 0) {
                    hasTheirs = true;
                } else {
                    hasTheirs = false;
                }

                this.fieldTwo = visitor.visitInt(hasMine, mine, hasTheirs, theirs);
                mine = this.fieldThree;
                if(mine != 0) {
                    hasMine = true;
                } else {
                    hasMine = false;
                }

                theirs = other.fieldThree;
                if(theirs != 0) {
                    hasTheirs = nonZero;
                } else {
                    hasTheirs = false;
                }

                this.fieldThree = visitor.visitInt(hasMine, mine, hasTheirs, theirs);
                MessageBase.MergeVisitor mergeVisitor = MessageBase.MergeVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                MessageReader reader = (MessageReader)arg0;
                ExtensionLookup extensions = (ExtensionLookup)arg1;
                boolean finished = false;

                while(!finished) {
                    try {
                        // Tag 0 ends the loop. Tags 8, 16 and 24 are field numbers 1, 2 and 3
                        // shifted left three bits with wire type 0, matching the numbers writeTo
                        // uses.
                        int tag = reader.readTag();
                        if(tag != 0) {
                            if(tag == 8) {
                                this.fieldOne = reader.readEnum();
                                continue;
                            }

                            if(tag == 16) {
                                this.fieldTwo = reader.readEnum();
                                continue;
                            }

                            if(tag == 24) {
                                this.fieldThree = reader.readEnum();
                                continue;
                            }

                            // Unrecognised tags are skipped; when skipField returns false, the
                            // loop stops as it does at tag 0.
                            if(reader.skipField(tag)) {
                                continue;
                            }
                        }

                        finished = true;
                        continue;
                    } catch (InvalidMessageException invalid) {
                        // Both failure paths attach this partly filled message to an
                        // InvalidMessageException and rethrow it wrapped in a RuntimeException.
                        invalid.partialMessage = this;
                        throw new RuntimeException(invalid);
                    } catch (IOException e) {
                        String message = e.getMessage();
                        InvalidMessageException wrapped = new InvalidMessageException(message);
                        wrapped.partialMessage = this;
                        throw new RuntimeException(wrapped);
                    }
                }
            // A finished stream merge falls through to here and also returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Object parser = PARSER;
                // Double-checked locking: the unlocked read is cheap, and the re-read inside the
                // lock keeps two threads from each creating a parser.
                if(parser == null) {
                    synchronized(PayloadMessage2.class) {
                        parser = PARSER;
                        if(parser == null) {
                            parser = new MessageBase.DefaultParser(DEFAULT_INSTANCE);
                            PARSER = (MessageParser)parser;
                        }
                    }
                }

                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs after DEFAULT_INSTANCE's initializer, since static initializers execute in source
        // order.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends MessageBase.BuilderBase<PayloadMessage2, PayloadMessage2.Builder> implements MessageOrBuilder {
        public static int cachedFreeMemory;
        public static int callCount;

        /**
         * Used by NEW_BUILDER; the byte is ignored and construction passes to the private
         * constructor.
         */
        Builder(byte unused) {
            this();
        }

        private Builder() {
            super(PayloadMessage2.DEFAULT_INSTANCE);
        }

        // Refreshes the cached free-memory value once every 8380321 calls.
        public static int sampledFreeMemory() {
            int count = callCount;
            // The first call (count 0) reads the heap; the following 8380320 calls return the
            // cached value.
            int remainder = count % 8380321;
            callCount = count + 1;
            return remainder == 0?cachedFreeMemory = (int)Runtime.getRuntime().freeMemory():cachedFreeMemory;
        }
    }
}
