/*
 * Builds the TV product detail screen as a hand-expanded composable and supplies two helpers it
 * depends on. TVProductDetailContent remembers a load effect keyed to the view model, reads the
 * profile to find a fast-track package and a remembered countdown text, and keeps a favourite flag
 * seeded from the product. It also remembers a FavouriteToastEffect driven by the favourite
 * result, then lays out a full-size box holding ProductDetailInfo and, only when the product's
 * license is enabled, ProductDetailActions wired to remembered callbacks.
 * findFavouriteEpisodeNumber picks a series episode with fast-track enabled, and openTVPlayer
 * resolves episode, titles and position before calling navigateToTVPlayerMovie.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.BiasAlignment;
import kotlin.coroutines.jvm.internal.DebugMetadata;

public final class TVProductDetailContentKt
{
    /**
     * The changed argument packs three bits for each parameter in order: navigateHelper in 0x7,
     * viewModel in 0x38 and product in 0x1c0, with 0x200 and 0x8 as extra per-parameter markers
     * tested alongside them.
     */
    public static final void TVProductDetailContent(NavigateTVHelper navigateHelper, TvProductDetailViewModel viewModel, ProductItem product, Composer composer, int changed) {
        navigateHelper.getClass();
        viewModel.getClass();
        ComposerImpl composerImpl = composer.h(1274865005);
        int dirty;
        // When the caller gives no bits for navigateHelper, a check decides 4 (changed) or 2
        // (unchanged); the 0x8 marker selects which of the two checks is used.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.J(navigateHelper) : composerImpl.v(navigateHelper)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.v(viewModel) ? 32 : 16;
        }
        // Product follows the same scheme one slot higher: 256 for changed, 128 for unchanged,
        // with 0x200 choosing the check.
        int dirtyFlags = (changed & 0x180) == 0 ? dirty | (((changed & 0x200) == 0 ? composerImpl.J(product) : composerImpl.v(product)) ? 256 : 128) : dirty;
        // 146 is 0x92, the three "unchanged" values 2, 16 and 128 with bit 0 clear, so the body
        // runs unless all three parameters report unchanged.
        if (composerImpl.o(dirtyFlags & 1, (dirtyFlags & 0x93) != 146)) {
            Context context = (Context) composerImpl.G(AndroidCompositionLocals.localContext);
            context.getClass();
            // The cast throws ClassCastException when the local context is not an Activity, so
            // this screen must be hosted directly by one.
            Activity activity = (Activity) context;
            Unit unit = Unit.a;
            int viewModelFlags = dirtyFlags & 0x70;
            // 1 when the viewModel bits read 32 or the check on viewModel succeeds, telling the
            // remembered load effect to be rebuilt.
            int viewModelChanged = viewModelFlags != 32 && !composerImpl.v(viewModel) ? 0 : 1;
            Object loadEffect = composerImpl.u();
            Composer$a$a empty = Composer.a.a;
            // Remembered values are positional, so every read-and-store pair below must keep its
            // order on each pass or slots would mismatch.
            if (viewModelChanged != 0 || loadEffect == empty) {
                // Starts loading the details once per view model
                @DebugMetadata(c = "com.misazo.product.presentation.tv.detail.component.TVProductDetailContentKt$TVProductDetailContent$1$1", f = "TVProductDetailContent.kt", l = {}, m = "invokeSuspend", v = 2)
                final class LoadDetailsEffect extends SuspendLambda implements Function2 {
                    public LoadDetailsEffect(TvProductDetailViewModel owner, Continuation<? super LoadDetailsEffect> continuation) {
                        super(2, (Continuation) continuation);
                    }

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                        return (Continuation<Unit>) (Continuation) new LoadDetailsEffect(viewModel, (Continuation) continuation);
                    }

                    @Override
                    public final Object invoke(Object scope, Object continuation) {
                        return ((LoadDetailsEffect) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.a);
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        ResultKt.b(result);
                        // The effect only hands a new LoadDetailsTask for the view model to
                        // BuildersKt.c and returns without suspending.
                        TvProductDetailViewModel target = viewModel;
                        target.getClass();
                        BuildersKt.c(ViewModelKt.a(target), null, null, new LoadDetailsTask(target, null), 3);
                        return Unit.a;
                    }
                }
                loadEffect = new LoadDetailsEffect(viewModel, null);
                composerImpl.p(loadEffect);
            }
            EffectsKt.d(composerImpl, (Function2) loadEffect, unit);
            // Only a Success result yields a CustomerProfile; loading, failure or null leave
            // profile null and fast-track inactive.
            Result2 profileResult = (Result2) FlowStates.collect(viewModel.loadingState, composerImpl, 0, 7).getValue();
            Result2.Success success;
            if (profileResult instanceof Result2.Success) {
                success = (Result2.Success) profileResult;
            } else {
                success = null;
            }
            CustomerProfile profile;
            if (success != null) {
                profile = (CustomerProfile) success.getResponse();
            } else {
                profile = null;
            }
            Iterable packages;
            ProfilePackage fastTrackPackage;
            // Walks the packages and stops at the first one whose detail code StringsKt.o matches
            // against "unlimit_fasttrack"; a null detail passes null as the code, and reaching the
            // end leaves candidate null.
            if (profile != null && (packages = profile.getPackages()) != null) {
                Iterator iterator = packages.iterator();
                Object candidate;
                PackageDetail detail;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                    detail = ((ProfilePackage) candidate).getDetail();
                } while (!StringsKt.o(detail != null ? detail.getCode() : null, "unlimit_fasttrack", true));
                fastTrackPackage = (ProfilePackage) candidate;
            } else {
                fastTrackPackage = null;
            }
            boolean fastTrackActive;
            if (fastTrackPackage != null) {
                // With no package found fastTrackActive is false, so no countdown is built further
                // down.
                fastTrackActive = Intrinsics.b(fastTrackPackage.getExpired(), Boolean.FALSE);
            } else {
                fastTrackActive = false;
            }
            // The countdown text is remembered and rebuilt only when the package's expire date
            // changes or the slot is empty.
            boolean expireDateChanged = composerImpl.J(fastTrackPackage != null ? fastTrackPackage.getExpireDate() : null);
            Object countdown = composerImpl.u();
            if (expireDateChanged || countdown == empty) {
                // Stays empty when fast-track is inactive or when any step below yields no
                // remaining time.
                countdown = "";
                if (fastTrackActive) {
                    AppUtils utils = AppUtils.INSTANCE;
                    String expireDate = fastTrackPackage.getExpireDate();
                    utils.getClass();
                    byte[] formatBytes = {};
                    AppUtils.decode(formatBytes, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    new String(formatBytes, charset).intern();
                    TimeRemaining remaining;
                    // A null or empty expire date skips parsing and gives no countdown.
                    if (expireDate != null && expireDate.length() != 0) {
                        try {
                            byte[] patternBytes = {};
                            AppUtils.decode(patternBytes,
                                    new byte[]{});
                            String pattern = new String(patternBytes, charset).intern();
                            Locale locale = Locale.getDefault();
                            // A date that fails the pattern throws and lands in the catch below,
                            // which also gives no countdown.
                            Date date = new SimpleDateFormat(pattern, locale).parse(expireDate);
                            if (date != null) {
                                Date now = AppUtils.now();
                                // Remaining time from the current moment; a date already past
                                // gives a negative value and no countdown.
                                long millis = date.getTime() - now.getTime();
                                if (millis >= 0L) {
                                    // For 90,061,000 ms: days 90,061,000/86,400,000 = 1, hours 25
                                    // % 24 = 1, minutes 1,501 % 60 = 1, seconds 90,061 % 60 = 1.
                                    long days = millis / 86400000L;
                                    long hours = millis / 3600000L % 24L;
                                    long minutes = millis / 60000L % 60L;
                                    long seconds = millis / 1000L % 60L;
                                    remaining = new TimeRemaining(days, hours, minutes, seconds);
                                } else {
                                    remaining = null;
                                }
                            } else {
                                remaining = null;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            remaining = null;
                        }
                    } else {
                        remaining = null;
                    }
                    if (remaining == null) {
                        countdown = "";
                    } else {
                        Object[] minutesArgs = new Object[1];
                        long minutes = remaining.minutes;
                        Object[] hoursArgs = new Object[1];
                        long hours = remaining.hours;
                        Object[] daysArgs = new Object[1];
                        long days = remaining.days;
                        Resources resources = context.getResources();
                        daysArgs[0] = days;
                        // The plural form is chosen from the count narrowed to int, so one day and
                        // two days can read differently; the count is also the format argument.
                        String daysText = resources.getQuantityString(com.misazo.player.R.plurals.days, (int) days,
                                daysArgs);
                        byte[] afterDaysBytes = {};
                        AppUtils.decode(afterDaysBytes,
                                new byte[]{});
                        new String(afterDaysBytes, charset).intern();
                        daysText.getClass();
                        Resources hoursResources = context.getResources();
                        hoursArgs[0] = hours;
                        String hoursText = hoursResources.getQuantityString(com.misazo.player.R.plurals.hours,
                                (int) hours, hoursArgs);
                        byte[] afterHoursBytes = {};
                        AppUtils.decode(afterHoursBytes,
                                new byte[]{});
                        new String(afterHoursBytes, charset).intern();
                        hoursText.getClass();
                        Resources minutesResources = context.getResources();
                        minutesArgs[0] = minutes;
                        String minutesText = minutesResources.getQuantityString(com.misazo.player.R.plurals.minutes_wording,
                                (int) minutes, minutesArgs);
                        byte[] afterMinutesBytes = {};
                        AppUtils.decode(afterMinutesBytes,
                                new byte[]{});
                        new String(afterMinutesBytes, charset).intern();
                        minutesText.getClass();
                        byte[] leadBytes = {-31};
                        AppUtils.decode(leadBytes, new byte[]{});
                        String lead = new String(leadBytes, charset).intern();
                        byte[] daysGapBytes = {65};
                        AppUtils.decode(daysGapBytes, new byte[]{});
                        String daysGap = new String(daysGapBytes, charset).intern();
                        byte[] hoursLeadBytes = {-7};
                        AppUtils.decode(hoursLeadBytes, new byte[]{});
                        String hoursLead = new String(hoursLeadBytes, charset).intern();
                        byte[] hoursGapBytes = {-6};
                        AppUtils.decode(hoursGapBytes, new byte[]{});
                        String hoursGap = new String(hoursGapBytes, charset).intern();
                        byte[] minutesLeadBytes = {55};
                        AppUtils.decode(minutesLeadBytes, new byte[]{});
                        String minutesLead = new String(minutesLeadBytes, charset).intern();
                        byte[] minutesGapBytes = {-101};
                        AppUtils.decode(minutesGapBytes, new byte[]{});
                        String minutesGap = new String(minutesGapBytes, charset).intern();
                        byte[] tailBytes = {102};
                        AppUtils.decode(tailBytes, new byte[]{});
                        String tail = new String(tailBytes, charset).intern();
                        // The text is assembled in a fixed order: lead, day count, gap and day
                        // wording, then hour count and wording, then minute count and wording,
                        // then the tail.
                        StringBuilder builder = new StringBuilder();
                        builder.append(lead);
                        builder.append(days);
                        builder.append(daysGap);
                        builder.append(daysText);
                        BuilderAppends.appendAround(builder, hoursLead, hours, hoursGap);
                        countdown = BuilderResults.appendAndBuild(builder.append(hoursText).append(minutesLead).append(minutes), minutesGap, minutesText, tail);
                    }
                }
                // Stores the new text, empty or not, so later passes reuse it until the expire
                // date changes.
                composerImpl.p(countdown);
            }
            String countdownText = (String) countdown;
            int productFlags = dirtyFlags & 0x380;
            // 1 when the product bits read 256, or when 0x200 is set and the check on product
            // succeeds.
            int productChanged = productFlags != 256 && ((dirtyFlags & 0x200) == 0 || !composerImpl.J(product)) ? 0 : 1;
            Object favouriteState = composerImpl.u();
            // The local favourite flag is recreated when product changes, so a toggle made on the
            // screen resets to the product's own value.
            if (productChanged != 0 || favouriteState == empty) {
                Boolean favorited;
                boolean booleanValue;
                // A null product or a null favorited value seeds false.
                if (product != null && (favorited = product.getFavorited()) != null) {
                    booleanValue = favorited;
                } else {
                    booleanValue = false;
                }
                favouriteState = StateFactory.create(2, booleanValue);
                composerImpl.p(favouriteState);
            }
            MutableState favourite = (MutableState) favouriteState;
            MutableState favouriteResult = FlowStates.collect(viewModel.favouriteResult, composerImpl, 0, 7);
            Result2 favouriteValue = (Result2) favouriteResult.getValue();
            // Plain | evaluates every check on each pass; the toast effect is rebuilt when the
            // result state, favourite state, context or view model changes.
            boolean toastInputsChanged = composerImpl.J(favouriteResult) | composerImpl.J(favourite) | composerImpl.v(context) | (viewModelFlags == 32 || composerImpl.v(viewModel));
            Object toastEffect = composerImpl.u();
            if (toastInputsChanged || toastEffect == empty) {
                toastEffect = new FavouriteToastEffect(context, viewModel, favouriteResult, favourite, null);
                composerImpl.p(toastEffect);
            }
            // The current result value is passed along with the effect, so the effect sees each
            // new Success or Failure.
            EffectsKt.d(composerImpl, (Function2) toastEffect, favouriteValue);
            Modifier.a modifierCompanion = Modifier.a.a;
            // The box fills its parent and aligns children to the top start.
            Modifier fillModifier = SizeModifiers.fillDefault(modifierCompanion, 1);
            BiasAlignment topStart = Alignment.a.a;
            MeasurePolicy measurePolicy = BoxPolicies.measurePolicy(topStart, false);
            int hashCode = Long.hashCode(composerImpl.T);
            CompositionLocalMap localMap = composerImpl.P();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, fillModifier);
            ComposeUiNode.a nodeCompanion = ComposeUiNode.So;
            nodeCompanion.getClass();
            // Without an applier, node emission cannot proceed; ApplierChecks.invalidApplier is
            // called and the throw raises NullPointerException.
            if (composerImpl.a_4 == null) {
                ApplierChecks.invalidApplier();
                throw null;
            }
            composerImpl.z();
            // When composerImpl.S is set the box node is created from NodeFactory.CONSTRUCTOR;
            // otherwise composerImpl.n is called instead.
            if (composerImpl.S) {
                composerImpl.w(NodeFactory.CONSTRUCTOR);
            } else {
                composerImpl.n();
            }
            // Measure policy, composition locals, key hash and modifier are applied to the node in
            // that order before its children are emitted.
            PolicyUpdates.apply(nodeCompanion, composerImpl, measurePolicy, composerImpl, localMap);
            KeyHashUpdates.apply(nodeCompanion, composerImpl, hashCode, composerImpl);
            NodeSetters.set(composerImpl, ComposeUiNode.a.c, materialized);
            // Shifting by 3 moves viewModel bits 0x70 into slot 0xe and product bits 0x380 into
            // 0x70. For example, 0x120 shifts to 0x24, giving 4 and 0x20.
            int shifted = dirtyFlags >> 3;
            int stableFlags = ProductItem.$stable << 3;
            int productArgFlags = shifted & 0x70;
            ProductDetailInfoKt.ProductDetailInfo(viewModel, product, composerImpl, shifted & 0xe | 8 | stableFlags | productArgFlags);
            PackageLicense license;
            boolean licenseEnabled;
            // Actions appear only when license.getEnabled() is Boolean.TRUE; a null product,
            // license or enabled value hides them.
            if (product != null && (license = product.getLicense()) != null) {
                licenseEnabled = Intrinsics.b(license.getEnabled(), Boolean.TRUE);
            } else {
                licenseEnabled = false;
            }
            if (licenseEnabled) {
                // Distinct group keys for the two branches keep their remembered slots apart when
                // the license state flips.
                composerImpl.K(-454503813);
                Modifier aligned = BoxScopeInstance.a_4.e(modifierCompanion, topStart);
                float topPadding = DimensionResources.dimension(composerImpl, com.misazo.player.R.dimen.dimen_210);
                // Start, top and bottom padding come from dimension resources, with a literal zero
                // between them.
                Modifier paddedModifier = PaddingModifiers.padding(aligned, DimensionResources.dimension(composerImpl, 2131165439), topPadding, 0.0F,
                        DimensionResources.dimension(composerImpl, com.misazo.player.R.dimen.margin_padding_size_small), 4);
                boolean isFavourite = (Boolean) favourite.getValue();
                int helperFlags = dirtyFlags & 0xe;
                // Each callback below has its own change test over exactly the inputs it captures,
                // and each is rebuilt only when that test fires or its slot is empty.
                boolean navigateChanged = (helperFlags == 4 || (dirtyFlags & 8) != 0 && composerImpl.v(navigateHelper)) | composerImpl.v(activity);
                Object navigateCallback = composerImpl.u();
                if (navigateChanged || navigateCallback == empty) {
                    navigateCallback = new ActivityNavigateCallback(1, navigateHelper, activity);
                    composerImpl.p(navigateCallback);
                }
                Callback navigateAction = (Callback) navigateCallback;
                boolean routeChanged = (helperFlags == 4 || (dirtyFlags & 8) != 0 && composerImpl.v(navigateHelper)) | composerImpl.v(activity);
                Object routeCallback = composerImpl.u();
                if (routeChanged || routeCallback == empty) {
                    routeCallback = new ActivityRouteCallback(1, navigateHelper, activity);
                    composerImpl.p(routeCallback);
                }
                Callback routeAction = (Callback) routeCallback;
                boolean viewModelInputChanged = viewModelFlags == 32 || composerImpl.v(viewModel);
                // Play, continue and episode callbacks capture viewModel, navigateHelper, activity
                // and product, so changes in any of the four rebuild them.
                boolean playChanged = (helperFlags == 4 || (dirtyFlags & 8) != 0 && composerImpl.v(navigateHelper)) | viewModelInputChanged | composerImpl.v(activity)
                        | (productFlags == 256 || (dirtyFlags & 0x200) != 0 && composerImpl.v(product));
                Object playCallback = composerImpl.u();
                if (playChanged || playCallback == empty) {
                    playCallback = new PlayCallback(viewModel, navigateHelper, activity, product);
                    composerImpl.p(playCallback);
                }
                Callback playAction = (Callback) playCallback;
                boolean continueChanged = (viewModelFlags == 32 || composerImpl.v(viewModel)) | (helperFlags == 4 || (dirtyFlags & 8) != 0 && composerImpl.v(navigateHelper)) | composerImpl.v(activity)
                        | (productFlags == 256 || (dirtyFlags & 0x200) != 0 && composerImpl.v(product));
                Object continueCallback = composerImpl.u();
                if (continueChanged || continueCallback == empty) {
                    continueCallback = new ContinueCallback(viewModel, navigateHelper, activity, product);
                    composerImpl.p(continueCallback);
                }
                Callback continueAction = (Callback) continueCallback;
                boolean episodeChanged = (viewModelFlags == 32 || composerImpl.v(viewModel)) | (helperFlags == 4 || (dirtyFlags & 8) != 0 && composerImpl.v(navigateHelper)) | composerImpl.v(activity)
                        | (productFlags == 256 || (dirtyFlags & 0x200) != 0 && composerImpl.v(product));
                Object episodeCallback = composerImpl.u();
                if (episodeChanged || episodeCallback == empty) {
                    episodeCallback = new EpisodeCallback(viewModel, navigateHelper, activity, product);
                    composerImpl.p(episodeCallback);
                }
                Callback episodeAction = (Callback) episodeCallback;
                boolean productNavigateChanged = (helperFlags == 4 || (dirtyFlags & 8) != 0 && composerImpl.v(navigateHelper)) | composerImpl.v(activity)
                        | (productFlags == 256 || (dirtyFlags & 0x200) != 0 && composerImpl.v(product));
                Object productNavigateCallback = composerImpl.u();
                if (productNavigateChanged || productNavigateCallback == empty) {
                    productNavigateCallback = new ProductNavigateCallback(product, navigateHelper, activity);
                    composerImpl.p(productNavigateCallback);
                }
                Callback productNavigateAction = (Callback) productNavigateCallback;
                boolean productRouteChanged = (helperFlags == 4 || (dirtyFlags & 8) != 0 && composerImpl.v(navigateHelper)) | composerImpl.v(activity)
                        | (productFlags == 256 || (dirtyFlags & 0x200) != 0 && composerImpl.v(product));
                Object productRouteCallback = composerImpl.u();
                if (productRouteChanged || productRouteCallback == empty) {
                    productRouteCallback = new ProductRouteCallback(product, navigateHelper, activity);
                    composerImpl.p(productRouteCallback);
                }
                Callback productRouteAction = (Callback) productRouteCallback;
                boolean productOpenChanged = (productFlags == 256 || (dirtyFlags & 0x200) != 0 && composerImpl.v(product)) | (helperFlags == 4 || (dirtyFlags & 8) != 0 && composerImpl.v(navigateHelper))
                        | composerImpl.v(activity);
                Object productOpenCallback = composerImpl.u();
                if (productOpenChanged || productOpenCallback == empty) {
                    productOpenCallback = new ProductOpenCallback(product, navigateHelper, activity);
                    composerImpl.p(productOpenCallback);
                }
                Callback productOpenAction = (Callback) productOpenCallback;
                // The favourite toggle depends on viewModel, product and the favourite state
                // object, not on navigation inputs.
                boolean favouriteToggleChanged = (viewModelFlags == 32 || composerImpl.v(viewModel)) | (productFlags == 256 || (dirtyFlags & 0x200) != 0 && composerImpl.v(product)) | composerImpl.J(favourite);
                Object favouriteToggleCallback = composerImpl.u();
                if (favouriteToggleChanged || favouriteToggleCallback == empty) {
                    favouriteToggleCallback = new FavouriteToggleCallback(viewModel, product, favourite);
                    composerImpl.p(favouriteToggleCallback);
                }
                // The flags pass product's bits in slot 0x70, matching product as the second
                // parameter, together with ProductItem's stability bits.
                ProductDetailActionsKt.ProductDetailActions(paddedModifier, product, isFavourite, fastTrackActive, countdownText, navigateAction, routeAction, playAction, continueAction, episodeAction, productNavigateAction, productRouteAction, productOpenAction, (Callback) favouriteToggleCallback, composerImpl, stableFlags | productArgFlags);
                composerImpl.U(false);
            } else {
                // Opens and closes an empty group so the slot layout stays stable when no actions
                // are shown.
                composerImpl.K(-452639473);
                composerImpl.U(false);
            }
            // Closes the node opened for the box.
            composerImpl.U(true);
        } else {
            // Taken when all three parameters report unchanged.
            composerImpl.B();
        }
        RecomposeScopeImpl scope = composerImpl.W();
        if (scope != null) {
            // The restart keeps the original changed bits, so a later recomposition of this scope
            // reruns with the same three arguments.
            scope.d = new TVProductDetailContentRestart(navigateHelper, viewModel, product, changed);
        }
    }

    /**
     * Returns the id of the first episode whose fasttrack enabled value is Boolean.TRUE. Returns
     * null if the product is null, the kind is not a series match, the episode list is null or no
     * episode qualifies.
     */
    public static final Integer findFavouriteEpisodeNumber(ProductItem productItem) {
        if (!StringsKt.o(productItem != null ? productItem.getKind() : null, "series", true)) {
            return null;
        }
        if (productItem != null) {
            Iterable episodes = productItem.getEpisodes();
            if (episodes != null) {
                Iterator iterator = episodes.iterator();
                Object candidate;
                FastTrack fastTrack;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                    fastTrack = ((EpisodeElement) candidate).getFasttrack();
                } while (fastTrack != null ? !Intrinsics.b(fastTrack.getEnabled(), Boolean.TRUE) : true);
                EpisodeElement episode = (EpisodeElement) candidate;
                if (episode != null) {
                    return episode.getId();
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Falls back from season to the most advanced episode, then the first episode, then 0. Also
     * gathers episode titles, count, position and membership, and hands them to
     * navigateToTVPlayerMovie.
     */
    public static final void openTVPlayer(NavigateTVHelper navigateHelper, Activity sourceActivity, ProductItem data, Integer season, Long id) {
        boolean isSeries = StringsKt.o(data.getKind(), "series", true);
        String noMember = null;
        Integer latestEpisodeId;
        if (isSeries) {
            Iterable episodes = data.getEpisodes();
            if (episodes != null) {
                // Only episodes with a progress object take part in the search for the latest one.
                ArrayList withProgress = new ArrayList<>();
                for (Object element : episodes) {
                    Object candidate;
                    Object kept = candidate = element;
                    if (((EpisodeElement) candidate).getProgress() != null) {
                        withProgress.add(kept);
                    }
                }
                Iterator iterator = withProgress.iterator();
                Object latest;
                if (!iterator.hasNext()) {
                    latest = null;
                } else {
                    latest = iterator.next();
                    if (iterator.hasNext()) {
                        EpisodeProgress latestProgress = ((EpisodeElement) latest).getProgress();
                        String latestValue;
                        // A progress with a null value compares as the empty string, which no
                        // other value is smaller than.
                        if (latestProgress == null || (latestValue = latestProgress.getValue()) == null) {
                            latestValue = "";
                        }
                        do {
                            Object next;
                            Object nextElement = next = iterator.next();
                            EpisodeProgress progress = ((EpisodeElement) next).getProgress();
                            String value;
                            if (progress == null || (value = progress.getValue()) == null) {
                                value = "";
                            }
                            // Values compare as strings, so "9" beats "10"; ties keep the earlier
                            // episode because only a strictly greater value replaces it.
                            if (((Comparable) latestValue).compareTo((Object) value) < 0) {
                                latest = nextElement;
                                latestValue = value;
                            }
                        } while (iterator.hasNext());
                    }
                }
                EpisodeElement latestEpisode = (EpisodeElement) latest;
                if (latestEpisode != null) {
                    latestEpisodeId = latestEpisode.getId();
                } else {
                    latestEpisodeId = null;
                }
            } else {
                latestEpisodeId = null;
            }
        } else {
            latestEpisodeId = null;
        }
        int defaultNumber = 0;
        int episodeId;
        // A non-null season is used directly as the episode id and overrides the progress search.
        if (season != null) {
            latestEpisodeId = season;
            episodeId = latestEpisodeId;
        } else if (latestEpisodeId == null) {
            List<EpisodeElement> list = data.getEpisodes();
            EpisodeElement first;
            // With no progress-based pick, the element CollectionsKt.M returns from the list
            // supplies the id, and 0 is used when that is null too.
            if (list != null && (first = CollectionsKt.M(list)) != null) {
                latestEpisodeId = first.getId();
            } else {
                latestEpisodeId = null;
            }
            if (latestEpisodeId == null) {
                episodeId = 0;
            } else {
                episodeId = latestEpisodeId;
            }
        } else {
            episodeId = latestEpisodeId;
        }
        // Maps episode id to title, skipping entries missing either; a repeated id keeps the last
        // title seen.
        HashMap<Integer, String> titles = new HashMap<>();
        Iterable allEpisodes = data.getEpisodes();
        if (allEpisodes != null) {
            for (EpisodeElement episode : (Iterable<EpisodeElement>) allEpisodes) {
                if (episode.getId() != null && episode.getTitle() != null) {
                    titles.put(episode.getId(), episode.getTitle());
                }
            }
        }
        Integer numEpisodes = data.getNumEpisodes();
        // A missing episode count becomes 0.
        int episodeCount = numEpisodes != null ? numEpisodes.intValue() : defaultNumber;
        String title = data.getTitle();
        String titleText = title == null ? "" : title;
        // A null id starts playback at position 0.
        Long position = id != null ? id.longValue() : 0L;
        Integer favouriteEpisode = findFavouriteEpisodeNumber(data);
        Membership membership = data.getMember();
        // No membership passes a null member name.
        String memberName = membership != null ? membership.getName() : noMember;
        String description = data.getDescription();
        // Null title and description are sent as empty strings, while the favourite episode and
        // member name may still be null.
        navigateHelper.navigateToTVPlayerMovie(sourceActivity, episodeCount, episodeId, titleText, position, favouriteEpisode, memberName, description == null ? "" : description, titles);
    }
}
