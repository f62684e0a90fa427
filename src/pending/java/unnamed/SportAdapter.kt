/*
 * Shows a fixed list of MatchCard items as rows inflated from item_mb_home_sport. The adapter
 * makes a SportViewHolder per row and passes each item, along with the click callback, to bind.
 * Bind fills the title, subtitle and date, sets the visibility of the VIP icon and studio label,
 * and forwards taps on the card with the item's id and trackData.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

class SportAdapter(val itemList: List<MatchCard>,val onItemClick: (Int,AnalyticsEvent?) -> Unit) : RecyclerView.Adapter<SportAdapter.SportViewHolder>() {
    override fun getItemCount(): Int = itemList.size
    override fun onBindViewHolder(holder: SportViewHolder, position: Int) {
        val item = itemList[position]
        holder.bind(item,onItemClick)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SportViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // lets the layout params resolve.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_mb_home_sport, parent, false)
        return SportViewHolder(view)
    }
    /**
     * Looks up each child view once per inflated row, so rebinding a recycled holder skips
     * findViewById.
     */
    class SportViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imgSport: ImageView = itemView.findViewById(R.id.img_sport)
        private val txtSportTitle: TextView = itemView.findViewById(R.id.txt_sport_title)
        private val txtSportSubtitle: TextView = itemView.findViewById(R.id.txt_sport_subtitle)
        private val txtMatchDate: TextView = itemView.findViewById(R.id.txt_sport_match_date)
        private val cvHomeSport:CardView = itemView.findViewById(R.id.cv_home_sport)
        private val imgVip: ImageView = itemView.findViewById(R.id.img_vip)
        private val layoutOnStudio:LinearLayout = itemView.findViewById(R.id.layout_on_studio)
        fun bind(item: MatchCard,onClick: (Int,AnalyticsEvent?) -> Unit) {
            txtSportTitle.text = item.title
            txtSportSubtitle.text = item.subtitle
            txtMatchDate.text = item.matchDate
            // The VIP icon's visibility is the inverse of canWatch, so canWatch false passes true.
            imgVip.setVisible(!item.canWatch)
            layoutOnStudio.setVisible(item.isStudio)
            cvHomeSport.setOnClickListener {
                // A null id is reported as -1.
                onClick(item.id?:-1, item.trackData)
            }
            com.bumptech.glide.a.e(imgSport)
                .d(item.imageUrl)
                .q(R.drawable.downward_black_gradient_full)
                .M(ImageLoadOptions.create())
                .J(imgSport)
        }
    }
}
