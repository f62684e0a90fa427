/*
 * Shows the episodes of one product in a list and returns the viewer's choice to the activity that
 * started it. The current episode id and product id come from intent extras in initData. Each
 * onResume calls loadEpisode, which asks AccountApi2 for the product detail. The success callback
 * then builds an EpisodeListAdapter with this activity as its EpisodeActionListener and scrolls to
 * the current episode. The listener callbacks put the chosen episode id, plus a position where one
 * applies, into a result intent and finish. Every extra key and log text is built at run time:
 * decryptSub04 changes a byte array in place, and only then is it read as UTF-8.
 */
package com.misazo.activity.mobile.ui.activity.player

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import unnamed.AccountApi2
import unnamed.BaseTvActivity
import unnamed.CountMix
import unnamed.DateFormatHelper
import unnamed.DimenRes
import unnamed.DisplayMode
import unnamed.EpisodeActionListener
import unnamed.EpisodeListAdapter
import unnamed.FocusEffects
import unnamed.Format2
import unnamed.IdRes
import unnamed.IndexMix
import unnamed.ItemOffsetDecoration
import unnamed.LayoutIds
import unnamed.LengthMix
import unnamed.Logger
import unnamed.OffsetMix
import unnamed.PairMix
import unnamed.Product
import unnamed.ResultMix
import unnamed.StringResourceIds
import unnamed.TailMix
import unnamed.VideoEpisode
import unnamed.WordMix
import java.nio.charset.StandardCharsets

/**
 * Implements EpisodeActionListener so the adapter it creates can report taps back to it. Every
 * exit path ends in finish(). Only the back button and the same-episode case leave
 * RESULT_CANCELED, the first explicitly and the second through the platform default. The other
 * finishing paths set RESULT_OK with an intent.
 */
