/*
 * An immutable capture request carrying JPEG quality, rotation in degrees and the completer used
 * to signal when it finishes. equals compares against any Capture.Request through its getters, so
 * another subclass with the same three values counts as equal.
 */
package unnamed;

public final class PendingSnapshot extends Capture.Request {
    public final int jpegQuality;
    public final int rotationDegrees;
    public final CallbackToFutureAdapter.Completer<Void> completer;

    public PendingSnapshot(int jpegQuality, int rotationDegrees, CallbackToFutureAdapter.Completer<Void> completer) {
        this.jpegQuality = jpegQuality;
        this.rotationDegrees = rotationDegrees;
        this.completer = completer;
    }

    @Override
    public final CallbackToFutureAdapter.Completer<Void> getCompleter() {
        return this.completer;
    }

    @Override
    public final int getJpegQuality() {
        return this.jpegQuality;
    }

    @Override
    public final int getRotationDegrees() {
        return this.rotationDegrees;
    }

    @Override
    public final String toString() {
        return "PendingSnapshot{jpegQuality=" + this.jpegQuality + ", rotationDegrees=" + this.rotationDegrees + ", completer=" + this.completer + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Capture.Request)) {
            return false;
        }
        Capture.Request r = (Capture.Request) obj;
        // The completer must be non-null, or this equals call and hashCode throw a
        // NullPointerException.
        if (this.jpegQuality != r.getJpegQuality() || this.rotationDegrees != r.getRotationDegrees() || !this.completer.equals(r.getCompleter())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step XORs in the next field and multiplies by 1000003, with int overflow wrapping.
        // Objects equal by equals hash alike as long as their completers' hashes agree.
        return ((((this.jpegQuality ^ 1000003) * 1000003) ^ this.rotationDegrees) * 1000003) ^ this.completer.hashCode();
    }
}
