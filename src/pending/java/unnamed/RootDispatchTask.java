/*
 * Runnable that fetches the owner's root when it runs, not when it is constructed, and passes that
 * root to RootCoordinator.processRoot.
 */
package unnamed;

public final class RootDispatchTask implements Runnable {

   public final RootCoordinator owner;

   public RootDispatchTask(RootCoordinator owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      RootCoordinator.processRoot(this.owner.getRoot());
   }
}
