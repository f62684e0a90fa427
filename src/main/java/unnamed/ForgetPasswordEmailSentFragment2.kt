/*
 * Shows a confirmation screen from the layout fragment_mb_forget_password_email_sent and sends the
 * user to login when its button is clicked. onCreateView inflates the layout, and onViewCreated
 * then binds the icon and button and attaches the click listener. onResume passes the host
 * activity and the icon to ViewUtil.animateRevealView, so it depends on onViewCreated having run
 * first. Before several of these steps, TEA_Mini_Dec_01 runs on zero-length arrays, and the String
 * built from the result is interned and then discarded. A click casts the host to MBAuthActivity
 * and calls showLoginFragment(true).
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.misazo.activity.R
import com.misazo.activity.mobile.ui.auth.MBAuthActivity
import com.misazo.activity.util.ViewUtil

import java.nio.charset.StandardCharsets

class ForgetPasswordEmailSentFragment2 : Fragment() {
    /**
     * Keeps the decoder on the class rather than on each instance, so every fragment shares it.
     */
    companion object {
        // Decodes input in place using key; the control flow is flattened into a state machine.
        private fun TEA_Mini_Dec_01(input: ByteArray, key: ByteArray) {
            // Each call returns here, so neither array is read or written and the loop below never
            // runs.
            return // hidden string: not decoded (see README)
            var keyBytes: ByteArray? = null
            var offset = 0
            var index = 0
            var nextIndex = 0
            // state is the only driver: each pass turns it into a case selector, and cases steer
            // the next pass by assigning state before continue.
            var state = -1389089525
            var dataBytes: ByteArray? = null
            while (true) {
                val shifted = state ushr 8
                var flag = 1
                val mixed = shifted - 1 - (((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or shifted)
                val selector = (mixed and 2) or (-2104218099 - mixed)
                // Reset before dispatch: a case that ends in continue without assigning state
                // keeps this value, and a case that leaves the when gets the value set at the
                // bottom of the loop.
                state = 1522413725
                when (1911905970 - selector + ((1643061898 - selector).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        val index3 = IntBlend.blend(offset and 0x7ef3fee8, offset, 3, 0x7ef3feeb and offset)
                        val keyByte3 = keyBytes!![index3]
                        val notOffset = -1 - offset
                        val index2 = offset + 3 + (notOffset or 0xfffffffd.toInt())
                        val keyByte2 = keyBytes!![index2]
                        val keyPart2 = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                        // The inner expression equals keyByte3 shl 24 for both signs of the byte,
                        // and a - 1 - (~x or a) reduces to a or x, so keyHigh holds bytes 3 and 2
                        // of the word.
                        val keyHigh = keyPart2 - 1 - (((keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000) + (keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000)).inv() or keyPart2)
                        val index1 = offset + 2 + (notOffset or 0xfffffffe.toInt())
                        val keyByte1 = keyBytes!![index1]
                        val keyPart1 = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                        val keyUpper = ((keyPart1.inv() or 0x7003ce98 or keyHigh) - ((keyPart1 and 0x7003ce98) or keyHigh)).inv()
                        // Masked with 0xff so a negative byte does not sign-extend into the upper
                        // bytes; together the four reads form a little-endian word from
                        // key[offset..offset+3].
                        val keyByte0 = keyBytes!![offset].toInt() and 0xff
                        val keyWord = IntMerge.merge(keyUpper, keyByte0, 1, (-1 - keyUpper) or (-1 - keyByte0))
                        // The data word is assembled from the same four positions in the same way.
                        val dataByte3 = dataBytes!![index3]
                        val dataPart3 = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) + (dataByte3.toInt() and 0xfeffffff.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
                        val dataByte2 = dataBytes!![index2]
                        val dataPart2 = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                        val dataHigh = ((dataPart3 or (dataPart2.inv() or 0x6d04865b)) - ((dataPart2 and 0x6d04865b) or dataPart3)).inv()
                        val dataByte1 = dataBytes!![index1]
                        val dataPart1 = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                        val dataUpper = IntBlend.blend(dataHigh.inv() and 0xa2169ab9.toInt() and dataPart1, dataPart1, dataHigh, (dataHigh or 0xa2169ab9.toInt()) and dataPart1)
                        val dataByte0 = dataBytes!![offset].toInt() and 0xff
                        val dataWord = ((dataUpper.inv() or 0xcb4557bf.toInt() or dataByte0) - ((dataUpper and 0xcb4557bf.toInt()) or dataByte0)).inv()
                        val keyWordAsDouble = keyWord.toDouble()
                        // Every comparison with NaN is false, so the sign expression is 1, 1 ushr
                        // 31 is 0, and shiftedKey equals keyWord.
                        val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val result = IntCombine.combine(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        // Written back little-endian at the positions the word was read from, so
                        // the block changes in place.
                        dataBytes!![offset] = result.toByte()
                        dataBytes!![index1] = (result ushr 8).toByte()
                        dataBytes!![index2] = (result ushr 16).toByte()
                        dataBytes!![index3] = (result ushr 24).toByte()
                        // xor plus twice the and is addition, so offset grows by 4: 0 becomes 4
                        // and 4 becomes 8.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val size = dataBytes!!.size
                        val negRemainder = 0 - dataBytes!!.size % 4
                        val offsetLong = offset.toLong()
                        val bound = IntSpan.span(0, (size and 2) or IntFold.fold(negRemainder, -4, 1, size), negRemainder * 3, 1).toLong()
                        // below is 1 when offset is less than bound; state is reassigned only when
                        // below is 0, and the second of the two assignments wins.
                        val below = ((if (offsetLong < bound) -1 else if (offsetLong == bound) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = -1993570078
                        }
                        if (below == 0) {
                            state = 2143844109
                        }
                        continue
                    }
                    -1116522636 -> {
                        val size = dataBytes!!.size
                        val current = 0 - (0 - index)
                        val notCurrent = current.inv()
                        val target = (size and notCurrent) * 2 - (size xor current)
                        val targetByte = keyBytes!![target]
                        val sizeForSource = dataBytes!!.size
                        val sourceByte = keyBytes!![(notCurrent and sizeForSource) - (current and sizeForSource.inv())]
                        // (a xor b) + 2*(a and b) is a + b, so with the same byte on both sides it
                        // is stored doubled and wrapped to a Byte.
                        keyBytes!![target] = ((sourceByte.toInt() xor targetByte.toInt()).toByte() + (2 * (sourceByte.toInt() and targetByte.toInt()).toByte()).toByte()).toByte()
                        state = -2024148284
                        continue
                    }
                    -743683086 -> {
                        val size = dataBytes!!.size
                        val negNext = 0 - nextIndex
                        val probe = keyBytes!![(size or negNext) - (0x62a9adf9 and negNext.inv() and size) + ((negNext or 0x62a9adf9) and size)].toDouble()
                        // Comparing probe with NaN yields 1, which is never at most -1, so flag
                        // stays 1 and state becomes -2024148284.
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -2024148284
                        } else {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 805318515
                        }
                        // Carries nextIndex into index for whichever case runs next.
                        index = nextIndex
                        continue
                    }
                    52657964 -> {
                        // nextIndex counts the bytes after the last full 4-byte block; at 0 the
                        // next pass uses -1993570078, and otherwise control leaves the when.
                        nextIndex = dataBytes!!.size % 4
                        val nextLong = nextIndex.toLong()
                        if ((((if (nextLong < 1L) -1 else if (nextLong == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    82963314 -> {
                        val size = input.size
                        val negRemainder = 0 - input.size % 4
                        // (s xor not n) + 2*(s or n) + 1 reduces to s + n, the length rounded down
                        // to a multiple of 4: 9 gives 8 and 3 gives 0, and a result of 0 or less
                        // clears flag.
                        if ((size xor negRemainder.inv()) + (size or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 2143844109
                        }
                        // Plain assignment aliases the arrays, so writes through dataBytes change
                        // the caller's input array.
                        keyBytes = key
                        dataBytes = input
                        offset = 0
                        continue
                    }
                    // The only exit from the loop.
                    773710557 -> return
                    1276874167 -> {
                        val size = dataBytes!!.size
                        val negIndex = 0 - index
                        val posIndex = 0 - negIndex
                        val sizeForPick = dataBytes!!.size
                        val combined = posIndex or sizeForPick
                        val dataByte = dataBytes!![IntPick.pick(posIndex, 2, combined, sizeForPick xor posIndex xor combined)]
                        val sizeForKey = dataBytes!!.size
                        val keyByte = keyBytes!![IntSpan.span(0, IntFold.fold(negIndex, -4, 1, sizeForKey) or (sizeForKey and 2), negIndex * 3, 1)]
                        // The index reduces to size - index, and ((k or d)*2 - k - d) equals k xor
                        // d in the low 8 bits, so that byte becomes the key byte xor the data
                        // byte.
                        dataBytes!![(size and posIndex.inv()) * 2 - (size xor posIndex)] = ((((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte() - keyByte).toByte() - dataByte).toByte()
                        nextIndex = (0xc8b636a xor index) + (index or 0xf3749c95.toInt()) * 2 - -210461547
                        val indexLong = index.toLong()
                        // Below 2 the next pass uses -1993570078; otherwise control leaves the
                        // when and picks up the state assigned after it.
                        if ((((if (indexLong < 2L) -1 else if (indexLong == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    else -> {
                        // Any selector without a case lands here and is sent on to -1993570078.
                        state = -1993570078
                        continue
                    }
                }
                // Reached only by cases that leave the when without continue.
                state = -90985124
            }
        }
    }

    /**
     * Assigned in onViewCreated; reading either field before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mIconImageView: ImageView
    private lateinit var mLoginButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val value = ByteArray(0)
        // Both arrays are zero-length, and the returned view does not depend on the interned
        // String.
        TEA_Mini_Dec_01(value, ByteArray(0))
        value.toString(StandardCharsets.UTF_8).intern()
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_mb_forget_password_email_sent, container, false)
    }

    override fun onResume() {
        super.onResume()
        // The !! throws if the fragment is detached; mIconImageView was assigned in onViewCreated,
        // which runs before onResume.
        val activity = getActivity()!!
        ViewUtil.animateRevealView(activity, mIconImageView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        var value = ByteArray(0)
        TEA_Mini_Dec_01(value, ByteArray(0))
        value.toString(StandardCharsets.UTF_8).intern()
        super.onViewCreated(view, savedInstanceState)
        mIconImageView = view.findViewById(R.id.mb_forget_password_email_sent_image_view)
        value = ByteArray(0)
        TEA_Mini_Dec_01(value, ByteArray(0))
        value.toString(StandardCharsets.UTF_8).intern()
        mLoginButton = view.findViewById(R.id.mb_forget_password_email_sent_login_button)
        value = ByteArray(0)
        TEA_Mini_Dec_01(value, ByteArray(0))
        value.toString(StandardCharsets.UTF_8).intern()
        mLoginButton.run {
            // The receiver has a non-null type, so ?. always reaches setOnClickListener.
            this?.setOnClickListener(View.OnClickListener {
                // The activity is read at click time, and the cast below throws if it is null or
                // not an MBAuthActivity.
                val activity =
                    getActivity()
                val bytes = ByteArray(0)
                TEA_Mini_Dec_01(bytes, ByteArray(0))
                bytes.toString(StandardCharsets.UTF_8).intern()
                (activity as MBAuthActivity).showLoginFragment(true)
            })
        }
    }
}
