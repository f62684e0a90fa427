/*
 * Runs a suspend lambda that receives the bottom bar tab list and publishes it through the view
 * model's flows in three steps. First it emits the home tab title ids to `_homeNavigationTabs`:
 * four when the list contains BottomBarTab.LiveSport, and three without the sport entry otherwise.
 * Next it emits the list itself to `_navigationMenu`, and last it calls
 * checkPendingDeepLinkInitialTab with the list. Before each emit, label records where to resume
 * and `L$0` keeps the list, so a suspended emit re-enters invokeSuspend at the right step. A label
 * outside 0 to 3 makes the companion decoder build a message for Failures.raise.
 */
package unnamed

import com.misazo.player.R
import java.nio.charset.StandardCharsets
import kotlin.Unit as kzi
import kotlin.coroutines.Continuation as rb3
import kotlin.coroutines.jvm.internal.DebugMetadata as rw3
import kotlin.coroutines.jvm.internal.SuspendLambda as uqg
import kotlin.jvm.functions.Function2 as mg6
import kotlin.coroutines.intrinsics.CoroutineSingletons as mf3

@Suppress("UNCHECKED_CAST")
@rw3(
    c = "com.misazo.activity.presentation.mobile.main.MonomaxMainViewModel\$getNavigationMenu\$1\$1",
    f = "MonomaxMainViewModel.kt",
    l = [126, 135, 143],
    m = "invokeSuspend",
    v = 2
)
/**
 * The arity of 2 given to SuspendLambda matches the two parameters of invoke; `this$0` is the view
 * model whose flows are emitted to.
 */
