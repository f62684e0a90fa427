/*
 * A stateless set of Android view helpers. It covers focus listeners that swap rounded or stroked
 * GradientDrawable backgrounds and text colors, hiding the keyboard, system-bar and window flags,
 * dp conversion and margins, a Glide-blurred window background, a progress view toggle, and an
 * expand/collapse height animation. Color arguments are resource ids, and the focus helpers
 * resolve them each time focus changes, not when the listener is installed. Expanding or
 * collapsing runs through animateVisibility, then expand or collapse, then animateView, which
 * writes layoutParams.height on every frame.
 */
package com.misazo.activity.util

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.misazo.activity.R

import jp.wasabeef.glide.transformations.BlurTransformation

import timber.log.Timber

object ViewUtil {

    /**
     * A view holds one focus listener, so calling any other setFocus* helper on the same view
     * replaces this one. On gaining focus the view gets the active color and the soft keyboard is
     * hidden for the focused view's window. On losing focus it gets the inactive color.
     */
    fun setFocusColorForView(view: View, activity: Activity, inActiveColor: Int, activeColor: Int) {
        view.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                view.setBackgroundColor(activity.resources.getColor(activeColor))
                (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
                    v.windowToken,
                    0
                )
            } else view.setBackgroundColor(activity.resources.getColor(inActiveColor))
        }
    }

    /**
     * If the system service is not an InputMethodManager, the safe call skips hiding and nothing
     * happens.
     */
    fun hideKeyboard(activity: Activity, editText: EditText) {
        val imm: InputMethodManager? =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    /**
     * The two states swap roles: focused shows primaryColor behind white text, and unfocused shows
     * primaryColor text on a clear background. Unlike the other focus helpers, this one leaves the
     * keyboard alone.
     */
    fun setFocusColorForTextView(textView: TextView, activity: Activity) {
        textView.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                textView.setBackgroundColor(activity.resources.getColor(R.color.primaryColor))
                textView.setTextColor(activity.resources.getColor(R.color.white))
            } else {
                // An ARGB value with zero alpha, passed directly rather than as a resource id, so
                // the background is fully transparent.
                textView.setBackgroundColor(0x00000000)
                textView.setTextColor(activity.resources.getColor(R.color.primaryColor))
            }
        }
    }

    /**
     * Builds a fresh GradientDrawable on every focus change, so the two states never share or
     * mutate one drawable. The radius is in pixels.
     */
    fun setFocusColorAndRediusForView(view: View, activity: Activity, inActiveColor: Int, activeColor: Int, radius: Float) {
        view.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                val editTextBg = GradientDrawable()
                editTextBg.cornerRadius = radius
                editTextBg.setColor(activity.resources.getColor(activeColor))
                view.background = editTextBg
                (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
                    v.windowToken,
                    0
                )
            } else {
                val editTextBg = GradientDrawable()
                editTextBg.cornerRadius = radius
                editTextBg.setColor(activity.resources.getColor(inActiveColor))
                view.background = editTextBg
            }
        }
    }

    /**
     * Stroke widths are pixel values given to setStroke together with the resolved stroke color.
     * The fill, radius and keyboard behave as in setFocusColorAndRediusForView.
     */
    fun setFocusColorAndRediusAndStrokeForView(view: View, activity: Activity, inActiveColor: Int, activeColor: Int, radius: Float,inActiveStrokeColor: Int, activeStrokeColor: Int,inActiveStrokeValue: Int,activeStrokeValue: Int) {
        view.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                val editTextBg = GradientDrawable()
                editTextBg.cornerRadius = radius
                editTextBg.setColor(activity.resources.getColor(activeColor))
                editTextBg.setStroke(activeStrokeValue, activity.resources.getColor(activeStrokeColor))
                view.background = editTextBg
                (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
                    v.windowToken,
                    0
                )
            } else {
                val editTextBg = GradientDrawable()
                editTextBg.cornerRadius = radius
                editTextBg.setColor(activity.resources.getColor(inActiveColor))
                editTextBg.setStroke(inActiveStrokeValue, activity.resources.getColor(inActiveStrokeColor))
                view.background = editTextBg
            }
        }
    }

    /**
     * Applies a rounded background once, with no listener, so it never changes on focus.
     */
    fun setRediusForView(view: View, activity: Activity, radius: Float,inActiveColor:Int) {
        val editTextBg = GradientDrawable()
        editTextBg.cornerRadius = radius
        editTextBg.setColor(activity.resources.getColor(inActiveColor))
        view.background = editTextBg
    }

    /**
     * Stroke and fill go on the same drawable, so the order of the two setters does not change the
     * result.
     */
    fun setStrokeRadiusForView(view: View, activity: Activity, radius: Float,inActiveColor:Int,inActiveStrokeColor: Int,inActiveStrokeValue: Int) {
        val editTextBg = GradientDrawable()
        editTextBg.cornerRadius = radius
        editTextBg.setStroke(inActiveStrokeValue, activity.resources.getColor(inActiveStrokeColor))
        editTextBg.setColor(activity.resources.getColor(inActiveColor))
        view.background = editTextBg
    }

    /**
     * A one-time styling of the button with no focus listener, giving a rounded background plus a
     * text color.
     */
    fun setRediusAndTextForButton(button: Button, activity: Activity,radius: Float, inActiveColor: Int,inActiveTextColor: Int) {
        val editTextBg = GradientDrawable()
        editTextBg.cornerRadius = radius
        editTextBg.setColor(activity.resources.getColor(inActiveColor))
        button.background = editTextBg
        button.setTextColor(activity.resources.getColor(inActiveTextColor))
    }

    /**
     * Each state sets both the background and the text color, so the button never keeps the other
     * state's text color.
     */
    fun setFocusColorAndRediusAndTextForButton(button: Button, activity: Activity, inActiveColor: Int, activeColor: Int, radius: Float,inActiveTextColor: Int, activeTextColor: Int) {
        button.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                val buttonBg = GradientDrawable()
                buttonBg.cornerRadius = radius
                buttonBg.setColor(activity.resources.getColor(activeColor))
                button.background = buttonBg
                button.setTextColor(activity.resources.getColor(activeTextColor))
                (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
                    v.windowToken,
                    0
                )
            } else {
                val buttonBg = GradientDrawable()
                buttonBg.cornerRadius = radius
                buttonBg.setColor(activity.resources.getColor(inActiveColor))
                button.background = buttonBg
                button.setTextColor(activity.resources.getColor(inActiveTextColor))
            }
        }
    }

    /**
     * Combines fill, stroke, radius and text color per focus state. Focus gain also hides the
     * keyboard, like the other focus helpers.
     */
    fun setFocusColorAndRediusAndStrokeForButton(button: Button, activity: Activity, inActiveColor: Int, activeColor: Int, radius: Float,inActiveStrokeColor: Int, activeStrokeColor: Int,inActiveStrokeValue: Int,activeStrokeValue: Int,inActiveTextColor: Int, activeTextColor: Int) {
        button.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                val editTextBg = GradientDrawable()
                editTextBg.cornerRadius = radius
                editTextBg.setColor(activity.resources.getColor(activeColor))
                editTextBg.setStroke(activeStrokeValue, activity.resources.getColor(activeStrokeColor))
                button.background = editTextBg
                button.setTextColor(activity.resources.getColor(activeTextColor))
                (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
                    v.windowToken,
                    0
                )
            } else {
                val editTextBg = GradientDrawable()
                editTextBg.cornerRadius = radius
                editTextBg.setColor(activity.resources.getColor(inActiveColor))
                editTextBg.setStroke(inActiveStrokeValue, activity.resources.getColor(inActiveStrokeColor))
                button.background = editTextBg
                button.setTextColor(activity.resources.getColor(inActiveTextColor))
            }
        }
    }


    /**
     * Inflates the shake animation again on every call and runs it as a view animation on the
     * target.
     */
    fun shakeView(context: Context,target: View){
        val shake: Animation = AnimationUtils.loadAnimation(context, R.anim.shake)
        target.startAnimation(shake)
    }

    /**
     * Assigns the whole flag set, replacing any systemUiVisibility flags set earlier. With
     * IMMERSIVE_STICKY, bars revealed by a swipe hide again on their own.
     */
    fun setFullScreenForActivity(activity: Activity){
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LOW_PROFILE
    }

    /**
     * Adding 0.5 before truncating rounds positive values half up. At density 2.75, 10 dp gives
     * 27.5 + 0.5 = 28.0, which becomes 28. A negative dp truncates toward zero instead: -10 gives
     * -27.
     */
    fun convertDPToPixel(context: Context,dp:Int): Int {
        val scale: Float = context.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }

    /**
     * Margins are in pixels. When the layout params are not MarginLayoutParams, or are null, the
     * `is` check fails and nothing changes. requestLayout makes the new margins take effect.
     */
    fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        if (view.layoutParams is MarginLayoutParams) {
            val p = view.layoutParams as MarginLayoutParams
            p.setMargins(left, top, right, bottom)
            view.requestLayout()
        }
    }

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint statusBarColor, and clearing
     * FLAG_TRANSLUCENT_STATUS keeps it from overriding that color. The layout flags let content
     * draw under the status bar. This overwrites systemUiVisibility, so it drops the hide flags
     * set by setFullScreenForActivity.
     */
    fun setTransparentStatusBarOnly(activity: Activity){
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        activity.window.statusBarColor = Color.TRANSPARENT
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /**
     * The color resource becomes a single-color ColorStateList, so the same tint applies in every
     * view state.
     */
    fun setImageViewTint(context: Context, imageView: ImageView, color: Int){
        ImageViewCompat.setImageTintList(
            imageView,
            ColorStateList.valueOf(ContextCompat.getColor(context, color))
        )
    }

    /**
     * Looks up progressView from the window's root view. If the layout has no such view, the safe
     * call makes this do nothing.
     */
    fun showLoadingProgressViewForActivity(activity: Activity) {
        activity.window.decorView.rootView.findViewById<View>(R.id.progressView)
            ?.visibility = View.VISIBLE
    }

    /**
     * Loads the bg drawable through Glide with a BlurTransformation of radius 100 and sampling 3.
     * Loading is asynchronous and bound to the activity's lifecycle. Any exception thrown while
     * starting the request is caught and ignored, leaving the background unchanged.
     */
    fun setBlurBGForActivity(activity: Activity) {
        val view = activity.window.decorView.rootView
        try {
            Glide.with(activity).load(R.drawable.bg)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(RequestOptions.bitmapTransform(BlurTransformation(100, 3)))
                .into(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        // Runs once the blurred drawable is decoded and puts it behind the whole
                        // window by setting the root view's background.
                        view.background = resource
                    }
                })
        }catch (e: Exception){ }
    }

    /**
     * The counterpart of showLoadingProgressViewForActivity. GONE also frees the view's layout
     * space.
     */
    fun hideLoadingProgressViewForActivity(activity: Activity) {
        activity.window.decorView.rootView.findViewById<View>(R.id.progressView)
            ?.visibility = View.GONE
    }

    /**
     * Inflates a new AnimatorSet on each call. setTarget passes the ImageView to every child
     * animator before the set starts.
     */
    fun animateRevealView(activity: Activity, target: ImageView){
        val animatorSet = AnimatorInflater.loadAnimator(activity, R.animator.mb_splash_reveal) as AnimatorSet
        animatorSet.setTarget(target)
        animatorSet.start()
    }

    /**
     * Declared inside the object, so callers need ViewUtil in scope, for example via
     * with(ViewUtil), to call it on a View.
     */
    fun View.animateVisibility(setVisible: Boolean) {
        if (setVisible) {
            expand(this)
        } else {
            collapse(this)
        }
    }

    private fun expand(view: View) {
        // The width matches the parent's width and the height is left unconstrained, so the
        // measured height is the view's wrapped content height.
        val parentWidth = (view.parent as? View)?.width ?: 0
        // A parent that has not been laid out yet reports width 0, and so does a missing View
        // parent. Either case falls back to an unconstrained width.
        val widthSpec = if (parentWidth > 0) View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
        else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val height = view.measuredHeight
        // Height is set to 0 before the view becomes VISIBLE, so the first frame starts collapsed
        // instead of flashing at full height.
        view.layoutParams.height = 0
        view.visibility = View.VISIBLE
        animateView(view, 0, height)
    }

    /**
     * Starts from the last measured height and ends at 0. Visibility is not changed, so the view
     * stays VISIBLE with zero height.
     */
    private fun collapse(view: View) {
        animateView(view, view.measuredHeight, 0)
    }

    /**
     * Each frame writes the animated value into layoutParams.height and requests a layout. For
     * example, expanding a view measured at 240 px steps the height from 0 to 240 over 300 ms.
     * Afterwards the height stays a fixed pixel value, not WRAP_CONTENT.
     */
    private fun animateView(v: View, initialHeight: Int, targetHeight: Int) {
        val valueAnimator = ValueAnimator.ofInt(initialHeight, targetHeight)
        valueAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            v.layoutParams.height = value
            v.requestLayout()
        }
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                // Pins the height exactly to the target once the animation finishes.
                v.layoutParams.height = targetHeight
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
        valueAnimator.duration = 300
        // Decelerating makes the height change fast at first and ease into the target.
        valueAnimator.interpolator = DecelerateInterpolator()
        valueAnimator.start()
    }

    /**
     * Feedback is sent from the root of the content view. If the content view is not found, the
     * null access throws, and the exception is caught and logged at debug level.
     */
    fun performHapticOnActivity(activity: Activity) {
        try {
            activity.findViewById<View>(android.R.id.content).rootView.performHapticFeedback(
                HapticFeedbackConstants.VIRTUAL_KEY
            )
        } catch (e: Exception) {
            Timber.d("Fail to perform haptic feedback : $e")
        }
    }


}
