/*
 * Runs a TV search screen. It builds three on-screen keyboards (English, Thai and extra Thai
 * characters) out of generated Buttons, types into a search box, and shows matching or popular
 * products as rows of cards in a leanback grid. Each key's generated view ID is stored in
 * buttonMap under its key string. The setup methods called from onViewCreated then look buttons up
 * by that string to attach listeners, so the keyboards must be built first. Every text change goes
 * through postDelayedSearch, which waits one second and then calls either the search API or the
 * popular-titles API; both answers are split into rows of four cards. Voice input,
 * hardware-keyboard detection and a blur overlay around the speech recognizer complete the flow.
 */
package com.misazo.activity.tv.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.VerticalGridView

import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.ProductElement
import com.misazo.activity.tv.presenter.RelatedProductCardPresenter
import com.misazo.activity.tv.presenter.RelatedProductCardPresenterDelegate
import com.misazo.data.eventtracker.Event2Tracker

import jp.wasabeef.blurry.Blurry

import org.koin.android.ext.android.inject

import timber.log.Timber

/**
 * Implements RelatedProductCardPresenterDelegate so the card presenters built in onSearchResult
 * and onLoadPopularTitleSuccess can report focus back through onItemFocus; this fragment is passed
 * to them as the last constructor argument.
 */
class TVSearchFragment : Fragment(), RelatedProductCardPresenterDelegate {
    /**
     * Injected lazily by Koin. It is handed to every card presenter and also logs each keyword
     * that search sends to the API.
     */
    private val event2Tracker: Event2Tracker by inject()

    /**
     * The lateinit views below are assigned in onViewCreated or its setup helpers; reading one
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var mSearchBox: EditText
    lateinit var mSearchResultVerticalGridView: VerticalGridView
    lateinit var mSearchOptionButton: Button
    /**
     * Containers for the three keyboards. createKeyboard fills them with rows, and the
     * language-switch handlers leave exactly one of them VISIBLE.
     */
    lateinit var mKeyboadEngLayout: LinearLayout
    lateinit var mKeyboadThaiLayout: LinearLayout
    lateinit var mKeyboadThaiSpecialLayout: LinearLayout

    /**
     * Used only for the search debounce. postDelayedSearch clears every message on it, so nothing
     * else should be posted here. The no-arg constructor binds it to the looper of the thread that
     * constructs the fragment.
     */
    var mHandler = Handler()

    /**
     * Each keyboard's layout-switch key, found again by string in setLanguageButton after
     * createKeyboard has registered its ID.
     */
    private lateinit var mEngLanguageButton: Button
    lateinit var mThaiLanguageButton: Button
    lateinit var mThaiSpectalFristLanguageButton: Button
    lateinit var mThaiSpectalLanguageButton: Button
    lateinit var mThaiSpecialSecondLanguageButton: Button
    /**
     * Backspace, space and voice keys come in threes, one per keyboard, and each trio shares one
     * handler.
     */
    lateinit var mEngDelButton: Button
    lateinit var mThaiDelButton: Button
    lateinit var mThaiSpectalFristDelButton: Button
    lateinit var mEngSpacebarButton: Button
    lateinit var mThaiSpacebarButton: Button
    lateinit var mThaiSpectalFristSpacebarButton: Button
    lateinit var mEngVoiceSearchButton: Button
    lateinit var mThaiVoiceSearchButton: Button
    lateinit var mThaiSpectalFristVoiceSearchButton: Button

    /**
     * Scratch reference reused by setFocusButton, setFocusable and setButton; after those run it
     * just holds the last button they touched. Listeners never read it, since each lambda captures
     * its own key string.
     */
    lateinit var mButton: Button

    /**
     * Top row of the English keyboard. Only index 0 becomes visible text, and that key switches to
     * the Thai layout. The other three entries draw icons and serve only as buttonMap keys, with
     * "Eng" appended.
     */
    val keyEngFirstSection = arrayOf(
        "กขค",
        "spacebar",
        "backspace",
        "voice"
    );
    /**
     * Typed keys of the English keyboard, laid out six per row. The 26 letters plus 10 digits fill
     * exactly the 6 by 6 grid that createKeyboard builds.
     */
    val keyEngSecondSection = arrayOf(
        "a",
        "b",
        "c",
        "d",
        "e",
        "f",
        "g",
        "h",
        "i",
        "j",
        "k",
        "l",
        "m",
        "n",
        "o",
        "p",
        "q",
        "r",
        "s",
        "t",
        "u",
        "v",
        "w",
        "x",
        "y",
        "z",
        "1",
        "2",
        "3",
        "4",
        "5",
        "6",
        "7",
        "8",
        "9",
        "0"
    );
    /**
     * Top row shared by the Thai and extra-character keyboards. Its keys are stored with "Thai" or
     * "ThaiSpecial" appended, so they don't collide with each other or with the English row's
     * "spacebar", "backspace" and "voice" entries.
     */
    val keyThaiFirstSection = arrayOf(
        "ABC123",
        "spacebar",
        "backspace",
        "voice"
    );
    /**
     * 42 Thai keys, which exactly fill the 7 rows of 6 built for the Thai keyboard; numThai walks
     * through them in order.
     */
    val keyThaiSecondSection = arrayOf(
        "ก",
        "ข",
        "ค",
        "ง",
        "จ",
        "ฉ",
        "ช",
        "ด",
        "ต",
        "ถ",
        "ท",
        "น",
        "บ",
        "ป",
        "ผ",
        "ฝ",
        "พ",
        "ฟ",
        "ภ",
        "ม",
        "ย",
        "ร",
        "ล",
        "ว",
        "ส",
        "ห",
        "อ",
        "ะ",
        "า",
        "ำ",
        "ิ",
        "ี",
        "ึ",
        "ื",
        "ุ",
        "ู",
        "เ",
        "แ",
        "ใ",
        "ไ",
        "โ",
        "ั"
    );
    /**
     * Bottom row of the Thai keyboard. Entry 0 is drawn as an icon and only keys the button that
     * opens the extra-character keyboard; entries 1 to 4 are typed as text.
     */
    val keyThaiThirdSection = arrayOf(
        "\u25B2",
        "\u0E48",
        "\u0E49",
        "\u0E4A",
        "\u0E4B"
    );
    /**
     * 24 extra characters that exactly fill the 4 rows of 6 of the third keyboard.
     */
    val keyThaiSpecialFirstSection = arrayOf(
        "ฃ",
        "ฅ",
        "ฆ",
        "ซ",
        "ฌ",
        "ญ",
        "ฎ",
        "ฏ",
        "ฐ",
        "ฑ",
        "ฒ",
        "ณ",
        "ธ",
        "ฤ",
        "ฦ",
        "ศ",
        "ษ",
        "ฬ",
        "ฮ",
        "ฯ",
        "ๆ",
        "ฺ",
        "็",
        "์"
    );
    /**
     * Bottom row of the extra-character keyboard. Entry 0 keys the icon button that returns to the
     * Thai keyboard, and entry 1 is typed as text.
     */
    val keyThaiSpecialSecondSection = arrayOf(
        "\u25BC",
        "\u0E4D"
    );


