/*
 * Compose UI for a product detail screen, written directly against the composer. Each function
 * opens a restart group, computes dirty bits from its parameters, and either emits layout nodes or
 * skips to the group end. On close it gives the returned scope a block built from the same
 * arguments. Every node follows one order: start a reusable node, create or reuse it, then set
 * measure policy, composite key and modifier before any children. renderCastAndCrew shows actor
 * and director lines, renderSeriesInfo shows tags and episode progress, and renderVipBadge shows a
 * membership badge.
 */
package unnamed;

import com.misazo.player.R;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class ProductDetailComposables
{

	/**
	 * Draws the cast and crew column; an empty actor or director string omits that line, and with
	 * both empty the column has no children.
	 */
	public static final void renderCastAndCrew(final int $changed, Composer $composer, Modifier containerModifier, final String actors, final String director)
	{
		ComposerImpl composer = $composer.startRestartGroup(758849860);
		Applier applier = composer.applier;
		// Each parameter adds a changed or unchanged code in its own bit slot: 4 or 2, 32 or 16,
		// 256 or 128.
		int dirty = $changed | (composer.changed(containerModifier) ? 4 : 2) | (composer.changed(actors) ? 32 : 16) | (composer.changed(director) ? 256 : 128);
		// Mask 0x93 keeps bit 0 and the unchanged codes: with $changed 0 and nothing changed,
		// dirty is 146 and the body may be skipped, while a changed actors string gives 162,
		// masked to 130, and forces execution.
		if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146))
		{
			Spacing.current(composer);
			// Column children are spaced 4 apart and aligned to the start.
			ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(4.0F, true, new SpacedAlignment()), Alignment.Companion.Start, composer, 0);
			int hashCode = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
			Modifier modifier = ComposedModifiers.materialize(composer, containerModifier);
			ComposeUiNode.Companion node = ComposeUiNode.COMPANION;
			// Without an applier no node can be emitted, so the error is reported and the method
			// throws.
			if (applier == null)
			{
				Composables.invalidApplier();
				throw null;
			}
			composer.startReusableNode();
			boolean inserting = composer.inserting;
			LayoutNodeConstructor constructor = LayoutNode.Constructor;
			// On first composition a new layout node is created; on recomposition the existing one
			// is reused.
			if (inserting)
			{
				composer.createNode(constructor);
			}
			else
			{
				composer.useNode();
			}
			// Measure policy, composite key and modifier must be applied after the node is created
			// or reused and before its children are emitted.
			MeasurePolicyUpdater.update(node, composer, columnPolicy, composer, localMap);
			CompositeKeyUpdater.update(node, composer, hashCode, composer);
			Function2 setModifier = ComposeUiNode.Companion.SetModifier;
			NodeUpdater.set(composer, setModifier, modifier);
			// The actor line is wrapped in a row node; its text is the localized actor label, a
			// colon, and the actors.
			if (actors.length() > 0)
			{
				composer.startReplaceableGroup(1452201780);
				RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Companion.Top, composer, 0);
				int rowHashCode = Long.hashCode(composer.compoundKeyHash);
				CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
				Modifier rowModifier = ComposedModifiers.materialize(composer, Modifier.Companion.INSTANCE);
				if (applier == null)
				{
					Composables.invalidApplier();
					throw null;
				}
				composer.startReusableNode();
				if (composer.inserting)
				{
					composer.createNode(constructor);
				}
				else
				{
					composer.useNode();
				}
				MeasurePolicyUpdater.update(node, composer, rowPolicy, composer, rowLocalMap);
				CompositeKeyUpdater.update(node, composer, rowHashCode, composer);
				NodeUpdater.set(composer, setModifier, rowModifier);
				TextComposables.text(TextJoin.concat(StringResources.stringResource(composer, R.string.mb_product_detail_actor), " : ", actors), null, AppColors.detailText, 0L, null, null, 0L,
						null, null, 0L, 0, false, 0, 0, AppTypography.detailStyle, composer, 0, 0, 131066);
				// The first end closes the row node, the second its replaceable group.
				composer.end(true);
				composer.end(false);
			}
			else
			{
				// An empty group with its own key keeps the slot structure matching whether or not
				// actors are shown.
				composer.startReplaceableGroup(1452478548);
				composer.end(false);
			}
			// The director line is emitted straight into the column, without a row.
			if (director.length() > 0)
			{
				composer.startReplaceableGroup(1452522754);
				TextComposables.text(TextJoin.concat(StringResources.stringResource(composer, R.string.mb_product_detail_director), " : ", director), null, AppColors.detailText, 0L, null, null, 0L,
						null, null, 0L, 0, false, 0, 0, AppTypography.detailStyle, composer, 0, 0, 131066);
				composer.end(false);
			}
			else
			{
				composer.startReplaceableGroup(1452755316);
				composer.end(false);
			}
			// Closes the column node opened above.
			composer.end(true);
		}
		else
		{
			composer.skipToGroupEnd();
		}
		// A non-null scope means this call can be recomposed on its own; its block is built from
		// the same $changed and arguments.
		ScopeUpdateScope updateScope = composer.endRestartGroup();
		if (updateScope != null)
		{
			updateScope.block = new CastAndCrewUpdater($changed, containerModifier, actors, director);
		}
	}

	/**
	 * Draws a column with a tag row and, for series with missing episodes, an update-progress row.
	 */
	public static final void renderSeriesInfo(final ProductDetailHeader product, Composer $composer, int $changed)
	{
		ComposerImpl composer = $composer.startRestartGroup(-2114843542);
		Applier applier = composer.applier;
		// Only product adds dirty bits, 4 when changed and 2 when not; with $changed 0 and an
		// unchanged product, dirty is 2 and the body may be skipped.
		int dirty = $changed | (composer.changed(product) ? 4 : 2);
		if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2))
		{
			ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, composer, 0);
			int hashCode = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
			Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
			Modifier modifier = ComposedModifiers.materialize(composer, modifierCompanion);
			ComposeUiNode.Companion node = ComposeUiNode.COMPANION;
			if (applier == null)
			{
				Composables.invalidApplier();
				throw null;
			}
			composer.startReusableNode();
			boolean inserting = composer.inserting;
			LayoutNodeConstructor constructor = LayoutNode.Constructor;
			if (inserting)
			{
				composer.createNode(constructor);
			}
			else
			{
				composer.useNode();
			}
			MeasurePolicyUpdater.update(node, composer, columnPolicy, composer, localMap);
			CompositeKeyUpdater.update(node, composer, hashCode, composer);
			Function2 setModifier = ComposeUiNode.Companion.SetModifier;
			NodeUpdater.set(composer, setModifier, modifier);
			Spacing.current(composer);
			SpacedAlignment tagAlignment = new SpacedAlignment();
			// Tags sit in a row spaced 8 apart and aligned to the top.
			RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(8.0F, true, tagAlignment), Alignment.Companion.Top, composer, 0);
			int rowHashCode = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
			Modifier rowModifier = ComposedModifiers.materialize(composer, modifierCompanion);
			if (applier == null)
			{
				Composables.invalidApplier();
				throw null;
			}
			composer.startReusableNode();
			if (composer.inserting)
			{
				composer.createNode(constructor);
			}
			else
			{
				composer.useNode();
			}
			MeasurePolicyUpdater.update(node, composer, rowPolicy, composer, rowLocalMap);
			CompositeKeyUpdater.update(node, composer, rowHashCode, composer);
			NodeUpdater.set(composer, setModifier, rowModifier);
			boolean isTop10 = product.isTop10;
			int updateScheduleRes = product.updateScheduleRes;
			int updatedEpisodes = product.updatedEpisodes;
			boolean isMovie = product.isMovie;
			String extraInfo = product.extraInfo;
			int length = product.length;
			// The top-10 tag uses accent colors; other products get an empty group instead.
			if (isTop10)
			{
				composer.startReplaceableGroup(1532920915);
				ProductDetailTags.tag(null, StringResources.stringResource(composer, R.string.top10), AppColors.accent, null, AppColors.highlightText, 0.0F, 0.0F, composer, 0, 105);
				composer.end(false);
			}
			else
			{
				composer.startReplaceableGroup(1533146750);
				composer.end(false);
			}
			// The type tag always appears, labeled from typeLabelRes.
			ProductDetailTags.tag(null, StringResources.stringResource(composer, product.typeLabelRes), 0L, null, 0L, 0.0F, 0.0F, composer, 0, 125);
			// An empty rating falls back to the localized general-rating tag, so a rating tag is
			// always shown.
			if (product.rating.length() > 0)
			{
				composer.startReplaceableGroup(1533288761);
				ProductDetailTags.tag(null, product.rating, 0L, null, 0L, 0.0F, 0.0F, composer, 0, 125);
				composer.end(false);
			}
			else
			{
				composer.startReplaceableGroup(1434936648);
				ProductDetailTags.tag(null, StringResources.stringResource(composer, R.string.RATING_GENERAL), 0L, null, 0L, 0.0F, 0.0F, composer, 0, 125);
				composer.end(false);
			}
			if (extraInfo.length() > 0)
			{
				composer.startReplaceableGroup(1533471320);
				ProductDetailTags.infoText(extraInfo, null, composer, 0);
				composer.end(false);
			}
			else
			{
				composer.startReplaceableGroup(1533538590);
				composer.end(false);
			}
			// Length shows only when positive: a movie of 95 shows 95 and the plural minutes word
			// for 95, and a series of 12 shows 12 and the Episodes string.
			if (length > 0)
			{
				composer.startReplaceableGroup(1533583199);
				String unitText;
				// movies show minutes, series show episodes
				if (isMovie)
				{
					composer.startReplaceableGroup(1434945671);
					unitText = StringResources.pluralStringResource(R.plurals.minutes_wording, composer, length);
					composer.end(false);
				}
				else
				{
					unitText = GroupedResources.stringResource(composer, 1434949957, R.string.Episodes, composer, false);
				}
				ProductDetailTags.infoText(length + " " + unitText, null, composer, 0);
				composer.end(false);
			}
			else
			{
				composer.startReplaceableGroup(1533889758);
				composer.end(false);
			}
			// Closes the tag row before the optional progress row is added to the column.
			composer.end(true);
			// Progress appears only for series whose updated episodes fall short of the total: 8
			// of 12 qualifies, while 12 of 12 or any movie does not.
			if (!isMovie && updatedEpisodes < length)
			{
				composer.startReplaceableGroup(1495756803);
				Spacing.current(composer);
				Modifier paddedModifier = Paddings.padding(modifierCompanion, 0.0F, 8.0F, 0.0F, 0.0F, 13);
				Spacing.current(composer);
				SpacedAlignment updateAlignment = new SpacedAlignment();
				RowMeasurePolicy updateRowPolicy = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(8.0F, true, updateAlignment), Alignment.Companion.CenterVertically, composer, 48);
				int updateRowHashCode = Long.hashCode(composer.compoundKeyHash);
				CompositionLocalMap updateRowLocalMap = composer.getCurrentCompositionLocalMap();
				Modifier updateRowModifier = ComposedModifiers.materialize(composer, paddedModifier);
				if (applier == null)
				{
					Composables.invalidApplier();
					throw null;
				}
				composer.startReusableNode();
				if (composer.inserting)
				{
					composer.createNode(constructor);
				}
				else
				{
					composer.useNode();
				}
				MeasurePolicyUpdater.update(node, composer, updateRowPolicy, composer, updateRowLocalMap);
				CompositeKeyUpdater.update(node, composer, updateRowHashCode, composer);
				NodeUpdater.set(composer, setModifier, updateRowModifier);
				// Three colored parts render in order: the updated-to label muted, the count text
				// built from updatedEpisodes in accent, and for a total of 12 the text /12 plus
				// the Episodes string, muted.
				Pair[] parts = new Pair[3];
				String updatedTo = StringResources.stringResource(composer, R.string.updated_to);
				long mutedColor = AppColors.mutedText;
				ColorValue updatedToColor = new ColorValue(mutedColor);
				parts[0] = new Pair<>(updatedTo, updatedToColor);
				String countText = NumberText.withSuffix(updatedEpisodes, " ");
				long accentColor = AppColors.accent;
				ColorValue countColor = new ColorValue(accentColor);
				parts[1] = new Pair<>(countText, countColor);
				String totalText = "/" + length + " " + StringResources.stringResource(composer, R.string.Episodes);
				ColorValue totalColor = new ColorValue(mutedColor);
				parts[2] = new Pair<>(totalText, totalColor);
				MultiColorText.render(parts, AppTypography.detailStyle, 1, 0, composer, 384, 8);
				// A schedule resource of -1 skips the schedule line; otherwise the schedule string
				// follows the new-episode prefix.
				if (updateScheduleRes != -1)
				{
					composer.startReplaceableGroup(372984639);
					ProductDetailTags.infoText(StringResources.stringResource(composer, R.string.new_episode_updated_every) + StringResources.stringResource(composer, updateScheduleRes), null, composer, 0);
					composer.end(false);
				}
				else
				{
					composer.startReplaceableGroup(373296003);
					composer.end(false);
				}
				// Closes the progress row node and then its replaceable group.
				composer.end(true);
				composer.end(false);
			}
			else
			{
				composer.startReplaceableGroup(1496862914);
				composer.end(false);
			}
			composer.end(true);
		}
		else
		{
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope updateScope = composer.endRestartGroup();
		if (updateScope != null)
		{
			updateScope.block = new SeriesInfoUpdater(product, $changed);
		}
	}

	/**
	 * Draws a vertically centered row with the VIP icon followed by padded membership text.
	 */
	public static final void renderVipBadge(Composer $composer, final int $changed)
	{
		ComposerImpl composer = $composer.startRestartGroup(-90485781);
		// With no parameters, $changed alone decides: 0 passes false and lets the composer skip,
		// and any other value runs the body.
		if (composer.shouldExecute($changed & 1, $changed != 0))
		{
			RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Companion.CenterVertically, composer, 48);
			int hashCode = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
			Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
			Modifier modifier = ComposedModifiers.materialize(composer, modifierCompanion);
			ComposeUiNode.Companion node = ComposeUiNode.COMPANION;
			if (composer.applier == null)
			{
				Composables.invalidApplier();
				throw null;
			}
			composer.startReusableNode();
			if (composer.inserting)
			{
				composer.createNode(LayoutNode.Constructor);
			}
			else
			{
				composer.useNode();
			}
			MeasurePolicyUpdater.update(node, composer, rowPolicy, composer, localMap);
			CompositeKeyUpdater.update(node, composer, hashCode, composer);
			NodeUpdater.set(composer, ComposeUiNode.Companion.SetModifier, modifier);
			// The icon's content description is the literal vip.
			Images.image(Painters.painterResource(R.drawable.ic_vip_24, composer, 0), "vip", null, null, null, 0.0F, null, composer, 56, 124);
			Spacing.current(composer);
			Modifier paddedModifier = Paddings.padding(modifierCompanion, 8.0F, 0.0F, 0.0F, 0.0F, 14);
			TextComposables.text(StringResources.stringResource(composer, R.string.watch_monomax_membership), paddedModifier, AppColors.highlightText, 0L, null, null, 0L, null, null, 0L, 0,
					false, 0, 0, AppTypography.badgeStyle, composer, 0, 0, 131064);
			composer.end(true);
		}
		else
		{
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope updateScope = composer.endRestartGroup();
		if (updateScope != null)
		{
			updateScope.block = new VipBadgeUpdater($changed);
		}
	}
}