class NavigationMenuCoroutine(
    private val `this$0`: MonomaxMainViewModel,
    completion: rb3<in NavigationMenuCoroutine>

) : uqg(2, completion as rb3<Any?>), mg6<List<BottomBarTab>, rb3<in kzi>, Any?> {

    /**
     * Holds the tab list across suspensions; it is stored again before each emit so that the
     * resumed call reads the same list.
     */
    @JvmField
    var `L$0`: Any? = null

    /**
     * 0 means not started, 1 or 2 means a tab-title emit was pending, and 3 means the menu emit
     * was pending.
     */
    @JvmField
    var label: Int = 0

    /**
     * A new instance per call keeps `L$0` and label separate for each invocation.
     */
    override fun invoke(p1: List<BottomBarTab>, p2: rb3<in kzi>): Any? {
        return (create(p1, p2) as NavigationMenuCoroutine).invokeSuspend(kzi.a)
    }

    override fun create(value: Any?, completion: rb3<*>): rb3<kzi> {
        val coroutine = NavigationMenuCoroutine(`this$0`, completion as rb3<in NavigationMenuCoroutine>)
        coroutine.`L$0` = value
        return coroutine as rb3<kzi>
    }

    /**
     * Resuming with label 1 or 2 skips the tab choice and goes on to the menu emit; label 3 skips
     * both emits.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val list = `L$0` as List<BottomBarTab>
        val label = this.label
        // An emit that returns this marker has suspended; the method passes the marker up and is
        // called again later with the label set just before that emit.
        val obj = mf3.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1 && label != 2) {
                // Resuming after the menu emit, where only the deep-link check is left.
                if (label == 3) {
                    qpe.b(result)
                    `this$0`.`checkPendingDeepLinkInitialTab`(list)
                    return kzi.a
                }
                // Labels other than 0 to 3 are invalid: a message is decoded into this array and
                // passed to Failures.raise.
                val message = byteArrayOf()
                xorInplaceSubDecrypt(message, byteArrayOf())
                Failures.raise(String(message, StandardCharsets.UTF_8).intern())
                return null
            }
            qpe.b(result)
        } else {
            qpe.b(result)
            // indexOf gives -1 when the list has no LiveSport tab, which selects the three-title
            // list below.
            val liveSportIndex = list.indexOf(BottomBarTab.LiveSport)
            val viewModel = `this$0`
            if (liveSportIndex != -1) {
                val view = viewModel.`_homeNavigationTabs`
                val tabs = se2.i(arrayOf(R.string.all_tab, R.string.menu_sport, R.string.series, R.string.movies))
                `L$0` = list
                // label is set before emit so that a resumed call jumps past this choice instead
                // of emitting the titles again.
                this.label = 1
                if (view.emit(tabs, this) === obj) {
                    return obj
                }
            } else {
                val view2 = viewModel.`_homeNavigationTabs`
                val tabs2 = se2.i(arrayOf(R.string.all_tab, R.string.series, R.string.movies))
                `L$0` = list
                this.label = 2
                if (view2.emit(tabs2, this) === obj) {
                    return obj
                }
            }
        }
        // Both tab paths, and resumptions from label 1 or 2, meet here, so the menu is emitted
        // only after the tab titles.
        val view3 = `this$0`.`_navigationMenu`
        `L$0` = list
        // Set to 3 before emitting so that a resumed call runs only the deep-link check.
        this.label = 3
        if (view3.emit(list, this) === obj) {
            return obj
        }
        // Reached when the menu emit finishes without suspending; this is the same final step as
        // the label 3 path.
        `this$0`.`checkPendingDeepLinkInitialTab`(list)
        return kzi.a
    }

    companion object {

        // Decodes data in place with key: whole 4-byte words first, then the trailing bytes.
        @JvmStatic
        private fun xorInplaceSubDecrypt(data: ByteArray, key: ByteArray) {
            // target and keyBytes stay unbound until setup; offset walks whole words in steps of 4
            // and tail counts leftover bytes, and the key must be at least as long as data because
            // both are indexed at the same positions.
            val source = data
            lateinit var target: ByteArray
            lateinit var keyBytes: ByteArray
            var tail = 0
            var offset = 0
            var nextTail = 0
            var state = -894652659
            while (true) {
                val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val low = state ushr 8
                // low + high - (low and high) equals low or high; the result is then mixed with
                // constants into the dispatch value.
                val mixed = low + high - (low and high)
                val folded = (mixed xor 0x56e7650f) + (mixed and 0x56e7650f) * 2
                // fallback is the state taken when the word loop ends or is skipped; the setup and
                // word branches may change it.
                var fallback = 145880015
                state = 1298988808
                var flag = 1
                when (folded - 1434379843 + (folded.inv() and 0x557ee643) * 2) {
                    -1970406716 -> {
                        val length = target.size
                        val negTail = 0 - tail
                        val notNegTail = negTail.inv()
                        val index = (length or negTail) - (0x23ed3929 and notNegTail and length) + ((negTail or 0x23ed3929) and length)
                        val current = keyBytes[index].toInt()
                        // (a xor not b) + 2 * (a or b) + 1 equals a + b, so previous is
                        // keyBytes[length - tail].
                        val previous = keyBytes[(length xor notNegTail) + (negTail or length) * 2 + 1].toInt()
                        val negCurrent = 0 - current
                        // 2 * (p and not(-c)) - (p xor -c) equals p + c, so the stored key byte is
                        // the byte sum of previous and current.
                        keyBytes[index] = ((2 * (previous and negCurrent.inv()).toByte()).toByte() - (previous xor negCurrent).toByte()).toByte()
                        state = -34715366
                        continue
                    }
                    -1882653318 -> {
                        // offset - 1 - (offset or not 3) equals offset + (not offset and 3), which
                        // is offset + 3 when offset is a multiple of 4; second comes out as offset
                        // + 2 in the same way.
                        val top = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyTop = keyBytes[top].toInt()
                        val keyWord = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val second = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                        val keySecond = keyBytes[second].toInt() and 0xff
                        val keySecondShifted = keySecond * (keySecond.inv() and 0x10000)
                        val keyHigh = ((keySecondShifted.inv() or 0x45bca602 or keyWord) - ((keySecondShifted and 0x45bca602) or keyWord)).inv()
                        val third = BitBlend.blend(0x29123d34 and offset, offset, 1, 0x29123d35 and offset)
                        val keyThird = keyBytes[third].toInt() and 0xff
                        val keyMid = (keyHigh.inv() and (keyThird * (keyThird.inv() and 0x100))) + keyHigh
                        val keyValue = keyMid - 1 - ((keyBytes[offset].toInt() and 0xff).inv() or keyMid)
                        // The data bytes at offset, third, second and top are joined into one
                        // 32-bit dataValue, in the same way as the key bytes above.
                        val dataTop = target[top].toInt()
                        val dataWord = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (0xfeffffff.toInt() and dataTop) * (dataTop.inv() and 0x1000000)
                        val dataSecond = target[second].toInt() and 0xff
                        val dataSecondShifted = dataSecond * (dataSecond.inv() and 0x10000)
                        val dataHigh = ((dataWord or (dataSecondShifted.inv() or 0xe56f6087.toInt())) - ((dataSecondShifted and 0xe56f6087.toInt()) or dataWord)).inv()
                        val dataThird = target[third].toInt() and 0xff
                        val dataThirdShifted = dataThird * (dataThird.inv() and 0x100)
                        val dataLow = target[offset].toInt() and 0xff
                        val dataValue = ((dataThirdShifted + dataHigh - (dataThirdShifted and dataHigh)) and dataLow.inv()) + dataLow
                        val keyAsDouble = keyValue.toDouble()
                        // Every comparison with NaN is false, so the sign expression is 1, 1 ushr
                        // 31 is 0, and the key word is used unshifted.
                        val shiftedKey = keyValue shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2 * (a and b) is a xor b, so combined is the key word xor the
                        // data word, before the constant step below.
                        val combined = shiftedKey + dataValue - (shiftedKey and dataValue) * 2
                        val word = 659933421 - ((combined and 2) or (-1983400303 - combined))
                        // Written back little-endian, with the lowest byte at offset and the
                        // highest at top.
                        target[offset] = word.toByte()
                        target[third] = (word ushr 8).toByte()
                        target[second] = (word ushr 16).toByte()
                        target[top] = (word ushr 24).toByte()
                        // (a xor 4) + 2 * (a and 4) equals a + 4, which moves to the next word.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = target.size
                        val negRemainder = 0 - target.size % 4
                        val position = offset.toLong()
                        // limit is length - length % 4; for example, 10 bytes give 8, so the loop
                        // stops before a partial word.
                        val limit = ((length xor negRemainder) + (length and negRemainder) * 2).toLong()
                        val more = position.compareTo(limit) ushr 31 and 1
                        if (more != 0) {
                            fallback = 196573321
                        }
                        if (more != 0) {
                            state = -826922365
                            continue
                        }
                        // After the last whole word, state becomes the fallback value set at the
                        // start of this pass.
                        state = fallback
                        continue
                    }
                    -625567707 -> return
                    // Moves nextTail into tail; comparisons with NaN are false, so flag stays 1
                    // and the next state is -34715366.
                    172635213 -> {
                        val length = target.size
                        val negNext = 0 - nextTail
                        val probe = keyBytes[(length xor negNext) + (length and negNext) * 2].toInt().toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        state = if (flag != 0) -34715366 else 196573321
                        tail = nextTail
                        continue
                    }
                    // Leftover-byte step: the byte at target[length - tail] is combined with
                    // keyBytes[length - tail] as (k + c) - 2 * (k and c), which is k xor c, and
                    // stored at an index computed by BoundBlend.blend.
                    614184219 -> {
                        val length = target.size
                        val negTail = 0 - tail
                        val blended = LengthBlend.blend(negTail, -4, 1, length)
                        val current = target[(length xor negTail) + (length and negTail) * 2]
                        val back = 0 - negTail
                        val keyByte = keyBytes[(back.inv() and length) * 2 - (length xor back)]
                        target[BoundBlend.blend(0, (length and 2) or blended, negTail * 3, 1)] =
                            ((keyByte + current).toByte() - ((keyByte.toInt() and current.toInt()).toByte() * 2).toByte()).toByte()
                        // The two constants have complementary bits, so (A or t) + (B or t) is -1
                        // + t: nextTail is tail - 1, e.g. tail 3 gives 2.
                        nextTail = (0xebda5001.toInt() or tail) + (0x1425affe or tail)
                        val remaining = tail.toLong()
                        val belowTwo = remaining.compareTo(2L) ushr 31 and 1
                        if (belowTwo != 0) {
                            state = 196573321
                        }
                        if (belowTwo == 0) {
                            continue
                        }
                    }
                    835516413 -> {
                        val length = data.size
                        val remainder = 0 - (0 - data.size % 4)
                        // (a xor r) - 2 * (not a and r) equals a - r, so the test is length -
                        // length % 4 <= 0; data shorter than 4 bytes clears flag and skips the
                        // word loop in favour of fallback.
                        if ((length xor remainder) - (length.inv() and remainder) * 2 <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            fallback = 196573321
                        }
                        state = if (flag != 0) -826922365 else fallback
                        // Binds the caller's arrays directly, so later writes change data in place
                        // and also rewrite bytes of key.
                        keyBytes = key
                        target = source
                        offset = 0
                        continue
                    }
                    1888416065 -> {
                        // The count of leftover bytes after the whole words, from 0 to 3, starts
                        // the tail stage.
                        nextTail = target.size % 4
                        val remaining = nextTail.toLong()
                        val belowOne = remaining.compareTo(1L) ushr 31 and 1
                        if (belowOne != 0) {
                            state = 196573321
                        }
                        if (belowOne == 0) {
                            continue
                        }
                    }
                    else -> {
                        // Dispatch values that match no case go to state 196573321.
                        state = 196573321
                        continue
                    }
                }
                state = -518432968
            }
        }
    }
}
