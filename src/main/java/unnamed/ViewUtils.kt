/*
 * Provides Android view helpers as stateless functions on one object: focus-driven restyling,
 * hiding the soft keyboard, showing and hiding a progress view, haptics, a blurred background,
 * full-screen mode, tinting, margins and animations. The four @JvmStatic apply* functions and the
 * setFocus* listener installers both route into four private focusStyle*Impl functions. On focus
 * gain these paint a rounded GradientDrawable from the active colour resources and hide the
 * keyboard; on focus loss they paint the inactive variant. The system service name for the
 * keyboard is built at runtime by running xorInplace_ADD_Decrypt_03 over a byte buffer. Colour
 * arguments throughout are resource ids resolved with getColor, not packed ARGB ints.
 */
package unnamed

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import java.nio.charset.StandardCharsets
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BlurTransformation
import unnamed.R.anim as AnimRes
import unnamed.R.animator as AnimResIds
import unnamed.R.color as ColorResources
import unnamed.R.drawable as ModuleIds
import unnamed.R.id as ViewIds

object ViewUtils {

    /**
     * Java-callable entry point that forwards by name to focusStyleButtonStrokeImpl; named
     * arguments matter here because many adjacent Int parameters would compile just as well if
     * swapped by position.
     */
    @JvmStatic
    fun applyFocusStyleToButtonWithStroke(
        viewRadius: Float,
        activity: Activity,
        activeColorResId: Int,
        activeStrokeStrokeValue: Int,
        activeStrokeColorResId: Int,
        button: Button,
        activeTextColorId: Int,
        inactiveColorResId: Int,
        inActiveStrokeStrokeValue: Int,
        inactiveStrokeColorResId: Int,
        inactiveTextColorResId: Int,
        currentView: View,
        hasFocus: Boolean
    ) {
        focusStyleButtonStrokeImpl(
            viewRadius = viewRadius,
            activity = activity,
            activeColorResId = activeColorResId,
            activeStrokeStrokeValue = activeStrokeStrokeValue,
            activeStrokeColorResId = activeStrokeColorResId,
            button = button,
            activeTextColorId = activeTextColorId,
            inactiveColorResId = inactiveColorResId,
            inActiveStrokeStrokeValue = inActiveStrokeStrokeValue,
            inactiveStrokeColorResId = inactiveStrokeColorResId,
            inactiveTextColorResId = inactiveTextColorResId,
            currentView = currentView,
            hasFocus = hasFocus
        )
    }

    /**
     * Forwards to focusStyleButtonTextImpl, where fill colour and text colour follow focus and no
     * border is drawn.
     */
    @JvmStatic
    fun applyFocusStyleToButtonWithText(
        viewRadius: Float,
        activity: Activity,
        activeColorResId: Int,
        button: Button,
        activeTextColorId: Int,
        inactiveColorResId: Int,
        inactiveTextColorResId: Int,
        currentView: View,
        hasFocus: Boolean
    ) {
        focusStyleButtonTextImpl(
            viewRadius = viewRadius,
            activity = activity,
            activeColorResId = activeColorResId,
            button = button,
            activeTextColorId = activeTextColorId,
            inactiveColorResId = inactiveColorResId,
            inactiveTextColorResId = inactiveTextColorResId,
            currentView = currentView,
            hasFocus = hasFocus
        )
    }

    /**
     * Forwards to focusStyleViewRadiusImpl, which swaps only the rounded fill colour, so it suits
     * any View.
     */
    @JvmStatic
    fun applyFocusStyleToViewWithRadius(
        viewRadius: Float,
        activity: Activity,
        activeColorResId: Int,
        view: View,
        inactiveColorResId: Int,
        currentView: View,
        hasFocus: Boolean
    ) {
        focusStyleViewRadiusImpl(
            viewRadius = viewRadius,
            activity = activity,
            activeColorResId = activeColorResId,
            view = view,
            inactiveColorResId = inactiveColorResId,
            currentView = currentView,
            hasFocus = hasFocus
        )
    }

