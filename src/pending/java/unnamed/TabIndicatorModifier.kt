/*
 * Compose modifier element that carries tab positions, the selected index, the content-size flag
 * and the animation spec into a TabIndicatorNode. Compose calls create for a new node, then update
 * to copy fresh values onto an existing one. equals and hashCode decide whether update runs, so
 * all four fields must take part in both.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.TabPosition
import androidx.compose.runtime.State
import androidx.compose.ui.node.ModifierNodeElement

class TabIndicatorModifier(
    val tabPositionsState: State<List<TabPosition>>,
    val selectedTabIndex: Int,
    val followContentSize: Boolean,
    val animationSpec: AnimationSpec<FloatCodec>
) : ModifierNodeElement<TabIndicatorNode>() {
    override fun create(): TabIndicatorNode {
        return TabIndicatorNode(
            tabPositionsState = tabPositionsState,
            selectedTabIndex = selectedTabIndex,
            followContentSize = followContentSize,
            animationSpec = animationSpec
        )
    }

    /**
     * Reuses the node by overwriting all four properties instead of building a new node.
     */
    override fun update(node: TabIndicatorNode) {
        node.tabPositionsState = tabPositionsState
        node.selectedTabIndex = selectedTabIndex
        node.followContentSize = followContentSize
        node.animationSpec = animationSpec
    }

    /**
     * Structural equality over all four fields; the same instance returns true at once.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (
                other is TabIndicatorModifier &&
                        tabPositionsState == other.tabPositionsState &&
                        selectedTabIndex == other.selectedTabIndex &&
                        followContentSize == other.followContentSize &&
                        animationSpec == other.animationSpec)
    }

    /**
     * Folds the same four fields with the usual 31 multiplier, so elements that are equal also
     * hash equal.
     */
    override fun hashCode(): Int =
        ((tabPositionsState.hashCode() * 31 + selectedTabIndex) * 31 + followContentSize
            .hashCode()) * 31 + animationSpec.hashCode()

    override fun toString(): String {
        return "TabIndicatorModifier(" +
                "tabPositionsState=$tabPositionsState, " +
                "selectedTabIndex=$selectedTabIndex, " +
                "followContentSize=$followContentSize, " +
                "animationSpec=$animationSpec" +
                ")"
    }
}
