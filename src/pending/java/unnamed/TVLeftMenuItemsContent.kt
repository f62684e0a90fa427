/*
 * Draws one row of a lazy left-hand menu: shared menu state is captured in the constructor, and
 * invoke receives the row's scope and index.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

private class TVLeftMenuItemsContent(
    private val items: List<MenuItem2>,
    private val isExpanded: Boolean,
    private val selectedMenuKey: MenuKey,
    private val onMenuClick: (MenuItem2) -> Unit,
    private val focusRequesters: Map<MenuKey, FocusRequesters>,
    private val menuItems: List<MenuItem2>,
    private val isMenuFocused: MutableState<Boolean>,
    private val showBorder: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        scope.apply {
            val item = items[index]
            TVLeftMenuItem(
                item,
                isExpanded = isExpanded,
                isSelected = item.menuKey == selectedMenuKey,
                isMenuFocused = isMenuFocused.value,
                showBorder = showBorder.value,
                onMenuClick = { onMenuClick(item) },
                focusRequesters = focusRequesters[item.menuKey],
                isFirst = index == 0,
                isLast = index == menuItems.lastIndex
            )
        }
    }
}
