/*
 * Lets a TV user pick a sub-profile avatar from templates fetched through MonoMaxAPI and returns
 * the choice to the caller. onCreate reads the current avatar URL and finds the grid, and onResume
 * starts the fetch. The fetch's success callback builds one leanback row with the matching avatar
 * preselected. onSelected then sets RESULT_OK with the chosen URL and template id and finishes.
 */
package com.misazo.activity.tv.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.VerticalGridView
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.SubProfileAvatarElement
import com.misazo.activity.tv.presenter.CustomRowPresenter
import com.misazo.activity.tv.presenter.SubProfileTemplateImagePresenter
import com.misazo.activity.tv.presenter.SubProfileTemplateImagePresenterDelegate
import com.misazo.activity.util.ViewUtil
import timber.log.Timber

class TVProfileAvatarSelectActivity : Activity(), SubProfileTemplateImagePresenterDelegate {
    /**
     * Intent extra keys: the first is read from the launching intent, and the other two are
     * written into the result.
     */
    companion object {
        const val kCurrentAvatarUrl = "kCurrentAvatarUrl"
        const val kSelectedAvatarUrl = "kSelectedAvatarUrl"
        const val kSelectedAvatarTemplateID = "kSelectedAvatarTemplateID"
    }

    private lateinit var mVerticalGridView: VerticalGridView
    /**
     * Stays null when the launcher passes no URL, so no element matches and the first avatar is
     * preselected.
     */
    private var mCurrentAvatarUrl : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_profile_avatar_select)

        setupData()
        setupUI()
    }

    private fun setupData() {
        mCurrentAvatarUrl = intent.getStringExtra(kCurrentAvatarUrl)
    }

    private fun setupUI() {
        mVerticalGridView = findViewById(R.id.tv_profile_avatar_select_vertical_grid_view)
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in onCreate means the list is reloaded and the adapter
        // replaced every time the activity returns to the foreground.
        loadTemplate()
    }

    private fun loadTemplate() {
        Timber.d("Load avatar template")
        ViewUtil.showLoadingProgressViewForActivity(this)
        MonoMaxAPI.getSubProfileTemplateList(this, ::onLoadTemplateSuccess, ::onLoadTemplateFailed)
    }

    internal fun onLoadTemplateSuccess(avatarElementList: List<SubProfileAvatarElement>?) {
        // Drops a late callback once the activity is finishing, so no view or toast is touched.
        if (this.isFinishing) return

        ViewUtil.hideLoadingProgressViewForActivity(this)
        Timber.d("on load template success : $avatarElementList")

        if (avatarElementList != null && avatarElementList.isNotEmpty()) {
            // The loop matches the current URL case-insensitively: if only element 2 matches, the
            // index is 2, and with no match it stays 0.
            var currentSelectedItemIndex : Int = 0
            for (i in 0 until avatarElementList.size) {
                if (avatarElementList[i].image_url.equals(mCurrentAvatarUrl,true)) {
                    currentSelectedItemIndex = i
                    break
                }
            }

            val adapter = ArrayObjectAdapter(CustomRowPresenter(currentSelectedItemIndex))
            // Passing this as the delegate routes item clicks to onSelected, and each card is
            // 160dp square, converted to pixels.
            val listRowAdapter = ArrayObjectAdapter(SubProfileTemplateImagePresenter(this, ViewUtil.convertDPToPixel(this,160), ViewUtil.convertDPToPixel(this, 160)))
            for (subProfileAvatarElement in avatarElementList) {
                listRowAdapter.add(subProfileAvatarElement)
            }
            adapter.add(ListRow(listRowAdapter))
            val itemBridgeAdapter = ItemBridgeAdapter(adapter)
            mVerticalGridView.adapter = itemBridgeAdapter
        } else {
            // A null or empty list counts as a failure and shows the same toast as
            // onLoadTemplateFailed.
            runOnUiThread {
                Toast.makeText(
                    this,
                    R.string.general_load_failed,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    internal fun onLoadTemplateFailed(code: Int,message: String?) {
        if (this.isFinishing) return

        ViewUtil.hideLoadingProgressViewForActivity(this)
        Toast.makeText(this, R.string.general_load_failed, Toast.LENGTH_LONG).show()
        Timber.d("on load template failed , code : $code ,message : $message")
    }

    override fun onSelected(subProfileAvatarElement: SubProfileAvatarElement) {
        val intent = Intent()
        intent.putExtra(kSelectedAvatarUrl, subProfileAvatarElement.image_url)
        intent.putExtra(kSelectedAvatarTemplateID, subProfileAvatarElement.id)
        setResult(Activity.RESULT_OK,intent)
        finish()
    }
}
