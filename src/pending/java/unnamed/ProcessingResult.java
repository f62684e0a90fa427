/*
 * Pairs an integer status with capture metadata, giving value equality: two results match when
 * both the status and the metadata are equal.
 */
package unnamed;

public final class ProcessingResult {
    public final int status;
    public final CameraCaptureResult frameMetadata;

    public ProcessingResult(int i, CameraCaptureResult frameMetadata) {
        status = i;
        this.frameMetadata = frameMetadata;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ProcessingResult)) return false;
            ProcessingResult other = (ProcessingResult) obj;
            if (status != other.status || !Objects2.areEqual(frameMetadata, other.frameMetadata)) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the 31 multiplier; for example, status 2 with null metadata
        // hashes to 2 * 31 + 0 = 62.
        int hash = Integer.hashCode(status) * 31;
        CameraCaptureResult metadata = frameMetadata;
        return hash + (metadata == null ? 0 : metadata.hashCode());
    }

    @Override
    public final String toString() {
        // Prints a label other than the class name, for example Result3A(status=Status(value=2),
        // frameMetadata=null).
        return "Result3A(status=" + String.valueOf("Status(value=" + status + ")") + ", frameMetadata=" + frameMetadata + ")";
    }
}
