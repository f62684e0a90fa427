package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A term's answer handed back to the TV consent list (result extra ITEM_POSITION): which term and version, and whether accepted. */
@Parcelize
class ConsentItemPosition(val id: String?, val version: String?, val accepted: Boolean?) : Parcelable
