/*
 * Sends the app's account, profile, catalogue, search, sign-in, sign-up, consent, purchase and
 * tracking requests from static companion methods, plus two in-place byte decoders. Most request
 * methods follow one path: read the access token and user agent from AppSession and the language
 * from a language provider, build an auth value from a decoded text and the token, build a request
 * body, write a log line, and pass the call with a callback object built from the caller's lambdas
 * to enqueue or a0. Apart from the three ...Synchronous methods, which return their result or
 * null, every method returns nothing and reports only through its lambdas. The only shared state
 * is the private auth field, written by setAuth, and TAG, computed once when the companion is
 * initialised. decryptClassString and decryptCompanionString are loop-and-switch state machines
 * that overwrite the arrays given to them.
 */
package unnamed

import java.nio.charset.StandardCharsets
import android.content.Context
import com.misazo.activity.AppSession
import java.nio.charset.Charset

class AccountApi2 {

    /**
     * Named companion holding the shared state and every request method. Its members are
     * initialised once per class load, so TAG and auth are shared by all callers for the life of
     * the process.
     */
    companion object AccountRequests {

        @JvmField
        val TAG: String = run {
            // The array must be fresh for each decoded string, because decryptClassString writes
            // its result back into the array it is given and may also rewrite the key array.
            val bytes = byteArrayOf()
            decryptClassString(bytes, byteArrayOf())
            String(bytes, StandardCharsets.UTF_8).intern()
        }

        /**
         * Written only by setAuth. Because it lives in the companion it outlives any single
         * request and is shared by every caller; null is a valid value.
         */
        private var auth: String? = null

        // Success handler of the sub-profile request: reports code 0 when the response carries no sub-profiles.
        private fun onSubProfileListLoaded(
            failedCallBack: (errorCode: Int, errorMessage: String) -> Unit,
            successCallBack: (subProfileList: List<Any>) -> Unit,
            response: SubProfileListResponse
        ) {
            // Only a null subprofiles list takes the failure path. An empty list is not null, so
            // it still goes to successCallBack and the caller must handle the zero-entry case
            // itself.
            if (response.subprofiles == null) {
                val bytes = byteArrayOf()
                decryptCompanionString(bytes, byteArrayOf())
                // The code is the literal 0 and not an HTTP status, so a caller that only checks
                // the code sees this case the same way as onSubProfileListFailed.
                failedCallBack(0, String(bytes, StandardCharsets.UTF_8).intern())
            } else {
                successCallBack(response.subprofiles)
            }
        }

        // Failure handler of the sub-profile request: always reports code 0 with a fixed message.
        private fun onSubProfileListFailed(
            failedCallBack: (errorCode: Int, errorMessage: String) -> Unit,
            errorCode: Int,
            error: String
        ) {
            // The incoming errorCode and error are not forwarded. The caller always receives 0
            // plus a message decoded here, so the server's status and text stop at this handler.
            val bytes = byteArrayOf()
            decryptCompanionString(bytes, byteArrayOf())
            failedCallBack(0, String(bytes, StandardCharsets.UTF_8).intern())
        }

        // Decodes an encrypted string constant in place, using the given key bytes.
        private fun decryptClassString(data: ByteArray, key: ByteArray) {
            // source keeps a reference to the caller's array. target is bound to the same array in
            // the setup branch, so every write to target lands in data and the caller sees the
            // decoded bytes when the method returns.
            val source = data
            // Declared lateinit because target and mask are assigned only in the setup branch. Any
            // branch that read them before setup had run would throw
            // UninitializedPropertyAccessException, so setup must come first in the state chain.
            lateinit var target: ByteArray
            // tailPos and tailLeft count the one to three bytes after the last whole 4-byte word,
            // while wordIndex walks the whole words from 0 in steps of 4.
            var tailPos = 0
            var wordIndex = 0
            var tailLeft = 0
            // Starting state. Each pass turns state into a branch selector and each branch chooses
            // the next state, so the order of steps is set by these constants and not by the order
            // of the branches in the source.
            var state = -894652659
            lateinit var mask: ByteArray
            // The loop ends only in the branch that returns. Every other branch either continues
            // with a new state or falls out of the when to the assignment that follows it.
            while (true) {
                // Equals state shl 24 for any Int. When bit 24 is set the first product is
                // 0x1000000 times state and the second is 0; when it is clear the roles swap, and
                // the sum is the same.
                val stateHigh = (state and 0x1000000) * (state or 0x1000000) + (state and -0x1000001) * (state.inv() and 0x1000000)
                val stateShifted = state ushr 8
                // a + b - (a and b) is a or b, so stateMixed is state ushr 8 combined with state
                // shl 24, a right rotation by 8 bits. For example, 0x11223344 becomes 0x44112233.
                val stateMixed = stateShifted + stateHigh - (stateShifted and stateHigh)
                // (x xor k) + (x and k)*2 equals x + k, so this adds 0x56e7650f to the rotated
                // state. Int overflow wraps around silently.
                val stateKeyed = (stateMixed xor 0x56e7650f) + (stateMixed and 0x56e7650f) * 2
                // Per-pass defaults. A branch that continues without setting state goes on with
                // 1298988808. nextState is the fallback used by the setup and word branches. flag
                // starts at 1, so a branch only ever clears it.
                var nextState = 145880015
                state = 1298988808
                var flag = 1
                // The selector is a second mix of stateKeyed, and its value picks one branch. A
                // value that matches no branch reaches else, which sets state to 196573321 and
                // starts the next pass.
                when (stateKeyed - 1434379843 + (stateKeyed.inv() and 0x557ee643) * 2) {
                    -1970406716 -> {
                        val length = target.size
                        val negPos = 0 - tailPos
                        val invNeg = negPos.inv()
                        // Reduces to length + negPos, that is target.size - tailPos. ((negPos or
                        // K) and length) minus (K and negPos.inv() and length) leaves (length and
                        // negPos), and adding that to (length or negPos) gives the sum. With size
                        // 10 and tailPos 2 the index is 8.
                        val index = (length or negPos) - (0x23ed3929 and invNeg and length) + ((negPos or 0x23ed3929) and length)
                        val current = mask[index]
                        val length1 = target.size
                        val previous = mask[(length1 xor invNeg) + (negPos or length1) * 2 + 1]
                        val negCurrent = 0 - current
                        // Uses a - b = 2*(a and b.inv()) - (a xor b) with b = -current, so the
                        // stored byte is previous + current, truncated to 8 bits. The key array
                        // passed in is therefore rewritten.
                        mask[index] = ((2 * (previous.toInt() and negCurrent.inv()).toByte()).toByte() -
                                (previous.toInt() xor negCurrent).toByte()).toByte()
                        state = -34715366
                        continue
                    }
                    -1882653318 -> {
                        // For a wordIndex that is a multiple of 4, wordIndex or -4 is -4, so
                        // highIndex is wordIndex + 3. For example, wordIndex 8 gives 11, the byte
                        // that supplies bits 24 to 31.
                        val highIndex = wordIndex - 1 - (wordIndex or -4)
                        val maskHigh = mask[highIndex]
                        // Same identity as for stateHigh: this is maskHigh shl 24. For a negative
                        // byte, the sign-extension bits shift out of the top, so 0x05 becomes
                        // 0x05000000 and 0xFF becomes 0xFF000000.
                        val maskHighBits = (maskHigh.toInt() and 0x1000000) * (maskHigh.toInt() or 0x1000000) +
                                (maskHigh.toInt() and -0x1000001) * (maskHigh.toInt().inv() and 0x1000000)
                        // For a multiple of 4, (-1 - wordIndex) or -3 is -1, so thirdIndex is
                        // wordIndex + 2. For example, wordIndex 8 gives 10, the byte for bits 16
                        // to 23.
                        val thirdIndex = wordIndex + 3 + ((-1 - wordIndex) or -3)
                        val maskThird = mask[thirdIndex]
                        // (b and 0xff).inv() always has bit 16 set, because b and 0xff is below
                        // 0x10000. The product is therefore the unsigned byte shl 16, so 0x12
                        // becomes 0x120000.
                        val maskThirdBits = (maskThird.toInt() and 0xff) * ((maskThird.toInt() and 0xff).inv() and 0x10000)
                        val maskUpper = ((maskThirdBits.inv() or 0x45bca602 or maskHighBits) -
                                ((maskThirdBits and 0x45bca602) or maskHighBits)).inv()
                        // secondIndex comes from MixAdd.compute. The write-back after the XOR
                        // stores bits 8 to 15 of the result at this index, so reads and writes use
                        // the same four positions.
                        val secondIndex = MixAdd.compute(0x29123d34 and wordIndex, wordIndex, 1, 0x29123d35 and wordIndex)
                        val maskSecond = mask[secondIndex]
                        // (maskUpper.inv() and s) + maskUpper equals maskUpper or s. This puts the
                        // second byte, shifted by 8 through the 0x100 factor, under the upper two
                        // bytes.
                        val maskMerged = (maskUpper.inv() and
                                ((maskSecond.toInt() and 0xff) * ((maskSecond.toInt() and 0xff).inv() and 0x100))) + maskUpper
                        // m - 1 - (low.inv() or m) equals m or low. This adds the unsigned lowest
                        // byte, so the four mask bytes now form one Int, with the lowest byte
                        // taken from wordIndex and the highest from highIndex.
                        val maskWord = maskMerged - 1 - ((mask[wordIndex].toInt() and 0xff).inv() or maskMerged)
                        val dataHigh = target[highIndex]
                        val dataHighBits = (dataHigh.toInt() and 0x1000000) * (dataHigh.toInt() or 0x1000000) +
                                (-0x1000001 and dataHigh.toInt()) * (dataHigh.toInt().inv() and 0x1000000)
                        val dataThird = target[thirdIndex]
                        val dataThirdBits = (dataThird.toInt() and 0xff) * ((dataThird.toInt() and 0xff).inv() and 0x10000)
                        val dataUpper = ((dataHighBits or (dataThirdBits.inv() or 0xe56f6087.toInt())) -
                                ((dataThirdBits and 0xe56f6087.toInt()) or dataHighBits)).inv()
                        val dataSecond = target[secondIndex]
                        val dataSecondBits = (dataSecond.toInt() and 0xff) * ((dataSecond.toInt() and 0xff).inv() and 0x100)
                        val dataLow = target[wordIndex].toInt() and 0xff
                        // ((s or u) and low.inv()) + low equals s or u or low. The data word gets
                        // the same byte layout as maskWord, so the XOR below pairs byte with byte.
                        val dataWord = ((dataSecondBits + dataUpper - (dataSecondBits and dataUpper)) and dataLow.inv()) + dataLow
                        val maskAsDouble = maskWord.toDouble()
                        // Any comparison with NaN is false, so the nested if yields 1, and 1 ushr
                        // 31 is 0. maskWord therefore enters the XOR unshifted.
                        val shiftedMask = maskWord shl
                                ((if (maskAsDouble < Double.NaN) -1 else if (maskAsDouble == Double.NaN) 0 else 1) ushr 31)
                        // a + b - (a and b)*2 is a xor b, the core combining step of the decoder.
                        val xored = shiftedMask + dataWord - (shiftedMask and dataWord) * 2
                        val plain = 659933421 - ((xored and 2) or (-1983400303 - xored))
                        // The result is written back byte by byte into the positions it was read
                        // from, lowest byte at wordIndex, so the caller's array is decoded in
                        // place.
                        target[wordIndex] = plain.toByte()
                        target[secondIndex] = (plain ushr 8).toByte()
                        target[thirdIndex] = (plain ushr 16).toByte()
                        target[highIndex] = (plain ushr 24).toByte()
                        // (w xor 4) + (w and 4)*2 equals w + 4, moving wordIndex to the next whole
                        // word.
                        wordIndex = (wordIndex xor 4) + (wordIndex and 4) * 2
                        val length = target.size
                        val negTail = 0 - target.size % 4
                        val position = wordIndex.toLong()
                        // (L xor n) + (L and n)*2 is L + n, which is size - size % 4, the end of
                        // the whole words. For size 10 the limit is 8, so the words at 0 and 4 are
                        // handled here and bytes 8 and 9 are left to the tail branches.
                        val limit = ((length xor negTail) + (length and negTail) * 2).toLong()
                        // A compare result of -1 shifted right by 31 is 1, while 0 and 1 give 0.
                        // So before is 1 exactly when wordIndex is below the limit.
                        val before = (if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1
                        // While words remain, the word step repeats through -826922365, with
                        // nextState prepared for later. Once the limit is reached, state takes
                        // nextState, which is 145880015 unless it was changed in this pass.
                        if (before != 0) {
                            nextState = 196573321
                        }
                        if (before != 0) {
                            state = -826922365
                            continue
                        }
                        state = nextState
                        continue
                    }
                    -625567707 -> return
                    172635213 -> {
                        // The read index is size - tailLeft, since (L xor n) + (L and n)*2 equals
                        // L + n. With size 10 and tailLeft 2, mask index 8 is read.
                        val length = target.size
                        val negLeft = 0 - tailLeft
                        val maskByte = mask[(length xor negLeft) + (length and negLeft) * 2].toDouble()
                        if ((if (maskByte < Double.NaN) -1 else if (maskByte == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -34715366
                        } else {
                            state = 196573321
                        }
                        // Copying tailLeft into tailPos is how the count worked out in the
                        // tail-setup branch reaches the per-byte tail branches.
                        tailPos = tailLeft
                        continue
                    }
                    614184219 -> {
                        val length = target.size
                        val negPos = 0 - tailPos
                        val offset = MixOffset.compute(negPos, -4, 1, length)
                        val length1 = target.size
                        // Both reads reduce to size - tailPos. (L xor n) + (L and n)*2 equals L +
                        // n, and (p.inv() and L)*2 - (L xor p) equals L - p. With size 10 and
                        // tailPos 2, both read index 8.
                        val dataByte = target[(length1 xor negPos) + (length1 and negPos) * 2]
                        val length2 = target.size
                        val pos = 0 - negPos
                        val maskByte = mask[(pos.inv() and length2) * 2 - (length2 xor pos)]
                        // (m + d) - (m and d)*2 is m xor d, so each tail byte is XORed with its
                        // mask byte. The target index comes from MixIndex.combine and
                        // MixOffset.compute.
                        target[MixIndex.combine(0, (length and 2) or offset, negPos * 3, 1)] =
                            ((maskByte + dataByte).toByte() -
                                    ((maskByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        // (0xebda5001 or t) + (0x1425affe or t) equals t - 1, because the two
                        // constants are bitwise complements that sum to -1. So tailPos 3 gives
                        // tailLeft 2.
                        tailLeft = (0xebda5001.toInt() or tailPos) + (0x1425affe or tailPos)
                        val position = tailPos.toLong()
                        // below is 1 when tailPos is under 2, that is after the byte at tailPos 1.
                        // Then control falls out of the when to the shared state assignment.
                        // Otherwise the loop continues with this pass's default state.
                        val below = (if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31 and 1
                        if (below != 0) {
                            state = 196573321
                        }
                        if (below == 0) {
                            continue
                        }
                    }
                    835516413 -> {
                        // Setup. tail is size % 4, since 0 - (0 - x) is x. (L xor t) - (L.inv()
                        // and t)*2 equals L - t, the number of bytes in whole words. Size 3 gives
                        // 0, which clears flag and skips the word loop; size 10 gives 8 and enters
                        // it.
                        val length = data.size
                        val tail = 0 - (0 - data.size % 4)
                        if ((length xor tail) - (length.inv() and tail) * 2 <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            nextState = 196573321
                        }
                        if (flag != 0) {
                            state = -826922365
                        } else {
                            state = nextState
                        }
                        // mask, target and wordIndex are bound here, after flag and state are
                        // chosen. This branch must run before any word or tail branch, because
                        // those read the lateinit arrays.
                        mask = key
                        target = source
                        wordIndex = 0
                        continue
                    }
                    1888416065 -> {
                        // tailLeft is the number of bytes after the last whole word. below is 1
                        // only when there are none, and then control falls out of the when to the
                        // shared state assignment.
                        tailLeft = target.size % 4
                        val remaining = tailLeft.toLong()
                        val below = (if (remaining < 1L) -1 else if (remaining == 1L) 0 else 1) ushr 31 and 1
                        if (below != 0) {
                            state = 196573321
                        }
                        if (below == 0) {
                            continue
                        }
                    }
                    else -> {
                        state = 196573321
                        continue
                    }
                }
                // Shared next state for every branch that leaves the when without a continue.
                state = -518432968
            }
        }

        // Decodes an encrypted string constant in place, using the given key bytes.
        private fun decryptCompanionString(data: ByteArray, key: ByteArray) {
            // Same dispatcher shape as decryptClassString, with its own constants. data is decoded
            // in place through target, and key is bound to mask and may be rewritten by the
            // mask-update branch.
            val source = data
            lateinit var target: ByteArray
            var tailLeft = 0
            var wordIndex = 0
            var tailPos = 0
            // Starting state. Each pass derives the selector as decryptClassString does, except
            // that MixMerge.combine performs the or-step and a different constant is added.
            var state = 1180709023
            lateinit var mask: ByteArray
            while (true) {
                // state shl 24 for any Int, by the same two-product identity as in
                // decryptClassString.
                val stateHigh = (state and 0x1000000) * (state or 0x1000000) + (state and -0x1000001) * (state.inv() and 0x1000000)
                val stateShifted = state ushr 8
                var flag = 1
                val stateMixed = MixMerge.combine(stateShifted, stateHigh, 1, (-1 - stateShifted) or (-1 - stateHigh))
                // (x xor k) + (x and k)*2 equals x + k, adding 0xf3f8baed to the mixed state, with
                // Int wrap-around.
                val stateKeyed = (stateMixed xor 0xf3f8baed.toInt()) + (stateMixed and 0xf3f8baed.toInt()) * 2
                // Default next state for any branch that continues without choosing one.
                state = 986083301
                when (stateKeyed - 814310662 - (stateKeyed and 0xcf769afa.toInt()) * 2) {
                    -2000520841 -> {
                        val length = target.size
                        // pos is tailLeft, since 0 - (0 - x) is x. (L and p.inv())*2 - (L xor p)
                        // equals L - p, so this reads mask[size - tailLeft].
                        val pos = 0 - (0 - tailLeft)
                        val maskByte = mask[(length and pos.inv()) * 2 - (length xor pos)].toDouble()
                        if ((if (maskByte < Double.NaN) -1 else if (maskByte == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        state = if (flag != 0) 1565752577 else 1621215041
                        if (flag == 0) {
                            state = -1164716566
                        }
                        // tailPos takes tailLeft so the per-byte branches start at the first byte
                        // after the whole words.
                        tailPos = tailLeft
                        continue
                    }
                    -870579640 -> {
                        // As in decryptClassString, for a multiple of 4, highIndex is wordIndex +
                        // 3 (bits 24 to 31) and thirdIndex below is wordIndex + 2 (bits 16 to 23).
                        val highIndex = wordIndex - 1 - (wordIndex or -4)
                        val maskHigh = mask[highIndex]
                        val maskHighBits = (maskHigh.toInt() and 0x1000000) * (maskHigh.toInt() or 0x1000000) +
                                (maskHigh.toInt() and -0x1000001) * (maskHigh.toInt().inv() and 0x1000000)
                        val thirdIndex = wordIndex + 3 + ((-1 - wordIndex) or -3)
                        val maskThird = mask[thirdIndex]
                        // The unsigned byte shl 16. Bit 16 of (b and 0xff).inv() is always set, so
                        // the product is (b and 0xff) times 0x10000.
                        val maskThirdBits = (maskThird.toInt() and 0xff) * ((maskThird.toInt() and 0xff).inv() and 0x10000)
                        val maskUpper = ((maskHighBits or (maskThirdBits.inv() or 0xb46b5cf6.toInt())) -
                                ((maskThirdBits and 0xb46b5cf6.toInt()) or maskHighBits)).inv()
                        val secondIndex = MixAdd.compute(0xf821c5cc.toInt() and wordIndex, wordIndex, 1, 0xf821c5cd.toInt() and wordIndex)
                        val maskSecond = mask[secondIndex]
                        val maskSecondBits = (maskSecond.toInt() and 0xff) * ((maskSecond.toInt() and 0xff).inv() and 0x100)
                        val maskLow = mask[wordIndex].toInt() and 0xff
                        // ((s or u) and low.inv()) + low equals s or u or low. The four mask bytes
                        // form one Int, lowest from wordIndex and highest from highIndex.
                        val maskWord = ((maskSecondBits + maskUpper - (maskSecondBits and maskUpper)) and maskLow.inv()) + maskLow
                        val dataHigh = target[highIndex]
                        val dataHighBits = (dataHigh.toInt() and 0x1000000) * (dataHigh.toInt() or 0x1000000) +
                                (dataHigh.toInt() and -0x1000001) * (dataHigh.toInt().inv() and 0x1000000)
                        val dataThird = target[thirdIndex]
                        val dataThirdBits = (dataThird.toInt() and 0xff) * ((dataThird.toInt() and 0xff).inv() and 0x10000)
                        val dataUpper = ((dataHighBits or (dataThirdBits.inv() or 0xaf2f3113.toInt())) -
                                ((dataThirdBits and 0xaf2f3113.toInt()) or dataHighBits)).inv()
                        val dataSecond = target[secondIndex]
                        val dataSecondBits = (dataSecond.toInt() and 0xff) * ((dataSecond.toInt() and 0xff).inv() and 0x100)
                        val dataMerged = MixMerge.combine(dataSecondBits, dataUpper, 1, (-1 - dataSecondBits) or (-1 - dataUpper))
                        // m - 1 - (low.inv() or m) equals m or low, adding the unsigned lowest
                        // data byte to dataMerged.
                        val dataWord = dataMerged - 1 - ((target[wordIndex].toInt() and 0xff).inv() or dataMerged)
                        val maskAsDouble = maskWord.toDouble()
                        // Comparing with NaN is always false, so the nested if gives 1, and 1 ushr
                        // 31 is 0: no shift is applied.
                        val shiftedMask = maskWord shl
                                ((if (maskAsDouble < Double.NaN) -1 else if (maskAsDouble == Double.NaN) 0 else 1) ushr 31)
                        // Adds 0xf3... no: adds 0xe715d017 to the mask word, since (x xor k) + (x
                        // and k)*2 equals x + k. This happens before the XOR, so the constant
                        // changes every decoded word.
                        val offsetMask = (shiftedMask xor 0xe715d017.toInt()) + (shiftedMask and 0xe715d017.toInt()) * 2
                        // x + y - (x and y)*2 is x xor y, giving the decoded word.
                        val plain = offsetMask + dataWord - (offsetMask and dataWord) * 2
                        // Written back byte by byte to the positions it came from, so the input
                        // array holds the decoded text afterwards.
                        target[wordIndex] = plain.toByte()
                        target[secondIndex] = (plain ushr 8).toByte()
                        target[thirdIndex] = (plain ushr 16).toByte()
                        target[highIndex] = (plain ushr 24).toByte()
                        // (w xor 4) + (w and 4)*2 equals w + 4. The limit below is size minus the
                        // value from MixRemainder.compute, because (L and n.inv())*2 - (L xor n)
                        // equals L - n.
                        wordIndex = (wordIndex xor 4) + (wordIndex and 4) * 2
                        val length = target.size
                        val negTail = MixRemainder.compute(target.size, 4, 0, 0)
                        val position = wordIndex.toLong()
                        val limit = ((length and negTail.inv()) * 2 - (length xor negTail)).toLong()
                        // While wordIndex is below the limit, the word branch runs again through
                        // 1910359311. Once it is not, control falls out of the when to the shared
                        // state assignment.
                        if (((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1) != 0) {
                            state = 1910359311
                            continue
                        }
                    }
                    -97532338 -> {
                        // tailLeft is the number of bytes after the last whole word. With none,
                        // the pass continues with the default state; otherwise it continues with
                        // -1138188205, because that later assignment overwrites the 1621215041 set
                        // just before.
                        tailLeft = target.size % 4
                        val remaining = tailLeft.toLong()
                        val below = (if (remaining < 1L) -1 else if (remaining == 1L) 0 else 1) ushr 31 and 1
                        if (below == 0) {
                            state = 1621215041
                        }
                        if (below != 0) {
                            continue
                        }
                        state = -1138188205
                        continue
                    }
                    298177592 -> {
                        val length = target.size
                        val negPos = 0 - tailPos
                        // The index comes from MixIndex.combine and MixOffset.compute, and the
                        // partner byte from MixProduct.compute. The stored value is (p xor c) +
                        // 2*(p and c), which is p + c truncated to 8 bits, so the key array given
                        // by the caller is changed.
                        val index = MixIndex.combine(0, (length and 2) or MixOffset.compute(negPos, -4, 1, length), negPos * 3, 1)
                        val current = mask[index]
                        val length1 = target.size
                        val pos = 0 - negPos
                        val posOrLength = pos or length1
                        val previous = mask[MixProduct.compute(pos, 2, posOrLength, length1 xor pos xor posOrLength)]
                        mask[index] = ((previous.toInt() xor current.toInt()).toByte() +
                                (2 * (previous.toInt() and current.toInt()).toByte()).toByte()).toByte()
                        state = 1565752577
                        continue
                    }
                    // The only exit from the loop; data already holds the decoded bytes.
                    373627814 -> return
                    975213712 -> {
                        val length = target.size
                        val negPos = 0 - tailPos
                        val length1 = target.size
                        val invNeg = negPos.inv()
                        // The two reads and the write all reduce to size - tailPos. (L or n) - (K
                        // and n.inv() and L) + ((n or K) and L) is L + n; (L xor n.inv()) + (L or
                        // n)*2 + 1 is L + n; and (L or n)*2 - (L xor n) is L + n. With size 7 and
                        // tailPos 3, all three use index 4.
                        val dataByte = target[(length1 or negPos) - (0xd8e528c6.toInt() and invNeg and length1) +
                                ((negPos or 0xd8e528c6.toInt()) and length1)]
                        val length2 = target.size
                        val maskByte = mask[(length2 xor invNeg) + (length2 or negPos) * 2 + 1]
                        // (m - d) + (m.inv() and d)*2 is m xor d, so each tail byte is XORed with
                        // the mask byte at the same position.
                        target[(length or negPos) * 2 - (length xor negPos)] = ((maskByte - dataByte).toByte() +
                                ((maskByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        // t.inv() + t*2 equals t - 1, stepping back one tail position, so tailPos
                        // 3 gives 2.
                        tailLeft = tailPos.inv() + tailPos * 2
                        val position = tailPos.toLong()
                        // A value under 2 means the byte just handled was at tailPos 1, the last
                        // one, and the pass then continues with the default state. Otherwise it
                        // continues with -1138188205 to handle the next tail byte.
                        val below = (if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31 and 1
                        if (below == 0) {
                            state = 1621215041
                        }
                        if (below != 0) {
                            continue
                        }
                        state = -1138188205
                        continue
                    }
                    1548321255 -> {
                        // tail is size % 4. (L and t.inv()) - (L.inv() and t) equals L - t, so a
                        // positive count of whole-word bytes goes to the word branch through
                        // 1910359311, and 0 goes to 1621215041.
                        val length = data.size
                        val tail = 0 - (0 - data.size % 4)
                        if ((length and tail.inv()) - (length.inv() and tail) <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = 1910359311
                        } else {
                            state = 1621215041
                        }
                        // The arrays are bound only here, so every word and tail branch, all of
                        // which read mask and target, must come after this branch in the state
                        // chain.
                        mask = key
                        target = source
                        wordIndex = 0
                        continue
                    }
                    else -> {
                    }
                }
                // Shared next state for branches that leave the when without a continue, including
                // any unknown selector through the empty else.
                state = 1621215041
            }
        }

        // String constants are stored XOR-encoded and decoded in place right before use.

        fun addSubProfile(
            context: Context,
            subProfileTemplateId: Int,
            subProfileName: String,
            isKid: Boolean,
            successCallBack: ValueSupplier4<Unit>,
            failedCallback: Function2<Int, String, Unit>
        ) {
            val charset: Charset = StandardCharsets.UTF_8
            // The token comes from the context-bound session, and the user agent just below comes
            // from getInstanceRef(). Both are read on every call, so a token stored in the session
            // between two calls is picked up by the second.
            val authToken = AppSession.getInstance(context).getAccessToken()
            val headerPrefixBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(headerPrefixBytes, byteArrayOf())
            // ParamFormatter.format combines the decoded text with the token. The result is the
            // first argument of addSubProfile below, ahead of the user agent and language.
            val x = ParamFormatter.format(String(headerPrefixBytes, charset).intern(), authToken)
            val userAgent = AppSession.getInstanceRef().getUserAgent()
            val appLanguage = AppLanguageProvider.getISO2AppLanguage()
            val logBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logBytes, byteArrayOf())
            val logMessage = String(logBytes, charset).intern()
            Logger.log(logMessage)
            // ChildProfile2 gets the template id in its first slot and null in its last here.
            // updateSubProfile passes the sub-profile id first and the template id last, so keep
            // the positions in step with the constructor.
            val ref = ChildProfile2(subProfileTemplateId, subProfileName, isKid, null)
            // The outcome reaches the caller only through ObjectCallback, built with
            // failedCallback first and successCallBack second. The method itself returns nothing.
            ApiService.getServiceInstance().addSubProfile(x, userAgent, appLanguage, ref)
                .enqueue(ObjectCallback(failedCallback, successCallBack))
            return
        }

        fun allowDevice(
            context: Context,
            token: String,
            successCallBack: ValueSupplier4<Unit>,
            failedCallback: Function2<Int, String, Unit>
        ) {
            val charset: Charset = StandardCharsets.UTF_8
            // The caller's token becomes the request body as AuthToken, separate from the session
            // access token, which goes into the formatted auth value.
            val ref = AuthToken(token)
            val userAgent = AppSession.getInstanceRef().getUserAgent()
            val accessToken = AppSession.getInstance(context).getAccessToken()
            val headerPrefixBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(headerPrefixBytes, byteArrayOf())
            val x =
                ParamFormatter.format(String(headerPrefixBytes, charset).intern(), accessToken)
            val logBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logBytes, byteArrayOf())
            // The login token is a secret and is kept out of the log.
            val logMsg =
                ParamFormatter.format(String(logBytes, charset).intern(), "***")
            Logger.log(logMsg)
            // SimpleApiCallback receives successCallBack before failedCallback, the reverse of
            // ObjectCallback and most other callbacks in this object.
            ApiService.getServiceInstance()
                .allowDeviceLoginQR(ref, x, userAgent, AppLanguageProvider.getISO2AppLanguage())
                .enqueue(SimpleApiCallback(successCallBack, failedCallback))
            return
        }

        fun changePassword(
            context: Context,
            password: String,
            confirmPassword: String,
            successCallback: Function1<StatusMessage, Unit>,
            failedCallback: Function2<Int, String, Unit>
        ) {
            val charset: Charset = StandardCharsets.UTF_8
            val accessToken = AppSession.getInstance(context).getAccessToken()
            // equals("", true) ignores case, which for the empty string is the same as an
            // emptiness check. A null or empty token ends the method here without any request.
            if (accessToken == null || accessToken.equals("", true)) {
                val logBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(logBytes, byteArrayOf())
                val logMsg = String(logBytes, charset).intern()
                Logger.log(logMsg)
                // failedCallback is handed to ErrorDispatcher.dispatch together with a decoded
                // text, status 401 and the localized Not_logged_in string, passed twice. This is
                // the only way the missing session is reported.
                val notLoggedIn = context.getString(StringResourceIds.Not_logged_in)
                val errorBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(errorBytes, byteArrayOf())
                ErrorDispatcher.dispatch(
                    String(errorBytes, charset),
                    notLoggedIn,
                    failedCallback,
                    401,
                    notLoggedIn
                )
                // Returning here keeps the request below from being built without a token.
                return
            }
            val headerPrefixBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(headerPrefixBytes, byteArrayOf())
            val other = ParamFormatter.format(String(headerPrefixBytes, charset).intern(), accessToken)
            // Credentials4 carries password and confirmPassword in that order as the request body.
            // Both values are sent as given.
            val profilePasswordCredentials = Credentials4(password, confirmPassword)
            val userAgent = AppSession.getInstanceRef().getUserAgent()
            val passwordLabelBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(passwordLabelBytes, byteArrayOf())
            val passwordLabel = String(passwordLabelBytes, charset).intern()
            val confirmLabelBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(confirmLabelBytes, byteArrayOf())
            // Passwords are masked in the log.
            Logger.log(TextJoiner.join(passwordLabel, "***", String(confirmLabelBytes, charset).intern(), "***"))
            // The body comes first and the auth value second in this service call, unlike
            // addSubProfile, where the auth value leads. ResultCallback takes failedCallback
            // first.
            ApiService.getServiceInstance().changePassword(profilePasswordCredentials, other, userAgent).enqueue(
                ResultCallback(
                    failedCallback,
                    successCallback
                )
            )
            return
        }

        fun checkConsent(
            context: Context,
            successCallBack: Function1<UrlProgress, Unit>,
            failedCallback: Function2<Int, String, Unit>
        ) {
            val charset: Charset = StandardCharsets.UTF_8
            val accessToken = AppSession.getInstance(context).getAccessToken()
            // Only a null token gives a null auth value. An empty token is still formatted and
            // sent like any other.
            val x = if (accessToken == null) {
                null
            } else {
                val headerPrefixBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(headerPrefixBytes, byteArrayOf())
                ParamFormatter.format(String(headerPrefixBytes, charset).intern(), accessToken)
            }
            val userAgent = AppSession.getInstanceRef().getUserAgent()
            val logBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logBytes, byteArrayOf())
            // The authorization value carries the access token and is kept out of the log.
            val x2 = ParamFormatter.format(String(logBytes, charset).intern(), "***")
            Logger.log(x2)
            // The request is sent whether or not a token was found. RawResponseCallback gets
            // failedCallback first.
            ApiService.getServiceInstance()
                .checkConsent(x, userAgent, AppLanguageProvider.getISO2AppLanguage())
                .enqueue(RawResponseCallback(failedCallback, successCallBack))
            return
        }

        fun closedPlayer(
            context: Context,
            successCallBack: ValueSupplier4<Unit>,
            failedCallBack: Function1<String, Unit>
        ) {
            val charset: Charset = StandardCharsets.UTF_8
            val accessToken = AppSession.getInstance(context).getAccessToken()
            val headerPrefixBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(headerPrefixBytes, byteArrayOf())
            // No token check: the formatted value is built from whatever accessToken holds.
            val formatted = ParamFormatter.format(String(headerPrefixBytes, charset).intern(), accessToken)
            val userAgent = AppSession.getInstanceRef().getUserAgent()
            val iso2AppLanguage = AppLanguageProvider.getISO2AppLanguage()
            val logBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logBytes, byteArrayOf())
            Logger.log(String(logBytes, charset).intern())
            // failedCallBack takes only a String, so no status code reaches the caller.
            // FailureCallbackAdapter gets the failure lambda first.
            ApiService.getServiceInstance()
                .closedPlayer(formatted, userAgent, iso2AppLanguage)
                .enqueue(
                    FailureCallbackAdapter(
                        failedCallBack,
                        successCallBack
                    )
                )
        }

        fun createPassword(
            context: Context,
            passwordToken: String,
            password: String,
            successCallback: Function1<StatusMessage, Unit>,
            failedCallback: Function2<Int, String, Unit>
        ) {
            val charset: Charset = StandardCharsets.UTF_8
            val accessToken = AppSession.getInstance(context).getAccessToken()
            // Same no-session guard as changePassword: a null or empty token dispatches 401 and
            // returns before any request.
            if (accessToken == null || accessToken.equals("", true)) {
                val logBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(logBytes, byteArrayOf())
                val logMsg = String(logBytes, charset).intern()
                Logger.log(logMsg)
                val notLoggedIn = context.getString(StringResourceIds.Not_logged_in)
                val errorBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(errorBytes, byteArrayOf())
                ErrorDispatcher.dispatch(
                    String(errorBytes, charset),
                    notLoggedIn,
                    failedCallback,
                    401,
                    notLoggedIn
                )
                return
            }
            val headerPrefixBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(headerPrefixBytes, byteArrayOf())
            val formatted = ParamFormatter.format(String(headerPrefixBytes, charset).intern(), accessToken)
            // PasswordCredentials holds the password token first and the new password second.
            val ref = PasswordCredentials(passwordToken, password)
            val userAgent = AppSession.getInstanceRef().getUserAgent()
            val passwordLabelBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(passwordLabelBytes, byteArrayOf())
            val passwordLabel = String(passwordLabelBytes, charset).intern()
            val tokenLabelBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(tokenLabelBytes, byteArrayOf())
            // Password and password token are masked in the log.
            Logger.log(TextJoiner.join(passwordLabel, "***", String(tokenLabelBytes, charset).intern(), "***"))
            // Here the auth value is the first argument and the credentials the second, the
            // reverse of changePassword. PlainLoadCallback takes failedCallback first.
            ApiService.getServiceInstance().createPassword(formatted, ref, userAgent).enqueue(
                PlainLoadCallback(
                    failedCallback,
                    successCallback
                )
            )
            return
        }

        fun getGenresNavList(
            context: Context,
            productType: String,
            successCallBack: Function1<ItemListWrapper?, Unit>,
            failedCallback: Function2<Int?, String?, Unit>,
        ) {
            val charset = StandardCharsets.UTF_8
            // May be null. There is no guard here, so it is joined and sent as it stands.
            val sessionToken: String? = AppSession.getInstance(context).getAccessToken()
            // Obfuscated strings are decrypted in place before use
            val b1 = byteArrayOf().also { xorInplaceDecrypt(it, byteArrayOf()) }
            // TextUtil.concat joins the decoded text and the token into the auth value passed
            // first to getGenresNavList.
            val authorization = TextUtil.concat(String(b1, charset).intern(), sessionToken)
            val userAgent = AppSession.getInstanceRef().getUserAgent()
            val currentLang = AppLanguageProvider.getISO2AppLanguage()
            val b2 = byteArrayOf().also { xorInplaceDecrypt(it, byteArrayOf()) }
            // Only productType is added to this debug line, so the token stays out of the log.
            Logger.debug(TextUtil.concat(String(b2, charset).intern(), productType))
            // ItemListResponseCallback gets failedCallback first. Both lambdas accept nullable
            // values, so callers must handle null results and null codes.
            ApiClient.getServiceInstance().getGenresNavList(authorization, userAgent, currentLang, productType)
                .enqueue(ItemListResponseCallback(failedCallback, successCallBack))
        }

        fun getHighlightsSynchronous(): List<ItemList?>? {
            // No auth value is sent: the request carries only the user agent and language, so the
            // answer does not depend on the session.
            val userAgent = AppSession.getInstanceRef().getUserAgent()
            val response =
                ApiClient.getServiceInstance().getHighlights(userAgent, AppLanguageProvider.getISO2AppLanguage())
            // The URL is read from the call's request before execution, so it is logged even when
            // execute() later throws.
            val requestUrl = response.request().httpUrl.url
            val b1 = byteArrayOf().also { xorInplaceDecrypt(it, byteArrayOf()) }
            val charset = StandardCharsets.UTF_8
            Logger.debug(TextUtil.concat(String(b1, charset).intern(), requestUrl))
            try {
                // execute() makes the calling thread wait for the response, unlike the
                // callback-based methods. Anything thrown by execute() or getData() is caught
                // below.
                val highlights = response.execute().body
                // A null body and a failed call both end in null, so callers cannot tell an empty
                // answer from an error by the return value.
                if (highlights != null) {
                    return highlights.getData()
                }
                return null
            } catch (e: Exception) {
                val b2 = byteArrayOf().also { xorInplaceDecrypt(it, byteArrayOf()) }
                Logger.error(ErrorMessageBuilder.build(String(b2, StandardCharsets.UTF_8).intern(), e))
                return null
            }
        }

        fun getHomeFeed(
            context: Context,
            successCallBack: Function1<ChannelListData?, Unit>,
            failedCallBack: Function2<Int?, String?, Unit>,
            limit: Int,
        ) {
            val charset = StandardCharsets.UTF_8
            val b3 = byteArrayOf().also { xorInplaceDecrypt(it, byteArrayOf()) }
            Logger.debug(String(b3, charset).intern())
            // The token, user agent and selected sub-profile id are read at call time. The id is
            // passed unchanged, including 0.
            val sessionToken: String? = AppSession.getInstance(context).getAccessToken()
            val userAgent = AppSession.getInstanceRef().getUserAgent()
            val selectedSubProfileId = AppSession.getInstanceRef().getSelectedSubProfileID()
            val b4 = byteArrayOf().also { xorInplaceDecrypt(it, byteArrayOf()) }
            Logger.debug(String(b4, charset).intern())
            // Stays empty when there is no token, so a session without a login still sends the
            // request, with an empty auth value.
            var authorization = ""
            // Null and empty tokens both take the else branch, which only logs.
            if (sessionToken != null && !sessionToken.equals("", true)) {
                val b5 = byteArrayOf().also { xorInplaceDecrypt(it, byteArrayOf()) }
                authorization = TextUtil.concat(String(b5, charset).intern(), sessionToken)
            } else {
                val b5 = byteArrayOf().also { xorInplaceDecrypt(it, byteArrayOf()) }
                Logger.debug(String(b5, charset).intern())
            }
            // Uses the remote-config service instance and sends the sub-profile id and limit.
            // getHomeMovieFeed and getHomeSeriesFeed use getServiceInstance() instead and send no
            // sub-profile id.
            val call = ApiClient.getRemoteConfigServiceInstance()
                .getHomeFeed(authorization, userAgent, AppLanguageProvider.getISO2AppLanguage(), selectedSubProfileId, limit)
            // The request URL is taken from the call so it can be logged before the call is
            // enqueued.
            val requestUrl = call.request().httpUrl.url
            val b6 = byteArrayOf().also { xorInplaceDecrypt(it, byteArrayOf()) }
            Logger.debug(TextUtil.concat(String(b6, charset).intern(), requestUrl))
            // NoInternetRequestCallback takes failedCallBack, then context, then successCallBack;
            // both lambdas accept null values.
            call.enqueue(NoInternetRequestCallback(failedCallBack, context, successCallBack))
        }

        fun getHomeFeedSynchronous(limit: Int): ChannelListData? {
            val b1 = byteArrayOf().also { xorInplaceDecrypt(it, byteArrayOf()) }
            val charset = StandardCharsets.UTF_8
            Logger.debug(String(b1, charset).intern())
            val userAgent = AppSession.getInstanceRef().getUserAgent()
            // Sends an empty auth value and sub-profile 0 on every call, regardless of what the
            // session holds.
            val call = ApiClient.getRemoteConfigServiceInstance()
                .getHomeFeed("", userAgent, AppLanguageProvider.getISO2AppLanguage(), 0, limit)

            // Waits for execute(). Any Exception is logged and becomes null, and a null body is
            // returned as null as well.
            return try {
                call.execute().body
            } catch (e: Exception) {
                val b2 = byteArrayOf().also { xorInplaceDecrypt(it, byteArrayOf()) }
                Logger.error(ErrorMessageBuilder.build(String(b2, StandardCharsets.UTF_8).intern(), e))
                null
            }
        }

        fun getHomeMovieFeed(
            context: Context,
            successCallBack: Function1<ChannelListData?, Unit>,
            failedCallBack: Function2<Int?, String?, Unit>,
            limit: Int,
        ) {
            val charset = StandardCharsets.UTF_8
            val b3 = byteArrayOf().also { xorInplaceDecrypt(it, byteArrayOf()) }
            Logger.debug(String(b3, charset).intern())
            val sessionToken: String? = AppSession.getInstance(context).getAccessToken()
            val userAgent = AppSession.getInstanceRef().getUserAgent()
            val b4 = byteArrayOf().also { xorInplaceDecrypt(it, byteArrayOf()) }
            Logger.debug(String(b4, charset).intern())
            // Same empty-auth fallback as getHomeFeed: a null or empty token leaves authorization
            // as "", and the request is still sent.
            var authorization = ""
            if (sessionToken != null && !sessionToken.equals("", true)) {
                val b5 = byteArrayOf().also { xorInplaceDecrypt(it, byteArrayOf()) }
                authorization = TextUtil.concat(String(b5, charset).intern(), sessionToken)
            } else {
                val b5 = byteArrayOf().also { xorInplaceDecrypt(it, byteArrayOf()) }
                Logger.debug(String(b5, charset).intern())
            }
            // No sub-profile id is sent. ApiResponseCallback takes failedCallBack, context and
            // successCallBack in that order.
            ApiClient.getServiceInstance()
                .getHomeMovieFeed(authorization, userAgent, AppLanguageProvider.getISO2AppLanguage(), limit)
                .enqueue(ApiResponseCallback(failedCallBack, context, successCallBack))
        }

        fun getHomeSeriesFeed(
            context: Context,
            successCallBack: Function1<ChannelListData?, Unit>,
            failedCallBack: Function2<Int?, String?, Unit>,
            limit: Int,
        ) {
            val charset = StandardCharsets.UTF_8
            val b3 = byteArrayOf().also { xorInplaceDecrypt(it, byteArrayOf()) }
            Logger.debug(String(b3, charset).intern())
            val sessionToken: String? = AppSession.getInstance(context).getAccessToken()
            val userAgent = AppSession.getInstanceRef().getUserAgent()
            val b4 = byteArrayOf().also { xorInplaceDecrypt(it, byteArrayOf()) }
            Logger.debug(String(b4, charset).intern())
            var authorization = ""
            if (sessionToken != null && !sessionToken.equals("", true)) {
                val b5 = byteArrayOf().also { xorInplaceDecrypt(it, byteArrayOf()) }
                authorization = TextUtil.concat(String(b5, charset).intern(), sessionToken)
            } else {
                val b5 = byteArrayOf().also { xorInplaceDecrypt(it, byteArrayOf()) }
                Logger.debug(String(b5, charset).intern())
            }
            // Matches getHomeMovieFeed except for the service method and the
            // NetworkResponseCallback class.
            ApiClient.getServiceInstance()
                .getHomeSeriesFeed(authorization, userAgent, AppLanguageProvider.getISO2AppLanguage(), limit)
                .enqueue(NetworkResponseCallback(failedCallBack, context, successCallBack))
        }



        fun getNavigationBar(
            context: Context,
            successCallBack: (result: CategoryElement) -> Unit,
            failedCallback: (code: Int, message: String) -> Unit,
        ) {
            val charset: Charset = StandardCharsets.UTF_8
            val appSession: AppSession = AppSession.getInstance(context)
            // Declared String and not String?, unlike the nullable token in the feed methods, so
            // this method builds the auth value with no null or empty check.
            val accessToken: String = appSession.accessToken
            val headerBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(headerBytes, byteArrayOf())
            val authHeader = ParamFormatter.format(String(headerBytes, charset).intern(), accessToken)
            val userAgent = AppSession.instanceRef.userAgent
            // The language here comes from LanguageProvider.iSO2AppLanguage, not from
            // AppLanguageProvider as in the methods above.
            val iso2AppLanguage = LanguageProvider.iSO2AppLanguage

            // The call and a ResultCallback6 built from failedCallback and successCallBack are
            // passed to a0. This request writes nothing to the log.
            ApiClient.serviceInstance.getNavigationBar(authHeader, userAgent, iso2AppLanguage)
                .a0(ResultCallback6(failedCallback, successCallBack))
        }


        fun getInAppPackagesList(
            context: Context,
            channel: String,
            category_id: Int?,
            successCallBack: (dataList: List<DataItem>, extraInfo: ExtraInfo?, conditionsSet: ConditionSet?, packages: List<PackageBenefit?>?, category: PackageCategory2) -> Unit,
            failedCallback: (code: Int, message: String) -> Unit
        ) {
            val charset: Charset = StandardCharsets.UTF_8
            val appSession: AppSession = AppSession.getInstance(context)
            val accessToken: String = appSession.accessToken
            val headerBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(headerBytes, byteArrayOf())
            val authHeader = ParamFormatter.format(String(headerBytes, charset).intern(), accessToken)
            val userAgent = AppSession.instanceRef.userAgent
            val iso2AppLanguage = LanguageProvider.iSO2AppLanguage
            val logStartBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logStartBytes, byteArrayOf())
            val logStart = String(logStartBytes, charset).intern()
            val logEndBytes = byteArrayOf(-50)
            xorInplace_SUB_Decrypt_04(logEndBytes, byteArrayOf())
            // The log line is TelNoFormatter.format of a decoded start text, the channel and a
            // decoded end text. Neither the token nor the category id is logged.
            Logger.log(TelNoFormatter.format(logStart, channel, String(logEndBytes, charset).intern()))
            // category_id may be null and is passed through unchanged. The success lambda takes
            // five values, of which only the last, PackageCategory2, is non-null in its type.
            ApiClient.serviceInstance.getPackagesList(
                authHeader,
                userAgent,
                iso2AppLanguage,
                channel,
                category_id
            )
                .a0(PocResponseCallback(failedCallback, successCallBack))
        }


        fun getPackagesCategory(
            context: Context,
            channel: String,
            successCallBack: (result: PackagesCategoryResponse?) -> Unit,
            failedCallback: (code: Int, message: String) -> Unit,
        ) {
            val charset: Charset = StandardCharsets.UTF_8
            val appSession: AppSession = AppSession.getInstance(context)
            val accessToken: String = appSession.accessToken
            val headerBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(headerBytes, byteArrayOf())
            val authHeader = ParamFormatter.format(String(headerBytes, charset).intern(), accessToken)
            val userAgent = AppSession.instanceRef.userAgent
            val iso2AppLanguage = LanguageProvider.iSO2AppLanguage

            val logBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logBytes, byteArrayOf())
            Logger.log(String(logBytes, charset).intern())
            // Only the channel narrows this request. NetworkErrorCallback gets failedCallback,
            // context and successCallBack in that order.
            ApiClient.serviceInstance.getPackagesCategory(
                authHeader,
                userAgent,
                iso2AppLanguage,
                channel
            )
                .a0(NetworkErrorCallback(failedCallback, context, successCallBack))
        }

        fun getNotificationInboxRecent(
            context: Context,
            successCallBack: (result: InboxData?) -> Unit,
            failedCallback: (code: Int, message: String) -> Unit,
        ) {
            val charset: Charset = StandardCharsets.UTF_8
            val appSession: AppSession = AppSession.getInstance(context)
            val accessToken: String = appSession.accessToken
            val headerBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(headerBytes, byteArrayOf())
            val authHeader = ParamFormatter.format(String(headerBytes, charset).intern(), accessToken)
            val userAgent = AppSession.instanceRef.userAgent
            val iso2AppLanguage = LanguageProvider.iSO2AppLanguage

            var subProfileIDFurther: Int? =
                AppSession.instanceRef.selectedSubProfileID
            // A selected id of 0 from the session is replaced by null before the call, so the
            // service receives null and not 0 when no sub-profile is chosen.
            if (subProfileIDFurther == 0) {
                subProfileIDFurther = null
            }

            val logBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logBytes, byteArrayOf())
            Logger.log(String(logBytes, charset).intern())
            // DataResponseCallback gets failedCallback first; the success lambda accepts a null
            // InboxData.
            ApiClient.serviceInstance.getInboxRecent(
                authHeader,
                userAgent,
                iso2AppLanguage,
                subProfileIDFurther
            )
                .a0(DataResponseCallback(failedCallback, successCallBack))
        }

        fun getNotificationUnreadCount(
            context: Context,
            successCallBack: (result: Int) -> Unit,
            failedCallback: (code: Int, message: String) -> Unit,
        ) {
            val charset: Charset = StandardCharsets.UTF_8
            val appSession: AppSession = AppSession.getInstance(context)
            val accessToken: String = appSession.accessToken
            val headerBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(headerBytes, byteArrayOf())
            val authHeader = ParamFormatter.format(String(headerBytes, charset).intern(), accessToken)
            val userAgent = AppSession.instanceRef.userAgent
            val iso2AppLanguage = LanguageProvider.iSO2AppLanguage

            var subProfileIDFurther: Int? =
                AppSession.instanceRef.selectedSubProfileID
            // Same 0-to-null rule as getNotificationInboxRecent; keep the two in step when
            // changing how the id is chosen.
            if (subProfileIDFurther == 0) {
                subProfileIDFurther = null
            }
            val logBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logBytes, byteArrayOf())
            Logger.log(String(logBytes, charset).intern())
            // CountCallback gets failedCallback first, and the success lambda receives a plain Int
            // count.
            ApiClient.serviceInstance.getInboxUnreadCount(
                authHeader,
                userAgent,
                iso2AppLanguage,
                subProfileIDFurther
            )
                .a0(CountCallback(failedCallback, successCallBack))
        }




        fun getProductDetail(
            context: Context,
            productId: Int,
            successCallBack: (result: Product?, variantProducts: List<Product>?) -> Unit,
            failedCallBack: (error: String) -> Unit,
            availability: String,
            features: String?
        ) {
            val charset: Charset = StandardCharsets.UTF_8
            val appSession: AppSession = AppSession.getInstance(context)
            val accessToken: String = appSession.accessToken
            val userAgent = AppSession.instanceRef.userAgent
            val headerBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(headerBytes, byteArrayOf())
            val authHeader = ParamFormatter.format(String(headerBytes, charset).intern(), accessToken)
            var subProfileIDFurther: Int? = AppSession.instanceRef.selectedSubProfileID
            // 0-to-null mapping as in the inbox methods, so a session without a selected
            // sub-profile sends null.
            if (subProfileIDFurther == 0) {
                subProfileIDFurther = null
            }
            val pathBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(pathBytes, byteArrayOf())
            // requestPath is built only for the log line. The request itself receives productId as
            // a separate argument, so changing this string does not change what is fetched.
            val requestPath: String = AppSession.BASE_API_URL + String(pathBytes, charset).intern() + productId
            val logStartBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logStartBytes, byteArrayOf())
            val logStart = String(logStartBytes, charset).intern()
            val logMiddleBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logMiddleBytes, byteArrayOf())
            val logMiddle = String(logMiddleBytes, charset).intern()
            val logEndBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logEndBytes, byteArrayOf())
            // The auth header carries the access token, so it is masked in the log
            Logger.log(logStart + productId + logMiddle + requestPath + String(logEndBytes, charset).intern() + "***")

            // availability is passed as given and features may be null. ListCallback3 takes
            // failedCallBack first, and here the failure lambda receives only a message.
            ApiClient.serviceInstance.getProductDetail(
                authHeader,
                userAgent,
                LanguageProvider.iSO2AppLanguage,
                subProfileIDFurther,
                productId,
                availability,
                features
            )
                .a0(ListCallback3(failedCallBack, successCallBack))
        }


        fun getProductListForCatalogID(
            context: Context,
            catalogID: Int,
            catalogKey: String,
            limit: Int,
            successCallBack: (dataList: List<Product?>?) -> Unit,
            failedCallback: (code: Int, message: String) -> Unit
        ) {
            val charset: Charset = StandardCharsets.UTF_8
            val appSession: AppSession = AppSession.getInstance(context)
            val accessToken: String = appSession.accessToken
            val headerBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(headerBytes, byteArrayOf())
            val authHeader = ParamFormatter.format(String(headerBytes, charset).intern(), accessToken)
            val userAgent = AppSession.instanceRef.userAgent
            val iso2AppLanguage = LanguageProvider.iSO2AppLanguage

            val logBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logBytes, byteArrayOf())
            // ErrorFactory.format receives the catalog id first and a decoded text second to build
            // the log line.
            Logger.log(
                ErrorFactory.format(
                    catalogID,
                    String(logBytes, charset).intern()
                )
            )
            // After the three common values, getCatalogList receives the catalog id, catalog key
            // and limit in that order; ListResponseCallback takes failedCallback first.
            ApiClient.serviceInstance.getCatalogList(
                authHeader,
                userAgent,
                iso2AppLanguage,
                catalogID,
                catalogKey,
                limit
            )
                .a0(ListResponseCallback(failedCallback, successCallBack))
        }


        // Requests for product, profile, purchase and search data.

        fun getProductRelated(context: Context, productId: Int, successCallBack: (List<Product>) -> Unit, failedCallBack: (Int, String) -> Unit) {
            val charset = StandardCharsets.UTF_8

            val session = AppSession.getInstance(context)
            val accessToken = session.accessToken

            val authBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(authBytes, byteArrayOf())
            // java.lang.String(bytes, charset) is the Java constructor, used here in place of
            // Kotlin's String(bytes, charset); both decode the same bytes with the same charset.
            val authMsgKey = java.lang.String(authBytes, charset).intern()
            // MessageFactory2.build combines the decoded text with the token into the auth value.
            // This is the builder used from here on, in place of ParamFormatter.format.
            val authHeader = MessageFactory2.build(authMsgKey, accessToken)
            val userAgent = AppSession.instanceRef.userAgent

            // Nothing is logged for this request. PagedListCallback takes failedCallBack first.
            ApiService.serviceInstance.getProductRelated(
                authHeader,
                userAgent,
                AppLanguageProvider.getISO2AppLanguage(),
                productId
            ).enqueue(PagedListCallback(failedCallBack, successCallBack))
        }

        fun getProductTrailers(context: Context, productId: Int, successCallBack: (List<Any>) -> Unit, failedCallback: (Int, String) -> Unit) {
            val charset = StandardCharsets.UTF_8

            val session = AppSession.getInstance(context)
            val accessToken = session.accessToken
            val appUserAgent = AppSession.instanceRef.userAgent

            val authBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(authBytes, byteArrayOf())
            val authMsgKey2 = java.lang.String(authBytes, charset).intern()
            val methodAuthString = MessageFactory2.build(authMsgKey2, accessToken)

            val pathBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(pathBytes, byteArrayOf())
            val methodString = java.lang.String(pathBytes, charset).intern()

            val suffixBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(suffixBytes, byteArrayOf())
            // url is assembled only for logging, from BASE_API_URL, a decoded path, the product id
            // and a decoded suffix. The request receives productId separately.
            val url = AppSession.BASE_API_URL + methodString + productId + java.lang.String(suffixBytes, charset).intern()

            val logKeyBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logKeyBytes, byteArrayOf())
            val logKey = java.lang.String(logKeyBytes, charset).intern()

            val logPartBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logPartBytes, byteArrayOf())
            // ErrorFactory2.build receives two decoded texts, the url and the product id, and
            // returns the record that is logged.
            val logRecord = ErrorFactory2.build(logKey, java.lang.String(logPartBytes, charset).intern(), url, productId)

            Logger.log(logRecord)
            ApiService.serviceInstance.getProductTrailers(
                methodAuthString,
                appUserAgent,
                AppLanguageProvider.getISO2AppLanguage(),
                productId
            ).enqueue(DataListCallback(failedCallback, successCallBack))
        }

        fun getProfile(context: Context, successCallBack: (CustomerProfile2) -> Unit, failedCallBack: (Int, String) -> Unit) {
            val charset = StandardCharsets.UTF_8

            val logBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logBytes, byteArrayOf())
            val logMsg = java.lang.String(logBytes, charset).intern()

            Logger.log(logMsg)

            val session = AppSession.getInstance(context)
            val accessToken = session.accessToken
            val appUserAgent = AppSession.instanceRef.userAgent

            // Compares with == "", which is case-sensitive but for the empty string is the same
            // test as equals("", true) elsewhere. Without a token, the failure gets code 0 and no
            // request is made.
            if (accessToken == null || accessToken == "") {
                val noTokenLogBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(noTokenLogBytes, byteArrayOf())
                Logger.log(java.lang.String(noTokenLogBytes, charset).intern())

                val errBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(errBytes, byteArrayOf())
                // Code 0 here, not the 401 used by changePassword and createPassword, so callers
                // that branch on the code see these cases differently.
                failedCallBack(0, java.lang.String(errBytes, charset).intern())
            } else {
                val authBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(authBytes, byteArrayOf())
                val methodAuthString = MessageFactory2.build(java.lang.String(authBytes, charset).intern(), accessToken)
                MonomaxFreeCall.noop()
                // AppConstants.getProfileParameter() supplies the fourth argument. DataCallback
                // takes failedCallBack first.
                ApiService.serviceInstance.getProfile(
                    methodAuthString,
                    appUserAgent,
                    AppLanguageProvider.getISO2AppLanguage(),
                    AppConstants.getProfileParameter()
                ).enqueue(DataCallback(failedCallBack, successCallBack))
            }
        }

        fun getPurchaseHistory(context: Context, successCallBack: (RecordList) -> Unit, failedCallback: (Int, String) -> Unit) {
            val charset = StandardCharsets.UTF_8

            val logBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logBytes, byteArrayOf())
            val logMsg = java.lang.String(logBytes, charset).intern()

            Logger.log(logMsg)

            val session = AppSession.getInstance(context)
            // There is no token check here: the auth value is built from whatever the session
            // returns.
            val authToken = session.accessToken

            val authBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(authBytes, byteArrayOf())
            val authMsg = MessageFactory2.build(java.lang.String(authBytes, charset).intern(), authToken)
            val appUserAgent = AppSession.instanceRef.userAgent
            val appLanguage = AppLanguageProvider.getISO2AppLanguage()
            // PayloadCallback receives successCallBack before failedCallback, the reverse of most
            // callbacks in this object.
            ApiService.serviceInstance.getPurchaseHistory(authMsg, appUserAgent, appLanguage)
                .enqueue(PayloadCallback(successCallBack, failedCallback))
        }

