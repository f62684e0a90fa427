/*
 * Shows a list of video episodes in a RecyclerView, one row per VideoEpisode, and sends row taps
 * to an EpisodeActionListener. The adapter picks one of two row layouts from its DisplayMode and
 * passes each episode, the current episode id and the fast-track episode number to
 * EpisodeViewHolder.bindEpisode. Binding fills the thumbnail, title, progress, a duration or
 * "coming" label, the play icon, the audio labels and a fast-track badge. It chooses the tap
 * action from availability, the login state read from AppSession, and fast-track data. Two short
 * label pieces are built at bind time from byte arrays run through decryptInPlace.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.misazo.activity.AppSession

import java.nio.charset.StandardCharsets
import java.util.Date
import java.util.Objects
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions as cv4

class EpisodeListAdapter(
    episodeList: List<VideoEpisode>,
    delegate: EpisodeActionListener,
    mode: DisplayMode = DisplayMode.Vertical,
    currentEpisodeId: Int,
    fastTrackEpisode: Int? = null
) : RecyclerView.Adapter<EpisodeListAdapter.EpisodeViewHolder>() {

    companion object {
        val TAG: String = EpisodeListAdapter::class.java.simpleName
    }

    /**
     * getItemViewType returns only this value, so the outer else branch of onCreateViewHolder is
     * not reached while it is unchanged.
     */
    var viewTypeEpisode = 0
    /**
     * Replacing these properties does not refresh rows by itself; getItemCount and
     * onBindViewHolder read them on the next layout or notify call.
     */
    var episodeList: List<VideoEpisode> = episodeList
    set(value) {field = value}
    var delegate: EpisodeActionListener = delegate
    set(value) {field = value}
    var mode: DisplayMode = mode
    set(value) {field = value}

    /**
     * Read only in onBindViewHolder; the row whose episode id equals this value hides its play
     * icon.
     */
    var currentEpisodeId: Int = currentEpisodeId

    /**
     * Rows with an episode number at or above this value get the fast-track badge; null, or a
     * value of 0 or below, also turns off the fast-track tap cases for unavailable episodes.
     */
    var fastTrackEpisode: Int? = fastTrackEpisode

    override fun getItemCount(): Int {
        return episodeList.size
    }

    override fun getItemViewType(position: Int): Int {
        return viewTypeEpisode
    }

    /**
     * Each bind passes the adapter's current delegate, currentEpisodeId and fastTrackEpisode, so
     * changes to them show only on rows bound afterwards.
     */
    override fun onBindViewHolder(holder: EpisodeViewHolder, position: Int) {
        val dVideoElement = episodeList[position]
        holder.bindEpisode(dVideoElement,delegate,currentEpisodeId,fastTrackEpisode)
    }

    /**
     * Vertical mode uses cell_mb_episode and any other mode uses cell_mb_episode_select; both feed
     * the same holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeViewHolder {
        return if (viewType == viewTypeEpisode) {
            if (mode == DisplayMode.Vertical) {
                EpisodeViewHolder(Objects.requireNonNull<View>(
                    LayoutInflater.from(parent.context)
                        .inflate(LayoutIds.cell_mb_episode, parent, false)))
            } else {
                EpisodeViewHolder(Objects.requireNonNull<View>(
                    LayoutInflater.from(parent.context)
                        .inflate(LayoutIds.cell_mb_episode_select, parent, false)))
            }
        } else {
            EpisodeViewHolder(Objects.requireNonNull<View>(
                LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.cell_mb_episode, parent, false)))
        }
    }

    /**
     * Each view field is nullable because findViewById returns null when the inflated layout lacks
     * that id; bindEpisode uses ?. on all of them except the thumbnail.
     */
    class EpisodeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * bindEpisode dereferences this with !! for Glide, so a layout without this id makes
         * binding throw.
         */
        private var backgroundImageView: ImageView ?= itemView.findViewById(IdRes.cell_mb_episode_thumbnail_image_view)
        private var episodeProgressBar: ProgressBar ?= itemView.findViewById(IdRes.cell_mb_episode_progress_bar)
        private var episodeName: TextView ?= itemView.findViewById(IdRes.cell_mb_episode_name_text_view)
        private var episodeDurationTextView: TextView ?= itemView.findViewById(IdRes.cell_mb_episode_duration_text_view)
        private var episodePlayIcon: ImageView ?= itemView.findViewById(IdRes.cell_mb_episode_play_icon_image_view)
        private var episodeOriginalAudio: TextView ?= itemView.findViewById(IdRes.cell_mb_episode_original_audio_text_view)
        private var episodeTHAudio: TextView ?= itemView.findViewById(IdRes.cell_mb_episode_th_audio_text_view)

        private var fastTrackBadge: ImageView ?= itemView.findViewById(IdRes.cell_mb_episode_fast_track_badge_image_view)

        private val vipIcon: ImageView ? = itemView.findViewById(IdRes.icon_episode_vip)

        private val episodeContentItem: ConstraintLayout? = itemView.findViewById(IdRes.layout_episode_content)

        private val download: ImageButton? = itemView.findViewById(IdRes.download_button)

        companion object {
            // Transforms the bytes of an encoded string in place, using the given key bytes.
            private fun decryptInPlace(data: ByteArray, key: ByteArray) {
                // data and target point at the same array, so every write to target changes the
                // caller's array; once assigned, keyBytes likewise points at the caller's key.
                val source = data
                var target: ByteArray? = null
                var tailPos = 0
                var wordOffset = 0
                var tailStart = 0
                // Drives a state loop: each pass derives a selector from state, and the matching
                // when branch does one step and sets the next state.
                var state = -894652659
                var keyBytes: ByteArray? = null
                while (true) {
                    val highBits = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                    val shifted = state ushr 8
                    val folded = shifted + highBits - (shifted and highBits)
                    val mixed = (folded xor 0x56e7650f) + (folded and 0x56e7650f) * 2
                    var fallbackState = 145880015
                    // Branches that continue without assigning state resume from this value;
                    // fallbackState and proceed are also reset on every pass.
                    state = 1298988808
                    var proceed = 1
                    when (mixed - 1434379843 + (mixed.inv() and 0x557ee643) * 2) {
                        -1970406716 -> {
                            val length = target!!.size
                            val negPos = 0 - tailPos
                            val invPos = negPos.inv()
                            val keyIndex = (length or negPos) - (0x23ed3929 and invPos and length) + ((negPos or 0x23ed3929) and length)
                            val keyByte = keyBytes!![keyIndex]
                            val length1 = target.size
                            val nextKeyByte = keyBytes[(length1 xor invPos) + (negPos or length1) * 2 + 1].toInt()
                            val negKey = 0 - keyByte
                            // Writes into keyBytes, which is the caller's key array, so the key is
                            // changed as well as the data.
                            keyBytes[keyIndex] = ((2 * (nextKeyByte and negKey.inv()).toByte()).toByte() - (nextKeyByte xor negKey).toByte()).toByte()
                            state = -34715366
                            continue
                        }
                        -1882653318 -> {
                            // For an offset that is a multiple of 4 this gives wordOffset + 3, and
                            // index2 below gives wordOffset + 2; together with index1 they address
                            // the four bytes of one word.
                            val index3 = wordOffset - 1 - (wordOffset or -4)
                            val keyByte3 = keyBytes!![index3].toInt()
                            val keyHigh = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                            val index2 = wordOffset + 3 + ((-1 - wordOffset) or -3)
                            val keyByte2 = keyBytes[index2].toInt()
                            val keyMid = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                            val keyUpper = ((keyMid.inv() or 0x45bca602 or keyHigh) - ((keyMid and 0x45bca602) or keyHigh)).inv()
                            val index1 = ByteOffsetMath.next(0x29123d34 and wordOffset, wordOffset, 1, 0x29123d35 and wordOffset)
                            val keyByte1 = keyBytes[index1].toInt()
                            val keyWithLow = (keyUpper.inv() and ((keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100))) + keyUpper
                            // keyWord packs the four key bytes, and dataWord below packs the four
                            // data bytes at the same offsets.
                            val keyWord = keyWithLow - 1 - ((keyBytes[wordOffset].toInt() and 0xff).inv() or keyWithLow)
                            val dataByte3 = target!![index3].toInt()
                            val dataHigh = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (0xfeffffff.toInt() and dataByte3) * (dataByte3.inv() and 0x1000000)
                            val dataByte2 = target[index2].toInt()
                            val dataMid = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                            val dataUpper = ((dataHigh or (dataMid.inv() or 0xe56f6087.toInt())) - ((dataMid and 0xe56f6087.toInt()) or dataHigh)).inv()
                            val dataByte1 = target[index1].toInt()
                            val dataLow = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                            val dataByte0 = target[wordOffset].toInt() and 0xff
                            val dataWord = ((dataLow + dataUpper - (dataLow and dataUpper)) and dataByte0.inv()) + dataByte0
                            val keyAsDouble = keyWord.toDouble()
                            // Every comparison with NaN is false, so the sign value is 1, and 1
                            // ushr 31 is 0; the shift amount is 0, and shiftedKey equals keyWord.
                            val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                            // a + b - 2 * (a and b) equals a xor b, so combined is the key word
                            // xored with the data word.
                            val combined = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                            val result = 659933421 - ((combined and 2) or (-1983400303 - combined))
                            // The result is written back low byte first, into the same four
                            // positions it was read from.
                            target[wordOffset] = result.toByte()
                            target[index1] = (result ushr 8).toByte()
                            target[index2] = (result ushr 16).toByte()
                            target[index3] = (result ushr 24).toByte()
                            // (x xor 4) + (x and 4) * 2 equals x + 4, which moves to the next
                            // word.
                            wordOffset = (wordOffset xor 4) + (wordOffset and 4) * 2
                            val length = target.size
                            val negRemainder = 0 - target.size % 4
                            val offsetLong = wordOffset.toLong()
                            // limit is length plus negRemainder, which is the length rounded down
                            // to a multiple of 4; for a 10-byte array, words start at 0 and 4, and
                            // limit is 8.
                            val limit = ((length xor negRemainder) + (length and negRemainder) * 2).toLong()
                            val more = (if (offsetLong < limit) -1 else if (offsetLong == limit) 0 else 1) ushr 31 and 1
                            if (more != 0) {
                                fallbackState = 196573321
                            }
                            if (more != 0) {
                                state = -826922365
                                continue
                            }
                            state = fallbackState
                            continue
                        }
                        -625567707 -> return
                        172635213 -> {
                            val length = target!!.size
                            val negStart = 0 - tailStart
                            val probe = keyBytes!![(length xor negStart) + (length and negStart) * 2].toDouble()
                            // Comparing probe with NaN again yields 1, so proceed stays 1, and the
                            // loop moves on with tailPos set to tailStart.
                            if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                                proceed = 0
                            }
                            if (proceed != 0) {
                                state = -34715366
                            } else {
                                state = 196573321
                            }
                            tailPos = tailStart
                            continue
                        }
                        614184219 -> {
                            val length = target!!.size
                            val negPos = 0 - tailPos
                            val partial = TailOffsetMath.compute(negPos, -4, 1, length)
                            val length1 = target.size
                            // Index length + negPos is length - tailPos, and the key index below
                            // is the same position; the (k + d) - 2 * (k and d) expression that
                            // follows is k xor d.
                            val dataByte = target[(length1 xor negPos) + (length1 and negPos) * 2].toInt()
                            val length2 = target.size
                            val pos = 0 - negPos
                            val keyByte = keyBytes!![(pos.inv() and length2) * 2 - (length2 xor pos)].toInt()
                            target[WrapOffsetMath.compute(0, (length and 2) or partial, negPos * 3, 1)] =
                                ((keyByte + dataByte).toByte() - ((keyByte and dataByte).toByte() * 2).toByte()).toByte()
                            // The two constants share no bits and add up to all ones, so this
                            // evaluates to tailPos - 1, the next tail position.
                            tailStart = (0xebda5001.toInt() or tailPos) + (0x1425affe or tailPos)
                            val posLong = tailPos.toLong()
                            // Tail handling ends once tailPos drops below 2; for a 10-byte array
                            // tailStart is 2, so the bytes read are 8 and then 9.
                            val belowTwo = (if (posLong < 2L) -1 else if (posLong == 2L) 0 else 1) ushr 31 and 1
                            if (belowTwo != 0) {
                                state = 196573321
                            }
                            if (belowTwo == 0) {
                                continue
                            }
                        }
                        835516413 -> {
                            val length = data.size
                            // 0 - (0 - x) is x, the count of bytes after the last full word.
                            val remainder = 0 - (0 - data.size % 4)
                            // (length xor r) - (length.inv() and r) * 2 equals length - r, so the
                            // word loop is skipped when the array holds no full 4-byte word; a
                            // one-byte input gives 1 - 1 = 0.
                            if ((length xor remainder) - (length.inv() and remainder) * 2 <= 0) {
                                proceed = 0
                            }
                            if (proceed != 0) {
                                fallbackState = 196573321
                            }
                            if (proceed != 0) {
                                state = -826922365
                            } else {
                                state = fallbackState
                            }
                            // The word and tail steps read target and keyBytes with !!, so they
                            // rely on this step having bound both arrays.
                            keyBytes = key
                            target = source
                            wordOffset = 0
                            continue
                        }
                        1888416065 -> {
                            // Bytes after the last whole word are handled one at a time by the
                            // tail steps; a length that is a multiple of 4 leaves none.
                            tailStart = target!!.size % 4
                            val startLong = tailStart.toLong()
                            val belowOne = (if (startLong < 1L) -1 else if (startLong == 1L) 0 else 1) ushr 31 and 1
                            if (belowOne != 0) {
                                state = 196573321
                            }
                            if (belowOne == 0) {
                                continue
                            }
                        }
                        else -> {
                            state = 196573321
                            continue
                        }
                    }
                    state = -518432968
                }
            }
        }

        /**
         * Runs on every bind of a reused holder, so it sets listeners and visibility again for the
         * given episode; the tap action comes from availability, login and fast-track data, and
         * the fast-track badge is decided last.
         */
        fun bindEpisode(episodeElement: VideoEpisode, delegate: EpisodeActionListener ,currentEpisodeId:Int ,fastTrackEpisode: Int? = null) {


            // setOnClickListener replaces any listener left by an earlier bind of this holder.
            download?.setOnClickListener {
                delegate.onSelectDownload(episodeElement)
            }

            // Null when the episode has no fasttrack or no start_at; the date tests below treat
            // null differently in each branch.
            val startAtFastTrack = episodeElement?.fasttrack?.start_at?.let{
                DateFormatHelper.formatISO8601DateString(it)
            }

            // Taken once, so every start-date comparison in this bind uses the same instant.
            val currentDate = Date()

            Glide.with(backgroundImageView!!)
                .load(episodeElement.thumbnail)
                .placeholder(DrawableResources.downward_black_gradient_full)
                .transition(cv4.b())
                .into(backgroundImageView!!)


            episodeName?.text = episodeElement.title

            val progress = episodeElement.progress
            // The bar is shown only when progress exists; its percentage comes from
            // ProgressFormatter.
            if (progress != null) {
                episodeProgressBar?.visibility = View.VISIBLE
                episodeProgressBar?.progress = ProgressFormatter.getProgressPercentageInt(episodeElement.progress)
            } else {
                episodeProgressBar?.visibility = View.GONE
            }


            val durationMiddleBytes = byteArrayOf(-64)
            // Builds, from a single byte, the piece placed between the duration number and the
            // Minutes string.
            decryptInPlace(durationMiddleBytes, byteArrayOf())
            val durationMiddle = String(durationMiddleBytes, StandardCharsets.UTF_8).intern()
            episodeDurationTextView?.text = episodeElement.duration.toString() + durationMiddle + itemView.context.getString(StringResourceIds.Minutes)


            // The row of the current episode hides its play icon; a null id never matches.
            if(episodeElement?.id!= null && currentEpisodeId == episodeElement?.id){
                episodePlayIcon?.visibility = View.GONE
            }else{
                episodePlayIcon?.visibility = View.VISIBLE
            }

          // Available episodes become playable rows; unavailable ones are dimmed and may offer
          // buying or a fast-track notice.
          if(episodeElement?.availability?.status == true) {

              itemView.setOnClickListener {
                  // Login and tier are read at tap time: a logged-in user with watch_tier_allowed
                  // true or null plays the episode, false calls upgradePackage(true), and a
                  // logged-out user gets upgradePackage(false).
                  if (AppSession.getInstanceRef().isLogIn()) {
                      if (episodeElement?.watch_tier_allowed != false) {
                          delegate.onEpisodeSelect(episodeElement)
                      } else {
                          delegate.upgradePackage(true)
                      }
                  }else{
                      delegate.upgradePackage(false)
                  }
              }

              // The VIP icon is shown only to logged-in users whose tier does not allow the
              // episode; logged-out users get a gradient behind the play icon instead.
              if(AppSession.getInstanceRef().isLogIn()) {
                  if(episodeElement.watch_tier_allowed == false){
                      vipIcon?.visibility = View.VISIBLE
                  }
              }else{
                  episodePlayIcon?.background = itemView.context.getDrawable(DrawableResources.top_to_bottom_black_gradient)
              }

          }else{
              //not available episode
              val textComing = itemView.context.getString(StringResourceIds.coming)
              // A missing start date is passed as an empty string; Format2 combines the coming
              // text, a piece built from one byte, and the formatted date.
              val dateExpire = DateFormatHelper.formatExpireDate(episodeElement.availability?.start ?: "" )
              val comingMiddleBytes = byteArrayOf(-35)
              decryptInPlace(comingMiddleBytes, byteArrayOf())
              val episodeLabel = Format2.format(textComing,String(comingMiddleBytes, StandardCharsets.UTF_8).intern(),dateExpire)

              episodeDurationTextView?.text = episodeLabel

              // Alpha 0.35 dims the row's content to mark it as unavailable.
              episodeContentItem?.setAlpha(0.35f)
              episodePlayIcon?.visibility = View.GONE

              // Buying comes first; the two fast-track cases below need fastTrackEpisode above 0
              // and can_buy false, and differ only in the gradient, chosen by whether start_at has
              // passed.
              if(episodeElement.fasttrack?.can_buy == true){
                  episodePlayIcon?.visibility = View.VISIBLE
                  episodePlayIcon?.background = itemView.context.getDrawable(DrawableResources.top_to_bottom_black_gradient)
                  itemView.setOnClickListener {
                      delegate.buyEpisode(episodeElement)
                  }
              }else if(! ( fastTrackEpisode  == null || fastTrackEpisode!! <= 0 ) && episodeElement?.fasttrack?.can_buy == false && (startAtFastTrack?.compareTo(currentDate) ?: 1) <= 0){
                  //current date >= start date fasttrack
                  episodePlayIcon?.visibility = View.VISIBLE
                  // A null start date gives 1 in the test above, which fails <= 0, so only a start
                  // at or before now matches; a start yesterday gives a negative compareTo.
                  episodePlayIcon?.background = itemView.context.getDrawable(DrawableResources.top_to_bottom_black_gradient)
                  itemView.setOnClickListener {
                      delegate.showFastTrackNotAvailableForEpisode(episodeElement)
                  }
              }else if(! ( fastTrackEpisode == null || fastTrackEpisode!! <= 0 ) && episodeElement?.fasttrack?.can_buy == false && (startAtFastTrack?.compareTo(currentDate) ?: -1) > 0){
                  //current date < start date fasttrack
                  episodePlayIcon?.visibility = View.VISIBLE
                  // A null start date gives -1 in the test above and fails > 0, so an unavailable
                  // row with no start date and can_buy false matches neither case and gets no new
                  // click listener.
                  episodePlayIcon?.background = itemView.context.getDrawable(DrawableResources.top_to_bottom_full_black_gradient)
                  itemView.setOnClickListener {
                      delegate.showFastTrackNotAvailableForEpisode(episodeElement)
                  }
              }

          }

            // In case user not login disable fast track badge and play button
            if (!AppSession.getInstanceRef().isLogIn()) {
                // Runs after the availability branch, so for logged-out users it overrides the
                // play icon image and background set there.
                fastTrackBadge?.visibility = View.GONE
                episodePlayIcon?.setImageDrawable(null)
                episodePlayIcon?.background = itemView.context.getDrawable(DrawableResources.top_to_bottom_full_black_gradient)
            }

            // Each audio label is shown only when its flag is true; null counts as false.
            val isOriginalAudio = episodeElement.has_original_audio == true
            if(isOriginalAudio){
                episodeOriginalAudio?.visibility = View.VISIBLE
            }else{
                episodeOriginalAudio?.visibility = View.GONE
            }

            val isTHAudio = episodeElement.has_th_audio == true
            if(isTHAudio){
                episodeTHAudio?.visibility = View.VISIBLE
            }else{
                episodeTHAudio?.visibility = View.GONE
            }

            // episode must be non-null whenever fastTrackEpisode is set, since !! throws
            // otherwise; for example, fastTrackEpisode 5 covers episodes 5 and above.
            if (fastTrackEpisode != null && episodeElement.episode!! >= fastTrackEpisode) {
                // Available episodes never show the badge; this block is the method's last step,
                // so the return skips nothing else.
                if(episodeElement.availability?.status == true){
                    fastTrackBadge?.visibility = View.GONE
                    return
                }

                //fast track start date already reached
                if((startAtFastTrack?.compareTo(currentDate) ?: 1) <= 0 ) {
                    // Start at or before now gives the red tag, and the VIP icon is hidden so only
                    // the badge shows.
                    vipIcon?.visibility = View.GONE
                    fastTrackBadge?.visibility = View.VISIBLE
                    fastTrackBadge?.setBackgroundResource(DrawableResources.bg_fast_track_tag_red)
                }else if( (startAtFastTrack?.compareTo(currentDate) ?: -1) > 0 ){
                    //fast track start date not reached yet
                    vipIcon?.visibility = View.GONE
                    // A start later than now gives the gray tag instead.
                    fastTrackBadge?.visibility = View.VISIBLE
                    fastTrackBadge?.setBackgroundResource(DrawableResources.bg_fast_track_tag_gray)
                }else{
                    // Reached only when startAtFastTrack is null, since a non-null date passes one
                    // of the two tests above.
                    fastTrackBadge?.visibility = View.GONE
                }

            } else {
                fastTrackBadge?.visibility = View.GONE
            }
        }
    }
}
