/*
 * Shows a list of genres for one product type and hands the chosen genre back to the calling
 * screen as an activity result. onCreate binds the views, reads the product type from the launch
 * intent and registers the back handler. Every onResume then asks AccountApi2 for the genre list,
 * and a successful reply fills the RecyclerView through a GenreAdapter that calls back into
 * onGenreSelect. onCreate must run before any load, because mProductType is read by the request
 * and the lateinit mRecyclerView is written by the success callback.
 */
package com.misazo.activity.mobile.ui.activity.product

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.nio.charset.StandardCharsets
import unnamed.AccountApi2
import unnamed.AnimRes
import unnamed.BackPressCallbacks
import unnamed.ErrorFactory2
import unnamed.GenreAdapter
import unnamed.GenreDelegate
import unnamed.IdRes
import unnamed.ItemListWrapper
import unnamed.LayoutIds
import unnamed.Logger
import unnamed.OfflineDownloadActivity
import unnamed.StringResourceIds
import unnamed.SystemUtils

/**
 * Passes itself to GenreAdapter as the GenreDelegate, so a tap on a row comes back here through
 * onGenreSelect.
 */
class MBGenreSelectActivity : OfflineDownloadActivity(), GenreDelegate {

    companion object {
        val TAG: String = "MBGenreSelectActivity"

        @JvmField
        val GENRE_ID_ARG: String = decodeString(byteArrayOf(), byteArrayOf())
        @JvmField
        val GENRE_NAME_ARG: String = decodeString(byteArrayOf(), byteArrayOf())
        @JvmField
        val GENRE_PAGE_ARG: String = decodeString(byteArrayOf(), byteArrayOf())
        @JvmField
        val kOriginName: String = decodeString(byteArrayOf(), byteArrayOf())
        @JvmField
        val kProductType: String = decodeString(byteArrayOf(), byteArrayOf())
        @JvmField
        val kTitleType: String = decodeString(byteArrayOf(), byteArrayOf())
        @JvmField
        val CATEGORY_NAME_ARG: String = decodeString(byteArrayOf(), byteArrayOf())
        @JvmField
        val kGenre: String = decodeString(byteArrayOf(), byteArrayOf())

        val code: Int = 4555

        /**
         * The data array is changed in place before the String is built. intern() returns the
         * shared instance, so equal keys decoded in different places are the same object.
         */
        private fun decodeString(data: ByteArray, key: ByteArray): String {
            xorDecrypt(data, key)
            return String(data, StandardCharsets.UTF_8).intern()
        }

        // Flattened state machine that XORs [data] in place with [key].
        private fun xorDecrypt(data: ByteArray, key: ByteArray) {
            var keyBytes: ByteArray? = null
            var index = 0
            var nextIndex = 0
            var state = -1850458006
            var target: ByteArray? = null
            while (true) {
                val high = state ushr 8
                var flag = 1
                val product = (0x1000000 and state) * (state or 0x1000000) +
                    (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)
                val mixed = high - 1 - (product.inv() or high)
                val scrambled = -1700147435 - ((mixed and 2) or (2028104049 - mixed))
                // Set as the fallback before the branch runs; a branch that does not assign its
                // own state ends on this value.
                state = -1396193641
                when (0xaebb822b.toInt() xor (scrambled.inv() + (scrambled or 1) * 2)) {
                    -1940167324 -> {
                        val keyByte = keyBytes!![index].toInt()
                        val negated = 0 - keyByte
                        keyBytes[index] =
                            ((keyByte and negated.inv()).toByte() - (keyByte.inv() and negated).toByte()).toByte()
                        state = 614229416
                        continue
                    }
                    -360299937 -> {
                        val value = keyBytes!![nextIndex].toDouble()
                        val comparison = if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1
                        if (comparison <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 427928065
                        }
                        if (flag != 0) {
                            state = 614229416
                        }
                        index = nextIndex
                        continue
                    }
                    399486784 -> return
                    // Set-up branch: stores both arrays and resets nextIndex to 0. A zero-length
                    // data array leads to a different next state than a non-empty one.
                    585276366 -> {
                        if (data.size <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = 1985663266
                        } else {
                            state = -1396193641
                        }
                        target = data
                        keyBytes = key
                        nextIndex = 0
                        continue
                    }
                    // (k + d) - 2*(k and d) equals k xor d. For example, k=6 and d=3 give 9 - 2*2
                    // = 5, which is 0110 xor 0011. The key is read at the same index as data, so a
                    // key shorter than data throws ArrayIndexOutOfBoundsException.
                    1733787683 -> {
                        val dataByte = target!![index]
                        val keyByte = keyBytes!![index]
                        target[index] = ((keyByte + dataByte).toByte() -
                            ((keyByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        // Computes index + 1: index 2 gives 3 + 0 = 3, and index 3 gives 2 + 2 =
                        // 4.
                        nextIndex = (index xor 1) + (index and 1) * 2
                        val position = nextIndex.toLong()
                        val length = target.size.toLong()
                        val comparison = if (position < length) -1 else if (position == length) 0 else 1
                        // The comparison is -1 only while nextIndex < size, and its sign bit (ushr
                        // 31) keeps the loop on the XOR step until every byte has been processed.
                        if (((comparison ushr 31) and 1) != 0) {
                            state = 1985663266
                            continue
                        }
                    }
                    else -> {}
                }
                state = -1396193641
            }
        }
    }

    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mCloseButton: FloatingActionButton
    /**
     * Replaced in onCreate. It is sent both in the genre request and to the adapter, so both see
     * the same product type.
     */
    private var mProductType: String = decodeString(byteArrayOf(), byteArrayOf())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_mb_genre_select)

        val mainLayout = findViewById<RelativeLayout>(IdRes.layout_mb_genre_select_main)
        setMainLayoutPadding(mainLayout)

        mCloseButton = findViewById(IdRes.mb_genre_select_close_button)
        mCloseButton.setOnClickListener { onBackPressedDispatcher.c() }

        mRecyclerView = findViewById(IdRes.mb_genre_select_recycler_view)
        mRecyclerView.layoutManager = LinearLayoutManager(1)
        // If the extra is missing, the elvis fallback still gives a non-null String for the
        // request and the adapter.
        mProductType = intent.getStringExtra(decodeString(byteArrayOf(), byteArrayOf()))
            ?: ""

        // The lambda passed here leads to handleBackPressed, which finishes with a fade
        // transition.
        BackPressCallbacks.a(onBackPressedDispatcher, this) { handleBackPressed() }
    }

    private fun handleBackPressed() {
        finish()
        // Runs after finish() so the exit animation replaces the default one.
        SystemUtils.overrideTransition(this, AnimRes.fade_in, AnimRes.fade_out, false)
    }

    private fun loadGenreList() {
        Logger.a(decodeString(byteArrayOf(), byteArrayOf()))
        // Bound method references route the reply to the success or failure handler below.
        AccountApi2.getGenresNavList(
            this,
            mProductType,
            this::onLoadGenreSuccess,
            this::onLoadGenreFailed,
        )
    }

    private fun onLoadGenreFailed(code: Int, message: String) {
        Logger.a(
            ErrorFactory2.a(
                decodeString(byteArrayOf(), byteArrayOf()),
                decodeString(byteArrayOf(4, -98), byteArrayOf()),
                message,
                code,
            )
        )
        // Only a short toast is shown. The list keeps whatever adapter it had before.
        Toast.makeText(this, StringResourceIds.genre_load_failed, Toast.LENGTH_SHORT).show()
    }

    private fun onLoadGenreSuccess(genresResponse: ItemListWrapper) {
        Logger.a(decodeString(byteArrayOf(), byteArrayOf()))
        // When the reply has no data, the method returns before building an adapter, so the screen
        // keeps its previous contents.
        val genresArray = genresResponse.data ?: return

        val adapter = GenreAdapter(
            genresArray,
            mProductType,
            this,
        )
        // Replaces the adapter on every successful load. Because loading runs in onResume, coming
        // back to this screen rebuilds the list.
        mRecyclerView.adapter = adapter
    }

    override fun onGenreSelect(
        genreID: Int,
        genreName: String,
        productType: String,
        genrePage: String,
        value: String,
        titleType: String,
        genre: String,
        origin: String,
    ) {
        // Puts all eight values under their own keys so the caller can read them from the result
        // intent.
        val selectData = Intent()
        selectData.putExtra(decodeString(byteArrayOf(), byteArrayOf()), genreID)
        selectData.putExtra(decodeString(byteArrayOf(), byteArrayOf()), genreName)
        selectData.putExtra(decodeString(byteArrayOf(), byteArrayOf()), productType)
        selectData.putExtra(decodeString(byteArrayOf(), byteArrayOf()), genrePage)
        selectData.putExtra(decodeString(byteArrayOf(), byteArrayOf()), value)
        selectData.putExtra(decodeString(byteArrayOf(), byteArrayOf()), titleType)
        selectData.putExtra(decodeString(byteArrayOf(), byteArrayOf()), genre)
        selectData.putExtra(decodeString(byteArrayOf(), byteArrayOf()), origin)
        // The result is set before the delayed finish, so the caller gets RESULT_OK even though
        // the screen closes 300 ms later.
        setResult(Activity.RESULT_OK, selectData)

        runOnUiThread {
            // The 300 ms post on the main looper delays finish() and the scale/slide transition.
            Handler(Looper.getMainLooper()).postDelayed({
                finish()
                SystemUtils.overrideTransition(this@MBGenreSelectActivity, AnimRes.scale_up, AnimRes.slide_out_exit, false)
            }, 300)
        }
    }

    override fun onResume() {
        super.onResume()
        // Loads again on every resume, not just the first, so the list is refreshed each time the
        // screen comes back to the foreground.
        loadGenreList()
    }
}