    /**
     * Running indexes into the second-section arrays while createKeyboard lays out the grids. They
     * are fields, not locals, and are not reset, so after one build they stand at 36, 42 and 24,
     * the sizes of those arrays.
     */
    var numEng = 0;
    var numThai = 0;
    var numThaiSpecial = 0;
    /**
     * Set to the first product's id each time a result list is shown.
     */
    var ID: Int? = 0;
    /**
     * Last product id reported through onItemFocus.
     */
    var focusID: Int? = 0;
    var chkFocusID: Int? = 0;
    /**
     * Maps a key string to the view ID generated for its button. Writing the same string again
     * replaces the earlier ID, so a string used on two keys can only find the later button.
     */
    var buttonMap: MutableMap<String, Int> = mutableMapOf()

    /**
     * Only inflates the layout. Every view lookup and keyboard build waits for onViewCreated, when
     * getView() is non-null.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_tv_search, container, false)

    }


    /**
     * Delegate callback from RelatedProductCardPresenter. It logs and stores the id without
     * changing the grid.
     */
    override fun onItemFocus(productElement: ProductElement) {
        Timber.d("Item focus at :" + productElement.id);
        focusID = productElement.id;

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }


    /**
     * Wires the search box, the filter button and all on-screen keys. The keyboards and their
     * buttonMap entries are made inside setupUI, so the later set* calls depend on it running
     * first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mSearchBox = view.findViewById(R.id.tv_search_box)
        mSearchResultVerticalGridView = view.findViewById(R.id.tv_search_result_vertical_grid_view)
        val offset:Int = mSearchResultVerticalGridView.itemAlignmentOffset

        // Every edit, whether typed, from on-screen keys, backspace or voice, restarts the
        // one-second debounce in postDelayedSearch.
        mSearchBox.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                postDelayedSearch()
            }
        })
        // Handles the IME search action from a soft or hardware keyboard. Pressing it does not
        // itself search; queries come only from the TextWatcher debounce.
        mSearchBox.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // hide the soft keyboard once search is submitted
                mSearchBox.clearFocus()
                val imm=requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(
                    v.windowToken,0
                )
            }
            // Returning false leaves the event unconsumed, so the framework's default
            // editor-action handling still runs.
            false
        }

        mSearchOptionButton = view.findViewById(R.id.tv_search_filter_button)
        // getFont loads the bundled font synchronously from resources before it is applied to the
        // filter button.
        val customFont = ResourcesCompat.getFont(requireActivity(),R.font.notosans)
        mSearchOptionButton.setTypeface(customFont)
        // Opens the search option screen as a new activity. This fragment stays underneath, so
        // onResume runs again when the user comes back.
        mSearchOptionButton.setOnClickListener {
            startActivity(Intent(requireActivity(), TVSearchOptionActivity::class.java))

            // Must follow startActivity to replace the default transition with the fade
            // animations.
            requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)


        }

        // Order matters: setupUI builds the keys and fills buttonMap. setLanguageButton, setButton
        // and the rest only look those keys up by string, and each would return early if setupUI
        // had not run.
        setupUI();

        setLanguageButton();
        setButton();
        setDelButton();
        setSpacebarButton();
        setVoiceSearchButton();

    }

    /**
     * Runs on first show and each time the user returns, including from the speech recognizer and
     * the option screen. It removes any blur, may reload popular titles, and chooses how the
     * search box takes input.
     */
    override fun onResume() {
        super.onResume()


        // Removes the overlay that blurEverything added before the recognizer opened; errors from
        // the library are logged and ignored.
        try{
            val rootView: View = requireActivity().window.decorView.rootView
            Blurry.delete(rootView as ViewGroup)
        }catch (e:Exception){
            Timber.e("Blurry error : "+e)
        }

        // load popular titles when the search box is empty
        if (mSearchBox.text.toString() == null || mSearchBox.text.toString() == "") {
            // Only an empty box loads popular titles; an existing query keeps its current results
            // on screen.
            loadPopularTitle()
        }

            // This is a separate Handler from mHandler, so the debounce's
            // removeCallbacksAndMessages never cancels this 500 ms soft-keyboard hide.
            Handler().postDelayed({

                                      // The fragment may be detached during the 500 ms wait, and
                                      // requireActivity would then throw, hence this guard.
                                      if(isAdded && activity!= null){
                                          val imm=requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                                          imm?.hideSoftInputFromWindow(
                                              mSearchBox.windowToken,0
                                          )
                                      }
                                  }, 500)



        // With a hardware QWERTY keyboard, the box is made focusable and focused so physical keys
        // type straight into it.
        if(isKeyboardConnected()){
            mSearchBox.setFocusable(true);
            mSearchBox.requestFocus()
            Timber.d("isKeyboardConnected")
            // FLAG_ALT_FOCUSABLE_IM inverts how the window interacts with the input method. It is
            // set on this branch only and is not cleared anywhere in this class.
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
            )
        }else{
            // Without a hardware keyboard the box cannot take focus, so D-pad navigation stays on
            // the on-screen keys and text arrives only through their handlers or voice.
            mSearchBox.setFocusable(false);
        }
    }

    /**
     * Builds the on-screen keyboards and shows the English one.
     */
    private fun setupUI() {
        // Read device layout with keyboadEng and keyboaddThai.
        mKeyboadEngLayout = view?.findViewById<LinearLayout>(R.id.tv_search_keyboard_eng_layout) as LinearLayout;
        mKeyboadThaiLayout = view?.findViewById<LinearLayout>(R.id.tv_search_keyboard_thai_layout) as LinearLayout;
        mKeyboadThaiSpecialLayout = view?.findViewById<LinearLayout>(R.id.tv_search_keyboard_thai_Special_layout) as LinearLayout;

        // Builds every row of all three keyboards before any of them is hidden or shown.
        createKeyboard();
        // This handler shows the English keyboard, hides the other two and moves focus to the
        // English top-row switch key.
        onThaiLanguageButtonPressed();

    }

    /**
     * Fills the three keyboard containers with rows of Buttons, each key getting a fresh view ID
     * through genViewIDForButton so it is found later by its key string. English has a 4-key top
     * row and a 6x6 grid. Thai has a 4-key top row, a 7x6 grid and a 5-key bottom row. The
     * extra-character keyboard has a 4-key top row, a 4x6 grid and a 2-key bottom row.
     */
    private fun createKeyboard() {
        // English top row: switch key, space, backspace and voice.
        run {
            val row = LinearLayout(requireContext());
            row.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            row.orientation = LinearLayout.HORIZONTAL

            mKeyboadEngLayout.addView(row);

            for (i in 0..3) {
                val logoView = Button(requireContext())
                logoView.setLayoutParams(
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                )
                logoView.setTextColor(Color.WHITE);
                logoView.setTextSize(16f);
                logoView.setBackground(requireActivity().getDrawable(R.drawable.button_on_select));

                (logoView.getLayoutParams())
                    .width = when {
                    // The switch and space keys, indexes 0 and 1, use the wide width; backspace
                    // and voice are square, using the height dimension for their width.
                    i <= 1 -> {
                        resources.getDimensionPixelSize(R.dimen.tv_search_character_button_width_wide);
                    }
                    else -> {
                        resources.getDimensionPixelSize(R.dimen.tv_search_character_button_height);
                    }
                };
                (logoView.getLayoutParams())
                    .height = resources.getDimensionPixelSize(R.dimen.tv_search_character_button_height);


                // Only index 0 gets text; the others show a bottom compound drawable and stay
                // blank.
                when (i) {
                    0 -> {
                        logoView.text = keyEngFirstSection[i];
                    }
                    1 -> {
                        logoView.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            0,
                            R.drawable.baseline_space_bar_24
                        );
                    }
                    2 -> {
                        logoView.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            0,
                            R.drawable.baseline_backspace_24
                        );
                    }
                    3 -> {
                        logoView.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            0,
                            R.drawable.baseline_mic_24
                        );
                    }
                }

                setMargins(logoView, 3, 3, 3, 3);
                // The "Eng" suffix keeps this row's IDs apart from the Thai and extra-character
                // top rows, whose action keys use the same strings. This local ID shadows the ID
                // field and does not change it.
                val ID = genViewIDForButton(keyEngFirstSection[i] + "Eng");
                logoView.setId(ID);

                row.addView(logoView)
                Timber.d("Create Button ID : " + ID);
            }
        }

        // English grid: 6 rows of 6 keys, reading keyEngSecondSection in order. For example, row
        // 2, key 3 is index 8, the letter "i".
        for (n in 1..6) {
            val row = LinearLayout(requireContext());
            row.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            row.orientation = LinearLayout.HORIZONTAL

            mKeyboadEngLayout.addView(row);
            for (i in 1..6) {
                val logoView = Button(requireContext())
                logoView.setLayoutParams(
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                )
                // numEng advances once per key, so it runs from 0 to 35 in this loop.
                logoView.setText(keyEngSecondSection[numEng]);

                logoView.setTextColor(Color.WHITE);
                logoView.setTextSize(16f);
                logoView.setBackground(requireActivity().getDrawable(R.drawable.button_on_select));
                (logoView.getLayoutParams())
                    .width = resources.getDimensionPixelSize(R.dimen.tv_search_character_button_height);
                (logoView.getLayoutParams())
                    .height = resources.getDimensionPixelSize(R.dimen.tv_search_character_button_height);

                setMargins(logoView, 3, 3, 3, 3);
                logoView.setId(genViewIDForButton(keyEngSecondSection[numEng]));


                row.addView(logoView);
                numEng++;
            }
        }

        // Thai top row: the same four actions as the English one, but the switch key reads
        // "ABC123" and every ID key ends in "Thai".
        run {
            val row = LinearLayout(requireContext());
            row.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            row.orientation = LinearLayout.HORIZONTAL

            mKeyboadThaiLayout.addView(row);
            for (i in 0..3) {
                val logoView = Button(requireContext())
                logoView.setLayoutParams(
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                )
                logoView.setTextColor(Color.WHITE);
                logoView.setTextSize(16f);
                logoView.setBackground(requireActivity().getDrawable(R.drawable.button_on_select));

                (logoView.getLayoutParams())
                    .width = when {
                    i <= 1 -> {
                        resources.getDimensionPixelSize(R.dimen.tv_search_character_button_width_wide);
                    }
                    else -> {
                        resources.getDimensionPixelSize(R.dimen.tv_search_character_button_height);
                    }
                };
                (logoView.getLayoutParams())
                    .height = resources.getDimensionPixelSize(R.dimen.tv_search_character_button_height);

                when (i) {
                    0 -> {
                        logoView.text = keyThaiFirstSection[i];
                    }
                    1 -> {
                        logoView.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            0,
                            R.drawable.baseline_space_bar_24
                        );
                    }
                    2 -> {
                        logoView.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            0,
                            R.drawable.baseline_backspace_24
                        );
                    }
                    3 -> {
                        logoView.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            0,
                            R.drawable.baseline_mic_24
                        );
                    }
                }

                setMargins(logoView, 3, 3, 3, 3);
                logoView.setId(genViewIDForButton(keyThaiFirstSection[i] + "Thai"));


                row.addView(logoView)
            }
        }

        // Thai grid: 7 rows of 6 keys, consuming all 42 entries of keyThaiSecondSection through
        // numThai.
        for (n in 1..7) {
            val row = LinearLayout(requireContext())
            row.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            row.orientation = LinearLayout.HORIZONTAL
            mKeyboadThaiLayout.addView(row)
            for (i in 1..6) {
                val logoView = Button(requireContext())
                logoView.setLayoutParams(
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                )
                logoView.setText(keyThaiSecondSection[numThai])
                logoView.setTextColor(Color.WHITE)
                logoView.setTextSize(16f)
                logoView.setBackground(
                    requireActivity().getDrawable(R.drawable.button_on_select)
                )
                logoView.layoutParams.width = resources.getDimensionPixelSize(
                    R.dimen.tv_search_character_button_height
                )
                logoView.layoutParams.height = resources.getDimensionPixelSize(
                    R.dimen.tv_search_character_button_height
                )
                setMargins(logoView, 3, 3, 3, 3)
                logoView.setId(genViewIDForButton(keyThaiSecondSection[numThai]));
                row.addView(logoView)
                numThai++;
            }
        }

        // Thai bottom row of five keys. The wide first key shows an icon and opens the
        // extra-character keyboard; the other four type entries 1 to 4 of keyThaiThirdSection.
        run {
            val row = LinearLayout(requireContext())
            row.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            row.orientation = LinearLayout.HORIZONTAL

            mKeyboadThaiLayout.addView(row);
            for (i in 0..4) {
                val logoView = Button(requireContext())
                logoView.setLayoutParams(
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                )
                logoView.setTextColor(Color.WHITE);
                logoView.setTextSize(16f);
                logoView.setBackground(requireActivity().getDrawable(R.drawable.button_on_select));

                (logoView.getLayoutParams())
                    .width = when {
                    // Only the first key of this row is wide; the four text keys are square.
                    i == 0 -> {
                        resources.getDimensionPixelSize(R.dimen.tv_search_character_button_width_wide);
                    }
                    else -> {
                        resources.getDimensionPixelSize(R.dimen.tv_search_character_button_height);
                    }
                };
                (logoView.getLayoutParams())
                    .height = resources.getDimensionPixelSize(R.dimen.tv_search_character_button_height);

                // Index 0 shows an icon and no text; indexes 1 to 4 show the same positions of
                // keyThaiThirdSection.
                when (i) {
                    0 -> {
                        logoView.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            0,
                            R.drawable.baseline_upload_24
                        );
                    }
                    else -> {
                        logoView.text = keyThaiThirdSection[i];
                    }
                }

                setMargins(logoView, 3, 3, 3, 3);
                // Stored without a suffix. setLanguageButton finds the first key by
                // keyThaiThirdSection[0], and setButton skips that entry.
                logoView.setId(genViewIDForButton(keyThaiThirdSection[i]));


                row.addView(logoView)
            }
        }

        // Top row of the extra-character keyboard, built from keyThaiFirstSection again. Its IDs
        // end in "ThaiSpecial" so they don't replace the Thai row's entries in buttonMap.
        run {
            val row = LinearLayout(requireContext());
            row.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            row.orientation = LinearLayout.HORIZONTAL

            mKeyboadThaiSpecialLayout.addView(row);
            for (i in 0..3) {
                val logoView = Button(requireContext())
                logoView.setLayoutParams(
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                )
                logoView.setTextColor(Color.WHITE);
                logoView.setTextSize(16f);
                logoView.setBackground(requireActivity().getDrawable(R.drawable.button_on_select));

                (logoView.getLayoutParams())
                    .width = when {
                    i <= 1 -> {
                        resources.getDimensionPixelSize(R.dimen.tv_search_character_button_width_wide);
                    }
                    else -> {
                        resources.getDimensionPixelSize(R.dimen.tv_search_character_button_height);
                    }
                };
                (logoView.getLayoutParams())
                    .height = resources.getDimensionPixelSize(R.dimen.tv_search_character_button_height);

                when (i) {
                    0 -> {
                        // The "ABC123" label comes from the Thai array; pressing it goes back to
                        // the English keyboard.
                        logoView.text = keyThaiFirstSection[i];
                    }
                    1 -> {
                        logoView.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            0,
                            R.drawable.baseline_space_bar_24
                        );
                    }
                    2 -> {
                        logoView.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            0,
                            R.drawable.baseline_backspace_24
                        );
                    }
                    3 -> {
                        logoView.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            0,
                            R.drawable.baseline_mic_24
                        );
                    }
                }

                setMargins(logoView, 3, 3, 3, 3);
                logoView.setId(genViewIDForButton(keyThaiFirstSection[i] + "ThaiSpecial"));

                row.addView(logoView)
            }
        }

        // Extra-character grid: 4 rows of 6, using all 24 entries of keyThaiSpecialFirstSection
        // through numThaiSpecial.
        for (n in 1..4) {
            val row = LinearLayout(requireActivity());
            row.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            row.orientation = LinearLayout.HORIZONTAL
            mKeyboadThaiSpecialLayout.addView(row);
            for (i in 1..6) {
                val logoView = Button(requireActivity())
                logoView.setLayoutParams(
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                )
                logoView.setText(keyThaiSpecialFirstSection[numThaiSpecial]);

                logoView.setTextColor(Color.WHITE);
                logoView.setTextSize(16f);
                logoView.setBackground(requireActivity().getDrawable(R.drawable.button_on_select));
                (logoView.getLayoutParams())
                    .width = resources.getDimensionPixelSize(R.dimen.tv_search_character_button_height);
                (logoView.getLayoutParams())
                    .height = resources.getDimensionPixelSize(R.dimen.tv_search_character_button_height);

                setMargins(logoView, 3, 3, 3, 3);
                logoView.setId(genViewIDForButton(keyThaiSpecialFirstSection[numThaiSpecial]));


                row.addView(logoView)
                numThaiSpecial++;
            }
        }

        // Bottom row of the extra-character keyboard: an icon key that returns to the Thai
        // keyboard and one text key.
        run {
            val row = LinearLayout(requireContext())
            row.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            row.orientation = LinearLayout.HORIZONTAL

            mKeyboadThaiSpecialLayout.addView(row);
            for (i in 0..1) {
                val logoView = Button(requireContext())
                logoView.setLayoutParams(
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                )
                logoView.setTextColor(Color.WHITE);
                logoView.setTextSize(16f);

                (logoView.getLayoutParams())
                    .width = when {
                    i == 0 -> {
                        resources.getDimensionPixelSize(R.dimen.tv_search_character_button_width_wide);
                    }
                    else -> {
                        resources.getDimensionPixelSize(R.dimen.tv_search_character_button_height);
                    }
                };
                (logoView.getLayoutParams())
                    .height = resources.getDimensionPixelSize(R.dimen.tv_search_character_button_height);

                when (i) {
                    0 -> {
                        logoView.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            0,
                            R.drawable.baseline_download_24
                        );
                    }
                    else -> {
                        // Index 1 is the only typed key of this row.
                        logoView.text = keyThaiSpecialSecondSection[i];
                    }
                }

                setMargins(logoView, 3, 3, 3, 3);
                logoView.setId(genViewIDForButton(keyThaiSpecialSecondSection[i]));


                row.addView(logoView)
            }
        }
    }

    /**
     * Margins are in pixels. LinearLayout.LayoutParams extends MarginLayoutParams, so the branch
     * runs for every key built here; other params types are left untouched.
     */
    fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            val p: ViewGroup.MarginLayoutParams = view.layoutParams
                    as ViewGroup.MarginLayoutParams
            p.setMargins(left, top, right, bottom)
            view.requestLayout()
        }
    }

    /**
     * Returns a new ID from View.generateViewId and records it under buttonString, replacing any
     * earlier entry for that string.
     */
    fun genViewIDForButton(buttonString: String): Int {
        val viewID = View.generateViewId()
        buttonMap[buttonString] = viewID
        return viewID
    }

    /**
     * Returns null when no button was registered under that string, for example a top-row key
     * looked up without its suffix.
     */
    fun getViewIDForButtonString(buttonString: String): Int? {
        return buttonMap[buttonString]
    }

    /**
     * Moves focus to the key registered under buttonString. It does nothing if the string is
     * unknown or the view is not in this fragment's hierarchy.
     */
    fun setFocusButton(buttonString: String) {
        val btn_ID: Int? = getViewIDForButtonString(buttonString)
        if (btn_ID != null) {
            val button = view?.findViewById<Button>(btn_ID)
            if (button != null) {
                mButton = button
                mButton.requestFocus();
            } else return
        } else return
    }

    /**
     * Makes the English keys non-focusable, the top row first (with the "Eng" suffix) and then the
     * grid. The first key that can't be found ends the whole method, so later keys keep their
     * focusability.
     */
    fun setFocusable() {
        for (btnIndex in keyEngFirstSection) {
            val btn_ID: Int? = getViewIDForButtonString(btnIndex + "Eng")

            if (btn_ID != null) {
                val button = view?.findViewById<Button>(btn_ID)
                if (button != null) {
                    mButton = button
                    mButton.setFocusable(false);

                } else return
            } else return
        }
        for (btnIndex in keyEngSecondSection) {
            val btn_ID: Int? = getViewIDForButtonString(btnIndex)

            if (btn_ID != null) {
                val button = view?.findViewById<Button>(btn_ID)
                if (button != null) {
                    mButton = button
                    mButton.setFocusable(false);

                } else return
            } else return;
        }

    }

    /**
     * Looks up the five layout-switch keys and only then attaches their listeners. If any lookup
     * fails, the method returns before attaching any, so the switches work all together or not at
     * all.
     */
    private fun setLanguageButton() {
        val btn_ID: Int? = getViewIDForButtonString(keyEngFirstSection[0] + "Eng")
        val btn_Thai_ID: Int? = getViewIDForButtonString(keyThaiFirstSection[0] + "Thai")
        val btn_ThaiSpecial_ID: Int? = getViewIDForButtonString(keyThaiFirstSection[0] + "ThaiSpecial")
        val btn_ThaiSpecial_Second_ID: Int? = getViewIDForButtonString(keyThaiThirdSection[0])
        val btn_ThaiSpecial_Second_1_ID: Int? = getViewIDForButtonString(keyThaiSpecialSecondSection[0])



        if (btn_ID != null) {
            val button = view?.findViewById<Button>(btn_ID)
            if (button != null) {
                mEngLanguageButton = button
            } else return
        } else return

        if (btn_Thai_ID != null) {
            val button = view?.findViewById<Button>(btn_Thai_ID)
            if (button != null) {
                mThaiLanguageButton = button
            } else return
        } else return

        if (btn_ThaiSpecial_ID != null) {
            val button = view?.findViewById<Button>(btn_ThaiSpecial_ID)
            if (button != null) {
                mThaiSpectalFristLanguageButton = button
            } else return
        } else return

        if (btn_ThaiSpecial_Second_ID != null) {
            val button = view?.findViewById<Button>(btn_ThaiSpecial_Second_ID)
            if (button != null) {
                mThaiSpectalLanguageButton = button
            } else return
        } else return
        if (btn_ThaiSpecial_Second_1_ID != null) {
            val button = view?.findViewById<Button>(btn_ThaiSpecial_Second_1_ID)
            if (button != null) {
                mThaiSpecialSecondLanguageButton = button
            } else return
        } else return

        // Resulting moves: the English switch key goes to Thai; the Thai and extra-character
        // "ABC123" keys go to English; the Thai bottom icon goes to extra characters; the
        // extra-character bottom icon goes back to Thai.
        mEngLanguageButton.setOnClickListener{onEngLanguageButtonPressed() };
        mThaiLanguageButton.setOnClickListener{onThaiLanguageButtonPressed() };
        mThaiSpectalFristLanguageButton.setOnClickListener{onThaiLanguageButtonPressed() };
        mThaiSpectalLanguageButton.setOnClickListener{onThaiSpecialLanguageButtonPressed() };
        mThaiSpecialSecondLanguageButton.setOnClickListener{onEngLanguageButtonPressed() };

    }

    /**
     * Shows the Thai keyboard and focuses its "ABC123" switch key. It is reached from the English
     * switch key and from the extra-character keyboard's return key.
     */
    private fun onEngLanguageButtonPressed() {
        mKeyboadEngLayout.setVisibility(View.GONE);
        mKeyboadThaiLayout.setVisibility(View.VISIBLE);
        mKeyboadThaiSpecialLayout.setVisibility(View.GONE);
        setFocusButton(keyThaiFirstSection[0] + "Thai");
    }

    /**
     * Shows the English keyboard and focuses its switch key; this is also the initial state that
     * setupUI sets.
     */
    private fun onThaiLanguageButtonPressed() {
        mKeyboadEngLayout.setVisibility(View.VISIBLE);
        mKeyboadThaiLayout.setVisibility(View.GONE);
        mKeyboadThaiSpecialLayout.setVisibility(View.GONE);
        setFocusButton(keyEngFirstSection[0] + "Eng");
    }

    /**
     * Shows the extra-character keyboard and focuses its return key, so focus lands on a visible
     * key after the switch.
     */
    private fun onThaiSpecialLanguageButtonPressed() {
        mKeyboadEngLayout.setVisibility(View.GONE);
        mKeyboadThaiLayout.setVisibility(View.GONE);
        mKeyboadThaiSpecialLayout.setVisibility(View.VISIBLE);
        setFocusButton(keyThaiSpecialSecondSection[0]);
    }

    /**
     * Binds all three backspace keys to onDelButtonPressed, with the same all-or-nothing early
     * return as setLanguageButton.
     */
    private fun setDelButton() {
        val btn_ID: Int? = getViewIDForButtonString(keyEngFirstSection[2] + "Eng")
        val btn_Thai_ID: Int? = getViewIDForButtonString(keyThaiFirstSection[2] + "Thai")
        val btn_ThaiSpecial_ID: Int? =  getViewIDForButtonString(keyThaiFirstSection[2] + "ThaiSpecial")


        if (btn_ID != null) {
            val button = view?.findViewById<Button>(btn_ID)
            if (button != null) {
                mEngDelButton = button
            } else return
        } else return

        if (btn_Thai_ID != null) {
            val button = view?.findViewById<Button>(btn_Thai_ID)
            if (button != null) {
                mThaiDelButton = button
            } else return
        } else return
        if (btn_ThaiSpecial_ID != null) {
            val button = view?.findViewById<Button>(btn_ThaiSpecial_ID)
            if (button != null) {
                mThaiSpectalFristDelButton = button
            } else return
        } else return

        mEngDelButton.setOnClickListener{onDelButtonPressed() };
        mThaiDelButton.setOnClickListener{onDelButtonPressed() };
        mThaiSpectalFristDelButton.setOnClickListener{onDelButtonPressed() };
    }

    /**
     * Removes the last character of the box. An empty box is left as it is, so substring never
     * gets a negative end index.
     */
    private fun onDelButtonPressed() {
        val getString: String = mSearchBox.getText().toString()
        if (!(mSearchBox.getText().toString() == null
                    || mSearchBox.getText().toString() == "")
        ) {
            // For "abc" this gives "ab". Each on-screen key here types a single character, so one
            // press undoes one key.
            val value: String = getString.substring(0, getString.length - 1)
            mSearchBox.setText(value)
            // setText already fired the TextWatcher, which posted a search. This call clears and
            // reposts it, so only one delayed search remains.
            postDelayedSearch()
        }
    }

    /**
     * Binds the three space keys, again stopping before any listener is attached if a lookup
     * fails.
     */
    private fun setSpacebarButton() {
        val btn_ID: Int? = getViewIDForButtonString(keyEngFirstSection[1] + "Eng")
        val btn_Thai_ID: Int? = getViewIDForButtonString(keyThaiFirstSection[1] + "Thai")
        val btn_ThaiSpecial_ID: Int? = getViewIDForButtonString(keyThaiFirstSection[1] + "ThaiSpecial")

        if (btn_ID != null) {
            val button = view?.findViewById<Button>(btn_ID)
            if (button != null) {
                mEngSpacebarButton = button
            } else return
        } else return

        if (btn_Thai_ID != null) {
            val button = view?.findViewById<Button>(btn_Thai_ID)
            if (button != null) {
                mThaiSpacebarButton = button
            } else return
        } else return

        if (btn_ThaiSpecial_ID != null) {
            val button = view?.findViewById<Button>(btn_ThaiSpecial_ID)
            if (button != null) {
                mThaiSpectalFristSpacebarButton = button
            } else return
        } else return

        mEngSpacebarButton.setOnClickListener{onSpacebarButtonPressed() };
        mThaiSpacebarButton.setOnClickListener{onSpacebarButtonPressed() };
        mThaiSpectalFristSpacebarButton.setOnClickListener{onSpacebarButtonPressed() };
    }

    /**
     * Appends one space. The TextWatcher then restarts the debounce, so the padded text, such as
     * "abc ", is searched as it stands.
     */
    private fun onSpacebarButtonPressed() {
        val value: String = mSearchBox.getText().toString() + " "
        mSearchBox.setText(value)
    }

    /**
     * Binds the three voice keys to getSpeechInput, with the same early return on a failed lookup.
     */
    private fun setVoiceSearchButton() {
        val btn_ID: Int? = getViewIDForButtonString(keyEngFirstSection[3] + "Eng")
        val btn_Thai_ID: Int? = getViewIDForButtonString(keyThaiFirstSection[3] + "Thai")
        val btn_ThaiSpecial_ID: Int? = getViewIDForButtonString(keyThaiFirstSection[3] + "ThaiSpecial")


        if (btn_ID != null) {
            val button = view?.findViewById<Button>(btn_ID)
            if (button != null) {
                mEngVoiceSearchButton = button
            } else return
        } else return
        if (btn_Thai_ID != null) {
            val button = view?.findViewById<Button>(btn_Thai_ID)
            if (button != null) {
                mThaiVoiceSearchButton = button
            } else return
        } else return
        if (btn_ThaiSpecial_ID != null) {
            val button = view?.findViewById<Button>(btn_ThaiSpecial_ID)
            if (button != null) {
                mThaiSpectalFristVoiceSearchButton = button
            } else return
        } else return

        mEngVoiceSearchButton.setOnClickListener{getSpeechInput() };
        mThaiVoiceSearchButton.setOnClickListener{getSpeechInput() };
        mThaiSpectalFristVoiceSearchButton.setOnClickListener{getSpeechInput() };
    }

    /**
     * Blurs the screen, then asks any installed speech recognizer for free-form text. The blur is
     * removed in onResume, which runs when the recognizer closes.
     */
    private fun getSpeechInput() {
        blurEverything()
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        );
        // "th-TH" is a BCP 47 tag asking for Thai recognition, whichever keyboard is showing.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "th-TH")


        // resolveActivity returns null when no app handles the intent. In that case only a log
        // line is written, and the blur stays until the next onResume.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            // Request code 10 must match the check in onActivityResult.
            startActivityForResult(intent, 10);
        } else {
            Timber.d("Your Device Don't Support Speech Input");
        }
    }

    /**
     * Acts only on request 10 with RESULT_OK; a cancelled or different request leaves the box
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 10) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // Requires EXTRA_RESULTS to be present and non-empty, since !! and index 0 throw
                // otherwise. The recognizer orders results by confidence, so entry 0 is its best
                // match.
                val voiceInText: ArrayList<String> =
                    data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)!!;
                Timber.d("Your Device Speech Input : " + voiceInText[0]);
                // Replaces the typed text rather than appending to it; the TextWatcher then
                // debounces a search for the new text.
                mSearchBox.setText(voiceInText[0]);
            }
        }
    }

    /**
     * Attaches typing listeners to every text key of all three keyboards. A key whose lookup fails
     * ends the whole method, so that key and every key after it, in this array and in the later
     * ones, stay unwired.
     */
    private fun setButton() {
        for (btnIndex in keyEngSecondSection) {
            val getString = btnIndex;
            val btn_ID: Int? = getViewIDForButtonString(getString)

            if (btn_ID != null) {
                val button = view?.findViewById<Button>(btn_ID)
                if (button != null) {
                    mButton = button
                    // The lambda captures getString, the per-iteration key text, so each button
                    // appends its own character even though mButton is reassigned on the next
                    // pass.
                    mButton.setOnClickListener{ onButtonPressed(getString) }

                } else return
            } else return;
        }
        for (btnIndex in keyThaiSecondSection) {
            val getString = btnIndex;
            val btn_ID: Int? = getViewIDForButtonString(getString)

            if (btn_ID != null) {
                val button = view?.findViewById<Button>(btn_ID)
                if (button != null) {
                    mButton = button
                    mButton.setOnClickListener{ onButtonPressed(getString) }

                } else return
            } else return;
        }
        // the first key of this row switches layouts and is wired in setLanguageButton
        for (btnIndex in keyThaiThirdSection) {
            // setOnClickListener keeps one listener per view, and setButton runs after
            // setLanguageButton, so wiring entry 0 here would replace its switch handler.
            if(btnIndex != keyThaiThirdSection[0]){
                val getString = btnIndex;
                val btn_ID: Int? = getViewIDForButtonString(getString)

                if (btn_ID != null) {
                    val button = view?.findViewById<Button>(btn_ID)
                    if (button != null) {
                        mButton = button
                        mButton.setOnClickListener{ onButtonPressed(getString) }
                    } else return
                } else return;
            }
        }
        for (btnIndex in keyThaiSpecialFirstSection) {
            val getString = btnIndex;
            val btn_ID: Int? = getViewIDForButtonString(getString)

            if (btn_ID != null) {
                val button = view?.findViewById<Button>(btn_ID)
                if (button != null) {
                    mButton = button
                    mButton.setOnClickListener{ onButtonPressed(getString) }

                } else return
            } else return;
        }

        for (btnIndex in keyThaiSpecialSecondSection) {
            // Same skip for the extra-character bottom row, whose entry 0 is the return-to-Thai
            // key.
            if(btnIndex != keyThaiSpecialSecondSection[0]){
                val getString = btnIndex;
                val btn_ID: Int? = getViewIDForButtonString(getString)

                if (btn_ID != null) {
                    val button = view?.findViewById<Button>(btn_ID)
                    if (button != null) {
                        mButton = button
                        mButton.setOnClickListener{ onButtonPressed(getString) }
                    } else return
                } else return;
            }
        }

    }

    /**
     * Appends the key's text at the end, whatever the cursor position; setText then triggers the
     * debounced search.
     */
    private fun onButtonPressed(buttonString: String) {
        val value: String = mSearchBox.getText().toString() + buttonString
        mSearchBox.setText(value)
    }

    /**
     * Each call discards whatever is pending on mHandler and posts one runnable one second later.
     * Typing "a" at 0 ms and "b" at 300 ms cancels the first post, so only "ab" is searched, at
     * about 1300 ms. An empty box posts loadPopularTitle instead.
     */
    private fun postDelayedSearch() {
        Timber.d("Posting delayed search")
        // A null token removes every callback and message on this handler, including a pending
        // popular-title load.
        mHandler.removeCallbacksAndMessages(null)
        if (mSearchBox.text.toString() == null || mSearchBox.text.toString() == "") {
            // load top trending
            mHandler.postDelayed(Runnable { this.loadPopularTitle() }, 1000)
        } else {
            // execute search
            mHandler.postDelayed(Runnable { this.search() }, 1000)
        }
    }

    /**
     * Runs on mHandler after the debounce. The box is read again here, so the query is the text at
     * firing time, not at posting time.
     */
    private fun search() {
        if (!isAdded) {
            Timber.d("Activity is not active, do nothing")
            return
        }
        val q = mSearchBox.text.toString()
        // The equals check with ignoreCase only rejects the empty string, so any non-empty text,
        // even a single space, is sent.
        if (q != null && !q.equals("", ignoreCase = true)) {
            Timber.d("calling search api , q = $q")
            // The success lambda drops a response whose query no longer matches the box, so a slow
            // answer for an older query can't overwrite newer results. Failures go to
            // onSearchFailed, which only logs.
            MonoMaxAPI.getSearchResult(
                requireActivity(),
                q,
                1,
                20,
                { productList -> if (q == mSearchBox.text.toString()) onSearchResult(productList) },
                this::onSearchFailed
            )
            // Logged as soon as the request is issued, whether or not it later succeeds.
            event2Tracker.logKeywordSearched(q)
        } else {
            Timber.d("q is empty , do nothing")
        }
    }

    /**
     * An empty or null result clears the grid so results from an earlier query do not stay on
     * screen. The isAdded check matters because the answer can arrive after the fragment is
     * detached, when requireActivity and resources would throw.
     */
    fun onSearchResult(productList: List<ProductElement>?) {
        if (!isAdded) {
            Timber.d("not attached to activity")
            return
        }
        Timber.d("on search result : $productList")
        if (productList == null || productList.size == 0) {// no result
            mSearchResultVerticalGridView.adapter = null
            return
        }

        // A fresh presenter and fresh adapters are built for every result set, and the grid's
        // adapter is replaced as a whole.
        val verticalListRowPresenter = ListRowPresenter()
        val verticalAdapter = ArrayObjectAdapter(verticalListRowPresenter)
        val productCardPresenter = RelatedProductCardPresenter(
            requireActivity(),
            event2Tracker,
            resources.getDimensionPixelSize(R.dimen.tv_poster_card_width),
            resources.getDimensionPixelSize(R.dimen.tv_poster_card_height),
            true,
            this
        )
        // The list is known to be non-empty here, but !! throws if the first product's id is null.
        var getID = productList[0].id!!;
        ID  = getID;
        val productListAdapter = ArrayObjectAdapter(productCardPresenter)
        for (product in productList) {
            if (product != null) {
                productListAdapter.add(product)
            } else {
                Timber.d("skipping : $product")
            }
        }
        // rows of four cards each
        var loopTime = (productListAdapter.size() + 3) / 4;
        if(1 <= loopTime){
            var positionN:Int = 0;
            // (size + 3) / 4 is a ceiling division. For example, 10 products give 13 / 4 = 3 rows
            // holding 4, 4 and 2 cards, and 8 products give 2 full rows.
            for (n in 1..loopTime) {
                val row = ArrayObjectAdapter(productCardPresenter)
                for (i in 1..4) {
                    // Ends the last row early when fewer than four products remain.
                    if (positionN >= productListAdapter.size()) break
                    var objA: Any? = productListAdapter.get(positionN)
                    if (objA != null) {
                        row.add( objA);
                    }
                    positionN++;
                }
                // Each ListRow wraps one row adapter; this constructor gives it no header.
                verticalAdapter.add(ListRow(row))
            }
        }
        // show rows in the grid
        mSearchResultVerticalGridView.adapter = ItemBridgeAdapter(verticalAdapter)
    }

    /**
     * Only logs; the grid keeps whatever it showed before the failed request.
     */
    fun onSearchFailed(errorMsg: String) {
        Timber.d("on search failed : $errorMsg")
    }

    /**
     * Requests popular titles. It is called from onResume when the box is empty and from the
     * debounce after the box has been emptied.
     */
    private fun loadPopularTitle() {
        if (!isAdded) {
            Timber.d("not attached to activity")
            return
        }
        Timber.d("Loading popular keyword")
        // load top trending
        MonoMaxAPI.getSearchPopularTitle(
            requireActivity(),
            this::onLoadPopularTitleSuccess,
            this::onLoadPopularTitleFailed
        )
    }

    /**
     * Builds the same four-card rows as onSearchResult, with the same isAdded guard. It has no
     * empty-list branch, so it expects at least one title.
     */
    fun onLoadPopularTitleSuccess(popularTitleList: List<ProductElement>) {
        if (!isAdded) {
            Timber.d("not attached to activity")
            return
        }
        val verticalListRowPresenter = ListRowPresenter()
        val verticalAdapter = ArrayObjectAdapter(verticalListRowPresenter)
        val productCardPresenter = RelatedProductCardPresenter(
            requireActivity(),
            event2Tracker,
            resources.getDimensionPixelSize(R.dimen.tv_poster_card_width),
            resources.getDimensionPixelSize(R.dimen.tv_poster_card_height),
            true,
            this
        )
        // popularTitleList[0] throws on an empty list, and !! throws if that title's id is null.
        var getID:Int = popularTitleList[0].id!!;
        ID  = getID;
        val productListAdapter = ArrayObjectAdapter(productCardPresenter)
        for (product in popularTitleList) {
            if (product != null) {
                productListAdapter.add(product)
            } else {
                Timber.d("skipping : $product")
            }
        }
        // rows of four cards each
        var loopTime: Int = (productListAdapter.size() + 3) / 4;
        Timber.d("on popular search failed : $loopTime")
        if(1 <= loopTime){
            var positionN:Int = 0;
            for (n in 1..loopTime) {
                val row = ArrayObjectAdapter(productCardPresenter)
                for (i in 1..4) {
                    if (positionN >= productListAdapter.size()) break
                    var objA: Any? = productListAdapter.get(positionN)
                    if (objA != null) {
                        row.add( objA);
                    }
                    positionN++;
                }
                verticalAdapter.add(ListRow(row))
            }
        }

        // show rows in the grid
        mSearchResultVerticalGridView.adapter = ItemBridgeAdapter(verticalAdapter)
    }

    /**
     * Only logs; the grid is left unchanged.
     */
    fun onLoadPopularTitleFailed(errorMsg: String) {
        Timber.d("on popular title failed : $errorMsg")
    }

    /**
     * True only when the configuration reports a QWERTY hardware keyboard; other keyboard kinds
     * count as none.
     */
    private fun isKeyboardConnected(): Boolean {
        return (resources.configuration.keyboard == Configuration.KEYBOARD_QWERTY)
    }

    /**
     * Draws a darkened blur over the whole decor view, computed asynchronously and animated over
     * 500 ms; onResume deletes it again. Any exception is logged and swallowed, so voice input
     * still starts.
     */
    private fun blurEverything(){
        try{
            val rootView: View = requireActivity().window.decorView.rootView
            Blurry.with(requireActivity())
                .radius(10)
                .sampling(8)
                .color(Color.argb(66, 0, 0, 0))
                .async()
                .animate(500)
                .onto(rootView as ViewGroup)
        }catch (e:Exception){
            Timber.e("wasabeef error")
        }
    }

    companion object {
        var REQUEST_CODE = 2334;
    }
}
