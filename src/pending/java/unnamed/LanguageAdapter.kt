/*
 * Shows every LanguageOption value as a row in a RecyclerView and puts a check icon on the row at
 * selectedPosition. Rows come straight from LanguageOption.values(), so the count and the
 * position-to-option mapping follow the enum's declared order. Tapping a row passes its option to
 * delegate. The adapter never changes selectedPosition itself, so the check only moves if the
 * caller updates it and rebinds.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * selectedPosition defaults to 0, so the first enum value is checked unless another index is
 * given; an index outside the enum's range checks no row.
 */
class LanguageAdapter(var context: Context,
                      var delegate: LanguageSelectListener,
                      var selectedPosition: Int = 0) :
    RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {
    class LanguageViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val mLanguageNameTextView: TextView = itemView.findViewById(R.id.cell_mb_language_text_view)
        private val mIconImageView: ImageView = itemView.findViewById(R.id.cell_mb_language_check_icon_image_view)

        // ViewHolderに言語データをバインドする
        fun bindLanguageName(languageElement: LanguageOption, delegate: LanguageSelectListener, isSelected: Boolean) {
            // Auto shows a localized string resource instead of its language field; every other
            // option displays its language value as it is.
            mLanguageNameTextView.text = if (languageElement == LanguageOption.Auto) {
                itemView.context.getString(R.string.Automatic_language_select)
            } else {
                languageElement.language
            }
            // クリックされたらこのViewHolderの言語をdelegateに渡す
            itemView.setOnClickListener {
                // The listener is replaced on each bind, so a recycled view reports the option it
                // now shows rather than one from an earlier bind.
                delegate.onLanguageSelect(languageElement)
            }
            // 選択されているかの表示
            if (isSelected) {
                mIconImageView.visibility = View.VISIBLE
            } else {
                mIconImageView.visibility = View.GONE
            }
        }

    }

    /**
     * ViewHolderを作成する
     *
     * @param parent ViewHolderを追加するRecyclerView
     * @param viewType RecyclerViewから渡される数字 今回は使いません
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        // cell_mb_language.xmlをビューとして登録している
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.cell_mb_language, parent, false)
        return LanguageViewHolder(itemView)
    }

    /**
     * データの数を取得
     * @return int
     */
    override fun getItemCount(): Int {
        // データの個数を教える
        Logger.Logger2.log(ErrorMessages.format(LanguageOption.values().size, ""))
        return LanguageOption.values().size
    }

    // 渡されたデータを繋ぎ合わせる
    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        // Indexing values() directly stays in range because getItemCount returns the size of the
        // same array; position 0 is the first declared option.
        val element = LanguageOption.values()[position]
        // ListをViewHolderにバインドする
        holder.bindLanguageName(element, delegate, position == selectedPosition)
    }
}
