/*
 * Processing-node input holding a non-null packet and never any output file options; equality,
 * hashing and text form depend on the packet alone.
 */
package unnamed;

public final class PacketInput extends CaptureProcessingNode.In {
    public final Packet packet;

    public PacketInput(Packet packet, CaptureUseCase.OutputFileOptions outputFileOptions) {
        if (packet != null) {
            this.packet = packet;
            return;
        }
        // A null packet is reported and then ends in a NullPointerException from throw null, so no
        // instance is built.
        Errors.reportNull("Null packet");
        throw null;
    }

    @Override
    public final CaptureUseCase.OutputFileOptions getOutputFileOptions() {
        return null;
    }

    @Override
    public final Packet getPacket() {
        return this.packet;
    }

    /**
     * Packets are compared first; matching packets then require absent output file options.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CaptureProcessingNode.In)) {
            return false;
        }
        CaptureProcessingNode.In other = (CaptureProcessingNode.In) obj;
        if (!this.packet.equals(other.getPacket())) {
            return false;
        }
        // Another input with an equal packet but with output options set is still unequal, such as
        // one from a different implementation.
        return other.getOutputFileOptions() == null;
    }

    @Override
    public final int hashCode() {
        // Hashing uses only the packet, as output file options are always absent.
        return this.packet.hashCode();
    }

    @Override
    public final String toString() {
        return "In{packet=" + this.packet + ", outputFileOptions=" + ((Object) null) + "}";
    }
}
