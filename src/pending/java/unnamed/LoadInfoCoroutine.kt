/*
 * Gathers diagnostic details for a TV playback spec screen and writes them into the view model's
 * `_state`. The details are a formatted timestamp, the app version, the profile username, DRM,
 * playback, device model, RAM and storage sizes, and HDCP status. `invoke` sets the timestamp and
 * version at once, then launches six coroutines in the given scope, one per group of fields. Each
 * coroutine replaces `_state.value` with a `copy` of the current value that changes only its own
 * fields. No order between the launched jobs is enforced.
 */
package unnamed

import android.app.ActivityManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LoadInfoCoroutine(private val viewModel: TVPlaybackSpecViewModel) {

    /**
     * Called as `loadInfo(scope)`. The launched jobs are not joined, so when this returns only the
     * timestamp and version are certain to be in the state.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val patternBytes = byteArrayOf()
        // The pattern string below is built from `patternBytes` only after this call has run on
        // them, so the call must stay first.
        DateTimeHelper.decodeBytes(patternBytes, byteArrayOf())
        // `Locale.US` keeps the formatted timestamp the same whatever the device locale is.
        val timestamp = SimpleDateFormat(
            String(patternBytes, StandardCharsets.UTF_8).intern(),
            Locale.US
        ).format(DateTimeHelper.now())

        viewModel._state.value = viewModel._state.value.copy(
            timestamp = timestamp,
            appVersion = viewModel.appConfig.versionName
        )

        scope.launch {
            // `collectLatest` cancels the block for an older emission when a new one arrives. Only
            // `Result.Success` changes the state; any other result leaves `username` as it was.
            viewModel.profileRepository.loadProfileFlow(false).collectLatest { result ->
                if (result is Result.Success) {
                    // A null profile or null username gives an empty username through `orEmpty`. A
                    // non-null response of another type makes this cast throw.
                    val profile = result.response as CustomerProfile?
                    viewModel._state.value = viewModel._state.value.copy(
                        username = profile?.username.orEmpty()
                    )
                }
            }
        }

        scope.launch {
            val drmInfo = viewModel.appConfig.drmInfo
            // Copies `drmInfo` components by position: `fourth` goes to `status`, `second` to
            // `keyRequired` and `fifth` to `keysForWviLt400`.
            viewModel._state.value = viewModel._state.value.copy(
                drmInfo = TvDrmInfo(
                    status = drmInfo.fourth,
                    keyRequired = drmInfo.second,
                    keysForWviLt400 = drmInfo.fifth
                )
            )
        }

        scope.launch {
            // `brand`, `label` and `path` of the build info become `codecName`, `securityLevel`
            // and `error`.
            val buildInfo = viewModel.appConfig.buildInfo()
            viewModel._state.value = viewModel._state.value.copy(
                playbackInfo = PlaybackInfo(
                    codecName = buildInfo.brand,
                    securityLevel = buildInfo.label,
                    error = buildInfo.path
                )
            )
        }

        scope.launch {
            val device = viewModel.appConfig.rebuild()

            val model = Build.MODEL
            // Picks the display model from the reported model, device and manufacturer
            val resolvedModel = when {
                model.equals(decodeString(byteArrayOf(), byteArrayOf()), ignoreCase = true) -> decodeString(byteArrayOf(), byteArrayOf())
                model.equals(decodeString(byteArrayOf(), byteArrayOf()), ignoreCase = true) -> decodeString(byteArrayOf(), byteArrayOf())
                model.equals(decodeString(byteArrayOf(), byteArrayOf()), ignoreCase = true) -> decodeString(byteArrayOf(), byteArrayOf())
                model.equals(decodeString(byteArrayOf(), byteArrayOf()), ignoreCase = true) -> decodeString(byteArrayOf(), byteArrayOf())
                model.contains(decodeString(byteArrayOf(), byteArrayOf()), ignoreCase = true) -> decodeString(byteArrayOf(), byteArrayOf())
                model.equals(decodeString(byteArrayOf(), byteArrayOf()), ignoreCase = true) &&
                    Build.DEVICE.equals(decodeString(byteArrayOf(), byteArrayOf()), ignoreCase = true) -> decodeString(byteArrayOf(), byteArrayOf())
                model.equals(decodeString(byteArrayOf(), byteArrayOf()), ignoreCase = true) -> decodeString(byteArrayOf(), byteArrayOf())
                model.equals(decodeString(byteArrayOf(), byteArrayOf()), ignoreCase = true) -> decodeString(byteArrayOf(), byteArrayOf())
                model.equals(decodeString(byteArrayOf(), byteArrayOf()), ignoreCase = true) &&
                    Build.DEVICE.equals(decodeString(byteArrayOf(), byteArrayOf()), ignoreCase = true) -> decodeString(byteArrayOf(), byteArrayOf())
                model.equals(decodeString(byteArrayOf(), byteArrayOf()), ignoreCase = true) &&
                    Build.DEVICE.equals(decodeString(byteArrayOf(), byteArrayOf()), ignoreCase = true) -> decodeString(byteArrayOf(), byteArrayOf())
                model.contains(decodeString(byteArrayOf(), byteArrayOf()), ignoreCase = true) ||
                    model.equals(decodeString(byteArrayOf(), byteArrayOf()), ignoreCase = true) -> decodeString(byteArrayOf(), byteArrayOf())
                model.contains(decodeString(byteArrayOf(), byteArrayOf()), ignoreCase = true) -> decodeString(byteArrayOf(), byteArrayOf())
                model.contains(decodeString(byteArrayOf(), byteArrayOf()), ignoreCase = true) ||
                    Build.DEVICE.contains(decodeString(byteArrayOf(), byteArrayOf()), ignoreCase = true) -> decodeString(byteArrayOf(), byteArrayOf())
                // This branch takes its display name from `DeviceInfoProcessor.detectModel()`
                // instead of a fixed decoded string.
                model.contains(decodeString(byteArrayOf(), byteArrayOf()), ignoreCase = true) ||
                    Build.DEVICE.contains(decodeString(byteArrayOf(), byteArrayOf()), ignoreCase = true) -> DeviceInfoProcessor.detectModel()
                Build.MODEL.equals(decodeString(byteArrayOf(), byteArrayOf()), ignoreCase = true) -> decodeString(byteArrayOf(), byteArrayOf())
                Build.MANUFACTURER.equals(decodeString(byteArrayOf(), byteArrayOf()), ignoreCase = true) ||
                    model.contains(decodeString(byteArrayOf(), byteArrayOf()), ignoreCase = true) -> decodeString(byteArrayOf(), byteArrayOf())
                model.contains(decodeString(byteArrayOf(), byteArrayOf()), ignoreCase = true) ||
                    model.contains(decodeString(byteArrayOf(), byteArrayOf()), ignoreCase = true) -> decodeString(byteArrayOf(), byteArrayOf())
                // The probes run only when no string test above matched, and a nonzero result
                // selects the branch.
                DeviceInfoProcessor.primaryModelProbe() != 0 -> decodeString(byteArrayOf(), byteArrayOf())
                DeviceInfoProcessor.secondaryModelProbe() != 0 -> decodeString(byteArrayOf(), byteArrayOf())
                model.contains(decodeString(byteArrayOf(), byteArrayOf()), ignoreCase = true) -> decodeString(byteArrayOf(), byteArrayOf())
                else -> {
                    // Only the side effect of this call is used; its result is dropped and the raw
                    // `Build.MODEL` is kept.
                    DeviceInfoProcessor.fallbackModelProbe()
                    model
                }
            }
            // The resolved name is passed into `rebuild`, and the fields of the result are copied
            // one for one into `DeviceInfo`.
            val rebuilt = device.rebuild(resolvedModel)

            viewModel._state.value = viewModel._state.value.copy(
                deviceInfo = DeviceInfo(
                    value = rebuilt.config,
                    directory = rebuilt.directory,
                    encoding = rebuilt.encoding,
                    extension = rebuilt.extension
                )
            )
        }

        scope.launch {
            val context = viewModel.appConfig.context
            val manager =
                context.getSystemService(decodeString(byteArrayOf(), byteArrayOf())) as? ActivityManager
            val memoryInfo = ActivityManager.MemoryInfo()
            manager?.getMemoryInfo(memoryInfo)
            val totalMemory = memoryInfo.totalMem
            val availableMemory = memoryInfo.availMem
            val dataDir = Environment.getDataDirectory()
            // Storage comes from the data partition. Bytes are blocks times block size, done in
            // `Long`: 1,000,000 blocks × 4096 gives 4,096,000,000.
            val statFs = StatFs(dataDir.path)
            val blockSize = statFs.blockSizeLong
            val totalBlocks = statFs.blockCountLong
            val availableBlocks = statFs.availableBlocksLong

            // A `List` destructures by position, so the first two values are RAM and the last two
            // are storage.
            val (totalRam, availableRam, totalStorage, availableStorage) = listOf(
                DeviceInfoProcessor.formatBytes(totalMemory),
                DeviceInfoProcessor.formatBytes(availableMemory),
                DeviceInfoProcessor.formatBytes(totalBlocks * blockSize),
                DeviceInfoProcessor.formatBytes(availableBlocks * blockSize)
            )

            viewModel._state.value = viewModel._state.value.copy(
                storageInfo = StorageInfo(
                    totalRam = totalRam,
                    availableRam = availableRam,
                    totalStorage = totalStorage,
                    availableStorage = availableStorage
                )
            )
        }

        scope.launch {
            // `name`, `value` and `enabled` of the security status become the HDCP `status`,
            // `version` and `keys`.
            val hdcpInfo = viewModel.appConfig.securityStatus

            viewModel._state.value = viewModel._state.value.copy(
                hdcpInfo = HdcpInfo(
                    status = hdcpInfo.name,
                    version = hdcpInfo.value,
                    keys = hdcpInfo.enabled
                )
            )
        }
    }

    // Decodes the bytes in place and returns them as an interned UTF-8 string
    private fun decodeString(bytes: ByteArray, key: ByteArray): String {
        // The array is changed in place, so a second call on the same array would work on bytes
        // that are already decoded. Each caller here builds a new array for every call.
        DeviceInfoProcessor.decodeBytes(bytes, key)
        return String(bytes, StandardCharsets.UTF_8).intern()
    }

}
