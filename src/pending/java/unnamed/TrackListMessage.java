/*
 * Holds an optional int version (field 1, default 6), repeated TrackEntry messages (field 2) and
 * repeated ints (field 31), plus extensions and unknown fields, in protobuf wire format. Parsing
 * runs through the stream constructor, and Builder merges messages, copying lists only when it
 * must append. Built messages share the builder's lists after they are frozen. Size and
 * initialization checks are computed once and cached.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TrackListMessage extends ProtoMessage.Extendable<TrackListMessage> {
    public static final AbstractParser parser = new AbstractParser() {
        @Override
        public final Object a(CodedInput input, ExtensionRegistry extensionRegistry) throws InvalidDataException {
            return new TrackListMessage(input, extensionRegistry);
        }
    };
    /**
     * Shared empty message with version 6 and empty lists; its presence bit is clear, so its
     * version counts as unset.
     */
    public static final TrackListMessage defaultInstance;
    /**
     * Cached isInitialized result: -1 means not yet computed, 0 false, 1 true.
     */
    public byte initialized;
    /**
     * -1 until getSerializedSize first runs; after that the stored value is returned without
     * recomputing.
     */
    public int serializedSize;
    public final UnknownFieldSet2 unknownFields;
    public int version;
    public List<TrackEntry> entries;
    public List<Integer> indices;
    public int presenceBits;

    public static final class Builder extends ProtoMessage.ExtendableBuilder {
        /**
         * Bit 1 means version is set. Bit 2 means entries is a mutable list owned by this builder,
         * and bit 4 means the same for indices.
         */
        public int bitField;
        public int version = 6;
        public List<TrackEntry> entries = Collections.EMPTY_LIST;
        public List<Integer> indices = Collections.EMPTY_LIST;

        @Override
        public final MessageContract.Builder mergeFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws IOException {
            parsePartialFrom(input, extensionRegistry);
            return this;
        }

        /**
         * Throws UninitializedException when any entry or the extensions report not initialized;
         * version and indices never affect this.
         */
        @Override
        public final MessageContract build() {
            TrackListMessage trackListMessageBuildPartial = buildPartial();
            if (trackListMessageBuildPartial.isInitialized()) {
                return trackListMessageBuildPartial;
            }
            throw new UninitializedException();
        }

        /**
         * Copies through buildPartial, which also freezes this builder's lists, so a later append
         * to this builder copies them again first.
         */
        @Override
        public final Object clone() throws CloneNotSupportedException {
            Builder builder = new Builder();
            builder.mergeFromMessage(buildPartial());
            return builder;
        }

        @Override
        public final MessageBase.Builder mergeFrom2(CodedInput input, ExtensionRegistry extensionRegistry) throws IOException {
            parsePartialFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public final ProtoMessage.BuilderBase cloneBuilder() {
            Builder builder = new Builder();
            builder.mergeFromMessage(buildPartial());
            return builder;
        }

        @Override
        public final ProtoMessage.BuilderBase mergeFrom(ProtoMessage message) {
            mergeFromMessage((TrackListMessage) message);
            return this;
        }

        /**
         * The message takes the builder's list objects directly. Freezing them and clearing the
         * ownership bit makes any later merge into this builder copy before appending, so the
         * built message never sees later changes.
         */
        public final TrackListMessage buildPartial() {
            TrackListMessage trackListMessage = new TrackListMessage(this);
            int i = this.bitField;
            boolean z = (i & 1) == 1;
            trackListMessage.version = this.version;
            if ((this.bitField & 2) == 2) {
                this.entries = Collections.unmodifiableList(this.entries);
                this.bitField &= -3;
            }
            trackListMessage.entries = this.entries;
            if ((this.bitField & 4) == 4) {
                this.indices = Collections.unmodifiableList(this.indices);
                this.bitField &= -5;
            }
            trackListMessage.indices = this.indices;
            trackListMessage.presenceBits = z ? 1 : 0;
            return trackListMessage;
        }

        public final void mergeFromMessage(TrackListMessage trackListMessage) {
            // Merging the default instance does nothing; the early return also skips the extension
            // and unknown-field merge.
            if (trackListMessage == TrackListMessage.defaultInstance) {
                return;
            }
            if ((trackListMessage.presenceBits & 1) == 1) {
                int version = trackListMessage.version;
                this.bitField |= 1;
                this.version = version;
            }
            // An empty incoming list leaves the builder unchanged, and a builder with no entries
            // adopts the incoming list as is. Example: builder [a], not owned, merging [b] copies
            // to a new ArrayList [a], sets bit 2 and appends, giving [a, b].
            if (!trackListMessage.entries.isEmpty()) {
                if (this.entries.isEmpty()) {
                    this.entries = trackListMessage.entries;
                    this.bitField &= -3;
                } else {
                    if ((this.bitField & 2) != 2) {
                        this.entries = new ArrayList(this.entries);
                        this.bitField |= 2;
                    }
                    this.entries.addAll(trackListMessage.entries);
                }
            }
            if (!trackListMessage.indices.isEmpty()) {
                if (this.indices.isEmpty()) {
                    this.indices = trackListMessage.indices;
                    this.bitField &= -5;
                } else {
                    if ((this.bitField & 4) != 4) {
                        this.indices = new ArrayList(this.indices);
                        this.bitField |= 4;
                    }
                    this.indices.addAll(trackListMessage.indices);
                }
            }
            mergeExtensions(trackListMessage);
            this.unknownFields = this.unknownFields.concat(trackListMessage.unknownFields);
        }

        /**
         * Parses a whole message and merges it. On InvalidDataException, the partly read message
         * is taken from the exception and merged before rethrowing, so fields read before the
         * error stay in the builder; other failures merge nothing.
         */
        public final void parsePartialFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws IOException {
            TrackListMessage trackListMessage = null;
            try {
                try {
                    TrackListMessage trackListMessage2 = (TrackListMessage) TrackListMessage.parser.a(input, extensionRegistry);
                    mergeFromMessage(trackListMessage2);
                } catch (InvalidDataException e) {
                    trackListMessage = (TrackListMessage) e.partialMessage;
                    throw e;
                }
            } catch (Throwable th) {
                if (trackListMessage != null) {
                    mergeFromMessage(trackListMessage);
                }
                throw th;
            }
        }
    }

    static {
        // Builds the default instance with the int constructor and then fills the defaults
        // directly, because that constructor leaves version and the lists unset.
        TrackListMessage trackListMessage = new TrackListMessage(0);
        defaultInstance = trackListMessage;
        trackListMessage.version = 6;
        trackListMessage.entries = Collections.EMPTY_LIST;
        trackListMessage.indices = Collections.EMPTY_LIST;
    }

    /**
     * Always throws NullPointerException after the super call, so messages come only from the
     * builder, int and stream constructors.
     */
    public TrackListMessage() {
        super();
        throw null;
    }

    @Override
    public final MessageContract getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Sums the version field if present, each entry as a length-prefixed field 2 and each index
     * unpacked under field 31, then adds the extension and unknown-field sizes.
     */
    @Override
    public final int getSerializedSize() {
        int i = this.serializedSize;
        if (i != -1) {
            return i;
        }
        int iB = (this.presenceBits & 1) == 1 ? CodedOutput.intFieldSize(1, this.version) : 0;
        for (int i2 = 0; i2 < this.entries.size(); i2++) {
            iB += CodedOutput.messageFieldSize(2, this.entries.get(i2));
        }
        int i3 = 0;
        for (int i4 = 0; i4 < this.indices.size(); i4++) {
            i3 += CodedOutput.intSize(this.indices.get(i4).intValue());
        }
        // Each index also costs a two-byte tag, because 31 << 3 = 248 needs two varint bytes.
        // Example: indices [1, 2] with one-byte values add 2 + 2 * 2 = 6 bytes.
        int size = (this.indices.size() * 2) + iB + i3;
        int iJ = extensionsSize() + size;
        return this.serializedSize = this.unknownFields.size() + iJ;
    }

    @Override
    public final MessageContract.Builder newBuilderForType() {
        return new Builder();
    }

    /**
     * Checks entries in order and stops at the first one that is not initialized; version and
     * indices are not checked. The result is cached either way.
     */
    @Override
    public final boolean isInitialized() {
        byte b = this.initialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        for (int i = 0; i < this.entries.size(); i++) {
            if (!this.entries.get(i).isInitialized()) {
                this.initialized = (byte) 0;
                return false;
            }
        }
        if (extensionsInitialized()) {
            this.initialized = (byte) 1;
            return true;
        }
        this.initialized = (byte) 0;
        return false;
    }

    @Override
    public final MessageContract.Builder toBuilder() {
        Builder builder = new Builder();
        builder.mergeFromMessage(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutput output) throws IOException {
        // Called for its side effect of filling the size cache before any bytes are written.
        getSerializedSize();
        ProtoMessage.Extendable.FieldWriter writer = new ProtoMessage.Extendable.FieldWriter();
        if ((this.presenceBits & 1) == 1) {
            output.writeInt(1, this.version);
        }
        for (int i = 0; i < this.entries.size(); i++) {
            output.writeMessage(2, this.entries.get(i));
        }
        // Indices are always written unpacked, one tag-248 field per value, even though parsing
        // also accepts the packed form.
        for (int i2 = 0; i2 < this.indices.size(); i2++) {
            output.writeInt(31, this.indices.get(i2).intValue());
        }
        // Extensions go out through the FieldWriter bounded by 19000, after the regular fields and
        // before the unknown-field bytes.
        writer.writeUntil(19000, output);
        output.writeRaw(this.unknownFields);
    }

    public TrackListMessage(Builder builder) {
        super(builder);
        this.initialized = (byte) -1;
        this.serializedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    public TrackListMessage(int i) {
        this.initialized = (byte) -1;
        this.serializedSize = -1;
        this.unknownFields = UnknownFieldSet2.EMPTY;
    }

    /**
     * Reads tags until tag 0, or until parseUnknownField returns false, and keeps unknown fields
     * in a buffer-backed output. The local bits in i record which lists were allocated here: 2 for
     * entries, 4 for indices.
     */
    public TrackListMessage(CodedInput input, ExtensionRegistry extensionRegistry) throws InvalidDataException {
        this.initialized = (byte) -1;
        this.serializedSize = -1;
        this.version = 6;
        List list = Collections.EMPTY_LIST;
        this.entries = list;
        this.indices = list;
        UnknownFieldSet2.Buffer buffer = new UnknownFieldSet2.Buffer();
        CodedOutput output = CodedOutput.create(buffer, 1);
        boolean z = false;
        int i = 0;
        while (!z) {
            try {
                try {
                    int tag = input.readTag();
                    if (tag != 0) {
                        // Tag 8 is field 1 as a varint (1 << 3 = 8); if the field repeats, the
                        // last value wins.
                        if (tag == 8) {
                            this.presenceBits |= 1;
                            this.version = input.readInt();
                            continue;
                        }
                        // Tag 18 is field 2, length-delimited (2 << 3 | 2); the mutable list is
                        // created on the first entry.
                        if (tag == 18) {
                            if ((i & 2) != 2) {
                                this.entries = new ArrayList<>();
                                i |= 2;
                            }
                            this.entries.add(input.readMessage(TrackEntry.parser, extensionRegistry));
                            continue;
                        }
                        // Tag 248 is one unpacked index: field 31 as a varint.
                        if (tag == 248) {
                            if ((i & 4) != 4) {
                                this.indices = new ArrayList<>();
                                i |= 4;
                            }
                            this.indices.add(Integer.valueOf(input.readInt()));
                            continue;
                        }
                        // Tag 250 is field 31, length-delimited (248 | 2). The list is created
                        // only if the packed run has bytes, so an empty run keeps the shared empty
                        // list.
                        if (tag == 250) {
                            // packed indices: read until the pushed limit is reached
                            int oldLimit = input.pushLimit(input.readInt());
                            if ((i & 4) != 4 && input.bytesUntilLimit() > 0) {
                                this.indices = new ArrayList<>();
                                i |= 4;
                            }
                            while (input.bytesUntilLimit() > 0) {
                                this.indices.add(Integer.valueOf(input.readInt()));
                            }
                            input.popLimit(oldLimit);
                            continue;
                        }
                        if (parseUnknownField(input, output, extensionRegistry, tag)) {
                            continue;
                        }
                    }
                    z = true;
                } catch (InvalidDataException e) {
                    // Attaching the partly read message lets Builder.parsePartialFrom merge what
                    // was read before the failure.
                    e.partialMessage = this;
                    throw e;
                } catch (IOException e2) {
                    InvalidDataException exception = new InvalidDataException(e2.getMessage());
                    exception.partialMessage = this;
                    throw exception;
                }
            } catch (Throwable th) {
                // Even on failure, the lists are frozen and the unknown fields and extensions are
                // finalized before rethrowing, so the partial message is in the same state as a
                // fully parsed one.
                if ((i & 2) == 2) {
                    this.entries = Collections.unmodifiableList(this.entries);
                }
                if ((i & 4) == 4) {
                    this.indices = Collections.unmodifiableList(this.indices);
                }
                try {
                    output.flush();
                } catch (IOException unused) {
                } finally {
                    this.unknownFields = buffer.toFieldSet();
                }
                freezeExtensions();
                throw th;
            }
        }
        if ((i & 2) == 2) {
            this.entries = Collections.unmodifiableList(this.entries);
        }
        if ((i & 4) == 4) {
            this.indices = Collections.unmodifiableList(this.indices);
        }
        // A flush failure is ignored, and the unknown fields are still taken from the buffer in
        // the finally block.
        try {
            output.flush();
        } catch (IOException unused2) {
        } finally {
            this.unknownFields = buffer.toFieldSet();
        }
        freezeExtensions();
    }
}
