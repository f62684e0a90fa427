/*
 * Single-method callback interface that receives a package identifier string on each call.
 */
package unnamed;

public interface ErrorHandler {

  void onWherePackageClick(String packageId);
}
