/*
 * Presents actors, directors or string maps as fixed-size name cards and opens
 * TVProductGridListActivity for the chosen one. onBindViewHolder sets the card's name, works out a
 * mode string for the item and installs focus and click listeners. A click blurs the window and
 * passes that mode and the item to onClick. onClick then picks the extras: the slug for actors and
 * directors under mode "people", or the map's value for the "tag" and "category" keys.
 */
package com.misazo.activity.tv.presenter

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.leanback.widget.Presenter
import com.misazo.activity.R
import com.misazo.activity.api.model.ActorsElement
import com.misazo.activity.api.model.DirectorsElement
import com.misazo.activity.tv.customui.PeopleItemCardView
import com.misazo.activity.tv.ui.TVProductGridListActivity
import com.misazo.ui.util.SystemUtils
import jp.wasabeef.blurry.Blurry
import timber.log.Timber

class PeopleItemPresenter(
    var activity: Activity,
    var width: Int,
    var height: Int
) : Presenter() {

    /**
     * Wraps a PeopleItemCardView; the constructor casts the view, so it only accepts views built
     * by onCreateViewHolder.
     */
    class PeopleItemViewHolder : Presenter.ViewHolder {
        var actorsElement: ActorsElement? = null
        var directorsElement: DirectorsElement? = null
        var peopleDict = HashMap<String, String>()
        var imageView: PeopleItemCardView

        constructor(view: View) : super(view) {
            imageView = view as PeopleItemCardView
        }
    }

    companion object {
        private const val TAG = "PeopleItemPresenter"
    }

    override fun onCreateViewHolder(parent: ViewGroup): PeopleItemViewHolder {
        val imageCardView = PeopleItemCardView(parent.context)

        // Every card gets the width and height given to the presenter, in pixels, as
        // ViewGroup.LayoutParams takes them.
        imageCardView.layoutParams = ViewGroup.LayoutParams(width, height)
        imageCardView.isFocusable = true
        imageCardView.isFocusableInTouchMode = true


        return PeopleItemViewHolder(imageCardView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        // Each branch sets the mode, and the click listener reads it later; actors and directors
        // both use "people".
        var mode: String? = null
        Timber.d("Handle product item : $item")
        if (item is ActorsElement) {
            val actorsElement = item
            val productItemViewHolder = viewHolder as PeopleItemViewHolder
            productItemViewHolder.actorsElement = actorsElement
            Timber.d("Handle on : $actorsElement")
            productItemViewHolder.imageView.peopleTextView.text = actorsElement.name
            mode = "people"
        } else if(item is DirectorsElement){
            val directorElement = item
            val productItemViewHolder = viewHolder as PeopleItemViewHolder
            productItemViewHolder.directorsElement = directorElement
            Timber.d("Handle on : $directorElement")
            productItemViewHolder.imageView.peopleTextView.text = directorElement.name
            mode = "people"
        }else{
            // Any item that is neither an actor nor a director must be a HashMap<String, String>;
            // anything else fails the cast.
            val person = item as HashMap<String, String>
            val productItemViewHolder = viewHolder as PeopleItemViewHolder
            productItemViewHolder.peopleDict = person
            // The last key of the map decides the list mode
            for(v in person.keys) {
                productItemViewHolder.imageView.peopleTextView.text = person[v]
                mode = v
            }
        }

        // Each bind replaces the view's single focus listener; focus shows the select_border
        // drawable, and losing focus clears the background.
        viewHolder.view.setOnFocusChangeListener{_, isFocus ->
            if (isFocus) {
                viewHolder.view.background= ContextCompat.getDrawable(
                    viewHolder.view.context,
                    R.drawable.select_border
                )
            } else {
                viewHolder.view.background = null
            }

        }

        viewHolder.view.setOnClickListener {
            Timber.d("product mode : $mode")
            val rootView: View = viewHolder.view.rootView
            // Before navigating, lays an overlay tinted with translucent black over the window's
            // root view, blurred at radius 10 on an image downsampled 8 times, and fades it in
            // over 500 ms.
            Blurry.with(activity).radius(10).sampling(8).color(Color.argb(66, 0, 0, 0)).async()
                .animate(500).onto(rootView as ViewGroup)
            onClick(mode!!, item)
        }


    }

    /**
     * Builds the intent extras from the item: actors and directors supply their slug, and a map is
     * kept so its value can be looked up under the mode key.
     */
    private fun onClick(mode: String, item: Any?){
        var genreName: String? = null
        var person: HashMap<String, String> = HashMap()

        Timber.d("product mode : $mode item : $item")

        if (item is ActorsElement) {
            // The slug must be non-null, since !! throws otherwise.
            genreName = item.slug!!
        } else if(item is DirectorsElement){
            genreName = item.slug!!
        }else{
            person = item as HashMap<String, String>
        }

        // Every branch starts the same activity with the mode as the list type and differs only in
        // the genre-name extra; a mode outside these three starts nothing. For a map of "category"
        // to "Action", the extras are "Action" and "category".
        when (mode) {
            "people" -> {
                val intent = Intent(activity, TVProductGridListActivity::class.java)
                intent.putExtra("TVListGenreActivityGenreName", genreName)
                intent.putExtra("TVListGenreActivityList", mode)
                activity.startActivity(intent)
                // Replaces the default window transition with a fade.
                SystemUtils.overrideTransition(
                    activity, R.anim.fade_in,
                    R.anim.fade_out
                )
            }
            "tag" -> {
                val intent = Intent(activity, TVProductGridListActivity::class.java)
                // The mode came from this map's keys at bind time, so getValue finds it unless the
                // map has changed since.
                intent.putExtra("TVListGenreActivityGenreName", person.getValue(mode))
                intent.putExtra("TVListGenreActivityList", mode)
                activity.startActivity(intent)
                SystemUtils.overrideTransition(
                    activity, R.anim.fade_in,
                    R.anim.fade_out
                )
            }
            "category" -> {
                val intent = Intent(activity, TVProductGridListActivity::class.java)
                intent.putExtra("TVListGenreActivityGenreName", person.getValue(mode))
                intent.putExtra("TVListGenreActivityList", mode)
                activity.startActivity(intent)
                SystemUtils.overrideTransition(
                    activity, R.anim.fade_in,
                    R.anim.fade_out
                )
            }
        }
    }

    /**
     * Nothing is cleared; listeners and stored elements stay until the next bind overwrites them.
     */
    override fun onUnbindViewHolder(viewHolder: ViewHolder) {}
}
