/*
 * A context that accepts exactly one value. Each write method checks valueWritten, throws
 * EncodingException on a second write, and otherwise sets the flag and forwards the value to the
 * writer along with writeContext and flushAfter.
 */
package unnamed;

import java.io.IOException;

public final class EncoderContextImpl implements ChainableWriter {
    
    public final FieldWriter writer;
    public boolean valueWritten;
    public boolean flushAfter;
    /**
     * Passed unchanged as the field descriptor on every forwarded write.
     */
    public FieldDescriptor writeContext;
    
    public EncoderContextImpl(FieldWriter writer) {
        this.valueWritten = false;
        this.flushAfter = false;
        this.writer = writer;
    }
    
    @Override // unnamed.ChainableWriter
    public final ChainableWriter writeString(String value) throws IOException {
        if (this.valueWritten) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        } else {
            // The flag is set before forwarding, so a value counts as written even if the writer
            // then throws.
            this.valueWritten = true;
            this.writer.writeString(this.writeContext, value, this.flushAfter);
            return this;
        }
    }
    
    @Override // unnamed.ChainableWriter
    public final ChainableWriter writeBoolean(boolean value) throws IOException {
        if (this.valueWritten) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        } else {
            this.valueWritten = true;
            // Booleans are encoded as the ints 1 and 0.
            this.writer.writeInt(this.writeContext, value ? 1 : 0, this.flushAfter);
            return this;
        }
    }
}
