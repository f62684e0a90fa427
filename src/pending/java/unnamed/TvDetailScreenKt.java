/*
 * Composable function that lays out the action column of a TV detail screen for one product item.
 * It first derives state from the item: whether it can resume, the latest started episode's label,
 * the membership tier and playability. It then remembers four focus requesters and launches an
 * effect keyed on login, tier and resume state. The column it emits shows either a sign-in button
 * or the tier banner, add-on banner, play or resume controls, and the favourite, episode list,
 * copy-link and credits buttons. The restart group opened at the start is closed on both exit
 * paths, and each path registers a restart block.
 */
package unnamed;

import com.misazo.player.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;

public final class TvDetailScreenKt {
    public static final void TvDetailScreen(Modifier modifier, ProductItem productItem, boolean isFavourite,
            boolean showAddOn, String addOnText, Function0 onSignIn, Function0 onUpgrade,
            Function0 onPlay, Function0 onResume, Function0 onPlayFromBeginning,
            Function0 onEpisodeList, Function0 onCopyLink, Function0 onCredits,
            Function0 onFavouriteToggle, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(1949637493);
        // Bit flags recording which arguments changed since the last composition.
        int dirty;
        // Each parameter owns a three-bit slot in changed and dirty. When the caller left a slot
        // at zero, the composer is asked, and the slot gets 4 for changed or 2 for unchanged;
        // otherwise the caller's bits are kept. For example, modifier uses bits 1-3, so a changed
        // modifier adds 4.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 in changed selects changedInstance rather than changed for productItem.
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(productItem)
                    : composerImpl.changedInstance(productItem)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(isFavourite) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(showAddOn) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(addOnText) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onSignIn) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changedInstance(onUpgrade) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changedInstance(onPlay) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(onResume) ? 67108864 : 33554432;
        }
        // The tenth parameter fills bits 28-30, the last slot in the int. The four remaining
        // lambdas therefore go into dirtyExtra and are always asked of the composer, since changed
        // carries no slots for them.
        int dirtyAll = (changed & 0x30000000) == 0
                ? dirty | (composerImpl.changedInstance(onPlayFromBeginning) ? 536870912 : 268435456)
                : dirty;
        int dirtyExtra = (composerImpl.changedInstance(onEpisodeList) ? 4 : 2)
                | (composerImpl.changedInstance(onCopyLink) ? 32 : 16)
                | (composerImpl.changedInstance(onCredits) ? 256 : 128)
                | (composerImpl.changedInstance(onFavouriteToggle) ? 2048 : 1024);
        // 0x12492493 picks bit 0 plus the value-2 bit of all ten slots; 306783378 is 0x12492492,
        // with every value-2 bit set and bit 0 clear. The second argument is false only when all
        // ten slots and all four extra slots report unchanged and bit 0 is clear. In that case the
        // else branch skips to the group end.
        if (composerImpl.shouldExecute(dirtyAll & 1,
                (dirtyAll & 0x12492493) != 306783378 || (dirtyExtra & 0x493) != 1170)) {
            // With no item, the restart group ends at once and nothing is emitted. A restart block
            // holding the same arguments is still registered so that a later recomposition can
            // call the function again.
            if (productItem == null) {
                ScopeUpdateScope emptyScope = composerImpl.endRestartGroup();
                if (emptyScope != null) {
                    emptyScope.updateBlock = new TvDetailScreenEmptyRestart(modifier, productItem, isFavourite,
                            showAddOn, addOnText, onSignIn, onUpgrade, onPlay, onResume, onPlayFromBeginning,
                            onEpisodeList, onCopyLink, onCredits, onFavouriteToggle, changed);
                    return;
                }
                return;
            }
            // Resumable when the item has a resume point or any series episode has one.
            boolean hasResume;
            if (productItem.getResumePoint() != null) {
                hasResume = true;
            } else {
                hasResume = false;
                if (StringHelpers.textEquals(productItem.getType(), "series", true)) {
                    List<EpisodeElement> episodes = productItem.getEpisodes();
                    if (episodes != null && !episodes.isEmpty()) {
                        // Stops at the first episode whose price is non-null; a null or empty list
                        // leaves hasResume false.
                        for (EpisodeElement episode : episodes) {
                            if (episode.getPrice() != null) {
                                hasResume = true;
                                break;
                            }
                        }
                    }
                }
            }
            boolean isSeries = StringHelpers.textEquals(productItem.getType(), "series", true);
            String episodeLabel = "";
            // Series items open a replace group with its own key, so the composer keeps the slots
            // of the series and non-series branches apart when the item type changes.
            if (isSeries) {
                composerImpl.startReplaceGroup(808573470);
                List<EpisodeElement> allEpisodes = productItem.getEpisodes();
                EpisodeElement latestEpisode;
                if (allEpisodes != null) {
                    // Only episodes with a non-null price take part in choosing the latest one.
                    ArrayList<EpisodeElement> startedEpisodes = new ArrayList<>();
                    for (EpisodeElement episode : allEpisodes) {
                        if (episode.getPrice() != null) {
                            startedEpisodes.add(episode);
                        }
                    }
                    Iterator<EpisodeElement> iterator = startedEpisodes.iterator();
                    if (!iterator.hasNext()) {
                        latestEpisode = null;
                    } else {
                        // The first such episode starts as the maximum. Later ones replace it only
                        // when their value is strictly greater, so on a tie the earliest episode
                        // wins.
                        latestEpisode = iterator.next();
                        if (iterator.hasNext()) {
                            PriceDto latestPrice = latestEpisode.getPrice();
                            String maxValue;
                            if (latestPrice == null || (maxValue = latestPrice.getValue()) == null) {
                                maxValue = "";
                            }
                            // Values are compared as strings, not numbers: between "9" and "10",
                            // "9" is larger because '9' sorts after '1'. A null price value is
                            // compared as an empty string.
                            do {
                                EpisodeElement candidate = iterator.next();
                                PriceDto candidatePrice = candidate.getPrice();
                                String value;
                                if (candidatePrice == null || (value = candidatePrice.getValue()) == null) {
                                    value = "";
                                }
                                if (maxValue.compareTo(value) < 0) {
                                    latestEpisode = candidate;
                                    maxValue = value;
                                }
                            } while (iterator.hasNext());
                        }
                    }
                } else {
                    latestEpisode = null;
                }
                List<EpisodeElement> episodeList = productItem.getEpisodes();
                Integer episodeNumber;
                if (episodeList != null) {
                    // indexOf finds the first element equal to the chosen episode, and the label
                    // shows that position counted from one, so the third episode gives 3. No
                    // chosen episode, or no match, leaves episodeNumber null and the label empty.
                    int index = episodeList.indexOf(latestEpisode);
                    if (index != -1) {
                        episodeNumber = index + 1;
                    } else {
                        episodeNumber = null;
                    }
                } else {
                    episodeNumber = null;
                }
                if (episodeNumber != null) {
                    // The formatted label is read inside its own replace group, and each case
                    // opens a group with a distinct key. Both the inner group and the outer series
                    // group close right after.
                    composerImpl.startReplaceGroup(995922634);
                    episodeLabel = StringResourcesKt.formattedString(R.string.episode_number,
                            new Object[]{episodeNumber}, composerImpl);
                } else {
                    composerImpl.startReplaceGroup(808887529);
                }
                composerImpl.endGroup(false);
                composerImpl.endGroup(false);
            } else {
                // Non-series items still open and close an empty group with their own key, which
                // keeps the group structure parallel to the series branch.
                composerImpl.startReplaceGroup(808901417);
                composerImpl.endGroup(false);
            }
            // Login state is read each time this body runs rather than being passed in as a
            // parameter.
            boolean isLoggedIn = LoginState.isLoggedIn();
            Membership membership = productItem.getMembership();
            String plan;
            if (membership != null) {
                plan = membership.getCode();
            } else {
                plan = null;
            }
            boolean hasTier;
            // hasTier is true only when the membership code equals one of these four literal
            // codes.
            if (!ObjectUtils.areEqual(plan, "STARTER") && !ObjectUtils.areEqual(plan, "FREE")
                    && !ObjectUtils.areEqual(plan, "MINI") && !ObjectUtils.areEqual(plan, "JUMBO")) {
                hasTier = false;
            } else {
                hasTier = true;
            }
            Boolean canPlay;
            // For series, playability comes from the last episode's available flag. A null list, a
            // null last episode or a null flag counts as playable. Other items use getPlayable(),
            // which may be null; later, only an explicit FALSE blocks the play button.
            if (StringHelpers.textEquals(productItem.getType(), "series", true)) {
                List<EpisodeElement> episodes = productItem.getEpisodes();
                EpisodeElement lastEpisode;
                Boolean available;
                boolean playable;
                if (episodes != null && (lastEpisode = CollectionUtils3.lastOrNull(episodes)) != null
                        && (available = lastEpisode.getAvailable()) != null) {
                    playable = available;
                } else {
                    playable = true;
                }
                canPlay = playable;
            } else {
                canPlay = productItem.getPlayable();
            }
            // Four focus requesters are remembered in a fixed order. Each is created only when its
            // slot still holds EMPTY and is reused after that. Reordering or skipping these calls
            // would give each requester another one's slot.
            Object signInSlot = composerImpl.rememberedValue();
            Composer.Companion.Empty empty = Composer.Companion.EMPTY;
            if (signInSlot == empty) {
                signInSlot = new FocusRequester();
                composerImpl.updateRememberedValue(signInSlot);
            }
            FocusRequester signInFocus = (FocusRequester) signInSlot;
            Object tierSlot = composerImpl.rememberedValue();
            if (tierSlot == empty) {
                tierSlot = new FocusRequester();
                composerImpl.updateRememberedValue(tierSlot);
            }
            FocusRequester tierFocus = (FocusRequester) tierSlot;
            Object resumeSlot = composerImpl.rememberedValue();
            if (resumeSlot == empty) {
                resumeSlot = new FocusRequester();
                composerImpl.updateRememberedValue(resumeSlot);
            }
            FocusRequester resumeFocus = (FocusRequester) resumeSlot;
            Object playSlot = composerImpl.rememberedValue();
            if (playSlot == empty) {
                playSlot = new FocusRequester();
                composerImpl.updateRememberedValue(playSlot);
            }
            FocusRequester playFocus = (FocusRequester) playSlot;
            Boolean loggedInKey = isLoggedIn;
            Boolean tierKey = hasTier;
            Boolean resumeKey = hasResume;
            // The non-short-circuit | makes all three changed calls run every time, so each flag's
            // slot is consumed even when an earlier flag already changed.
            boolean invalid = composerImpl.changed(isLoggedIn) | composerImpl.changed(hasTier)
                    | composerImpl.changed(hasResume);
            Object focusEffect = composerImpl.rememberedValue();
            // The effect block is rebuilt when any flag changed, or when no block is stored yet.
            // It captures the three flags and all four requesters.
            if (invalid || focusEffect == empty) {
                focusEffect = new TvDetailFocusEffect(isLoggedIn, signInFocus, hasTier, tierFocus, hasResume,
                        resumeFocus, playFocus, null);
                composerImpl.updateRememberedValue(focusEffect);
            }
            // The three flags are boxed and passed as the effect's keys along with the remembered
            // block.
            EffectUtils.launchedEffect(loggedInKey, tierKey, resumeKey, (EffectBlock) focusEffect, composerImpl);
            // The column fills the full width of the given modifier, with padding taken from the
            // small margin dimension. Its children are spaced by a dimension resource and aligned
            // to the start.
            Modifier columnModifier = PaddingKt.paddingAxes(ModifierKt.fillMaxWidth(modifier, 1.0F), 0.0F,
                    DimensionResourcesKt.dimensionResource(composerImpl, R.dimen.margin_padding_size_small), 1);
            float spacing = DimensionResourcesKt.dimensionResource(composerImpl, 2131165420);
            ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(
                    new Arrangement.SpacedAligned(spacing, true, new SpacingAlignment()),
                    Alignment.AlignmentCompanion.START, composerImpl, 0);
            // The compound key hash and the current locals are captured before the node is started
            // so that they can be written onto it.
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentLocalMap();
            Modifier materializedModifier = ComposedModifiers.materializeModifier(composerImpl, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.COMPANION;
            // Without an applier no node can be emitted, so this path raises an error instead.
            if (composerImpl.applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // On first insertion a new layout node is created; on later runs the existing node is
            // reused and only updated.
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            // Writes the measure policy, locals, key hash and materialized modifier onto the node
            // before any child is emitted.
            NodeUpdaters.setPolicyAndLocals(nodeCompanion, composerImpl, measurePolicy, composerImpl, localMap);
            NodeKeyUpdaters.setCompositeKeyHash(nodeCompanion, composerImpl, keyHash, composerImpl);
            ChipSemantics.setValue(composerImpl, ComposeUiNode.Companion.SET_MODIFIER, materializedModifier);
            Modifier.Companion baseModifier = Modifier.Companion.INSTANCE;
            // Logged-out users see only the sign-in button; every other control is in the
            // logged-in branch.
            if (!isLoggedIn) {
                composerImpl.startReplaceGroup(-1883113083);
                String signInText = StringResourcesKt.stringResource(composerImpl, R.string.tv_login_sign_in);
                Modifier signInModifier = DatabaseUtils2.focusRequester(baseModifier, signInFocus);
                long buttonColor = ColorValue.BUTTON_COLOR;
                // onSignIn's change bits sit at bits 16-18 here. Shifting left by 6 moves them to
                // bits 22-24 (0x1c00000), the slot passed to the button. Every button below moves
                // its own lambda's slot to that same place.
                TvDetailButtonKt.TvDetailButton(signInText, R.drawable.baseline_input_24, signInModifier, buttonColor,
                        buttonColor, 0.0F, onSignIn, composerImpl, dirtyAll << 6 & 0x1c00000, 80);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-1882581154);
                if (hasTier) {
                    composerImpl.startReplaceGroup(-1882668171);
                    // The tier banner is reachable through tierFocus and padded on one side by the
                    // micro margin. onUpgrade's bits 19-21, shifted right by 15, land at bits 4-6
                    // (0x70).
                    UpgradeBannerKt.UpgradeBanner(PaddingKt.paddingSides(
                            DatabaseUtils2.focusRequester(baseModifier, tierFocus), 0.0F, 0.0F, 0.0F,
                            DimensionResourcesKt.dimensionResource(composerImpl, R.dimen.margin_padding_size_micro),
                            7), onUpgrade, composerImpl, dirtyAll >> 15 & 0x70);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceGroup(-1882347197);
                    composerImpl.endGroup(false);
                }
                if (showAddOn) {
                    composerImpl.startReplaceGroup(-1882303549);
                    // addOnText's bits 13-15, shifted right by 12, land at bits 1-3 (0xe).
                    AddOnPackageKt.addOnPackageBanner(PaddingKt.paddingSides(baseModifier, 0.0F, 0.0F, 0.0F,
                            DimensionResourcesKt.dimensionResource(composerImpl, 2131165458), 7), addOnText,
                            composerImpl, dirtyAll >> 12 & 0xe);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceGroup(-1882088285);
                    composerImpl.endGroup(false);
                }
                // Resumable items get two buttons, resume and play-from-beginning, in place of the
                // single play control.
                if (hasResume) {
                    composerImpl.startReplaceGroup(-1882025975);
                    String resumeText;
                    // With an episode label, the text is the resume string, a space and the label.
                    // Without a label, the plain resume string is read through groupedString under
                    // its own group key.
                    if (episodeLabel.length() > 0) {
                        composerImpl.startReplaceGroup(-1881976871);
                        resumeText = StringResourcesKt.stringResource(composerImpl, R.string.tv_detail_resume) + " "
                                + episodeLabel;
                        composerImpl.endGroup(false);
                    } else {
                        resumeText = GroupedStrings.groupedString(composerImpl, -1881866542,
                                R.string.tv_detail_resume, composerImpl, false);
                    }
                    // onResume at bits 25-27 and onPlayFromBeginning at bits 28-30 are shifted
                    // right by 3 and by 6 to reach bits 22-24.
                    TvDetailButtonKt.TvDetailButton(resumeText, R.drawable.baseline_play_arrow_24,
                            DatabaseUtils2.focusRequester(baseModifier, resumeFocus), 0L, 0L, 0.0F, onResume,
                            composerImpl, dirtyAll >> 3 & 0x1c00000, 120);
                    TvDetailButtonKt.TvDetailButton(
                            StringResourcesKt.stringResource(composerImpl, R.string.tv_detail_play_from_beginning),
                            R.drawable.baseline_skip_previous_24, null, 0L, 0L, 0.0F, onPlayFromBeginning,
                            composerImpl, dirtyAll >> 6 & 0x1c00000, 124);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceGroup(-1881185131);
                    // Only an explicit FALSE shows the upgrade prompt and a spacer of fixed
                    // height. True or null falls through to the play button.
                    if (ObjectUtils.areEqual(canPlay, Boolean.FALSE)) {
                        composerImpl.startReplaceGroup(-1881147621);
                        String upgradeText = StringResourcesKt.stringResource(composerImpl, R.string.upgrade_watch);
                        Modifier upgradeModifier = ModifierKt.size(baseModifier,
                                DimensionResourcesKt.dimensionResource(composerImpl, 2131165436),
                                DimensionResourcesKt.dimensionResource(composerImpl, 2131165439));
                        long buttonColor = ColorValue.BUTTON_COLOR;
                        // onUpgrade is forwarded from bits 19-21 to bits 4-6, the same way as for
                        // the tier banner.
                        UpdateDialogKt.UpdateDialog(upgradeText, onUpgrade, upgradeModifier, false, buttonColor,
                                ColorValue.CONTENT_COLOR, ColorValue.ACCENT_COLOR, buttonColor,
                                DimensionResourcesKt.dimensionResource(composerImpl, 2131165458), null, null, null,
                                composerImpl, dirtyAll >> 15 & 0x70, 3592);
                        ChipSemantics.spacer(composerImpl, ModifierKt.height(baseModifier,
                                DimensionResourcesKt.dimensionResource(composerImpl, 2131165438)));
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(-1880241460);
                        // onPlay already sits at bits 22-24, so masking alone forwards it.
                        TvDetailButtonKt.TvDetailButton(
                                StringResourcesKt.stringResource(composerImpl, R.string.tv_detail_play),
                                R.drawable.baseline_play_arrow_24, DatabaseUtils2.focusRequester(baseModifier, playFocus),
                                0L, 0L, 0.0F, onPlay, composerImpl, dirtyAll & 0x1c00000, 120);
                        composerImpl.endGroup(false);
                    }
                    composerImpl.endGroup(false);
                }
                int favouriteGroupKey;
                int favouriteText;
                // The group key, text and icon all follow isFavourite, so the two states use
                // separate groups.
                if (isFavourite) {
                    favouriteGroupKey = -1879863818;
                    favouriteText = R.string.tv_detail_favourited;
                } else {
                    favouriteGroupKey = -1879781513;
                    favouriteText = R.string.tv_detail_favourite;
                }
                // onFavouriteToggle moves from bits 10-12 to 22-24 with a left shift of 12.
                TvDetailButtonKt.TvDetailButton(
                        GroupedStrings.groupedString(composerImpl, favouriteGroupKey, favouriteText, composerImpl, false),
                        isFavourite ? R.drawable.baseline_star : R.drawable.baseline_star_border, null, 0L, 0L, 0.0F,
                        onFavouriteToggle, composerImpl, dirtyExtra << 12 & 0x1c00000, 124);
                // The episode list button is shown only for series; other items open an empty
                // group in its place. onEpisodeList moves from bits 1-3 with a left shift of 21.
                if (StringHelpers.textEquals(productItem.getType(), "series", true)) {
                    composerImpl.startReplaceGroup(-1879321318);
                    TvDetailButtonKt.TvDetailButton(
                            StringResourcesKt.stringResource(composerImpl, R.string.tv_detail_episode_list),
                            R.drawable.baseline_playlist_play_24, null, 0L, 0L, 0.0F, onEpisodeList, composerImpl,
                            dirtyExtra << 21 & 0x1c00000, 124);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceGroup(-1879066653);
                    composerImpl.endGroup(false);
                }
                // Copy-link and credits are always shown to logged-in users. Their lambdas move
                // from bits 4-6 and 7-9 with left shifts of 18 and 15.
                TvDetailButtonKt.TvDetailButton(StringResourcesKt.stringResource(composerImpl, 2132018671),
                        R.drawable.baseline_insert_link_24, null, 0L, 0L, 0.0F, onCopyLink, composerImpl,
                        dirtyExtra << 18 & 0x1c00000, 124);
                TvDetailButtonKt.TvDetailButton(
                        StringResourcesKt.stringResource(composerImpl, R.string.tv_detail_credits_info), 2131230888,
                        null, 0L, 0L, 0.0F, onCredits, composerImpl, dirtyExtra << 15 & 0x1c00000, 124);
                composerImpl.endGroup(false);
            }
            // Closes the column node group started before its children.
            composerImpl.endGroup(true);
        } else {
            // Nothing changed, so the content composed earlier is kept by skipping to this group's
            // end.
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope lets the composer re-run this function alone. The stored block calls it
        // again with the same arguments and the original changed flags.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TvDetailScreenRestart(modifier, productItem, isFavourite, showAddOn, addOnText,
                    onSignIn, onUpgrade, onPlay, onResume, onPlayFromBeginning, onEpisodeList, onCopyLink, onCredits,
                    onFavouriteToggle, changed);
        }
    }
}
