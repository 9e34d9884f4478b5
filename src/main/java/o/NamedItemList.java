/*
 * Protocol-buffer lite message with a string name (field 1) and a repeated list of Item messages
 * (field 2). writeTo and getSerializedSize emit and measure the fields and skip an empty name.
 * dynamicMethod answers the runtime's requests to freeze, create, merge, parse and supply the
 * parser. The Builder edits its own copy through copyOnWrite. A shared DEFAULT_INSTANCE, frozen at
 * class load, is the starting point for builders and the lazily created parser.
 */
package o;

import o.IdentityWalletUtil;

import java.io.IOException;

public final class NamedItemList extends GeneratedMessageLite<NamedItemList, NamedItemList.Builder> implements NamedItemListOrBuilder {
    private static final NamedItemList DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked creation in GET_PARSER publishes a fully built parser to
     * other threads.
     */
    private static volatile Parser<NamedItemList> PARSER;
    private int bitField0;
    /**
     * Code that adds to the list first checks isModifiable and swaps in a mutable copy when
     * needed.
     */
    public Internal.ProtobufList<Item> items = ProtobufLists.emptyList();
    private String name = "";
    
    static {
        DEFAULT_INSTANCE = new NamedItemList();
        // The shared default is frozen before any builder or parser is created from it.
        DEFAULT_INSTANCE.makeImmutable();
    }
    
    private NamedItemList() {
    }
    
