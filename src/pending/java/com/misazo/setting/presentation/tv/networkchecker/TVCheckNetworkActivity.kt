/*
 * Shows a TV screen for checking the network. It inflates a layout, then binds a check button with
 * its label and progress bar, six result rows and a result container to the fields below. It then
 * gives the button a focus listener and a click listener. No logic runs here beyond view binding
 * and wiring the listeners. The fields are only usable once onCreate has run.
 */
package com.misazo.setting.presentation.tv.networkchecker

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import listener.ContinueClickListener
import base.BaseActivity
import java.util.Date
import focus.FocusHighlightListener

/**
 * Any other class that uses these public fields has to wait until onCreate has assigned them.
 */
class TVCheckNetworkActivity : BaseActivity() {

    /**
     * These are lateinit, so reading one before onCreate binds it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mCheckNetworkButton: LinearLayout
    lateinit var checkNetworkLabel: TextView
    lateinit var checkNetworkProgress: ProgressBar

    /**
     * Rows item1 to item6 each hold four views (progress, result icon, status icon and text), so
     * any new row needs all four fields and all four lookups.
     */
    lateinit var item1Progress: ProgressBar
    lateinit var item1ResultIcon: ImageView
    lateinit var item1StatusIcon: ImageView
    lateinit var item1Text: TextView

    lateinit var item2Progress: ProgressBar
    lateinit var item2ResultIcon: ImageView
    lateinit var item2StatusIcon: ImageView
    lateinit var item2Text: TextView

    lateinit var item3Progress: ProgressBar
    lateinit var item3ResultIcon: ImageView
    lateinit var item3StatusIcon: ImageView
    lateinit var item3Text: TextView

    lateinit var item4Progress: ProgressBar
    lateinit var item4ResultIcon: ImageView
    lateinit var item4StatusIcon: ImageView
    lateinit var item4Text: TextView

    lateinit var item5Progress: ProgressBar
    lateinit var item5ResultIcon: ImageView
    lateinit var item5StatusIcon: ImageView
    lateinit var item5Text: TextView

    lateinit var item6Progress: ProgressBar
    lateinit var item6ResultIcon: ImageView
    lateinit var item6StatusIcon: ImageView
    lateinit var item6Text: TextView

    lateinit var resultContainer: LinearLayout

    var lastCheckTime: Date? = null

    companion object {
        val initialMode = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById call, because the ids below are looked up
        // inside this content view.
        setContentView(2131624022)

        // The view type for each lookup is inferred from the field it is assigned to.
        mCheckNetworkButton = findViewById(2131429411)
        checkNetworkLabel = findViewById(2131429412)
        checkNetworkProgress = findViewById(2131429413)

        // Each field is bound by its own id, so the order of these lookups has no effect.
        item1Progress = findViewById(2131429674)
        item1ResultIcon = findViewById(2131429671)
        item1StatusIcon = findViewById(2131429673)
        item1Text = findViewById(2131429672)

        item2Progress = findViewById(2131429619)
        item2ResultIcon = findViewById(2131429616)
        item2StatusIcon = findViewById(2131429618)
        item2Text = findViewById(2131429617)

        item3Progress = findViewById(2131429879)
        item3ResultIcon = findViewById(2131429876)
        item3StatusIcon = findViewById(2131429878)
        item3Text = findViewById(2131429877)

        item4Progress = findViewById(2131429520)
        item4ResultIcon = findViewById(2131429517)
        item4StatusIcon = findViewById(2131429519)
        item4Text = findViewById(2131429518)

        item5Progress = findViewById(2131429380)
        item5ResultIcon = findViewById(2131429377)
        item5StatusIcon = findViewById(2131429378)
        item5Text = findViewById(2131429379)

        item6Progress = findViewById(2131429410)
        item6ResultIcon = findViewById(2131429407)
        item6StatusIcon = findViewById(2131429408)
        item6Text = findViewById(2131429409)

        resultContainer = findViewById(2131429670)

        // The listener is given the button and this activity along with its numeric arguments.
        mCheckNetworkButton.setOnFocusChangeListener(
            FocusHighlightListener(
                20f,
                2131100669,
                0,
                2131099769,
                2131099879,
                0,
                2131099769,
                mCheckNetworkButton,
                this
            )
        )

        // The button's click handling is passed on to ContinueClickListener, which receives this
        // activity and 0.
        mCheckNetworkButton.setOnClickListener(ContinueClickListener(this, 0))
    }
}
