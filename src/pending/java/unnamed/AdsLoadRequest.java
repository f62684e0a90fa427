/*
 * Final subclass of io_2 that adds no behavior of its own.
 */
package unnamed;

import ads_mobile_sdk.eg2;
import ads_mobile_sdk.hf2;
import ads_mobile_sdk.hv;
import ads_mobile_sdk.ih0;
import ads_mobile_sdk.io_2;
import ads_mobile_sdk.mi3;
import ads_mobile_sdk.y2;
import ads_mobile_sdk.z03;
import ads_mobile_sdk.z1;
import java.util.Optional;

public final class AdsLoadRequest
  extends io_2
{
  /**
   * Passes all twelve arguments, in the same order, straight to the io_2 constructor, so every use
   * of these values happens in the superclass.
   */
  public AdsLoadRequest(String paramString, z1 paramz1, hv paramhv, mi3 parammi3, Optional paramOptional, y2 paramy2, ih0 paramih0, AdLoadDependency paramAdLoadDependency, hf2 paramhf2, z03 paramz03, eg2 parameg2, AdLoadConfig paramAdLoadConfig)
  {
    super(paramString, paramz1, paramhv, parammi3, paramOptional, paramy2, paramih0, paramAdLoadDependency, paramhf2, paramz03, parameg2, paramAdLoadConfig);
  }
}
