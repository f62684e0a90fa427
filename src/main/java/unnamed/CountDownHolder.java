/*
 * Holds one mutable CountDownTimer reference and declares a callback interface with a single
 * onFinish method.
 */
package unnamed;

import android.os.CountDownTimer;

public final class CountDownHolder {
    public CountDownTimer timer;

    public interface TimerListener {
        void onFinish();
    }
}
