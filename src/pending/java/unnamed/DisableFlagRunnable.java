/*
 * Turns the owning flag controller off when run, by calling setEnabled(false).
 */
package unnamed;

public final class DisableFlagRunnable implements Runnable {
  public final FlagController owner;

  public DisableFlagRunnable(FlagController owner) {
    this.owner = owner;
  }

  @Override // java.lang.Runnable
  public final void run() {
    owner.setEnabled(false);
  }
}
