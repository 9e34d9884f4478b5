/*
 * Protocol-buffer-style message carrying an optional threadInfo message as field 1 and an int
 * threadId as field 2. write serialises only the fields that are set, and
 * RemoteActionCompatParcelizer computes and caches the encoded size. The dispatching write(method,
 * ...) creates instances and builders, merges from a visitor or a stream, and lazily supplies a
 * shared parser. One DEFAULT_INSTANCE, built in the static initialiser, is returned for default
 * lookups and passed to parsing and builders.
 */
package o;

import java.io.IOException;

public final class HostThreadWrapper extends setSecurityLibraryLoggingLevel<HostThreadWrapper, HostThreadWrapper.Builder> implements initialiseOIDFile {
    /**
     * Shared instance with both fields unset, returned for IS_INITIALIZED, GET_DEFAULT_INSTANCE
     * and after stream merges.
     */
    private static final HostThreadWrapper DEFAULT_INSTANCE;
    /**
     * Volatile so that a parser published by one thread is fully visible to others under the
     * double-checked creation below.
     */
    private static volatile MyIdSignDataResponse<HostThreadWrapper> PARSER;
    public ThreadInfo threadInfo;
    /**
     * Zero means unset: it is neither written nor counted in the size.
     */
    public int threadId = 0;

    private HostThreadWrapper() {
    }

    // Field 1: thread info message, field 2: thread id.
    @Override
    public final void write(scanForUicc output) {
        // A null threadInfo is left out of the output entirely.
        if (this.threadInfo != null) {
            output.read(1, this.threadInfo == null ? ThreadInfo.getDefaultInstance() : this.threadInfo);
        }
        if (this.threadId != 0) {
            output.write(2, this.threadId);
        }
    }

    @Override
    public final int RemoteActionCompatParcelizer() {
        // MediaBrowserCompatMediaItem_2 holds the cached size, and -1 means it has not been
        // computed yet.
        int size = this.MediaBrowserCompatMediaItem_2;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.threadInfo != null) {
            size = 0 + scanForUicc.IconCompatParcelizer(1, this.threadInfo == null ? ThreadInfo.getDefaultInstance() : this.threadInfo);
        }
        if (this.threadId != 0) {
            size += scanForUicc.IconCompatParcelizer(2, this.threadId);
        }
        // The cached value is returned on later calls, so it reflects the fields as they were at
        // this first computation.
        this.MediaBrowserCompatMediaItem_2 = size;
        return size;
    }

    public static HostThreadWrapper parseFrom(buildVersion data) {
        // Passes DEFAULT_INSTANCE and the data to the base class's static parse helper.
        return setSecurityLibraryLoggingLevel.IconCompatParcelizer(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object write(setSecurityLibraryLoggingLevel.MediaDescriptionCompat method, Object arg0, Object arg1) {
        // Each operation gives arg0 and arg1 its own meaning, and unknown operations throw
        // UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new HostThreadWrapper();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case VISIT:
                HostThreadWrapper otherValue = (HostThreadWrapper) arg1;
                // Merges field by field through the visitor in arg0, with arg1 as the other
                // message. For threadId, presence is passed as non-zero so the visitor can choose
                // between the two values.
                this.threadInfo = ((setSecurityLibraryLoggingLevel.MediaBrowserCompatItemReceiver) arg0).MediaBrowserCompatCustomActionResultReceiver(this.threadInfo, otherValue.threadInfo);
                boolean hasValue = this.threadId != 0;
                int value = this.threadId;
                boolean otherHasValue = otherValue.threadId != 0;
                this.threadId = ((setSecurityLibraryLoggingLevel.MediaBrowserCompatItemReceiver) arg0).MediaBrowserCompatCustomActionResultReceiver(hasValue, value, otherHasValue, otherValue.threadId);
                setSecurityLibraryLoggingLevel.MediaBrowserCompatMediaItem mergeVisitor = setSecurityLibraryLoggingLevel.MediaBrowserCompatMediaItem.read;
                return this;
            case MERGE_FROM_STREAM:
                approvedLogMessageFromJNI input = (approvedLogMessageFromJNI) arg0;
                closeACR38IdentitySource extensionRegistryLite = (closeACR38IdentitySource) arg1;
                while (true) {
                    try {
                        // A tag of 0 ends input. A tag packs field number and wire type, so 10 is
                        // field 1 length-delimited (1<<3|2) and 16 is field 2 varint (2<<3|0).
                        int tag = input.RemoteActionCompatParcelizer();
                        if (tag != 0) {
                            if (tag == 10) {
                                // When threadInfo is already set, a builder over it is taken first
                                // so the newly parsed message merges into the existing one instead
                                // of replacing it.
                                ThreadInfo.Builder builder = this.threadInfo != null ? (ThreadInfo.Builder) this.threadInfo.createFullyDrawnExecutor() : null;
                                this.threadInfo = input.read(ThreadInfo.parser(), extensionRegistryLite);
                                if (builder != null) {
                                    builder.RemoteActionCompatParcelizer(this.threadInfo);
                                    this.threadInfo = (ThreadInfo) builder.MediaBrowserCompatItemReceiver();
                                }
                            } else if (tag == 16) {
                                // A later occurrence of field 2 overwrites an earlier one.
                                this.threadId = input.read();
                            } else if (!input.MediaBrowserCompatCustomActionResultReceiver(tag)) {
                                break;
                            }
                        } else {
                            break;
                        }
                    } catch (registerTactivoIdentitySource e) {
                        // Stores this partly merged message in the exception's read field before
                        // wrapping it in an unchecked exception.
                        e.read = this;
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        // I/O failures become the same parse exception type carrying the I/O
                        // message, so callers always see that type inside a RuntimeException.
                        registerTactivoIdentitySource parseException = new registerTactivoIdentitySource(e2.getMessage());
                        parseException.read = this;
                        throw new RuntimeException(parseException);
                    }
                }
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The outer check skips locking once PARSER is set, and the inner check stops two
                // threads from both creating one.
                if (PARSER == null) {
                    synchronized (HostThreadWrapper.class) {
                        if (PARSER == null) {
                            PARSER = new setSecurityLibraryLoggingLevel.RemoteActionCompatParcelizer<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case NEW_BUILDER:
                // The byte argument only selects the package-visible builder constructor.
                return new Builder((byte) 0);
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        HostThreadWrapper instance = new HostThreadWrapper();
        DEFAULT_INSTANCE = instance;
        instance.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver();
    }

    /**
     * Builder whose base is constructed from DEFAULT_INSTANCE.
     */
    public static final class Builder
            extends setSecurityLibraryLoggingLevel.MediaBrowserCompatCustomActionResultReceiver<HostThreadWrapper, HostThreadWrapper.Builder>
            implements initialiseOIDFile {
        Builder(byte ignored) {
            this();
        }

        private Builder() {
            super(HostThreadWrapper.DEFAULT_INSTANCE);
        }
    }
}
