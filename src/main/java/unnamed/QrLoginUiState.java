/*
 * Immutable UI state for a QR login screen: an optional QR bitmap plus a loading flag, with
 * value-based equality, hashing and a readable string form.
 */
package unnamed;

import android.graphics.Bitmap;

public final class QrLoginUiState {

    public final Bitmap qrCode;
    public final boolean isLoading;

    public QrLoginUiState(Bitmap qrCode, boolean isLoading) {
        this.qrCode = qrCode;
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QrLoginUiState)) {
            return false;
        }
        QrLoginUiState qrLoginUiState = (QrLoginUiState) obj;
        // Two states are equal when Equality.equal accepts their bitmaps and their loading flags
        // match.
        return Equality.equal(this.qrCode, qrLoginUiState.qrCode) && this.isLoading == qrLoginUiState.isLoading;
    }

    @Override
    public final int hashCode() {
        Bitmap bitmap = this.qrCode;
        // Uses the usual 31-multiplier pattern with a null bitmap counting as 0, so new
        // QrLoginUiState() hashes to Boolean.hashCode(true), which is 1231.
        return Boolean.hashCode(this.isLoading) + ((bitmap == null ? 0 : bitmap.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "TVQrLoginUiState(qrCode=" + this.qrCode + ", isLoading=" + this.isLoading + ')';
    }

    /**
     * Whatever int is passed, the result has a null bitmap and isLoading true; the no-argument
     * constructor reaches this through this(3).
     */
    public QrLoginUiState(int ignored) {
        this(null, true);
    }

    public QrLoginUiState() {
        this(3);
    }
}