    /**
     * Forwards to focusStyleViewStrokeImpl: fill and border follow focus, but text colour is
     * untouched, so the target need not be a Button.
     */
    @JvmStatic
    fun applyFocusStyleToViewWithStroke(
        viewRadius: Float,
        activity: Activity,
        activeColorResId: Int,
        activeStrokeStrokeValue: Int,
        activeStrokeColorResId: Int,
        view: View,
        inactiveColorResId: Int,
        inActiveStrokeStrokeValue: Int,
        inactiveStrokeColorResId: Int,
        currentView: View,
        hasFocus: Boolean
    ) {
        focusStyleViewStrokeImpl(
            viewRadius = viewRadius,
            activity = activity,
            activeColorResId = activeColorResId,
            activeStrokeStrokeValue = activeStrokeStrokeValue,
            activeStrokeColorResId = activeStrokeColorResId,
            view = view,
            inactiveColorResId = inactiveColorResId,
            inActiveStrokeStrokeValue = inActiveStrokeStrokeValue,
            inactiveStrokeColorResId = inactiveStrokeColorResId,
            currentView = currentView,
            hasFocus = hasFocus
        )
    }
    /**
     * Builds a new GradientDrawable on every call and assigns it as the background, so the
     * button's original background, such as a selector or ripple, is gone after the first call.
     * Stroke width is in pixels, as GradientDrawable.setStroke takes it: activeStrokeStrokeValue 4
     * draws a 4 px border.
     */
    private fun focusStyleButtonStrokeImpl(
        viewRadius: Float,
        activity: Activity,
        activeColorResId: Int,
        activeStrokeStrokeValue: Int,
        activeStrokeColorResId: Int,
        button: Button,
        activeTextColorId: Int,
        inactiveColorResId: Int,
        inActiveStrokeStrokeValue: Int,
        inactiveStrokeColorResId: Int,
        inactiveTextColorResId: Int,
        currentView: View,
        hasFocus: Boolean
    ) {
        if (hasFocus) {
            val shape = GradientDrawable().apply {
                cornerRadius = viewRadius
                setColor(activity.getColor(activeColorResId))
                setStroke(
                    activeStrokeStrokeValue,
                    activity.getColor(activeStrokeColorResId)
                )
            }
            button.background = shape
            button.setTextColor(activity.getColor(activeTextColorId))
            // The service name is produced in this buffer at runtime and turned into an interned
            // UTF-8 String before the lookup.
            val serviceName = byteArrayOf()
            xorInplace_ADD_Decrypt_03(serviceName, byteArrayOf())
            // The as? cast yields null if the lookup returns null or another type, and the ?. call
            // below then skips hiding instead of throwing.
            val imm = activity.getSystemService(String(serviceName, StandardCharsets.UTF_8).intern()) as? InputMethodManager
            // Uses the token of currentView, the view whose focus changed, not the button's; flag
            // 0 hides without any hint flags.
            imm?.hideSoftInputFromWindow(
                currentView.windowToken,
                0
            )
        } else {
            // Losing focus only restores the inactive colours and border; the keyboard is left as
            // it is.
            val shape = GradientDrawable().apply {
                cornerRadius = viewRadius
                setColor(activity.getColor(inactiveColorResId))
                setStroke(
                    inActiveStrokeStrokeValue,
                    activity.getColor(inactiveStrokeColorResId)
                )
            }
            button.background = shape
            button.setTextColor(activity.getColor(inactiveTextColorResId))
        }
    }
    /**
     * Same flow as focusStyleButtonStrokeImpl without the text-colour step, so it works on plain
     * Views.
     */
    private fun focusStyleViewStrokeImpl(
        viewRadius: Float,
        activity: Activity,
        activeColorResId: Int,
        activeStrokeStrokeValue: Int,
        activeStrokeColorResId: Int,
        view: View,
        inactiveColorResId: Int,
        inActiveStrokeStrokeValue: Int,
        inactiveStrokeColorResId: Int,
        currentView: View,
        hasFocus: Boolean
    ) {
        if (hasFocus) {
            val shape = GradientDrawable().apply {
                cornerRadius = viewRadius
                setColor(activity.getColor(activeColorResId))
                setStroke(
                    activeStrokeStrokeValue,
                    activity.getColor(activeStrokeColorResId)
                )
            }
            view.background = shape
            val serviceName = byteArrayOf()
            xorInplace_ADD_Decrypt_03(serviceName, byteArrayOf())
            val imm = activity.getSystemService(String(serviceName, StandardCharsets.UTF_8).intern()) as? InputMethodManager
            imm?.hideSoftInputFromWindow(
                currentView.windowToken,
                0
            )
        } else {
            val shape = GradientDrawable().apply {
                cornerRadius = viewRadius
                setColor(activity.getColor(inactiveColorResId))
                setStroke(
                    inActiveStrokeStrokeValue,
                    activity.getColor(inactiveStrokeColorResId)
                )
            }
            view.background = shape
        }
    }

