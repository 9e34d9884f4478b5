/*
 * Implements a protobuf-lite style message with two fields, an int number (field 1) and a
 * buildVersion data (field 2). Builder and parseFrom both start from the shared DEFAULT_INSTANCE.
 * The base class drives parsing, merging and instance creation through the dispatch method
 * write(MediaDescriptionCompat, ...), while write(scanForUicc) and RemoteActionCompatParcelizer
 * serialize the fields and compute their size. Builder also holds a counter-based process id cache
 * that no message field uses.
 */
package o;

import android.os.Process;

import java.io.IOException;

public final class WorkflowProperties extends setSecurityLibraryLoggingLevel<WorkflowProperties, WorkflowProperties.Builder> implements b1 {
    private static volatile MyIdSignDataResponse<WorkflowProperties> parser;
    private static final WorkflowProperties DEFAULT_INSTANCE;
    public int number;
    public buildVersion data = buildVersion.write;

    private WorkflowProperties() {
    }

    /**
     * Emits only non-default fields: number is skipped when it is 0 and data when its read() is 0,
     * so a default message writes nothing.
     */
    public final void write(scanForUicc output) {
        if (this.number != 0) {
            output.write(1, this.number);
        }
        if (this.data.read() != 0) {
            output.read(2, this.data);
        }
    }

    public final int RemoteActionCompatParcelizer() {
        // MediaBrowserCompatMediaItem_2 memoizes the computed size; -1 means it is not yet
        // computed, and any other value is returned without recounting.
        int i = this.MediaBrowserCompatMediaItem_2;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        if (this.number != 0) {
            i2 = 0 + scanForUicc.IconCompatParcelizer(1, this.number);
        }
        if (this.data.read() != 0) {
            i2 += scanForUicc.write(2, this.data);
        }
        this.MediaBrowserCompatMediaItem_2 = i2;
        return i2;
    }

    public static WorkflowProperties parseFrom(buildVersion bytes) {
        return setSecurityLibraryLoggingLevel.IconCompatParcelizer(DEFAULT_INSTANCE, bytes);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createFullyDrawnExecutor();
    }

    public final Object write(MediaDescriptionCompat method, Object obj, Object obj2) {
        switch (method) {
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder((byte) 0);
            case VISIT:
                setSecurityLibraryLoggingLevel.MediaBrowserCompatItemReceiver visitor = (setSecurityLibraryLoggingLevel.MediaBrowserCompatItemReceiver) obj;
                WorkflowProperties workflowProperties = (WorkflowProperties) obj2;
                // The visitor merges each field, given whether this message and the other one hold
                // a non-default value, along with both values.
                this.number = visitor.MediaBrowserCompatCustomActionResultReceiver(this.number != 0, this.number, workflowProperties.number != 0, workflowProperties.number);
                this.data = visitor.RemoteActionCompatParcelizer(this.data != buildVersion.write, this.data, workflowProperties.data != buildVersion.write, workflowProperties.data);
                setSecurityLibraryLoggingLevel.MediaBrowserCompatMediaItem mergeVisitor = setSecurityLibraryLoggingLevel.MediaBrowserCompatMediaItem.read;
                return this;
            case MERGE_FROM_STREAM:
                approvedLogMessageFromJNI input = (approvedLogMessageFromJNI) obj;
                closeACR38IdentitySource extensionRegistry = (closeACR38IdentitySource) obj2;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 0 ends the loop. Tag 8 is field 1 as a varint and tag 18 is field 2
                        // length-delimited (the field number shifted left 3, ORed with the wire
                        // type). Any other tag goes to the input, and parsing stops when that call
                        // returns false.
                        int tag = input.RemoteActionCompatParcelizer();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.number = input.read();
                                continue;
                            }
                            if (tag == 18) {
                                this.data = input.MediaBrowserCompatCustomActionResultReceiver();
                                continue;
                            }
                            if (input.MediaBrowserCompatCustomActionResultReceiver(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (registerTactivoIdentitySource se) {
                        se.read = this;
                        throw new RuntimeException(se);
                    } catch (IOException e) {
                        registerTactivoIdentitySource se2 = new registerTactivoIdentitySource(e.getMessage());
                        se2.read = this;
                        throw new RuntimeException(se2);
                    } catch (Throwable e2) {
                        throw e2;
                    }
                }
                break;
            // Breaks to the final return, as MERGE_FROM_STREAM does, so both cases yield
            // DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking on the volatile field creates the parser once, even with
                // concurrent callers.
                if (parser == null) {
                    synchronized (WorkflowProperties.class) {
                        if (parser == null) {
                            parser = new setSecurityLibraryLoggingLevel.RemoteActionCompatParcelizer<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            case NEW_MUTABLE_INSTANCE:
                return new WorkflowProperties();
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // Builder and parseFrom read DEFAULT_INSTANCE, so this block assigns it when the class
        // loads.
        WorkflowProperties workflowProperties = new WorkflowProperties();
        DEFAULT_INSTANCE = workflowProperties;
        workflowProperties.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver();
    }

    public static final class Builder extends setSecurityLibraryLoggingLevel.MediaBrowserCompatCustomActionResultReceiver<WorkflowProperties, Builder> implements b1 {
        public static int pidCallCount = 0;
        public static int cachedPid;

        Builder(byte b) {
            this();
        }

        private Builder() {
            super(WorkflowProperties.DEFAULT_INSTANCE);
        }

        public final Builder clearNumber() {
            // The call runs before the field write, which goes into the message held in
            // MediaBrowserCompatSearchResultReceiver_2; the builder returns itself for chaining.
            MediaBrowserCompatSearchResultReceiver();
            ((WorkflowProperties) this.MediaBrowserCompatSearchResultReceiver_2).number = 0;
            return this;
        }

        public final Builder setData(buildVersion bytes) {
            // Same order as clearNumber: the call first, then the field is replaced.
            MediaBrowserCompatSearchResultReceiver();
            ((WorkflowProperties) this.MediaBrowserCompatSearchResultReceiver_2).data = bytes;
            return this;
        }

        // Refreshes the cached process id only once every 9002450 calls.
        public static int getCachedPid() {
            // Example: calls 0 and 9002450 read Process.myPid(), while calls 1 through 9002449
            // return the value stored by call 0, so the first call always fills cachedPid.
            int i = pidCallCount;
            int i4 = i % 9002450;
            pidCallCount = i + 1;
            if (i4 != 0) {
                return cachedPid;
            }
            cachedPid = Process.myPid();
            return cachedPid;
        }
    }
}
