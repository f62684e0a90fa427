/*
 * Immutable key of three strings: ad id, platform and package SKU.
 */
package unnamed

data class AdPackageKey(
  val ad_id: String,
  val platform: String,
  @np5("package")
  val packageSKU: String,
)
