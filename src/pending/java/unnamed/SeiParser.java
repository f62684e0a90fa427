/*
 * Walks the SEI messages in a buffer and sends supported caption payloads to every output track.
 * The type and size of each message are decoded, and only a type-4 message whose ITU-T T.35 header
 * fields match is passed to outputCaptionData. Each message is then skipped to its computed end,
 * however much of it was read. A malformed size ends the walk by jumping to the buffer limit.
 */
package unnamed;

public final class SeiParser {
    public static void parseSeiMessages(long timeUs, ParsableBuffer seiBuffer, TrackOutputSink[] outputs) {
        while (true) {
            int remaining = seiBuffer.bytesLeft();

            // One byte or less cannot hold both a type and a size, so parsing stops.
            if (remaining <= 1) return;

            int payloadType = 0;
            int streamEndIndex;
            // Each 255 byte adds 255 and continues, and the first other byte ends the value; bytes
            // 255, 255, 5 give 515. Running out of bytes yields -1.
            while (true) {
                if (seiBuffer.bytesLeft() == 0) {
                    payloadType = -1;
                    break;
                }
                streamEndIndex = seiBuffer.readUnsignedByte();
                payloadType += streamEndIndex;
                if (streamEndIndex != 255) {
                    break;
                }
            }

            int payloadSize = 0;
            while (true) {
                if (seiBuffer.bytesLeft() == 0) {
                    payloadSize = -1;
                    break;
                }
                streamEndIndex = seiBuffer.readUnsignedByte();
                payloadSize += streamEndIndex;
                if (streamEndIndex != 255) {
                    break;
                }
            }

            int nextPosition = seiBuffer.position + payloadSize;

            if (payloadSize != -1 && payloadSize <= seiBuffer.bytesLeft()) {
                // Requiring at least 8 bytes keeps the header fields read below inside the
                // payload.
                if (payloadType == 4 && payloadSize >= 8) {
                    int itutT35CountryCode = seiBuffer.readUnsignedByte();
                    int itutT35ProviderCode = seiBuffer.readUnsignedShort();
                    int userIdentifier = itutT35ProviderCode == 49 ? seiBuffer.readInt() : 0;
                    int userDataTypeCode = seiBuffer.readUnsignedByte();
                    if (itutT35ProviderCode == 47) {
                        seiBuffer.skipBytes(1);
                    }

                    boolean messageIsSupportedCaptions = itutT35CountryCode == 181 && (itutT35ProviderCode == 49 || itutT35ProviderCode == 47) && userDataTypeCode == 3;
                    if (itutT35ProviderCode == 49) {
                        messageIsSupportedCaptions &= userIdentifier == 1195456820;
                    }

                    if (messageIsSupportedCaptions) {
                        outputCaptionData(timeUs, seiBuffer, outputs);
                    }
                }
            } else {
                DebugLog.warn("", "Skipping remainder of malformed SEI NAL unit.");
                nextPosition = seiBuffer.limit;
            }

            seiBuffer.setPosition(nextPosition);
        }
    }

    public static void outputCaptionData(long timeUs, ParsableBuffer seiBuffer, TrackOutputSink[] outputs) {
        int ccc = seiBuffer.readUnsignedByte();
        // Bit 64 gates any output, and the low five bits count three-byte entries, so 0x45 gives 5
        // * 3 = 15 bytes.
        if ((ccc & 64) != 0) {
            seiBuffer.skipBytes(1);
            int sampleLength = (ccc & 31) * 3;

            int sampleOffset = seiBuffer.position;
            for (TrackOutputSink output : outputs) {
                // Rewinding before each output gives every track the same bytes.
                seiBuffer.setPosition(sampleOffset);
                output.sampleData(sampleLength, seiBuffer);
                // Each sample needs a real timestamp; a time of -9223372036854775807 fails the
                // check.
                Preconditions2.check(timeUs != -9223372036854775807L);
                output.sampleMetadata(timeUs, 1, sampleLength, 0, null);
            }
        }
    }
}
