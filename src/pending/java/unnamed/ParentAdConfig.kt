/*
 * Holds an ad unit's configuration, with each property tied to a JSON key through Gson's
 * SerializedName (imported as ihf), and gives it hand-written equality, hashing and text form. The
 * seven tracking URL lists arrive as ArrayList constructor parameters and are exposed as read-only
 * List properties. rewardsBundles is the only var and starts empty. equals and toString cover all
 * 14 properties in the same order.
 */
package unnamed

import android.os.Bundle
import com.google.gson.annotations.SerializedName as ihf

/**
 * Parameters without val (the seven URL lists and the signal config) become body properties with
 * their own JSON names. They are stored by reference, so later changes to a passed ArrayList show
 * through these List properties.
 */
class ParentAdConfig(
    @ihf("initial_ad_unit_id")
    val innerAdUnitId: String,
    @ihf("ad_source_name")
    val adSourceName: String,
    clickUrls: ArrayList<String>,
    impressionUrls: ArrayList<String>,
    manualTrackingUrls: ArrayList<String>,
    fillUrls: ArrayList<String>,
    videoStartUrls: ArrayList<String>,
    videoRewardsUrls: ArrayList<String>,
    videoCompleteUrls: ArrayList<String>,
    @ihf("is_closable_area_disabled")
    val isClosableAreaDisabled: Boolean,
    @ihf("recursive_request_parameters")
    val recursiveRequestParameters: ld8,
    @ihf("is_analytics_logging_enabled")
    val isAnalyticsLoggingEnabled: Boolean,
    recursiveSignalCollectionConfig: sb8?
) {
    @ihf("click_urls")
    val clickUrls: List<String> = clickUrls

    @ihf("imp_urls")
    val impressionUrls: List<String> = impressionUrls

    @ihf("manual_tracking_urls")
    val manualTrackingUrls: List<String> = manualTrackingUrls

    @ihf("fill_urls")
    val fillUrls: List<String> = fillUrls

    @ihf("video_start_urls")
    val videoStartUrls: List<String> = videoStartUrls

    @ihf("video_reward_urls")
    val videoRewardsUrls: List<String> = videoRewardsUrls

    @ihf("video_complete_urls")
    val videoCompleteUrls: List<String> = videoCompleteUrls

    /**
     * This is not a constructor parameter, so each constructed instance starts with an empty list.
     * It is nullable, and null takes part in equals and in hashCode, where it contributes 0.
     */
    @ihf("rewards")
    var rewardsBundles: List<Bundle>? = emptyList()

    @ihf("recursive_signal_collection")
    val recursiveSignalCollectionConfig: sb8? = recursiveSignalCollectionConfig

    /**
     * A reference match returns true at once, and a non-ParentAdConfig returns false. Otherwise
     * each property is compared with Kotlin ==, and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParentAdConfig) return false
        if (innerAdUnitId != other.innerAdUnitId) return false
        if (adSourceName != other.adSourceName) return false
        if (clickUrls != other.clickUrls) return false
        if (impressionUrls != other.impressionUrls) return false
        if (manualTrackingUrls != other.manualTrackingUrls) return false
        if (fillUrls != other.fillUrls) return false
        if (videoStartUrls != other.videoStartUrls) return false
        if (videoRewardsUrls != other.videoRewardsUrls) return false
        if (videoCompleteUrls != other.videoCompleteUrls) return false
        if (isClosableAreaDisabled != other.isClosableAreaDisabled) return false
        if (recursiveRequestParameters != other.recursiveRequestParameters) return false
        if (isAnalyticsLoggingEnabled != other.isAnalyticsLoggingEnabled) return false
        if (rewardsBundles != other.rewardsBundles) return false
        if (recursiveSignalCollectionConfig != other.recursiveSignalCollectionConfig) return false
        return true
    }

    override fun hashCode(): Int {
        // The seed is innerAdUnitId's hash times 31, which HashUtil2.combineString receives
        // together with adSourceName. Each URL list is then folded in through
        // HashUtil2.combineList.
        var hash = HashUtil2.combineString(innerAdUnitId.hashCode() * 31, adSourceName)
        hash = HashUtil2.combineList(clickUrls, hash)
        hash = HashUtil2.combineList(impressionUrls, hash)
        hash = HashUtil2.combineList(manualTrackingUrls, hash)
        hash = HashUtil2.combineList(fillUrls, hash)
        hash = HashUtil2.combineList(videoStartUrls, hash)
        hash = HashUtil2.combineList(videoRewardsUrls, hash)
        hash = HashUtil2.combineList(videoCompleteUrls, hash)
        // From here on, each step adds a term and multiplies by 31, with Int overflow wrapping.
        // Booleans add 1 or 0: for a running hash h and a true closable flag, the value becomes (h
        // + 1) * 31 before the parameters term is added.
        val closableDisabled = this.isClosableAreaDisabled
        val closableBit = if (closableDisabled) 1 else 0
        hash = hash + closableBit
        val afterClosable = hash * 31
        // Only the a member of recursiveRequestParameters feeds the hash here, whereas equals
        // compares the whole object.
        val withParams = afterClosable + this.recursiveRequestParameters.a.hashCode()
        val afterParams = withParams * 31
        val isAnalyticsLoggingEnabled = this.isAnalyticsLoggingEnabled
        val withLogging = afterParams + (if (isAnalyticsLoggingEnabled) 1 else 0)
        val afterLogging = withLogging * 31
        val withRewards = afterLogging + (this.rewardsBundles?.hashCode() ?: 0)
        val afterRewards = withRewards * 31
        // Likewise, only a of the signal config is hashed, and it contributes 0 when the config or
        // its a is null.
        val result = afterRewards + (this.recursiveSignalCollectionConfig?.a?.hashCode() ?: 0)
        return result
    }

    /**
     * Produces ParentAdConfig(name=value, ...) in declaration order. Lists and nested objects
     * print through their own toString, and a null rewardsBundles or signal config prints as null.
     */
    override fun toString(): String {
        val innerAdUnitId = this.innerAdUnitId
        val adSourceName = this.adSourceName
        val clickUrls = this.clickUrls
        val impressionUrls = this.impressionUrls
        val manualTrackingUrls = this.manualTrackingUrls
        val fillUrls = this.fillUrls
        val videoStartUrls = this.videoStartUrls
        val videoRewardsUrls = this.videoRewardsUrls
        val videoCompleteUrls = this.videoCompleteUrls
        val isClosableAreaDisabled = this.isClosableAreaDisabled
        val recursiveRequestParameters = this.recursiveRequestParameters
        val isAnalyticsLoggingEnabled = this.isAnalyticsLoggingEnabled
        val rewardsBundles = this.rewardsBundles
        val recursiveSignalCollectionConfig = this.recursiveSignalCollectionConfig
        val sb = StringBuilder("ParentAdConfig(innerAdUnitId=")
        sb.append(innerAdUnitId)
        sb.append(", adSourceName=")
        sb.append(adSourceName)
        sb.append(", clickUrls=")
        sb.append(clickUrls)
        sb.append(", impressionUrls=")
        sb.append(impressionUrls)
        sb.append(", manualTrackingUrls=")
        sb.append(manualTrackingUrls)
        sb.append(", fillUrls=")
        sb.append(fillUrls)
        sb.append(", videoStartUrls=")
        sb.append(videoStartUrls)
        sb.append(", videoRewardsUrls=")
        sb.append(videoRewardsUrls)
        sb.append(", videoCompleteUrls=")
        sb.append(videoCompleteUrls)
        sb.append(", isClosableAreaDisabled=")
        sb.append(isClosableAreaDisabled)
        sb.append(", recursiveRequestParameters=")
        sb.append(recursiveRequestParameters)
        sb.append(", isAnalyticsLoggingEnabled=")
        sb.append(isAnalyticsLoggingEnabled)
        sb.append(", rewardsBundles=")
        sb.append(rewardsBundles)
        sb.append(", recursiveSignalCollectionConfig=")
        sb.append(recursiveSignalCollectionConfig)
        sb.append(")")
        return sb.toString()
    }
}
