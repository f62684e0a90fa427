/*
 * Contract for a request that can be begun, cleared and recycled, queried for its running,
 * resource, cancelled and complete states, and compared with another request.
 */
package unnamed;

public interface Request {
   void begin();

   void clear();

   boolean isRunning();

   boolean isResourceSet();

   boolean isCancelled();

   boolean isComplete();

   void recycle();

   boolean isEquivalentTo(Request other);
}
