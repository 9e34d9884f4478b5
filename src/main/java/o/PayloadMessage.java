/*
 * Holds an int value and a buildVersion type as a two-field message. write serializes them as
 * fields 1 and 2, and RemoteActionCompatParcelizer computes and caches their encoded size. The
 * dispatching write method creates instances, merges through a visitor, reads from a stream and
 * returns a parser. One DEFAULT_INSTANCE, built when the class loads, backs parseFrom, newBuilder
 * and every Builder, and PARSER is made from it on first request. A field at its default is left
 * out of both the output and the size, so those two methods must skip exactly the same cases.
 */
package o;

import java.io.IOException;

public final class PayloadMessage extends setSecurityLibraryLoggingLevel<PayloadMessage, PayloadMessage.Builder> implements R {
    private static final PayloadMessage DEFAULT_INSTANCE;
    private static volatile MyIdSignDataResponse<PayloadMessage> PARSER;
    /**
     * Field 1, where zero is the default, is neither written nor counted in the size.
     */
    public int value;
    /**
     * Field 2 starts at buildVersion.write, and VISIT counts any other value as present.
     */
    public buildVersion type = buildVersion.write;

    private PayloadMessage() {
    }

    @Override
    public final void write(scanForUicc output) {
        // Skipping zero means a message with both fields at their defaults encodes to no bytes at
        // all.
        if (this.value != 0) {
            output.write(1, this.value);
        }
        // type is left out when its read() returns 0, the same test the size method uses, so the
        // bytes written and the size computed agree.
        if (this.type.read() != 0) {
            output.read(2, this.type);
        }
    }

    @Override
    public final int RemoteActionCompatParcelizer() {
        // MediaBrowserCompatMediaItem_2 caches the size, with -1 meaning not yet computed, and
        // once it is set it is returned without looking at the fields again.
        int i = this.MediaBrowserCompatMediaItem_2;
        if (i != -1) {
            return i;
        }
        i = 0;
        if (this.value != 0) {
            // The size is the sum of per-field sizes from scanForUicc, so value 0 with a type
            // whose read() is 0 gives 0.
            i = 0 + scanForUicc.IconCompatParcelizer(1, this.value);
        }
        if (this.type.read() != 0) {
            i += scanForUicc.write(2, this.type);
        }
        this.MediaBrowserCompatMediaItem_2 = i;
        return i;
    }

    static {
        // The shared default is assigned here, before parseFrom, newBuilder or any Builder can
        // reach DEFAULT_INSTANCE.
        PayloadMessage payloadMessage = new PayloadMessage();
        DEFAULT_INSTANCE = payloadMessage;
        payloadMessage.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver();
    }

    public static PayloadMessage parseFrom(buildVersion buildversion) {
        return setSecurityLibraryLoggingLevel.IconCompatParcelizer(DEFAULT_INSTANCE, buildversion);
    }

    public static PayloadMessage.Builder newBuilder() {
        return DEFAULT_INSTANCE.createFullyDrawnExecutor();
    }

    @Override
    public final Object write(setSecurityLibraryLoggingLevel.MediaDescriptionCompat methodToInvoke, Object arg0, Object arg1) {
        boolean simpleCheck;

        switch (methodToInvoke) {
            case MAKE_IMMUTABLE:
                return null;
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case NEW_MUTABLE_INSTANCE:
                return new PayloadMessage();
            case NEW_BUILDER:
                return new Builder((byte) 0);
            case VISIT:
                setSecurityLibraryLoggingLevel.MediaBrowserCompatItemReceiver visitor = (setSecurityLibraryLoggingLevel.MediaBrowserCompatItemReceiver) arg0;
                PayloadMessage other = (PayloadMessage) arg1;
                // A field counts as present when it differs from its default, so this.value 0 and
                // other.value 5 reach the visitor as (false, 0, true, 5), and the visitor picks
                // the result from these flags.
                boolean z = this.value != 0;
                int value = this.value;
                if (other.value == 0) {
                    simpleCheck = false;
                } else {
                    simpleCheck = true;
                }
                this.value = visitor.MediaBrowserCompatCustomActionResultReceiver(z, value, simpleCheck, other.value);
                this.type = visitor.RemoteActionCompatParcelizer(this.type != buildVersion.write, this.type, other.type != buildVersion.write, other.type);
                setSecurityLibraryLoggingLevel.MediaBrowserCompatMediaItem mediaBrowserCompatMediaItem = setSecurityLibraryLoggingLevel.MediaBrowserCompatMediaItem.read;
                return this;
            case MERGE_FROM_STREAM:
                boolean done = false;
                // Tags are read until the input returns 0 or a tag it cannot skip, and either case
                // sets done, which ends both loops.
                while (!done) {
                    try {
                        approvedLogMessageFromJNI input = (approvedLogMessageFromJNI) arg0;
                        closeACR38IdentitySource extensionRegistryLite = (closeACR38IdentitySource) arg1;
                        while (!done) {
                            int tag = input.RemoteActionCompatParcelizer();
                            if (tag != 0) {
                                // Tag 8 is (1<<3)|0, field 1 read as an int, and tag 18 is
                                // (2<<3)|2, field 2 read into type. Any other tag goes to
                                // input.MediaBrowserCompatCustomActionResultReceiver, and a false
                                // result stops the read.
                                if (tag != 8) {
                                    if (tag != 18) {
                                        if (input.MediaBrowserCompatCustomActionResultReceiver(tag)) {
                                            continue;
                                        }
                                    } else {
                                        this.type = input.MediaBrowserCompatCustomActionResultReceiver();
                                        continue;
                                    }
                                } else {
                                    this.value = input.read();
                                    continue;
                                }
                            }
                            done = true;
                        }
                    } catch (registerTactivoIdentitySource e) {
                        e.read = this;
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        registerTactivoIdentitySource invalidProtocolBufferException = new registerTactivoIdentitySource(e2.getMessage());
                        invalidProtocolBufferException.read = this;
                        throw new RuntimeException(invalidProtocolBufferException);
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                // After a finished merge, the switch falls through to return DEFAULT_INSTANCE
                // rather than this.
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The check, then the lock on the class, then the check again on the volatile
                // PARSER mean that concurrent first calls still create only one parser.
                if (PARSER == null) {
                    synchronized (PayloadMessage.class) {
                        if (PARSER == null) {
                            PARSER = new setSecurityLibraryLoggingLevel.RemoteActionCompatParcelizer<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    /**
     * Builder changes a held PayloadMessage that starts from DEFAULT_INSTANCE.
     */
    public static final class Builder extends setSecurityLibraryLoggingLevel.MediaBrowserCompatCustomActionResultReceiver<PayloadMessage, Builder> implements R {
        /**
         * The ignored byte only sets this constructor apart from the private one, so that
         * NEW_BUILDER can reach it.
         */
        Builder(byte b) {
            this();
        }

        private Builder() {
            super(PayloadMessage.DEFAULT_INSTANCE);
        }

        public final PayloadMessage.Builder clearValue() {
            // MediaBrowserCompatSearchResultReceiver() is called before every write to the held
            // message, and a new mutator must keep that order. Setting value to 0 makes write
            // leave out field 1.
            MediaBrowserCompatSearchResultReceiver();
            ((PayloadMessage) this.MediaBrowserCompatSearchResultReceiver_2).value = 0;
            return this;
        }

        public final PayloadMessage.Builder setType(buildVersion value) {
            MediaBrowserCompatSearchResultReceiver();
            ((PayloadMessage) this.MediaBrowserCompatSearchResultReceiver_2).type = value;
            return this;
        }
    }
}
