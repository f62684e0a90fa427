package unnamed

import java.nio.charset.StandardCharsets

class AccountApi2 {

    companion object {

        @JvmField
        val TAG: String = run {
            val bytes = byteArrayOf()
            decryptClassString(bytes, byteArrayOf())
            String(bytes, StandardCharsets.UTF_8).intern()
        }

        private var auth: String? = null

        // Success handler of the sub-profile request: reports code 0 when the response carries no sub-profiles.
        private fun onSubProfileListLoaded(
            failedCallBack: (errorCode: Int, errorMessage: String) -> Unit,
            successCallBack: (subProfileList: List<Any>) -> Unit,
            response: SubProfileListResponse
        ) {
            if (response.subprofiles == null) {
                val bytes = byteArrayOf()
                decryptCompanionString(bytes, byteArrayOf())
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
            val bytes = byteArrayOf()
            decryptCompanionString(bytes, byteArrayOf())
            failedCallBack(0, String(bytes, StandardCharsets.UTF_8).intern())
        }

        // Decodes an encrypted string constant in place, using the given key bytes.
        private fun decryptClassString(data: ByteArray, key: ByteArray) {
            val source = data
            lateinit var target: ByteArray
            var tailPos = 0
            var wordIndex = 0
            var tailLeft = 0
            var state = -894652659
            lateinit var mask: ByteArray
            while (true) {
                val stateHigh = (state and 0x1000000) * (state or 0x1000000) + (state and -0x1000001) * (state.inv() and 0x1000000)
                val stateShifted = state ushr 8
                val stateMixed = stateShifted + stateHigh - (stateShifted and stateHigh)
                val stateKeyed = (stateMixed xor 0x56e7650f) + (stateMixed and 0x56e7650f) * 2
                var nextState = 145880015
                state = 1298988808
                var flag = 1
                when (stateKeyed - 1434379843 + (stateKeyed.inv() and 0x557ee643) * 2) {
                    -1970406716 -> {
                        val length = target.size
                        val negPos = 0 - tailPos
                        val invNeg = negPos.inv()
                        val index = (length or negPos) - (0x23ed3929 and invNeg and length) + ((negPos or 0x23ed3929) and length)
                        val current = mask[index]
                        val length1 = target.size
                        val previous = mask[(length1 xor invNeg) + (negPos or length1) * 2 + 1]
                        val negCurrent = 0 - current
                        mask[index] = ((2 * (previous.toInt() and negCurrent.inv()).toByte()).toByte() -
                                (previous.toInt() xor negCurrent).toByte()).toByte()
                        state = -34715366
                        continue
                    }
                    -1882653318 -> {
                        val highIndex = wordIndex - 1 - (wordIndex or -4)
                        val maskHigh = mask[highIndex]
                        val maskHighBits = (maskHigh.toInt() and 0x1000000) * (maskHigh.toInt() or 0x1000000) +
                                (maskHigh.toInt() and -0x1000001) * (maskHigh.toInt().inv() and 0x1000000)
                        val thirdIndex = wordIndex + 3 + ((-1 - wordIndex) or -3)
                        val maskThird = mask[thirdIndex]
                        val maskThirdBits = (maskThird.toInt() and 0xff) * ((maskThird.toInt() and 0xff).inv() and 0x10000)
                        val maskUpper = ((maskThirdBits.inv() or 0x45bca602 or maskHighBits) -
                                ((maskThirdBits and 0x45bca602) or maskHighBits)).inv()
                        val secondIndex = MixAdd.compute(0x29123d34 and wordIndex, wordIndex, 1, 0x29123d35 and wordIndex)
                        val maskSecond = mask[secondIndex]
                        val maskMerged = (maskUpper.inv() and
                                ((maskSecond.toInt() and 0xff) * ((maskSecond.toInt() and 0xff).inv() and 0x100))) + maskUpper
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
                        val dataWord = ((dataSecondBits + dataUpper - (dataSecondBits and dataUpper)) and dataLow.inv()) + dataLow
                        val maskAsDouble = maskWord.toDouble()
                        val shiftedMask = maskWord shl
                                ((if (maskAsDouble < Double.NaN) -1 else if (maskAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val xored = shiftedMask + dataWord - (shiftedMask and dataWord) * 2
                        val plain = 659933421 - ((xored and 2) or (-1983400303 - xored))
                        target[wordIndex] = plain.toByte()
                        target[secondIndex] = (plain ushr 8).toByte()
                        target[thirdIndex] = (plain ushr 16).toByte()
                        target[highIndex] = (plain ushr 24).toByte()
                        wordIndex = (wordIndex xor 4) + (wordIndex and 4) * 2
                        val length = target.size
                        val negTail = 0 - target.size % 4
                        val position = wordIndex.toLong()
                        val limit = ((length xor negTail) + (length and negTail) * 2).toLong()
                        val before = (if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1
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
                        tailPos = tailLeft
                        continue
                    }
                    614184219 -> {
                        val length = target.size
                        val negPos = 0 - tailPos
                        val offset = MixOffset.compute(negPos, -4, 1, length)
                        val length1 = target.size
                        val dataByte = target[(length1 xor negPos) + (length1 and negPos) * 2]
                        val length2 = target.size
                        val pos = 0 - negPos
                        val maskByte = mask[(pos.inv() and length2) * 2 - (length2 xor pos)]
                        target[MixIndex.combine(0, (length and 2) or offset, negPos * 3, 1)] =
                            ((maskByte + dataByte).toByte() -
                                    ((maskByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        tailLeft = (0xebda5001.toInt() or tailPos) + (0x1425affe or tailPos)
                        val position = tailPos.toLong()
                        val below = (if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31 and 1
                        if (below != 0) {
                            state = 196573321
                        }
                        if (below == 0) {
                            continue
                        }
                    }
                    835516413 -> {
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
                        mask = key
                        target = source
                        wordIndex = 0
                        continue
                    }
                    1888416065 -> {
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
                state = -518432968
            }
        }

        // Decodes an encrypted string constant in place, using the given key bytes.
        private fun decryptCompanionString(data: ByteArray, key: ByteArray) {
            val source = data
            lateinit var target: ByteArray
            var tailLeft = 0
            var wordIndex = 0
            var tailPos = 0
            var state = 1180709023
            lateinit var mask: ByteArray
            while (true) {
                val stateHigh = (state and 0x1000000) * (state or 0x1000000) + (state and -0x1000001) * (state.inv() and 0x1000000)
                val stateShifted = state ushr 8
                var flag = 1
                val stateMixed = MixMerge.combine(stateShifted, stateHigh, 1, (-1 - stateShifted) or (-1 - stateHigh))
                val stateKeyed = (stateMixed xor 0xf3f8baed.toInt()) + (stateMixed and 0xf3f8baed.toInt()) * 2
                state = 986083301
                when (stateKeyed - 814310662 - (stateKeyed and 0xcf769afa.toInt()) * 2) {
                    -2000520841 -> {
                        val length = target.size
                        val pos = 0 - (0 - tailLeft)
                        val maskByte = mask[(length and pos.inv()) * 2 - (length xor pos)].toDouble()
                        if ((if (maskByte < Double.NaN) -1 else if (maskByte == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        state = if (flag != 0) 1565752577 else 1621215041
                        if (flag == 0) {
                            state = -1164716566
                        }
                        tailPos = tailLeft
                        continue
                    }
                    -870579640 -> {
                        val highIndex = wordIndex - 1 - (wordIndex or -4)
                        val maskHigh = mask[highIndex]
                        val maskHighBits = (maskHigh.toInt() and 0x1000000) * (maskHigh.toInt() or 0x1000000) +
                                (maskHigh.toInt() and -0x1000001) * (maskHigh.toInt().inv() and 0x1000000)
                        val thirdIndex = wordIndex + 3 + ((-1 - wordIndex) or -3)
                        val maskThird = mask[thirdIndex]
                        val maskThirdBits = (maskThird.toInt() and 0xff) * ((maskThird.toInt() and 0xff).inv() and 0x10000)
                        val maskUpper = ((maskHighBits or (maskThirdBits.inv() or 0xb46b5cf6.toInt())) -
                                ((maskThirdBits and 0xb46b5cf6.toInt()) or maskHighBits)).inv()
                        val secondIndex = MixAdd.compute(0xf821c5cc.toInt() and wordIndex, wordIndex, 1, 0xf821c5cd.toInt() and wordIndex)
                        val maskSecond = mask[secondIndex]
                        val maskSecondBits = (maskSecond.toInt() and 0xff) * ((maskSecond.toInt() and 0xff).inv() and 0x100)
                        val maskLow = mask[wordIndex].toInt() and 0xff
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
                        val dataWord = dataMerged - 1 - ((target[wordIndex].toInt() and 0xff).inv() or dataMerged)
                        val maskAsDouble = maskWord.toDouble()
                        val shiftedMask = maskWord shl
                                ((if (maskAsDouble < Double.NaN) -1 else if (maskAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val offsetMask = (shiftedMask xor 0xe715d017.toInt()) + (shiftedMask and 0xe715d017.toInt()) * 2
                        val plain = offsetMask + dataWord - (offsetMask and dataWord) * 2
                        target[wordIndex] = plain.toByte()
                        target[secondIndex] = (plain ushr 8).toByte()
                        target[thirdIndex] = (plain ushr 16).toByte()
                        target[highIndex] = (plain ushr 24).toByte()
                        wordIndex = (wordIndex xor 4) + (wordIndex and 4) * 2
                        val length = target.size
                        val negTail = MixRemainder.compute(target.size, 4, 0, 0)
                        val position = wordIndex.toLong()
                        val limit = ((length and negTail.inv()) * 2 - (length xor negTail)).toLong()
                        if (((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1) != 0) {
                            state = 1910359311
                            continue
                        }
                    }
                    -97532338 -> {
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
                    373627814 -> return
                    975213712 -> {
                        val length = target.size
                        val negPos = 0 - tailPos
                        val length1 = target.size
                        val invNeg = negPos.inv()
                        val dataByte = target[(length1 or negPos) - (0xd8e528c6.toInt() and invNeg and length1) +
                                ((negPos or 0xd8e528c6.toInt()) and length1)]
                        val length2 = target.size
                        val maskByte = mask[(length2 xor invNeg) + (length2 or negPos) * 2 + 1]
                        target[(length or negPos) * 2 - (length xor negPos)] = ((maskByte - dataByte).toByte() +
                                ((maskByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        tailLeft = tailPos.inv() + tailPos * 2
                        val position = tailPos.toLong()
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
                        mask = key
                        target = source
                        wordIndex = 0
                        continue
                    }
                    else -> {
                    }
                }
                state = 1621215041
            }
        }
    }
}
