/*
 * Value type holding a name, a byte array and metadata, exposed through the TransportContext
 * accessors a, b and c, with equality by content.
 */
package unnamed;

import java.util.Arrays;

public final class EncodedPayload extends TransportContext {
    public final String name;
    public final byte[] bytes;
    public final PayloadMeta meta;

    public EncodedPayload(String str, byte[] bArr, PayloadMeta payloadMeta) {
        this.name = str;
        this.bytes = bArr;
        this.meta = payloadMeta;
    }

    @Override
    public final String a() {
        return this.name;
    }

    @Override
    public final byte[] b() {
        return this.bytes;
    }

    @Override
    public final PayloadMeta c() {
        return this.meta;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any TransportContext can be equal to this one, not only an EncodedPayload, as long as
        // its three accessors match.
        if (obj instanceof TransportContext) {
            TransportContext other = (TransportContext) obj;
            if (this.name.equals(other.a())) {
                // For another EncodedPayload the field is read directly; for other
                // TransportContext types b() supplies the bytes.
                byte[] bArr = other instanceof EncodedPayload ? ((EncodedPayload) other).bytes : other.b();
                // Arrays.equals compares contents, so two distinct arrays holding the same bytes
                // count as equal.
                if (Arrays.equals(this.bytes, bArr) && this.meta.equals(other.c())) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the three hashes with the constant 1000003 and XOR, using Arrays.hashCode so the
        // result agrees with the content-based equals.
        return (((this.name.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.bytes)) * 1000003 ^ this.meta.hashCode();
    }
}
