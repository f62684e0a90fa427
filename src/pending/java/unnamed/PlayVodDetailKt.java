/*
 * Composable that draws a full-width column holding a weighted, horizontally padded inner column,
 * with a padded full-width play button below it. The inner column shows a compact item for the
 * session. The item's click and the button each use a remembered action built from onItemClick and
 * sessionInfo, and each action is rebuilt only when either argument is marked changed. When a
 * restart scope exists, it re-calls the function with the same arguments.
 */
package unnamed;

import com.misazo.player.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposerImpl;

public final class PlayVodDetailKt {
	public static final void PlayVodDetail(SessionInfo sessionInfo, Function1<? super Integer, NoResult> onItemClick, Composer composer, int $changed) {
		// Calling getClass on each argument throws NullPointerException for null, so both
		// arguments are required.
		sessionInfo.getClass();
		onItemClick.getClass();
		ComposerImpl $composer = composer.beginRestartGroup(-1796600877);
		Applier currentCompositeKeyHash$iv = $composer.applier;
		int $changed1 = $changed;
		// Bits 1-2 of $changed carry sessionInfo's state. If neither is set, the composer decides:
		// 4 means changed and 2 means unchanged, and bit 8 picks an identity check over equality.
		if (($changed1 & 6) == 0) {
			$changed1 |= (($changed1 & 8) == 0 ? $composer.hasChanged(sessionInfo) : $composer.hasChangedInstance(sessionInfo)) ? 4 : 2;
		}
		int $dirty = $changed1;
		// Bits 4-5 do the same for onItemClick, always by identity: 32 means changed and 16 means
		// unchanged.
		if (($changed1 & 48) == 0) {
			$dirty |= ($composer.hasChangedInstance(onItemClick)) ? 32 : 16;
		}
		int logicalAnd$iv$iv = $dirty;
		// With dirty & 0x13 equal to 0x12, both arguments are unchanged and bit 0 is clear, so the
		// composer may skip the body.
		if (($composer.shouldExecute(0x1 & logicalAnd$iv$iv, (logicalAnd$iv$iv & 0x13) != 0x12))) {
			Modifier.ModifierCompanion modifier = Modifier.ModifierCompanion.INSTANCE;
			Modifier columnModifier = ModifierStyling.styled(SizeModifiers.fillWidthDefault(modifier, 0x1), ModifierStyle.BASE, 0x2);
			Alignment.Horizontal alignment = Alignment.Companion.start;
			Arrangement.Vertical top$iv = Arrangement.top;
			MeasurePolicy columnMeasurePolicy$iv = ColumnLayout.measurePolicy(top$iv, alignment, $composer, 0x0);
			int hashOfRemember$iv$iv$iv = Long.hashCode($composer.compoundKeyHash);
			CompositionLocalMap currentCompositionLocalMap$iv$iv$iv = $composer.currentLocalMap();
			Modifier materializedModifier = ModifierMaterializer.materialize($composer, columnModifier);
			UiNodeFactory.Companion nodeFactory = UiNodeFactory.Companion;
			nodeFactory.getClass();
			// currentCompositeKeyHash$iv holds the composer's applier; when it is null,
			// ComposeErrors aborts before any node is started.
			if (currentCompositeKeyHash$iv == null) {
				ComposeErrors.invalidApplier();
				throw null;
			}
			$composer.beginReusableNode();
			boolean inserting = $composer.inserting;
			Function0 ctor$iv = TreeNode.CONSTRUCTOR;
			// A node is created only while inserting new content; on recomposition the existing
			// node in this slot is reused.
			if (inserting) {
				$composer.createNode(ctor$iv);
			} else {
				$composer.reuseNode();
			}
			// The measure policy, composition locals, key hash and modifier are applied to the
			// created or reused node in this order.
			NodeSetup.applyPolicy(nodeFactory, $composer, columnMeasurePolicy$iv, $composer, currentCompositionLocalMap$iv$iv$iv);
			KeyHashSetup.applyKeyHash(nodeFactory, $composer, hashOfRemember$iv$iv$iv, $composer);
			NodeUpdates.update($composer, UiNodeFactory.Companion.setModifier, materializedModifier);
			// The inner node fills the width, gets 16 of horizontal padding and takes weight 1
			// with fill, so it takes the outer column's leftover space.
			Modifier weight$default = WeightModifiers.weight(1.0F, true, AdaptivePadding.horizontal($composer, SizeModifiers.fillWidth(modifier, 1.0F), 16.0F, 0.0F, 0x2));
			Alignment.Horizontal alignment2 = Alignment.Companion.centerHorizontally;
			// ColumnLayout builds this policy with top arrangement and horizontal centering.
			MeasurePolicy rowMeasurePolicy$iv = ColumnLayout.measurePolicy(top$iv, alignment2, $composer, 0x30);
			int hashOfRemember$iv$iv$iv2 = Long.hashCode($composer.compoundKeyHash);
			CompositionLocalMap currentCompositionLocalMap$iv$iv$iv2 = $composer.currentLocalMap();
			Modifier materializedModifier2 = ModifierMaterializer.materialize($composer, weight$default);
			if (currentCompositeKeyHash$iv == null) {
				ComposeErrors.invalidApplier();
				throw null;
			}
			$composer.beginReusableNode();
			if ($composer.inserting) {
				$composer.createNode(ctor$iv);
			} else {
				$composer.reuseNode();
			}
			NodeSetup.applyPolicy(nodeFactory, $composer, rowMeasurePolicy$iv, $composer, currentCompositionLocalMap$iv$iv$iv2);
			KeyHashSetup.applyKeyHash(nodeFactory, $composer, hashOfRemember$iv$iv$iv2, $composer);
			NodeUpdates.update($composer, UiNodeFactory.Companion.setModifier, materializedModifier2);
			ItemStyle polt = ItemStyle.compact;
			String title = sessionInfo.title;
			// The click action is rebuilt when onItemClick is marked changed (bits 4-5 equal 32)
			// or sessionInfo is marked changed (bits 1-3 equal 4), when bit 8 is set and the
			// instance differs, or when the slot is still empty. For example, dirty 0x24 rebuilds
			// it and 0x12 reuses it.
			int acc$iv = (logicalAnd$iv$iv & 0x70) == 0x20 ? 0x1 : 0x0;
			int j$iv = (logicalAnd$iv$iv & 0xe) != 0x4 && ((logicalAnd$iv$iv & 0x8) == 0x0 || !$composer.hasChangedInstance(sessionInfo)) ? 0x0 : 0x1;
			Object rememberedClick = $composer.rememberedValue();
			if ((acc$iv | j$iv) != 0 || rememberedClick == Composer.Companion.EMPTY) {
				rememberedClick = new SessionClickAction(onItemClick, sessionInfo);
				$composer.updateRememberedValue(rememberedClick);
			}
			// The flags pass on sessionInfo's change bits plus 0x180 and SessionInfo.stableFlags;
			// mask 0x62 marks arguments 1, 5 and 6, the nulls, as defaulted.
			SessionItemViews.item(sessionInfo, null, polt, title, (Function0) rememberedClick, null, null, $composer, SessionInfo.stableFlags | 0x180 | (logicalAnd$iv$iv & 0xe), 0x62);
			// This closes the inner node, so the button below becomes a child of the outer column.
			$composer.endGroup(true);
			Modifier fullWidth = SizeModifiers.fillWidth(modifier, 1.0F);
			// Both reads of ThemeSpacing.current only null-check the result; the padding below
			// uses the literal 16 horizontal and 8 vertical.
			ThemeSpacing.current($composer).getClass();
			ThemeSpacing.current($composer).getClass();
			Modifier buttonModifier = PaddingModifiers.symmetric(fullWidth, 16.0F, 8.0F);
			String label = StringResources.get($composer, R.string.play_for_vod_detail);
			// The play action follows the same rebuild rule as the item click, in its own
			// remembered slot.
			int acc$iv2 = (logicalAnd$iv$iv & 0x70) == 0x20 ? 0x1 : 0x0;
			int j$iv2 = ((logicalAnd$iv$iv & 0xe) != 0x4 && ((logicalAnd$iv$iv & 0x8) == 0x0 || !$composer.hasChangedInstance(sessionInfo)) ? 0x0 : 0x1) | acc$iv2;
			Object rememberedValue = $composer.rememberedValue();
			if (j$iv2 != 0 || rememberedValue == Composer.Companion.EMPTY) {
				rememberedValue = new SessionPlayAction(0x0, onItemClick, sessionInfo);
				$composer.updateRememberedValue(rememberedValue);
			}
			int $i$f$PlayButton = 0x0;
			// Mask 0x1fc marks arguments 2 through 8 as defaulted, so only the modifier, label and
			// play action are supplied.
			ActionButtons.button(buttonModifier, label, null, null, false, null, 0L, null, 0x0, (Function0) rememberedValue, $composer, $i$f$PlayButton, 0x1fc);
			$composer.endGroup(true);
		} else {
			// With nothing changed and skipping allowed, the composer skips to the end of the
			// group and the earlier output stays.
			$composer.skipToGroupEnd();
		}
		ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
		// When a restart scope exists, it stores a block that recomposes with the same arguments
		// and the original $changed.
		if (endRestartGroup != null) {
			endRestartGroup.updateBlock = new PlayVodDetailRestart(sessionInfo, onItemClick, $changed);
		}
	}
}
