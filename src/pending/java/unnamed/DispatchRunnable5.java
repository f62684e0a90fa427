/*
 * Runnable that performs one of two actions chosen by kind: kind 0 passes a player component to a
 * holder's controller, and any other value opens a deep-link intent on the main activity.
 */
package unnamed;

import android.content.Intent;

import com.misazo.activity.mobile.ui.activity.main.MBMainActivity;

public final class DispatchRunnable5 implements Runnable {
  // Selects which action run() performs.
  public final int kind;
  /**
   * Both objects are interpreted according to kind.
   */
  public final Object second;
  public final Object third;

  public DispatchRunnable5(int kind, Object second, Object third) {
    this.kind = kind;
    this.second = second;
    this.third = third;
  }

  @Override // java.lang.Runnable
  public final void run() {
    int kind = this.kind;
    Object third = this.third;
    Object second = this.second;
    switch (kind) {
      case 0:
        // A ClassCastException follows if the arguments do not fit kind 0.
        PlayerController.Holder holder = (PlayerController.Holder) second;
        androidx.media3.exoplayer.b component = (androidx.media3.exoplayer.b) third;
        PlayerController playerController = holder.controller;
        String tag = Constants.TAG;
        playerController.update(component);
        return;
      // Every nonzero kind lands here.
      default:
        MBMainActivity.openDeepLinkIntent((MBMainActivity) second, (Intent) third);
        return;
    }
  }
}
