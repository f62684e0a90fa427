/*
 * Shows a product's directors, actors, categories and tags as one scrolling list, and opens a
 * movie grid screen for the entry the user taps. The product arrives as a JSON string in the
 * launching intent. onCreate binds the views first, and then parseData decodes the JSON with Gson.
 * parseData builds a flat display list with heading strings between the groups, per-group value
 * lists and a name-to-slug map, and hands all of them to MBPeopleAdapter. The adapter reports taps
 * through onPeopleClicked, whose mode string selects the MBMovieGridListActivity mode and the
 * extras to send.
 */
package com.misazo.activity.mobile.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.misazo.activity.R
import com.misazo.activity.api.model.ActorsElement
import com.misazo.activity.api.model.DirectorsElement
import com.misazo.activity.api.model.ProductElement
import com.misazo.activity.mobile.ui.adapter.MBPeopleAdapter
import com.misazo.activity.mobile.ui.adapter.MBPeopleAdapterDelegate
import com.google.gson.Gson

import timber.log.Timber

class MBProductDetailPeopleActivity : AppCompatActivity(),
    MBPeopleAdapterDelegate {
    /**
     * Holds the decoded product; it stays null if the extra is missing, and parsing failure resets
     * it to null.
     */
    private var mProductElement: ProductElement? = null
    private var mDirectorsElement: List<DirectorsElement>? = null
    private var mActorsElement: List<ActorsElement>? = null
    private lateinit var mTitleTextView: TextView
    private lateinit var mToolbar: Toolbar
    private lateinit var mCloseButton: ImageButton
    private lateinit var mRecyclerView: RecyclerView

    companion object {
        /**
         * Intent extra key under which callers must put a ProductElement serialized as JSON.
         */
        const val kProductElementString = "kProductElementString"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mb_product_detail_people)
        // initViews must run before parseData, because parseData writes to the lateinit title view
        // and recycler view, and touching them unassigned would throw.
        initViews()
        parseData(savedInstanceState)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Overridden so that every finish, including the toolbar up button, plays the same exit
     * animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.scale_up, R.anim.slide_out_exit)
    }

    private fun initViews() {
        mToolbar = findViewById(R.id.mb_people_tool_bar)
        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mToolbar.setTitleTextColor(Color.WHITE)

        mTitleTextView = findViewById(R.id.mb_product_title_text_view)
        mCloseButton = findViewById(R.id.mb_people_close_button)
        mCloseButton.setOnClickListener {
            onCloseButtonPressed()
        }
        mRecyclerView = findViewById(R.id.mb_people_recycler_view)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
    }

    private fun parseData(savedInstanceState: Bundle?) {
        Timber.d("Product Success parsing data")
        // If the extra is absent, nothing is parsed, so the title stays empty and the list never
        // gets an adapter.
        val receivedData = intent.getStringExtra(kProductElementString)
        // Flat rows for the adapter, each group as its heading followed by its values. For
        // example, directors [A], actors [B, C] and categories [X] give [director heading, A,
        // actor heading, B, C, genre heading, X].
        val dataList = ArrayList<String>()
        val dataDict = HashMap<String, ArrayList<String>>()
        // Maps display name to slug. The actor loop runs after the director loop, so a name
        // present in both keeps the actor's slug.
        val dataNSlug = HashMap<String,String>()
        // Directors and actors share the same "people" entry
        val directorsList = ArrayList<String>()
        val categoryList = ArrayList<String>()
        val tagsList = ArrayList<String>()
        if (receivedData != null) {
            try {
                mProductElement = Gson().fromJson(receivedData, ProductElement::class.java)
                mTitleTextView.text = mProductElement?.title
                // A group is added only when its list is non-null; an empty list still adds its
                // heading row with no entries after it.
                if (mProductElement?.directors_list != null) {
                    dataList.add(getString(R.string.mb_product_detail_director))
                    for (people in mProductElement?.directors_list!!) {
                        // toString on a null name yields the text "null", which then also becomes
                        // a map key.
                        dataList.add(people.name.toString())
                        directorsList.add(people.name.toString())
                        dataNSlug[people.name.toString()] = people.slug.toString()
                    }
                    dataDict["people"] = directorsList
                }
                if (mProductElement?.actors_list != null) {
                    dataList.add(getString(R.string.mb_product_detail_actor))
                    for (people in mProductElement?.actors_list!!) {
                        dataList.add(people.name.toString())
                        directorsList.add(people.name.toString())
                        dataNSlug[people.name.toString()] = people.slug.toString()
                    }
                    dataDict["people"] = directorsList
                }
                // The categories and tags groups use the dataDict keys "category" and "tags", the
                // same strings onPeopleClicked matches as modes.
                if (mProductElement?.categories != null) {
                    dataList.add(getString(R.string.genre))
                    for (category in mProductElement?.categories!!) {
                        categoryList.add(category)
                        dataList.add(category)
                    }
                    dataDict["category"] = categoryList
                }
                if (mProductElement?.tags != null) {
                    dataList.add(getString(R.string.this_movie))
                    for (tags in mProductElement?.tags!!) {
                        tagsList.add(tags)
                        dataList.add(tags)
                    }
                    dataDict["tags"] = tagsList
                }
                // The adapter is attached only after the whole product has parsed; any exception
                // skips this step.
                mRecyclerView.adapter = MBPeopleAdapter(
                    delegate = this,
                    dataList = dataList,
                    dataDict = dataDict,
                    peopleDict = dataNSlug
                )
            } catch (e: Exception) {
                // By this point the title may already have been set from the decoded product, even
                // though the list stays empty.
                mProductElement = null
                Timber.d("Product Success Failed to parse product element json : $e")
            }
        }
    }

    private fun onCloseButtonPressed() {
        // Behaves the same as the finish override: it closes the screen with the same exit
        // animation.
        super.finish()
        overridePendingTransition(R.anim.scale_up, R.anim.slide_out_exit)
    }

    override fun onPeopleClicked(data: String, mode: String, peopleDict: HashMap<String,String>) {
        Timber.d("Product Success people: $data, mode: $mode Dict: $peopleDict")

        // Only the modes "people", "tags" and "category" start a screen; any other mode does
        // nothing.
        when (mode) {
            "people" -> {
                val openMBParticularPersonActivity = Intent(this, MBMovieGridListActivity::class.java)
                openMBParticularPersonActivity.putExtra("MBMovieGridListActivityMode", MBMovieGridListActivityMode.PeopleListMode.value)
                openMBParticularPersonActivity.putExtra("kPeopleName", data)
                // The slug is looked up by the tapped name; if the name is not in the map, the
                // extra is null.
                openMBParticularPersonActivity.putExtra("kPeopleSlug", peopleDict[data])
                startActivity(openMBParticularPersonActivity)
                overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)
            }
            "tags" -> {
                val openMBParticularTagActivity = Intent(this, MBMovieGridListActivity::class.java)
                openMBParticularTagActivity.putExtra("MBMovieGridListActivityMode", MBMovieGridListActivityMode.TagListMode.value)
                openMBParticularTagActivity.putExtra("kTagName", data)
                startActivity(openMBParticularTagActivity)
                overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)
            }
            "category" -> {
                val openMBParticularCategoryActivity = Intent(this, MBMovieGridListActivity::class.java)
                openMBParticularCategoryActivity.putExtra("MBMovieGridListActivityMode", MBMovieGridListActivityMode.CategoryListMode.value)
                openMBParticularCategoryActivity.putExtra("MBMovieGridListActivityCategoryName", data)
                startActivity(openMBParticularCategoryActivity)
                overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)
            }
        }
    }
}
