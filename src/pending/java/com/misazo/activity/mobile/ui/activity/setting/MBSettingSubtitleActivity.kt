/*
 * Shows a settings screen for subtitle appearance (text colour, background, window, font size and
 * text edge style) and stores each choice as a string in one private SharedPreferences file.
 * onCreate wires the toolbar, title, reset button and a vertical RecyclerView whose
 * SideMenuSettingAdapter receives this activity as its delegate. onSettingMenuItemSelected opens
 * the dialog that matches a row position. Each dialog writes the chosen value and then installs a
 * fresh adapter so the rows are rebuilt from the stored values. Every preference file name, key
 * and stored value is produced at run time by decryptInPlace, and resetPressed writes five such
 * pairs in one edit.
 */
package com.misazo.activity.mobile.ui.activity.setting

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.AnimRes
import unnamed.BaseActivity2
import unnamed.IdRes
import unnamed.IndexMixer
import unnamed.LayoutRes
import unnamed.LengthMixer
import unnamed.Logger
import unnamed.MaskMixer
import unnamed.MixedBoolean
import unnamed.OffsetMixer
import unnamed.SideMenuItem
import unnamed.SideMenuSettingAdapter
import unnamed.SideMenuSettingDelegate
import unnamed.StringConcat
import unnamed.StringRes
import unnamed.SystemUtils
import unnamed.TailMixer

/**
 * Implements SideMenuSettingDelegate because the list adapter is constructed with this activity,
 * and onSettingMenuItemSelected is where a selected row position is handled.
 */
class MBSettingSubtitleActivity : BaseActivity2(), SideMenuSettingDelegate {

	private lateinit var mToolbar: Toolbar
	private lateinit var mTitleTextView: TextView

	private lateinit var mResetButton: Button

	/**
	 * Assigned in onCreate and used later by every dialog and by resetPressed to swap in a new
	 * adapter, so none of those paths may run before onCreate has finished.
	 */
	private lateinit var mRecyclerView: RecyclerView

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The layout must be inflated before any findViewById call below; otherwise the lookups
		// find nothing and the non-null lateinit assignments fail.
		this.setContentView(LayoutRes.activity_mb_setting_subtitle)

		this.findViewById<LinearLayout>(IdRes.layout_mb_setting_subtitle_main).also {
			// Passes the root layout to the base-class padding helper before the child views are
			// configured.
			this.setMainLayoutPadding(it)
		}

		// toolbar
		this.mToolbar = this.findViewById<Toolbar>(IdRes.mb_setting_subtitle_tool_bar).apply {
			// The toolbar has to become the support action bar first, because supportActionBar
			// stays null until then and the up-arrow setting on the next line would be skipped.
			this@MBSettingSubtitleActivity.setSupportActionBar(this)

			// The up arrow routes to onSupportNavigateUp, which closes this screen.
			this@MBSettingSubtitleActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

			SystemUtils.configureSystemBars(this@MBSettingSubtitleActivity)
		}

		// title
		this.mTitleTextView = this.findViewById<TextView>(IdRes.mb_setting_subtitle_text_view).apply {
			// The title comes from a string resource at run time rather than from the layout.
			this.text = getString(StringRes.setting_subtitle)
		}
		// reset button
		this.mResetButton = this.findViewById<Button>(IdRes.mb_setting_subtitle_reset_button).apply {
			// Reset is handled in resetPressed, which overwrites all five stored subtitle values
			// at once.
			this.setOnClickListener { _ ->
				this@MBSettingSubtitleActivity.resetPressed()
			}
		}

