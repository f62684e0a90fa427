/*
 * Builds a PipState from a platform picture-in-picture UI state. It queries isStashed on SDK 31
 * and later, and also isTransitioningToPip on SDK 35 and later. Every branch returns a new
 * PipState with no fields set.
 */
package unnamed;

import android.app.PictureInPictureUiState;
import android.os.Build;

public final class PipState {
    public static final class Companion {
        public static PipState create(PictureInPictureUiState pictureInPictureUiState) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 35) {
                pictureInPictureUiState.isStashed();
                pictureInPictureUiState.isTransitioningToPip();
                return new PipState();
            }
            if (sdkInt >= 31) {
                pictureInPictureUiState.isStashed();
                return new PipState();
            }
            return new PipState();
        }
    }
}
