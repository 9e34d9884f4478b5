/*
 * Holds a single int value as field 1 of a message. write emits it, RemoteActionCompatParcelizer
 * caches its encoded size, and the dispatching write method creates instances, merges through a
 * visitor, reads from a stream and returns a parser that is made on first request. A
 * DEFAULT_INSTANCE built when the class loads backs parseFrom, newBuilder and the Builder. The
 * nested Builder sets the value on a held copy. It also has a static getUid, which calls
 * android.os.Process.myUid() only when a shared call counter is a multiple of 6537015 and
 * otherwise returns the last value read.
 */
package o;

import java.io.IOException;

public final class SizeMessage extends setSecurityLibraryLoggingLevel<SizeMessage, SizeMessage.Builder> implements getFrameworkVersionNumber {
    private static final SizeMessage DEFAULT_INSTANCE;
    private static volatile MyIdSignDataResponse<SizeMessage> PARSER;
    public int value;

    private SizeMessage() {
    }

    @Override
    public final void write(scanForUicc output) {
        // Zero is the default and is skipped, matching the size computation, so a default message
        // encodes to no bytes.
        if (this.value != 0) {
            output.write(1, this.value);
        }
    }

    @Override
    public final int RemoteActionCompatParcelizer() {
        // The value -1 marks the size as not yet computed, and the first result is stored and
        // returned on every later call.
        int i = this.MediaBrowserCompatMediaItem_2;
        if (i != -1) {
            return i;
        }
        i = 0;
        if (this.value != 0) {
            i = 0 + scanForUicc.IconCompatParcelizer(1, this.value);
        }
        this.MediaBrowserCompatMediaItem_2 = i;
        return i;
    }

    static {
        // The default is created here, before parseFrom, newBuilder or the Builder constructor
        // reach DEFAULT_INSTANCE.
        SizeMessage sizeMessage = new SizeMessage();
        DEFAULT_INSTANCE = sizeMessage;
        sizeMessage.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver();
    }

    public static SizeMessage parseFrom(buildVersion buildversion) {
        return setSecurityLibraryLoggingLevel.IconCompatParcelizer(DEFAULT_INSTANCE, buildversion);
    }

    public static SizeMessage.Builder newBuilder() {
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
                return new SizeMessage();
            case NEW_BUILDER:
                return new Builder((byte) 0);
            case VISIT:
                setSecurityLibraryLoggingLevel.MediaBrowserCompatItemReceiver visitor = (setSecurityLibraryLoggingLevel.MediaBrowserCompatItemReceiver) arg0;
                SizeMessage other = (SizeMessage) arg1;
                // Presence means nonzero, so this.value 3 and other.value 0 reach the visitor as
                // (true, 3, false, 0).
                boolean z = this.value != 0;
                int i = this.value;
                if (other.value == 0) {
                    simpleCheck = false;
                } else {
                    simpleCheck = true;
                }
                this.value = visitor.MediaBrowserCompatCustomActionResultReceiver(z, i, simpleCheck, other.value);
                setSecurityLibraryLoggingLevel.MediaBrowserCompatMediaItem mediaBrowserCompatMediaItem = setSecurityLibraryLoggingLevel.MediaBrowserCompatMediaItem.read;
                return this;
            case MERGE_FROM_STREAM:
                boolean done = false;
                while (!done) {
                    try {
                        approvedLogMessageFromJNI input = (approvedLogMessageFromJNI) arg0;
                        closeACR38IdentitySource extensionRegistryLite = (closeACR38IdentitySource) arg1;
                        // The loop ends on tag 0 or on a tag that
                        // input.MediaBrowserCompatCustomActionResultReceiver reports as not
                        // handled.
                        while (!done) {
                            int tag = input.RemoteActionCompatParcelizer();
                            if (tag != 0) {
                                // Tag 8 is (1<<3)|0, field 1 read as an int, and every other tag
                                // is passed to input to skip.
                                if (tag != 8) {
                                    if (input.MediaBrowserCompatCustomActionResultReceiver(tag)) {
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
                // After a finished merge, control falls out of the switch and DEFAULT_INSTANCE is
                // returned.
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The volatile PARSER is checked again under the class lock, so concurrent first
                // calls create one parser.
                if (PARSER == null) {
                    synchronized (SizeMessage.class) {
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

    public static final class Builder extends setSecurityLibraryLoggingLevel.MediaBrowserCompatCustomActionResultReceiver<SizeMessage, Builder> implements getFrameworkVersionNumber {
        /**
         * counter counts getUid calls across all callers and starts at 0, so the very first call
         * reads the uid.
         */
        public static int counter = 0;
        /**
         * uid holds the last value read from myUid and stays 0 until the first getUid call.
         */
        public static int uid;

        Builder(byte b) {
            this();
        }

        private Builder() {
            super(SizeMessage.DEFAULT_INSTANCE);
        }

        public final SizeMessage.Builder setValue(int value) {
            // MediaBrowserCompatSearchResultReceiver() runs before the held message is written,
            // and setValue(0) makes write leave out field 1.
            MediaBrowserCompatSearchResultReceiver();
            ((SizeMessage) this.MediaBrowserCompatSearchResultReceiver_2).value = value;
            return this;
        }

        // Returns the cached process uid, re-reading it once every 6537015 calls.
        public static int getUid() {
            int a = counter;
            // With counter at 0, myUid is read and counter becomes 1. Counters 1 through 6537014
            // return the stored uid, and counter 6537015 triggers a fresh read.
            if ((a % 6537015) == 0) {
                int b = android.os.Process.myUid();
                // counter is advanced on both branches, so each call moves it by exactly one.
                counter = a + 1;
                uid = b;
                return b;
            }
            else {
                int b = uid;
                counter = a + 1;
                return b;
            }
        }
    }
}
