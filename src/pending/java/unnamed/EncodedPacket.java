/*
 * Immutable value that pairs a non-null Packet with an int jpegQuality. Equality is checked
 * against any PacketSourceHolder.In through its getters.
 */
package unnamed;

public final class EncodedPacket
        extends PacketSourceHolder.In {
    public final Packet packet;
    public final int jpegQuality;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj instanceof PacketSourceHolder.In) {
            PacketSourceHolder.In input = (PacketSourceHolder.In) obj;
            if (this.packet.equals(input.getPacket()) && this.jpegQuality == input.getJpegQuality()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.packet.hashCode();
        // 0xF4243 is 1000003. The packet hash is XORed with it, multiplied by 1000003, then XORed
        // with the quality, so objects equal under equals get equal hashes.
        return (hashCode ^ 0xF4243) * 1000003 ^ this.jpegQuality;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("In{packet=").append(this.packet).append(", jpegQuality=");

        return StringBuilderUtils.appendAndBuild(this.jpegQuality, "}", builder);
    }

    @Override
    public final int getJpegQuality() {
        return this.jpegQuality;
    }

    @Override
    public final Packet getPacket() {
        return this.packet;
    }

    public EncodedPacket(Packet packet, int n) {

        // A null packet is never stored: throwIfNull gets the message, and if it returns, throw
        // null raises a NullPointerException.
        if (packet == null) {
            ModifierHelper.throwIfNull("Null packet");
            throw null;
        }
        this.packet = packet;
        this.jpegQuality = n;

    }
}
