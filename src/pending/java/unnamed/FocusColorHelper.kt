/*
 * Gives activity screens focus-driven styling and small view helpers. Each public setFocus… method
 * installs an OnFocusChangeListener whose lambda forwards the view, the activity and the active
 * and inactive color, stroke and text resource IDs to one of four private invoke…Focus methods.
 * Those methods build a fresh GradientDrawable for the current state and, on gaining focus, hide
 * the soft keyboard through the service found by decodeString. The setRadius…/setStrokeRadius…
 * methods paint the same unfocused look once, without a listener. The rest tint, animate, resize,
 * blur or show and hide parts of an activity's window, and the object holds no state between
 * calls.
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
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import unnamed.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BlurTransformation
import java.nio.charset.StandardCharsets

object FocusColorHelper {
    /**
     * Swaps a button between two rounded, stroked backgrounds by focus state. Every color argument
     * is a color resource ID resolved through activity.getColor, and radius and stroke widths are
     * in pixels. The parameter order differs from the public caller's, so arguments must be
     * matched by position.
     */
    private fun invokeStrokeButtonFocus(
        radiusDesTemp: Float,
        activityDesTemp: Activity,
        btnFocusColorDesTemp: Int,
        strokeValActiveDesTemp: Int,
        strokeColorActiveDesTemp: Int,
        btnDesTemp: Button,
        textColorActiveDesTemp: Int,
        btnFocusColorInActiveDesTemp: Int,
        strokeValInActiveDesTemp: Int,
        strokeColorInActiveDesTemp: Int,
        textColorInActiveDesTemp: Int,
        viewDesTemp: View,
        hasFocusDesTemp: Boolean
    ) {
        // A new GradientDrawable is built on every change rather than mutating the current
        // background, so no drawable is shared between views or states.
        if (hasFocusDesTemp) {
            val backgroundGradientActiveDesTemp = GradientDrawable()
            backgroundGradientActiveDesTemp.cornerRadius =
                radiusDesTemp

            backgroundGradientActiveDesTemp.setColor(
                activityDesTemp.getColor(btnFocusColorDesTemp)
            )
            backgroundGradientActiveDesTemp.setStroke(
                strokeValActiveDesTemp, activityDesTemp.getColor(strokeColorActiveDesTemp)
            )

            // Assigning background replaces the previous drawable, so the earlier state's fill and
            // stroke vanish at once.
            btnDesTemp.background = backgroundGradientActiveDesTemp

            btnDesTemp.setTextColor(activityDesTemp.getColor(textColorActiveDesTemp))

            // as? yields null when the returned service is not an InputMethodManager, so the null
            // check below turns that case into a no-op instead of a crash.
            val imm = activityDesTemp.getSystemService(
                decodeString(byteArrayOf(), byteArrayOf())
            ) as? InputMethodManager

            if (imm != null) {
                // Uses the window token of the view reported by the listener; flags 0 puts no
                // restriction on hiding.
                imm.hideSoftInputFromWindow(
                    viewDesTemp.windowToken, 0
                )
            }
        } else {
            val backgroundGradientInActiveDesTemp = GradientDrawable()
            backgroundGradientInActiveDesTemp.cornerRadius =
                radiusDesTemp

            backgroundGradientInActiveDesTemp.setColor(
                activityDesTemp.getColor(btnFocusColorInActiveDesTemp)
            )
            backgroundGradientInActiveDesTemp.setStroke(
                strokeValInActiveDesTemp, activityDesTemp.getColor(strokeColorInActiveDesTemp)
            )

            btnDesTemp.background = backgroundGradientInActiveDesTemp

            btnDesTemp.setTextColor(activityDesTemp.getColor(textColorInActiveDesTemp))
        }
    }

    /**
     * Same focus swap as invokeStrokeButtonFocus but with fill and text color only, so a stroke
     * from an earlier background is dropped when the new drawable replaces it.
     */
    private fun invokeTextButtonFocus(
        radiusDesTemp: Float,
        activityDesTemp: Activity,
        btnFocusColorDesTemp: Int,
        btnDesTemp: Button,
        textColorActiveDesTemp: Int,
        btnFocusColorInActiveDesTemp: Int,
        textColorInActiveDesTemp: Int,
        viewDesTemp: View,
        hasFocusDesTemp: Boolean
    ) {
        if (hasFocusDesTemp) {
            val backgroundGradientActiveDesTemp = GradientDrawable()
            backgroundGradientActiveDesTemp.cornerRadius =
                radiusDesTemp

            backgroundGradientActiveDesTemp.setColor(
                activityDesTemp.getColor(btnFocusColorDesTemp)
            )

            btnDesTemp.background = backgroundGradientActiveDesTemp

            btnDesTemp.setTextColor(activityDesTemp.getColor(textColorActiveDesTemp))

            val imm = activityDesTemp.getSystemService(
                decodeString(byteArrayOf(), byteArrayOf())
            ) as? InputMethodManager

            if (imm != null) {
                imm.hideSoftInputFromWindow(
                    viewDesTemp.windowToken, 0
                )
            }
        } else {
            val backgroundGradientInActiveDesTemp = GradientDrawable()
            backgroundGradientInActiveDesTemp.cornerRadius =
                radiusDesTemp

            backgroundGradientInActiveDesTemp.setColor(
                activityDesTemp.getColor(btnFocusColorInActiveDesTemp)
            )

            btnDesTemp.background = backgroundGradientInActiveDesTemp

            btnDesTemp.setTextColor(
                activityDesTemp.getColor(textColorInActiveDesTemp)
            )
        }
    }

    /**
     * Focus swap for any view in which only fill color and corner radius change. viewDesTemp
     * receives the background while viewFocusDesTemp supplies the window token; the public caller
     * passes its own view and the view from the callback, which are the same object because the
     * listener is set on that view.
     */
    private fun invokeRadiusViewFocus(
        radiusDesTemp: Float,
        activityDesTemp: Activity,
        btnFocusColorDesTemp: Int,
        viewDesTemp: View,
        btnFocusColorInActiveDesTemp: Int,
        viewFocusDesTemp: View,
        hasFocusDesTemp: Boolean
    ) {
        if (hasFocusDesTemp) {
            val backgroundGradientActiveDesTemp = GradientDrawable()
            backgroundGradientActiveDesTemp.cornerRadius =
                radiusDesTemp

            backgroundGradientActiveDesTemp.setColor(
                activityDesTemp.getColor(btnFocusColorDesTemp)
            )

            viewDesTemp.background = backgroundGradientActiveDesTemp

            val imm = activityDesTemp.getSystemService(
                decodeString(byteArrayOf(), byteArrayOf())
            ) as? InputMethodManager

            if (imm != null) {
                imm.hideSoftInputFromWindow(
                    viewFocusDesTemp.windowToken, 0
                )
            }
        } else {
            val backgroundGradientInActiveDesTemp = GradientDrawable()
            backgroundGradientInActiveDesTemp.cornerRadius =
                radiusDesTemp

            backgroundGradientInActiveDesTemp.setColor(
                activityDesTemp.getColor(btnFocusColorInActiveDesTemp)
            )

            viewDesTemp.background = backgroundGradientInActiveDesTemp
        }
    }

    /**
     * Stroked counterpart of invokeRadiusViewFocus. setStroke takes an int width in pixels and a
     * resolved color, and both states set a stroke, so the border never disappears on a focus
     * change.
     */
    private fun invokeStrokeViewFocus(
        radiusDesTemp: Float,
        activityDesTemp: Activity,
        btnFocusColorDesTemp: Int,
        strokeValActiveDesTemp: Int,
        strokeColorActiveDesTemp: Int,
        viewDesTemp: View,
        btnFocusColorInActiveDesTemp: Int,
        strokeValInActiveDesTemp: Int,
        strokeColorInActiveDesTemp: Int,
        viewFocusDesTemp: View,
        hasFocusDesTemp: Boolean
    ) {
        if (hasFocusDesTemp) {
            val backgroundGradientActiveDesTemp = GradientDrawable()
            backgroundGradientActiveDesTemp.cornerRadius =
                radiusDesTemp

            backgroundGradientActiveDesTemp.setColor(
                activityDesTemp.getColor(btnFocusColorDesTemp)
            )
            backgroundGradientActiveDesTemp.setStroke(
                strokeValActiveDesTemp, activityDesTemp.getColor(strokeColorActiveDesTemp)
            )

            viewDesTemp.background = backgroundGradientActiveDesTemp

            val imm = activityDesTemp.getSystemService(
                decodeString(byteArrayOf(), byteArrayOf())
            ) as? InputMethodManager

            if (imm != null) {
                imm.hideSoftInputFromWindow(
                    viewFocusDesTemp.windowToken, 0
                )
            }
        } else {
            val backgroundGradientInActiveDesTemp = GradientDrawable()
            backgroundGradientInActiveDesTemp.cornerRadius =
                radiusDesTemp

            backgroundGradientInActiveDesTemp.setColor(
                activityDesTemp.getColor(btnFocusColorInActiveDesTemp)
            )
            backgroundGradientInActiveDesTemp.setStroke(
                strokeValInActiveDesTemp,
                activityDesTemp.getColor(strokeColorInActiveDesTemp)
            )

            viewDesTemp.background = backgroundGradientInActiveDesTemp
        }
    }

    // Decodes an obfuscated string buffer in place: whole 4-byte little-endian words are
    // offset by a constant and XORed with the matching key word, trailing bytes are XORed with the key.
    private fun decryptInPlace(data: ByteArray, key: ByteArray) {
        // blockEnd rounds the length down to a multiple of 4. For 7 bytes it is 4, so one word
        // goes through this loop and bytes 4 to 6 go through the tail loop. key must be at least
        // as long as data, or indexing throws.
        val blockEnd = data.size - data.size % 4
        var position = 0
        while (position < blockEnd) {
            // The top byte is not masked because shl 24 pushes its sign bits out of the 32-bit Int
            // anyway.
            val keyWord = (key[position].toInt() and 0xff) or
                ((key[position + 1].toInt() and 0xff) shl 8) or
                ((key[position + 2].toInt() and 0xff) shl 16) or
                (key[position + 3].toInt() shl 24)
            val dataWord = (data[position].toInt() and 0xff) or
                ((data[position + 1].toInt() and 0xff) shl 8) or
                ((data[position + 2].toInt() and 0xff) shl 16) or
                (data[position + 3].toInt() shl 24)
            // Int addition wraps modulo 2^32, and the addition happens before the XOR, so the two
            // steps cannot be swapped without changing the result.
            val result = keyWord xor (dataWord + 0x6271EDA4)
            // Writes the word back little-endian; toByte keeps only the low 8 bits of each shift.
            data[position] = result.toByte()
            data[position + 1] = (result ushr 8).toByte()
            data[position + 2] = (result ushr 16).toByte()
            data[position + 3] = (result ushr 24).toByte()
            position += 4
        }
        // Counts down from the leftover count so indices run upward. For example, size 7 gives
        // offsets 3, 2 and 1, and so indices 4, 5 and 6. These bytes are only XORed, with no added
        // constant.
        for (offset in data.size % 4 downTo 1) {
            val index = data.size - offset
            data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
        }
    }

    /**
     * Mutates the array passed in, so each call needs its own array; intern returns the shared JVM
     * instance for equal strings.
     */
    private fun decodeString(data: ByteArray, key: ByteArray): String {
        decryptInPlace(data, key)
        return String(data, StandardCharsets.UTF_8).intern()
    }

    /**
     * The cast throws ClassCastException unless the inflated animator is an AnimatorSet; setTarget
     * comes before start so the running set drives target.
     */
    fun animateRevealView(
        activity: Activity, target: ImageView
    ) {
        (AnimatorInflater.loadAnimator(
            activity, AnimatorRes.mb_splash_reveal
        ) as AnimatorSet).apply {
            setTarget(target)
            start()
        }
    }


    /**
     * Adding 0.5 before toInt rounds to the nearest pixel. For example, 10 dp at density 2.625
     * gives 26.25 + 0.5 = 26.75, which truncates to 26.
     */
    fun convertDPToPixel(
        context: Context, dp: Int
    ): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * Same keyboard-hiding step as the focus handlers, but for an explicit EditText; a missing
     * service, or one that is not an InputMethodManager, is skipped.
     */
    fun hideKeyboard(
        activity: Activity, editText: EditText
    ) {

        val imm =
            activity.getSystemService(decodeString(byteArrayOf(), byteArrayOf())) as? InputMethodManager

        if (imm != null) {
            imm.hideSoftInputFromWindow(
                editText.windowToken, 0
            )
        }
    }

    fun hideLoadingProgressViewForActivity(
        activity: Activity
    ) {
        // findViewById searches the whole window hierarchy from the decor root, and the safe call
        // skips the change when no progressView exists. GONE also frees the view's layout space.
        activity.window.decorView.rootView.findViewById<View?>(IdRes.progressView)?.apply {
            visibility = View.GONE
        }
    }

    fun performHapticOnActivity(
        activity: Activity
    ) {
        try {
            // Goes from the content view up to the root view and issues the feedback there. Any
            // exception is passed to Logger with the decoded message instead of propagating to the
            // caller.
            activity.findViewById<View>(android.R.id.content).rootView.apply {
                this.performHapticFeedback(
                    HapticFeedbackConstants.VIRTUAL_KEY
                )
            }
        } catch (e: Exception) {
            Logger.log(
                ErrorMessageBuilder.build(
                    decodeString(byteArrayOf(), byteArrayOf()), e
                )
            )
        }
    }

    fun setBlurBGForActivity(
        activity: Activity
    ) {
        val rootView = activity.window.decorView.rootView

        try {
            // Glide.with(rootView) ties the load to that view's lifecycle. BlurTransformation(100,
            // 3) blurs with radius 100 after downsampling by 3, and the cross-fade then shows the
            // result through ViewBackgroundTarget.
            Glide.with(rootView).load(DrawableResources.bg)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(
                    RequestOptions().transform(BlurTransformation(100, 3))
                ).into(
                    ViewBackgroundTarget(rootView)
                )
        } catch (e: Exception) {
        }
    }

    /**
     * Replaces any listener already on button. The inactive look appears only after a focus
     * change, so the starting background has to be set separately.
     */
    fun setFocusColorAndRadiusAndStrokeForButton(
        button: Button,
        activity: Activity,
        inActiveColor: Int,
        activeColor: Int,
        radius: Float,
        inActiveStrokeColor: Int,
        activeStrokeColor: Int,
        inActiveStrokeValue: Int,
        activeStrokeValue: Int,
        inActiveTextColor: Int,
        activeTextColor: Int
    ) {
        // The lambda captures button and activity, keeping both reachable for as long as the
        // listener stays on the button.
        button.onFocusChangeListener = View.OnFocusChangeListener { focusedView, hasFocus ->
            invokeStrokeButtonFocus(
                radius,
                activity,
                activeColor,
                activeStrokeValue,
                activeStrokeColor,
                button,
                activeTextColor,
                inActiveColor,
                inActiveStrokeValue,
                inActiveStrokeColor,
                inActiveTextColor,
                focusedView,
                hasFocus
            )
        }
    }

    /**
     * Stroked focus styling for any view; setStrokeRadiusForView paints the matching unfocused
     * state up front.
     */
    fun setFocusColorAndRadiusAndStrokeForView(
        view: View,
        activity: Activity,
        inActiveColor: Int,
        activeColor: Int,
        radius: Float,
        inActiveStrokeColor: Int,
        activeStrokeColor: Int,
        inActiveStrokeValue: Int,
        activeStrokeValue: Int
    ) {
        view.onFocusChangeListener = View.OnFocusChangeListener { focusedView, hasFocus ->
            invokeStrokeViewFocus(
                radius,
                activity,
                activeColor,
                activeStrokeValue,
                activeStrokeColor,
                view,
                inActiveColor,
                inActiveStrokeValue,
                inActiveStrokeColor,
                focusedView,
                hasFocus
            )
        }
    }

    /**
     * Fill-and-text focus styling; setRadiusAndTextForButton draws the same unfocused state
     * without a listener.
     */
    fun setFocusColorAndRadiusAndTextForButton(
        button: Button,
        activity: Activity,
        inActiveColor: Int,
        activeColor: Int,
        radius: Float,
        inActiveTextColor: Int,
        activeTextColor: Int
    ) {
        button.onFocusChangeListener = View.OnFocusChangeListener { focusedView, hasFocus ->
            invokeTextButtonFocus(
                radius,
                activity,
                activeColor,
                button,
                activeTextColor,
                inActiveColor,
                inActiveTextColor,
                focusedView,
                hasFocus
            )
        }
    }

    /**
     * Fill-only focus styling; setRadiusForView gives its matching unfocused state.
     */
    fun setFocusColorAndRadiusForView(
        view: View,
        activity: Activity,
        inActiveColor: Int,
        activeColor: Int,
        radius: Float
    ) {
        view.onFocusChangeListener = View.OnFocusChangeListener { focusedView, hasFocus ->
            invokeRadiusViewFocus(
                radius,
                activity,
                activeColor,
                view,
                inActiveColor,
                focusedView,
                hasFocus
            )
        }
    }

    /**
     * Uses fixed colors: a primaryColor fill with white text when focused, and a transparent fill
     * with primaryColor text otherwise. Unlike the other listeners, it leaves the keyboard alone.
     */
    fun setFocusColorForTextView(
        textView: TextView,
        activity: Activity
    ) {
        textView.onFocusChangeListener =
            View.OnFocusChangeListener { viewDesTemp: View?, aasdsadsadaaBoolean: Boolean ->
                if (aasdsadsadaaBoolean) {
                    textView.setBackgroundColor(
                        activity.getColor(ColorRes.primaryColor)
                    )

                    textView.setTextColor(
                        activity.getColor(ColorRes.white)
                    )
                } else {
                    textView.setBackgroundColor(Color.TRANSPARENT)

                    textView.setTextColor(
                        activity.getColor(ColorRes.primaryColor)
                    )
                }
            }
    }

    /**
     * setBackgroundColor replaces any drawable background, so a rounded shape set by
     * setRadiusForView is lost on the first focus change.
     */
    fun setFocusColorForView(
        view: View,
        activity: Activity,
        inActiveColor: Int,
        activeColor: Int
    ) {
        view.onFocusChangeListener =
            View.OnFocusChangeListener { vvvv: View, aa: Boolean ->
                if (aa) {
                    view.setBackgroundColor(
                        activity.getColor(activeColor)
                    )

                    val imm = activity.getSystemService(
                        decodeString(byteArrayOf(), byteArrayOf())
                    ) as? InputMethodManager

                    if (imm != null) {
                        imm.hideSoftInputFromWindow(
                            vvvv.windowToken, 0
                        )
                    }
                } else {
                    view.setBackgroundColor(activity.getColor(inActiveColor))
                }
            }
    }

    /**
     * With decor fitting turned off, the content may lay out behind the system bars. The
     * controller is picked by API level: SDK 33 fails the 35 check and gets Impl30, while SDK 25
     * falls through to ImplBase.
     */
    fun setFullScreenForActivity(
        activity: Activity
    ) {
        val window = activity.window

        WindowCompatHelper.setDecorFitsWindows(window, false)

        val decorView = window.decorView
        val decorViewController = DecorViewController(decorView)
        val sdkInt = Build.VERSION.SDK_INT

        val windowInsetsController: StatusBarController.Impl =
            if (sdkInt >= 35) {
                StatusBarController.Impl35(window, decorViewController)
            } else if (sdkInt >= 30) {
                StatusBarController.Impl30(window, decorViewController)
            } else if (sdkInt >= 26) {
                StatusBarController.Impl26(window, decorViewController)
            } else {
                StatusBarController.ImplBase(window, decorViewController)
            }

        windowInsetsController.setFlags(519)

        windowInsetsController.update()
    }

    /**
     * color is a resource ID; ColorStateList.valueOf applies that one color to every state of the
     * image.
     */
    fun setImageViewTint(
        context: Context, imageView: ImageView, color: Int
    ) {
        imageView.imageTintList = ColorStateList.valueOf(
            context.getColor(color)
        )
    }

    fun setMargins(
        view: View, left: Int, top: Int, right: Int, bottom: Int
    ) {
        // Only MarginLayoutParams carry margins, so other params or null params leave the view
        // unchanged. Values are in pixels, for example from convertDPToPixel.
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = view.layoutParams as ViewGroup.MarginLayoutParams

            p.setMargins(
                left, top, right, bottom
            )

            // The params are edited in place, and requestLayout is what makes the new margins take
            // effect.
            view.requestLayout()
        }
    }

    /**
     * Draws the unfocused state of invokeTextButtonFocus once, with no listener: a rounded fill
     * plus a text color, both from resource IDs.
     */
    fun setRadiusAndTextForButton(
        button: Button,
        activity: Activity,
        radius: Float,
        inActiveColor: Int,
        inActiveTextColor: Int
    ) {
        val backgroundGradient = GradientDrawable()

        backgroundGradient.cornerRadius = radius

        backgroundGradient.setColor(
            activity.getColor(inActiveColor)
        )

        button.background = backgroundGradient

        button.setTextColor(
            activity.getColor(inActiveTextColor)
        )
    }

    fun setRadiusForView(
        view: View, activity: Activity, radius: Float, inActiveColor: Int
    ) {
        val backgroundGradient = GradientDrawable()

        backgroundGradient.cornerRadius = radius

        backgroundGradient.setColor(
            activity.getColor(inActiveColor)
        )

        view.background = backgroundGradient
    }

    /**
     * Unfocused state of invokeStrokeViewFocus. Stroke and fill are both set before the drawable
     * is attached, so their order here has no visible effect.
     */
    fun setStrokeRadiusForView(
        view: View,
        activity: Activity,
        radius: Float,
        inActiveColor: Int,
        inActiveStrokeColor: Int,
        inActiveStrokeValue: Int
    ) {
        val backgroundGradient = GradientDrawable()

        backgroundGradient.cornerRadius = radius

        backgroundGradient.setStroke(
            inActiveStrokeValue, activity.getColor(inActiveStrokeColor)
        )

        backgroundGradient.setColor(activity.getColor(inActiveColor))

        view.background = backgroundGradient
    }

    /**
     * Runs a view animation, which moves only the drawing; the layout position and touch area stay
     * where they were.
     */
    fun shakeView(
        context: Context, target: View
    ) {
        target.startAnimation(
            AnimationUtils.loadAnimation(
                context, AnimRes.shake
            )
        )
    }

    /**
     * Counterpart of hideLoadingProgressViewForActivity; it does nothing if the window holds no
     * progressView.
     */
    fun showLoadingProgressViewForActivity(
        activity: Activity
    ) {
        activity.window.decorView.rootView.findViewById<View?>(IdRes.progressView)?.apply {
            visibility = View.VISIBLE
        }
    }
}
