/*
 * Constructs its au0 superclass from the value of m7.f() and adds nothing else.
 */
package unnamed;

public final class DefaultSdkConfigProvider extends ads_mobile_sdk.au0 {
  public DefaultSdkConfigProvider() {
    super(ads_mobile_sdk.m7.f());
  }
}
