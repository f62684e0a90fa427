/*
 * Critical section that asks the owner's work scheduler to schedule the sink again at step plus
 * one, then returns null.
 */
package unnamed;

public final class DeferredStep implements SynchronizationGuard.CriticalSection {
   public final Uploader owner;
   public final TransportContext sink;
   public final int step;

   public DeferredStep(Uploader owner, TransportContext sink, int step) {
      this.owner = owner;
      this.sink = sink;
      this.step = step;
   }

   @Override
   public final Object execute() {
      this.owner.workScheduler.schedule(this.sink, this.step + 1);
      return null;
   }
}
