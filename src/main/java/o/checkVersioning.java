/*
 * Holds a message in the protobuf-lite generated-class pattern with three fields: an int mode
 * (field 1), a nested policy message (field 2) and a byte-string version (field 3). write and
 * getSerializedSize skip every field still at its default, so only set fields reach the wire.
 * Decoding runs through dynamicMethod's MERGE_FROM_STREAM branch, which reads tags until the
 * stream ends. The Builder edits a private copy of the message through copyOnWrite.
 */
package o;

import java.io.IOException;

public final class checkVersioning extends setSecurityLibraryLoggingLevel<checkVersioning, checkVersioning.Builder> implements getSettingsAndPolicies {
    /**
     * Created lazily in the GET_PARSER branch under double-checked locking; volatile makes sure
     * other threads see the finished parser.
     */
    private static volatile MyIdSignDataResponse<checkVersioning> PARSER;
    /**
     * Shared prototype for parseFrom, newBuilder and the parser; the static block freezes it so it
     * is never mutated.
     */
    private static final checkVersioning DEFAULT_INSTANCE = new checkVersioning();
    public int mode;
    public doesPINMeetPolicy policy;
    /**
     * EMPTY counts as unset: write skips it, and VISIT compares against it by reference to decide
     * presence.
     */
    public buildVersion version = buildVersion.EMPTY;

    private checkVersioning() {
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Writes fields in ascending field-number order; a mode of 0 or a null policy produces no
     * bytes.
     */
    @Override
    public final void write(scanForUicc output) {
        int modeVal = this.mode;
        if (modeVal != 0) {
            output.write(1, modeVal);
        }
        doesPINMeetPolicy policyVal = this.policy;
        if (policyVal != null) {
            output.writeMessage(2, policyVal == null ? doesPINMeetPolicy.getDefaultInstance() : policyVal);
        }
        // An empty version is not written, so after a round trip it cannot be told apart from an
        // unset one.
        if (this.version.size() != 0) {
            output.writeBytes(3, this.version);
        }
    }

    /**
     * Returns the cached size unless memoizedSerializedSize is still -1, so the sum below runs at
     * most once per instance.
     */
    @Override
    public final int getSerializedSize() {
        int serializedSize = this.memoizedSerializedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        // The running total starts as mode itself, which is right when mode is 0 (total 0); any
        // other value is replaced by that field's encoded size.
        int writeInt32Size = this.mode;
        if (writeInt32Size != 0) {
            writeInt32Size = scanForUicc.computeIntSize(1, writeInt32Size) + 0;
        }
        doesPINMeetPolicy policyVal = this.policy;
        if (policyVal != null) {
            writeInt32Size += scanForUicc.computeMessageSize(2, policyVal == null ? doesPINMeetPolicy.getDefaultInstance() : policyVal);
        }
        if (this.version.size() != 0) {
            writeInt32Size += scanForUicc.computeBytesSize(3, this.version);
        }
        // Caches the size; later calls return it without recomputing.
        this.memoizedSerializedSize = writeInt32Size;
        return writeInt32Size;
    }

    public static checkVersioning parseFrom(buildVersion data) {
        return setSecurityLibraryLoggingLevel.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Dispatches the generic message operations. IS_INITIALIZED returns the non-null default, and
     * MAKE_IMMUTABLE has nothing to freeze, so it returns null.
     */
    @Override
    public final Object dynamicMethod(setSecurityLibraryLoggingLevel.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new checkVersioning();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                setSecurityLibraryLoggingLevel.Visitor visitor = (setSecurityLibraryLoggingLevel.Visitor) arg1;
                checkVersioning other = (checkVersioning) arg2;
                // Each field is merged using presence flags (non-zero, non-null, not EMPTY) on
                // both sides.
                this.mode = visitor.visitInt(this.mode != 0, this.mode, other.mode != 0, other.mode);
                this.policy = visitor.visitMessage(this.policy, other.policy);
                this.version = visitor.visitByteString(this.version != buildVersion.EMPTY, this.version, other.version != buildVersion.EMPTY, other.version);
                setSecurityLibraryLoggingLevel.MergeFromVisitor item = setSecurityLibraryLoggingLevel.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                approvedLogMessageFromJNI input = (approvedLogMessageFromJNI) arg1;
                closeACR38IdentitySource extensionRegistry = (closeACR38IdentitySource) arg2;
                boolean done = false;
                // Tags: 8 = mode, 18 = policy, 26 = version; 0 ends the stream
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.mode = input.read();
                        } else if (tag == 18) {
                            // If a policy is already set, a builder of it is kept before reading,
                            // so the policy read from the stream is merged into the old one rather
                            // than replacing it.
                            setSecurityLibraryLoggingLevel.Builder policyBuilder = this.policy != null ? (doesPINMeetPolicy.Builder) this.policy.toBuilder() : null;
                            this.policy = input.read(doesPINMeetPolicy.parser(), extensionRegistry);
                            if (policyBuilder != null) {
                                policyBuilder.mergeFrom(this.policy);
                                this.policy = (doesPINMeetPolicy) policyBuilder.buildPartial();
                            }
                        } else if (tag == 26) {
                            this.version = input.readBytes();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (registerTactivoIdentitySource e) {
                        e.unfinishedMessage = this;
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        // Plain I/O failures are wrapped in the same exception type, so callers
                        // see one kind of error.
                        registerTactivoIdentitySource wrapped = new registerTactivoIdentitySource(e2.getMessage());
                        wrapped.unfinishedMessage = this;
                        throw new RuntimeException(wrapped);
                    }
                }
                break;
            // Breaks out to the final return, so the default instance is returned here and after a
            // stream merge.
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (checkVersioning.class) {
                        if (PARSER == null) {
                            PARSER = new setSecurityLibraryLoggingLevel.DefaultParser<>(DEFAULT_INSTANCE);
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
     * Starts from DEFAULT_INSTANCE; each setter calls copyOnWrite before writing to instance, so
     * the shared default is never changed.
     */
    public static final class Builder extends setSecurityLibraryLoggingLevel.Builder<checkVersioning, Builder> implements getSettingsAndPolicies {
        private Builder() {
            super(checkVersioning.DEFAULT_INSTANCE);
        }

        /**
         * Resetting to 0 also makes write omit field 1.
         */
        public final Builder clearMode() {
            copyOnWrite();
            ((checkVersioning) this.instance).mode = 0;
            return this;
        }

        public final Builder setPolicy(doesPINMeetPolicy value) {
            copyOnWrite();
            ((checkVersioning) this.instance).policy = value;
            return this;
        }

        public final Builder setVersion(buildVersion value) {
            copyOnWrite();
            ((checkVersioning) this.instance).version = value;
            return this;
        }
    }
}