class MBPlayerEpisodeSelectActivity : BaseTvActivity(), EpisodeActionListener {
    companion object {
        val TAG = "MBPlayerEpisodeSelectActivity"

        @JvmField
        val kFasttrackCannotBuyEpisodeId: String = run {
            // The array is handed to decryptSub04 and changed there, so the String must be built
            // after that call returns. Reordering these two lines would decode the bytes before
            // they are decrypted.
            val bs = byteArrayOf()
            decryptSub04(bs, byteArrayOf())
            String(bs, StandardCharsets.UTF_8).intern()
        }

        @JvmField
        val kFasttrackBuyEpisodeId: String = run {
            val bs = byteArrayOf()
            decryptSub04(bs, byteArrayOf())
            String(bs, StandardCharsets.UTF_8).intern()
        }

        @JvmField
        val kPlaybackPosition: String = run {
            val bs = byteArrayOf()
            decryptSub04(bs, byteArrayOf())
            String(bs, StandardCharsets.UTF_8).intern()
        }

        @JvmField
        val kSelectedEpisodeID: String = run {
            val bs = byteArrayOf()
            decryptSub04(bs, byteArrayOf())
            String(bs, StandardCharsets.UTF_8).intern()
        }

        @JvmField
        val kProductID: String = run {
            val bs = byteArrayOf()
            decryptSub04(bs, byteArrayOf())
            String(bs, StandardCharsets.UTF_8).intern()
        }

        @JvmField
        val kCurrentEpisodeID: String = run {
            val bs = byteArrayOf()
            decryptSub04(bs, byteArrayOf())
            String(bs, StandardCharsets.UTF_8).intern()
        }

        /**
         * Lives in the companion, so one value is shared by every instance of this activity. It is
         * read on each successful load and passed to the adapter, and it stays null until some
         * caller assigns it.
         */
        var fastTrackStartEpisode: Int? = null

        // bs1 = decryption key, bs = encrypted text, decrypted in place
        private fun decryptAdd03(bs: ByteArray, bs1: ByteArray) {
            val bs2 = bs
            var bs3: ByteArray? = null
            var i = 0
            var i1 = 0
            var i2 = 0
            var i3 = 1516727821
            var bs4: ByteArray? = null
            while (true) {
                val i4 = (i3 and 0x1000000) * (i3 or 0x1000000) + (i3 and 0xfeffffff.toInt()) * (i3.inv() and 0x1000000)
                val i5 = i3 ushr 8
                val a1 = IndexMix.mix(0x26cc2060 and i4.inv() and i5, i5, i4, (i4 or 0x26cc2060) and i5)
                val i6 = (a1 xor 0x264c5215) + (a1 and 0x264c5215) * 2
                i3 = -365117735
                var i7 = 1
                when ((i6.inv() + (i6 or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        val length = bs3!!.size
                        val i8 = 0 - i
                        val i9 = (length xor i8) + (length and i8) * 2
                        val b1 = bs4!![i9].toInt()
                        val length1 = bs3.size
                        val i10 = 0 - i8
                        val i11 = i10 or length1
                        val b2 = bs4[PairMix.mix(i10, 2, i11, length1 xor i10 xor i11)].toInt()
                        bs4[i9] = ((2 * (b2 or b1).toByte()).toByte() - (b2 xor b1).toByte()).toByte()
                        i3 = -746753280
                        continue
                    }
                    -1725904394 -> {
                        i2 = bs3!!.size % 4
                        val l = i2.toLong()
                        if (((if (l < 1L) -1 else if (l == 1L) 0 else 1) ushr 31 and 1) != 0) {
                            i3 = -458924450
                            continue
                        }
                    }
                    -1399959314 -> {
                        val a2 = IndexMix.mix(0xb82b9fa4.toInt() and i1, i1, 3, 0xb82b9fa7.toInt() and i1)
                        val b1 = bs4!![a2].toInt()
                        val i8 = (b1 and 0x1000000) * (b1 or 0x1000000) + (b1 and 0xfeffffff.toInt()) * (b1.inv() and 0x1000000)
                        val i9 = i1 - 1
                        val i10 = i9 - (i1 or 0xfffffffd.toInt())
                        val b2 = bs4[i10].toInt()
                        val i11 = (b2 and 0xff) * ((b2 and 0xff).inv() and 0x10000)
                        val b3 = WordMix.mix(i11, i8, 1, (-1 - i11) or (-1 - i8))
                        val i12 = i9 - (i1 or 0xfffffffe.toInt())
                        val b4 = bs4[i12].toInt()
                        val i13 = (b4 and 0xff) * ((b4 and 0xff).inv() and 0x100)
                        val i14 = i13 - 1 - (b3.inv() or i13)
                        val i15 = bs4[i1].toInt() and 0xff
                        val b5 = WordMix.mix(i14, i15, 1, (-1 - i14) or (-1 - i15))
                        val b6 = bs3!![a2].toInt()
                        val i16 = (b6 and 0x1000000) * (b6 or 0x1000000) + (b6 and 0xfeffffff.toInt()) * (b6.inv() and 0x1000000)
                        val b7 = bs3[i10].toInt()
                        val i17 = (((b7 and 0xff) * ((b7 and 0xff).inv() and 0x10000)) and i16.inv()) + i16
                        val b8 = bs3[i12].toInt()
                        val i18 = (b8 and 0xff) * ((b8 and 0xff).inv() and 0x100)
                        val i19 = ((i18.inv() or 0x3652d953 or i17) - ((i18 and 0x3652d953) or i17)).inv()
                        val i20 = bs3[i1].toInt() and 0xff
                        val i21 = ((i19.inv() or 0x557285b4 or i20) - ((i19 and 0x557285b4) or i20)).inv()
                        val d1 = b5.toDouble()
                        val i22 = b5 shl ((if (d1 < Double.NaN) -1 else if (d1 == Double.NaN) 0 else 1) ushr 31)
                        val i23 = -1254002618 - ((i22 and 2) or (-1672003491 - i22))
                        val i24 = i23 + i21 - (i23 and i21) * 2
                        bs3[i1] = i24.toByte()
                        bs3[i12] = (i24 ushr 8).toByte()
                        bs3[i10] = (i24 ushr 16).toByte()
                        bs3[a2] = (i24 ushr 24).toByte()
                        i1 = (i1 xor 4) + (i1 and 4) * 2
                        val length = bs3.size
                        val i25 = 0 - bs3.size % 4
                        val l = i1.toLong()
                        val l1 = OffsetMix.mix(0, (length and 2) or LengthMix.mix(i25, -4, 1, length), i25 * 3, 1).toLong()
                        val i26 = (if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31 and 1
                        i3 = if (i26 != 0) -1605440657 else -365117735
                        if (i26 != 0) {
                            continue
                        }
                        i3 = -169475207
                        continue
                    }
                    -1135475043 -> return
                    180635757 -> {
                        val length = bs.size
                        val i8 = 0 - bs.size % 4
                        if ((length xor i8.inv()) + (length or i8) * 2 + 1 <= 0) {
                            i7 = 0
                        }
                        i3 = if (i7 != 0) -1605440657 else -365117735
                        if (i7 == 0) {
                            i3 = -169475207
                        }
                        bs4 = bs1
                        bs3 = bs2
                        i1 = 0
                        continue
                    }
                    511524454 -> {
                        val length = bs3!!.size
                        val i8 = 0 - i
                        val i9 = 0 - i8
                        val length1 = bs3.size
                        val b1 = bs3[(length1 or i8) * 2 - (length1 xor i8)].toInt()
                        val length2 = bs3.size
                        val b2 = bs4!![(i8 xor length2) + (length2 and i8) * 2].toInt()
                        bs3[(length xor i9) - (length.inv() and i9) * 2] =
                            ((b2 - b1).toByte() + ((b2.inv() and b1).toByte() * 2).toByte()).toByte()
                        i2 = CountMix.mix(i, 3, i.inv() * 2, 1)
                        val l = i.toLong()
                        if (((if (l < 2L) -1 else if (l == 2L) 0 else 1) ushr 31 and 1) != 0) {
                            i3 = -458924450
                            continue
                        }
                    }
                    961838909 -> {
                        val length = bs3!!.size
                        val i8 = 0 - i2
                        val d1 = bs4!![(length or i8) - (0x9dab291 and i8.inv() and length) + ((i8 or 0x9dab291) and length)]
                            .toInt().toDouble()
                        if ((if (d1 < Double.NaN) -1 else if (d1 == Double.NaN) 0 else 1) <= -1) {
                            i7 = 0
                        }
                        if (i7 == 0) {
                            i3 = 1093626513
                        }
                        if (i7 != 0) {
                            i3 = -746753280
                        }
                        i = i2
                        continue
                    }
                    else -> {}
                }
                i3 = -365117735
            }
        }

        // bs1 = decryption key, bs = encrypted text, decrypted in place
        private fun decryptSub04(bs: ByteArray, bs1: ByteArray) {
            val bs2 = bs
            // bs3 and bs4 are the working text and key arrays, and both stay null until the setup
            // branch binds them. i1 is the byte offset of the current word, while i and i2 count
            // the trailing bytes.
            var bs3: ByteArray? = null
            var i = 0
            var i1 = 0
            var i2 = 0
            var i3 = 1180709023
            var bs4: ByteArray? = null
            while (true) {
                // The dispatch value depends only on i3, so the value assigned in a branch fully
                // decides which branch runs on the next pass.
                val i4 = (i3 and 0x1000000) * (i3 or 0x1000000) + (i3 and 0xfeffffff.toInt()) * (i3.inv() and 0x1000000)
                val i5 = i3 ushr 8
                var i6 = 1
                val b1 = WordMix.mix(i5, i4, 1, (-1 - i5) or (-1 - i4))
                val i7 = (b1 xor 0xf3f8baed.toInt()) + (b1 and 0xf3f8baed.toInt()) * 2
                // This is the default next step. A branch that leaves the when without continue or
                // return falls to the assignment after the when.
                i3 = 986083301
                when (i7 - 814310662 - (i7 and 0xcf769afa.toInt()) * 2) {
                    -2000520841 -> {
                        val length = bs3!!.size
                        val i8 = 0 - (0 - i)
                        // (length and not i8) times 2 minus (length xor i8) equals length minus i.
                        // For example, a length of 7 with i = 3 gives 4, which is the first
                        // trailing byte.
                        val d1 = bs4!![(length and i8.inv()) * 2 - (length xor i8)].toInt().toDouble()
                        if ((if (d1 < Double.NaN) -1 else if (d1 == Double.NaN) 0 else 1) <= -1) {
                            i6 = 0
                        }
                        i3 = if (i6 != 0) 1565752577 else 1621215041
                        if (i6 == 0) {
                            i3 = -1164716566
                        }
                        // Copies the remaining trailing-byte count into i2, which the tail step
                        // below reads and counts down.
                        i2 = i
                        continue
                    }
                    -870579640 -> {
                        // When i1 is a multiple of four, i1 or 0xfffffffc is -4, so i8 = i1 + 3.
                        // For example, i1 = 8 gives 11, the top byte of the word.
                        val i8 = i1 - 1 - (i1 or 0xfffffffc.toInt())
                        val b2 = bs4!![i8].toInt()
                        val i9 = (b2 and 0x1000000) * (b2 or 0x1000000) + (b2 and 0xfeffffff.toInt()) * (b2.inv() and 0x1000000)
                        // When i1 is a multiple of four, not i1 has its two low bits set, so the
                        // OR gives -1 and i10 = i1 + 2. For example, i1 = 8 gives 10.
                        val i10 = i1 + 3 + ((-1 - i1) or 0xfffffffd.toInt())
                        val b3 = bs4[i10].toInt()
                        val i11 = (b3 and 0xff) * ((b3 and 0xff).inv() and 0x10000)
                        val i12 = ((i9 or (i11.inv() or 0xb46b5cf6.toInt())) - ((i11 and 0xb46b5cf6.toInt()) or i9)).inv()
                        val a1 = IndexMix.mix(0xf821c5cc.toInt() and i1, i1, 1, 0xf821c5cd.toInt() and i1)
                        val b4 = bs4[a1].toInt()
                        val i13 = (b4 and 0xff) * ((b4 and 0xff).inv() and 0x100)
                        // The byte at i1 is the low byte of the key word.
                        val i14 = bs4[i1].toInt() and 0xff
                        // The sum a + b - (a and b) equals a or b, and (x and not y) + y equals x
                        // or y. Together they assemble the key word from its shifted bytes.
                        val i15 = ((i13 + i12 - (i13 and i12)) and i14.inv()) + i14
                        val b5 = bs3!![i8].toInt()
                        val i16 = (b5 and 0x1000000) * (b5 or 0x1000000) + (b5 and 0xfeffffff.toInt()) * (b5.inv() and 0x1000000)
                        val b6 = bs3[i10].toInt()
                        val i17 = (b6 and 0xff) * ((b6 and 0xff).inv() and 0x10000)
                        val i18 = ((i16 or (i17.inv() or 0xaf2f3113.toInt())) - ((i17 and 0xaf2f3113.toInt()) or i16)).inv()
                        val b7 = bs3[a1].toInt()
                        val i19 = (b7 and 0xff) * ((b7 and 0xff).inv() and 0x100)
                        val b8 = WordMix.mix(i19, i18, 1, (-1 - i19) or (-1 - i18))
                        // b8 - 1 - (not low or b8) equals b8 or low. This adds the low byte and
                        // completes the text word in the same byte order as the key word.
                        val i20 = b8 - 1 - ((bs3[i1].toInt() and 0xff).inv() or b8)
                        val d1 = i15.toDouble()
                        val i21 = i15 shl ((if (d1 < Double.NaN) -1 else if (d1 == Double.NaN) 0 else 1) ushr 31)
                        val i22 = (i21 xor 0xe715d017.toInt()) + (i21 and 0xe715d017.toInt()) * 2
                        // a + b - 2(a and b) equals a xor b, so the text word is XORed with the
                        // value derived from the key word.
                        val i23 = i22 + i20 - (i22 and i20) * 2
                        // The result goes back with the low byte at i1 and the top byte at i8 (i1
                        // + 3), the same byte order used when reading. This keeps each word in
                        // place.
                        bs3[i1] = i23.toByte()
                        bs3[a1] = (i23 ushr 8).toByte()
                        bs3[i10] = (i23 ushr 16).toByte()
                        bs3[i8] = (i23 ushr 24).toByte()
                        // (a xor 4) + 2(a and 4) equals a + 4, so the word offset steps 0, 4, 8
                        // and so on.
                        i1 = (i1 xor 4) + (i1 and 4) * 2
                        val length = bs3.size
                        val a2 = TailMix.mix(bs3.size, 4, 0, 0)
                        val l = i1.toLong()
                        // (a and not b) times 2 minus (a xor b) equals a - b. The bound is
                        // therefore the length minus the TailMix result, and the word loop repeats
                        // while i1 is below it.
                        val l1 = ((length and a2.inv()) * 2 - (length xor a2)).toLong()
                        if (((if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31 and 1) != 0) {
                            i3 = 1910359311
                            continue
                        }
                    }
                    -97532338 -> {
                        // This is the number of bytes left over after the full words. For example,
                        // a length of 7 leaves 3.
                        i = bs3!!.size % 4
                        val l = i.toLong()
                        // Shifting the comparison right 31 places and masking with 1 gives 1 only
                        // when the comparison is -1, which means i < 1 and there are no trailing
                        // bytes to process.
                        val i8 = (if (l < 1L) -1 else if (l == 1L) 0 else 1) ushr 31 and 1
                        if (i8 == 0) {
                            i3 = 1621215041
                        }
                        if (i8 != 0) {
                            continue
                        }
                        i3 = -1138188205
                        continue
                    }
                    298177592 -> {
                        val length = bs3!!.size
                        val i8 = 0 - i2
                        val b2 = OffsetMix.mix(0, (length and 2) or LengthMix.mix(i8, -4, 1, length), i8 * 3, 1)
                        val b3 = bs4!![b2].toInt()
                        val length1 = bs3.size
                        val i9 = 0 - i8
                        val i10 = i9 or length1
                        val b4 = bs4[PairMix.mix(i9, 2, i10, length1 xor i9 xor i10)].toInt()
                        // (a xor b) + 2(a and b) equals a + b. The key byte at b2 therefore
                        // becomes the sum of both key bytes, wrapped to a byte. This is the write
                        // that changes the caller's bs1.
                        bs4[b2] = ((b4 xor b3).toByte() + (2 * (b4 and b3).toByte()).toByte()).toByte()
                        i3 = 1565752577
                        continue
                    }
                    373627814 -> return
                    975213712 -> {
                        val length = bs3!!.size
                        val i8 = 0 - i2
                        val length1 = bs3.size
                        val i9 = i8.inv()
                        // The index reduces to length minus i2 for any mask constant, because that
                        // constant's bits cancel out. For example, length 7 with i2 = 3 gives 4.
                        val b2 = bs3[(length1 or i8) - (0xd8e528c6.toInt() and i9 and length1) + ((i8 or 0xd8e528c6.toInt()) and length1)].toInt()
                        val length2 = bs3.size
                        // (len xor not i8) + 2(len or i8) + 1 equals len + i8, so the key byte is
                        // taken from the same offset as the text byte.
                        val b3 = bs4!![(length2 xor i9) + (length2 or i8) * 2 + 1].toInt()
                        bs3[(length or i8) * 2 - (length xor i8)] =
                            ((b3 - b2).toByte() + ((b3.inv() and b2).toByte() * 2).toByte()).toByte()
                        // not i2 + 2 times i2 equals i2 - 1. For example, 3 becomes 2, so the next
                        // pass handles the following trailing byte.
                        i = i2.inv() + i2 * 2
                        val l = i2.toLong()
                        // i10 is 1 only when i2 < 2, meaning the byte just written was the last
                        // trailing byte.
                        val i10 = (if (l < 2L) -1 else if (l == 2L) 0 else 1) ushr 31 and 1
                        if (i10 == 0) {
                            i3 = 1621215041
                        }
                        if (i10 != 0) {
                            continue
                        }
                        i3 = -1138188205
                        continue
                    }
                    1548321255 -> {
                        val length = bs.size
                        val i8 = 0 - (0 - bs.size % 4)
                        // (len and not i8) - (not len and i8) equals len - i8, the number of bytes
                        // in full words. A length of 7 gives 4, so the word loop runs, while a
                        // length of 3 gives 0 and goes straight to the trailing bytes.
                        if ((length and i8.inv()) - (length.inv() and i8) <= 0) {
                            i6 = 0
                        }
                        if (i6 != 0) {
                            i3 = 1910359311
                        } else {
                            i3 = 1621215041
                        }
                        // The arrays must be bound before any other branch runs, because those
                        // branches dereference bs3 and bs4 with !! and would throw on null.
                        bs4 = bs1
                        bs3 = bs2
                        i1 = 0
                        continue
                    }
                    else -> {}
                }
                i3 = 1621215041
            }
        }
    }

    /**
     * Assigned in initView, which runs in onCreate before onResume triggers any load that touches
     * these views.
     */
    private lateinit var mProgressView: LinearLayout
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mBackButton: ImageButton

    /**
     * Reads both ids with a default of 0 when an extra is missing. It must run before onResume,
     * because loadEpisode sends mProductID with the request.
     */
    private fun initData() {
        val bs = byteArrayOf()
        decryptSub04(bs, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        mCurrentEpisodeID = intent.getIntExtra(String(bs, charset).intern(), 0)
        val bs1 = byteArrayOf()
        decryptSub04(bs1, byteArrayOf())
        mProductID = intent.getIntExtra(String(bs1, charset).intern(), 0)
    }

    private fun initView() {
        mBackButton = findViewById(IdRes.mb_player_episode_select_back_button)
        // Sets RESULT_CANCELED explicitly, so the caller sees a cancel even if an earlier result
        // was set.
        mBackButton.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        mRecyclerView = findViewById(IdRes.mb_player_episode_select_recycler_view)
        mRecyclerView.layoutManager = LinearLayoutManager(LinearLayoutManager.HORIZONTAL)
        // Adds spacing between list items sized from the small margin dimension.
        mRecyclerView.addItemDecoration(ItemOffsetDecoration(this, DimenRes.margin_padding_size_small))

        mProgressView = findViewById(IdRes.progressView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before initView, because every findViewById there looks up
        // views in this layout.
        setContentView(LayoutIds.activity_mb_player_episode_select)
        initData()
        initView()
    }

    /**
     * The episode list is requested again on every resume, not just once. Returning to this screen
     * therefore refreshes the list and the scroll target.
     */
    override fun onResume() {
        super.onResume()
        FocusEffects.setFullScreenForActivity(this)
        loadEpisode()
    }

    override fun onEpisodeSelect(episodeElement: VideoEpisode) {
        val bs1 = byteArrayOf()
        decryptSub04(bs1, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        Logger.log(String(bs1, charset).intern() + episodeElement)
        // Picking the episode that is already playing finishes without a result, so the caller
        // gets the default RESULT_CANCELED. An episode with a null id never matches here.
        if (episodeElement.id != null && episodeElement.id == mCurrentEpisodeID) {
            finish()
            return
        }

        val expiration = episodeElement.availability
        // An episode whose availability status is false is not returned. Instead a toast joins the
        // coming-soon text with its formatted start date, and the activity stays open.
        if (expiration != null && expiration.status == false) {
            val title = getString(StringResourceIds.coming)
            val bs2 = byteArrayOf()
            decryptSub04(bs2, byteArrayOf())
            Logger.log(String(bs2, charset).intern())
            val bs3 = byteArrayOf(-89)
            decryptSub04(bs3, byteArrayOf())
            val toast_message = Format2.join(title, String(bs3, charset).intern(), DateFormatHelper.formatExpireDate(episodeElement.availability?.start ?: ""))

            runOnUiThread {
                Toast.makeText(this, toast_message, Toast.LENGTH_SHORT).show()
            }
            return
        } else {
            val bs2 = byteArrayOf()
            decryptSub04(bs2, byteArrayOf())
            val bs3 = byteArrayOf()
            decryptSub04(bs3, byteArrayOf())
            Logger.log(String(bs2, charset).intern() + episodeElement + String(bs3, charset).intern())
            val resultIntent = Intent().apply {
                val bs4 = byteArrayOf()
                decryptSub04(bs4, byteArrayOf())
                putExtra(String(bs4, charset).intern(), episodeElement.id)
                // Sends the second element of the progress pair, or 0 when progress is null, so
                // the extra is always present on this path.
                if (episodeElement.progress != null) {
                    val bs5 = byteArrayOf()
                    decryptSub04(bs5, byteArrayOf())
                    putExtra(String(bs5, charset).intern(), episodeElement.progress.second)
                } else {
                    val bs5 = byteArrayOf()
                    decryptSub04(bs5, byteArrayOf())
                    putExtra(String(bs5, charset).intern(), 0)
                }
            }
            // Setting the result before finish() is what lets the caller read the chosen episode.
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }

    override fun onSelectDownload(episodeElement: VideoEpisode) {
        val bs1 = byteArrayOf()
        decryptSub04(bs1, byteArrayOf())
        Logger.log(String(bs1, StandardCharsets.UTF_8).intern())
    }

    /**
     * Returns RESULT_OK carrying only the episode id under its own key, with no position extra.
     */
    override fun buyEpisode(episodeElement: VideoEpisode) {
        val bs1 = byteArrayOf()
        decryptSub04(bs1, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        Logger.log(String(bs1, charset).intern() + episodeElement.id)
        val resultIntent = Intent()
        val bs2 = byteArrayOf()
        decryptSub04(bs2, byteArrayOf())
        resultIntent.putExtra(String(bs2, charset).intern(), episodeElement.id)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun upgradePackage(isLogin: Boolean) {}

    /**
     * Follows the same path as buyEpisode, but puts the id under a separately decrypted key.
     */
    override fun showFastTrackNotAvailableForEpisode(episodeElement: VideoEpisode) {
        val bs1 = byteArrayOf()
        decryptSub04(bs1, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        Logger.log(String(bs1, charset).intern() + episodeElement.id)
        val resultIntent = Intent()
        val bs2 = byteArrayOf()
        decryptSub04(bs2, byteArrayOf())
        resultIntent.putExtra(String(bs2, charset).intern(), episodeElement.id)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun showEpisodeNotAvailableYet(episodeElement: VideoEpisode) {

    }


    /**
     * Defaults to 0 when the intent has no such extra.
     */
    private var mCurrentEpisodeID: Int = 0
    /**
     * Set only when a matching episode is found. It is never reset, so a reload that lacks the
     * current id keeps the earlier index, or 0 on first load.
     */
    private var mCurrentEpisodeIndex: Int = 0
    private var mProductID: Int = 0

    private fun loadEpisode() {
        val bs = byteArrayOf()
        decryptSub04(bs, byteArrayOf())
        Logger.log(String(bs, StandardCharsets.UTF_8).intern())
        // The progress view is shown here, and each of the two callbacks hides it again.
        showLoading()
        AccountApi2.getProductDetail(this, mProductID, ::onLoadEpisodeSuccess, ::onLoadEpisodeFailed)
    }

    private fun onLoadEpisodeSuccess(product: Product?, related: List<Product>?) {
        // The response can arrive after the activity has closed. Returning early keeps the
        // callback from touching views or setting an adapter on a finished screen.
        if (isDestroyed || isFinishing) return
        val bs = byteArrayOf()
        decryptSub04(bs, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        Logger.log(String(bs, charset).intern())
        hideLoading()
        // A null product or episode list only hides the loading view: no adapter is set and no
        // message is shown.
        product?.episodes?.let { episodes ->
            var index = 0
            // Finds the position of the current episode, skipping null ids. For example, ids 11,
            // 12, 13 with a current id of 12 stop at index 1.
            for (element in episodes) {
                if (element.id != null && element.id == mCurrentEpisodeID) {
                    mCurrentEpisodeIndex = index
                    break
                }
                index++
            }

            // Passes this activity as the listener, and passes the shared fastTrackStartEpisode,
            // which may be null.
            mRecyclerView.adapter =
                EpisodeListAdapter(episodes, this, DisplayMode.Horizontal, mCurrentEpisodeID, fastTrackStartEpisode)

            val smoothScroller = object : LinearSmoothScroller(this) {
                // bs1 = decryption key, bs = encrypted text, decrypted in place
                private fun decryptAdd05(bs: ByteArray, bs1: ByteArray) {
                    val bs2 = bs
                    var bs3: ByteArray? = null
                    var i = 0
                    var i1 = 0
                    var i2 = 0
                    var i3 = -1003175592
                    var bs4: ByteArray? = null
                    while (true) {
                        val i4 = (i3 and 0x1000000) * (i3 or 0x1000000) + (i3 and 0xfeffffff.toInt()) * (i3.inv() and 0x1000000)
                        val i5 = i3 ushr 8
                        val i6 = ((i5.inv() or 0xbeb383ec.toInt() or i4) - ((i5 and 0xbeb383ec.toInt()) or i4)).inv()
                        val i7 = -1171264002 - ((i6 and 2) or (-130029571 - i6))
                        i3 = -1216566512
                        when (0xbdd888e4.toInt() xor (i7.inv() + (i7 or 1) * 2)) {
                            -1922532006 -> {
                                val length = bs3!!.size
                                val i8 = 0 - i
                                val d1 = bs4!![OffsetMix.mix(0, (length and 2) or LengthMix.mix(i8, -4, 1, length), i8 * 3, 1)]
                                    .toInt().toDouble()
                                if ((if ((if (d1 < Double.NaN) -1 else if (d1 == Double.NaN) 0 else 1) <= -1) 0 else 1) != 0) {
                                    i3 = 935800592
                                } else {
                                    i3 = -1671996003
                                }
                                i1 = i
                                continue
                            }
                            -1486048729 -> {
                                val length = bs.size
                                val i8 = 0 - (0 - bs.size % 4)
                                val i9: Int
                                if ((length and i8.inv()) - (length.inv() and i8) <= 0) {
                                    i9 = 0
                                } else {
                                    i9 = 1
                                }
                                i3 = if (i9 != 0) -1515449616 else 935800592
                                if (i9 == 0) {
                                    i3 = -10521562
                                }
                                bs4 = bs1
                                bs3 = bs2
                                i2 = 0
                                continue
                            }
                            -497756741 -> {
                                val length = bs3!!.size
                                val i8 = 0 - i1
                                val i9 = (length or i8) * 2 - (length xor i8)
                                val b1 = bs4!![i9].toInt()
                                val length1 = bs3.size
                                val b2 = bs4[(i8 or length1) - (0x45569591 and i8.inv() and length1) + ((i8 or 0x45569591) and length1)].toInt()
                                bs4[i9] = (((b2 xor b1.inv()).toByte() + (2 * (b2 or b1).toByte()).toByte()).toByte() + 1).toByte()
                            }
                            256719606 -> {
                                val i8 = i2 - 1 - (i2 or 0xfffffffc.toInt())
                                val b1 = bs4!![i8].toInt()
                                val i9 = (b1 and 0x1000000) * (b1 or 0x1000000) + (b1 and 0xfeffffff.toInt()) * (b1.inv() and 0x1000000)
                                val i10 = i2 + 2 - (i2 and 2)
                                val b2 = bs4[i10].toInt()
                                val i11 = (b2 and 0xff) * ((b2 and 0xff).inv() and 0x10000)
                                val b3 = WordMix.mix(i11, i9, 1, (-1 - i11) or (-1 - i9))
                                val i12 = i2 + 2 + ((-1 - i2) or 0xfffffffe.toInt())
                                val b4 = bs4[i12].toInt()
                                val i13 = (b4 and 0xff) * ((b4 and 0xff).inv() and 0x100)
                                val i14 = i13 - 1 - (b3.inv() or i13)
                                val i15 = bs4[i2].toInt() and 0xff
                                val i16 = ((i15 or (i14.inv() or 0xd2faa664.toInt())) - ((i14 and 0xd2faa664.toInt()) or i15)).inv()
                                val b5 = bs3!![i8].toInt()
                                val b6 = bs3[i10].toInt()
                                val i17 = (b6 and 0xff) * ((b6 and 0xff).inv() and 0x10000)
                                val b7 = bs3[i12].toInt()
                                val i18 = (b7 and 0xff) * ((b7 and 0xff).inv() and 0x100)
                                val i19 = bs3[i2].toInt() and 0xff
                                val i20 = (b5 and 0x1000000) * (b5 or 0x1000000) + (b5 and 0xfeffffff.toInt()) * (b5.inv() and 0x1000000)
                                val d1 = i16.toDouble()
                                val i21 = i16 shl ((if (d1 < Double.NaN) -1 else if (d1 == Double.NaN) 0 else 1) ushr 31)
                                val i22 = -659933419 - ((1983400305 - i20) or (i20 and 2))
                                val i23 = (i22 xor i17.inv()) + (i22 or i17) * 2 + 1
                                val i24 = (i23 xor i19) + (i23 and i19) * 2
                                val i25 = (i24 or i18) - (0x8249843b.toInt() and i18.inv() and i24) + ((i18 or 0x8249843b.toInt()) and i24)
                                val a1 = ResultMix.mix(i21 or i25, 2, i21, i25)
                                bs3[i2] = a1.toByte()
                                bs3[i12] = (a1 ushr 8).toByte()
                                bs3[i10] = (a1 ushr 16).toByte()
                                bs3[i8] = (a1 ushr 24).toByte()
                                i2 = (i2 xor 4) + (i2 and 4) * 2
                                val length = bs3.size
                                val i26 = 0 - bs3.size % 4
                                val l = i2.toLong()
                                val l1 = ((length or i26) * 2 - (length xor i26)).toLong()
                                val i27 = (if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31 and 1
                                i3 = if (i27 != 0) -1515449616 else 935800592
                                if (i27 != 0) {
                                    continue
                                }
                                i3 = -10521562
                                continue
                            }
                            1429728656 -> {
                                i = bs3!!.size % 4
                                val l = i.toLong()
                                val i8 = (if (l < 1L) -1 else if (l == 1L) 0 else 1) ushr 31 and 1
                                if (i8 == 0) {
                                    i3 = 935800592
                                }
                                if (i8 != 0) {
                                    continue
                                }
                                i3 = -1058029970
                                continue
                            }
                            1870596681 -> return
                            1879000533 -> {
                                val length = bs3!!.size
                                val i8 = 0 - i1
                                val i9 = 0 - i8
                                val i10 = i9 or length
                                val length1 = bs3.size
                                val b1 = bs3[(i9 xor length1) - (length1.inv() and i9) * 2].toInt()
                                val length2 = bs3.size
                                val b2 = bs4!![(i8 or length2) * 2 - (length2 xor i8)].toInt()
                                bs3[i10 - i9 * 2 + (length xor i9 xor i10)] =
                                    ((b2.inv().toByte() + (2 * (b2 or 1).toByte()).toByte()) xor b1 xor 1).toByte()
                                i = i1.inv() + i1 * 2
                                val l = i1.toLong()
                                val i11 = (if (l < 2L) -1 else if (l == 2L) 0 else 1) ushr 31 and 1
                                if (i11 == 0) {
                                    i3 = 935800592
                                }
                                if (i11 != 0) {
                                    continue
                                }
                                i3 = -1058029970
                                continue
                            }
                            else -> {}
                        }
                        i3 = 935800592
                    }
                }

                // SNAP_TO_START lines the target item up with the leading edge of the list once
                // the scroll ends.
                override fun getVerticalSnapPreference(): Int {
                    return LinearSmoothScroller.SNAP_TO_START
                }

                override fun getHorizontalSnapPreference(): Int {
                    return LinearSmoothScroller.SNAP_TO_START
                }
            }
            // The target is the index found above. It must be set before the scroll starts, and a
            // null layout manager skips the scroll silently.
            smoothScroller.targetPosition = mCurrentEpisodeIndex
            mRecyclerView.layoutManager?.startSmoothScroll(smoothScroller)
        }
    }

    /**
     * Uses the same closed-activity guard as the success path. The error text is not shown; the
     * toast uses a fixed string resource.
     */
    private fun onLoadEpisodeFailed(error: String) {
        if (isDestroyed || isFinishing) return
        val bs = byteArrayOf()
        decryptSub04(bs, byteArrayOf())
        Logger.log(String(bs, StandardCharsets.UTF_8).intern())
        hideLoading()
        Toast.makeText(this, StringResourceIds.product_detail_load_failed, Toast.LENGTH_SHORT).show()
    }

    private fun showLoading() {
        mProgressView.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        // GONE rather than INVISIBLE, so the progress view gives up its layout space.
        mProgressView.visibility = View.GONE
    }

}
