/*
 * Builds two composables for a title's playback area. watchProgress draws a progress track and the
 * minutes left. playbackActions chooses which buttons to show from the item's kind, episodes,
 * member name and watch state, and calls watchProgress when there is progress to resume. Both fold
 * each parameter's change state into bit masks and emit layout nodes only when the composer
 * reports work; otherwise they call beginBlock. Both keep the marker groups balanced on every
 * branch and register a restart object that holds the same arguments. playbackActions also keeps
 * five Callbacks across calls and passes them, with four derived flags, to a keyed effect.
 */
package unnamed;

import com.misazo.player.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;

public final class PlayerUiKt {

    /**
     * Draws nothing unless the duration is positive. Otherwise it draws a row holding a track box,
     * a fill box sized to the watched fraction, a spacer and a text with whole minutes left. A
     * null progress, or a null second or duration, counts as 0.
     */
    public static final void watchProgress(final ProgressElement progress, Composer composer, final int i) {
        long longValue;
        long j4;
        ComposerImpl composerStartRestartGroup = composer.createSubScope(2073185043);
        Composer composerScope = composerStartRestartGroup.scope;
        // Bits 1–3 of i carry the caller's change state for progress. Only when both low bits are
        // empty does the composer compare it, by reference or by object depending on bit 3, and
        // record 4 for changed or 2 for unchanged.
        int iChangedInstance = (i & 6) == 0 ? i | (((i & 8) == 0 ? composerStartRestartGroup.changedReference(progress) : composerStartRestartGroup.changedObject(progress)) ? 4 : 2) : i;
        // The second argument is false only when the low bits are exactly 2, meaning progress is
        // unchanged and bit 0 is clear; then the else branch calls beginBlock instead of emitting.
        if (composerStartRestartGroup.changedAt(iChangedInstance & 1, (iChangedInstance & 3) != 2)) {
            long j2 = 0;
            Long second;
            if (progress == null || (second = progress.getSecond()) == null) {
                longValue = 0;
            } else {
                longValue = second;
            }
            Long duration;
            if (progress == null || (duration = progress.getDuration()) == null) {
                j4 = 0;
            } else {
                j4 = duration;
            }
            // With a non-positive duration, a marker group is opened and closed with nothing
            // inside, so both arms leave the group structure balanced.
            if (j4 > 0) {
                composerStartRestartGroup.setMarker(626138638);
                // Dividing the float by the long gives a float fraction: 1800 of 5400 gives 0.333.
                // Clamping holds the bar within 0..1 when the position passes the duration.
                float f2 = (float) longValue / j4;
                float f3 = ValueProvider.clamp(f2, 0.0f, 1.0f);
                // For example, 5400 − 1800 = 3600, and dividing by 60 gives 60. Integer division
                // truncates, so 119 left shows 1.
                long j5 = j4 - longValue;
                // remaining time in minutes, never negative
                long j6 = (j5 >= j2 ? j5 : j2) / 60;
                // The outer row starts its children at the leading edge and centers them
                // vertically.
                MeasurePolicy measurePolicy = RowKt.measurePolicy(Arrangement.start, Alignment.Companion.centerVertically, composerStartRestartGroup, 48);
                int iHashCode = Long.hashCode(composerStartRestartGroup.compoundKey);
                CompositionLocalMap locals = composerStartRestartGroup.currentLocals();
                Modifier modifier = ModifierHelper.materialize(composerStartRestartGroup, Modifier.Companion.INSTANCE);
                ComposeUiNode.Companion companion = ComposeUiNode.INSTANCE;
                companion.getClass();
                if (composerScope == null) {
                    ComposeError.fail();
                    throw null;
                }
                // Node emission keeps a fixed order: reset, create a node when inserting or reuse
                // the current one, apply the measure policy and locals, apply the compound-key
                // hash, then the modifier. Children follow, and endGroup(true) closes the node.
                composerStartRestartGroup.reset();
                boolean inserting = composerStartRestartGroup.inserting;
                NodeFactory nodeFactory = NodeFactories.layoutNode;
                if (inserting) {
                    composerStartRestartGroup.createNode(nodeFactory);
                } else {
                    composerStartRestartGroup.useNode();
                }
                ComposeNodeHelper.applyPolicy(companion, composerStartRestartGroup, measurePolicy, composerStartRestartGroup, locals);
                ComposeNodeHelper2.applyHash(companion, composerStartRestartGroup, iHashCode, composerStartRestartGroup);
                Applier applier = ComposeUiNode.Companion.setModifier;
                NodeEmitter.emit(composerStartRestartGroup, applier, modifier);
                // The track modifier combines dimension resources with the track color. The box
                // inside it is given width fraction f3 in the fill color, so a fraction of 0.5
                // paints half the track.
                Modifier trackModifier = ColorFilterHelper.apply(ResourceModifiers.withDimen(2131165420, composerStartRestartGroup, Density2.height(new RatioVisibleElement(1.0f, true), DimensionResolver.dimen(composerStartRestartGroup, 2131165441))), ColorScheme.trackColor, 2);
                MeasurePolicy measurePolicy2 = BoxKt.measurePolicy(Alignment.Companion.topStart, false);
                int iHashCode2 = Long.hashCode(composerStartRestartGroup.compoundKey);
                CompositionLocalMap locals2 = composerStartRestartGroup.currentLocals();
                Modifier trackNodeModifier = ModifierHelper.materialize(composerStartRestartGroup, trackModifier);
                if (composerScope == null) {
                    ComposeError.fail();
                    throw null;
                }
                composerStartRestartGroup.reset();
                if (composerStartRestartGroup.inserting) {
                    composerStartRestartGroup.createNode(nodeFactory);
                } else {
                    composerStartRestartGroup.useNode();
                }
                ComposeNodeHelper.applyPolicy(companion, composerStartRestartGroup, measurePolicy2, composerStartRestartGroup, locals2);
                ComposeNodeHelper2.applyHash(companion, composerStartRestartGroup, iHashCode2, composerStartRestartGroup);
                NodeEmitter.emit(composerStartRestartGroup, applier, trackNodeModifier);
                BoxKt.box(ColorFilterHelper.apply(Density2.fractionWidth(Density2.fillWidth(Modifier.Companion.INSTANCE, 1.0f), f3), ColorScheme.fillColor, 2), composerStartRestartGroup, 0);
                // Closes the track node. The next endGroup(true) closes the row node, and the
                // final endGroup(false) closes the marker group opened with 626138638.
                composerStartRestartGroup.endGroup(true);
                SpacerKt.spacer(composerStartRestartGroup, Density2.width(Modifier.Companion.INSTANCE, DimensionResolver.dimen(composerStartRestartGroup, 2131165415)));
                // The label is the minute count, a space, then the localized minutes string, for
                // example "60 " followed by that string.
                String string = j6 + " " + StringResources2.string(composerStartRestartGroup, R.string.Minutes);
                TextStyle textStyle = Typography.bodyLarge;
                BasicTextKt.BasicText(string, null, ColorScheme.textColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerStartRestartGroup, 0, 0, 131066);
                composerStartRestartGroup.endGroup(true);
                composerStartRestartGroup.endGroup(false);
            } else {
                composerStartRestartGroup.setMarker(627215919);
                composerStartRestartGroup.endGroup(false);
            }
        } else {
            composerStartRestartGroup.beginBlock();
        }
        // A non-null scope receives a restart object holding the original progress and i, so a
        // later recomposition runs this function again with them.
        RecomposeScope scopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateBlock = new WatchProgressRestart(progress, i);
        }
    }

    /**
     * Chooses and draws the action buttons for an item. z marks it as favorited, z2 picks the
     * renew label, z3 shows the banner for packageName, and progress feeds watchProgress. The
     * callbacks are passed on by position; the comments where each one is wired say which button
     * it reaches.
     */
    public static final void playbackActions(final Modifier modifier3, final MovieSeriesInfo item, final boolean z, final boolean z2, final ProgressElement progress, final boolean z3, final String packageName, final Function0 onWatch, final Function0 onFavorite, final Function0 onPlay, final Function0 onResume, final Function0 onDownload, final Function0 onAudio, final Function0 onEpisodes, final Function0 onFavoriteToggle, final Function0 onCredits, Composer composer, int i) {
        Episode latestEpisode;
        String updatedAt;
        String updatedAt2;
        Integer num = R.drawable.baseline_play_arrow_24;
        // These calls throw NullPointerException for a null item or callback before any
        // composition work starts.
        item.getClass();
        onWatch.getClass();
        onFavorite.getClass();
        onPlay.getClass();
        onResume.getClass();
        onDownload.getClass();
        onAudio.getClass();
        onEpisodes.getClass();
        onFavoriteToggle.getClass();
        onCredits.getClass();
        ComposerImpl composerStartRestartGroup = composer.createSubScope(-1341102999);
        Composer composerScope = composerStartRestartGroup.scope;
        // change bits for each parameter, as consumed by the called composables
        int iChangedInstance2 = (i & 6) == 0 ? i | (composerStartRestartGroup.changedReference(modifier3) ? 4 : 2) : i;
        // Each parameter owns a 3-bit slot in i: modifier at bits 1–3, item at 4–6, and so on up
        // to onPlay at 28–30. A slot the caller already filled is kept. An empty slot gets its
        // changed value (4, 32, …) or its unchanged value (2, 16, …), and the slot's top bit
        // chooses an object or a reference comparison.
        if ((i & 48) == 0) {
            iChangedInstance2 |= ((i & 64) == 0 ? composerStartRestartGroup.changedReference(item) : composerStartRestartGroup.changedObject(item)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            iChangedInstance2 |= composerStartRestartGroup.changedBoolean(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            iChangedInstance2 |= composerStartRestartGroup.changedBoolean(z2) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            iChangedInstance2 |= ((32768 & i) == 0 ? composerStartRestartGroup.changedReference(progress) : composerStartRestartGroup.changedObject(progress)) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            iChangedInstance2 |= composerStartRestartGroup.changedBoolean(z3) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            iChangedInstance2 |= composerStartRestartGroup.changedReference(packageName) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            iChangedInstance2 |= composerStartRestartGroup.changedObject(onWatch) ? 8388608 : 4194304;
        }
        if ((100663296 & i) == 0) {
            iChangedInstance2 |= composerStartRestartGroup.changedObject(onFavorite) ? 67108864 : 33554432;
        }
        if ((805306368 & i) == 0) {
            iChangedInstance2 |= composerStartRestartGroup.changedObject(onPlay) ? 536870912 : 268435456;
        }
        // Ten slots plus bit 0 use 31 bits of the first mask, so the last six callbacks get a
        // fresh mask with slots starting again at bit 1. The composer compares each of them every
        // time, without reading i.
        int iChangedInstance = (composerStartRestartGroup.changedObject(onResume) ? 4 : 2)
                | (composerStartRestartGroup.changedObject(onDownload) ? 32 : 16)
                | (composerStartRestartGroup.changedObject(onAudio) ? 256 : 128)
                | (composerStartRestartGroup.changedObject(onEpisodes) ? 2048 : 1024)
                | (composerStartRestartGroup.changedObject(onFavoriteToggle) ? 16384 : 8192)
                | (composerStartRestartGroup.changedObject(onCredits) ? 131072 : 65536);
        // 306783378 is the sum of the unchanged values 2, 16, 128, … 268435456 for the first ten
        // parameters, and 74898 is the same sum for the six callbacks; each mask adds bit 0. The
        // condition is true when bit 0 is set or any parameter is not marked unchanged.
        if (composerStartRestartGroup.changedAt(iChangedInstance2 & 1, (iChangedInstance2 & 306783379) != 306783378 || (iChangedInstance & 74899) != 74898)) {
            // This kind test decides series handling for the progress check, the episode label,
            // the watched flag and the episodes-or-collection label.
            boolean zEqualsIgnoreCase = StringCompare.matches(item.getKind(), "series", true);
            boolean hasProgress;
            // Progress exists when the item has its own, or, for a series, when any episode has
            // one; the loop stops at the first hit. A null or empty episode list leaves it false.
            if (item.getProgress() == null) {
                hasProgress = false;
                if (zEqualsIgnoreCase) {
                    List<Episode> list = item.getEpisodes();
                    if (list != null && !list.isEmpty()) {
                        Iterator<Episode> it = list.iterator();
                        while (it.hasNext()) {
                            if (it.next().getProgress() != null) {
                                hasProgress = true;
                                break;
                            }
                        }
                    }
                }
            } else {
                hasProgress = true;
            }
            String episodeLabel = "";
            // For a series, the label becomes a localized number for the most recently updated
            // episode, or stays empty. The two endGroup calls at the end close the inner marker
            // and this outer one.
            if (zEqualsIgnoreCase) {
                composerStartRestartGroup.setMarker(-1012854806);
                Iterable<Episode> iterable = item.getEpisodes();
                if (iterable != null) {
                    ArrayList<Episode> arrayList = new ArrayList<>();
                    for (Episode obj : iterable) {
                        if (obj.getProgress() != null) {
                            arrayList.add(obj);
                        }
                    }
                    // episode with the most recent progress update
                    Iterator<Episode> it2 = arrayList.iterator();
                    // Timestamps are compared as strings with compareTo, so the order is
                    // lexicographic. Only a strictly greater value replaces the pick, so ties keep
                    // the earlier episode. A single candidate skips the loop and is used directly.
                    if (it2.hasNext()) {
                        Episode next = it2.next();
                        if (it2.hasNext()) {
                            ProgressElement progress3 = next.getProgress();
                            if (progress3 == null || (updatedAt2 = progress3.getUpdatedAt()) == null) {
                                updatedAt2 = "";
                            }
                            do {
                                Episode next2 = it2.next();
                                ProgressElement progress4 = next2.getProgress();
                                if (progress4 == null || (updatedAt = progress4.getUpdatedAt()) == null) {
                                    updatedAt = "";
                                }
                                if (updatedAt2.compareTo(updatedAt) < 0) {
                                    next = next2;
                                    updatedAt2 = updatedAt;
                                }
                            } while (it2.hasNext());
                        }
                        latestEpisode = next;
                    } else {
                        latestEpisode = null;
                    }
                } else {
                    latestEpisode = null;
                }
                List<Episode> list2 = item.getEpisodes();
                Integer numValueOf;
                if (list2 != null) {
                    // indexOf matches by equals, and the result becomes 1-based: the third list
                    // entry gives 2, which becomes 3. A miss (-1) leaves the label empty.
                    int indexOf = list2.indexOf(latestEpisode);
                    Integer num3 = indexOf;
                    if (indexOf == -1) {
                        num3 = null;
                    }
                    if (num3 != null) {
                        numValueOf = num3.intValue() + 1;
                    } else {
                        numValueOf = null;
                    }
                } else {
                    numValueOf = null;
                }
                // Each outcome opens its own marker, so the group layout differs between a
                // numbered and an unnumbered series.
                if (numValueOf != null) {
                    composerStartRestartGroup.setMarker(-309759106);
                    episodeLabel = StringResources2.format(R.string.episode_number, new Object[]{numValueOf}, composerStartRestartGroup);
                } else {
                    composerStartRestartGroup.setMarker(-1012540747);
                }
                composerStartRestartGroup.endGroup(false);
                composerStartRestartGroup.endGroup(false);
            } else {
                composerStartRestartGroup.setMarker(-1012526859);
                composerStartRestartGroup.endGroup(false);
            }
            AppConstants.instance.getClass();
            // Whether this is a TV device decides the whole layout below: everything except the
            // login button is drawn only on TV.
            boolean zIsTv = AppConstants.isTv();
            Member2 member = item.getMember();
            String tier = member != null ? member.getName() : null;
            // z4 holds when the member name equals one of these four. It decides whether the TV
            // layout shows the extra button wired to onFavorite.
            boolean z4 = Equality.equal(tier, "STARTER") || Equality.equal(tier, "FREE") || Equality.equal(tier, "MINI") || Equality.equal(tier, "JUMBO");
            Boolean watched;
            // For a series, the first episode's watched flag decides, and it defaults to true when
            // the list, the first entry or the flag is missing. Otherwise the item's tier flag is
            // used as it is.
            if (zEqualsIgnoreCase) {
                List<Episode> list3 = item.getEpisodes();
                Episode first;
                Boolean firstWatched;
                boolean booleanValue;
                if (list3 != null && (first = ListUtils.firstOrNull(list3)) != null && (firstWatched = first.getWatched()) != null) {
                    booleanValue = firstWatched;
                } else {
                    booleanValue = true;
                }
                watched = booleanValue;
            } else {
                watched = item.getWatchTierAllowed();
            }
            // z5 marks playback as blocked when the flag equals FALSE. z6 requires that playback
            // is not blocked and that some progress exists.
            boolean z5 = Equality.equal(watched, Boolean.FALSE);
            boolean z6 = !z5 && hasProgress;
            // Five Callbacks are created once, when their slot is empty, and reused after that.
            // Slots are read by position, so these reads must stay in this order and must not
            // become conditional.
            Object slot = composerStartRestartGroup.nextSlot();
            Composer.Companion.EmptyMarker emptyMarker = Composer.Companion.empty;
            if (slot == emptyMarker) {
                slot = ComposerRemember.create(composerStartRestartGroup);
            }
            final Callbacks loginTarget = (Callbacks) slot;
            Object slot2 = composerStartRestartGroup.nextSlot();
            if (slot2 == emptyMarker) {
                slot2 = ComposerRemember.create(composerStartRestartGroup);
            }
            final Callbacks upgradeTarget = (Callbacks) slot2;
            Object slot3 = composerStartRestartGroup.nextSlot();
            if (slot3 == emptyMarker) {
                slot3 = ComposerRemember.create(composerStartRestartGroup);
            }
            final Callbacks renewTarget = (Callbacks) slot3;
            Object slot4 = composerStartRestartGroup.nextSlot();
            if (slot4 == emptyMarker) {
                slot4 = ComposerRemember.create(composerStartRestartGroup);
            }
            final Callbacks resumeTarget = (Callbacks) slot4;
            Object slot5 = composerStartRestartGroup.nextSlot();
            if (slot5 == emptyMarker) {
                slot5 = ComposerRemember.create(composerStartRestartGroup);
            }
            final Callbacks watchNowTarget = (Callbacks) slot5;
            Object[] objArr = {zIsTv, z4, z5, z6};
            // The effect object is rebuilt and stored back when any of the four flags changes or
            // its slot is empty. The same four flags are the keys for the launch.
            boolean zChanged = composerStartRestartGroup.changedBoolean(zIsTv) | composerStartRestartGroup.changedBoolean(z4) | composerStartRestartGroup.changedBoolean(z5) | composerStartRestartGroup.changedBoolean(z6);
            Object effect = composerStartRestartGroup.nextSlot();
            if (zChanged || effect == emptyMarker) {
                effect = new ActionTargetsEffect(zIsTv, loginTarget, z4, upgradeTarget, z5, renewTarget, z6, resumeTarget, watchNowTarget, null);
                composerStartRestartGroup.updateSlot(effect);
            }
            // The effect receives the Callbacks that are also attached to the upgrade, renew,
            // resume, watch-now and login buttons below.
            EffectHost.launch(objArr, (Function2) effect, composerStartRestartGroup);
            float b3 = DimensionResolver.dimen(composerStartRestartGroup, 2131165461);
            // The outer column uses the dimension resource as spacing between children and centers
            // them horizontally; it wraps every branch below.
            ColumnMeasurePolicy columnPolicy = FlowLayoutKt.measurePolicy(new Arrangement.ShapeParams(b3, true, new Brush()), Alignment.Companion.centerHorizontally, composerStartRestartGroup, 0);
            int iHashCode = Long.hashCode(composerStartRestartGroup.compoundKey);
            CompositionLocalMap locals = composerStartRestartGroup.currentLocals();
            Modifier modifier = ModifierHelper.materialize(composerStartRestartGroup, modifier3);
            ComposeUiNode.Companion companion = ComposeUiNode.INSTANCE;
            companion.getClass();
            if (composerScope == null) {
                ComposeError.fail();
                throw null;
            }
            composerStartRestartGroup.reset();
            boolean inserting = composerStartRestartGroup.inserting;
            NodeFactory nodeFactory = NodeFactories.layoutNode;
            if (inserting) {
                composerStartRestartGroup.createNode(nodeFactory);
            } else {
                composerStartRestartGroup.useNode();
            }
            ComposeNodeHelper.applyPolicy(companion, composerStartRestartGroup, columnPolicy, composerStartRestartGroup, locals);
            ComposeNodeHelper2.applyHash(companion, composerStartRestartGroup, iHashCode, composerStartRestartGroup);
            Applier applier = ComposeUiNode.Companion.setModifier;
            NodeEmitter.emit(composerStartRestartGroup, applier, modifier);
            composerStartRestartGroup.setMarker(-1628654414);
            Modifier.Companion a3 = Modifier.Companion.INSTANCE;
            // On a non-TV device the else branch draws only a full-width login button wired to
            // onWatch; all other buttons are drawn in this branch.
            if (zIsTv) {
                composerStartRestartGroup.setMarker(-1628420861);
                composerStartRestartGroup.endGroup(false);
                if (z4) {
                    composerStartRestartGroup.setMarker(-1628388249);
                    // Shift example: onFavorite's changed bit 67108864 (bit 26) moved right by 21
                    // lands on 32, inside mask 112, which is the slot the callee reads.
                    BorderStyle2.render((iChangedInstance2 >> 21) & 112, composerStartRestartGroup, onFavorite, ModifierExtensions.attach(a3, upgradeTarget));
                    composerStartRestartGroup.endGroup(false);
                } else {
                    composerStartRestartGroup.setMarker(-1628207581);
                    composerStartRestartGroup.endGroup(false);
                }
                // The icon row holds audio (only when playback is not blocked), then episodes or
                // collection, the favorite toggle and credits. Each icon has weight 1, so they
                // share the width equally.
                float b4 = DimensionResolver.dimen(composerStartRestartGroup, 2131165461);
                Arrangement.ShapeParams spacing = new Arrangement.ShapeParams(b4, true, new Brush());
                AlignmentTypes.Vertical top = Alignment.Companion.top;
                MeasurePolicy rowPolicy = RowKt.measurePolicy(spacing, top, composerStartRestartGroup, 0);
                int iHashCode2 = Long.hashCode(composerStartRestartGroup.compoundKey);
                CompositionLocalMap locals2 = composerStartRestartGroup.currentLocals();
                Modifier modifier2 = ModifierHelper.materialize(composerStartRestartGroup, a3);
                if (composerScope == null) {
                    ComposeError.fail();
                    throw null;
                }
                composerStartRestartGroup.reset();
                if (composerStartRestartGroup.inserting) {
                    composerStartRestartGroup.createNode(nodeFactory);
                } else {
                    composerStartRestartGroup.useNode();
                }
                ComposeNodeHelper.applyPolicy(companion, composerStartRestartGroup, rowPolicy, composerStartRestartGroup, locals2);
                ComposeNodeHelper2.applyHash(companion, composerStartRestartGroup, iHashCode2, composerStartRestartGroup);
                NodeEmitter.emit(composerStartRestartGroup, applier, modifier2);
                if (!z5) {
                    composerStartRestartGroup.setMarker(1527192049);
                    String audioLabel = StringResources2.string(composerStartRestartGroup, R.string.tv_detail_audio_select);
                    // Each shift moves one callback's two change bits onto bits 10–11 (mask 7168).
                    // For example, onAudio's 128/256 shifted left by 3 become 1024/2048, and
                    // onEpisodes already sits there unshifted.
                    DetailButtons.iconButton(R.drawable.icon_language, (iChangedInstance << 3) & 7168, composerStartRestartGroup, onAudio, WeightModifiers.weight(a3, 1.0f), audioLabel);
                    composerStartRestartGroup.endGroup(false);
                } else {
                    composerStartRestartGroup.setMarker(1527482271);
                    composerStartRestartGroup.endGroup(false);
                }
                String strA = StringResourceHelper.groupString(composerStartRestartGroup, zEqualsIgnoreCase ? 1573296644 : 1573297894, zEqualsIgnoreCase ? R.string.Episodes : R.string.collection, composerStartRestartGroup, false);
                DetailButtons.iconButton(R.drawable.icon_episodes, iChangedInstance & 7168, composerStartRestartGroup, onEpisodes, WeightModifiers.weight(a3, 1.0f), strA);
                String favoriteLabel = StringResources2.string(composerStartRestartGroup, z ? R.string.tv_detail_favorited : R.string.tv_detail_favorite);
                // z picks both the filled or outlined star and the matching label.
                DetailButtons.iconButton(z ? R.drawable.baseline_star : R.drawable.baseline_star_border, (iChangedInstance >> 3) & 7168, composerStartRestartGroup, onFavoriteToggle, WeightModifiers.weight(a3, 1.0f), favoriteLabel);
                String creditsLabel = StringResources2.string(composerStartRestartGroup, R.string.tv_detail_credits);
                DetailButtons.iconButton(R.drawable.icon_info, (iChangedInstance >> 6) & 7168, composerStartRestartGroup, onCredits, WeightModifiers.weight(a3, 1.0f), creditsLabel);
                composerStartRestartGroup.endGroup(true);
                // The banner receives packageName's change bits: 524288/1048576 shifted right by
                // 18 become 2/4, inside mask 14.
                if (z3) {
                    composerStartRestartGroup.setMarker(-1626801297);
                    AddOnPackageBannerKt.banner(null, packageName, composerStartRestartGroup, (iChangedInstance2 >> 18) & 14);
                    composerStartRestartGroup.endGroup(false);
                } else {
                    composerStartRestartGroup.setMarker(-1626720573);
                    composerStartRestartGroup.endGroup(false);
                }
                // The primary row depends on state. When playback is blocked, it shows a renew
                // button wired to onFavorite, with z2 choosing its label. When there is progress,
                // it shows a start-over button on onDownload and a resume button on onResume.
                // Otherwise it shows a watch-now button on onPlay.
                float b5 = DimensionResolver.dimen(composerStartRestartGroup, 2131165461);
                MeasurePolicy rowPolicy2 = RowKt.measurePolicy(new Arrangement.ShapeParams(b5, true, new Brush()), top, composerStartRestartGroup, 0);
                int iHashCode3 = Long.hashCode(composerStartRestartGroup.compoundKey);
                CompositionLocalMap locals3 = composerStartRestartGroup.currentLocals();
                Modifier modifier4 = ModifierHelper.materialize(composerStartRestartGroup, a3);
                if (composerScope == null) {
                    ComposeError.fail();
                    throw null;
                }
                composerStartRestartGroup.reset();
                if (composerStartRestartGroup.inserting) {
                    composerStartRestartGroup.createNode(nodeFactory);
                } else {
                    composerStartRestartGroup.useNode();
                }
                ComposeNodeHelper.applyPolicy(companion, composerStartRestartGroup, rowPolicy2, composerStartRestartGroup, locals3);
                ComposeNodeHelper2.applyHash(companion, composerStartRestartGroup, iHashCode3, composerStartRestartGroup);
                NodeEmitter.emit(composerStartRestartGroup, applier, modifier4);
                if (z5) {
                    composerStartRestartGroup.setMarker(-497830252);
                    // onFavorite's bits shifted right by 15 move from 33554432/67108864 onto
                    // 1024/2048.
                    DetailButtons.textButton(StringResourceHelper.groupString(composerStartRestartGroup, z2 ? -497755511 : -497655536, z2 ? R.string.renew_package_to_watch : 2132018867, composerStartRestartGroup, false), null, ModifierExtensions.attach(WeightModifiers.weight(a3, 1.0f), renewTarget), onFavorite, composerStartRestartGroup, ((iChangedInstance2 >> 15) & 7168) | 48);
                    composerStartRestartGroup.endGroup(false);
                } else if (z6) {
                    composerStartRestartGroup.setMarker(-497260658);
                    String strI;
                    // The resume label gains the episode text only when one was built: the resume
                    // string, a space, then the formatted episode number.
                    if (episodeLabel.length() > 0) {
                        composerStartRestartGroup.setMarker(-497214530);
                        strI = StringResources2.string(composerStartRestartGroup, R.string.tv_detail_resume) + " " + episodeLabel;
                        composerStartRestartGroup.endGroup(false);
                    } else {
                        strI = StringResourceHelper.groupString(composerStartRestartGroup, -497104201, R.string.tv_detail_resume, composerStartRestartGroup, false);
                    }
                    // onDownload's 16/32 shifted left by 6 and onResume's 2/4 shifted left by 9
                    // both land on 1024/2048.
                    DetailButtons.textButton(StringResources2.string(composerStartRestartGroup, R.string.tv_detail_play_from_beginning), R.drawable.icon_replay, WeightModifiers.weight(a3, 1.0f), onDownload, composerStartRestartGroup, (iChangedInstance << 6) & 7168);
                    DetailButtons.textButton(strI, num, ModifierExtensions.attach(WeightModifiers.weight(a3, 1.0f), resumeTarget), onResume, composerStartRestartGroup, (iChangedInstance << 9) & 7168);
                    composerStartRestartGroup.endGroup(false);
                } else {
                    composerStartRestartGroup.setMarker(-496356946);
                    DetailButtons.textButton(StringResources2.string(composerStartRestartGroup, R.string.watch_now), num, ModifierExtensions.attach(WeightModifiers.weight(a3, 1.0f), watchNowTarget), onPlay, composerStartRestartGroup, (iChangedInstance2 >> 18) & 7168);
                    composerStartRestartGroup.endGroup(false);
                }
                // Closes the primary row node. watchProgress then sits below it in the column, and
                // only when z6 is set.
                composerStartRestartGroup.endGroup(true);
                if (z6) {
                    composerStartRestartGroup.setMarker(-1624682602);
                    // progress's bits 8192/16384 shifted right by 12 become 2/4, the slot that
                    // watchProgress reads.
                    watchProgress(progress, composerStartRestartGroup, (iChangedInstance2 >> 12) & 14);
                    composerStartRestartGroup.endGroup(false);
                } else {
                    composerStartRestartGroup.setMarker(-1624608605);
                    composerStartRestartGroup.endGroup(false);
                }
                // Closes the marker opened with -1628654414 before the TV test; the non-TV branch
                // closes it with its second endGroup.
                composerStartRestartGroup.endGroup(false);
            } else {
                composerStartRestartGroup.setMarker(-1628757211);
                // A fill factor of 1 makes the login button span the width. onWatch's bits
                // 4194304/8388608 shifted right by 12 land on 1024/2048.
                DetailButtons.textButton(StringResources2.string(composerStartRestartGroup, R.string.login_to_wacth), null, ModifierExtensions.attach(Density2.fill(a3, 1), loginTarget), onWatch, composerStartRestartGroup, ((iChangedInstance2 >> 12) & 7168) | 48);
                composerStartRestartGroup.endGroup(false);
                composerStartRestartGroup.endGroup(false);
            }
            // Closes the column node on both device branches.
            composerStartRestartGroup.endGroup(true);
        } else {
            composerStartRestartGroup.beginBlock();
        }
        // The restart object receives every original argument and i, so a later recomposition
        // calls this function again with them.
        RecomposeScope scopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateBlock = new PlaybackActionsRestart(modifier3, item, z, z2, progress, z3, packageName, onWatch, onFavorite, onPlay, onResume, onDownload, onAudio, onEpisodes, onFavoriteToggle, onCredits, i);
        }
    }
}
