package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import unnamed.DrawableTransitionOptions
import com.misazo.activity.mobile.ui.activity.buypackage.CompetitionImagesDialog
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

class BenefitsAdapter2(
    var activity: Activity,
    private val benefitsElement: List<BenefitElement>? = null,
    private val benefitsString: List<String>? = null,
    val mode: String? = null,
    private val seeMore: Boolean? = false,
    private val competitionImageElement: ImagePair? = null,
    private val packageID: Int? = null
) : RecyclerView.Adapter<BenefitsAdapter2.BenefitViewHolder>() {

    var mContext: Context? = null

    private fun dpToPx(dp: Int): Int {
        return (dp * Resources.getSystem().displayMetrics.density).toInt()
    }

    override fun getItemCount(): Int {
        return when {
            benefitsElement != null -> benefitsElement!!.size
            benefitsString != null -> {
                val size = benefitsString!!.size
                val modeBytes = byteArrayOf()
                decryptInPlace(modeBytes, byteArrayOf())
                val charset: Charset = StandardCharsets.UTF_8
                val dsf = mode == String(modeBytes, charset).intern() && seeMore == true
                if (dsf) size + 1 else size
            }

            else -> 0
        }
    }

    class BenefitViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val benefitsLinearLayout: LinearLayout =
            itemView.findViewById(R.id.cell_mb_benefits_linear_layout)
        private val logoImageView: ImageView = itemView.findViewById(R.id.cell_mb_logo_image_view)
        private val logoBenefitsImageView: ImageView =
            itemView.findViewById(R.id.cell_mb_benefits_image_view)
        private val titleTextView: TextView =
            itemView.findViewById(R.id.cell_mb_benefits_title_text_view)
        private val benefitsListLinearLayout: LinearLayout =
            itemView.findViewById(R.id.cell_mb_benefits_list_linear_layout)
        private val logoListImageView: ImageView =
            itemView.findViewById(R.id.cell_mb_benefits_list_image_view)
        private val titleListTextView: TextView =
            itemView.findViewById(R.id.cell_mb_benefits_list_title_text_view)

        fun bindPackageCategoryItem(activity: Activity,
            benefitsElement: BenefitElement?=null,
            benefitsString: String?=null,
            mode: String?=null,
            drawableResId: Int?=null,
            competitionImageElement: ImagePair?=null,
            packageID: Int?=null,
        ) {
            val charset: Charset = StandardCharsets.UTF_8
            val prefixBytes = byteArrayOf()
            decryptInPlace(prefixBytes, byteArrayOf())
            Logger.log(String(prefixBytes, charset).intern() + benefitsElement)
            if (benefitsElement!=null) {
                logoImageView.visibility = View.GONE
                benefitsLinearLayout.visibility = View.VISIBLE
                benefitsListLinearLayout.visibility = View.GONE

                titleTextView.text = benefitsElement.title?:""
                Glide.with(logoBenefitsImageView).load(benefitsElement.image)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.logo).into(logoBenefitsImageView)
            } else if (benefitsString!=null) {
                val modeBytes = byteArrayOf()
                decryptInPlace(modeBytes, byteArrayOf())
                if (mode == String(modeBytes, charset).intern()) {
                    logoImageView.visibility = View.VISIBLE
                    benefitsLinearLayout.visibility = View.GONE
                    benefitsListLinearLayout.visibility = View.GONE
                    Glide.with(logoImageView).load(benefitsString)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(logoImageView)
                    logoImageView.setOnClickListener(null)
                } else {
                    logoImageView.visibility = View.GONE
                    benefitsLinearLayout.visibility = View.GONE
                    benefitsListLinearLayout.visibility = View.VISIBLE
                    titleListTextView.text = benefitsString
                    titleListTextView.setTextColor(itemView.context.getColor(R.color.white))
                    Glide.with(logoListImageView).load(R.drawable.baseline_check_green_12)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(logoListImageView)
                }
            } else if (drawableResId!=null) {
                Glide.with(logoImageView).load(drawableResId)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(logoImageView)
                logoImageView.setOnClickListener {
                    CompetitionImagesDialog.show(
                        context = activity,
                        imageURL = competitionImageElement?.h_image.toString(),
                        packageID
                    )
                }
            }
        }

        companion object {
            // Decrypts the given bytes in place with the given key.
            private fun decryptInPlace(data: ByteArray, key: ByteArray) {
                val input = data
                lateinit var bytes: ByteArray
                var remaining = 0
                var offset = 0
                var current = 0
                var state = 1180709023
                lateinit var keyBytes: ByteArray
                while (true) {
                    val high = (state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                    val shifted = state ushr 8
                    var flag = 1
                    val merged = OpaqueSum.compute(shifted, high, 1, (-1 - shifted) or (-1 - high))
                    val mixed = (merged xor 0xf3f8baed.toInt()) + (merged and 0xf3f8baed.toInt()) * 2
                    state = 986083301
                    when (mixed - 814310662 - (mixed and 0xcf769afa.toInt()) * 2) {
                        -2000520841 -> {
                            val length = bytes.size
                            val tailCount = 0 - (0 - remaining)
                            val keyDouble =
                                keyBytes[((length and tailCount.inv()) * 2) - (length xor tailCount)].toDouble()
                            if ((if (keyDouble < Double.NaN) -1 else if (keyDouble == Double.NaN) 0 else 1) <= -1) {
                                flag = 0
                            }
                            state = if (flag != 0) 1565752577 else 1621215041
                            if (flag == 0) {
                                state = -1164716566
                            }
                            current = remaining
                            continue
                        }
                        -870579640 -> {
                            val highIndex = offset - 1 - (offset or 0xfffffffc.toInt())
                            val keyHigh = keyBytes[highIndex]
                            val keyHighPart = (keyHigh.toInt() and 0x1000000) * (keyHigh.toInt() or 0x1000000) +
                                (keyHigh.toInt() and 0xfeffffff.toInt()) * (keyHigh.toInt().inv() and 0x1000000)
                            val upperIndex = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                            val keyUpper = keyBytes[upperIndex]
                            val keyUpperPart =
                                (keyUpper.toInt() and 0xff) * ((keyUpper.toInt() and 0xff).inv() and 0x10000)
                            val keyHighWord = ((keyHighPart or (keyUpperPart.inv() or 0xb46b5cf6.toInt())) -
                                ((keyUpperPart and 0xb46b5cf6.toInt()) or keyHighPart)).inv()
                            val lowerIndex = OpaqueAdd.compute(
                                0xf821c5cc.toInt() and offset, offset, 1, 0xf821c5cd.toInt() and offset
                            )
                            val keyLower = keyBytes[lowerIndex]
                            val keyLowerPart =
                                (keyLower.toInt() and 0xff) * ((keyLower.toInt() and 0xff).inv() and 0x100)
                            val keyLowest = keyBytes[offset].toInt() and 0xff
                            val keyValue = ((keyLowerPart + keyHighWord - (keyLowerPart and keyHighWord)) and
                                keyLowest.inv()) + keyLowest
                            val dataHigh = bytes[highIndex]
                            val dataHighPart = (dataHigh.toInt() and 0x1000000) * (dataHigh.toInt() or 0x1000000) +
                                (dataHigh.toInt() and 0xfeffffff.toInt()) * (dataHigh.toInt().inv() and 0x1000000)
                            val dataUpper = bytes[upperIndex]
                            val dataUpperPart =
                                (dataUpper.toInt() and 0xff) * ((dataUpper.toInt() and 0xff).inv() and 0x10000)
                            val dataHighWord = ((dataHighPart or (dataUpperPart.inv() or 0xaf2f3113.toInt())) -
                                ((dataUpperPart and 0xaf2f3113.toInt()) or dataHighPart)).inv()
                            val dataLower = bytes[lowerIndex]
                            val dataLowerPart =
                                (dataLower.toInt() and 0xff) * ((dataLower.toInt() and 0xff).inv() and 0x100)
                            val dataMerged = OpaqueSum.compute(
                                dataLowerPart, dataHighWord, 1, (-1 - dataLowerPart) or (-1 - dataHighWord)
                            )
                            val dataValue = dataMerged - 1 - ((bytes[offset].toInt() and 0xff).inv() or dataMerged)
                            val keyDouble = keyValue.toDouble()
                            val shiftedKey = keyValue shl
                                ((if (keyDouble < Double.NaN) -1 else if (keyDouble == Double.NaN) 0 else 1) ushr 31)
                            val offsetKey =
                                (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                            val word = offsetKey + dataValue - (offsetKey and dataValue) * 2
                            bytes[offset] = word.toByte()
                            bytes[lowerIndex] = (word ushr 8).toByte()
                            bytes[upperIndex] = (word ushr 16).toByte()
                            bytes[highIndex] = (word ushr 24).toByte()
                            offset = (offset xor 4) + (offset and 4) * 2
                            val length = bytes.size
                            val negTail = OpaqueRemainder.compute(bytes.size, 4, 0, 0)
                            val offsetLong = offset.toLong()
                            val wordEnd = (((length and negTail.inv()) * 2) - (length xor negTail)).toLong()
                            if ((((if (offsetLong < wordEnd) -1 else if (offsetLong == wordEnd) 0 else 1) ushr 31) and 1) != 0) {
                                state = 1910359311
                                continue
                            }
                        }
                        -97532338 -> {
                            remaining = bytes.size % 4
                            val remainingLong = remaining.toLong()
                            val noTail =
                                ((if (remainingLong < 1L) -1 else if (remainingLong == 1L) 0 else 1) ushr 31) and 1
                            if (noTail == 0) {
                                state = 1621215041
                            }
                            if (noTail != 0) {
                                continue
                            }
                            state = -1138188205
                            continue
                        }
                        298177592 -> {
                            val length = bytes.size
                            val negCurrent = 0 - current
                            val target = OpaqueFold.compute(
                                0, (length and 2) or OpaqueIndex.compute(negCurrent, -4, 1, length), negCurrent * 3, 1
                            )
                            val keyByte = keyBytes[target]
                            val lengthAgain = bytes.size
                            val posCurrent = 0 - negCurrent
                            val combined = posCurrent or lengthAgain
                            val otherKeyByte = keyBytes[
                                OpaqueOffset.compute(posCurrent, 2, combined, lengthAgain xor posCurrent xor combined)
                            ]
                            keyBytes[target] = ((otherKeyByte.toInt() xor keyByte.toInt()).toByte() +
                                (2 * (otherKeyByte.toInt() and keyByte.toInt()).toByte()).toByte()).toByte()
                            state = 1565752577
                            continue
                        }
                        373627814 -> return
                        975213712 -> {
                            val length = bytes.size
                            val negCurrent = 0 - current
                            val lengthAgain = bytes.size
                            val notNegCurrent = negCurrent.inv()
                            val dataByte = bytes[(lengthAgain or negCurrent) -
                                (0xd8e528c6.toInt() and notNegCurrent and lengthAgain) +
                                ((negCurrent or 0xd8e528c6.toInt()) and lengthAgain)]
                            val lengthThird = bytes.size
                            val keyByte =
                                keyBytes[(lengthThird xor notNegCurrent) + (lengthThird or negCurrent) * 2 + 1]
                            bytes[((length or negCurrent) * 2) - (length xor negCurrent)] =
                                ((keyByte - dataByte).toByte() +
                                    ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                            remaining = current.inv() + current * 2
                            val currentLong = current.toLong()
                            val lastByte =
                                ((if (currentLong < 2L) -1 else if (currentLong == 2L) 0 else 1) ushr 31) and 1
                            if (lastByte == 0) {
                                state = 1621215041
                            }
                            if (lastByte != 0) {
                                continue
                            }
                            state = -1138188205
                            continue
                        }
                        1548321255 -> {
                            val length = data.size
                            val tail = 0 - (0 - data.size % 4)
                            if (((length and tail.inv()) - (length.inv() and tail)) <= 0) {
                                flag = 0
                            }
                            if (flag != 0) {
                                state = 1910359311
                            } else {
                                state = 1621215041
                            }
                            keyBytes = key
                            bytes = input
                            offset = 0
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

    override fun onBindViewHolder(holder: BenefitViewHolder, position: Int) {
        val charset: Charset = StandardCharsets.UTF_8
        try {
            if (benefitsElement != null) {
                val element = benefitsElement!![position]
                holder.bindPackageCategoryItem(
                    activity = activity,
                    benefitsElement = element,
                    mode = mode
                )
            } else if (benefitsString != null) {
                val lastItemModeBytes = byteArrayOf()
                decryptInPlace(lastItemModeBytes, byteArrayOf())
                val singleCell = mode == String(lastItemModeBytes, charset).intern() && position == itemCount - 1
                val marginModeBytes = byteArrayOf()
                decryptInPlace(marginModeBytes, byteArrayOf())
                if (mode == String(marginModeBytes, charset).intern()) {
                    val layoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.marginStart = if (position == 0) 0 else dpToPx(-14) // Remove left margin for the first item
                    holder.itemView.layoutParams = layoutParams
                }
                if (seeMore == true) {
                    if (singleCell) {
                        holder.bindPackageCategoryItem(
                            activity = activity,
                            mode = mode,
                            drawableResId = R.drawable.baseline_circle_more_50,
                            competitionImageElement = competitionImageElement,
                            packageID = packageID
                        )
                        return
                    }
                }
                val benefit = benefitsString!![position]
                holder.bindPackageCategoryItem(
                    activity = activity,
                    benefitsString = benefit,
                    mode = mode,
                )
            }
        } catch (e: Exception) {
            val messageBytes = byteArrayOf()
            decryptInPlace(messageBytes, byteArrayOf())
            Logger.error(String(messageBytes, charset).intern() + position)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder {
        mContext = parent.context
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_mb_buy_package_benefits, parent, false)
        return BenefitViewHolder(itemView)
    }

    companion object {
        // Decrypts the given bytes in place with the given key.
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            val input = data
            lateinit var bytes: ByteArray
            var current = 0
            var offset = 0
            var remaining = 0
            var state = -894652659
            lateinit var keyBytes: ByteArray
            while (true) {
                val high = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val merged = shifted + high - (shifted and high)
                val mixed = (merged xor 0x56e7650f) + (merged and 0x56e7650f) * 2
                var nextState = 145880015
                state = 1298988808
                var flag = 1
                when (mixed - 1434379843 + (mixed.inv() and 0x557ee643) * 2) {
                    -1970406716 -> {
                        val length = bytes.size
                        val negCurrent = 0 - current
                        val notNegCurrent = negCurrent.inv()
                        val target = (length or negCurrent) - (0x23ed3929 and notNegCurrent and length) +
                            ((negCurrent or 0x23ed3929) and length)
                        val keyByte = keyBytes[target]
                        val lengthAgain = bytes.size
                        val otherKeyByte =
                            keyBytes[(lengthAgain xor notNegCurrent) + (negCurrent or lengthAgain) * 2 + 1]
                        val negKeyByte = 0 - keyByte
                        keyBytes[target] = ((2 * (otherKeyByte.toInt() and negKeyByte.inv()).toByte()).toByte() -
                            (otherKeyByte.toInt() xor negKeyByte).toByte()).toByte()
                        state = -34715366
                        continue
                    }
                    -1882653318 -> {
                        val highIndex = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyHigh = keyBytes[highIndex]
                        val keyHighPart = (keyHigh.toInt() and 0x1000000) * (keyHigh.toInt() or 0x1000000) +
                            (keyHigh.toInt() and 0xfeffffff.toInt()) * (keyHigh.toInt().inv() and 0x1000000)
                        val upperIndex = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                        val keyUpper = keyBytes[upperIndex]
                        val keyUpperPart =
                            (keyUpper.toInt() and 0xff) * ((keyUpper.toInt() and 0xff).inv() and 0x10000)
                        val keyHighWord = ((keyUpperPart.inv() or 0x45bca602 or keyHighPart) -
                            ((keyUpperPart and 0x45bca602) or keyHighPart)).inv()
                        val lowerIndex = OpaqueAdd.compute(0x29123d34 and offset, offset, 1, 0x29123d35 and offset)
                        val keyLower = keyBytes[lowerIndex]
                        val keyWord = (keyHighWord.inv() and
                            ((keyLower.toInt() and 0xff) * ((keyLower.toInt() and 0xff).inv() and 0x100))) + keyHighWord
                        val keyValue = keyWord - 1 - ((keyBytes[offset].toInt() and 0xff).inv() or keyWord)
                        val dataHigh = bytes[highIndex]
                        val dataHighPart = (dataHigh.toInt() and 0x1000000) * (dataHigh.toInt() or 0x1000000) +
                            (0xfeffffff.toInt() and dataHigh.toInt()) * (dataHigh.toInt().inv() and 0x1000000)
                        val dataUpper = bytes[upperIndex]
                        val dataUpperPart =
                            (dataUpper.toInt() and 0xff) * ((dataUpper.toInt() and 0xff).inv() and 0x10000)
                        val dataHighWord = ((dataHighPart or (dataUpperPart.inv() or 0xe56f6087.toInt())) -
                            ((dataUpperPart and 0xe56f6087.toInt()) or dataHighPart)).inv()
                        val dataLower = bytes[lowerIndex]
                        val dataLowerPart =
                            (dataLower.toInt() and 0xff) * ((dataLower.toInt() and 0xff).inv() and 0x100)
                        val dataLowest = bytes[offset].toInt() and 0xff
                        val dataValue = ((dataLowerPart + dataHighWord - (dataLowerPart and dataHighWord)) and
                            dataLowest.inv()) + dataLowest
                        val keyDouble = keyValue.toDouble()
                        val shiftedKey = keyValue shl
                            ((if (keyDouble < Double.NaN) -1 else if (keyDouble == Double.NaN) 0 else 1) ushr 31)
                        val xored = shiftedKey + dataValue - (shiftedKey and dataValue) * 2
                        val word = 659933421 - ((xored and 2) or (-1983400303 - xored))
                        bytes[offset] = word.toByte()
                        bytes[lowerIndex] = (word ushr 8).toByte()
                        bytes[upperIndex] = (word ushr 16).toByte()
                        bytes[highIndex] = (word ushr 24).toByte()
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = bytes.size
                        val negTail = 0 - bytes.size % 4
                        val offsetLong = offset.toLong()
                        val wordEnd = ((length xor negTail) + (length and negTail) * 2).toLong()
                        val hasMore =
                            ((if (offsetLong < wordEnd) -1 else if (offsetLong == wordEnd) 0 else 1) ushr 31) and 1
                        if (hasMore != 0) {
                            nextState = 196573321
                        }
                        if (hasMore != 0) {
                            state = -826922365
                            continue
                        }
                        state = nextState
                        continue
                    }
                    -625567707 -> return
                    172635213 -> {
                        val length = bytes.size
                        val negRemaining = 0 - remaining
                        val keyDouble = keyBytes[(length xor negRemaining) + (length and negRemaining) * 2].toDouble()
                        if ((if (keyDouble < Double.NaN) -1 else if (keyDouble == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -34715366
                        } else {
                            state = 196573321
                        }
                        current = remaining
                        continue
                    }
                    614184219 -> {
                        val length = bytes.size
                        val negCurrent = 0 - current
                        val tailOffset = OpaqueIndex.compute(negCurrent, -4, 1, length)
                        val lengthAgain = bytes.size
                        val dataByte = bytes[(lengthAgain xor negCurrent) + (lengthAgain and negCurrent) * 2]
                        val lengthThird = bytes.size
                        val posCurrent = 0 - negCurrent
                        val keyByte = keyBytes[((posCurrent.inv() and lengthThird) * 2) - (lengthThird xor posCurrent)]
                        bytes[OpaqueFold.compute(0, (length and 2) or tailOffset, negCurrent * 3, 1)] =
                            ((keyByte + dataByte).toByte() -
                                ((keyByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        remaining = (0xebda5001.toInt() or current) + (0x1425affe or current)
                        val currentLong = current.toLong()
                        val lastByte = ((if (currentLong < 2L) -1 else if (currentLong == 2L) 0 else 1) ushr 31) and 1
                        if (lastByte != 0) {
                            state = 196573321
                        }
                        if (lastByte == 0) {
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
                        keyBytes = key
                        bytes = input
                        offset = 0
                        continue
                    }
                    1888416065 -> {
                        remaining = bytes.size % 4
                        val remainingLong = remaining.toLong()
                        val noTail =
                            ((if (remainingLong < 1L) -1 else if (remainingLong == 1L) 0 else 1) ushr 31) and 1
                        if (noTail != 0) {
                            state = 196573321
                        }
                        if (noTail == 0) {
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
    }

}
