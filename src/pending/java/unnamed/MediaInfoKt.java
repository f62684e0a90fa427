/*
 * Renders the metadata block of a media card with Jetpack Compose. ItemCard stacks a subtitle or
 * image, a row of chips, a runtime line and a title in a column, and MetadataSection builds the
 * chip row from LabelText, RatingText and GenresText. Each composable follows Compose's
 * restart-group protocol: it opens a group with a fixed key, folds per-parameter change states
 * into a dirty mask, then either emits content or skips to the group end, and finally registers a
 * restart block holding the same arguments. The two localizer functions turn raw content-type and
 * rating codes into string resources, wrapping lookups in replaceable groups so the slot table
 * stays aligned between recompositions.
 */
package unnamed;

import com.misazo.player.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.BiasAlignment;

public final class MediaInfoKt {
    /**
     * Draws text as a rounded, filled, bordered chip followed by a small horizontal gap. Bit 4 of
     * defaultsMask asks for the default textColor and bit 8 for the default textSize; callers then
     * pass 0L placeholders, as MetadataSection does with 12.
     */
    public static final void LabelText(String text, long background, long textColor, long textSize, Composer composer, int changed, int defaultsMask) {
        ComposerImpl startRestartGroup = composer.startRestartGroup(816724347);
        int dirty;
        // Each parameter owns a 3-bit slot of changed starting at bit 1 (masks 6, 48, 384 and
        // 3072). A zero slot means the caller does not know, so the value is compared here and
        // either 4 (changed) or 2 (same) is put into the slot.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(background) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // A defaulted parameter is never compared and is recorded as same; its actual value is
            // chosen further down.
            dirty |= ((defaultsMask & 4) == 0 && startRestartGroup.changed(textColor)) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= ((defaultsMask & 8) == 0 && startRestartGroup.changed(textSize)) ? 2048 : 1024;
        }
        // 1171 selects the force bit plus the same bit of all four slots. The body is skipped only
        // when the result is 1170, i.e. 2 + 16 + 128 + 1024, meaning all four are the same and
        // nothing forces a run.
        if (startRestartGroup.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            startRestartGroup.startDefaults();
            // Bit 1 of changed with valid defaults means the defaults were already applied, so
            // default resolution is skipped and only the slots of defaulted parameters are
            // cleared.
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((defaultsMask & 4) != 0) {
                    // -897 is ~896 and clears bits 7 to 9, the textColor slot; likewise -7169
                    // clears bits 10 to 12 for textSize.
                    dirty &= -897;
                }
                if ((defaultsMask & 8) != 0) {
                    dirty &= -7169;
                }
            } else {
                if ((defaultsMask & 4) != 0) {
                    // Defaults are resolved only when they are not already valid, so the
                    // substituted values replace the 0L placeholders before anything is drawn.
                    textColor = AppTheme.TextSecondary;
                    dirty &= -897;
                }
                if ((defaultsMask & 8) != 0) {
                    // The default text size is taken from the micro text dimension resource and
                    // packed into a text unit.
                    textSize = TextUnits.pack(Dimens.dimensionResource(startRestartGroup, R.dimen.text_size_micro), 4294967296L);
                    dirty &= -7169;
                }
            }
            startRestartGroup.endDefaults();
            // The chip's font family is built from a single Noto Sans font.
            Font[] fonts = {Fonts.font(R.font.notosans, null, 14)};
            FontListFontFamily chipFont = new FontListFontFamily(Objects.requireNonNull(Arrays.asList(fonts)));
            float cornerRadius = Dimens.dimensionResource(startRestartGroup, 2131165438);
            long borderColor = AppTheme.SurfaceContent;
            float borderWidth = Dimens.dimensionResource(startRestartGroup, 2131165401);
            Modifier.Companion modifier = Modifier.Companion.INSTANCE;
            // The chip modifier rounds, fills and borders the text before symmetric padding is
            // applied. The final masks forward change bits to Text: 910 (14 + 896) keeps the slots
            // of text and textColor in place, and dirty << 3 & 57344 moves textSize's slot from
            // bits 10-12 to bits 13-15.
            AppTextKt.Text(text, Paddings.symmetric(ChipModifiers.chip(modifier, cornerRadius, background, borderColor, borderWidth), Dimens.dimensionResource(startRestartGroup, R.dimen.margin_padding_size_micro),
                    Dimens.dimensionResource(startRestartGroup, 2131165420)), textColor, textSize, null, chipFont, 0L, null, null, 0L, 0, false, 0, 0, null, startRestartGroup,
                    dirty & 910 | dirty << 3 & 57344, 0, 261992);
            // The trailing spacer gives each chip its own gap, so chips placed side by side in a
            // row do not touch.
            ComposeHelpers.spacer(startRestartGroup, Sizing.width(modifier, Dimens.dimensionResource(startRestartGroup, R.dimen.margin_padding_size_small)));
        } else {
            // Skipping keeps the previously emitted chip as it is in the slot table.
            startRestartGroup.skipToGroupEnd();
        }
        // When a scope is returned, the stored block lets Compose re-run just this call with the
        // same arguments, including the original changed and defaultsMask values.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LabelTextRestart(text, background, textColor, textSize, changed, defaultsMask);
        }
    }

    /**
     * Lays out up to four chips in a horizontal row, each optional: a Top10 label, the localized
     * content type, the localized rating and the joined genre names.
     */
    public static final void MetadataSection(boolean top10, String contentType, String ratingCode, List<Genre> genres, Composer composer, int changed) {
        ComposerImpl startRestartGroup = composer.startRestartGroup(111238067);
        // Unlike LabelText, all four arguments are compared whatever the caller's slot bits say,
        // and the results are ORed onto changed.
        int dirty = changed | (startRestartGroup.changed(top10) ? 4 : 2) | (startRestartGroup.changed(contentType) ? 32 : 16)
                | (startRestartGroup.changed(ratingCode) ? 256 : 128) | (startRestartGroup.changed(genres) ? 2048 : 1024);
        if (startRestartGroup.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            // Row content starts at the left edge and is centered vertically; the inline steps
            // below emit a single layout node that holds the chips.
            RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Companion.CenterVertically, startRestartGroup, 48);
            int currentCompositeKeyHash = Long.hashCode(startRestartGroup.compoundKeyHash);
            PersistentCompositionLocalMap localMap = startRestartGroup.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(startRestartGroup, Modifier.Companion.INSTANCE);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            // Without an applier the node cannot be emitted, so the call ends in an exception,
            // thrown either by invalidApplier or by throw null.
            if (startRestartGroup.applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            // On first insertion a new layout node is created; on recomposition the existing node
            // is reused, and the three setters below only update it.
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(LayoutNode.Constructor);
            } else {
                startRestartGroup.useNode();
            }
            NodeSetup.setMeasurePolicy(companion, startRestartGroup, measurePolicy, startRestartGroup, localMap);
            KeyHashSetup.setCompositeKeyHash(companion, startRestartGroup, currentCompositeKeyHash, startRestartGroup);
            ComposeHelpers.set(startRestartGroup, ComposeUiNode.Companion.SetModifier, materialized);
            // Both branches of each condition open a replaceable group with its own key, even when
            // empty. Toggling top10 or a null field therefore swaps one group for another instead
            // of shifting the chips that follow.
            if (top10) {
                startRestartGroup.startReplaceableGroup(-97416288);
                // changed 6 marks the literal as known, so it is not compared, and defaultsMask 12
                // selects both the default text color and the default text size.
                LabelText("Top10", AppTheme.Accent, 0L, 0L, startRestartGroup, 6, 12);
                startRestartGroup.end(false);
            } else {
                startRestartGroup.startReplaceableGroup(-97275021);
                startRestartGroup.end(false);
            }
            if (contentType == null) {
                startRestartGroup.startReplaceableGroup(-97253756);
                startRestartGroup.end(false);
            } else {
                startRestartGroup.startReplaceableGroup(-97253755);
                // A content type that localizedContentType does not recognise yields an empty
                // string, which still draws an empty chip.
                LabelText(localizedContentType(contentType, startRestartGroup), AppTheme.Dimmed, 0L, 0L, startRestartGroup, 0, 12);
                startRestartGroup.end(false);
            }
            if (ratingCode == null) {
                startRestartGroup.startReplaceableGroup(-97068469);
                startRestartGroup.end(false);
            } else {
                startRestartGroup.startReplaceableGroup(-97068468);
                // The rating uses its own outlined chip style rather than LabelText.
                RatingText(localizedRating(ratingCode, startRestartGroup), startRestartGroup, 0);
                startRestartGroup.end(false);
            }
            if (genres == null) {
                startRestartGroup.startReplaceableGroup(-96979871);
                startRestartGroup.end(false);
            } else {
                startRestartGroup.startReplaceableGroup(-96979870);
                GenresText(genres, startRestartGroup, 0);
                startRestartGroup.end(false);
            }
            // end(true) closes the row node opened by startReusableNode.
            startRestartGroup.end(true);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new MetadataSectionRestart(top10, contentType, ratingCode, genres, changed);
        }
    }

    /**
     * Stacks a card's pieces vertically at a fixed width. A null mediaItem is allowed, and every
     * field read from it then falls back to null or false.
     */
    public static final void ItemCard(MediaItem mediaItem, Composer composer, int changed) {
        ComposerImpl startRestartGroup = composer.startRestartGroup(-1237678292);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of the slot asks for identity comparison through changedInstance instead of
            // comparison through changed.
            dirty = (((changed & 8) == 0 ? startRestartGroup.changed(mediaItem) : startRestartGroup.changedInstance(mediaItem)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With only one parameter, dirty & 3 equal to 2 means the item is unchanged and nothing
        // forces a run, so the card is skipped.
        if (startRestartGroup.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            float cardWidth = Dimens.dimensionResource(startRestartGroup, R.dimen.dimen_412);
            Modifier.Companion modifier = Modifier.Companion.INSTANCE;
            // The width comes from a dimension resource and the background is cleared. Only two of
            // the side paddings come from resources; the other two are passed as 0.
            Modifier cardModifier = Paddings.sides(ModifierUtils.clearBackground(Sizing.width(modifier, cardWidth)), Dimens.dimensionResource(startRestartGroup, 2131166828),
                    Dimens.dimensionResource(startRestartGroup, 2131165446), 0.0F, 0.0F, 12);
            ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, startRestartGroup, 0);
            int currentCompositeKeyHash = Long.hashCode(startRestartGroup.compoundKeyHash);
            PersistentCompositionLocalMap localMap = startRestartGroup.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(startRestartGroup, cardModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            if (startRestartGroup.applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(LayoutNode.Constructor);
            } else {
                startRestartGroup.useNode();
            }
            NodeSetup.setMeasurePolicy(companion, startRestartGroup, measurePolicy, startRestartGroup, localMap);
            KeyHashSetup.setCompositeKeyHash(companion, startRestartGroup, currentCompositeKeyHash, startRestartGroup);
            ComposeHelpers.set(startRestartGroup, ComposeUiNode.Companion.SetModifier, materialized);
            // The category is passed as the text and the subtitle as the image URL, so a non-blank
            // subtitle shows an image in place of the category. defaultsMask 4 lets Subtitle pick
            // its default height.
            Subtitle(mediaItem != null ? mediaItem.category : null, mediaItem != null ? mediaItem.subtitle : null, 0.0F, startRestartGroup, 0, 4);
            Spacers.vertical(R.dimen.margin_padding_size_small, startRestartGroup, modifier, startRestartGroup);
            // With a null item every argument is null or false, which leaves an empty row.
            MetadataSection(mediaItem != null ? mediaItem.top10 : false, mediaItem != null ? mediaItem.contentType : null, mediaItem != null ? mediaItem.ratingCode : null,
                    mediaItem != null ? mediaItem.genres : null, startRestartGroup, 0);
            Spacers.vertical(R.dimen.margin_padding_size_4, startRestartGroup, modifier, startRestartGroup);
            // dirty & 14 forwards the card's slot for mediaItem, ORed with MediaItem.$stable,
            // which RuntimeLabel reads when choosing how to compare.
            RuntimeLabel(mediaItem, startRestartGroup, dirty & 14 | MediaItem.$stable);
            Spacers.vertical(R.dimen.margin_padding_size_4, startRestartGroup, modifier, startRestartGroup);
            // String.valueOf turns a missing title into the text "null" rather than an empty
            // string.
            String title = String.valueOf(mediaItem != null ? mediaItem.title : null);
            Modifier titleModifier = Sizing.width(modifier, Dimens.dimensionResource(startRestartGroup, 2131165436));
            TextStyle labelStyle = ChipTextColors.LabelStyle;
            AppTextKt.Text(title, titleModifier, AppTheme.TextSecondary, 0L, null, null, 0L, null, null, 0L, 2, false, 3, 2, labelStyle, startRestartGroup, 0, 221568, 77816);
            startRestartGroup.end(true);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ItemCardRestart(mediaItem, changed);
        }
    }

    /**
     * Shows either a remote image or a line of text inside a full-width box of fixed height. Bit 4
     * of defaultsMask replaces height with a dimension resource.
     */
    public static final void Subtitle(String text, String imageUrl, float height, Composer composer, int changed, int defaultsMask) {
        ComposerImpl startRestartGroup = composer.startRestartGroup(2061886957);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(imageUrl) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= ((defaultsMask & 4) == 0 && startRestartGroup.changed(height)) ? 256 : 128;
        }
        // 147 is the force bit plus the same bits of three slots (1 + 2 + 16 + 128); the box is
        // skipped only when the result equals 146.
        if (startRestartGroup.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            startRestartGroup.startDefaults();
            // When defaults were already applied, only the height slot is cleared and the height
            // that was passed in is kept.
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((defaultsMask & 4) != 0) {
                    dirty &= -897;
                }
            } else if ((defaultsMask & 4) != 0) {
                // The default height comes from a dimension resource, and its slot is cleared
                // because the value is now chosen here rather than by the caller.
                height = Dimens.dimensionResource(startRestartGroup, 2131165453);
                dirty &= -897;
            }
            startRestartGroup.endDefaults();
            Modifier.Companion modifier = Modifier.Companion.INSTANCE;
            // The box takes the full available width and the resolved height.
            Modifier boxModifier = Sizing.fillWidth(Sizing.height(modifier, height));
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.TopStart, false);
            int currentCompositeKeyHash = Long.hashCode(startRestartGroup.compoundKeyHash);
            PersistentCompositionLocalMap localMap = startRestartGroup.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(startRestartGroup, boxModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            if (startRestartGroup.applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(LayoutNode.Constructor);
            } else {
                startRestartGroup.useNode();
            }
            NodeSetup.setMeasurePolicy(companion, startRestartGroup, measurePolicy, startRestartGroup, localMap);
            KeyHashSetup.setCompositeKeyHash(companion, startRestartGroup, currentCompositeKeyHash, startRestartGroup);
            ComposeHelpers.set(startRestartGroup, ComposeUiNode.Companion.SetModifier, materialized);
            // An image, when given, replaces the text
            if (imageUrl != null && !StringUtils.isBlank(imageUrl)) {
                startRestartGroup.startReplaceableGroup(1734378064);
                // dirty >> 3 & 14 moves imageUrl's slot (bits 4-6) into slot 0, matching
                // remoteImage's first parameter. The image fills the box height and is scaled to
                // fit.
                Images.remoteImage(imageUrl, null, Sizing.fillHeight(modifier, 1.0F), ImageScale.Companion.Fit, startRestartGroup, dirty >> 3 & 14 | 1573296, 4024);
                startRestartGroup.end(false);
            } else {
                startRestartGroup.startReplaceableGroup(1734632202);
                // A null text is shown as "null" because String.valueOf is used.
                String label = String.valueOf(text);
                long textColor = AppTheme.TextSecondary;
                TextStyle descriptionStyle = ChipTextColors.DescriptionStyle;
                BiasAlignment alignment = Alignment.Companion.BottomStart;
                // align places the text at the bottom-left corner of the box.
                AppTextKt.Text(label, BoxScopeInstance.INSTANCE.align(modifier, alignment), textColor, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, descriptionStyle, startRestartGroup, 0, 24960,
                        110584);
                startRestartGroup.end(false);
            }
            startRestartGroup.end(true);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SubtitleRestart(text, imageUrl, height, changed, defaultsMask);
        }
    }

    /**
     * Builds a one-line caption. For series it shows an episode count with an optional update
     * schedule; for everything else it shows a running time in minutes.
     */
    public static final void RuntimeLabel(MediaItem mediaItem, Composer composer, int changed) {
        // Integer 0, boxed as an Object, is the fallback printed when the episode label or the
        // update value is missing.
        Object episodeUpdate = 0;
        ComposerImpl startRestartGroup = composer.startRestartGroup(724861831);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? startRestartGroup.changed(mediaItem) : startRestartGroup.changedInstance(mediaItem)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (startRestartGroup.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // A null item draws nothing. The restart group is closed here and the method returns
            // before the shared end-of-group code, registering a skip restart block when a scope
            // exists.
            if (mediaItem == null) {
                ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new RuntimeLabelSkipRestart(mediaItem, changed);
                    return;
                }
                return;
            }
            String label;
            // The comparison ignores case, so Series or SERIES also take the episode branch.
            if (StringHelpers.equalsOptionalCase(mediaItem.contentType, "series", true)) {
                startRestartGroup.startReplaceableGroup(-736604662);
                Object episodeLabel = mediaItem.episodeLabel;
                if (episodeLabel == null) {
                    episodeLabel = episodeUpdate;
                }
                Number episodeCount = mediaItem.episodeCount;
                String divider;
                if (episodeCount == null) {
                    startRestartGroup.startReplaceableGroup(-736526016);
                    startRestartGroup.end(false);
                    divider = null;
                } else {
                    startRestartGroup.startReplaceableGroup(-736526015);
                    // The episode count's int value is passed to stringResource as the resource id
                    // for the divider text.
                    divider = Strings.stringResource(startRestartGroup, episodeCount.intValue());
                    startRestartGroup.end(false);
                }
                String update = mediaItem.episodeUpdate;
                if (update != null) {
                    episodeUpdate = update;
                }
                String episodes = Strings.stringResource(startRestartGroup, R.string.Episodes);
                // Example: episodeLabel 12 with no divider gives "12 " followed by the Episodes
                // string; a missing label gives "0 " followed by it.
                label = episodeLabel + " " + episodes;
                // The update schedule is appended only when the divider is non-empty: the update
                // value (0 if missing), the updated-every string and the divider, each preceded by
                // a single space.
                if (divider != null && divider.length() != 0) {
                    startRestartGroup.startReplaceableGroup(-736301203);
                    String updatedEvery = Strings.stringResource(startRestartGroup, R.string.new_episode_updated_every);
                    label = label + " " + episodeUpdate + " " + updatedEvery + " " + divider;
                    startRestartGroup.end(false);
                } else {
                    startRestartGroup.startReplaceableGroup(-736341317);
                    startRestartGroup.end(false);
                }
                startRestartGroup.end(false);
            } else {
                startRestartGroup.startReplaceableGroup(-736180272);
                Long durationMinutes = mediaItem.durationMinutes;
                // A missing duration prints as 0, so null gives "0 " followed by the Minutes
                // string.
                label = (durationMinutes != null ? durationMinutes.longValue() : 0L) + " " + Strings.stringResource(startRestartGroup, R.string.Minutes);
                startRestartGroup.end(false);
            }
            if (label.length() > 0) {
                startRestartGroup.startReplaceableGroup(-736074531);
                AppTextKt.Text(label, null, AppTheme.Muted, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ChipTextColors.CaptionStyle, startRestartGroup, 0, 0, 131066);
                startRestartGroup.end(false);
            } else {
                startRestartGroup.startReplaceableGroup(-735922693);
                startRestartGroup.end(false);
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // The normal restart block is registered only when the body did not already return early
        // for a null item.
        if (endRestartGroup != null) {
            endRestartGroup.block = new RuntimeLabelRestart(mediaItem, changed);
        }
    }

    /**
     * Joins the non-null genre names with ", " into one muted text, followed by a small spacer;
     * for example, names Drama, null and Comedy give "Drama, Comedy".
     */
    public static final void GenresText(List<Genre> list, Composer composer, int changed) {
        ComposerImpl startRestartGroup = composer.startRestartGroup(-1307944776);
        // Only the list is compared, using changed, and the caller's slot bits are not consulted
        // first.
        int dirty = (startRestartGroup.changed(list) ? 4 : 2) | changed;
        if (startRestartGroup.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            String joined;
            if (list != null) {
                ArrayList<String> names = new ArrayList<>();
                Iterator<Genre> iterator = list.iterator();
                while (iterator.hasNext()) {
                    String name = iterator.next().getName();
                    if (name != null) {
                        names.add(name);
                    }
                }
                // Because the names are filtered first, a null name leaves no empty entry or
                // doubled comma.
                joined = CollectionUtils.joinToString(names, ", ", null, null, 0, null, 62);
            } else {
                joined = null;
            }
            // A null list draws an empty string, which keeps both the text and the spacer in
            // place.
            AppTextKt.Text(joined == null ? "" : joined, null, AppTheme.Muted, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, ChipTextColors.GenreStyle, startRestartGroup, 0,
                    24960, 110586);
            float spacing = Dimens.dimensionResource(startRestartGroup, R.dimen.margin_padding_size_small);
            ComposeHelpers.spacer(startRestartGroup, Sizing.width(Modifier.Companion.INSTANCE, spacing));
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new GenresTextRestart(list, changed);
        }
    }

    /**
     * Draws a rating string as a chip, like LabelText but with the Outline border color, the genre
     * text style and no default parameters.
     */
    public static final void RatingText(String str, Composer composer, int changed) {
        ComposerImpl startRestartGroup = composer.startRestartGroup(-47967152);
        int dirty = changed | (startRestartGroup.changed(str) ? 4 : 2);
        if (startRestartGroup.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            long textColor = AppTheme.TextSecondary;
            TextStyle genreStyle = ChipTextColors.GenreStyle;
            float cornerRadius = Dimens.dimensionResource(startRestartGroup, 2131165438);
            long background = AppTheme.SurfaceContent;
            long borderColor = AppTheme.Outline;
            float borderWidth = Dimens.dimensionResource(startRestartGroup, R.dimen.dimen_1);
            Modifier.Companion modifier = Modifier.Companion.INSTANCE;
            // dirty & 14 forwards the rating text's slot to Text's first parameter.
            AppTextKt.Text(str, Paddings.symmetric(ChipModifiers.chip(modifier, cornerRadius, background, borderColor, borderWidth), Dimens.dimensionResource(startRestartGroup, R.dimen.margin_padding_size_micro),
                    Dimens.dimensionResource(startRestartGroup, 2131165420)), textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, genreStyle, startRestartGroup, dirty & 14, 0,
                    131064);
            // The trailing gap matches the spacing the other chips in the same row leave.
            ComposeHelpers.spacer(startRestartGroup, Sizing.width(modifier, Dimens.dimensionResource(startRestartGroup, R.dimen.margin_padding_size_small)));
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RatingTextRestart(str, changed);
        }
    }

    /**
     * Maps a content type to a localized label, ignoring case. "tvshow" and "tv_show" give the
     * same resource, and anything else, null included, gives an empty string. Each lookup sits in
     * its own replaceable group so the slot table matches whichever branch runs.
     */
    public static final String localizedContentType(String str, Composer composer) {
        String str2;
        if (str != null) {
            // Locale.ROOT keeps lower-casing independent of the device language, so MOVIE always
            // becomes movie.
            str2 = str.toLowerCase(Locale.ROOT);
        } else {
            str2 = null;
        }
        if (str2 != null) {
            // A hash code picks the candidate and equals confirms it, so another string sharing
            // that hash falls through to the empty result.
            int hashCode = str2.hashCode();
            String tvShow;
            if (hashCode != -954251622) {
                if (hashCode == -905838985) {
                    if (str2.equals("series")) {
                        composer.startReplaceableGroup(-1966051277);
                        String series = Strings.stringResource(composer, R.string.series);
                        composer.endReplaceableGroup();
                        return series;
                    }
                } else if (hashCode != -861480833) {
                    if (hashCode == 104087344 && str2.equals("movie")) {
                        composer.startReplaceableGroup(-1966052941);
                        String movies = Strings.stringResource(composer, R.string.movies);
                        composer.endReplaceableGroup();
                        return movies;
                    }
                } else if (str2.equals("tvshow")) {
                    composer.startReplaceableGroup(-1966049260);
                    tvShow = Strings.stringResource(composer, R.string.tv_show);
                    composer.endReplaceableGroup();
                    return tvShow;
                }
            } else if (str2.equals("tv_show")) {
                // This branch uses the same group key as the tvshow branch, since both perform the
                // same lookup.
                composer.startReplaceableGroup(-1966049260);
                tvShow = Strings.stringResource(composer, R.string.tv_show);
                composer.endReplaceableGroup();
                return tvShow;
            }
        }
        // Even the empty result opens and closes a group, so every path leaves exactly one group
        // behind.
        composer.startReplaceableGroup(-817937238);
        composer.endReplaceableGroup();
        return "";
    }

    /**
     * Takes the second underscore-separated piece of a rating code. For example, US_GENERAL gives
     * the localized RATING_GENERAL string, US_PG gives PG, and PG with no underscore is returned
     * unchanged. Null or blank input gives an empty string.
     */
    public static final String localizedRating(String str, Composer composer) {
        // The outer group opened here is closed on each of the three return paths.
        composer.startReplaceableGroup(592230531);
        if (str != null && !StringUtils.isBlank(str)) {
            String str2 = (String) CollectionUtils.getOrNull(StringUtils.split(str, new String[]{"_"}, 0, 6), 1);
            if (str2 == null) {
                composer.endReplaceableGroup();
                return str;
            }
            // Only GENERAL is localized, ignoring case. Any other piece is returned as written,
            // still inside an empty group so both branches leave the same structure.
            if (str2.equalsIgnoreCase("GENERAL")) {
                composer.startReplaceableGroup(-585714744);
                str2 = Strings.stringResource(composer, R.string.RATING_GENERAL);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-585655286);
                composer.endReplaceableGroup();
            }
            composer.endReplaceableGroup();
            return str2;
        }
        composer.endReplaceableGroup();
        return "";
    }
}
