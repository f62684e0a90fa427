/*
 * Reads one boolean flag, "gads:pc:evict_ad_on_impression", through the inherited lookup a,
 * defaulting to false.
 */
package unnamed;

public final class AdCacheFlags extends ads_mobile_sdk.go {
  public AdCacheFlags(Config flagsProvider) {
    super(flagsProvider);
  }

  public final boolean shouldEvictOnImpression() {
    return (Boolean) a(
        "gads:pc:evict_ad_on_impression", Boolean.FALSE, ads_mobile_sdk.go.b);
  }
}
