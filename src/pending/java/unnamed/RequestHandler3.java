/*
 * Declares one call that takes an ad setting and its metadata and returns an untyped result.
 */
package unnamed;

public interface RequestHandler3 {

    Object handle(AdSetting adSetting, ads_mobile_sdk.k metadata);

}
