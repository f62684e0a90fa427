/*
 * Base for protobuf-lite parsers that reads one length-delimited message from a byte stream.
 * parseDelimitedFrom decodes a varint length prefix and wraps the stream in a LimitedInputStream
 * given that length. It then hands the stream to the subclass's parsePartialFrom, checks that the
 * last tag read was zero, and checks that the message is initialized. On either failure it
 * attaches the partly parsed message to the thrown ProtoParseException as unfinishedMessage.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public abstract class AbstractParser<MessageType extends ProtoMessageLite> implements MessageParser<MessageType> {
    static {
        int i = ProtoExtensionRegistry.version;
    }

    /**
     * Throws only when a non-null message reports that it is not initialized; a null message
     * passes without error.
     */
    public static void checkMessageInitialized(ProtoMessageLite message) throws ProtoParseException {
        if (message != null && !message.isInitialized()) {
            Throwable th = message instanceof AbstractProtoMessage ? new UninitializedMessageError() : new UninitializedMessageError();
            ProtoParseException exception = new ProtoParseException(th.getMessage());
            exception.unfinishedMessage = message;
            throw exception;
        }
    }

    public final ProtoMessageLite parseDelimitedFrom(ByteArrayInputStream byteArrayInputStream, ProtoExtensionRegistry registry) throws ProtoParseException {
        int read;
        try {
            read = byteArrayInputStream.read();
            // End of stream before any prefix byte means there is no message at all, so null is
            // returned rather than an exception.
            if (read == -1) {
                return null;
            }
            // the message is prefixed by its length as a varint
            if ((read & 0x80) != 0) {
                varint:
                {
                    // Each varint byte carries 7 payload bits, and i is the bit offset for the
                    // next byte. Example: bytes 0x96 0x01 give 0x16 | (1 << 7) = 150.
                    int i = 7;
                    read &= 127;
                    // Only the low 32 bits of the int length are filled, so at most five bytes are
                    // combined here.
                    while (i < 32) {
                        int read2 = byteArrayInputStream.read();
                        if (read2 == -1) {
                            throw ProtoParseException.truncated();
                        } else if ((read2 & 0x80) == 0) {
                            read |= read2 << i;
                            break varint;
                        } else {
                            read |= (read2 & 127) << i;
                            i += 7;
                        }
                    }
                    // skip the upper bytes of an overlong varint
                    while (i < 64) {
                        int read3 = byteArrayInputStream.read();
                        if (read3 != -1) {
                            if ((read3 & 0x80) == 0) {
                                break varint;
                            }
                            i += 7;
                        } else {
                            throw ProtoParseException.truncated();
                        }
                    }
                    throw new ProtoParseException("CodedInputStream encountered a malformed varint.");
                }
            }
        } catch (IOException e2) {
            throw new ProtoParseException(e2.getMessage());
        }
        // The decoded length goes to the LimitedInputStream, so parsing is bounded to this one
        // message's bytes.
        StreamCodedInput input = new StreamCodedInput(new AbstractProtoMessage.Builder.LimitedInputStream(byteArrayInputStream, read));
        ProtoMessageLite message = (ProtoMessageLite) parsePartialFrom(input, registry);
        try {
            // A tag of zero means the input ended at a message boundary. A mismatch throws, and
            // the partial message is attached before the exception is rethrown.
            input.checkLastTagWas(0);
        } catch (ProtoParseException e) {
            e.unfinishedMessage = message;
            throw e;
        }
        // The required-field check runs last, only after structural parsing has succeeded.
        checkMessageInitialized(message);
        return message;
    }
}