    /**
     * Fill and text colour only: setStroke is never called, so the drawable has no border in
     * either state.
     */
    private fun focusStyleButtonTextImpl(
        viewRadius: Float,
        activity: Activity,
        activeColorResId: Int,
        button: Button,
        activeTextColorId: Int,
        inactiveColorResId: Int,
        inactiveTextColorResId: Int,
        currentView: View,
        hasFocus: Boolean
    ) {
        if (hasFocus) {
            val shape = GradientDrawable().apply {
                cornerRadius = viewRadius
                setColor(activity.getColor(activeColorResId))
            }
            button.background = shape
            button.setTextColor(activity.getColor(activeTextColorId))
            val serviceName = byteArrayOf()
            xorInplace_ADD_Decrypt_03(serviceName, byteArrayOf())
            val imm = activity.getSystemService(String(serviceName, StandardCharsets.UTF_8).intern()) as? InputMethodManager
            imm?.hideSoftInputFromWindow(
                currentView.windowToken,
                0
            )
        } else {
            val shape = GradientDrawable().apply {
                cornerRadius = viewRadius
                setColor(activity.getColor(inactiveColorResId))
            }
            button.background = shape
            button.setTextColor(activity.getColor(inactiveTextColorResId))
        }
    }
    /**
     * Smallest variant: only corner radius and fill colour change, and the keyboard is still
     * hidden on focus gain.
     */
    private fun focusStyleViewRadiusImpl(
        viewRadius: Float,
        activity: Activity,
        activeColorResId: Int,
        view: View,
        inactiveColorResId: Int,
        currentView: View,
        hasFocus: Boolean
    ) {
        if (hasFocus) {
            val shape = GradientDrawable().apply {
                cornerRadius = viewRadius
                setColor(activity.getColor(activeColorResId))
            }
            view.background = shape
            val serviceName = byteArrayOf()
            xorInplace_ADD_Decrypt_03(serviceName, byteArrayOf())
            val imm = activity.getSystemService(String(serviceName, StandardCharsets.UTF_8).intern()) as? InputMethodManager
            imm?.hideSoftInputFromWindow(
                currentView.windowToken,
                0
            )
        } else {
            val shape = GradientDrawable().apply {
                cornerRadius = viewRadius
                setColor(activity.getColor(inactiveColorResId))
            }
            view.background = shape
        }
    }

