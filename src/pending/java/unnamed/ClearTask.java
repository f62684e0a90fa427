/*
 * Background task whose doInBackground sets the static field b.a to null and returns null,
 * ignoring its parameters.
 */
package unnamed;

public final class ClearTask extends ads_mobile_sdk.a62 {
   @Override
   public final Object doInBackground(Object[] params) {
      b.a = null;
      return null;
   }

   public ClearTask(TaskHost host) {
      super(host);
   }
}
