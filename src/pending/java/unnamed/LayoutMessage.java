/*
 * Protocol buffer message holding three repeated sub-message lists (rows, banners, carousels) plus
 * an optional header and footer, with extension support. A Builder gathers fields by merging
 * messages or parsing a stream, then buildPartial freezes its lists and hands them to a new
 * message; the stream constructor reads fields from a CodedInput directly. Size and initialization
 * results are cached on the message after the first check. Bit flags record which optional fields
 * are present and, in the builder, which lists are private mutable copies.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LayoutMessage extends GeneratedProto.ExtendableProto<LayoutMessage> {
    /**
     * PARSER builds each message through the stream constructor, which attaches any partly read
     * message to a thrown InvalidProtoException.
     */
    public static final AbstractProtoParser PARSER = new AbstractProtoParser() {
        @Override
        public final Object parsePartialFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws InvalidProtoException {
            return new LayoutMessage(input, extensionRegistry);
        }
    };
    /**
     * Shared empty message; mergeLayout treats it as a source that changes nothing, checked by
     * identity.
     */
    public static final LayoutMessage defaultInstance;
    public List<Banner> banners;
    public List<Carousel> carousels;
    /**
     * Presence bits: 1 means header is set, 2 means footer is set.
     */
    public int flags;
    public Footer footer;
    public Header header;
    /**
     * -1 means not yet checked, 0 false, 1 true; see isInitialized.
     */
    public byte memoizedIsInitialized;
    /**
     * -1 until getSerializedSize has computed and cached the size.
     */
    public int memoizedSize;
    public List<Row> rows;
    public final UnknownFieldSet2 unknownFields;

    static {
        // The static block fills the default instance's lists and sub-messages, which the int
        // constructor leaves null.
        LayoutMessage layoutMessage = new LayoutMessage(0);
        defaultInstance = layoutMessage;
        layoutMessage.rows = Collections.EMPTY_LIST;
        layoutMessage.banners = Collections.EMPTY_LIST;
        layoutMessage.carousels = Collections.EMPTY_LIST;
        layoutMessage.header = Header.defaultInstance;
        layoutMessage.footer = Footer.defaultInstance;
    }

    public LayoutMessage(Builder builder) {
        super(builder);
        // Built messages start with both caches unset; unknown fields come from the builder.
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    public static final class Builder extends GeneratedProto.ExtendableBuilder {
        /**
         * Builder bits: 1, 2 and 4 mark rows, banners and carousels as mutable copies owned by
         * this builder; 8 and 16 mark header and footer as set.
         */
        public int flags;
        public List<Row> rows = Collections.EMPTY_LIST;
        public List<Banner> banners = Collections.EMPTY_LIST;
        public List<Carousel> carousels = Collections.EMPTY_LIST;
        public Header header = Header.defaultInstance;
        public Footer footer = Footer.defaultInstance;

        public Builder() {
        }

        @Override
        public final AbstractProto.Builder mergeFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws IOException {
            // Parse errors still merge whatever was read before rethrowing; see parsePartialFrom.
            parsePartialFrom(input, extensionRegistry);
            return this;
        }

        public final LayoutMessage buildPartial() {
            LayoutMessage layoutMessage = new LayoutMessage(this);
            int fromFlags = this.flags;
            // A list the builder owns is frozen and its bit cleared, since the message now shares
            // it; a later append in this builder copies it first.
            if ((fromFlags & 1) == 1) {
                this.rows = Collections.unmodifiableList(this.rows);
                this.flags &= -2;
            }
            layoutMessage.rows = this.rows;
            if ((this.flags & 2) == 2) {
                this.banners = Collections.unmodifiableList(this.banners);
                this.flags &= -3;
            }
            layoutMessage.banners = this.banners;
            if ((this.flags & 4) == 4) {
                this.carousels = Collections.unmodifiableList(this.carousels);
                this.flags &= -5;
            }
            layoutMessage.carousels = this.carousels;
            // Builder bits 8 and 16 map to message bits 1 and 2; for example builder flags 25 (1,
            // 8 and 16) give message flags 3.
            int toFlags = (fromFlags & 8) != 8 ? 0 : 1;
            // Header and footer are copied whether or not their bit is set; presence is read only
            // from flags.
            layoutMessage.header = this.header;
            if ((fromFlags & 16) == 16) {
                toFlags |= 2;
            }
            layoutMessage.footer = this.footer;
            layoutMessage.flags = toFlags;
            return layoutMessage;
        }

        @Override
        public final ProtoMessage build() {
            LayoutMessage result = buildPartial();
            // build rejects a message whose isInitialized check fails; buildPartial skips that
            // check.
            if (result.isInitialized()) {
                return result;
            }
            throw new UninitializedProtoException();
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            Builder builder = new Builder();
            // Cloning snapshots through buildPartial, which freezes this builder's own lists, so
            // both builders copy before their next list change.
            builder.mergeLayout(buildPartial());
            return builder;
        }

        public final void parsePartialFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws IOException {
            LayoutMessage partial = null;
            LayoutMessage parsed;
            try {
                try {
                    parsed = new LayoutMessage(input, extensionRegistry);
                } catch (InvalidProtoException e) {
                    // Only an InvalidProtoException carries a partly parsed message; other
                    // failures propagate without merging anything.
                    partial = (LayoutMessage) e.unfinishedMessage;
                    throw e;
                }
            } catch (Throwable t) {
                if (partial != null) {
                    mergeLayout(partial);
                }
                throw t;
            }
            // On success the fully parsed message is merged into whatever the builder already
            // holds.
            mergeLayout(parsed);
        }

        public final void mergeLayout(LayoutMessage layoutMessage) {
            if (layoutMessage == LayoutMessage.defaultInstance) {
                return;
            }
            if (!layoutMessage.rows.isEmpty()) {
                // An empty builder list adopts the incoming list as is, without copying; clearing
                // bit 1 makes any later append copy it first.
                if (this.rows.isEmpty()) {
                    this.rows = layoutMessage.rows;
                    this.flags &= -2;
                } else {
                    // Otherwise the builder copies its list into an ArrayList once, then appends;
                    // for example 2 rows merged with 3 rows give 5, in that order.
                    if ((this.flags & 1) != 1) {
                        this.rows = new ArrayList(this.rows);
                        this.flags |= 1;
                    }
                    this.rows.addAll(layoutMessage.rows);
                }
            }
            if (!layoutMessage.banners.isEmpty()) {
                if (this.banners.isEmpty()) {
                    this.banners = layoutMessage.banners;
                    this.flags &= -3;
                } else {
                    if ((this.flags & 2) != 2) {
                        this.banners = new ArrayList(this.banners);
                        this.flags |= 2;
                    }
                    this.banners.addAll(layoutMessage.banners);
                }
            }
            if (!layoutMessage.carousels.isEmpty()) {
                if (this.carousels.isEmpty()) {
                    this.carousels = layoutMessage.carousels;
                    this.flags &= -5;
                } else {
                    if ((this.flags & 4) != 4) {
                        this.carousels = new ArrayList(this.carousels);
                        this.flags |= 4;
                    }
                    this.carousels.addAll(layoutMessage.carousels);
                }
            }
            if ((layoutMessage.flags & 1) == 1) {
                Header header = layoutMessage.header;
                Header currentHeader;
                // The header is replaced outright when the builder has none or only the default;
                // otherwise the two are merged field by field through a Header builder.
                if ((this.flags & 8) != 8 || (currentHeader = this.header) == Header.defaultInstance) {
                    this.header = header;
                } else {
                    Header.Builder headerBuilder = Header.newBuilder(currentHeader);
                    headerBuilder.mergeFrom(header);
                    this.header = headerBuilder.buildPartial();
                }
                this.flags |= 8;
            }
            if ((layoutMessage.flags & 2) == 2) {
                Footer footer = layoutMessage.footer;
                Footer currentFooter;
                // Footer follows the same rule as header, but seeds a fresh Footer builder from
                // the current value before merging the new one.
                if ((this.flags & 16) != 16 || (currentFooter = this.footer) == Footer.defaultInstance) {
                    this.footer = footer;
                } else {
                    Footer.Builder footerBuilder = new Footer.Builder();
                    footerBuilder.mergeFrom(currentFooter);
                    footerBuilder.mergeFrom(footer);
                    this.footer = footerBuilder.buildPartial();
                }
                this.flags |= 16;
            }
            // Extensions and unknown fields are merged last; unknown fields are concatenated,
            // current ones first.
            mergeExtensionFields(layoutMessage);
            this.unknownFields = this.unknownFields.concat(layoutMessage.unknownFields);
        }

        @Override
        public final ProtoMessage.Builder mergeFromStream(CodedInput input, ExtensionRegistry extensionRegistry) throws IOException {
            parsePartialFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public final GeneratedProto.Builder copyBuilder() {
            Builder builder = new Builder();
            // Same snapshot-and-merge as clone.
            builder.mergeLayout(buildPartial());
            return builder;
        }

        @Override
        public final GeneratedProto.Builder mergeFromMessage(GeneratedProto message) {
            // The cast throws ClassCastException if given another message type.
            mergeLayout((LayoutMessage) message);
            return this;
        }
    }

    /**
     * Used by the static block to build the default instance; lists and sub-messages stay null
     * until that block sets them.
     */
    public LayoutMessage(int i) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        this.unknownFields = UnknownFieldSet2.EMPTY;
    }

    public LayoutMessage() {
        throw null;
    }

    public LayoutMessage(CodedInput input, ExtensionRegistry extensionRegistry) throws InvalidProtoException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        // Fields start at their defaults so a stream without a given field still yields empty
        // lists and default sub-messages.
        this.rows = Collections.EMPTY_LIST;
        this.banners = Collections.EMPTY_LIST;
        this.carousels = Collections.EMPTY_LIST;
        this.header = Header.defaultInstance;
        this.footer = Footer.defaultInstance;
        UnknownFieldSet2.Builder unknownFieldsBuilder = new UnknownFieldSet2.Builder();
        // Unrecognised fields are written into this buffer and kept as unknownFields.
        CodedOutput unknownFieldsOutput = CodedOutput.newInstance(unknownFieldsBuilder, 1);
        // Bits 1, 2 and 4 mark the lists that were replaced by mutable copies while parsing.
        int mutableBits = 0;
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    // readTag yields 0 at end of input, which ends the loop.
                    if (tag != 0) {
                        // Tags are field number times 8 plus wire type 2 (length-delimited): 26 is
                        // field 3, 34 field 4, 42 field 5, 242 field 30, 258 field 32.
                        if (tag == 26) {
                            // The shared empty list is swapped for an ArrayList on the first
                            // element of each list.
                            if ((mutableBits & 1) != 1) {
                                this.rows = new ArrayList();
                                mutableBits |= 1;
                            }
                            this.rows.add(input.readMessage(Row.PARSER, extensionRegistry));
                        } else if (tag == 34) {
                            if ((mutableBits & 2) != 2) {
                                this.banners = new ArrayList();
                                mutableBits |= 2;
                            }
                            this.banners.add(input.readMessage(Banner.PARSER, extensionRegistry));
                        } else if (tag == 42) {
                            if ((mutableBits & 4) != 4) {
                                this.carousels = new ArrayList();
                                mutableBits |= 4;
                            }
                            this.carousels.add(input.readMessage(Carousel.PARSER, extensionRegistry));
                        } else if (tag == 242) {
                            // A repeated header in the same stream is merged into the earlier one,
                            // not replaced.
                            Header.Builder headerBuilder = (this.flags & 1) == 1 ? Header.newBuilder(this.header) : null;
                            Header header = input.readMessage(Header.PARSER, extensionRegistry);
                            this.header = header;
                            if (headerBuilder != null) {
                                headerBuilder.mergeFrom(header);
                                this.header = headerBuilder.buildPartial();
                            }
                            this.flags |= 1;
                        } else if (tag == 258) {
                            Footer.Builder footerBuilder = null;
                            if ((this.flags & 2) == 2) {
                                footerBuilder = new Footer.Builder();
                                footerBuilder.mergeFrom(this.footer);
                            }
                            Footer footer = input.readMessage(Footer.PARSER, extensionRegistry);
                            this.footer = footer;
                            if (footerBuilder != null) {
                                footerBuilder.mergeFrom(footer);
                                this.footer = footerBuilder.buildPartial();
                            }
                            this.flags |= 2;
                        } else if (!parseUnknownField(input, unknownFieldsOutput, extensionRegistry, tag)) {
                            done = true;
                        }
                    } else {
                        done = true;
                    }
                } catch (InvalidProtoException e) {
                    // The exception carries this half-built message so Builder.parsePartialFrom
                    // can merge it.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e) {
                    // Other I/O errors are wrapped the same way so callers see one exception type.
                    InvalidProtoException exception = new InvalidProtoException(e.getMessage());
                    exception.unfinishedMessage = this;
                    throw exception;
                }
            } catch (Throwable t) {
                // Even on failure the lists are frozen and unknown fields captured, so the partial
                // message attached to the exception is in a finished state.
                if ((mutableBits & 1) == 1) {
                    this.rows = Collections.unmodifiableList(this.rows);
                }
                if ((mutableBits & 2) == 2) {
                    this.banners = Collections.unmodifiableList(this.banners);
                }
                if ((mutableBits & 4) == 4) {
                    this.carousels = Collections.unmodifiableList(this.carousels);
                }
                try {
                    unknownFieldsOutput.flush();
                } catch (IOException ignored) {
                } finally {
                    // Unknown fields are assigned in finally so a failing flush still leaves the
                    // field set in place.
                    this.unknownFields = unknownFieldsBuilder.toFieldSet();
                }
                makeExtensionsImmutable();
                throw t;
            }
        }
        // Normal completion freezes only the lists that were replaced; untouched ones are still
        // the shared empty list.
        if ((mutableBits & 1) == 1) {
            this.rows = Collections.unmodifiableList(this.rows);
        }
        if ((mutableBits & 2) == 2) {
            this.banners = Collections.unmodifiableList(this.banners);
        }
        if ((mutableBits & 4) == 4) {
            this.carousels = Collections.unmodifiableList(this.carousels);
        }
        try {
            unknownFieldsOutput.flush();
        } catch (IOException ignored) {
        } finally {
            this.unknownFields = unknownFieldsBuilder.toFieldSet();
        }
        makeExtensionsImmutable();
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        // The cache is filled once and reused on every later call.
        if (size != -1) {
            return size;
        }
        int total = 0;
        for (int i = 0; i < this.rows.size(); i++) {
            // Each element counts its field tag, length prefix and body as computed by
            // CodedOutput.computeMessageSize.
            total += CodedOutput.computeMessageSize(3, this.rows.get(i));
        }
        for (int i = 0; i < this.banners.size(); i++) {
            total += CodedOutput.computeMessageSize(4, this.banners.get(i));
        }
        for (int i = 0; i < this.carousels.size(); i++) {
            total += CodedOutput.computeMessageSize(5, this.carousels.get(i));
        }
        if ((this.flags & 1) == 1) {
            total += CodedOutput.computeMessageSize(30, this.header);
        }
        if ((this.flags & 2) == 2) {
            total += CodedOutput.computeMessageSize(32, this.footer);
        }
        // Extension sizes and raw unknown bytes are added after the declared fields.
        total += extensionsSerializedSize();
        this.memoizedSize = this.unknownFields.size() + total;
        return this.memoizedSize;
    }

    @Override
    public final ProtoMessage.Builder newBuilderForType() {
        return new Builder();
    }

    @Override
    public final ProtoMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        // Answers from the cached result when known; otherwise checks each list element, the
        // header if present and the extensions, caching the outcome.
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        for (int i = 0; i < this.rows.size(); i++) {
            if (!this.rows.get(i).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int i = 0; i < this.banners.size(); i++) {
            if (!this.banners.get(i).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int i = 0; i < this.carousels.size(); i++) {
            if (!this.carousels.get(i).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        if ((this.flags & 1) == 1 && !this.header.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!extensionsAreInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final ProtoMessage.Builder toBuilder() {
        Builder builder = new Builder();
        builder.mergeLayout(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutput output) throws IOException {
        // Sizes are computed and cached before writing.
        getSerializedSize();
        GeneratedProto.ExtendableProto.ExtensionWriter extensionWriter = new GeneratedProto.ExtendableProto.ExtensionWriter();
        // Fields go out in field-number order: rows 3, banners 4, carousels 5, header 30, footer
        // 32, matching getSerializedSize.
        for (int i = 0; i < this.rows.size(); i++) {
            output.writeMessage(3, this.rows.get(i));
        }
        for (int i = 0; i < this.banners.size(); i++) {
            output.writeMessage(4, this.banners.get(i));
        }
        for (int i = 0; i < this.carousels.size(); i++) {
            output.writeMessage(5, this.carousels.get(i));
        }
        if ((this.flags & 1) == 1) {
            output.writeMessage(30, this.header);
        }
        if ((this.flags & 2) == 2) {
            output.writeMessage(32, this.footer);
        }
        // Extensions up to field number 200 are written next, then the raw unknown-field bytes.
        extensionWriter.writeUntil(200, output);
        output.writeRawBytes(this.unknownFields);
    }
}