    // Decrypts the bytes in place with the key; the control flow is flattened into a state machine.
    private fun xorInplace_ADD_Decrypt_03(data: ByteArray, key: ByteArray) {
        // source and later buffer refer to the same array as data, so every write through buffer
        // changes the caller's array in place.
        val source = data
        var buffer: ByteArray? = null
        var tailIndex = 0
        var offset = 0
        var remainder = 0
        // state is a dispatch token: each loop pass mixes it into selector, and the when picks an
        // arm from that, so the arms run in an order set by the tokens rather than by their order
        // in the source.
        var state = 1516727821
        var keyBytes: ByteArray? = null
        while (true) {
            val statePart = (state and 0x1000000) * (state or 0x1000000) + (state and -0x1000001) * (state.inv() and 0x1000000)
            val shiftedState = state ushr 8
            val mixedState = BitMixer.mix(0x26cc2060 and statePart.inv() and shiftedState, shiftedState, statePart, (statePart or 0x26cc2060) and shiftedState)
            val selector = (mixedState xor 0x264c5215) + (mixedState and 0x264c5215) * 2
            state = -365117735
            var flag = 1
            when ((selector.inv() + (selector or 1) * 2) xor 0x3962f1ef) {
                -1896910703 -> {
                    // Writes into keyBytes at index size - tailIndex ((length xor negTail) +
                    // (length and negTail) * 2 is length + negTail). keyBytes is the caller's key
                    // array, so the key is modified too.
                    val length = buffer!!.size
                    val negTail = 0 - tailIndex
                    val index = (length xor negTail) + (length and negTail) * 2
                    val current = keyBytes!![index].toInt()
                    val length1 = buffer.size
                    val tail = 0 - negTail
                    val tailOr = tail or length1
                    val other = keyBytes[IndexMixer.mix(tail, 2, tailOr, length1 xor tail xor tailOr)].toInt()
                    keyBytes[index] = ((2 * (other or current).toByte()).toByte() - (other xor current).toByte()).toByte()
                    state = -746753280
                    continue
                }
                -1725904394 -> {
                    // Counts the trailing bytes that don't fill a whole 4-byte group; for example,
                    // a size of 10 gives 2.
                    remainder = buffer!!.size % 4
                    val l = remainder.toLong()
                    if (((if (l < 1L) -1 else if (l == 1L) 0 else 1) ushr 31 and 1) != 0) {
                        state = -458924450
                        continue
                    }
                }
                -1399959314 -> {
                    // Group step: reads the four bytes at offset, offset+1, offset+2 and index3,
                    // both from keyBytes and from buffer, and packs each set into an Int with the
                    // byte at offset lowest. It combines the two words and writes the result back
                    // low byte first. Because keyBytes is indexed with the data's positions, a key
                    // shorter than the data throws ArrayIndexOutOfBoundsException.
                    val index3 = BitMixer.mix(0xb82b9fa4.toInt() and offset, offset, 3, 0xb82b9fa7.toInt() and offset)
                    val key3 = keyBytes!![index3].toInt()
                    val key3Part = (key3 and 0x1000000) * (key3 or 0x1000000) + (key3 and -0x1000001) * (key3.inv() and 0x1000000)
                    val previous = offset - 1
                    // With offset a multiple of 4, offset or -3 equals -3, so index2 is offset +
                    // 2; likewise index1 below is offset + 1.
                    val index2 = previous - (offset or -3)
                    val key2 = keyBytes[index2].toInt()
                    val key2Part = (key2 and 0xff) * ((key2 and 0xff).inv() and 0x10000)
                    val keyHigh = OrMixer.mix(key2Part, key3Part, 1, (-1 - key2Part) or (-1 - key3Part))
                    val index1 = previous - (offset or -2)
                    val key1 = keyBytes[index1].toInt()
                    val key1Part = (key1 and 0xff) * ((key1 and 0xff).inv() and 0x100)
                    val keyMid = key1Part - 1 - (keyHigh.inv() or key1Part)
                    val key0 = keyBytes[offset].toInt() and 0xff
                    val keyWord = OrMixer.mix(keyMid, key0, 1, (-1 - keyMid) or (-1 - key0))
                    val data3 = buffer!![index3].toInt()
                    val data3Part = (data3 and 0x1000000) * (data3 or 0x1000000) + (data3 and -0x1000001) * (data3.inv() and 0x1000000)
                    val data2 = buffer[index2].toInt()
                    val dataHigh = ((data2 and 0xff) * ((data2 and 0xff).inv() and 0x10000) and data3Part.inv()) + data3Part
                    val data1 = buffer[index1].toInt()
                    val data1Part = (data1 and 0xff) * ((data1 and 0xff).inv() and 0x100)
                    val dataMid = ((data1Part.inv() or 0x3652d953 or dataHigh) - (data1Part and 0x3652d953 or dataHigh)).inv()
                    val data0 = buffer[offset].toInt() and 0xff
                    val dataWord = ((dataMid.inv() or 0x557285b4 or data0) - (dataMid and 0x557285b4 or data0)).inv()
                    val keyAsDouble = keyWord.toDouble()
                    val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                    val keyMixed = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                    val word = keyMixed + dataWord - (keyMixed and dataWord) * 2
                    // Stores the combined word back little-endian across the same four positions
                    // it was read from.
                    buffer[offset] = word.toByte()
                    buffer[index1] = (word ushr 8).toByte()
                    buffer[index2] = (word ushr 16).toByte()
                    buffer[index3] = (word ushr 24).toByte()
                    // Equals offset + 4: (a xor 4) + (a and 4) * 2 is a + 4. For example, offset 4
                    // gives 0 + 8 = 8.
                    offset = (offset xor 4) + (offset and 4) * 2
                    val length = buffer.size
                    val negRemainder = 0 - buffer.size % 4
                    val l = offset.toLong()
                    val l1 = BoundMixer.mix(0, (length and 2) or MaskMixer.mix(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                    val below = (if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31 and 1
                    // Picks the next arm from whether offset is still below a bound computed from
                    // the length, so the loop repeats the group step until the whole groups are
                    // done.
                    state = if (below != 0) -1605440657 else -365117735
                    if (below != 0) {
                        continue
                    }
                    state = -169475207
                    continue
                }
                -1135475043 -> return
                // Setup arm: binds keyBytes and buffer, zeroes offset and chooses the first group
                // step or the tail handling. The test works out to size - size % 4 <= 0. For
                // example, a size of 3 gives 0 and goes straight to the tail path, while a size of
                // 10 gives 8 and enters the group loop.
                180635757 -> {
                    val length = data.size
                    val negRemainder = 0 - data.size % 4
                    if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                        flag = 0
                    }
                    state = if (flag != 0) -1605440657 else -365117735
                    if (flag == 0) {
                        state = -169475207
                    }
                    keyBytes = key
                    buffer = source
                    offset = 0
                    continue
                }
                // Tail arm: reads and writes position size - tailIndex in buffer and reads the
                // same position in keyBytes, so tail bytes are addressed from the end (tailIndex 1
                // is the last byte). The byte expression (k - d) + 2 * (~k and d) works out to k
                // xor d.
                511524454 -> {
                    val length = buffer!!.size
                    val negTail = 0 - tailIndex
                    val tail = 0 - negTail
                    val length1 = buffer.size
                    val dataByte = buffer[(length1 or negTail) * 2 - (length1 xor negTail)].toInt()
                    val length2 = buffer.size
                    val keyByte = keyBytes!![(negTail xor length2) + (length2 and negTail) * 2].toInt()
                    buffer[(length xor tail) - (length.inv() and tail) * 2] =
                        ((keyByte - dataByte).toByte() + ((keyByte.inv() and dataByte).toByte() * 2).toByte()).toByte()
                    // remainder is recomputed from tailIndex here, and the comparison below
                    // against 2 decides whether another tail byte follows.
                    remainder = CountMixer.mix(tailIndex, 3, tailIndex.inv() * 2, 1)
                    val l = tailIndex.toLong()
                    if (((if (l < 2L) -1 else if (l == 2L) 0 else 1) ushr 31 and 1) != 0) {
                        state = -458924450
                        continue
                    }
                }
                961838909 -> {
                    val length = buffer!!.size
                    val negRemainder = 0 - remainder
                    val keyValue = keyBytes!![(length or negRemainder) - (0x9dab291 and negRemainder.inv() and length) + ((negRemainder or 0x9dab291) and length)].toInt().toDouble()
                    if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                        flag = 0
                    }
                    if (flag == 0) {
                        state = 1093626513
                    }
                    if (flag != 0) {
                        state = -746753280
                    }
                    // Carries remainder into tailIndex, which the tail and key-update arms use to
                    // address positions from the end of the array.
                    tailIndex = remainder
                    continue
                }
                else -> {}
            }
            state = -365117735
        }
    }

    /**
     * The inflated animator is cast to AnimatorSet, so the mb_splash_reveal resource must have a
     * set at its root or a ClassCastException is thrown; setTarget before start binds every child
     * animator to target.
     */
    fun animateRevealView(activity: Activity, target: ImageView) {
        AnimatorInflater.loadAnimator(
            activity,
            AnimResIds.mb_splash_reveal
        ).let { animator ->
            with(animator as AnimatorSet) {
                setTarget(target)
                start()
            }
        }
    }

    /**
     * Adding 0.5 before truncating rounds positive results to the nearest pixel: 3 dp at density
     * 1.5 gives 4.5 + 0.5 = 5.0, which is 5. Negative dp truncates toward zero, so those values
     * don't round the same way.
     */
    fun convertDPToPixel(context: Context, dp: Int): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /** Takes the view out of the layout. */
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    /**
     * Returns quietly if the service lookup gives no InputMethodManager. editText only supplies
     * the window token, so it need not have focus, but a view that isn't attached has a null
     * token.
     */
    fun hideKeyboard(activity: Activity, editText: EditText) {
        val serviceName = byteArrayOf()
        xorInplace_ADD_Decrypt_03(serviceName, byteArrayOf())
        val imm = activity.getSystemService(String(serviceName, StandardCharsets.UTF_8).intern()) as? InputMethodManager ?: return
        val windowToken = editText.windowToken
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * Searches the whole decor view hierarchy for the view with id progressView and does nothing
     * if the current layout has none.
     */
    fun hideLoadingProgressViewForActivity(activity: Activity) {
        val progressID = ViewIds.progressView
        activity.window.decorView.rootView.findViewById<View>(progressID)?.apply {
            visibility = View.GONE
        }
    }

    /**
     * Exceptions from finding the content root or triggering feedback are logged through Logger
     * with a message built at runtime, rather than passed to the caller.
     */
    fun performHapticOnActivity(activity: Activity) {
        try {
            val codeProvider = activity.findViewById<View>(android.R.id.content).rootView
            codeProvider.performHapticFeedback(1)
        } catch (e: Exception) {
            val message = byteArrayOf()
            xorInplace_ADD_Decrypt_03(message, byteArrayOf())
            Logger.log(
                ErrorLogMessage.create(
                    String(message, StandardCharsets.UTF_8).intern(), e)
            )
        }
    }

    /**
     * Loads the bg drawable through Glide, bound to the root view's lifecycle, blurs it and
     * cross-fades it in. BlurBackgroundTarget then makes it the root view's background. Exceptions
     * thrown while building or starting the request are discarded, and the background is then left
     * unset by this call.
     */
    fun setBlurBGForActivity(
        activity: Activity
    ) {
        val rootView = activity.window.decorView.rootView
        try {
            val kRequest = Glide.with(rootView)
                .load(ModuleIds.bg)
                .transition(DrawableTransitionOptions.withCrossFade())
            // Fixed constructor arguments to the library's BlurTransformation; changing them
            // changes the blur for every screen that calls this.
            val transformation = BlurTransformation(100, 3)
            val blurRequest = kRequest.apply(RequestOptions.bitmapTransform(transformation))
            blurRequest.into(BlurBackgroundTarget(rootView))
        } catch (e: Exception) {}
    }

    /**
     * Installs a focus listener that reruns focusStyleButtonStrokeImpl on each focus change; no
     * styling is applied until the first change. The parameters here list inactive before active,
     * so the lambda reorders them, and the call replaces any existing OnFocusChangeListener.
     */
    fun setFocusColorAndRadiusAndStrokeForButton(button: Button, activity: Activity, inActiveColor: Int,
                                                 activeColor: Int, radius: Float, inActiveStrokeColor: Int,
                                                 activeStrokeColor: Int, inActiveStrokeValue: Int,
                                                 activeStrokeValue: Int, inActiveTextColor: Int,
                                                 activeTextColor: Int
    ) {
        button.setOnFocusChangeListener(
            View.OnFocusChangeListener { currentView, hasFocus ->
                focusStyleButtonStrokeImpl(radius, activity, activeColor, activeStrokeValue, activeStrokeColor, button,
                    activeTextColor, inActiveColor, inActiveStrokeValue, inActiveStrokeColor, inActiveTextColor, currentView, hasFocus)
            }
        )
    }

    /**
     * Listener form of focusStyleViewStrokeImpl, with the same inactive-first parameter order
     * remapped in the lambda; it replaces the view's existing focus listener.
     */
    fun setFocusColorAndRadiusAndStrokeForView(view: View, activity: Activity, inActiveColor: Int,
                                               activeColor: Int, radius: Float, inActiveStrokeColor: Int,
                                               activeStrokeColor: Int, inActiveStrokeValue: Int,
                                               activeStrokeValue: Int
                                               ) {
        view.setOnFocusChangeListener(
            View.OnFocusChangeListener { currentView, hasFocus ->
                focusStyleViewStrokeImpl(radius, activity, activeColor, activeStrokeValue, activeStrokeColor, view,
                    inActiveColor, inActiveStrokeValue, inActiveStrokeColor, currentView, hasFocus)
            }
        )
    }

    /**
     * Listener form of focusStyleButtonTextImpl; radius and colours are captured once, so later
     * changes need a new call.
     */
    fun setFocusColorAndRadiusAndTextForButton(button: Button, activity: Activity, inActiveColor: Int,
                                               activeColor: Int, radius: Float, inActiveTextColor: Int,
                                               activeTextColor: Int) {
        button.setOnFocusChangeListener(
            View.OnFocusChangeListener { currentView, hasFocus ->
                focusStyleButtonTextImpl(radius, activity, activeColor, button, activeTextColor, inActiveColor,
                    inActiveTextColor, currentView, hasFocus)
            }
        )
    }

    /**
     * Listener form of focusStyleViewRadiusImpl, replacing the view's existing focus listener.
     */
    fun setFocusColorAndRadiusForView(view: View, activity: Activity, inActiveColor: Int,
                                      activeColor: Int, radius: Float
                                      ) {
        view.setOnFocusChangeListener(
            View.OnFocusChangeListener { currentView, hasFocus ->
                focusStyleViewRadiusImpl(radius, activity, activeColor, view, inActiveColor, currentView, hasFocus)
            }
        )
    }

    /**
     * Fixed colours rather than arguments: primaryColor background with white text on focus,
     * transparent background with primaryColor text otherwise. Unlike the other focus helpers, it
     * never hides the keyboard.
     */
    fun setFocusColorForTextView(
        textView: TextView,
        activity: Activity
    ) {
        textView.setOnFocusChangeListener { textV, hasFocus ->
            if (hasFocus) {
                textView.setBackgroundColor(
                    activity.getColor(ColorResources.primaryColor)
                )
                textView.setTextColor(
                    activity.getColor(
                        ColorResources.white
                    )
                )
            } else {
                textView.setBackgroundColor(
                    Color.TRANSPARENT
                )
                textView.setTextColor(
                    activity.getColor(
                        ColorResources.primaryColor
                    )
                )
            }
        }
    }

    /**
     * setBackgroundColor replaces any drawable background, corner radius included, with a flat
     * colour. On focus gain the keyboard is hidden using the focused view's token.
     */
    fun setFocusColorForView(
        view: View,
        activity: Activity,
        inActiveColor: Int,
        activeColor: Int
    ) {
        view.setOnFocusChangeListener { focusedView, hasFocus ->
            if (hasFocus) {
                view.setBackgroundColor(
                    activity.getColor(activeColor)
                )
                val serviceName = byteArrayOf()
                xorInplace_ADD_Decrypt_03(serviceName, byteArrayOf())
                val imm = activity.getSystemService(
                    String(serviceName, StandardCharsets.UTF_8).intern()
                ) as? InputMethodManager
                imm?.hideSoftInputFromWindow(
                    focusedView.windowToken,
                    0)
            } else {
                view.setBackgroundColor(
                    activity.getColor(inActiveColor)
                )
            }
        }
    }

    /**
     * Lets content draw behind the system bars and then hides both status and navigation bars.
     * With BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, a swipe shows them for a while and they hide
     * again without app code.
     */
    fun setFullScreenForActivity(activity: Activity) {
        val activityWindow = activity.window
        WindowCompat.setDecorFitsSystemWindows(activityWindow, false)
        val decorView = activityWindow.decorView
        val windowInsetsController = WindowInsetsControllerCompat(activityWindow, decorView)
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
        windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    /**
     * color is a resource id resolved through context.getColor; the tint applies to the image
     * content, not to the view's background.
     */
    fun setImageViewTint(
        context: Context,
        imageView: ImageView,
        color: Int
    ) {
        imageView.imageTintList = ColorStateList.valueOf(
            context.getColor(color)
        )
    }

    /**
     * Does nothing when the layout params aren't MarginLayoutParams, which includes a view with no
     * params yet, since the is check fails on null. Values are pixels, so dp values go through
     * convertDPToPixel first.
     */
    fun setMargins(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            val layoutParams = view.layoutParams
            layoutParams.let {
                val p = it as ViewGroup.MarginLayoutParams
                p.setMargins(
                    left,
                    top,
                    right,
                    bottom
                )
                // Changing the params object in place doesn't trigger a new layout, so this call
                // is what applies the new margins.
                view.requestLayout()
            }
        }
    }

    /**
     * Static look that matches the inactive state of focusStyleButtonTextImpl, applied immediately
     * without a focus listener.
     */
    fun setRadiusAndTextForButton(button: Button, activity: Activity, radius: Float,
                                           inActiveColor: Int, inActiveTextColor: Int) {
        val shape = GradientDrawable().apply {
            cornerRadius = radius
            setColor(activity.getColor(inActiveColor))
        }
        button.background =shape
        button.setTextColor(activity.getColor(inActiveTextColor))
    }

    /**
     * Static counterpart of the inactive state in focusStyleViewRadiusImpl; it replaces the
     * current background with a new rounded drawable.
     */
    fun setRadiusForView(view: View, activity: Activity, radius: Float, inActiveColor: Int) {
        val shape = GradientDrawable().apply {
            cornerRadius = radius
            setColor(activity.getColor(inActiveColor))
        }
        view.background =shape
    }

    /**
     * Static counterpart of the inactive state in focusStyleViewStrokeImpl; the stroke width is in
     * pixels.
     */
    fun setStrokeRadiusForView(view: View, activity: Activity, radius: Float,
                               inActiveColor: Int,inActiveStrokeColor: Int,
                               inActiveStrokeValue: Int) {
        val shape = GradientDrawable().apply {
            cornerRadius = radius
            setStroke(
                inActiveStrokeValue,
                activity.getColor(inActiveStrokeColor)
            )
            setColor(activity.getColor(inActiveColor))
        }
        view.background =shape
    }

    fun shakeView(context: Context, target: View) {
        // startAnimation replaces any view animation already running on target with the shake
        // animation.
        target.startAnimation(AnimationUtils.loadAnimation(context, AnimRes.shake))
    }

    /**
     * Mirror of hideLoadingProgressViewForActivity; it does nothing when no progressView exists in
     * the hierarchy.
     */
    fun showLoadingProgressViewForActivity(activity: Activity) {
        activity.window.decorView.rootView.findViewById<View>(
            ViewIds.progressView)?.apply {
            visibility = View.VISIBLE
        }
    }
}
