/*
 * Defines a message with an optional NestedMessage at field 1 and an int at field 2, plus its
 * Builder. write emits only the non-default fields, and RemoteActionCompatParcelizer sums and
 * caches their encoded size, so both must test the same conditions. Creating instances, merging,
 * and requests for the default instance or the parser all go through the second write method, a
 * switch on the operation. DEFAULT_INSTANCE, built in the static initializer, serves as the shared
 * prototype for all of these.
 */
package o;

import java.io.IOException;
import java.util.Random;

public final class ContainerMessage extends setSecurityLibraryLoggingLevel<ContainerMessage, ContainerMessage.Builder> implements ContainerMessageOrBuilder {
    private static final ContainerMessage DEFAULT_INSTANCE;
    /**
     * Created lazily in GET_PARSER; it is volatile so that a thread seeing it non-null also sees
     * the fully built parser.
     */
    private static volatile MyIdSignDataResponse<ContainerMessage> PARSER;
    public NestedMessage nested;
    public int number;

    public static final class Builder extends MediaBrowserCompatCustomActionResultReceiver<ContainerMessage, Builder> implements ContainerMessageOrBuilder {
        public static int callCount;
        public static int cachedRandom;

        Builder(byte b) {
            this();
        }

        // Draws a new random value on every 9233814th call and returns the cached one otherwise.
        public static int randomValue() {
            // The count is read before it is incremented, so the first call (count 0) draws and
            // the next 9233813 calls return that cached value; draws lie in [0, 1221679272).
            int count = callCount;
            int remainder = count % 9233814;
            callCount = count + 1;
            if (remainder != 0) {
                return cachedRandom;
            }
            int nextInt = new Random().nextInt(1221679272);
            cachedRandom = nextInt;
            return nextInt;
        }

        private Builder() {
            super(ContainerMessage.DEFAULT_INSTANCE);
        }
    }

    static {
        ContainerMessage instance = new ContainerMessage();
        DEFAULT_INSTANCE = instance;
        instance.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver();
    }

    private ContainerMessage() {
    }

    @Override
    public final void write(scanForUicc output) {
        // A null nested and a zero number are both omitted, exactly as
        // RemoteActionCompatParcelizer leaves them out of the size.
        NestedMessage message = this.nested;
        if (message != null) {
            output.read(1, message == null ? NestedMessage.getDefaultInstance() : message);
        }
        int i = this.number;
        if (i != 0) {
            output.write(2, i);
        }
    }

    @Override
    public final int RemoteActionCompatParcelizer() {
        // Any cached value other than -1 is returned at once; otherwise the size is summed below
        // and stored for later calls.
        int i = this.MediaBrowserCompatMediaItem_2;
        if (i != -1) {
            return i;
        }
        NestedMessage message = this.nested;
        int i2 = 0;
        if (message != null) {
            if (message == null) {
                message = NestedMessage.getDefaultInstance();
            }
            i2 = 0 + scanForUicc.IconCompatParcelizer(1, message);
        }
        int i3 = this.number;
        if (i3 != 0) {
            i2 += scanForUicc.IconCompatParcelizer(2, i3);
        }
        this.MediaBrowserCompatMediaItem_2 = i2;
        return i2;
    }

    public static ContainerMessage parseFrom(buildVersion bytestring) {
        return setSecurityLibraryLoggingLevel.IconCompatParcelizer(DEFAULT_INSTANCE, bytestring);
    }

    @Override // o.setSecurityLibraryLoggingLevel
    public final Object write(MediaDescriptionCompat method, Object arg0, Object arg1) {
        // Only VISIT and MERGE_FROM_STREAM read arg0 and arg1; an unknown operation throws
        // UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ContainerMessage();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder((byte) 0);
            case VISIT:
                MediaBrowserCompatItemReceiver visitor = (MediaBrowserCompatItemReceiver) arg0;
                ContainerMessage other = (ContainerMessage) arg1;
                this.nested = visitor.MediaBrowserCompatCustomActionResultReceiver(this.nested, other.nested);
                // The visitor gets a presence flag for each side, and a number of 0 counts as
                // unset.
                int i2 = this.number;
                boolean z = i2 != 0;
                int i3 = other.number;
                this.number = visitor.MediaBrowserCompatCustomActionResultReceiver(z, i2, i3 != 0, i3);
                MediaBrowserCompatMediaItem singleton = MediaBrowserCompatMediaItem.read;
                return this;
            case MERGE_FROM_STREAM:
                approvedLogMessageFromJNI input = (approvedLogMessageFromJNI) arg0;
                closeACR38IdentitySource registry = (closeACR38IdentitySource) arg1;
                boolean done = false;
                // The loop ends at tag 0 or when the skip call rejects an unknown tag; the break
                // then falls through to the final return of DEFAULT_INSTANCE.
                while (!done) {
                    try {
                        int tag = input.RemoteActionCompatParcelizer();
                        if (tag != 0) {
                            // Tag 10 is (1 << 3) | 2: field 1 with the length-delimited wire type
                            // that an embedded message uses.
                            if (tag == 10) {
                                NestedMessage message = this.nested;
                                // If nested was already set, a builder made from the old value
                                // takes in the newly read one and its result is kept, so a
                                // repeated field 1 is not simply overwritten.
                                NestedMessage.Builder builder = message != null ? (NestedMessage.Builder) message.createFullyDrawnExecutor() : null;
                                this.nested = input.read(NestedMessage.parser(), registry);
                                if (builder != null) {
                                    builder.RemoteActionCompatParcelizer(this.nested);
                                    this.nested = (NestedMessage) builder.MediaBrowserCompatItemReceiver();
                                }
                            } else if (tag == 16) {
                                // Tag 16 is (2 << 3) | 0: field 2 as a varint, and a later
                                // occurrence overwrites an earlier one.
                                this.number = input.read();
                            } else if (!input.MediaBrowserCompatCustomActionResultReceiver(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (registerTactivoIdentitySource e) {
                        // The partly filled message is attached before wrapping, so a caller can
                        // reach the fields read before the failure.
                        e.read = this;
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        // Plain I/O errors become the same exception type and keep only the
                        // original message text.
                        registerTactivoIdentitySource exception = new registerTactivoIdentitySource(e2.getMessage());
                        exception.read = this;
                        throw new RuntimeException(exception);
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The outer check skips the lock once PARSER exists; the inner check stops two
                // threads that both saw null from each creating a parser.
                if (PARSER == null) {
                    synchronized (ContainerMessage.class) {
                        if (PARSER == null) {
                            PARSER = new RemoteActionCompatParcelizer<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }
}
