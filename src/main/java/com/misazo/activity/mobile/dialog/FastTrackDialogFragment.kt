/*
 * Shows a confirmation after either a single episode or a 30-day unlimited pass has been unlocked.
 * When the view is created, it reads the cached product element, requests that product's streams,
 * and fills the image and texts according to mIsUnlimited. The success callback stores the
 * StreamMeta. The continue button serializes the product and stream meta with Gson into static
 * fields on MBPlayerActivity and starts it with the chosen episode's id. If the button is pressed
 * before the stream callback arrives, mStreamMeta is still null when it is serialized.
 */
package com.misazo.activity.mobile.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.ProductElement
import com.misazo.activity.api.model.StreamMeta
import com.misazo.activity.mobile.ui.activity.MBPlayerActivity
import com.misazo.activity.util.ProductElementCache
import com.misazo.data.network.model.ErrorData
import com.google.gson.Gson

import timber.log.Timber

class FastTrackDialogFragment() : DialogFragment() {
    private lateinit var message: String
    private lateinit var mCloseButton: Button
    private lateinit var mContinueWatchingButton: Button
    private lateinit var mSuccessfullyUnlocksTextView: TextView
    /**
     * A 1-based position in the product's episodes list. onContinueWatch reads the episode at
     * episodeID - 1.
     */
    private var episodeID: Int = 0
    private var mIsUnlimited: Boolean = false

    private var mProductElement: ProductElement? = null
    private var mStreamMeta: StreamMeta? = null

    constructor(msg: String, episode: Int, isUnlimited: Boolean = false) : this() {
        message = msg
        episodeID = episode
        mIsUnlimited = isUnlimited
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.activity_mb_dialog_fasttrack, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any exception thrown while reading the cache leaves the element null instead of
        // propagating.
        mProductElement = try {
            ProductElementCache.productElement
        } catch (e: Exception) {
            null
        }

        // The stream request starts as soon as the view exists, so its result can arrive while the
        // dialog is on screen.
        loadStream()

        val imageView = view.findViewById<ImageView>(R.id.imageView)
        val unlockEpisodeTextView = view.findViewById<TextView>(R.id.mb_unlocks_episode_textView)
        mSuccessfullyUnlocksTextView = view.findViewById(R.id.mb_successfully_unlocks_textView)

        // The unlimited case uses fixed 30-day strings. Otherwise message is placed between two
        // strings: a message of "EP 3" gives "<successfully_unlocks> EP 3 <success>".
        if (mIsUnlimited) {
            imageView.setImageDrawable(resources.getDrawable(R.drawable.ic_fasttrack_unlimited_unlocked))
            unlockEpisodeTextView.text = getString(R.string.mb_fasttrack_30_days_success)
            mSuccessfullyUnlocksTextView.text = getString(R.string.mb_fasttrack_30_days_unlocked)
        } else {
            imageView.setImageDrawable(resources.getDrawable(R.drawable.ic_fasttrack_unlock))
            unlockEpisodeTextView.text = getString(R.string.unlocks_episode)
            mSuccessfullyUnlocksTextView.text =
                getString(R.string.successfully_unlocks) + " " + message + " " + getString(R.string.success)
        }

        mContinueWatchingButton = view.findViewById(R.id.mb_continue_watching_button)
        mContinueWatchingButton.setOnClickListener {
            onContinueWatch()
            dismiss()
        }

        mCloseButton = view.findViewById(R.id.mb_close_button)
        mCloseButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun onContinueWatch() {
        val intent = Intent(activity, MBPlayerActivity::class.java)
        // These static fields must be filled before startActivity so the player can read them when
        // it starts. Gson writes a null value as the text "null".
        MBPlayerActivity.productElementString = Gson().toJson(mProductElement)
        MBPlayerActivity.streamMetaString = Gson().toJson(mStreamMeta)

        // With episodeID 3, this reads episodes[2] and sends that episode's id as the "kEpisodeID"
        // extra.
        val episode = mProductElement!!.episodes!![episodeID - 1]!!
        intent.putExtra("kEpisodeID", episode.id)

        startActivity(intent)
        activity?.overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)
    }

    private fun loadStream() {
        Timber.d("Loading product stream")
        MonoMaxAPI.getProductStreams(
            requireActivity(),
            mProductElement!!.id!!,
            this::onLoadStreamSuccess,
            this::onLoadStreamFailed
        )
    }

    /**
     * On a null result, mStreamMeta keeps its previous value and only a toast is shown.
     */
    fun onLoadStreamSuccess(streamMeta: StreamMeta?) {
        Timber.d("Load stream success , stream meta : ")
        if (streamMeta != null) {
            mStreamMeta = streamMeta
        } else {
            Toast.makeText(requireActivity(), "Failed to load stream ", Toast.LENGTH_SHORT).show()
        }
    }

    fun onLoadStreamFailed(
        code: Int,
        message: String,
        errorData: ErrorData?
    ) {
        // The toast is shown only while the fragment is attached and its activity is neither
        // finishing nor destroyed. requireActivity throws IllegalStateException when the fragment
        // is detached.
        if (isAdded && activity?.isFinishing != true && activity?.isDestroyed != true) {
            Toast.makeText(
                requireActivity(),
                "Load stream failed , code : $code, message : $message",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
