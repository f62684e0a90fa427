/*
 * Shows a horizontal onboarding carousel with a page indicator, then sends the user to login,
 * registration or, on skip, fetches the bottom navigation menu before opening the main screen.
 * onCreate inflates the layout, binds views and listeners in initView, then fills the list in
 * showOnboarding. Skipping calls AccountApi.getNavigationBar with onLoadSuccess and onLoadFailed
 * as callbacks. Both callbacks make sure SessionStore holds navigation JSON, writing a four-entry
 * fallback NavConfig when nothing is stored, before navigating on. Every log message and intent
 * key is built at runtime by decodeString from byte arrays.
 */
package com.misazo.activity.mobile.ui.auth.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.y
import com.misazo.activity.SessionStore
import com.rd.PageIndicatorView
import com.rd.animation.type.AnimationType
import java.nio.charset.StandardCharsets
import unnamed.AccountApi
import unnamed.AnimRes
import unnamed.BottomNavMenuElement
import unnamed.CollectionUtils2
import unnamed.DeviceUtils
import unnamed.IndexCombiner
import unnamed.IntCombiner
import unnamed.IntMixer
import com.google.gson.Gson as JsonMapper
import unnamed.LanguageChangeListener
import unnamed.LimitMath
import unnamed.Logger4
import unnamed.MBAuthActivityMode
import unnamed.MaskMath
import unnamed.MessageFormatter
import unnamed.NavConfig
import unnamed.OfflineDownloadActivity
import unnamed.OnboardingAdapter
import unnamed.ResourceIds
import unnamed.TailMath
import unnamed.ViewIds

/**
 * Also listens for language changes, which store the choice in SessionStore and restart from the
 * splash screen.
 */
class MBOnboardingActivity : OfflineDownloadActivity(), LanguageChangeListener {