    @Override
    public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        // An empty name counts as unset and is left out, and getSerializedSize leaves its size out
        // as well.
        if (!this.name.isEmpty()) {
            codedOutputStream.writeString(1, this.name);
        }
        for (int i = 0; i < this.items.size(); ++i) {
            codedOutputStream.writeMessage(2, this.items.get(i));
        }
    }
    
    @Override
    public final int getSerializedSize() {
        int memoizedSerializedSize;
        // -1 marks a size not yet computed; the result is cached, so it reflects the fields as
        // they were at the first call.
        if ((memoizedSerializedSize = this.memoizedSerializedSize) != -1) {
            return memoizedSerializedSize;
        }
        int computeStringSize;
        if (this.name.isEmpty()) {
            computeStringSize = 0;
        }
        else {
            computeStringSize = CodedOutputStream.computeStringSize(1, this.name);
        }
        for (int i = 0; i < this.items.size(); ++i) {
            // Each item adds its tag, length prefix and body size for field 2.
            computeStringSize += CodedOutputStream.computeMessageSize(2, this.items.get(i));
        }
        this.memoizedSerializedSize = computeStringSize;
        return computeStringSize;
    }
    
    public static Builder newBuilder() {
        // Builders start from the frozen default, which is why setName and addItem copy before
        // writing.
        return NamedItemList.DEFAULT_INSTANCE.toBuilder();
    }
    
    @Override
    public final Object dynamicMethod(final MethodToInvoke obj, final Object o, final Object o2) {
        switch (obj) {
            default: {
                throw new UnsupportedOperationException();
            }
            case MAKE_IMMUTABLE: {
                // Only the item list needs freezing; the name is an immutable String.
                this.items.makeImmutable();
                return null;
            }
            case NEW_MUTABLE_INSTANCE: {
                return new NamedItemList();
            }
            case NEW_BUILDER: {
                return new Builder((byte)0);
            }
            case IS_INITIALIZED: {
                return NamedItemList.DEFAULT_INSTANCE;
            }
            case VISIT: {
                final Visitor visitor = (Visitor)o;
                final NamedItemList other = (NamedItemList)o2;
                // Each side passes whether its name is non-empty, so the visitor can choose
                // between this name and the other one.
                this.name = visitor.visitString(this.name.isEmpty() ^ true, this.name, other.name.isEmpty() ^ true, other.name);
                this.items = visitor.visitList(this.items, other.items);
                // Only a merge ORs in the presence bits; other visitors leave them unchanged.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0 |= other.bitField0;
                    return this;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream codedInputStream = (CodedInputStream)o;
                final ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite)o2;
                int i = 0;
                while (i == 0) {
                    try {
                        final int tag = codedInputStream.readTag();
                        // Tag 0 means the end of input and stops the loop.
                        if (tag != 0) {
                            int capacity = 10;
                            // 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited
                            // string.
                            if (tag == 10) {
                                this.name = codedInputStream.IconCompatParcelizer();
                                continue;
                            }
                            // 18 is field 2 with wire type 2 (2 << 3 | 2), one embedded Item.
                            if (tag == 18) {
                                if (!this.items.isModifiable()) {
                                    final Internal.ProtobufList<Item> items = this.items;
                                    final int size = items.size();
                                    if (size != 0) {
                                        // The copy gets twice the current size, or 10 when empty:
                                        // 3 items give capacity 6.
                                        capacity = size << 1;
                                    }
                                    this.items = items.mutableCopyWithCapacity(capacity);
                                }
                                // the parser for the repeated entries is obtained through an indirect call
                                final Object[] args = new Object[0];
                                final int walletValue = IdentityWalletUtil.read();
                                final int statusValue = StatusTextUtil.read();
                                this.items.add(codedInputStream.readMessage((Parser<Item>)Item.read(args, VoidInvoker.write(), statusValue, walletValue, com.sun.jna.ELFAnalyser.ELFSectionHeaderEntry.RemoteActionCompatParcelizer(), 80906787, -80906786), extensionRegistryLite));
                                continue;
                            }
                            // Unknown fields are skipped; when skipField returns false, as for an
                            // end-group tag, the loop ends.
                            if (codedInputStream.skipField(tag)) {
                                continue;
                            }
                        }
                        i = 1;
                    }
                    catch (InvalidProtocolBufferException ex) {
                        // Attaching this partly filled message lets callers see what was read
                        // before the error.
                        ex.unfinishedMessage = this;
                        throw new RuntimeException(ex);
                    }
                    catch (IOException ex2) {
                        // Plain I/O errors become the protocol-buffer exception type, so both
                        // paths carry the partial message.
                        final InvalidProtocolBufferException exception = new InvalidProtocolBufferException(ex2.getMessage());
                        exception.unfinishedMessage = this;
                        throw new RuntimeException(exception);
                    }
                }
                // Leaving the switch returns DEFAULT_INSTANCE; the parsed data has been stored in
                // this.
                break;
            }
            case GET_DEFAULT_INSTANCE: {
                return NamedItemList.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                if (NamedItemList.PARSER == null) {
                    // The second null test under the class lock ensures that only one parser is
                    // created.
                    synchronized (NamedItemList.class) {
                        if (NamedItemList.PARSER == null) {
                            NamedItemList.PARSER = new DefaultInstanceBasedParser(NamedItemList.DEFAULT_INSTANCE);
                        }
                    }
                }
                return NamedItemList.PARSER;
            }
        }
        return NamedItemList.DEFAULT_INSTANCE;
    }
    
    public static final class Builder extends GeneratedMessageLite.Builder<NamedItemList, NamedItemList.Builder> implements NamedItemListOrBuilder
    {
        /**
         * Package-private entry used by NEW_BUILDER; the byte argument only tells this constructor
         * apart from the private one.
         */
        Builder(final byte b) {
            this();
        }
        
        private Builder() {
            super(NamedItemList.DEFAULT_INSTANCE);
        }
        
        public final Builder setName(final String name) {
            // copyOnWrite runs first so the edit goes to the builder's own copy instead of a
            // shared instance.
            this.copyOnWrite();
            ((NamedItemList)this.instance).name = name;
            return this;
        }
        
        public final Builder addItem(final Item item) {
            this.copyOnWrite();
            final NamedItemList list = (NamedItemList)this.instance;
            if (!list.items.isModifiable()) {
                final Internal.ProtobufList<Item> items = list.items;
                final int size = items.size();
                // Same growth rule as parsing: an empty list becomes capacity 10, otherwise the
                // size is doubled.
                list.items = items.mutableCopyWithCapacity((size == 0) ? 10 : (size << 1));
            }
            list.items.add(item);
            return this;
        }
    }
}
