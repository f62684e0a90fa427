/*
 * Runnable that keeps a camera device refresh going: if the presenter is still active and its
 * current device list equals the snapshot taken when this task was made, it logs, fires the
 * refresh callback, and schedules a new round with one fewer attempt.
 */
package unnamed;

import java.util.List;

/**
 * Triggers another refresh while the presenter is active and its device list is unchanged.
 */
public final class CameraRefreshTask implements Runnable {
  public final CameraPresenter presenter;
  /**
   * Snapshot compared by equals against presenter.currentDevices when the task runs.
   */
  public final List devices;
  public final int attemptsLeft;

  public CameraRefreshTask(CameraPresenter presenter, List devices, int attemptsLeft) {
    this.presenter = presenter;
    this.devices = devices;
    this.attemptsLeft = attemptsLeft;
  }

  @Override
  public final void run() {
    CameraPresenter presenter = this.presenter;
    List devices = this.devices;
    int attemptsLeft = this.attemptsLeft;
    // An inactive presenter or a changed device list ends the chain, and nothing new is scheduled.
    if (presenter.active.get() && presenter.currentDevices.equals(devices)) {
      AppLog.debug(
          "CameraPresencePrvdr",
          "Triggering refresh. Attempts left: ".concat(String.valueOf(attemptsLeft)));
      Callback<List<CameraIdentifier>> refreshCallback = presenter.refreshCallback;
      if (refreshCallback != null) {
        refreshCallback.onComplete();
      }
      // run itself never tests attemptsLeft, so any retry limit depends on scheduleRefresh.
      presenter.scheduleRefresh(devices, attemptsLeft - 1);
    }
  }
}
