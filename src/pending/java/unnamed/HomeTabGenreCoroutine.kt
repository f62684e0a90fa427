// SuspendLambda and throwOnFailure are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.misazo.player.R
import java.nio.charset.StandardCharsets
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2

/**
 * Runs once per launch and syncs genre and movie/series state from the Compose states it is built
 * with. invoke builds a fresh instance through create and runs invokeSuspend once with a success
 * result. On the label 0 path it finds the selected bottom tab. When that tab is
 * BottomBarTab.Home, it reads the selected entry of the home navigation list. If that entry equals
 * R.string.series or R.string.movies, the genre select type id is set to that entry and the
 * movie/series flag is set to true. Otherwise the id is set to 0 and the flag to false. Any other
 * bottom tab only clears the flag. Any other label sends a string decoded by the companion routine
 * to CoroutineFailures.raise.
 */
class HomeTabGenreCoroutine(
   val bottomMenuState: State<List<BottomBarTab>?>,
   val selectedTabIndexState: State<Int>,
   val homeNavigationTabsState: State<List<Int>>,
   val selectedHomeTabIndexState: State<Int>,
   val genreSelectTypeIdState: SelectionState2,
   val isMovieSeriesState: MutableState<Boolean>,
   completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

   /**
    * Resume point checked by invokeSuspend; nothing in this class writes it after construction.
    */
   var label = 0

   /**
    * The scope value is ignored; the new instance gets the same six state holder references plus
    * the new completion, so it has its own label while sharing the holders.
    */
   override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
       return HomeTabGenreCoroutine(
           bottomMenuState,
           selectedTabIndexState,
           homeNavigationTabsState,
           selectedHomeTabIndexState,
           genreSelectTypeIdState,
           isMovieSeriesState,
           completion as Continuation<Any?>
       )
   }

   /**
    * Entry point for launching: a fresh instance from create is run straight away, so the returned
    * value is whatever invokeSuspend returns for label 0.
    */
   override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
       return (create(scope, completion) as HomeTabGenreCoroutine).invokeSuspend(Result.success(Unit))
   }

   public override fun invokeSuspend(result: Result<Any?>): Any? {
       if (this.label == 0) {
           // Rethrows a failed result before any state is read, so a failure never writes the
           // genre id or the flag.
           result.throwOnFailure()
           // If the menu is null, selectedTab becomes null and the code takes the else branch,
           // which only clears the flag.
           val tabs = bottomMenuValue(this.bottomMenuState)
           // getOrNull turns an out-of-range index into null instead of throwing; for example,
           // index 4 on a three-tab menu behaves like no menu.
           val selectedTab = if (tabs != null) tabs.getOrNull(selectedTabIndexValue(this.selectedTabIndexState)) else null
           var movieSeries = false
           if (selectedTab is BottomBarTab.Home) {
               // Plain indexing here throws IndexOutOfBoundsException if the selected home index
               // is past the end of the navigation list. The entries are compared with R.string
               // ids below.
               val homeTabId = homeNavigationTabsValue(this.homeNavigationTabsState)[selectedHomeTabIndexValue(this.selectedHomeTabIndexState)]
               val isMovieSeries = this.isMovieSeriesState
               // Same read as homeTabId, so both hold the same entry unless the states change
               // between the two reads.
               val selectedTitleId = homeNavigationTabsValue(this.homeNavigationTabsState)[selectedHomeTabIndexValue(this.selectedHomeTabIndexState)]
               val genreSelectTypeId = this.genreSelectTypeIdState
               // Example: if the entry equals R.string.movies, the genre id is set to that same
               // resource id and the flag becomes true. Any other entry writes 0 and false.
               if (selectedTitleId == R.string.series || selectedTitleId == R.string.movies) {
                   setGenreSelectTypeId(genreSelectTypeId, homeTabId)
                   movieSeries = true
               } else {
                   setGenreSelectTypeId(genreSelectTypeId, 0)
               }
               // The flag is written once per run with the value chosen by the branch above.
               setIsMovieSeries(isMovieSeries, movieSeries)
           } else {
               // Off the Home tab the genre select type id is left as it was; only the flag is
               // reset.
               setIsMovieSeries(this.isMovieSeriesState, false)
           }
           return Unit
       }
       // Reached only when label is not 0. The bytes are decoded in place, read as UTF-8, interned
       // and passed to CoroutineFailures.raise.
       val message = byteArrayOf()
       xorInplaceDecrypt(message, byteArrayOf())
       CoroutineFailures.raise(String(message, StandardCharsets.UTF_8).intern())
       // Returned only if raise comes back normally.
       return null
   }

   /**
    * Private, so the only caller is the failure path of invokeSuspend.
    */
   companion object {
       // Decodes data in place with the key, driven by a flattened state machine.
       @JvmStatic
       private fun xorInplaceDecrypt(data: ByteArray, key: ByteArray) {
           val source = data
           var target: ByteArray? = null
           // Each loop turn folds state through bit arithmetic and StateMath.mix into a dispatch
           // value. The matching branch then chooses the next state. Only the 769572960 branch
           // leaves the loop.
           var state = -585497720
           var tailIndex = 0
           var wordOffset = 0
           var tailCounter = 0
           var keyBytes: ByteArray? = null
           while (true) {
               val stateHigh = (state and 0x1000000) * (state or 0x1000000) +
                   (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
               val shifted = state ushr 8
               val folded = ((shifted.inv() or 0xf1cb17fb.toInt() or stateHigh) -
                   ((shifted and 0xf1cb17fb.toInt()) or stateHigh)).inv()
               val seed = -1081514022 - ((folded and 2) or (-10362931 - folded))
               val dispatch = StateMath.mix(seed or 0xe67a7917.toInt(), 2, seed, -428181225)
               // Next state for branches that continue without assigning one, such as the two tail
               // branches when their index check is below its bound.
               state = 2100390411
               // Cleared by the setup and key-check branches to choose between two successor
               // states.
               var taken = 1
               when (dispatch) {
                   -1819084085 -> {
                       // Because a+b equals (a|b)*2-(a^b), the write index is size minus
                       // tailIndex. The two reads use the same index. The stored value,
                       // (k|d)*2-k-d, equals k xor d modulo 256. Example: data 0x5A with key 0x0F
                       // gives 0x55.
                       val length = target!!.size
                       val negIndex = 0 - tailIndex
                       val readLength = target.size
                       val restored = 0 - negIndex
                       val dataByte = target[(readLength and restored.inv()) - (readLength.inv() and restored)]
                       val keyLength = target.size
                       val keyByte = keyBytes!![(keyLength or negIndex) -
                           (0x9bfb9859.toInt() and negIndex.inv() and keyLength) +
                           ((negIndex or 0x9bfb9859.toInt()) and keyLength)]
                       val doubled = ((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte()
                       target[(length or negIndex) * 2 - (length xor negIndex)] =
                           ((doubled - keyByte).toByte() - dataByte).toByte()
                       // For tailIndex 1, 2 and 3 this gives 0, 1 and 2, which is one less than
                       // tailIndex.
                       tailCounter = 4 - ((5 - tailIndex) or (tailIndex and 2))
                       val index = tailIndex.toLong()
                       // below is 1 only when tailIndex is under 2, taken from the sign bit of -1.
                       val below = (if (index < 2L) -1 else if (index == 2L) 0 else 1) ushr 31 and 1
                       if (below == 0) {
                           state = -897645243
                       }
                       if (below != 0) {
                           continue
                       }
                   }
                   -1350640889 -> {
                       // The expression reduces to size minus size%4. For example, size 10 gives
                       // 8, and sizes 0 to 3 give 0, which clears taken.
                       val length = data.size
                       val negRemainder = 0 - data.size % 4
                       if ((length or negRemainder) - (0x3831aa16 and negRemainder.inv() and length) +
                           ((negRemainder or 0x3831aa16) and length) <= 0
                       ) {
                           taken = 0
                       }
                       // Net effect: a size of at least 4 selects -1469476344, and smaller sizes
                       // select 1251644638.
                       state = if (taken != 0) -897645243 else 1251644638
                       if (taken != 0) {
                           state = -1469476344
                       }
                       // The other branches assert target and keyBytes non-null, so this branch
                       // must run before any of them. The key is worked on directly, not copied.
                       keyBytes = key
                       target = source
                       wordOffset = 0
                       continue
                   }
                   -477594107 -> {
                       // Both key reads use index size minus tailIndex. With n the negated byte
                       // and k the byte itself, (n|k)-2n+(n&k) equals k-n, which is 2k. So the
                       // byte is doubled modulo 256, for example 0x21 becomes 0x42 and 0x90
                       // becomes 0x20. The caller's key array is changed.
                       val length = target!!.size
                       val negIndex = 0 - tailIndex
                       val keyIndex = (length or negIndex) - (0xe14783f0.toInt() and negIndex.inv() and length) +
                           ((negIndex or 0xe14783f0.toInt()) and length)
                       val keyByte = keyBytes!![keyIndex]
                       val otherLength = target.size
                       val otherByte = keyBytes[(negIndex or otherLength) * 2 - (otherLength xor negIndex)]
                       val negated = 0 - keyByte
                       val combined = negated or otherByte.toInt()
                       keyBytes[keyIndex] = ((combined.toByte() - (2 * negated.toByte()).toByte()).toByte() +
                           (otherByte.toInt() xor negated xor combined).toByte()).toByte()
                       state = -1057239115
                       continue
                   }
                   769572960 -> return
                   783648904 -> {
                       // For an offset that is a multiple of 4, high is offset+3, third is
                       // offset+2 and second is offset+1. For example, offset 8 gives 11, 10 and
                       // 9.
                       val high = wordOffset + 4 + ((-1 - wordOffset) or 0xfffffffc.toInt())
                       val keyTop = keyBytes!![high]
                       // For either value of bit 24, one product vanishes and the other equals the
                       // byte times 0x1000000, so this is the byte shifted left by 24. stateHigh
                       // above follows the same pattern.
                       val keyTopBits = (keyTop.toInt() and 0x1000000) * (keyTop.toInt() or 0x1000000) +
                           (keyTop.toInt() and 0xfeffffff.toInt()) * (keyTop.toInt().inv() and 0x1000000)
                       val offsetBit = wordOffset and 2
                       val third = wordOffset + 2 - offsetBit
                       val keyThird = keyBytes[third]
                       // The complement of a masked byte always has bit 16 set, so this is the
                       // unsigned byte shifted left by 16. The second byte uses the same pattern
                       // with shift 8.
                       val keyThirdBits = (keyThird.toInt() and 0xff) * ((keyThird.toInt() and 0xff).inv() and 0x10000)
                       val keyUpper = ((keyTopBits or (keyThirdBits.inv() or 0x1bdaa809)) -
                           ((keyThirdBits and 0x1bdaa809) or keyTopBits)).inv()
                       val second = wordOffset + 1 - (wordOffset and 1)
                       val keySecond = keyBytes[second]
                       val keySecondBits = (keySecond.toInt() and 0xff) * ((keySecond.toInt() and 0xff).inv() and 0x100)
                       val keyUpperThree = ((keyUpper or (keySecondBits.inv() or 0x4f34c9ef)) -
                           ((keySecondBits and 0x4f34c9ef) or keyUpper)).inv()
                       val keyLow = keyBytes[wordOffset].toInt() and 0xff
                       // The key bytes at shifts 24, 16 and 8 are joined with the unsigned low
                       // byte through WordMath.combine. The data word is built the same way, with
                       // LaneMath.merge.
                       val keyWord = WordMath.combine(keyUpperThree, keyLow, 1, (-1 - keyUpperThree) or (-1 - keyLow))
                       val dataTop = target!![high]
                       val dataTopBits = (dataTop.toInt() and 0x1000000) * (dataTop.toInt() or 0x1000000) +
                           (dataTop.toInt() and 0xfeffffff.toInt()) * (dataTop.toInt().inv() and 0x1000000)
                       val dataThird = target[third]
                       val dataThirdBits = (dataThird.toInt() and 0xff) * ((dataThird.toInt() and 0xff).inv() and 0x10000)
                       val dataUpper = LaneMath.merge(
                           dataTopBits.inv() and 0x622bed86 and dataThirdBits,
                           dataThirdBits,
                           dataTopBits,
                           (dataTopBits or 0x622bed86) and dataThirdBits
                       )
                       val dataSecond = target[second]
                       val dataSecondBits = (dataSecond.toInt() and 0xff) * ((dataSecond.toInt() and 0xff).inv() and 0x100)
                       val dataUpperThree = ((dataUpper or (dataSecondBits.inv() or 0x853f6546.toInt())) -
                           ((dataSecondBits and 0x853f6546.toInt()) or dataUpper)).inv()
                       val dataLow = target[wordOffset].toInt() and 0xff
                       val dataWord = WordMath.combine(dataUpperThree, dataLow, 1, (-1 - dataUpperThree) or (-1 - dataLow))
                       val keyWordAsDouble = keyWord.toDouble()
                       // Every comparison with NaN is false, so the selector is 1, and 1 ushr 31
                       // is 0. The key word is therefore never shifted.
                       val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1
                           else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                       // a+b-2(a&b) equals a xor b, so word is the key word xor the data word.
                       val word = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                       // Written back lowest byte first: offset gets bits 0 to 7 and high gets
                       // bits 24 to 31.
                       target[wordOffset] = word.toByte()
                       target[second] = (word ushr 8).toByte()
                       target[third] = (word ushr 16).toByte()
                       target[high] = (word ushr 24).toByte()
                       // For a multiple of 4, offsetBit is 0 and this reduces to offset+4; for
                       // example, 4 becomes 8.
                       wordOffset = -11 - ((-15 - wordOffset) or offsetBit)
                       val length = target.size
                       val remainder = LengthMath.reduce(target.size, 4, 0, 0)
                       val offset = wordOffset.toLong()
                       // (a&~b)*2-(a^b) equals a-b, so the limit is length minus the value from
                       // LengthMath.reduce.
                       val limit = ((length and remainder.inv()) * 2 - (length xor remainder)).toLong()
                       // more is 1 only while the new offset is below the limit. It then picks the
                       // same successor as the setup branch does for sizes of 4 or more.
                       val more = (if (offset < limit) -1 else if (offset == limit) 0 else 1) ushr 31 and 1
                       state = if (more != 0) -897645243 else 1251644638
                       if (more != 0) {
                           state = -1469476344
                       }
                       continue
                   }
                   1758587480 -> {
                       // The index is size minus tailCounter. The NaN comparison always yields 1,
                       // so taken stays 1 and this branch always moves to -1057239115, carrying
                       // tailCounter into tailIndex.
                       val length = target!!.size
                       val negCounter = 0 - tailCounter
                       val keyValue = keyBytes!![(length or negCounter) - (0x310b7971 and negCounter.inv() and length) +
                           ((negCounter or 0x310b7971) and length)].toDouble()
                       if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                           taken = 0
                       }
                       if (taken != 0) {
                           state = -1057239115
                       } else {
                           state = -897645243
                       }
                       tailIndex = tailCounter
                       continue
                   }
                   2013813686 -> {
                       // below is 1 only when the size is a multiple of 4, so no tail bytes
                       // remain.
                       tailCounter = target!!.size % 4
                       val count = tailCounter.toLong()
                       val below = (if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31 and 1
                       if (below == 0) {
                           state = -897645243
                       }
                       if (below != 0) {
                           continue
                       }
                   }
                   else -> {
                       // Any dispatch value that no branch matches is sent to -897645243.
                       state = -897645243
                       continue
                   }
               }
               // Reached only when a tail branch's index check is not below its bound.
               state = -2079636786
           }
       }
   }
}
