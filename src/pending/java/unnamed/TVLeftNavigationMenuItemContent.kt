/*
 * Renders one row of a lazy TV navigation menu for each index, following Compose's generated
 * calling convention. The invoke method marks which of scope and index changed and skips the row
 * when the runtime allows. Otherwise it reads the item and the shared focus and border states,
 * caches click and focus callbacks in remembered slots, and passes everything to TVLeftMenuItem
 * with flags for the first and last positions. Reading the two MutableState values during
 * composition ties this row's recomposition to their changes.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import androidx.compose.foundation.lazy.LazyItemScope

class TVLeftNavigationMenuItemContent(
    private val items: List<ProfileMenuItem>,
    private val isExpanded: Boolean,
    private val selectedMenuKey: MenuKey,
    private val onMenuClick: (MenuKey) -> Unit,
    private val onMenuFocusChanged: (MenuKey) -> Unit,
    private val focusRequesters: Map<MenuKey, FocusRequester>,
    private val menuItems: List<ProfileMenuItem>,
    private val isMenuFocused: MutableState<Boolean>,
    private val showBorder: MutableState<Boolean>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override operator fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ): Unit {
        var dirty = changed
        // The 6 bits carry the caller's knowledge of scope; when they are zero the composer is
        // asked, setting 4 if scope changed and 2 if not.
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changed(scope)) 4 else 2)
        }
        // Same scheme for index in the 0x30 bits: 32 when changed, 16 when unchanged.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skip the item when its inputs are unchanged
        if (!composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            // Work is skipped only when dirty masked by 0x93 equals 146, meaning bits 2, 16 and
            // 128 are set and bit 1 is clear; this return happens before any group is opened.
            composer.skipToGroupEnd()
            return
        }
        val item = items[index]
        composer.startReplaceableGroup(-441058851)
        val safeCurrentItem: ProfileMenuItem = item
        val safeIsExpanded: Boolean = isExpanded
        val safeIsSelected: Boolean = safeCurrentItem.menuKey == selectedMenuKey
        val safeIsFocused: Boolean = isMenuFocused.value
        val safeShowBorder: Boolean = showBorder.value

        // The click handler is rebuilt only when onMenuClick or the item instance changes, so
        // otherwise the same object is passed on.
        val clickChanged = composer.changed(onMenuClick).or(composer.changedInstance(safeCurrentItem))
        var rememberedClick = composer.rememberedValue()
        if (clickChanged || rememberedClick === Composer.Empty) {
            rememberedClick = MenuClickHandler(onMenuClick, safeCurrentItem)
            composer.updateRememberedValue(rememberedClick)
        }
        val safeOnClick: Function0<Unit> = rememberedClick as Function0<Unit>

        // Remembered slots are read in call order, so this slot must stay after the click slot; it
        // is keyed only on onMenuFocusChanged.
        val focusChanged = composer.changed(onMenuFocusChanged)
        var rememberedFocus = composer.rememberedValue()
        if (focusChanged || rememberedFocus === Composer.Empty) {
            rememberedFocus = MenuFocusHandler(onMenuFocusChanged, isMenuFocused)
            composer.updateRememberedValue(rememberedFocus)
        }
        val safeOnFocusChange: Function1<Boolean, Unit> = rememberedFocus as Function1<Boolean, Unit>

        // menuItems, not items, decides the last row: with five entries only index 4 is true, and
        // an empty list gives lastIndex -1, so it is never true.
        val endNavigation: Boolean = index == menuItems.lastIndex
        TVLeftMenuItem(
            safeCurrentItem,
            safeIsExpanded,
            safeIsSelected,
            safeIsFocused,
            safeShowBorder,
            safeOnClick,
            safeOnFocusChange,
            focusRequesters[item.menuKey],
            index == 0,
            endNavigation,
            composer,
            ProfileMenuItem.`$stable`,
            0,
        )
        // Closes the group opened after the skip check.
        composer.endReplaceableGroup()
    }

    private fun decryptInPlaceAdd(input: ByteArray, key: ByteArray) {
        val data = input
        val wordEnd = data.size - data.size % 4
        var pos = 0

        // Whole little-endian words: word = (word + 0x6271eda4) xor keyWord
        while (pos < wordEnd) {
            val keyWord = (key[pos + 3].toInt() shl 24) or
                ((key[pos + 2].toInt() and 0xff) shl 16) or
                ((key[pos + 1].toInt() and 0xff) shl 8) or
                (key[pos].toInt() and 0xff)
            val dataWord = (data[pos + 3].toInt() shl 24) or
                ((data[pos + 2].toInt() and 0xff) shl 16) or
                ((data[pos + 1].toInt() and 0xff) shl 8) or
                (data[pos].toInt() and 0xff)
            val result = (dataWord + 0x6271eda4) xor keyWord
            data[pos] = result.toByte()
            data[pos + 1] = (result ushr 8).toByte()
            data[pos + 2] = (result ushr 16).toByte()
            data[pos + 3] = (result ushr 24).toByte()
            pos += 4
        }

        // Trailing bytes are XORed with the key byte at the same index
        var remaining = data.size % 4
        while (remaining >= 1) {
            val index = data.size - remaining
            data[index] = (key[index].toInt() xor data[index].toInt()).toByte()
            remaining--
        }
    }

}
