/*
 * Parses a run of little-endian chunk records from a ParsableByteArray into an immutable tree of
 * AviChunk objects, each list tagged with its own type code. parseList reads an 8-byte header
 * (type, size) for each child and narrows the buffer limit to that child's end. It then dispatches
 * on the type: a nested list recurses, three other types become typed chunk objects, and anything
 * else is dropped. Afterwards it restores position and limit. Within one list, the stream type of
 * the latest AviMainHeaderChunk decides whether a later format chunk is read as video or audio.
 * getChildByClass looks children up by class.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;

import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * A node holding the list's type code and its recognised children in file order; skipped or
 * rejected chunks leave no entry.
 */
public final class AviList implements AviChunk {
    public final int type;
    public final ImmutableList<AviChunk> children;

    public AviList(int type, ImmutableList<AviChunk> children) {
        this.type = type;
        this.children = children;
    }

    /**
     * Expects the buffer positioned at the first child header with its limit at the end of this
     * list; parsing stops once 8 or fewer bytes remain, so a final header with no bytes after it
     * is not read.
     */
    public static AviList parseList(int listType, ParsableByteArray parsableByteArray) {
        AviChunk aviChunk;
        ImmutableList.Builder<AviChunk> builder = new ImmutableList.Builder<>();
        // The outer limit is saved because each child narrows it and it must be put back before
        // the next header is read.
        int limit = parsableByteArray.limit;
        // Starts unset for every list, including nested ones, so a format chunk before any main
        // header in this list falls to the unsupported branch and is logged.
        int trackType = -2;
        while (parsableByteArray.remaining() > 8) {
            int chunkType = parsableByteArray.readLittleEndianInt();
            int chunkSize = parsableByteArray.readLittleEndianInt();
            // Example: with the header read at position 12 and chunkSize 56, chunkEnd is 68; every
            // child read below is bounded by that end.
            int chunkEnd = parsableByteArray.position + chunkSize;
            // Limiting to chunkEnd keeps a child parser, including a recursive parseList or the
            // string read, from running into the next sibling.
            parsableByteArray.setLimit(chunkEnd);
            if (chunkType == 1414744396) {
                // The first four payload bytes give the nested list's type; the recursion parses
                // the rest up to chunkEnd with its own fresh trackType.
                aviChunk = parseList(parsableByteArray.readLittleEndianInt(), parsableByteArray);
            } else {
                if (chunkType == 1751742049) {
                    // Fixed layout: duration at offset 0, flags at 12, totalFrames at 16, with the
                    // skipped and discarded fields ignored; 40 bytes are consumed in all.
                    int frameDurationUs = parsableByteArray.readLittleEndianInt();
                    parsableByteArray.skipBytes(8);
                    int flags = parsableByteArray.readLittleEndianInt();
                    int totalFrames = parsableByteArray.readLittleEndianInt();
                    parsableByteArray.skipBytes(4);
                    parsableByteArray.readLittleEndianInt();
                    parsableByteArray.skipBytes(12);
                    aviChunk = new AviStreamHeaderChunk(frameDurationUs, flags, totalFrames);
                } else if (chunkType == 1718776947) {
                    if (trackType == 2) {
                        parsableByteArray.skipBytes(4);
                        // Width is at offset 4, height at 8 and the compression code at 16 of the
                        // payload.
                        int width = parsableByteArray.readLittleEndianInt();
                        int height = parsableByteArray.readLittleEndianInt();
                        parsableByteArray.skipBytes(4);
                        int compression = parsableByteArray.readLittleEndianInt();
                        String videoMimeType;
                        // Each listed compression code maps to a MIME type; any code not listed
                        // yields null, and the track is rejected below.
                        switch (compression) {
                            case 808802372:
                            case 877677894:
                            case 1145656883:
                            case 1145656920:
                            case 1482049860:
                            case 1684633208:
                            case 2021026148:
                                videoMimeType = "video/mp4v-es";
                                break;
                            case 826496577:
                            case 828601953:
                            case 875967048:
                                videoMimeType = "video/avc";
                                break;
                            case 842289229:
                                videoMimeType = "video/mp42";
                                break;
                            case 859066445:
                                videoMimeType = "video/mp43";
                                break;
                            case 1196444237:
                            case 1735420525:
                                videoMimeType = "";
                                break;
                            default:
                                videoMimeType = null;
                                break;
                        }
                        // A rejected track adds no child, but the position still jumps to chunkEnd
                        // below, so the following chunks parse normally.
                        if (videoMimeType == null) {
                            ChunkLogger.warn(compression, "Ignoring track with unsupported compression ", "StreamFormatChunk");
                            aviChunk = null;
                        } else {
                            Format.Builder formatBuilder = new Format.Builder();
                            formatBuilder.width = width;
                            formatBuilder.height = height;
                            formatBuilder.sampleMimeType = MimeTypes.normalize(videoMimeType);
                            aviChunk = new FormatChunk(new Format(formatBuilder));
                        }
                    } else if (trackType == 1) {
                        // The 16-bit format tag at offset 0 selects the audio MIME type; any
                        // unlisted tag gives null and the track is rejected.
                        int formatTag = parsableByteArray.readLittleEndianShort();
                        String audioMimeType;
                        // Mapping by the nested checks: tag 1 is audio/raw, 85 audio/mpeg, 255
                        // audio/mp4a-latm and 8192 audio/ac3.
                        if (formatTag != 1) {
                            if (formatTag != 85) {
                                if (formatTag != 255) {
                                    if (formatTag != 8192) {
                                        audioMimeType = formatTag != 8193 ? null : "";
                                    } else {
                                        audioMimeType = "audio/ac3";
                                    }
                                } else {
                                    audioMimeType = "audio/mp4a-latm";
                                }
                            } else {
                                audioMimeType = "audio/mpeg";
                            }
                        } else {
                            audioMimeType = "audio/raw";
                        }
                        if (audioMimeType == null) {
                            ChunkLogger.warn(formatTag, "Ignoring track with unsupported format tag ", "StreamFormatChunk");
                            aviChunk = null;
                        } else {
                            // Channel count is at offset 2 and sample rate at 4; the six skipped
                            // bytes cover offsets 8 to 13, and bits per sample is at 14.
                            int channelCount = parsableByteArray.readLittleEndianShort();
                            int sampleRate = parsableByteArray.readLittleEndianInt();
                            parsableByteArray.skipBytes(6);
                            int bitsPerSample = parsableByteArray.readLittleEndianShort();
                            String empty = Util.EMPTY;
                            // The result is applied as pcmEncoding only for audio/raw, and only
                            // when it is nonzero.
                            int pcmEncoding = Util.channelMask(bitsPerSample, ByteOrder.LITTLE_ENDIAN);
                            int extraDataSize;
                            // The extra-data size field is optional; a payload ending right after
                            // bits per sample gives 0, and no extra data is read.
                            if (parsableByteArray.remaining() > 0) {
                                extraDataSize = parsableByteArray.readLittleEndianShort();
                            } else {
                                extraDataSize = 0;
                            }
                            Format.Builder formatBuilder = new Format.Builder();
                            formatBuilder.sampleMimeType = MimeTypes.normalize(audioMimeType);
                            formatBuilder.channelCount = channelCount;
                            formatBuilder.sampleRate = sampleRate;
                            if (audioMimeType.equals("audio/raw") && pcmEncoding != 0) {
                                formatBuilder.pcmEncoding = pcmEncoding;
                            }
                            // Extra data is copied only for audio/mp4a-latm and is read directly
                            // after its size field, inside the chunk limit.
                            if (audioMimeType.equals("audio/mp4a-latm") && extraDataSize > 0) {
                                byte[] extraData = new byte[extraDataSize];
                                parsableByteArray.readBytes(extraData, 0, extraDataSize);
                                formatBuilder.initializationData = ImmutableList.of(extraData);
                            }
                            aviChunk = new FormatChunk(new Format(formatBuilder));
                        }
                    } else {
                        // Any trackType other than 1 or 2, including the initial -2, is logged as
                        // a four-character code, and the chunk is dropped.
                        Logger.warn("StreamFormatChunk", "Ignoring strf box for unsupported track type: ".concat(Util.fourccToString(trackType)));
                        aviChunk = null;
                    }
                } else if (chunkType == 1752331379) {
                    // Layout: stream type at 0, scale at 20, rate at 24, length at 32, suggested
                    // buffer size at 36 and the final field at 44, for 48 bytes consumed.
                    int streamType = parsableByteArray.readLittleEndianInt();
                    parsableByteArray.skipBytes(12);
                    parsableByteArray.readLittleEndianInt();
                    int scale = parsableByteArray.readLittleEndianInt();
                    int rate = parsableByteArray.readLittleEndianInt();
                    parsableByteArray.skipBytes(4);
                    int length = parsableByteArray.readLittleEndianInt();
                    int suggestedBufferSize = parsableByteArray.readLittleEndianInt();
                    parsableByteArray.skipBytes(4);
                    aviChunk = new AviMainHeaderChunk(streamType, scale, rate, length, suggestedBufferSize, parsableByteArray.readLittleEndianInt());
                } else if (chunkType == 1852994675) {
                    // The whole remaining payload, up to chunkEnd, is read as one UTF-8 string.
                    aviChunk = new AviStringChunk(parsableByteArray.readString(parsableByteArray.remaining(), StandardCharsets.UTF_8));
                } else {
                    aviChunk = null;
                }
            }
            // A kept child reporting the same type code that builds AviMainHeaderChunk is cast to
            // it, and its stream type steers later format chunks in this list.
            if (aviChunk != null) {
                int type = aviChunk.getType();
                if (type == 1752331379) {
                    trackType = ((AviMainHeaderChunk) aviChunk).getStreamType();
                }
                builder.add(aviChunk);
            }
            // The position is reset to chunkEnd however much the branch consumed, so short reads
            // and dropped chunks cannot shift the next header.
            parsableByteArray.setPosition(chunkEnd);
            parsableByteArray.setLimit(limit);
        }
        return new AviList(listType, builder.build());
    }

    /**
     * Returns the first child whose runtime class equals cls exactly, so a subclass instance does
     * not match; returns null when none does.
     */
    public final <T extends AviChunk> T getChildByClass(Class<T> cls) {
        UnmodifiableListIterator<AviChunk> listIterator = this.children.listIterator(0);
        while (listIterator.hasNext()) {
            AviChunk aviChunk = listIterator.next();
            if (aviChunk.getClass() == cls) {
                return (T) aviChunk;
            }
        }
        return null;
    }

    @Override
    public final int getType() {
        return this.type;
    }
}