		// recycler view
		this.mRecyclerView = this.findViewById<RecyclerView>(IdRes.mb_setting_subtitle_recycler_view).apply {
			this.layoutManager = LinearLayoutManager(LinearLayout.VERTICAL)
			// This same construction is repeated after each saved change, which makes the adapter
			// read the preferences again.
			this.adapter = SideMenuSettingAdapter(this@MBSettingSubtitleActivity)
		}
	}

	companion object {
		/**
		 * Computed once when the companion object is initialised and shared by every
		 * getSharedPreferences call here, so all dialogs and the reset read and write the same
		 * file. intern() makes equal strings share one instance.
		 */
		private val PREF_NAME = byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern()

		// Restores an obfuscated string buffer in place; the loop is a flattened state machine.
		private fun decryptInPlace(data: ByteArray, key: ByteArray) {
			val source = data
			var target: ByteArray? = null
			var remainder = 0
			var offset = 0
			var tailIndex = 0
			var state = 1180709023
			var keyBytes: ByteArray? = null
			while (true) {
				val stateBits = (state and 0x1000000) * (state or 0x1000000) +
					(state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
				val stateHigh = state ushr 8
				var flag = 1
				val combined = MixedBoolean.combine(stateHigh, stateBits, 1, (-1 - stateHigh) or (-1 - stateBits))
				val folded = (combined xor 0xf3f8baed.toInt()) + (combined and 0xf3f8baed.toInt()) * 2
				// This value is only a placeholder. Each branch either overwrites state before
				// continuing or reaches the reset at the end of the loop.
				state = 986083301
				when (folded - 814310662 - (folded and 0xcf769afa.toInt()) * 2) {
					-2000520841 -> {
						val length = target!!.size
						val index = 0 - (0 - remainder)
						val value = keyBytes!![(length and index.inv()) * 2 - (length xor index)].toDouble()
						if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
							flag = 0
						}
						state = if (flag != 0) 1565752577 else 1621215041
						if (flag == 0) {
							state = -1164716566
						}
						tailIndex = remainder
						continue
					}
					-870579640 -> {
						// Word step: the four bytes at offset, offset+1, offset+2 and offset+3 are
						// packed low byte first into a 32-bit word for both key and data. For
						// example, bytes 01 02 03 04 give 0x04030201. The same indices are used in
						// key and data, so a key shorter than the data throws
						// ArrayIndexOutOfBoundsException.
						val buffer = target!!
						val keyBuffer = keyBytes!!
						val highIndex = offset - 1 - (offset or 0xfffffffc.toInt())
						val keyHighByte = keyBuffer[highIndex].toInt()
						val keyHigh = (keyHighByte and 0x1000000) * (keyHighByte or 0x1000000) +
							(keyHighByte and 0xfeffffff.toInt()) * (keyHighByte.inv() and 0x1000000)
						val midIndex = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
						val keyMidByte = keyBuffer[midIndex].toInt()
						val keyMid = (keyMidByte and 0xff) * ((keyMidByte and 0xff).inv() and 0x10000)
						val keyUpper = ((keyHigh or (keyMid.inv() or 0xb46b5cf6.toInt())) -
							((keyMid and 0xb46b5cf6.toInt()) or keyHigh)).inv()
						val lowIndex = IndexMixer.nextIndex(0xf821c5cc.toInt() and offset, offset, 1, 0xf821c5cd.toInt() and offset)
						val keyLowByte = keyBuffer[lowIndex].toInt()
						val keyLow = (keyLowByte and 0xff) * ((keyLowByte and 0xff).inv() and 0x100)
						val keyBase = keyBuffer[offset].toInt() and 0xff
						val keyWord = ((keyLow + keyUpper - (keyLow and keyUpper)) and keyBase.inv()) + keyBase
						val dataHighByte = buffer[highIndex].toInt()
						val dataHigh = (dataHighByte and 0x1000000) * (dataHighByte or 0x1000000) +
							(dataHighByte and 0xfeffffff.toInt()) * (dataHighByte.inv() and 0x1000000)
						val dataMidByte = buffer[midIndex].toInt()
						val dataMid = (dataMidByte and 0xff) * ((dataMidByte and 0xff).inv() and 0x10000)
						val dataUpper = ((dataHigh or (dataMid.inv() or 0xaf2f3113.toInt())) -
							((dataMid and 0xaf2f3113.toInt()) or dataHigh)).inv()
						val dataLowByte = buffer[lowIndex].toInt()
						val dataLow = (dataLowByte and 0xff) * ((dataLowByte and 0xff).inv() and 0x100)
						val dataMixed = MixedBoolean.combine(dataLow, dataUpper, 1, (-1 - dataLow) or (-1 - dataUpper))
						val dataWord = dataMixed - 1 - ((buffer[offset].toInt() and 0xff).inv() or dataMixed)
						val keyAsDouble = keyWord.toDouble()
						val shiftedKey = keyWord shl
							((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
						val biasedKey = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
						// The adjusted key word is XORed with the data word. The 32-bit result is
						// then split back into the same four positions, lowest byte at offset.
						val result = biasedKey + dataWord - (biasedKey and dataWord) * 2
						buffer[offset] = result.toByte()
						buffer[lowIndex] = (result ushr 8).toByte()
						buffer[midIndex] = (result ushr 16).toByte()
						buffer[highIndex] = (result ushr 24).toByte()
						// This expression equals offset + 4, which advances to the next whole
						// word. The loop repeats while offset is below a limit derived from the
						// buffer size.
						offset = (offset xor 4) + (offset and 4) * 2
						val length = buffer.size
						val tail = LengthMixer.reduce(buffer.size, 4, 0, 0)
						val position = offset.toLong()
						val limit = ((length and tail.inv()) * 2 - (length xor tail)).toLong()
						if ((((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1) != 0) {
							state = 1910359311
							continue
						}
					}
					-97532338 -> {
						// Counts the leftover bytes after the whole words. For a 7-byte buffer
						// this is 3; when it is 0 no tail step runs.
						remainder = target!!.size % 4
						val count = remainder.toLong()
						val below = ((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1
						if (below == 0) {
							state = 1621215041
						}
						if (below != 0) {
							continue
						}
						state = -1138188205
						continue
					}
					298177592 -> {
						// Rewrites one byte of the key array in place from two of its own bytes,
						// so the key passed in is modified by this call.
						val length = target!!.size
						val negatedTail = 0 - tailIndex
						val changedIndex = OffsetMixer.combine(
							0,
							(length and 2) or MaskMixer.combine(negatedTail, -4, 1, length),
							negatedTail * 3,
							1
						)
						val current = keyBytes!![changedIndex]
						val targetSize = target!!.size
						val tail = 0 - negatedTail
						val mask = tail or targetSize
						val other = keyBytes!![TailMixer.combine(tail, 2, mask, targetSize xor tail xor mask)]
						keyBytes!![changedIndex] = ((other.toInt() xor current.toInt()).toByte() +
							(2 * (other.toInt() and current.toInt()).toByte()).toByte()).toByte()
						state = 1565752577
						continue
					}
					373627814 -> return
					// Tail step: one trailing data byte is combined with a key byte and written
					// back. remainder is then set to tailIndex - 1, so the leftover bytes are
					// handled one per pass while the count is at least 2.
					975213712 -> {
						val length = target!!.size
						val negatedTail = 0 - tailIndex
						val targetSize = target!!.size
						val inverted = negatedTail.inv()
						val dataByte = target!![(targetSize or negatedTail) -
							(0xd8e528c6.toInt() and inverted and targetSize) +
							((negatedTail or 0xd8e528c6.toInt()) and targetSize)]
						val keySize = target!!.size
						val keyByte = keyBytes!![(keySize xor inverted) + (keySize or negatedTail) * 2 + 1]
						target!![(length or negatedTail) * 2 - (length xor negatedTail)] =
							((keyByte - dataByte).toByte() +
								((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
						remainder = tailIndex.inv() + tailIndex * 2
						val current = tailIndex.toLong()
						val below = ((if (current < 2L) -1 else if (current == 2L) 0 else 1) ushr 31) and 1
						if (below == 0) {
							state = 1621215041
						}
						if (below != 0) {
							continue
						}
						state = -1138188205
						continue
					}
					1548321255 -> {
						// Start branch: it binds target and keyBytes to the caller's arrays and
						// resets offset. The test computes size - size % 4, which is positive only
						// when at least one whole 4-byte word exists: 4 for a 7-byte buffer, 0 for
						// a 3-byte buffer.
						val length = data.size
						val tail = 0 - (0 - data.size % 4)
						if ((length and tail.inv()) - (length.inv() and tail) <= 0) {
							flag = 0
						}
						state = if (flag != 0) 1910359311 else 1621215041
						keyBytes = key
						target = source
						offset = 0
						continue
					}
					else -> {
					}
				}
				// Branches that do not continue, including an unmatched selector, share this next
				// state.
				state = 1621215041
			}
		}
	}

	/**
	 * Logs the position joined with a run-time string, then opens at most one dialog. A position
	 * that matches none of the five SideMenuItem values does nothing beyond the log line.
	 */
	override fun onSettingMenuItemSelected(position: Int) {
		Logger.log(
			StringConcat.concat(
				position,
				byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern()
			)
		)

		when (position) {
			SideMenuItem.Text.position -> {
				this.dialogSettingSubtitleText()
				return
			}
			SideMenuItem.Background.position -> {
				this.dialogSettingSubtitleBackground()
				return
			}
			SideMenuItem.Window.position -> {
				this.dialogSettingSubtitleWindow()
				return
			}
			SideMenuItem.FontSize.position -> {
				this.dialogSettingSubtitleFontSize()
				return
			}
			SideMenuItem.TextEdgeStyle.position -> {
				this.dialogSettingSubtitleTextEdgeStyle()
				return
			}
		}
	}

	/**
	 * Closes the screen and applies the exit transition. Returning true reports that up navigation
	 * was handled here, so the framework does nothing further.
	 */
	override fun onSupportNavigateUp(): Boolean {
		this.finish()
		SystemUtils.overrideTransition(this, AnimRes.scale_up, AnimRes.slide_out_exit, false)
		return true
	}

	private fun dialogSettingSubtitleBackground() {
		// Mode 0 is Context.MODE_PRIVATE, so the file is visible only to this app. The same name
		// is used by every method here.
		val pref = getSharedPreferences(PREF_NAME, 0)

		val builder = AlertDialog.Builder(this)
		builder.d(StringRes.background)

		// Labels and keyArr are parallel arrays of nine. The tapped index selects the stored value
		// at the same index, with "None" at index 0.
		val arr: Array<CharSequence> = arrayOf(
			this.getString(StringRes.None),
			this.getString(StringRes.Black),
			this.getString(StringRes.White),
			this.getString(StringRes.Red),
			this.getString(StringRes.Green),
			this.getString(StringRes.Blue),
			this.getString(StringRes.Yellow),
			this.getString(StringRes.Magenta),
			this.getString(StringRes.Cyan)
		)

		val keyArr = Array<String?>(9) { null }.apply {
			this[0] = byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern()
			this[1] = byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern()
			this[2] = byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern()
			this[3] = byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern()
			this[4] = byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern()
			this[5] = byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern()
			this[6] = byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern()
			this[7] = byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern()
			this[8] = byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern()
		}

		// which is the tapped row. For example, tapping Red gives which 3, and keyArr[3] is
		// written under this dialog's preference key.
		builder.setItems(arr) { _, which ->
			val edit = pref.edit()
			edit.putString(
				byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern(),
				keyArr[which]
			)
			// apply() updates the in-memory preferences at once and writes the file in the
			// background. That is why the adapter rebuilt on the next line already sees the new
			// value.
			edit.apply()

			this.mRecyclerView.adapter = SideMenuSettingAdapter(this)
		}
		val alert = builder.create()

		alert.show()
	}

	private fun dialogSettingSubtitleFontSize() {
		val pref = getSharedPreferences(PREF_NAME, 0)

		val builder = AlertDialog.Builder(this)
		builder.d(StringRes.font_size)

		// Seven run-time values serve as both the visible items and the stored values, since this
		// dialog has no separate label array.
		val keyArr = Array<String?>(7) { null }.apply {
			this[0] = byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern()
			this[1] = byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern()
			this[2] = byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern()
			this[3] = byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern()
			this[4] = byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern()
			this[5] = byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern()
			this[6] = byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern()
		}

		// Passing keyArr to setItems displays the stored strings themselves, so which indexes the
		// same array that was shown.
		builder.setItems(keyArr) { _, which ->
			val edit = pref.edit()
			edit.putString(
				byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern(),
				keyArr[which]
			)
			edit.apply()

			this.mRecyclerView.adapter = SideMenuSettingAdapter(this)
		}
		val alert = builder.create()

		alert.show()
	}

	private fun dialogSettingSubtitleText() {
		val pref = getSharedPreferences(PREF_NAME, 0)

		val builder = AlertDialog.Builder(this)
		builder.d(StringRes.text)

		// Eight labels with no "None" entry, unlike background and window. They match keyArr index
		// for index.
		val arr: Array<CharSequence> = arrayOf(
			this.getString(StringRes.Black),
			this.getString(StringRes.White),
			this.getString(StringRes.Red),
			this.getString(StringRes.Green),
			this.getString(StringRes.Blue),
			this.getString(StringRes.Yellow),
			this.getString(StringRes.Magenta),
			this.getString(StringRes.Cyan)
		)

		val keyArr = Array<String?>(8) { null }.apply {
			this[0] = byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern()
			this[1] = byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern()
			this[2] = byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern()
			this[3] = byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern()
			this[4] = byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern()
			this[5] = byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern()
			this[6] = byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern()
			this[7] = byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern()
		}

		// Writes the selected text value under this dialog's key, then rebuilds the list so its
		// row reflects the change.
		builder.setItems(arr) { _, which ->
			val edit = pref.edit()
			edit.putString(
				byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern(),
				keyArr[which]
			)
			edit.apply()

			this.mRecyclerView.adapter = SideMenuSettingAdapter(this)
		}
		val alert = builder.create()

		alert.show()
	}

	private fun dialogSettingSubtitleTextEdgeStyle() {
		val pref = getSharedPreferences(PREF_NAME, 0)

		val builder = AlertDialog.Builder(this)
		builder.d(StringRes.text_edge_style)

		// Four edge styles, matched one to one with the four values in keyArr.
		val arr: Array<CharSequence> = arrayOf(
			this.getString(StringRes.Raised),
			this.getString(StringRes.Depressed),
			this.getString(StringRes.Uniform),
			this.getString(StringRes.Dropshadow)
		)

		val keyArr = Array<String?>(4) { null }.apply {
			this[0] = byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern()
			this[1] = byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern()
			this[2] = byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern()
			this[3] = byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern()
		}

		// Same save-and-refresh path as the other dialogs, using this dialog's own preference key.
		builder.setItems(arr) { _, which ->
			val edit = pref.edit()
			edit.putString(
				byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern(),
				keyArr[which]
			)
			edit.apply()

			this.mRecyclerView.adapter = SideMenuSettingAdapter(this)
		}
		val alert = builder.create()

		alert.show()
	}

	private fun dialogSettingSubtitleWindow() {
		val pref = getSharedPreferences(PREF_NAME, 0)

		val builder = AlertDialog.Builder(this)
		builder.d(StringRes.window)

		// Same nine labels as the background dialog, with "None" at index 0. They are paired with
		// this dialog's own keyArr.
		val arr: Array<CharSequence> = arrayOf(
			this.getString(StringRes.None),
			this.getString(StringRes.Black),
			this.getString(StringRes.White),
			this.getString(StringRes.Red),
			this.getString(StringRes.Green),
			this.getString(StringRes.Blue),
			this.getString(StringRes.Yellow),
			this.getString(StringRes.Magenta),
			this.getString(StringRes.Cyan)
		)

		val keyArr = Array<String?>(9) { null }.apply {
			this[0] = byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern()
			this[1] = byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern()
			this[2] = byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern()
			this[3] = byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern()
			this[4] = byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern()
			this[5] = byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern()
			this[6] = byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern()
			this[7] = byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern()
			this[8] = byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern()
		}

		// Stores the chosen window value and installs a fresh adapter so the list re-reads the
		// preferences.
		builder.setItems(arr) { _, which ->
			val edit = pref.edit()
			edit.putString(
				byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern(),
				keyArr[which]
			)
			edit.apply()

			this.mRecyclerView.adapter = SideMenuSettingAdapter(this)
		}
		val alert = builder.create()

		alert.show()
	}

	/**
	 * All five pairs go into one editor and are saved with a single apply(), so the in-memory
	 * preferences change together before the list is rebuilt.
	 */
	private fun resetPressed() {
		val pref = this.getSharedPreferences(PREF_NAME, 0)
		val edit = pref.edit()

		edit.putString(
			byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern(),
			byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern()
		)
		edit.putString(
			byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern(),
			byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern()
		)
		edit.putString(
			byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern(),
			byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern()
		)
		edit.putString(
			byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern(),
			byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern()
		)
		edit.putString(
			byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern(),
			byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.decodeToString().intern()
		)
		edit.apply()

		this.mRecyclerView.adapter = SideMenuSettingAdapter(this)
	}
}