        fun getSearchOptions(context: Context, successCallBack: (SearchOptionsResponse) -> Unit, failedCallBack: (Int, String) -> Unit) {
            val charset = StandardCharsets.UTF_8

            val session = AppSession.getInstance(context)
            val accessToken = session.accessToken

            val authBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(authBytes, byteArrayOf())
            val methodMsg = MessageFactory2.build(java.lang.String(authBytes, charset).intern(), accessToken)
            val appUserAgent = AppSession.instanceRef.userAgent
            val appLanguage = AppLanguageProvider.getISO2AppLanguage()

            val logBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logBytes, byteArrayOf())
            val logMsg = java.lang.String(logBytes, charset).intern()
            Logger.log(logMsg)

            // ContextResultCallback takes failedCallBack, context and successCallBack in that
            // order.
            ApiService.serviceInstance.getSearchOptions(methodMsg, appUserAgent, appLanguage)
                .enqueue(ContextResultCallback(failedCallBack, context, successCallBack))
        }

        fun getSearchPopularTitle(context: Context, successCallBack: () -> Unit, failedCallBack: (String) -> Unit) {
            val charset = StandardCharsets.UTF_8

            val logBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logBytes, byteArrayOf())
            var logMsg = java.lang.String(logBytes, charset).intern()

            Logger.log(logMsg)

            val session = AppSession.getInstance(context)
            val accessToken = session.accessToken

            // Same guard as getProfile, but failedCallBack takes only a message, so no code goes
            // with it.
            if (accessToken == null || accessToken == "") {
                val noTokenLogBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(noTokenLogBytes, byteArrayOf())
                Logger.log(java.lang.String(noTokenLogBytes, charset).intern())

                val errBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(errBytes, byteArrayOf())
                val errMsg = java.lang.String(errBytes, charset).intern()
                failedCallBack(errMsg)
            } else {
                val authBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(authBytes, byteArrayOf())
                val methodMsg = MessageFactory2.build(java.lang.String(authBytes, charset).intern(), accessToken)
                val appUserAgent = AppSession.instanceRef.userAgent
                // successCallBack takes no arguments, so the caller is only told that the request
                // succeeded and receives no data through it. PopularTitleCallback gets the failure
                // lambda first.
                ApiService.serviceInstance.getSearchPopularTitle(
                    methodMsg,
                    appUserAgent,
                    AppLanguageProvider.getISO2AppLanguage()
                ).enqueue(PopularTitleCallback(failedCallBack, successCallBack))
            }
        }


        fun getSearchProductList(
            context: Context,
            kind: String,
            genre: String,
            sort: String,
            page: Int,
            limit: Int,
            successCallBack: (SearchProductsListResponse) -> Unit,
            failedCallback: (code: Int, error: String) -> Unit
        ) {
            val instance = AppSession.getInstance(context)
            val token = instance.accessToken
            // The call is created here but handed to enqueue only after the log line below. The
            // auth value is built inline from a fresh decoded array and the token.
            val request = ApiService.getServiceInstance().getSearchProductList(
                MessageFactory2.build(
                    String(ByteArray(0).apply {
                        xorInplace_SUB_Decrypt_04(
                            this,
                            byteArrayOf()
                        )
                    }, StandardCharsets.UTF_8).intern(),
                    token
                ),
                AppSession.getInstanceRef().userAgent,
                AppLanguageProvider.getISO2AppLanguage(),
                kind,
                genre,
                sort,
                page,
                limit
            )
            // TextFormatter.formatPair joins limit, a decoded text and a builder chain. The chain
            // puts decoded labels between kind, genre, sort and page, in that order.
            Logger.log(

                TextFormatter.formatPair(
                    limit,
                    String(byteArrayOf(45).apply {
                        xorInplace_SUB_Decrypt_04(
                            this,
                            byteArrayOf()
                        )
                    }, StandardCharsets.UTF_8).intern(),
                    ConcatBuilderStarter.start(
                        String(ByteArray(0).apply {
                            xorInplace_SUB_Decrypt_04(
                                this,
                                byteArrayOf()
                            )
                        }, StandardCharsets.UTF_8).intern(),
                        kind,
                        String(ByteArray(0).apply {
                            xorInplace_SUB_Decrypt_04(
                                this,
                                byteArrayOf()
                            )
                        }, StandardCharsets.UTF_8).intern(),
                        genre,
                        String(ByteArray(0).apply {
                            xorInplace_SUB_Decrypt_04(
                                this,
                                byteArrayOf()
                            )
                        }, StandardCharsets.UTF_8).intern()
                    ).append(
                        sort
                    ).append(
                        String(ByteArray(0).apply {
                            xorInplace_SUB_Decrypt_04(
                                this,
                                byteArrayOf()
                            )
                        }, StandardCharsets.UTF_8).intern()
                    ).append(
                        page
                    )
                        .append(
                            String(ByteArray(0).apply {
                                xorInplace_SUB_Decrypt_04(
                                    this,
                                    byteArrayOf()
                                )
                            }, StandardCharsets.UTF_8).intern()
                        )
                )
            )

            // FailureCallbackAdapter2 takes failedCallback first; its failure lambda receives a
            // code and a message.
            request.enqueue(FailureCallbackAdapter2(failedCallback, successCallBack))
        }

        /**
         * Gets search results for a given search term and page.
         *
         * @param context The context in which this function is called. Used to access API information.
         * @param searchTerm The search term to use for the query.
         * @param page The page number of the search results to retrieve.
         * @param successCallBack A function to be called when the request is successful.
         * Takes a list of [SearchResultItem] objects as a parameter.
         * @param failedCallBack A function to be called when the request fails.
         * Takes an error message string as a parameter.
         */
        fun getSearchResult(
            context: Context,
            searchTerm: String,
            page: Int,
            limit: Int,
            successCallBack: (searchResultList: List<SearchResultItem?>?) -> Unit,
            failedCallBack: (errorMessage: String) -> Unit
        ) {

            val instance = AppSession.getInstance(context)

            // No token check; MessageFactory2.build receives the token as read.
            val accessToken = instance.accessToken
            // The log line is only a decoded text; the search term is not logged here.
            Logger.log(

                String(ByteArray(0).apply {
                    xorInplace_SUB_Decrypt_04(
                        this,
                        byteArrayOf()
                    )
                }, StandardCharsets.UTF_8).intern())

            val retrofitApiService = ApiService.getServiceInstance()


            // After the auth value and user agent come the language, searchTerm, page and limit,
            // in that order.
            val call = retrofitApiService.getSearchResult(
                MessageFactory2.build(
                    String(ByteArray(0).apply {
                        xorInplace_SUB_Decrypt_04(
                            this,
                            byteArrayOf()
                        )
                    }, StandardCharsets.UTF_8).intern(),
                    accessToken
                ),
                AppSession.getInstanceRef().userAgent, AppLanguageProvider.getISO2AppLanguage(), searchTerm, page, limit
            )

            // TextResultCallback takes failedCallBack first; the failure side carries only a
            // message.
            call.enqueue(TextResultCallback(failedCallBack, successCallBack))
        }

        fun getSearchResultSynchronous(
            searchTerm: String,
            page: Int,
            limit: Int
        ): SearchResultListResponse? {

            // tag starts the log line, which goes on with searchTerm, page and limit separated by
            // decoded texts.
            val tag = String(ByteArray(0).apply {
                xorInplace_SUB_Decrypt_04(
                    this,
                    byteArrayOf()
                )
            }, StandardCharsets.UTF_8).intern()

            Logger.log(

                tag + searchTerm + String(ByteArray(0).apply {
                    xorInplace_SUB_Decrypt_04(
                        this,
                        byteArrayOf()
                    )
                }, StandardCharsets.UTF_8).intern() + page + String(ByteArray(0).apply {
                    xorInplace_SUB_Decrypt_04(
                        this,
                        byteArrayOf()
                    )
                }, StandardCharsets.UTF_8).intern() + limit)

            val apiService = ApiService.getServiceInstance()

            // Passes empty strings in the two positions that getSearchResult fills with the auth
            // value and user agent, and a decoded text where getSearchResult puts the language.
            // This request therefore carries no token.
            val call = apiService.getSearchResult(
                "", "",
                String(ByteArray(0).apply {
                    xorInplace_SUB_Decrypt_04(
                        this,
                        byteArrayOf()
                    )
                }, StandardCharsets.UTF_8).intern(), searchTerm, page, limit
            )

            // execute() makes the caller wait. Exceptions are logged with Logger.logError and
            // turned into null, and a null body also gives null.
            return try {
                call.execute().body()

            } catch (e: Exception) {
                Logger.logError(
                    ErrorMessageBuilder.build(
                        String(ByteArray(0).apply {
                            xorInplace_SUB_Decrypt_04(
                                this,
                                byteArrayOf()
                            )
                        }, StandardCharsets.UTF_8).intern(), e
                    )
                )
                null
            }

        }

        /**
         * Retrieves short clips from the API.
         *
         * This function retrieves a list of short clips from the API using the provided context.
         * It uses the context to access the application's access token.
         *
         * @param context The context in which this function is called. Used to access API information.
         * @param successCallBack A function to be called when the request is successful.
         * Takes a [ShortClipsResponse] object as a parameter.
         * @param failedCallback A function to be called when the request fails.
         * Takes an error code and an error message string as parameters.
         */
        fun getShortClips(
            context: Context,
            successCallBack: (shortClipResponse: ShortClipsResponse?) -> Unit,
            failedCallback: (code: Int, errorMessage: String) -> Unit
        ) {
            // appProfile is used only as the first input of MessageFactory2.build below, where it
            // is joined with the token.
            val appProfile = String(ByteArray(0).apply {
                xorInplace_SUB_Decrypt_04(
                    this,
                    byteArrayOf()
                )
            }, StandardCharsets.UTF_8).intern()

            val accessToken = AppSession.getInstance(context).accessToken
            val userAgent = AppSession.getInstanceRef().userAgent

            val appLanguage = AppLanguageProvider.getISO2AppLanguage()

            Logger.log(

                String(ByteArray(0).apply {
                    xorInplace_SUB_Decrypt_04(
                        this,
                        byteArrayOf()
                    )
                }, StandardCharsets.UTF_8).intern())

            // No token check: the auth value is built from whatever accessToken holds.
            val authHeader = MessageFactory2.build(appProfile, accessToken)

            // Make the API call using the service; the remaining parameters keep their defaults
            val shortClipsCall = ApiService.getServiceInstance().getShortClips(authHeader, userAgent, appLanguage)
            // ContextFailureCallback gets failedCallback, context and successCallBack in that
            // order.
            shortClipsCall.enqueue(ContextFailureCallback(failedCallback, context, successCallBack))
        }

        fun getSportListFeed(context: Context, type: String?, competition:List<String>?, page: Int,  successCallBack: (text: SportListResponse) -> Unit, failedCallBack: (errorCode: Int, errorMessage: String, error:ErrorResponse5) -> Unit, limit: Int) {

            val instance = AppSession.getInstance(context)

            val accessToken = instance.accessToken


            Logger.log(String(ByteArray(0).apply {
                xorInplace_SUB_Decrypt_04(
                    this,
                    byteArrayOf()
                )
            }, StandardCharsets.UTF_8).intern())
            // The sub-profile id is sent unchanged, including 0, unlike the inbox and
            // product-detail methods, which map 0 to null.
            val subProfileID = AppSession.getInstanceRef().selectedSubProfileID
            val retrofitApiService = ApiService.getRemoteConfigServiceInstance()

            // Stays empty unless a non-empty token exists; the request is sent either way.
            var authAsString =""

            if(accessToken!=null && !accessToken.equals("", ignoreCase = true)) {
                authAsString =
                    MessageFactory2.build(String(ByteArray(0).apply {
                        xorInplace_SUB_Decrypt_04(
                            this,
                            byteArrayOf()
                        )
                    }, StandardCharsets.UTF_8).intern(), accessToken)
            }else
            {
                Logger.log(String(ByteArray(0).apply {
                    xorInplace_SUB_Decrypt_04(
                        this,
                        byteArrayOf()
                    )
                }, StandardCharsets.UTF_8).intern())
            }

            // Arguments in order: auth value, user agent, language, sub-profile id, type,
            // competition, page and limit. type and competition may be null.
            val apiCall = retrofitApiService.getSportListFeed(  authAsString,
                AppSession.getInstanceRef().userAgent,
                AppLanguageProvider.getISO2AppLanguage(),
                subProfileID,
                type,competition,page,limit)

            // Logs the host of the URL the call was built for, joined with a decoded text.
            Logger.log(MessageFactory2.build(String(ByteArray(0).apply {
                xorInplace_SUB_Decrypt_04(
                    this,
                    byteArrayOf()
                )
            }, StandardCharsets.UTF_8).intern(), apiCall.request().url.host))

            // ApiCallbackWithContext takes failedCallBack, context and successCallBack. The
            // failure lambda has a third, ErrorResponse5, parameter.
            apiCall.enqueue(ApiCallbackWithContext(failedCallBack, context, successCallBack))
        }



        fun getSubProfileTemplateList(
            context: Context,
            successCallBack: (MutableList<ImageCardItem>) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            val charset = StandardCharsets.UTF_8
            val service = ApiClient.serviceInstance
            val appSession: AppSession = AppSession.getInstance(context)
            val authPrefixBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(authPrefixBytes, byteArrayOf())
            // MessageFactory.concat, not MessageFactory2.build, joins the decoded text and token
            // here, and the result is declared String.
            val token: String = MessageFactory.concat(String(authPrefixBytes, charset).intern(), appSession.accessToken)
            val userAgent: String = AppSession.instanceRef.userAgent
            val appLanguage: String = AppLanguageProvider.iso2AppLanguage
            val startMessageBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(startMessageBytes, byteArrayOf())
            Logger.log(String(startMessageBytes, charset).intern())
            // The call from getSubProfileAvatarTemplates and a ListCallback are passed to a0;
            // ListCallback gets failedCallback first.
            val call = service.getSubProfileAvatarTemplates(token, userAgent, appLanguage)
            call.a0(ListCallback(failedCallback, successCallBack))
        }
        
        fun getSubProfileList(
            context: Context,
            successCallBack: (MutableList<ProfileSummary>) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            // Makes no request of its own. It calls getProfile and copies
            // customerProfile.subProfiles into a new mutable list, so the caller can change the
            // list without touching the profile object.
            getProfile(context,
                successCallBack = { customerProfile ->
                    val result: MutableList<ProfileSummary> = mutableListOf<ProfileSummary>().apply {
                        this.addAll(customerProfile.subProfiles)
                    }
                    successCallBack.invoke(result)
            },
                failedCallBack = { errorCode, errorMessage ->
                    failedCallback.invoke(errorCode, errorMessage)
                })
            
        }
        
        fun getSportMatchDetail(
            context: Context,
            matchID: Int,
            successCallBack: (MatchDetailResponse, MutableList<AnalyticsEvent>) -> Unit,
            failedCallBack: (Int, String, ErrorResponse5) -> Unit,
            limit: Int
        ) {
            val charset = StandardCharsets.UTF_8
            val service =
                ApiClient.remoteConfigServiceInstance
            val startMessageBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(startMessageBytes, byteArrayOf())
            Logger.log(String(startMessageBytes, charset).intern())
            val appSession: AppSession = AppSession.getInstance(context)
            val token: String? = appSession.accessToken
            var accessToken: String = ""
            val userAgent: String = AppSession.instanceRef.userAgent
            // Read as Int and sent as is, 0 included.
            val subProfileID: Int = AppSession.instanceRef.selectedSubProfileID
            val tokenLabelBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(tokenLabelBytes, byteArrayOf())
            // The token label is logged with "***", so the token itself stays out of the log.
            Logger.log(MessageFactory.concat(String(tokenLabelBytes, charset).intern(), "***"))
            // With no token, accessToken stays "" and the request is still made.
            if (token != null && !token.equals("", ignoreCase = true)) {
                val authPrefixBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(authPrefixBytes, byteArrayOf())
                accessToken = MessageFactory.concat(String(authPrefixBytes, charset).intern(), token)
            } else {
                val missingTokenBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(missingTokenBytes, byteArrayOf())
                Logger.log(String(missingTokenBytes, charset).intern())
            }
            val call =
                service.getSportMatchDetail(
                    accessToken,
                    userAgent,
                    AppLanguageProvider.iso2AppLanguage,
                    subProfileID,
                    matchID,
                    limit
                )
            val urlLabelBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(urlLabelBytes, byteArrayOf())
            // Logs a value read through call.e() next to a decoded label, then passes the call
            // with PageListCallback to a0.
            Logger.log(MessageFactory.concat(String(urlLabelBytes, charset).intern(), call.e().a.i))
            call.a0(PageListCallback(failedCallBack, context, successCallBack))
        }
        
        fun login(
            context: Context,
            username: String,
            password: String,
            successCallBack: (PermanentDeleteResponse) -> Unit,
            failedCallBack: (Int, String, PermanentDeleteResponse) -> Unit
        ) {
            val charset = StandardCharsets.UTF_8
            val service =
                ApiClient.serviceInstance
            // Credentials2 carries username and password as the body. No auth value is sent.
            val credentials2 = Credentials2(username, password)
            val userAgent: String = AppSession.instanceRef.userAgent
            val usernameLabelBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(usernameLabelBytes, byteArrayOf())
            val usernameLabel = String(usernameLabelBytes, charset).intern()
            val passwordLabelBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(passwordLabelBytes, byteArrayOf())
            val passwordLabel = String(passwordLabelBytes, charset).intern()
            val userAgentLabelBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(userAgentLabelBytes, byteArrayOf())
            // username and user agent appear in the log as given; the password is replaced by
            // "***".
            Logger.log(usernameLabel + username + passwordLabel + "***" + String(userAgentLabelBytes, charset).intern() + userAgent)
            val appLanguage: String = AppLanguageProvider.iso2AppLanguage
            val call = service.login(credentials2, userAgent, appLanguage)
            // LoginCallback gets failedCallBack, context and successCallBack. The failure lambda
            // has a third, PermanentDeleteResponse, parameter.
            call.a0(LoginCallback(failedCallBack, context, successCallBack))
        }
        
        fun login3BB(
            context: Context,
            token: String,
            successCallBack: (PermanentDeleteResponse) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            val charset = StandardCharsets.UTF_8
            val service =
                ApiClient.serviceInstance
            // ThreeBBLoginBody wraps the caller's token. login3BBBox and loginAISBox build the
            // same body and differ from this method only in the service method and callback class.
            val body = ThreeBBLoginBody(token)
            val userAgent: String = AppSession.instanceRef.userAgent
            val appLanguage: String = AppLanguageProvider.iso2AppLanguage
            val tokenLabelBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(tokenLabelBytes, byteArrayOf())
            // The token is masked in the log line.
            Logger.log(MessageFactory.concat(String(tokenLabelBytes, charset).intern(), "***"))

            val call = service.login3BB(body, userAgent, appLanguage)
            call.a0(LoginCallback2(failedCallback, context, successCallBack))
        }
        
        fun login3BBBox(
            context: Context,
            token: String,
            successCallBack: (PermanentDeleteResponse) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            val charset = StandardCharsets.UTF_8
            val service =
                ApiClient.serviceInstance
            // Same body as login3BB; only login3BBBox and LoginCallback3 differ.
            val body = ThreeBBLoginBody(token)
            val userAgent: String = AppSession.instanceRef.userAgent
            val appLanguage: String = AppLanguageProvider.iso2AppLanguage
            val tokenLabelBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(tokenLabelBytes, byteArrayOf())
            Logger.log(MessageFactory.concat(String(tokenLabelBytes, charset).intern(), "***"))
            
            val call = service.login3BBBox(body, userAgent, appLanguage)
            call.a0(LoginCallback3(failedCallback, context, successCallBack))
        }
        
        fun loginAISBox(
            context: Context,
            token: String,
            successCallBack: (PermanentDeleteResponse) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            val charset = StandardCharsets.UTF_8
            val service =
                ApiClient.serviceInstance
            // Same body as login3BB; only loginAISBox and LoginCallback4 differ.
            val body = ThreeBBLoginBody(token)
            val userAgent: String = AppSession.instanceRef.userAgent
            val appLanguage: String = AppLanguageProvider.iso2AppLanguage
            val tokenLabelBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(tokenLabelBytes, byteArrayOf())
            Logger.log(MessageFactory.concat(String(tokenLabelBytes, charset).intern(), "***"))
            
            val call = service.loginAISBox(body, userAgent, appLanguage)
            call.a0(LoginCallback4(failedCallback, context, successCallBack))
        }

        fun loginOPTWithEmail(
            email: kotlin.String,
            successCallBack: Function2<OtpLoginResponse, String, Unit>,
            failedCallBack: Function2<Int, String, Unit>
        ) {
            val charset: Charset = StandardCharsets.UTF_8
            val userAgent = AppSession.getInstanceRef().getUserAgent()
            // log texts are stored encrypted and decoded in place
            val logStartBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logStartBytes, byteArrayOf())
            val logStart = String(logStartBytes, charset).intern()
            val logMiddleBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logMiddleBytes, byteArrayOf())
            // ConcatFour.of joins a decoded text, the email, a decoded text and the user agent, so
            // the email appears in the log as given.
            Logger.log(ConcatFour.of(logStart, email, String(logMiddleBytes, charset).intern(), userAgent))
            // EmailRequestCallback also receives the email, and successCallBack takes a String
            // alongside the OtpLoginResponse.
            ApiClient.getServiceInstance().loginOPTWithEmail(EmailRequest(email),
                userAgent, AppLanguageProvider.getISO2AppLanguage()
            ).enqueue(
                EmailRequestCallback(
                    failedCallBack,
                    successCallBack,
                    email
                )
            )
        }

        fun loginOPTWithTelno(
            telno: kotlin.String,
            successCallBack: Function2<OtpLoginResponse, String, Unit>,
            failedCallBack: Function2<Int, String, Unit>
        ) {
            val charset: Charset = StandardCharsets.UTF_8
            val userAgent = AppSession.getInstanceRef().getUserAgent()
            val logStartBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logStartBytes, byteArrayOf())
            val logStart = String(logStartBytes, charset).intern()
            val logMiddleBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logMiddleBytes, byteArrayOf())
            // The phone number appears in the log as given, followed by the user agent.
            Logger.log(ConcatFour.of(logStart, telno, String(logMiddleBytes, charset).intern(), userAgent))
            // RegisterTelNo carries the number as the body; SmsSendCallback also receives telno.
            ApiClient.getServiceInstance().loginOPTWithTelno(RegisterTelNo(telno),
                userAgent, AppLanguageProvider.getISO2AppLanguage()
            ).enqueue(
                SmsSendCallback(
                    failedCallBack,
                    successCallBack,
                    telno
                )
            )
        }

        fun loginResendOTP(
            ref: kotlin.String,
            successCallback: Function1<RefToken, Unit>,
            failedCallback: Function2<Int, String, Unit>
        ) {
            val charset: Charset = StandardCharsets.UTF_8
            val userAgent = AppSession.getInstanceRef().getUserAgent()
            val refData = RefData(ref)
            val logStartBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logStartBytes, byteArrayOf())
            // ref appears in the log as given.
            Logger.log(ConcatTwo.of(String(logStartBytes, charset).intern(), ref))
            // Argument order here is user agent, language and then the RefData body, unlike the
            // login calls, where the body leads.
            ApiClient.getServiceInstance().loginResendOTP(userAgent, AppLanguageProvider.getISO2AppLanguage(), refData).enqueue(
                PayloadCallback2(
                    failedCallback,
                    successCallback
                )
            )
        }

        fun loginWithQRPolling(
            context: android.content.Context,
            token: kotlin.String,
            successCallBack: Function1<QrLoginPollingResponse, Unit>,
            failedCallback: Function2<Int, String, Unit>
        ) {
            val charset: Charset = StandardCharsets.UTF_8
            // AuthToken wraps the polling token as the body; no session token is sent.
            val authToken = AuthToken(token)
            val userAgent = AppSession.getInstanceRef().getUserAgent()
            val logStartBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logStartBytes, byteArrayOf())
            // the polling token grants the login, so it is kept out of the log
            Logger.log(String(logStartBytes, charset).intern())
            // LoginCallback gets failedCallback, context and successCallBack in that order.
            ApiClient.getServiceInstance().loginWithQRPolling(authToken,
                userAgent, AppLanguageProvider.getISO2AppLanguage()
            ).enqueue(
                LoginCallback(
                    failedCallback,
                    context,
                    successCallBack
                )
            )
        }

        fun postAcceptConsent(
            context: android.content.Context,
            acceptedVersion: kotlin.Float,
            successCallBack: Function0<Unit>,
            failedCallback: Function2<Int, String, Unit>
        ) {
            val charset: Charset = StandardCharsets.UTF_8
            // session refers to AppSession itself used as a value, so getInstance(context) and
            // getInstanceRef() below are the same accessors called elsewhere on AppSession
            // directly.
            val session = AppSession
            val accessToken = session.getInstance(context).accessToken
            val authPrefixBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(authPrefixBytes, byteArrayOf())
            // ConcatTwo.of joins the decoded text and token into the auth value.
            val authHeader = ConcatTwo.of(String(authPrefixBytes, charset).intern(), accessToken)
            val userAgent = session.getInstanceRef().getUserAgent()
            val iso2AppLanguage = AppLanguageProvider.getISO2AppLanguage()
            // The Float version goes into the body as Version, and the log appends it with
            // Kotlin's default Float formatting.
            val version: Version = Version(acceptedVersion)
            val logStartBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logStartBytes, byteArrayOf())
            Logger.log(String(logStartBytes, charset).intern() + acceptedVersion)
            // VoidCallback gets failedCallback first; successCallBack takes no arguments.
            ApiClient.getServiceInstance().acceptConsent(authHeader,
                userAgent, iso2AppLanguage, version
            ).enqueue(
                VoidCallback(
                    failedCallback,
                    successCallBack
                )
            )
        }

        fun postNotificationMarkAsRead(
            context: android.content.Context,
            successCallBack: Function0<Unit>,
            failedCallback: Function2<Int, String, Unit>
        ) {
            val charset: Charset = StandardCharsets.UTF_8
            val session = AppSession
            val accessToken = session.getInstance(context).accessToken
            val authPrefixBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(authPrefixBytes, byteArrayOf())
            val authHeader = ConcatTwo.of(String(authPrefixBytes, charset).intern(), accessToken)
            val userAgent = session.getInstanceRef().getUserAgent()
            val iso2AppLanguage = AppLanguageProvider.getISO2AppLanguage()
            val instance = session.getInstanceRef()
            val selectedSubProfileID = instance.getSelectedSubProfileID()
            // 0 means no sub profile is selected
            val subProfileId: Int? = if (selectedSubProfileID == 0) null else selectedSubProfileID
            val logTextBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logTextBytes, byteArrayOf())
            Logger.log(String(logTextBytes, charset).intern())
            // The mapped id, null in place of 0, is the fourth argument. InboxReadCallback gets
            // failedCallback first.
            ApiClient.getServiceInstance().postInboxMaskAsRead(authHeader,
                userAgent, iso2AppLanguage, subProfileId
            ).enqueue(
                InboxReadCallback(
                    failedCallback,
                    successCallBack
                )
            )
        }

        fun postPurchasedSuccessGoogle(
            context: android.content.Context,
            orderId: kotlin.String,
            packageName: kotlin.String,
            sku: kotlin.String,
            purchase_token: kotlin.String,
            successCallBack: Function1<TextMessage, Unit>,
            failedCallback: Function2<Int, String, Unit>
        ) {
            val charset: Charset = StandardCharsets.UTF_8
            val session = AppSession
            val accessToken = session.getInstance(context).accessToken
            val authPrefixBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(authPrefixBytes, byteArrayOf())
            val authHeader = ConcatTwo.of(String(authPrefixBytes, charset).intern(), accessToken)
            val userAgent = session.getInstanceRef().getUserAgent()
            val iso2AppLanguage = AppLanguageProvider.getISO2AppLanguage()
            // PurchaseRecord receives orderId, packageName, sku and purchase_token in that order.
            // Nothing is logged for this request.
            val record: PurchaseRecord = PurchaseRecord(orderId, packageName, sku, purchase_token)
            // PayloadCallback3 gets failedCallback first; the success lambda receives a
            // TextMessage.
            ApiClient.getServiceInstance().postPurchasedSuccessGoogle(authHeader,
                userAgent, iso2AppLanguage, record
            ).enqueue(
                PayloadCallback3(
                    failedCallback,
                    successCallBack
                )
            )
        }


        fun postPushNotificationTokenToServer(
            body: DeviceSession2,
            successCallBack: () -> Unit,
            failedCallback: (status: Int, message: String?) -> Unit
        ) {

            // request strings are stored encrypted and decoded on use
            val logPrefix = byteArrayOf().also { xorInplace_SUB_Decrypt_04(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern()
            val authorizationPrefix = byteArrayOf().also { xorInplace_SUB_Decrypt_04(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern()

            // The token comes from getInstanceRef() because no context is passed. If it were null,
            // Kotlin's String plus would append the text null.
            val authorization = authorizationPrefix + AppSession.getInstanceRef().accessToken
            val userAgent = AppSession.getInstanceRef().userAgent
            val language = AppLanguageProvider.getISO2AppLanguage()
            // for api, 0 actually means null
            val subProfileId = AppSession.getInstanceRef().selectedSubProfileID
            val profileId = if (subProfileId != 0) subProfileId else null

            // body is logged through its toString.
            Logger.log(logPrefix + body)
            // EmptyResponseCallback2 gets failedCallback first; the failure message may be null.
            ApiClient.getServiceInstance()
                .postRegisterPushNotification(authorization, userAgent, language, profileId, body)
                .enqueue(EmptyResponseCallback2(failedCallback, successCallBack))
        }

        fun postTrackCampaign(
            context: Context,
            successCallBack: () -> Unit,
            failedCallback: (status: Int, message: String?) -> Unit,
            action: String,
            platform: String,
            package_name: String?,
            member_id: String?,
            promo_source: String?,
            promo_campaign: String?,
            utm_source: String?,
            utm_medium: String?,
            utm_campaign: String?
        ) {

            val authorizationPrefix = byteArrayOf().also { xorInplace_SUB_Decrypt_04(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern()
            val logPrefix = byteArrayOf().also { xorInplace_SUB_Decrypt_04(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern()

            // The token comes from the context-bound session and is joined to the decoded prefix
            // with a plain +.
            val authorization = authorizationPrefix + AppSession.getInstance(
                context
            )
                .accessToken
            val userAgent = AppSession.getInstanceRef().userAgent
            val language = AppLanguageProvider.getISO2AppLanguage()

            // TrackingEvent gets the nine event values positionally, in parameter order. Seven of
            // them may be null; action and platform may not.
            val body = TrackingEvent(
                action,
                platform,
                package_name,
                member_id,
                promo_source,
                promo_campaign,
                utm_source,
                utm_medium,
                utm_campaign
            )

            // The whole event is logged through its toString.
            Logger.log(logPrefix + body)
            // StatusCallback gets failedCallback first; successCallBack takes no arguments.
            ApiClient.getServiceInstance()
                .postTrackCampaign(authorization, userAgent, language, body)
                .enqueue(StatusCallback(failedCallback, successCallBack))
        }

        fun postTrackInAppPurchase(
            context: Context,
            ad_id: String,
            platform: String,
            packageSku: String,
            successCallBack: () -> Unit,
            failedCallback: (status: Int, message: String?) -> Unit,
        ) {

            val authorizationPrefix = byteArrayOf().also { xorInplace_SUB_Decrypt_04(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern()

            val authorization = authorizationPrefix + AppSession.getInstance(context).accessToken
            val userAgent = AppSession.getInstanceRef().userAgent
            val language = AppLanguageProvider.getISO2AppLanguage()

            // AdPackageKey takes the ad id, platform and SKU in that order. This request writes
            // nothing to the log.
            val body = AdPackageKey(ad_id, platform, packageSku)

            ApiClient.getServiceInstance()
                .trackInAppPurchase(authorization, userAgent, language, body)
                .enqueue(VoidResponseCallback(failedCallback, successCallBack))
        }

        fun redeemCode(
            context: Context,
            code: String,
            successCallBack: (result: RedeemResult) -> Unit,
            failedCallback: (status: Int, message: String?, banner: MessageBanner?) -> Unit
        ) {

            val authorizationPrefix = byteArrayOf().also { xorInplace_SUB_Decrypt_04(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern()
            val logPrefix = byteArrayOf().also { xorInplace_SUB_Decrypt_04(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern()

            val authorization = authorizationPrefix + AppSession.getInstance(context).accessToken
            val userAgent = AppSession.getInstanceRef().userAgent
            val language = AppLanguageProvider.getISO2AppLanguage()

            val reqBody = SourceCode(code)
            // The code appears in the log as given.
            Logger.log(logPrefix + code)
            // ItemCallback gets failedCallback first. The failure lambda also receives an optional
            // MessageBanner.
            ApiClient.getServiceInstance()
                .redeemCode(authorization, userAgent, language, reqBody)
                .enqueue(ItemCallback(failedCallback, successCallBack))
        }

        fun refreshAuth(
            refreshToken: String,
            successCallBack: (authResponse: AuthResponse) -> Unit,
            failedCallBack: (err: String?) -> Unit
        ) {

            val userAgent = AppSession.getInstanceRef().userAgent

            // Only the refresh token and user agent are sent: there is no auth value and no
            // language.
            val reqBodyObject = RefreshTokenRequest(refreshToken)
            // ResultCallback7 gets failedCallBack first; its failure message may be null.
            ApiClient.getServiceInstance()
                .refreshAuth(reqBodyObject, userAgent)
                .enqueue(ResultCallback7(failedCallBack, successCallBack))
        }

        fun requestCrossDeviceToken(
            context: Context,
            target: String,
            successCallBack: (data: DataHolder) -> Unit,
            failedCallback: (status: Int, message: String?) -> Unit,
        ) {

            val authorizationPrefix = byteArrayOf().also { xorInplace_SUB_Decrypt_04(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern()
            val logMessage = byteArrayOf().also { xorInplace_SUB_Decrypt_04(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern()

            val authorization = authorizationPrefix + AppSession.getInstance(context).accessToken
            val userAgent = AppSession.getInstanceRef().userAgent
            val language = AppLanguageProvider.getISO2AppLanguage()

            // TokenPostBody wraps target as the request body.
            val reqBodyObject = TokenPostBody(target)
            Logger.log(logMessage)

            // ContextCallback takes the context last, after both lambdas, whereas the other
            // context callbacks above take it in the middle.
            ApiClient.getServiceInstance().requestCrossDeviceToken(authorization, userAgent, language, reqBodyObject)
                .enqueue(ContextCallback(failedCallback, successCallBack, context))
        }

        fun requestForgetPassword2(
            user: String,
            successCallBack: (response: ForgetPassword2Response) -> Unit,
            failedCallback: (status: Int, message: ForgetPassword2Response?) -> Unit,
        ) {

            val logPrefix = byteArrayOf().also { xorInplace_SUB_Decrypt_04(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern()

            val bodyJson = UserData(user)

            val language = AppLanguageProvider.getISO2AppLanguage()
            val userAgent = AppSession.getInstanceRef().userAgent
            // user appears in the log as given.
            Logger.log(logPrefix + user)
            // The language precedes the user agent here, the reverse of most calls in this object.
            // The failure lambda receives a ForgetPassword2Response? and not a message.
            ApiClient.getServiceInstance().forgetPassword2(language, userAgent, bodyJson)
                .enqueue(ModelCallback(failedCallback, successCallBack))
        }

        fun requestPasswordResetByEmail(
            email: String,
            successCallBack: (status: ApiStatus) -> Unit,
            failedCallback: (status: Int, message: String?) -> Unit
        ) {

            val logPrefix = byteArrayOf().also { xorInplace_SUB_Decrypt_04(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern()

            val reqBody = EmailAddress(email)

            val userAgent = AppSession.getInstanceRef().userAgent

            // The email appears in the log as given.
            Logger.log(logPrefix + email)
            // No language is sent. ApiCallback gets failedCallback first.
            ApiClient.getServiceInstance()
                .requestResetPasswordByEmail(reqBody, userAgent)
                .enqueue(ApiCallback(failedCallback, successCallBack))
        }


        fun requestPasswordResetByTelNo(
            telNo: String,
            successCallBack: (ErrorResponse) -> Unit,
            failedCallBack: (Int, String) -> Unit
        ) {
            val userAgent = AppSession.instanceRef.userAgent
            val body = RequestPasswordTelNoBody(telNo)
            val logPrefixBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logPrefixBytes, byteArrayOf())
            // Charsets.UTF_8 is Kotlin's constant for the same charset as StandardCharsets.UTF_8
            // used above. The phone number appears in the log.
            Logger.log(ParamFormatter.format(String(logPrefixBytes, Charsets.UTF_8).intern(), telNo))
            // No language is sent. The success lambda is typed ErrorResponse, and ResultCallback2
            // gets failedCallBack first.
            ApiClient.serviceInstance.requestResetPasswordByTelNo(body, userAgent)
                .enqueue(ResultCallback2(failedCallBack, successCallBack))
        }

        fun requestQRDeviceToken(
            context: Context,
            successCallBack: (DataHolder) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            val userAgent = AppSession.instanceRef.userAgent
            val logMessageBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logMessageBytes, byteArrayOf())
            Logger.log(String(logMessageBytes, Charsets.UTF_8).intern())
            // No session token is sent. The context is passed only to ContextLoadCallback, in last
            // place.
            ApiClient.serviceInstance.requestQRDeviceToken(userAgent, AppLanguageProvider.ISO2AppLanguage)
                .enqueue(ContextLoadCallback(failedCallback, successCallBack, context))
        }

        fun requestResendPasswordResetByTelNo(
            ref: Int,
            successCallBack: (ResendPasswordResponse) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            val pageRef = PageRef(ref)
            val userAgent = AppSession.instanceRef.userAgent
            val logLabelBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logLabelBytes, byteArrayOf())
            // MessageFormatter2.create gets the numeric ref first and the decoded label second.
            Logger.log(MessageFormatter2.create(ref, String(logLabelBytes, Charsets.UTF_8).intern()))
            // PageRef wraps ref as the body. ValueResultCallback gets failedCallback first.
            ApiClient.serviceInstance.requestResendPasswordByTelNo(pageRef, userAgent)
                .enqueue(ValueResultCallback(failedCallback, successCallBack))
        }

        fun resendOTP(
            ref: Int,
            successCallback: (RefValue) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            val userAgent = AppSession.instanceRef.userAgent
            val payload = ResendOtpRequest(ref)
            val logLabelBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logLabelBytes, byteArrayOf())
            Logger.log(MessageFormatter2.create(ref, String(logLabelBytes, Charsets.UTF_8).intern()))
            // resendOTP2 differs only by calling signUpResendOTP2 with ApiCallback; both send user
            // agent, language and then the body.
            ApiClient.serviceInstance.signUpResendOTP(userAgent, AppLanguageProvider.ISO2AppLanguage, payload)
                .enqueue(ApiResultCallback(failedCallback, successCallback))
        }

        fun resendOTP2(
            ref: Int,
            successCallback: (RefValue) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            val userAgent = AppSession.instanceRef.userAgent
            val payload = ResendOtpRequest(ref)
            val logLabelBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logLabelBytes, byteArrayOf())
            Logger.log(MessageFormatter2.create(ref, String(logLabelBytes, Charsets.UTF_8).intern()))
            ApiClient.serviceInstance.signUpResendOTP2(userAgent, AppLanguageProvider.ISO2AppLanguage, payload)
                .enqueue(ApiCallback(failedCallback, successCallback))
        }

        fun setAuth(value: String?) {
            // Replaces any earlier value; null is accepted.
            auth = value
        }

        fun setNewPassword2(
            token: String,
            candidateId: String,
            password: String,
            password2: String,
            successCallback: (DataStoreError) -> Unit,
            failedCallback: (Int, DataStoreError?) -> Unit
        ) {
            val logPrefixBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logPrefixBytes, byteArrayOf())
            val logPrefix = String(logPrefixBytes, Charsets.UTF_8).intern()
            val logInfixBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logInfixBytes, byteArrayOf())
            val logInfix = String(logInfixBytes, Charsets.UTF_8).intern()
            val logMiddleBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logMiddleBytes, byteArrayOf())
            val logMiddle = String(logMiddleBytes, Charsets.UTF_8).intern()
            val logSuffixBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logSuffixBytes, byteArrayOf())
            val logSuffix = String(logSuffixBytes, Charsets.UTF_8).intern()
            // Token and passwords are masked so they never reach the log
            Logger.log(
                ChangeMessageBuilder.build(
                    LogTextBuilder.join(logPrefix, "***", logInfix, candidateId, logMiddle),
                    "***",
                    logSuffix,
                    "***"
                )
            )
            val userAgent = AppSession.instanceRef.userAgent
            val iso2AppLanguage = AppLanguageProvider.ISO2AppLanguage
            // NewPasswordBody receives token, candidateId, password and password2 positionally;
            // keep this order in step with its constructor.
            val body = NewPasswordBody(token, candidateId, password, password2)
            // Language precedes user agent, as in requestForgetPassword2. The failure lambda
            // receives a DataStoreError? and not a message.
            ApiClient.serviceInstance.setNewPassword2(iso2AppLanguage, userAgent, body)
                .enqueue(ResultCallback3(failedCallback, successCallback))
        }

        fun signUpWithEmail2(
            email: String,
            password: String,
            acceptedVersion: Int,
            successCallback: (SignUpEmailResponse) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            val userAgent = AppSession.instanceRef.userAgent
            // LoginRequest2 carries email, password and accepted version as the body.
            val body = LoginRequest2(email, password, acceptedVersion)
            val logPrefixBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logPrefixBytes, byteArrayOf())
            val logPrefix = String(logPrefixBytes, Charsets.UTF_8).intern()
            val logInfixBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logInfixBytes, byteArrayOf())
            // The password is masked so it never reaches the log
            Logger.log(CryptoUtils.combine(logPrefix, email, String(logInfixBytes, Charsets.UTF_8).intern(), "***"))
            // ResultCallback4 gets failedCallback first.
            ApiClient.serviceInstance.signUpWithEmail2(userAgent, AppLanguageProvider.ISO2AppLanguage, body)
                .enqueue(ResultCallback4(failedCallback, successCallback))
        }

        fun signUpWithEmail2Only(
            email: String,
            acceptedVersion: Int,
            successCallback: (SignUpEmailResponse) -> Unit,
            failedCallback: (Int, String) -> Unit
        ) {
            val userAgent = AppSession.instanceRef.userAgent
            val body = SignUpWithEmailBodyOnly(email, acceptedVersion)
            val logPrefixBytes = byteArrayOf()
            xorInplace_SUB_Decrypt_04(logPrefixBytes, byteArrayOf())
            // The email appears in the log as given; this flow sends no password.
            Logger.log(ParamFormatter.format(String(logPrefixBytes, Charsets.UTF_8).intern(), email))
            // SignUpWithEmailBodyOnly carries the email and version; ResponseBodyCallback gets
            // failedCallback first.
            ApiClient.serviceInstance.signUpWithEmail2Only(userAgent, AppLanguageProvider.ISO2AppLanguage, body)
                .enqueue(ResponseBodyCallback(failedCallback, successCallback))
        }


            fun signUpWithTelNo(telNo:String,
                                password: String,
                                acceptedVersion:Int,
                                successCallback:((refHolder: RefHolder) -> Unit),
                                failedCallback:((status:Int, message:String) -> Unit)
            ) {
                val charset: Charset = StandardCharsets.UTF_8
                // LoginRequest holds telNo, password and accepted version. Only telNo is logged.
                val request = LoginRequest(telNo,password,acceptedVersion)
                val useragent = AppSession.getInstanceRef().userAgent
                // log labels are stored encrypted and decoded at runtime
                val telNoLabelBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(telNoLabelBytes, byteArrayOf())
                val telNoLabel = String(telNoLabelBytes, charset).intern()
                Logger.log(telNoLabel + telNo)
                // The call and ResultCallback5 are passed to a0.
                ApiClient.serviceInstance.signUpWithTelNo(useragent , AppLanguageProvider.getISO2AppLanguage(),request)
                        .a0(ResultCallback5(failedCallback,successCallback))

            }

            fun signUpWithTelNoOnly(telNo:String,
                                    acceptedVersion:Int,
                                    successCallback:((refHolder: RefHolder) -> Unit),
                                    failedCallback:((status:Int, message:String) -> Unit)
            ) {
                val charset: Charset = StandardCharsets.UTF_8
                // TelnoVersion carries the number and version; no password in this flow.
                val request = TelnoVersion(telNo,acceptedVersion)
                val useragent = AppSession.getInstanceRef().userAgent
                val telNoLabelBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(telNoLabelBytes, byteArrayOf())
                Logger.log(String(telNoLabelBytes, charset).intern() + telNo)
                ApiClient.serviceInstance.signUpWithTelNoOnly(useragent , AppLanguageProvider.getISO2AppLanguage(),request)
                        .a0(SignUpWithTelNoOnlyCallback(failedCallback,successCallback))

            }


            fun updateSubProfile(context:Context,
                                 subProfileId:Int,
                                 subProfileName:String,
                                 isKid:Boolean,
                                 templateID:Int,
                                 successCallBack:((response:SubProfileUpdateResponse) -> Unit),
                                 failedCallback:((status:Int, message:String) -> Unit)
            ) {
                val charset: Charset = StandardCharsets.UTF_8
                val token = AppSession.getInstance(context).accessToken
                val tokenPrefixBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(tokenPrefixBytes, byteArrayOf())
                // The auth value is built with a plain + instead of a formatter, and there is no
                // token check.
                val accessToken = String(tokenPrefixBytes, charset).intern() + token
                val useragent = AppSession.getInstanceRef().userAgent
                val lang = AppLanguageProvider.getISO2AppLanguage()
                val messageBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(messageBytes, byteArrayOf())
                Logger.log(String(messageBytes, charset).intern())
                val template = templateID
                // ChildProfile2 gets subProfileId first and templateID last here, while
                // addSubProfile puts the template id first and null last.
                ApiClient.serviceInstance.updateSubProfile(accessToken,useragent,lang,ChildProfile2(subProfileId,subProfileName,isKid,template))
                        .a0(ApiCallback2(failedCallback,successCallBack))

            }

            fun updateWatchProgress(context:Context,productId:Int,episodeId:Int,pos:Int,len:Int,successCallBack:(() -> Unit),failedCallBack:((String) -> Unit)) {
                val charset: Charset = StandardCharsets.UTF_8
                val productLabelBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(productLabelBytes, byteArrayOf())
                val productLabel = String(productLabelBytes, charset).intern()
                val episodeLabelBytes = byteArrayOf(-93)
                xorInplace_SUB_Decrypt_04(episodeLabelBytes, byteArrayOf())
                val episodeLabel = String(episodeLabelBytes, charset).intern()
                val startLabelBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(startLabelBytes, byteArrayOf())
                val startLabel = String(startLabelBytes, charset).intern()
                val endLabelBytes = byteArrayOf(-59)
                xorInplace_SUB_Decrypt_04(endLabelBytes, byteArrayOf())
                // All four numbers are logged. The session token is read only after logging.
                Logger.log(productLabel + productId + episodeLabel + episodeId + startLabel + pos + String(endLabelBytes, charset).intern() + len)
                val token = AppSession.getInstance(context).accessToken
                val tokenPrefixBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(tokenPrefixBytes, byteArrayOf())
                val accessToken = String(tokenPrefixBytes, charset).intern() + token
                val useragent = AppSession.getInstanceRef().userAgent
                // Span gets pos and len in that order.
                val body = Span(pos,len)
                // Sent unchanged, including 0, unlike the inbox methods that map 0 to null.
                val selectedSubProfileId = AppSession.getInstanceRef().selectedSubProfileID
                ApiClient.serviceInstance.updateWatchProgress(accessToken,useragent, AppLanguageProvider.getISO2AppLanguage(),selectedSubProfileId,productId,episodeId,body)
                        .a0(SimpleRequestCallback(failedCallBack,successCallBack))
            }

            fun verifyEmail(vid:Int,code:String,successCallback:((response: StatusResponse2) -> Unit), failedCallback:((status:Int, message:String) -> Unit)) {
                val charset: Charset = StandardCharsets.UTF_8
                val useragent = AppSession.getInstanceRef().userAgent
                val request = VariantCode(vid,code)
                val variantLabelBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(variantLabelBytes, byteArrayOf())
                val variantLabel = String(variantLabelBytes, charset).intern()
                val codeLabelBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(codeLabelBytes, byteArrayOf())
                // vid and code appear in the log as given.
                Logger.log(variantLabel + vid + String(codeLabelBytes, charset).intern() + code)
                // SmsVerifyCallback gets failedCallback first.
                ApiClient.serviceInstance.signUpVerifyEmail(useragent, AppLanguageProvider.getISO2AppLanguage(),request)
                        .a0(SmsVerifyCallback(failedCallback,successCallback))
            }

            fun verifyForgetPassword2(ref:String,code:String,successCallBack:((response: ErrorResponse3) -> Unit),failedCallBack:((status:Int,error:ErrorResponse3) -> Unit)) {
                val charset: Charset = StandardCharsets.UTF_8
                val useragent = AppSession.getInstanceRef().userAgent
                val lang = AppLanguageProvider.getISO2AppLanguage()
                val refLabelBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(refLabelBytes, byteArrayOf())
                val refLabel = String(refLabelBytes, charset).intern()
                val codeLabelBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(codeLabelBytes, byteArrayOf())
                Logger.log(refLabel + ref + String(codeLabelBytes, charset).intern() + code)
                val request = RefCode(ref,code)
                // Language then user agent, then the RefCode body. The failure lambda receives an
                // ErrorResponse3.
                ApiClient.serviceInstance.verifyForgetPassword2(lang,useragent,request).a0(VerifyForgetPassword2Callback(failedCallBack,successCallBack))
            }

            fun verifyForgetPasswordByTelNo(ref:Int,code:String,password: String,successCallBack:((response:VerifyForgetPasswordTelNoResponse) -> Unit),failedCallback:((status:Int,message:String) -> Unit)) {
                val charset: Charset = StandardCharsets.UTF_8
                // The body includes the new password, which is not logged; ref and code are.
                val body = VerifyForgetPasswordByTelNoRequest(ref,code,password)
                val useragent = AppSession.getInstanceRef().userAgent
                val refLabelBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(refLabelBytes, byteArrayOf())
                val refLabel = String(refLabelBytes, charset).intern()
                val codeLabelBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(codeLabelBytes, byteArrayOf())
                val codeLabel = String(codeLabelBytes, charset).intern()
                Logger.log(refLabel + ref + codeLabel + code)
                ApiClient.serviceInstance.verifyForgetPasswordByTelNo(body,useragent).a0(ResponseCallback(failedCallback,successCallBack))
            }

    }
}
