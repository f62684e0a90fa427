/*
 * Contract with two predicates, allowsAd and blocksAd, each tested against an rm2 value.
 */
package unnamed;

import ads_mobile_sdk.rm2;

public interface AdFilter {

  boolean allowsAd(rm2 ad);

  boolean blocksAd(rm2 ad);
}
