/*
 * Lists the account's sub-profiles as focusable TV cells and lets the user pick, edit or add one.
 * Loading starts in onResume through AccountApi; the success callback rebuilds the row of cells,
 * and the failure callback fills Compose state that shows a retry screen. A bound profile cell
 * records itself in firstSubProfileElement when it gains focus, and both a click and the back key
 * use a profile to save the choice in AppSession and restart at the splash screen. Edit and add
 * open ProfileEditActivity, and the next onResume reloads the list.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.cardview.widget.CardView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import com.bumptech.glide.Glide
import unnamed.DrawableTransitionOptions
import com.misazo.activity.AppSession
import com.misazo.activity.tv.ui.splash.TVSplashActivity
import com.google.gson.Gson
import java.nio.charset.StandardCharsets

class TvProfileSelectActivity: BaseActivity() {
    private var mSubProfileList: List<SubProfileSummary>? = null
    /**
     * Despite the name, this holds the profile whose cell most recently gained focus, not the
     * first in the list; it stays null until some profile cell is focused.
     */
    private var firstSubProfileElement: SubProfileSummary? = null
    private lateinit var mSubProfileContainer: LinearLayout
    private lateinit var errorComposeView: ComposeView

    /**
     * Both values are Compose state read inside setContent, so assigning them recomposes the error
     * screen without touching the View hierarchy.
     */
    private var errorTitle: String by mutableStateOf("")
    private var showError: Boolean by mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_profile_select)
        mSubProfileContainer = findViewById<LinearLayout>(R.id.tv_profile_select_container)
        errorComposeView = findViewById<ComposeView>(R.id.errorComposeView)
        // The error screen is only drawn while showError is true; the View's own visibility is
        // switched separately by the load callbacks.
        errorComposeView.setContent {
            if (showError) {
                showErrorScreen(
                    errorTitle,
                    "",
                    stringResource(R.string.tv_detail_reload),
                    true,
                    {
                        // Clearing the flag before reloading hides the retry screen at once; a new
                        // failure sets it again.
                        showError = false
                        loadSubProfile()
                    })
            }
        }

        // Back never simply closes this screen: with a focused profile it commits that profile,
        // otherwise it restarts at the splash screen.
        this.onBackPressedDispatcher.addCallback(this) {
            val element = firstSubProfileElement

            if (element != null) {
                onProfileSelected(element)
            } else {
                gotoSplash()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Reloading on every resume refreshes the cells after returning from ProfileEditActivity,
        // where a profile may have been added or changed.
        loadSubProfile()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun gotoSplash() {
        val intent = Intent(this, TVSplashActivity::class.java)
        // CLEAR_TASK with NEW_TASK discards this activity and everything below it, so back from
        // the splash cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        SystemUtils.overrideTransition(this, R.anim.fade_in, R.anim.fade_out, false)
    }

    private fun loadSubProfile() {
        DLog.d(decryptString(byteArrayOf(), byteArrayOf()))
        // The result arrives through the two lambdas; both callbacks first check isFinishing
        // because they may run after the user has left.
        AccountApi.getSubProfileList(
            this,
            { subProfileList -> onLoadSubProfileSuccess(subProfileList) },
            { code: Int, message: String -> onLoadSubProfileFailed(code, message) })
    }

    private fun onLoadSubProfileFailed(code: Int, message: String) {
        if (isFinishing) {
            return
        }
        errorComposeView.visibility = View.VISIBLE

        // The title joins the localized failure text with the numeric error code; showError is set
        // last so the recomposition sees the finished title.
        val title = getString(R.string.mb_buy_package_failed_to_load_profile)
        errorTitle = "$title${decryptString(byteArrayOf(-10, 65), byteArrayOf())}$code${decryptString(byteArrayOf(-15), byteArrayOf())}"
        showError = true
    }

    private fun onLoadSubProfileSuccess(subProfileList: List<SubProfileSummary>?) {
        // The error view is hidden even when the activity is finishing, before that check returns.
        errorComposeView.visibility = View.GONE
        if (isFinishing) {
            return
        }

        // A null or empty list is treated as an error rather than showing only the add button.
        if (subProfileList.isNullOrEmpty()) {
            errorComposeView.visibility = View.VISIBLE

            errorTitle = getString(R.string.general_error_message)
            showError = true
            return
        }

        // Removing old cells first keeps a reload from appending a second copy of every profile.
        mSubProfileContainer.removeAllViews()

        mSubProfileList = subProfileList
        DLog.d("${decryptString(byteArrayOf(), byteArrayOf())}$subProfileList")
        for (subProfileElement in subProfileList) {
            DLog.d("${decryptString(byteArrayOf(), byteArrayOf())}${subProfileElement.name}")
            val inflater = LayoutInflater.from(this)
            // With attachToRoot true, inflate returns the container itself, not the new cell, so
            // the lookups in the bind methods search the whole row from the start.
            val view = inflater.inflate(
                R.layout.cell_tv_profile_button,
                mSubProfileContainer,
                true
            )
            // Binding gives the cell's views fresh ids, so the next lookup by layout id finds the
            // newly added cell instead of an earlier one; for example, the second profile's views
            // are found only because the first's ids were already replaced.
            bindProfileView(view, subProfileElement)
        }

        // The add cell appears only below the limit: with 4 profiles the row has 5 cells, with 5
        // profiles none is added.
        if (subProfileList.size < MAX_PROFILE_NUMBER) {
            DLog.d(decryptString(byteArrayOf(), byteArrayOf()))
            val inflater = LayoutInflater.from(this)
            val view = inflater.inflate(
                R.layout.cell_tv_profile_button,
                mSubProfileContainer,
                true
            )
            bindAddProfileButton(view)
        }
    }

    private fun bindAddProfileButton(view: View) {
        DLog.d(decryptString(byteArrayOf(), byteArrayOf()))
        val containerView = view.findViewById<LinearLayout>(R.id.cell_tv_profile_container)
        val imageGroup = containerView.findViewById<RelativeLayout>(R.id.cell_tv_profile_button_image_group)
        val bgCardView = imageGroup.findViewById<CardView>(R.id.cell_tv_profile_button_bg_view)
        val cardView = imageGroup.findViewById<CardView>(R.id.cell_tv_profile_button_card_view)
        val imageView = cardView.findViewById<ImageView>(R.id.cell_tv_profile_button_image_view)
        val textView = containerView.findViewById<TextView>(R.id.cell_tv_profile_button_name_text_view)

        val editButton = view.findViewById<ImageButton>(R.id.cell_tv_profile_button_edit_button)
        // INVISIBLE rather than GONE keeps the edit button's space, so the add cell lines up with
        // the profile cells.
        editButton.visibility = View.INVISIBLE

        // Replacing the layout ids is what lets later findViewById calls on the shared container
        // reach the next cell; see onLoadSubProfileSuccess.
        containerView.id = View.generateViewId()
        cardView.id = View.generateViewId()
        imageView.id = View.generateViewId()
        textView.id = View.generateViewId()
        editButton.id = View.generateViewId()
        bgCardView.id = View.generateViewId()

        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        val resource = getResources()
        // The dimension is in pixels and is truncated to Int; padding shrinks the icon inside the
        // cropped card.
        val padding = resource.getDimension(R.dimen.margin_padding_size_medium).toInt()
        imageView.setPadding(padding, padding,padding,padding)

        // A Glide failure is only logged, so the cell still gets its text and listeners.
        try {
            Glide.with(this)
                .load(R.drawable.baseline_add_circle_outline_24)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.drawable.downward_black_gradient)
                .into(imageView)
        } catch (e: Exception) {
            DLog.d(e, decryptString(byteArrayOf(), byteArrayOf()))
        }

        textView.text = "${getString(R.string.add_profile)}"
        // Focus drives the highlight, the same styling as profile cells, since TV navigation uses
        // D-pad focus rather than touch.
        containerView.setOnFocusChangeListener { v, hasFocus ->
            DLog.d("${decryptString(byteArrayOf(), byteArrayOf())}$hasFocus")
            if (hasFocus) {
                bgCardView.setCardBackgroundColor(getColor(R.color.primaryColor));
                textView.setTextColor(getColor(R.color.white))
            } else {
                bgCardView.setCardBackgroundColor(getColor(R.color.clear))
                textView.setTextColor(getColor(R.color.new_design_text_mid_gray))
            }
        }

        containerView.setOnClickListener() {
            onProfileAdd()
        }


        // Initial focus goes to the first cell bound while nothing is focused; the add cell gets
        // it only when no profile cell took it first.
        if (currentFocus==null) {
            containerView.requestFocus()
        }
    }

    private fun bindProfileView(view: View, subProfileElement: SubProfileSummary) {
        DLog.d("${decryptString(byteArrayOf(), byteArrayOf())}${subProfileElement.name}")
        val containerView = view.findViewById<LinearLayout>(R.id.cell_tv_profile_container)
        val imageGroup = containerView.findViewById<RelativeLayout>(R.id.cell_tv_profile_button_image_group)
        val bgCardView = imageGroup.findViewById<CardView>(R.id.cell_tv_profile_button_bg_view)
        val cardView = imageGroup.findViewById<CardView>(R.id.cell_tv_profile_button_card_view)
        val imageView = cardView.findViewById<ImageView>(R.id.cell_tv_profile_button_image_view)
        val textView = containerView.findViewById<TextView>(R.id.cell_tv_profile_button_name_text_view)
        val editButton = view.findViewById<ImageButton>(R.id.cell_tv_profile_button_edit_button)

        containerView.id = View.generateViewId()
        cardView.id = View.generateViewId()
        imageView.id = View.generateViewId()
        textView.id = View.generateViewId()
        editButton.id = View.generateViewId()
        bgCardView.id = View.generateViewId()

        try {
            Glide.with(this)
                .load(subProfileElement.avatar_url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.drawable.downward_black_gradient)
                .into(imageView)
        } catch (e: Exception) {
            DLog.d(e, decryptString(byteArrayOf(), byteArrayOf()))
        }

        textView.text = subProfileElement.name
        containerView.setOnFocusChangeListener { v, hasFocus ->
            DLog.d("${decryptString(byteArrayOf(), byteArrayOf())}$hasFocus")
            if (hasFocus) {
                bgCardView.setCardBackgroundColor(getColor(R.color.primaryColor));
                textView.setTextColor(getColor(R.color.white))

                // Recording the focused profile here is what the back handler in onCreate later
                // commits.
                firstSubProfileElement = subProfileElement
            } else {
                bgCardView.setCardBackgroundColor(getColor(R.color.clear));
                textView.setTextColor(getColor(R.color.new_design_text_mid_gray))
            }
        }

        containerView.setOnClickListener() {
            onProfileSelected(subProfileElement)
        }

        // Editing goes through the separate button, while a click on the container selects the
        // profile.
        editButton.setOnClickListener() {
            onProfileEdit(subProfileElement)
        }


        if (currentFocus==null) {
            containerView.requestFocus()
        }
    }

    private fun onProfileAdd() {
        DLog.d(decryptString(byteArrayOf(), byteArrayOf()))
        // No profile extra is passed, unlike onProfileEdit, so ProfileEditActivity receives none.
        startActivity(Intent(this, ProfileEditActivity::class.java))
        SystemUtils.overrideTransition(this, R.anim.fade_in, R.anim.fade_out, false)
    }

    private fun onProfileEdit(profileElement: SubProfileSummary) {
        DLog.d("${decryptString(byteArrayOf(), byteArrayOf())}$profileElement")
        val intent = Intent(this, ProfileEditActivity::class.java)
        // The profile is passed as a Gson JSON string under the extra key.
        intent.putExtra(decryptString(byteArrayOf(), byteArrayOf()), Gson().toJson(profileElement))
        startActivity(intent)
        SystemUtils.overrideTransition(this, R.anim.fade_in, R.anim.fade_out, false)
    }

    private fun onProfileSelected(profileElement: SubProfileSummary) {
        DLog.d("${decryptString(byteArrayOf(), byteArrayOf())}$profileElement")

        val app = AppSession.getInstance(this)
        // A profile without an id is stored as 0.
        app.selectedSubProfileID = profileElement.id ?: 0
        // Saving before gotoSplash means the splash screen, started in a fresh task, reads the new
        // selection.
        AppSession.instanceRef.savePersistence()

        gotoSplash()
    }

    // Decodes an encoded string constant
    private fun decryptString(data: ByteArray, key: ByteArray): String {
        // The data array is changed in place, so a second call with the same array XORs it back
        // rather than decoding again.
        xorDecryptInPlace(data, key)
        // intern returns the canonical String instance for equal contents.
        return String(data, StandardCharsets.UTF_8).intern()
    }

    // XORs each data byte with the key byte at the same index
    private fun xorDecryptInPlace(data: ByteArray, key: ByteArray) {
        // The loop runs over data's indices, so key must be at least as long as data or indexing
        // key throws.
        for (i in data.indices) {
            data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
        }
    }

    companion object {
        /**
         * Caps how many profile cells may exist before the add cell is left out.
         */
        const val MAX_PROFILE_NUMBER = 5
    }
}
