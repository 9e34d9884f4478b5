/*
 * Defines a message holding one int at field 1, with a Builder whose setValue changes it. write
 * emits the field only when it is non-zero, and RemoteActionCompatParcelizer caches the matching
 * encoded size. The second write method handles instance creation, merging, and requests for the
 * default instance or the parser. DEFAULT_INSTANCE, made in the static initializer, backs
 * newBuilder, parser and getDefaultInstance.
 */
package o;

import java.io.IOException;

public final class ValueMessage extends setSecurityLibraryLoggingLevel<ValueMessage, ValueMessage.Builder> implements ValueMessageOrBuilder {
    private static final ValueMessage DEFAULT_INSTANCE;
    /**
     * Built lazily in GET_PARSER with double-checked locking; volatile makes the finished object
     * visible to other threads.
     */
    private static volatile MyIdSignDataResponse<ValueMessage> PARSER;
    public int value;

    public static final class Builder extends MediaBrowserCompatCustomActionResultReceiver<ValueMessage, Builder> implements ValueMessageOrBuilder {
        Builder(byte b) {
            this();
        }

        private Builder() {
            super(ValueMessage.DEFAULT_INSTANCE);
        }

        // Stores the given value.
        public final Builder setValue(int i) {
            // Returns this so calls can chain; a value of 0 is the default, so write then emits no
            // field at all.
            MediaBrowserCompatSearchResultReceiver();
            ((ValueMessage) this.MediaBrowserCompatSearchResultReceiver_2).value = i;
            return this;
        }
    }

    static {
        ValueMessage instance = new ValueMessage();
        DEFAULT_INSTANCE = instance;
        instance.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver();
    }

    private ValueMessage() {
    }

    @Override
    public final void write(scanForUicc output) {
        // Zero counts as unset and is omitted, which keeps the output in step with the size
        // computed below.
        int i = this.value;
        if (i != 0) {
            output.write(1, i);
        }
    }

    @Override
    public final int RemoteActionCompatParcelizer() {
        // A cached size other than -1 is reused; otherwise the size is computed (0 when value is
        // 0) and stored.
        int i = this.MediaBrowserCompatMediaItem_2;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        int i3 = this.value;
        if (i3 != 0) {
            i2 = 0 + scanForUicc.IconCompatParcelizer(1, i3);
        }
        this.MediaBrowserCompatMediaItem_2 = i2;
        return i2;
    }

    public static Builder newBuilder() {
        // Builders start from DEFAULT_INSTANCE, so a fresh builder's value is 0 until setValue is
        // called.
        return DEFAULT_INSTANCE.createFullyDrawnExecutor();
    }

    @Override // o.setSecurityLibraryLoggingLevel
    public final Object write(MediaDescriptionCompat method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ValueMessage();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder((byte) 0);
            case VISIT:
                MediaBrowserCompatItemReceiver visitor = (MediaBrowserCompatItemReceiver) arg0;
                ValueMessage other = (ValueMessage) arg1;
                // The value is merged through the visitor, with value != 0 on each side passed as
                // its presence flag.
                int i = this.value;
                boolean z = i != 0;
                int i2 = other.value;
                this.value = visitor.MediaBrowserCompatCustomActionResultReceiver(z, i, i2 != 0, i2);
                MediaBrowserCompatMediaItem singleton = MediaBrowserCompatMediaItem.read;
                return this;
            case MERGE_FROM_STREAM:
                approvedLogMessageFromJNI input = (approvedLogMessageFromJNI) arg0;
                closeACR38IdentitySource registry = (closeACR38IdentitySource) arg1;
                boolean done = false;
                // The loop runs until end of input (tag 0) or until the skip call refuses an
                // unrecognized tag; the break then falls through to the final return of
                // DEFAULT_INSTANCE.
                while (!done) {
                    try {
                        int tag = input.RemoteActionCompatParcelizer();
                        if (tag != 0) {
                            // Tag 8 is (1 << 3) | 0, which is field 1 encoded as a varint; a later
                            // occurrence overwrites an earlier one.
                            if (tag == 8) {
                                this.value = input.read();
                            } else if (!input.MediaBrowserCompatCustomActionResultReceiver(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (registerTactivoIdentitySource e) {
                        // Either failure is rethrown as a RuntimeException whose cause carries
                        // this partly merged message in its read field.
                        e.read = this;
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        registerTactivoIdentitySource exception = new registerTactivoIdentitySource(e2.getMessage());
                        exception.read = this;
                        throw new RuntimeException(exception);
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (ValueMessage.class) {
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

    public static ValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MyIdSignDataResponse<ValueMessage> parser() {
        return DEFAULT_INSTANCE.RatingCompat();
    }
}