    /**
     * Holds the string decoder used by every log call and the intent extra key in this activity.
     */
    companion object {
        val TAG = "MBOnboardingActivity"

        /**
         * Decodes bytes in place, so the caller's array is overwritten, and returns the interned
         * UTF-8 string of the result.
         */
        private fun decodeString(bytes: ByteArray, key: ByteArray): String {
            xorDecryptInPlace(bytes, key)
            return String(bytes, StandardCharsets.UTF_8).intern()
        }

        // Decrypts data in place with key, as a flattened state machine.
        private fun xorDecryptInPlace(data: ByteArray, key: ByteArray) {
            var target: ByteArray? = null
            var tailIndex = 0
            var wordIndex = 0
            var remainder = 0
            // Starting state value; each pass reduces state to a selector through the arithmetic
            // below, so the case that runs depends only on this value.
            var state = 1516727821
            var keyBytes: ByteArray? = null
            while (true) {
                // stateHigh and stateShifted feed IntMixer together with a constant to produce the
                // value that chooses the next case.
                val stateHigh = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateShifted = state ushr 8
                val mixed = IntMixer.mix(
                    (0x26cc2060 and stateHigh.inv()) and stateShifted,
                    stateShifted,
                    stateHigh,
                    (stateHigh or 0x26cc2060) and stateShifted
                )
                val folded = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
                // Set before the when so that any case which falls through still leaves state
                // holding this value.
                state = -365117735
                var proceed = 1
                when ((folded.inv() + (folded or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        val length = target!!.size
                        val negTail = 0 - tailIndex
                        // (a xor b) + (a and b)*2 equals a + b, so keyPos is size - tailIndex.
                        val keyPos = (length xor negTail) + (length and negTail) * 2
                        val current = keyBytes!![keyPos]
                        val lengthForOther = target!!.size
                        val tail = 0 - negTail
                        val tailOr = tail or lengthForOther
                        val other = keyBytes!![IndexCombiner.combine(tail, 2, tailOr, (lengthForOther xor tail) xor tailOr)]
                        keyBytes!![keyPos] = ((2 * (other.toInt() or current.toInt()).toByte()).toByte() -
                            (other.toInt() xor current.toInt()).toByte()).toByte()
                        state = -746753280
                        continue
                    }
                    -1725904394 -> {
                        // Counts the bytes left over after whole four-byte words; when none
                        // remain, control moves to state -458924450.
                        remainder = target!!.size % 4
                        val remainderLong = remainder.toLong()
                        if ((((if (remainderLong < 1L) -1 else if (remainderLong == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    -1399959314 -> {
                        // For a wordIndex that is a multiple of four, pos1 and pos2 work out to
                        // wordIndex + 1 and wordIndex + 2, while pos3 comes from IntMixer.
                        val pos3 = IntMixer.mix(0xb82b9fa4.toInt() and wordIndex, wordIndex, 3, 0xb82b9fa7.toInt() and wordIndex)
                        val keyB3 = keyBytes!![pos3].toInt()
                        val keyPart3 = (keyB3 and 0x1000000) * (keyB3 or 0x1000000) +
                            (keyB3 and 0xfeffffff.toInt()) * (keyB3.inv() and 0x1000000)
                        val prevIndex = wordIndex - 1
                        val pos2 = prevIndex - (wordIndex or 0xfffffffd.toInt())
                        val keyB2 = keyBytes!![pos2].toInt()
                        // Masking with 0xff leaves bit 8 and bit 16 of the inverse always set, so
                        // keyPart2 is the unsigned byte times 65536 and keyPart1 below is the
                        // unsigned byte times 256.
                        val keyPart2 = (keyB2 and 0xff) * ((keyB2 and 0xff).inv() and 0x10000)
                        val keyUpper = IntCombiner.combine(keyPart2, keyPart3, 1, (-1 - keyPart2) or (-1 - keyPart3))
                        val pos1 = prevIndex - (wordIndex or 0xfffffffe.toInt())
                        val keyB1 = keyBytes!![pos1].toInt()
                        val keyPart1 = (keyB1 and 0xff) * ((keyB1 and 0xff).inv() and 0x100)
                        val keyHigh = keyPart1 - 1 - (keyUpper.inv() or keyPart1)
                        val keyB0 = keyBytes!![wordIndex].toInt() and 0xff
                        val keyWord = IntCombiner.combine(keyHigh, keyB0, 1, (-1 - keyHigh) or (-1 - keyB0))
                        val dataB3 = target!![pos3].toInt()
                        val dataPart3 = (dataB3 and 0x1000000) * (dataB3 or 0x1000000) +
                            (dataB3 and 0xfeffffff.toInt()) * (dataB3.inv() and 0x1000000)
                        val dataB2 = target!![pos2].toInt()
                        val dataUpper = (((dataB2 and 0xff) * ((dataB2 and 0xff).inv() and 0x10000)) and dataPart3.inv()) + dataPart3
                        val dataB1 = target!![pos1].toInt()
                        val dataPart1 = (dataB1 and 0xff) * ((dataB1 and 0xff).inv() and 0x100)
                        val dataHigh = (((dataPart1.inv() or 0x3652d953) or dataUpper) -
                            ((dataPart1 and 0x3652d953) or dataUpper)).inv()
                        val dataB0 = target!![wordIndex].toInt() and 0xff
                        val dataWord = (((dataHigh.inv() or 0x557285b4) or dataB0) -
                            ((dataHigh and 0x557285b4) or dataB0)).inv()
                        val keyWordDouble = keyWord.toDouble()
                        // Comparisons with NaN are always false, so the conditional gives 1, 1
                        // ushr 31 is 0, and keyWord is shifted by zero.
                        val shiftedKey = keyWord shl
                            ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                        val adjustedKey = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                        // a + b - 2*(a and b) equals a xor b, so the data word is XORed with the
                        // adjusted key word.
                        val result = adjustedKey + dataWord - (adjustedKey and dataWord) * 2
                        // Writes the result back in little-endian order, with the low byte at
                        // wordIndex.
                        target!![wordIndex] = result.toByte()
                        target!![pos1] = (result ushr 8).toByte()
                        target!![pos2] = (result ushr 16).toByte()
                        target!![pos3] = (result ushr 24).toByte()
                        // Adds 4, which moves on to the next word.
                        wordIndex = (wordIndex xor 4) + (wordIndex and 4) * 2
                        val length = target!!.size
                        val negRemainder = 0 - target!!.size % 4
                        val wordIndexLong = wordIndex.toLong()
                        val limit = LimitMath.compute(
                            0,
                            (length and 2) or MaskMath.compute(negRemainder, -4, 1, length),
                            negRemainder * 3,
                            1
                        ).toLong()
                        val below = ((if (wordIndexLong < limit) -1 else if (wordIndexLong == limit) 0 else 1) ushr 31) and 1
                        // The word loop keeps going while wordIndex stays below the limit computed
                        // from the size and its remainder mod 4, and state -169475207 follows once
                        // it is done.
                        state = if (below != 0) -1605440657 else -365117735
                        if (below != 0) {
                            continue
                        }
                        state = -169475207
                        continue
                    }
                    -1135475043 -> return
                    // Setup case: size - size % 4 is the number of bytes in whole words. For
                    // example, 3 bytes give 0, so the word loop is skipped and control goes
                    // straight to state -169475207, while 10 bytes give 8.
                    180635757 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            proceed = 0
                        }
                        state = if (proceed != 0) -1605440657 else -365117735
                        if (proceed == 0) {
                            state = -169475207
                        }
                        // The key and data are bound only here, so every other case relies on this
                        // one having run first.
                        keyBytes = key
                        target = data
                        wordIndex = 0
                        continue
                    }
                    511524454 -> {
                        val length = target!!.size
                        val negTail = 0 - tailIndex
                        val tail = 0 - negTail
                        val lengthForData = target!!.size
                        // (a or b)*2 - (a xor b) equals a + b, so the data byte and the key byte
                        // below are both taken at size - tailIndex.
                        val dataByte = target!![(lengthForData or negTail) * 2 - (lengthForData xor negTail)]
                        val lengthForKey = target!!.size
                        val keyByte = keyBytes!![(negTail xor lengthForKey) + (lengthForKey and negTail) * 2]
                        // Writes at size - tail, the same position that was read, the value (k -
                        // d) + 2*(not k and d), which equals k xor d.
                        target!![(length xor tail) - (length.inv() and tail) * 2] =
                            ((keyByte - dataByte).toByte() +
                                ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        remainder = TailMath.compute(tailIndex, 3, tailIndex.inv() * 2, 1)
                        val tailLong = tailIndex.toLong()
                        // Once tailIndex drops below 2, control moves to state -458924450; the
                        // next tailIndex comes from TailMath.
                        if ((((if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    961838909 -> {
                        val length = target!!.size
                        val negRemainder = 0 - remainder
                        val keyValue = keyBytes!![((length or negRemainder) - ((0x9dab291 and negRemainder.inv()) and length)) +
                            ((negRemainder or 0x9dab291) and length)].toDouble()
                        // keyValue is compared with NaN, so the test yields 1, proceed stays 1 and
                        // state is always set to -746753280.
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            proceed = 0
                        }
                        if (proceed == 0) {
                            state = 1093626513
                        }
                        if (proceed != 0) {
                            state = -746753280
                        }
                        // Carries the remainder over as the tail position used by the byte-wise
                        // cases.
                        tailIndex = remainder
                        continue
                    }
                    else -> {}
                }
                // Selectors that match no case, and cases that fall through, reset the state and
                // loop again.
                state = -365117735
            }
        }
    }

    /**
     * These lateinit views are assigned in initView during onCreate, and touching one before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mOnboardingRecyclerView: RecyclerView
    private lateinit var mLoginButton: Button
    private lateinit var mRegisterButton: Button
    private lateinit var mSkipButton: Button
    private lateinit var mPageIndicatorView: PageIndicatorView

    /**
     * Serialises the navigation menu data and the fallback NavConfig into the JSON string kept in
     * SessionStore.
     */
    val gson = JsonMapper()

    private fun gotoSplash() {
        navigationHandler.toSplash(this, false)
    }

    /**
     * Failure callback for getNavigationBar. It logs the code and message, reloads persisted
     * session data, and writes the fallback menu only if no navigation JSON survives the reload,
     * so an earlier saved menu is kept. It always ends by opening the main activity.
     */
    fun onLoadFailed(code: Int, message: String) {
        Logger4.logger.log(
            MessageFormatter.format(
                decodeString(byteArrayOf(), byteArrayOf()),
                decodeString(byteArrayOf(-88, -6), byteArrayOf()),
                message, code
            )
        )
        // Loading first means the null check below sees what was saved on disk, not just what is
        // in memory.
        SessionStore.instanceRef.loadPersistence()
        if (SessionStore.instanceRef.navItemData == null) {
            val navConfig = NavConfig(
                /* menus = */ CollectionUtils2.listOfVarargs(
                    decodeString(byteArrayOf(), byteArrayOf()),
                    decodeString(byteArrayOf(), byteArrayOf()),
                    decodeString(byteArrayOf(), byteArrayOf()),
                    decodeString(byteArrayOf(), byteArrayOf()),
                ), defaultLanguage = null
            )

            SessionStore.getInstance(this).navItemData = gson.toJson(navConfig)

            // Persists right away so the fallback is still there on the next launch.
            SessionStore.instanceRef.savePersistence()
        }
        gotoMainActivity()
    }

    /**
     * Success callback for getNavigationBar. Non-null menu data replaces the stored JSON; null
     * data, or a null element, falls back to the same load-check-default path as onLoadFailed.
     * Either way it opens the main activity.
     */
    fun onLoadSuccess(bottomNavMenuElement: BottomNavMenuElement?) {
        Logger4.logger.log(decodeString(byteArrayOf(), byteArrayOf()) + bottomNavMenuElement)
        // Serialised before the null check, but only used in the branch where data is non-null.
        val navDataJson = gson.toJson(bottomNavMenuElement?.data)
        if (bottomNavMenuElement?.data != null) {
            SessionStore.getInstance(this).navItemData = navDataJson
            SessionStore.instanceRef.savePersistence()
        } else {
            SessionStore.instanceRef.loadPersistence()
            if (SessionStore.instanceRef.navItemData == null) {
                val navConfig = NavConfig(
                    menus = CollectionUtils2.listOfVarargs(
                        decodeString(byteArrayOf(), byteArrayOf()),
                        decodeString(byteArrayOf(), byteArrayOf()),
                        decodeString(byteArrayOf(), byteArrayOf()),
                        decodeString(byteArrayOf(), byteArrayOf()),
                    ),
                    defaultLanguage = null
                )

                SessionStore.getInstance(this).navItemData = gson.toJson(navConfig)

                SessionStore.instanceRef.savePersistence()
            }
        }
        gotoMainActivity()
    }

    private fun showOnboarding() {
        mOnboardingRecyclerView.visibility = View.VISIBLE
        // Pages scroll horizontally in normal order, one adapter item per onboarding page.
        mOnboardingRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val snapHelper = y()
        snapHelper.a(mOnboardingRecyclerView)
        mOnboardingRecyclerView.adapter = OnboardingAdapter(this)
    }

    private fun gotoMainActivity() {
        navigationHandler.toMainActivity(this)
    }

    private fun initView() {
        mOnboardingRecyclerView = findViewById(
            /* id = */ ViewIds.mb_onboarding_recycler_view
        )

        mLoginButton = findViewById(
            /* id = */ ViewIds.mb_onboarding_login_button
        )
        mLoginButton.setOnClickListener {
            onLoginButtonPressed()
        }
        mRegisterButton = findViewById(
            /* id = */ ViewIds.mb_onboarding_register_button
        )
        mRegisterButton.setOnClickListener {
            onRegisterButtonPressed()
        }
        mSkipButton = findViewById(
            /* id = */ ViewIds.mb_onboarding_skip_button
        )
        mSkipButton.setOnClickListener {
            onSkipButtonPressed()
        }

        mPageIndicatorView = findViewById(
            /* id = */ ViewIds.mb_onboarding_page_indicator_view
        )
        mPageIndicatorView.setAnimationType(AnimationType.SWAP)
        // The indicator is fixed at three dots and does not read the adapter's item count.
        mPageIndicatorView.count = 3
        mPageIndicatorView.selection = 0

        mOnboardingRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // Updates the dot only when scrolling stops. findFirstCompletelyVisibleItemPosition
            // returns RecyclerView.NO_POSITION, which is -1, when no page is fully visible.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager =
                        mOnboardingRecyclerView.layoutManager as LinearLayoutManager
                    mPageIndicatorView.selection =
                        layoutManager.findFirstCompletelyVisibleItemPosition()
                }
            }
        })
    }

    private fun onLoginButtonPressed() {
        Logger4.logger.log(decodeString(byteArrayOf(), byteArrayOf()))
        // Opens the auth screen and passes the login mode as its enum ordinal, so the receiver
        // must map the int back to MBAuthActivityMode.
        startActivity(
            Intent(
                this,
                MBAuthActivity::class.java
            ).also {
                it.putExtra(
                    decodeString(byteArrayOf(), byteArrayOf()),
                    MBAuthActivityMode.MBAuthActivityModeLogin.ordinal
                )
            })
        // Must run right after startActivity so the given animations apply to this transition.
        DeviceUtils.applyActivityTransition(
            this@MBOnboardingActivity,
            AnimRes.slide_in_enter, AnimRes.scale_down, 4
        )
    }

    private fun onRegisterButtonPressed() {
        Logger4.logger.log(decodeString(byteArrayOf(), byteArrayOf()))
        // Opens registration with no extras, using the same transition as login.
        startActivity(
            Intent(
                this,
                MBRegisterAIOActivity::class.java
            )
        )
        DeviceUtils.applyActivityTransition(
            this@MBOnboardingActivity,
            AnimRes.slide_in_enter, AnimRes.scale_down, 4
        )
    }

    /**
     * Skipping bypasses auth entirely and goes through the navigation fetch, whose callbacks
     * decide when the main activity opens.
     */
    private fun onSkipButtonPressed() {
        loadNavMenu()
    }

    private fun loadNavMenu() {
        // Passes the two callbacks by reference, so the outcome is handled in onLoadSuccess or
        // onLoadFailed.
        AccountApi.getNavigationBar(
            this, ::onLoadSuccess, ::onLoadFailed
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ResourceIds.activity_mb_onboarding)
        // initView must run before showOnboarding because showOnboarding uses the RecyclerView
        // that initView looks up.
        initView()
        showOnboarding()
    }

    /**
     * Only delegates to the base class.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    /**
     * Saves the chosen language in the session, then goes back to the splash screen with false so
     * the app starts again in that language.
     */
    override fun onChangeLanguage(selectedLanguage: String) {
        val sessionRef = SessionStore.getInstance(this)
        sessionRef.selectedLanguageElement = selectedLanguage

        gotoSplash()
    }
}
