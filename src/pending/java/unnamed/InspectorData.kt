/*
 * Snapshot of app, SDK, device and privacy details serialized by Gson under the names in each
 * SerializedName annotation. The constructor takes the supplied values; plugin, platform and
 * osVersion are fixed or read from the device, and internalSdkVersion and decagonVersion copy
 * sdkVersion. equals, hashCode and toString are written by hand over the constructor values plus
 * plugin.
 */
package unnamed

import android.os.Build
import com.google.gson.annotations.SerializedName as ihf

class InspectorData(
    @ihf("appInfo") val appInfo: InspectorNode,
    @ihf("sdkVersion") val sdkVersion: String,
    @ihf("gesture") val gesture: String,
    @ihf("isGamRegisteredTestDevice") val isGamRegisteredTestDevice: Boolean,
    @ihf("isSimulator") val isSimulator: Boolean,
    @ihf("adapters") val adapters: AdapterData,
    @ihf("networkExtras") val networkExtras: String,
    @ihf("serverData") val serverData: InspectorNode,
    @ihf("cld") val cld: InspectorNode,
    @ihf("uiStorage") val uiStorage: InspectorNode,
    @ihf("userDisk") val userDisk: InspectorNode,
    @ihf("openAction") val openAction: String,
    @ihf("adSlots") val adSlots: InspectorNode,
    @ihf("applicationVolume") val applicationVolume: Float,
    @ihf("applicationMuted") val applicationMuted: Boolean,
    @ihf("maxAdContentRating") val maxAdContentRating: String,
    @ihf("publisherFirstPartyIdEnabled") val publisherFirstPartyIdEnabled: Int,
    @ihf("privacy") val privacy: InspectorNode
) {

    /**
     * Holds the same constant in every instance, yet still takes part in equals, hashCode and
     * toString.
     */
    @ihf("plugin") val plugin = ""

    /**
     * Copied from sdkVersion at construction, so it matches it in every instance; equals leaves it
     * out since sdkVersion is already compared.
     */
    @ihf("internalSdkVersion") val internalSdkVersion = sdkVersion

    @ihf("decagonVersion") val decagonVersion = sdkVersion

    @ihf("platform") val platform = "ANDROID"

    /**
     * Read from the running device at construction rather than passed in, and left out of equals
     * and hashCode.
     */
    @ihf("osVersion") val osVersion: String = Build.VERSION.RELEASE

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InspectorData) return false
        if (appInfo != other.appInfo) return false
        if (sdkVersion != other.sdkVersion) return false
        if (gesture != other.gesture) return false
        if (isGamRegisteredTestDevice != other.isGamRegisteredTestDevice) return false
        if (isSimulator != other.isSimulator) return false
        if (adapters != other.adapters) return false
        if (networkExtras != other.networkExtras) return false
        if (serverData != other.serverData) return false
        if (cld != other.cld) return false
        if (uiStorage != other.uiStorage) return false
        if (userDisk != other.userDisk) return false
        if (openAction != other.openAction) return false
        if (adSlots != other.adSlots) return false
        // compareTo rather than != so two NaN volumes count as equal and 0.0 differs from -0.0,
        // which matches how Float.hashCode treats them.
        if (applicationVolume.compareTo(other.applicationVolume) != 0) return false
        if (applicationMuted != other.applicationMuted) return false
        if (maxAdContentRating != other.maxAdContentRating) return false
        if (publisherFirstPartyIdEnabled != other.publisherFirstPartyIdEnabled) return false
        if (privacy != other.privacy) return false
        if (plugin != other.plugin) return false
        return true
    }

    /**
     * Combines the same fields as equals, in declaration order, multiplying by 31 before each
     * addition; booleans add 1 or 0 and the Int is added directly, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = appInfo.hashCode()
        result = 31 * result + sdkVersion.hashCode()
        result = 31 * result + gesture.hashCode()
        result = 31 * result + if (isGamRegisteredTestDevice) 1 else 0
        result = 31 * result + if (isSimulator) 1 else 0
        result = 31 * result + adapters.hashCode()
        result = 31 * result + networkExtras.hashCode()
        result = 31 * result + serverData.hashCode()
        result = 31 * result + cld.hashCode()
        result = 31 * result + uiStorage.hashCode()
        result = 31 * result + userDisk.hashCode()
        result = 31 * result + openAction.hashCode()
        result = 31 * result + adSlots.hashCode()
        result = 31 * result + applicationVolume.hashCode()
        result = 31 * result + if (applicationMuted) 1 else 0
        result = 31 * result + maxAdContentRating.hashCode()
        result = 31 * result + publisherFirstPartyIdEnabled
        result = 31 * result + privacy.hashCode()
        result = 31 * result + plugin.hashCode()
        return result
    }

    /**
     * Labels are not all the property names: adapters prints as adapterData, userDisk as
     * userStorage and adSlots as adSlotData, and cld follows serverData with no label or
     * separator; internalSdkVersion, decagonVersion, platform and osVersion are not printed.
     */
    override fun toString(): String {
        return "InspectorData(" +
            "appInfo=$appInfo, " +
            "sdkVersion=$sdkVersion, " +
            "gesture=$gesture, " +
            "isGamRegisteredTestDevice=$isGamRegisteredTestDevice, " +
            "isSimulator=$isSimulator, " +
            "adapterData=$adapters, " +
            "networkExtras=$networkExtras, " +
            "serverData=$serverData" + "" +
            "$cld, " +
            "uiStorage=$uiStorage, " +
            "userStorage=$userDisk, " +
            "openAction=$openAction, " +
            "adSlotData=$adSlots, " +
            "applicationVolume=$applicationVolume, " +
            "applicationMuted=$applicationMuted, " +
            "maxAdContentRating=$maxAdContentRating, " +
            "publisherFirstPartyIdEnabled=$publisherFirstPartyIdEnabled, " +
            "privacy=$privacy, " +
            "plugin=$plugin" +
            ")"
    }
}
