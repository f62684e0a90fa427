/*
 * A progress listener that updates the group of its hrh.e owner. A progress value of 1.0 or more
 * simply hands the notification to the group through C.
 */
package unnamed;

public final class ProgressListener implements av4.i {
   public final hrh.e owner;

   public ProgressListener(hrh.e owner) {
      this.owner = owner;
   }

   @Override
   public final void a(float progress) {
      hrh.e owner = this.owner;
      esh group = owner.g;
      frh notification = hrh.g.ap;
      // A value below 1.0 detaches the first item's pending entry, resets the group's timing
      // through two J calls, and stores the group's y value on the owner. It runs the owner's
      // callback and clears group.v before notifying the detached entry, if there is one.
      if (progress < 1.0F) {
         long duration = group.y;
         hrh first = group.V(0);
         hrh pending = first.t;
         first.t = null;
         group.J(-1L, owner.a);
         group.J(duration, -1L);
         owner.a = duration;
         s14 callback = owner.f;
         if (callback != null) {
            callback.run();
         }

         group.v.clear();
         if (pending != null) {
            pending.C(pending, notification, true);
         }
         return;
      }

      group.C(group, notification, false);
   }
}
