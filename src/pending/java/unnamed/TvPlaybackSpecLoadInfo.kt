/*
 * Gathers the details for a TV playback spec screen and writes each one into the view model's
 * shared _state as a copied value. loadInfo first sets the formatted date and the app version
 * synchronously. It then starts six coroutines in the caller's scope for the profile username, DRM
 * details, CPU info, device software info, memory and storage, and DRM status. Each coroutine
 * reads the current state, copies it with only its own field replaced and assigns it back, so the
 * fields fill in as each source finishes. Text constants such as the date pattern, the service
 * name and the model names are built at run time from byte arrays passed to DateUtils.decode or
 * AppConfig.mixBytes, not written as literals.
 */
package unnamed

import android.app.ActivityManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Keeps no state of its own beyond the view model reference, and every result lands in
 * viewModel._state. The view model must therefore expose _state, appConfig and profileRepository
 * to this class.
 */
class TvPlaybackSpecLoadInfo(viewModel: TVPlaybackSpecViewModel) {

     private val viewModel: TVPlaybackSpecViewModel = viewModel



     /**
      * Does not suspend or wait for results. It returns once the date and version are written and
      * the six jobs are launched, so callers that need the other fields must observe the state.
      * Calling it again launches a fresh set of jobs. A profile collector from an earlier call
      * keeps collecting for as long as its flow emits and the scope is active.
      */
     fun loadInfo(scope: CoroutineScope) {
        val bytes: ByteArray

        val bytes1: ByteArray
        bytes1 = ByteArray(0)
        bytes = ByteArray(0)
        // Both arrays go to DateUtils.decode, but only the first is read afterwards, as the date
        // pattern.
        DateUtils.decode(bytes1,bytes)
        // Locale.US fixes month names, day names and digits in the output whatever the device
        // language is. If SimpleDateFormat rejects the pattern, it throws IllegalArgumentException
        // here, before any coroutine is launched.
        val formatted = SimpleDateFormat(
            String(bytes1, Charsets.UTF_8).intern(),
            Locale.US
        ).format(DateUtils.currentDate())

        // Assigned synchronously, so date and appVersion are in the state before loadInfo returns,
        // ahead of every field the coroutines below set.
        this.viewModel._state.value = this.viewModel._state.value.copy(
            date = formatted,
            appVersion = this.viewModel.appConfig.getAppVersion(),
        )


        scope.launch {
            // collectLatest cancels the handling of an older emission when a newer one arrives.
            // Only ApiResult.Success changes the state, so any other result leaves the last
            // username in place. A null response or a null username is stored as an empty string.
            viewModel.profileRepository.fetchProfile(forceRefresh = false).collectLatest { result ->
                when (result) {
                    is ApiResult.Success -> viewModel._state.value = viewModel._state.value.copy(
                        username = (result.response as CustomerProfile?)?.username ?: ""
                    )
                    else -> Unit
                }
            }
        }


        scope.launch {
            // The members are not read in order: fourth becomes the chipset vendor, second the CPU
            // type and third the DRM level. Keep this mapping in mind if the returned type
            // changes.
            val drmDetails = viewModel.appConfig.getDrmDetails()
            viewModel._state.value = viewModel._state.value.copy(
                deviceBuildInfo = DeviceBuildInfo(
                    chipsetVendor = drmDetails.fourth,
                    chipsetCpuType = drmDetails.second,
                    deviceDrmLevel = drmDetails.third
                )
            )
        }


        scope.launch {
            // host is stored as cpuInfo, label as cpuBits and tag as serialNumber.
            val cpuInfo = viewModel.appConfig.getDisplayCpuInfo()
            viewModel._state.value = viewModel._state.value.copy(
                cpuSpecInfo = CpuSpecInfo(
                    cpuInfo = cpuInfo.host,
                    cpuBits = cpuInfo.label,
                    serialNumber = cpuInfo.tag
                )
            )
        }


        scope.launch {
         // The software details are fetched first. The display model name chosen below is then
         // merged in through copyWith before the state is written.
         val norm = viewModel.appConfig.getDeviceSoftwareInfo()
         // Picks the display name for the device model from the model, device and manufacturer
         val date = Build.MODEL.let { modelVal ->

             val bytes4: ByteArray
             bytes4 = ByteArray(0)
             val bytes5: ByteArray
             bytes5 = ByteArray(0)
             // Every check here follows one pattern: build a comparison string from a fresh array
             // pair, test Build.MODEL against it, and on a match build a second string from
             // another pair and return it as the name. Checks run from top to bottom and the first
             // match wins, so reordering them changes the result for a model that satisfies more
             // than one.
             AppConfig.mixBytes(bytes4, bytes5)
             // equals with ignoreCase needs the whole model to match the text, ignoring letter
             // case. The contains checks further down accept the text anywhere in the model.
             if (modelVal.equals(String(bytes4, Charsets.UTF_8).intern(), ignoreCase = true)) {

                 val bytes6: ByteArray
                 bytes6 = ByteArray(0)
                 val bytes7: ByteArray
                 bytes7 = ByteArray(0)
                 AppConfig.mixBytes(bytes6, bytes7)
                 return@let String(bytes6, Charsets.UTF_8).intern()
             }

             val bytes8: ByteArray
             bytes8 = ByteArray(0)
             val bytes9: ByteArray
             bytes9 = ByteArray(0)
             AppConfig.mixBytes(bytes8, bytes9)
             if (modelVal.equals(String(bytes8, Charsets.UTF_8).intern(), ignoreCase = true)) {

                 val bytes10: ByteArray
                 bytes10 = ByteArray(0)
                 val bytes11: ByteArray
                 bytes11 = ByteArray(0)
                 AppConfig.mixBytes(bytes10, bytes11)
                 return@let String(bytes10, Charsets.UTF_8).intern()
             }

             val bytes12: ByteArray
             bytes12 = ByteArray(0)
             val bytes13: ByteArray
             bytes13 = ByteArray(0)
             AppConfig.mixBytes(bytes12, bytes13)
             if (modelVal.equals(String(bytes12, Charsets.UTF_8).intern(), ignoreCase = true)) {

                 val bytes14: ByteArray
                 bytes14 = ByteArray(0)
                 val bytes15: ByteArray
                 bytes15 = ByteArray(0)
                 AppConfig.mixBytes(bytes14, bytes15)
                 return@let String(bytes14, Charsets.UTF_8).intern()
             }

             val bytes16: ByteArray
             bytes16 = ByteArray(0)
             val bytes17: ByteArray
             bytes17 = ByteArray(0)
             AppConfig.mixBytes(bytes16, bytes17)
             if (modelVal.equals(String(bytes16, Charsets.UTF_8).intern(), ignoreCase = true)) {

                 val bytes18: ByteArray
                 bytes18 = ByteArray(0)
                 val bytes19: ByteArray
                 bytes19 = ByteArray(0)
                 AppConfig.mixBytes(bytes18, bytes19)
                 return@let String(bytes18, Charsets.UTF_8).intern()
             }

             val bytes20: ByteArray
             bytes20 = ByteArray(0)
             val bytes21: ByteArray
             bytes21 = ByteArray(0)
             AppConfig.mixBytes(bytes20, bytes21)
             // This is a substring test, so any model containing the text returns here, even one
             // that a later exact check would also match.
             if (modelVal.contains(String(bytes20, Charsets.UTF_8).intern(), ignoreCase = true)) {

                 val bytes22: ByteArray
                 bytes22 = ByteArray(0)
                 val bytes23: ByteArray
                 bytes23 = ByteArray(0)
                 AppConfig.mixBytes(bytes22, bytes23)
                 return@let String(bytes22, Charsets.UTF_8).intern()
             }

             val bytes24: ByteArray
             bytes24 = ByteArray(0)
             val bytes25: ByteArray
             bytes25 = ByteArray(0)
             AppConfig.mixBytes(bytes24, bytes25)
             if (modelVal.equals(String(bytes24, Charsets.UTF_8).intern(), ignoreCase = true)) {

                 val bytes26: ByteArray
                 bytes26 = ByteArray(0)
                 val bytes27: ByteArray
                 bytes27 = ByteArray(0)
                 AppConfig.mixBytes(bytes26, bytes27)
                 // A model match alone is not enough here, because Build.DEVICE must match too. If
                 // the device differs, the chain continues with the next check instead of
                 // returning.
                 if (Build.DEVICE.equals(String(bytes26, Charsets.UTF_8).intern(), ignoreCase = true)) {

                     val bytes28: ByteArray
                     bytes28 = ByteArray(0)
                     val bytes29: ByteArray
                     bytes29 = ByteArray(0)
                     AppConfig.mixBytes(bytes28, bytes29)
                     return@let String(bytes28, Charsets.UTF_8).intern()
                 }
             }

             val bytes30: ByteArray
             bytes30 = ByteArray(0)
             val bytes31: ByteArray
             bytes31 = ByteArray(0)
             AppConfig.mixBytes(bytes30, bytes31)
             if (modelVal.equals(String(bytes30, Charsets.UTF_8).intern(), ignoreCase = true)) {

                 val bytes32: ByteArray
                 bytes32 = ByteArray(0)
                 val bytes33: ByteArray
                 bytes33 = ByteArray(0)
                 AppConfig.mixBytes(bytes32, bytes33)
                 return@let String(bytes32, Charsets.UTF_8).intern()
             }

             val bytes34: ByteArray
             bytes34 = ByteArray(0)
             val bytes35: ByteArray
             bytes35 = ByteArray(0)
             AppConfig.mixBytes(bytes34, bytes35)
             if (modelVal.equals(String(bytes34, Charsets.UTF_8).intern(), ignoreCase = true)) {

                 val bytes36: ByteArray
                 bytes36 = ByteArray(0)
                 val bytes37: ByteArray
                 bytes37 = ByteArray(0)
                 AppConfig.mixBytes(bytes36, bytes37)
                 return@let String(bytes36, Charsets.UTF_8).intern()
             }

             val bytes38: ByteArray
             bytes38 = ByteArray(0)
             val bytes39: ByteArray
             bytes39 = ByteArray(0)
             AppConfig.mixBytes(bytes38, bytes39)
             // Uses the same two-step model and device test as above, and falls through to the
             // next check when only the model matches.
             if (modelVal.equals(String(bytes38, Charsets.UTF_8).intern(), ignoreCase = true)) {

                 val bytes40: ByteArray
                 bytes40 = ByteArray(0)
                 val bytes41: ByteArray
                 bytes41 = ByteArray(0)
                 AppConfig.mixBytes(bytes40, bytes41)
                 if (Build.DEVICE.equals(String(bytes40, Charsets.UTF_8).intern(), ignoreCase = true)) {

                     val bytes42: ByteArray
                     bytes42 = ByteArray(0)
                     val bytes43: ByteArray
                     bytes43 = ByteArray(0)
                     AppConfig.mixBytes(bytes42, bytes43)
                     return@let String(bytes42, Charsets.UTF_8).intern()
                 }
             }

             val bytes44: ByteArray
             bytes44 = ByteArray(0)
             val bytes45: ByteArray
             bytes45 = ByteArray(0)
             AppConfig.mixBytes(bytes44, bytes45)
             if (modelVal.equals(String(bytes44, Charsets.UTF_8).intern(), ignoreCase = true)) {

                 val bytes46: ByteArray
                 bytes46 = ByteArray(0)
                 val bytes47: ByteArray
                 bytes47 = ByteArray(0)
                 AppConfig.mixBytes(bytes46, bytes47)
                 if (Build.DEVICE.equals(String(bytes46, Charsets.UTF_8).intern(), ignoreCase = true)) {

                     val bytes48: ByteArray
                     bytes48 = ByteArray(0)
                     val bytes49: ByteArray
                     bytes49 = ByteArray(0)
                     AppConfig.mixBytes(bytes48, bytes49)
                     return@let String(bytes48, Charsets.UTF_8).intern()
                 }
             }

             val bytes50: ByteArray
             bytes50 = ByteArray(0)
             val bytes51: ByteArray
             bytes51 = ByteArray(0)
             AppConfig.mixBytes(bytes50, bytes51)
             // From here the branches are nested negative tests, so the name chosen depends on
             // which test fails first. If Build.MODEL contains this text, or the model equals the
             // text tested just inside, control leaves this block and reaches the final return at
             // the end of the let block.
             if (!Build.MODEL.contains(String(bytes50, Charsets.UTF_8).intern(), ignoreCase = true)) {

                 val bytes52: ByteArray
                 bytes52 = ByteArray(0)
                 val bytes53: ByteArray
                 bytes53 = ByteArray(0)
                 AppConfig.mixBytes(bytes52, bytes53)
                 if (!modelVal.equals(String(bytes52, Charsets.UTF_8).intern(), ignoreCase = true)) {

                     val bytes54: ByteArray
                     bytes54 = ByteArray(0)
                     val bytes55: ByteArray
                     bytes55 = ByteArray(0)
                     AppConfig.mixBytes(bytes54, bytes55)
                     // A positive test inside the negative chain: a model containing this text
                     // returns at once.
                     if (modelVal.contains(String(bytes54, Charsets.UTF_8).intern(), ignoreCase = true)) {

                         val bytes56: ByteArray
                         bytes56 = ByteArray(0)
                         val bytes57: ByteArray
                         bytes57 = ByteArray(0)
                         AppConfig.mixBytes(bytes56, bytes57)
                         return@let String(bytes56, Charsets.UTF_8).intern()
                     }

                     val bytes58: ByteArray
                     bytes58 = ByteArray(0)
                     val bytes59: ByteArray
                     bytes59 = ByteArray(0)
                     AppConfig.mixBytes(bytes58, bytes59)
                     // If this test fails, or the device test just below fails, control falls to
                     // the return near the end of the enclosing block. Models containing this text
                     // and devices containing the next text therefore share one name.
                     if (!modelVal.contains(String(bytes58, Charsets.UTF_8).intern(), ignoreCase = true)) {

                         val bytes60: ByteArray
                         bytes60 = ByteArray(0)
                         val bytes61: ByteArray
                         bytes61 = ByteArray(0)
                         AppConfig.mixBytes(bytes60, bytes61)
                         if (!Build.DEVICE.contains(String(bytes60, Charsets.UTF_8).intern(), ignoreCase = true)) {

                             val bytes62: ByteArray
                             bytes62 = ByteArray(0)
                             val bytes63: ByteArray
                             bytes63 = ByteArray(0)
                             AppConfig.mixBytes(bytes62, bytes63)
                             // A failure here, or in the device test just below, falls through to
                             // the return near the end of the enclosing device block.
                             if (!modelVal.contains(String(bytes62, Charsets.UTF_8).intern(), ignoreCase = true)) {

                                 val bytes64: ByteArray
                                 bytes64 = ByteArray(0)
                                 val bytes65: ByteArray
                                 bytes65 = ByteArray(0)
                                 AppConfig.mixBytes(bytes64, bytes65)
                                 if (!Build.DEVICE.contains(String(bytes64, Charsets.UTF_8).intern(), ignoreCase = true)) {

                                     val bytes66: ByteArray
                                     bytes66 = ByteArray(0)
                                     val bytes67: ByteArray
                                     bytes67 = ByteArray(0)
                                     AppConfig.mixBytes(bytes66, bytes67)
                                     // An exact model match returns here, before the manufacturer
                                     // is looked at.
                                     if (modelVal.equals(String(bytes66, Charsets.UTF_8).intern(), ignoreCase = true)) {

                                         val bytes68: ByteArray
                                         bytes68 = ByteArray(0)
                                         val bytes69: ByteArray
                                         bytes69 = ByteArray(0)
                                         AppConfig.mixBytes(bytes68, bytes69)
                                         return@let String(bytes68, Charsets.UTF_8).intern()
                                     }

                                     val bytes70: ByteArray
                                     bytes70 = ByteArray(0)
                                     val bytes71: ByteArray
                                     bytes71 = ByteArray(0)
                                     AppConfig.mixBytes(bytes70, bytes71)
                                     // If the manufacturer equals this text, or the model contains
                                     // the text tested next, the name built right after these
                                     // nested blocks is returned.
                                     if (!Build.MANUFACTURER.equals(String(bytes70, Charsets.UTF_8).intern(), ignoreCase = true)) {

                                         val bytes72: ByteArray
                                         bytes72 = ByteArray(0)
                                         val bytes73: ByteArray
                                         bytes73 = ByteArray(0)
                                         AppConfig.mixBytes(bytes72, bytes73)
                                         if (!modelVal.contains(String(bytes72, Charsets.UTF_8).intern(), ignoreCase = true)) {

                                             val bytes74: ByteArray
                                             bytes74 = ByteArray(0)
                                             val bytes75: ByteArray
                                             bytes75 = ByteArray(0)
                                             AppConfig.mixBytes(bytes74, bytes75)
                                             // If either of the next two substring tests finds its
                                             // text in the model, alternateModelName supplies the
                                             // name instead of a built string.
                                             if (!modelVal.contains(String(bytes74, Charsets.UTF_8).intern(), ignoreCase = true)) {

                                                 val bytes76: ByteArray
                                                 bytes76 = ByteArray(0)
                                                 val bytes77: ByteArray
                                                 bytes77 = ByteArray(0)
                                                 AppConfig.mixBytes(bytes76, bytes77)
                                                 if (!modelVal.contains(String(bytes76, Charsets.UTF_8).intern(), ignoreCase = true)) {

                                                     // Any non-zero result from isEmulator counts as an
                                                     // emulator, and this check takes priority over the
                                                     // remaining model checks.
                                                     if (AppConfig.isEmulator() != 0) {

                                                         val bytes78: ByteArray
                                                         bytes78 = ByteArray(0)
                                                         val bytes79: ByteArray
                                                         bytes79 = ByteArray(0)
                                                         AppConfig.mixBytes(bytes78, bytes79)
                                                         return@let String(bytes78, Charsets.UTF_8).intern()
                                                     }

                                                     val bytes80: ByteArray
                                                     bytes80 = ByteArray(0)
                                                     val bytes81: ByteArray
                                                     bytes81 = ByteArray(0)
                                                     AppConfig.mixBytes(bytes80, bytes81)
                                                     // An exact match here returns the stored
                                                     // AppConfig.valueTwo instead of a string built from
                                                     // arrays.
                                                     if (modelVal.equals(String(bytes80, Charsets.UTF_8).intern(), ignoreCase = true)) {

                                                         return@let AppConfig.valueTwo
                                                     }

                                                     val bytes82: ByteArray
                                                     bytes82 = ByteArray(0)
                                                     val bytes83: ByteArray
                                                     bytes83 = ByteArray(0)
                                                     AppConfig.mixBytes(bytes82, bytes83)
                                                     // The last substring test before the raw model is
                                                     // used as the name.
                                                     if (modelVal.contains(String(bytes82, Charsets.UTF_8).intern(), ignoreCase = true)) {

                                                         val bytes84: ByteArray
                                                         bytes84 = ByteArray(0)
                                                         val bytes85: ByteArray
                                                         bytes85 = ByteArray(0)
                                                         AppConfig.mixBytes(bytes84, bytes85)
                                                         return@let String(bytes84, Charsets.UTF_8).intern()
                                                     }

                                                     // Reached only when every negative test above passed
                                                     // and none of the last three checks matched.
                                                     // checkModel is called, any value it returns is
                                                     // ignored, and the unchanged Build.MODEL becomes the
                                                     // name.
                                                     AppConfig.checkModel()
                                                     return@let modelVal
                                                 }
                                             }

                                             // Reached when the model contains either of the two
                                             // texts tested just above.
                                             return@let AppConfig.alternateModelName()
                                         }
                                     }

                                     val bytes86: ByteArray
                                     bytes86 = ByteArray(0)
                                     val bytes87: ByteArray
                                     bytes87 = ByteArray(0)
                                     AppConfig.mixBytes(bytes86, bytes87)
                                     // Reached when the manufacturer matched, or when the model
                                     // contained the text tested just inside that manufacturer
                                     // test.
                                     return@let String(bytes86, Charsets.UTF_8).intern()
                                 }
                             }

                             val bytes88: ByteArray
                             bytes88 = ByteArray(0)
                             val bytes89: ByteArray
                             bytes89 = ByteArray(0)
                             AppConfig.mixBytes(bytes88, bytes89)
                             // Shared result when the model contains the text tested after the
                             // device test, or when Build.DEVICE contains the second device text.
                             return@let String(bytes88, Charsets.UTF_8).intern()
                         }
                     }

                     val bytes90: ByteArray
                     bytes90 = ByteArray(0)
                     val bytes91: ByteArray
                     bytes91 = ByteArray(0)
                     AppConfig.mixBytes(bytes90, bytes91)
                     // Shared result when the model contains the text tested after the first
                     // positive check, or when Build.DEVICE contains the first device text.
                     return@let String(bytes90, Charsets.UTF_8).intern()
                 }
             }

             val bytes92: ByteArray
             bytes92 = ByteArray(0)
             val bytes93: ByteArray
             bytes93 = ByteArray(0)
             AppConfig.mixBytes(bytes92, bytes93)
             // Reached only when Build.MODEL contains the text tested at the start of the negative
             // chain, or when the model equals the text tested just inside it. Every other path
             // returns earlier.
             return@let String(bytes92, Charsets.UTF_8).intern()
         }
         // The chosen name is passed to copyWith. From its result, hash becomes deviceModel,
         // fourthValue becomes osVersion, brand becomes androidVersion and category becomes
         // softwareVersion.
         val v =norm.copyWith(date)
         viewModel._state.value = viewModel._state.value.copy(
             deviceSoftwareInfo = DeviceSoftwareInfo(
                 deviceModel =  v.hash,
                 osVersion =   v.fourthValue,
                 androidVersion =  v.brand,
                 softwareVersion =    v.category
             )
         )
        }







        scope.launch {
            val bytes94: ByteArray
            bytes94 = ByteArray(0)
            val bytes95: ByteArray
            bytes95 = ByteArray(0)
            // The first array becomes the system service name that is passed to getSystemService
            // just below.
            AppConfig.mixBytes(bytes94, bytes95)
            val am = viewModel.appConfig.context
                .getSystemService(String(bytes94, Charsets.UTF_8).intern()) as? ActivityManager
            val mi = ActivityManager.MemoryInfo()
            // as? gives null instead of throwing when the service is missing or of another type.
            // In that case getMemoryInfo is skipped and mi keeps its default fields, so both RAM
            // values read as zero.
            am?.getMemoryInfo(mi)
            val ramTotal = mi.totalMem
            val ramAvail = mi.availMem

            // StatFs on the data directory measures the partition that holds app data. Each size
            // is a block count times the block size; for example, 1,000,000 blocks of 4,096 bytes
            // give 4,096,000,000 bytes.
            val stat = StatFs(Environment.getDataDirectory().path)
            val blockSize  = stat.blockSizeLong
            val totalBlocks = stat.blockCountLong
            // availableBlocksLong counts only the blocks available to apps, so it can be lower
            // than the raw count of free blocks.
            val availBlocks = stat.availableBlocksLong

            // All four values pass through formatByteSize, so the state holds display strings, not
            // byte counts. Do the arithmetic on the raw longs before formatting.
            val ramTotalStr    = viewModel.appConfig.formatByteSize(ramTotal)
            val ramAvailStr    = viewModel.appConfig.formatByteSize(ramAvail)
            val storageTotal   = viewModel.appConfig.formatByteSize(totalBlocks * blockSize)
            val storageAvail   = viewModel.appConfig.formatByteSize(availBlocks * blockSize)

            viewModel._state.value = viewModel._state.value.copy(
                memoryStorageInfo = MemoryStorageInfo(
                    ramTotal      = ramTotalStr,
                    ramAvailable  = ramAvailStr,
                    storageTotal  = storageTotal,
                    storageAvailable = storageAvail
                )
            )
        }


        scope.launch {
            // first is stored as isL1, key as serial and enabled as isAvailable. These are written
            // in their own copy, so they do not depend on the DRM details job above.
            val info = viewModel.appConfig.getDrmStatus()
            viewModel._state.value = viewModel._state.value.copy(
                boardSpecInfo = BoardSpecInfo(
                    isL1 = info.first,
                    serial = info.key,
                    isAvailable = info.enabled
                )
            )
        }


    }
}
