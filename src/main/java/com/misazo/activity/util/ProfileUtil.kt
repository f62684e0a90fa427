package com.misazo.activity.util

import com.misazo.activity.api.model.ExtraPackagesElement

object ProfileUtil {

    /**
     * Returns the first unexpired extra package whose type is "unlimit_fasttrack", ignoring case.
     * A null is_expired does not count as unexpired. Null or empty input gives null.
     */
    fun getFastTrackUnlimitedPackageFromExtraPackage(extraPackagesList : List<ExtraPackagesElement>?) : ExtraPackagesElement?{
        var unlimitedFTExtra : ExtraPackagesElement? = null
        extraPackagesList?.let { extraPackages ->
            run {
                if(extraPackages.isNotEmpty()) {
                    extraPackages.forEach {
                        if (it.packages?.type.equals("unlimit_fasttrack" , ignoreCase = true)){
                            if(it.is_expired == false && unlimitedFTExtra == null) unlimitedFTExtra = it
                        }
                    }
                }
            }
        }
        return unlimitedFTExtra
    }
}
