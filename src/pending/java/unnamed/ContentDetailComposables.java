/*
 * Renders a TV content detail column: a backdrop, then title, tags, episode or duration text, an
 * optional watch progress bar, the description and a coming-soon line. Each function follows the
 * compiled Compose pattern. It opens a restart group, folds the caller's flags and changed()
 * results into a dirty mask, runs the body or skips to the group end, then closes the group and
 * registers a restart lambda holding its arguments. contentDetailSection calls the other three
 * with its own composer, so their groups nest inside its column node. Branches sit in replaceable
 * groups with distinct keys so stored slots match the branch taken.
 */
package unnamed;

import com.misazo.player.R;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

public final class ContentDetailComposables {

    public static final void comingSoonText(AvailabilityElement availability, Composer parentComposer, final int i) {
        ComposerImpl composer = parentComposer.startRestartGroup(-301652029);
        // Availability contributes 4 when changed or 2 when unchanged, ORed with the caller's
        // flags i. The second test below is false when dirty & 3 equals 2: for example, i = 0 with
        // an unchanged argument gives dirty = 2 and the body is skipped, while a changed argument
        // with i = 0 gives dirty = 4 and the body runs.
        final int dirty = (composer.changed(availability) ? 4 : 2) | i;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Boolean isReleased = availability != null ? availability.isReleased() : null;
            Boolean bool = Boolean.FALSE;
            // Anything other than an explicit FALSE, including a null availability or a null
            // isReleased, makes this composable emit nothing. The restart group is closed and a
            // restart lambda registered before returning, so the group stays balanced on this
            // early path.
            if (!Objects2.areEqual(isReleased, bool)) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new IndexedRestartLambda(i, 2, availability);
                    return;
                }
                return;
            }
            // A present release date is formatted by DateTimeFormatting and then passed with " - "
            // to StringUtils.joinWith. A missing date becomes the empty string so the branch below
            // can choose the label.
            String dateString = availability != null ? availability.getReleaseDate() : null;
            if (dateString != null) {
                dateString = StringUtils.joinWith(DateTimeFormatting.formatThaiDateInDefaultLocale(DateTimeFormatting.instance, dateString), " - ");
            }
            String dynamicComingSoonText = "";
            if (dateString == null) {
                dateString = dynamicComingSoonText;
            }
            // A non-empty date yields the coming string, a space and the date; otherwise the
            // single coming_soon string is shown. Each branch uses its own group key.
            if (dateString.length() > 0) {
                composer.startReplaceableGroup(-1443699233);
                dynamicComingSoonText = StringResourcesKt.stringResource(composer, R.string.coming) + " " + dateString;
                composer.endReplaceableGroup(false);
            } else {
                dynamicComingSoonText = ComposableStrings.groupedString(composer, -1443630165, R.string.coming_soon, composer, false);
            }

            // A small vertical spacer precedes the label, which is drawn in the accent color with
            // comingSoonStyle.
            SpacerKt.verticalSpacer(R.dimen.margin_padding_size_4, composer, Modifier.Companion.INSTANCE, composer);
            ConnectionConfig textStyle = ChipTextColors.comingSoonStyle;
            BasicTextSetter.text(dynamicComingSoonText, null, AppTheme.accent, 0L, null,
                    null, 0L, null,
                    null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        // Registering ComingSoonTextRestart lets the composer rerun comingSoonText with the same
        // availability and flags when this scope is invalidated.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComingSoonTextRestart(availability, i);
        }
    }

    public static final void watchProgressBar(PriceDto progress, Modifier modifier, Composer parentComposer, final int i) {
        ComposerImpl composer = parentComposer.startRestartGroup(2137544996);
        // Because 48 always sets bit 16, dirty & 19 equals 18 exactly when dirty & 3 equals 2. So
        // only the progress check and the caller's low bits decide whether the body runs.
        final int dirty = i | (composer.changed(progress) ? 4 : 2) | 48;
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Long positionValue;
            long watched;
            // A null progress, position or duration counts as 0, so a missing duration leads to
            // the empty branch below.
            if (progress != null && (positionValue = progress.getPosition()) != null) {
                watched = positionValue;
            } else {
                watched = 0L;
            }
            Long durationValue;
            long total;
            if (progress != null && (durationValue = progress.getDuration()) != null) {
                total = durationValue;
            } else {
                total = 0L;
            }
            Modifier.Companion base = Modifier.Companion.INSTANCE;
            // The bar is drawn only for a positive total, which also keeps the division below from
            // dividing by zero.
            if (total > 0L) {
                composer.startReplaceableGroup(-1876856873);
                // Example: position 30000 and duration 120000 give 0.25. A position of 150000
                // would give 1.25, clamped to 1.0, and a negative position clamps to 0.
                float fraction = FloatUtils.coerceIn((float) watched / total, 0.0f, 1.0f);

                // The track is a fixed-size box from dimension resources, clipped to a rounded
                // shape and painted with the track background.
                Modifier trackModifier = BorderKt.background(
                        ImaUtil.clip(
                                ModifierKt.height(
                                        ModifierKt.width(base, DimensionResourcesKt.dimensionResource(composer, 2131165436)),
                                        DimensionResourcesKt.dimensionResource(composer, 2131165438)
                                ),
                                DensityFactory.roundedShape(DimensionResourcesKt.dimensionResource(composer, 2131165420))
                        ),
                        AppTheme.trackBackground, 2);

                IntrinsicMeasurePolicy3 measurePolicy = Image.boxMeasurePolicy(Alignment.Defaults.topStart, false);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                LocalScope localScope = composer.getCurrentCompositionLocalScope();
                Modifier materialized = Composer.materialize(composer, trackModifier);
                ComposeUiNode.Setters setters = ComposeUiNode.SETTERS;
                setters.getClass();
                // A node can only be emitted when the composer has an applier. Otherwise
                // invalidApplier is called, and should it return, throw null raises a
                // NullPointerException.
                if (composer.applier == null) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                // A new layout node is created while inserting and reused otherwise. The measure
                // policy, composite key hash and modifier are then set on it before the child box
                // is emitted.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(ApplierNode.FACTORY);
                } else {
                    composer.useNode();
                }
                ComposeNodeHelper.setMeasurePolicy(setters, composer, measurePolicy, composer, localScope);
                ComposeNodeUpdater.setCompositeKeyHash(setters, composer, hashCode, composer);
                ChipSemantics.setModifier(composer, ComposeUiNode.Setters.SET_MODIFIER, materialized);
                // The fill spans the track's full height and the computed fraction of its width;
                // for example, 0.25 fills a quarter of the track.
                Modifier innerSize = ModifierKt.fillMaxWidth(ModifierKt.fillMaxHeight(base, 1.0f), fraction);

                Image.emptyBox(BorderKt.background(innerSize, AppTheme.progressFill, 2), composer, 0);

                composer.endReplaceableGroup(true); composer.endReplaceableGroup(false);
            } else {
                // An empty group with its own key keeps the slot layout distinct when no bar is
                // drawn.
                composer.startReplaceableGroup(-1876235106); composer.endReplaceableGroup(false);
            }
            // The restart lambda below receives Modifier.Companion rather than the caller's
            // modifier.
            modifier = base;
        } else { composer.skipToGroupEnd(); }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) { scope.block = new WatchProgressBarRestart(progress, modifier, i); }
    }

    public static final void episodeCountText(ProductItem item, Composer parentComposer, final int i) {
        ComposerImpl composer = parentComposer.startRestartGroup(47319708);
        // When the caller's bits 2 and 4 (mask 6) are clear, the item's change is computed here:
        // changedInstance is used if bit 8 is set, changed otherwise, giving 4 or 2 ORed with i.
        // When either bit is set, i is used as is.
        final int dirty = ((i & 6) == 0 ? (((i & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2) | i : i);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            String episodeCountText;
            // A null item ends the group early with a skip restart lambda and emits nothing.
            if (item == null) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new EpisodeCountTextSkipRestart(item, i);
                    return;
                }
                return;
            }
            // A content type of "series", compared ignoring case, shows an episode count: 12
            // episodes give "12 " followed by the Episodes string. Any other type shows the
            // minutes instead. In both cases a null number defaults to 0.
            if (TextCompare.equals(item.getContentType(), "series", true)) {
                composer.startReplaceableGroup(952289364);
                Integer episodeCount = item.getEpisodeCount();
                int count = episodeCount != null ? episodeCount.intValue() : 0;
                String schedule = item.getUpdateSchedule();
                Object updateCount = item.getUpdateCount();
                // A null update count is shown as 0.
                if (updateCount == null) {
                    updateCount = 0;
                }
                episodeCountText = count + " " + StringResourcesKt.stringResource(composer, R.string.Episodes);
                // The schedule part is appended only for a non-empty schedule. It consists of the
                // update count, the new_episode_updated_every string and the schedule, each
                // preceded by a space.
                if (schedule != null && schedule.length() != 0) {
                    composer.startReplaceableGroup(952563032);
                    String updatedEvery = StringResourcesKt.stringResource(composer, R.string.new_episode_updated_every);
                    episodeCountText = episodeCountText + " " + updateCount + " " + updatedEvery + " " + schedule;
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(952522918);
                    composer.endReplaceableGroup(false);
                }
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(952683963);
                Integer minutes = item.getDurationMinutes();
                episodeCountText = (minutes != null ? minutes.intValue() : 0) + " " + StringResourcesKt.stringResource(composer, R.string.Minutes);
                composer.endReplaceableGroup(false);
            }
            String head = episodeCountText;
            if (head.length() > 0) {
                composer.startReplaceableGroup(952789704);
                BasicTextSetter.text(head, null, AppTheme.secondaryText, 0L, null,
                        null, 0L, null,
                        null, 0L, 0, false, 0, 0, ChipTextColors.episodeInfoStyle, composer, 0, 0, 131066);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(952941542);
                composer.endReplaceableGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new EpisodeCountTextRestart(item, i);
        }
    }

    public static final void contentDetailSection(TvProductDetailViewModel viewModel, ProductItem item, Composer parentComposer, final int i) {
        Boolean belongToSeries;
        // getClass() throws a NullPointerException for a null viewModel before any group is
        // started. The viewModel's change state takes bits 4 and 2, chosen as in episodeCountText.
        viewModel.getClass(); ComposerImpl startRestartGroup = parentComposer.startRestartGroup(-144084121); int dirty = ((i & 6) == 0 ? (((i & 8) == 0 ? startRestartGroup.changed(viewModel) : startRestartGroup.changedInstance(viewModel)) ? 4 : 2) | i : i);
        // The item's state goes into bits 32 and 16, with bit 64 choosing changedInstance. The
        // test below skips only when dirty & 19 equals 18, as when both arguments report unchanged
        // (2 and 16) and bit 0 is clear.
        if ((i & 48) == 0) { dirty |= ((i & 64) == 0 ? startRestartGroup.changed(item) : startRestartGroup.changedInstance(item)) ? 32 : 16; }
        if (startRestartGroup.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // The backdrop is emitted before the column and outside it, with the item's cover
            // image or null.
            TVHomeBanner.backdrop(item != null ? item.getCoverImage() : null, "", false, null, startRestartGroup, 432, 8);
            // Tag list and watch progress come from the viewModel through State objects, read
            // below for tagsRow and for the progress check.
            State tags = StateFactoryExt.collectAsState(viewModel.tagList, startRestartGroup, 0, 7); State progressState = StateFactoryExt.collectAsState(viewModel.watchProgress, startRestartGroup, 0, 7);
            float width = DimensionResourcesKt.dimensionResource(startRestartGroup, R.dimen.dimen_412);
            Modifier.Companion base = Modifier.Companion.INSTANCE;
            // The column has a fixed width from dimen_412, is clipped to its bounds and is padded
            // with two dimension resources and two zeros.
            Modifier columnModifier = PaddingModifiers.padding(ImaUtil.clipToBounds(ModifierKt.width(base, width)), DimensionResourcesKt.dimensionResource(startRestartGroup, 2131166828), DimensionResourcesKt.dimensionResource(startRestartGroup, 2131165434), 0.0f, 0.0f, 12);
            BoxMeasurePolicy measurePolicy = BoxAlignment.columnMeasurePolicy(AlignmentRegistry.top, Alignment.Defaults.horizontalStart, startRestartGroup, 0);
            int hashCode = Long.hashCode(startRestartGroup.compoundKeyHash); LocalScope localScope = startRestartGroup.getCurrentCompositionLocalScope();
            Modifier materialized = Composer.materialize(startRestartGroup, columnModifier); ComposeUiNode.Setters setters = ComposeUiNode.SETTERS; setters.getClass();
            // Node emission follows the same order as in watchProgressBar: applier check, create
            // or reuse, then measure policy, key hash and modifier.
            if (startRestartGroup.applier == null) { ComposeErrors.invalidApplier(); throw null; }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.inserting) { startRestartGroup.createNode(ApplierNode.FACTORY); } else { startRestartGroup.useNode(); }
            ComposeNodeHelper.setMeasurePolicy(setters, startRestartGroup, measurePolicy, startRestartGroup, localScope);
            ComposeNodeUpdater.setCompositeKeyHash(setters, startRestartGroup, hashCode, startRestartGroup);
            ChipSemantics.setModifier(startRestartGroup, ComposeUiNode.Setters.SET_MODIFIER, materialized);

            MetadataSection.titleRow(item != null ? item.getLogo() : null, item != null ? item.getTitle() : null, 0.0f, startRestartGroup, 0, 4);

            SpacerKt.verticalSpacer(R.dimen.margin_padding_size_small, startRestartGroup, base, startRestartGroup);
            // isBelongToSeries defaults to false when the item or the flag is null.
            boolean booleanValue = (item == null || (belongToSeries = item.isBelongToSeries()) == null) ? false : belongToSeries.booleanValue();
            MetadataSection.tagsRow(booleanValue, item != null ? item.getContentType() : null, item != null ? item.getRating() : null, (List) tags.getValue(), startRestartGroup, 0);
            SpacerKt.verticalSpacer(R.dimen.margin_padding_size_4, startRestartGroup, base, startRestartGroup);
            // (dirty >> 3) & 0xe moves the item's bits 16, 32 and 64 into the child's slots 2, 4
            // and 8. For example, a changed item (32) becomes 4, which is then ORed with
            // ProductItem.STABILITY_FLAGS.
            episodeCountText(item, startRestartGroup, dirty >> 3 & 0xe | ProductItem.STABILITY_FLAGS);
            ChipSemantics.layoutSpacer(startRestartGroup, ModifierKt.height(base, DimensionResourcesKt.dimensionResource(startRestartGroup, R.dimen.margin_padding_size_4)));
            // The progress bar and its trailing spacer appear only when watch progress is
            // non-null. watchProgressBar runs its own changed() check on progress, so flags of 0
            // suffice.
            if ((PriceDto) progressState.getValue() != null) { startRestartGroup.startReplaceableGroup(237210411); watchProgressBar((PriceDto) progressState.getValue(), null, startRestartGroup, 0);
                ChipSemantics.layoutSpacer(startRestartGroup, ModifierKt.height(base, DimensionResourcesKt.dimensionResource(startRestartGroup, R.dimen.margin_padding_size_4)));
                startRestartGroup.endReplaceableGroup(false); } else { startRestartGroup.startReplaceableGroup(237389157); startRestartGroup.endReplaceableGroup(false); }
            // The description is given a fixed width from a dimension resource and is drawn with
            // descriptionStyle in the primary text color.
            String description = String.valueOf(item != null ? item.getDescription() : null); Modifier descriptionModifier = ModifierKt.width(base, DimensionResourcesKt.dimensionResource(startRestartGroup, 2131165440));
            ConnectionConfig descriptionStyle = ChipTextColors.descriptionStyle;
            BasicTextSetter.text(description, descriptionModifier, AppTheme.primaryText, 0L, null, null, 0L, null, null, 0L, 2, false, 3, 2, descriptionStyle, startRestartGroup, 0, 221568, 77816);
            // The coming-soon line comes last; it renders nothing unless availability explicitly
            // reports the item as not released.
            comingSoonText(item != null ? item.getAvailability() : null, startRestartGroup, 0);
            startRestartGroup.endReplaceableGroup(true);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scope = startRestartGroup.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentDetailSectionRestart(viewModel, item, i);
        }
    }
}
