/*
 * Builds the TV product detail screen as a composable and prepares player navigation for a
 * product. TvProductDetailContent reads the profile, progress and favorite results from the view
 * model. From them it derives whether the registered package has expired, whether a fasttrack
 * entitlement is active, and a remaining-time message. Every callback is cached and rebuilt only
 * when the inputs it captures change. It then lays out a header and, when the product is
 * available, the playback action row. openTvPlayer turns a product into the arguments of
 * navigateToTVPlayerMovie, deciding which episode to open and where to resume.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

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
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;

public final class TvProductDetailKt {
    /**
     * changed packs caller knowledge into three-bit slots from bit 1: navigateHelper 6/8,
     * viewModel 48/64, product 384/512, onEvent 3072. In each slot the higher state bit means
     * changed and the lower means unchanged. The third bit makes the check use impl.v instead of
     * impl.J.
     */
    public static final void TvProductDetailContent(NavigateTVHelper navigateHelper, ProductDetailViewModel viewModel, MovieSeriesInfo product, Function1<? super ProductDetailEvent, Unit> onEvent, Composer composer, int changed) {
        // Calling getClass on each of these parameters makes a null navigateHelper, viewModel or
        // onEvent throw at once. Only product may be null.
        navigateHelper.getClass();
        viewModel.getClass();
        onEvent.getClass();
        ComposerImpl impl = composer.h(-1180532883);
        int i;
        // When the caller left navigateHelper's state bits empty they are filled in now: 4 if the
        // check reports a change, 2 if not. Bit 8 selects impl.v over impl.J for that check.
        if ((changed & 6) == 0) {
            i = (((changed & 8) == 0 ? impl.J(navigateHelper) : impl.v(navigateHelper)) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= ((changed & 64) == 0 ? impl.J(viewModel) : impl.v(viewModel)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= ((changed & 512) == 0 ? impl.J(product) : impl.v(product)) ? 256 : 128;
        }
        // onEvent has no recheck bit and is always checked with impl.v, so its slot ends as 2048
        // (changed) or 1024 (unchanged).
        int i2 = (changed & 3072) == 0 ? i | (impl.v(onEvent) ? 2048 : 1024) : i;
        // 1170 is 2|16|128|1024, every slot reading unchanged with bit 0 clear. Only that exact
        // pattern passes false to impl.o, and when impl.o returns false the else branch calls
        // impl.B(). Example: any 4, 32, 256 or 2048 bit, or bit 0, makes the masked value differ
        // and passes true.
        if (impl.o(i2 & 1, (i2 & 1171) != 1170)) {
            // A null product registers TvProductDetailEmptyRestart with the original changed
            // value, then returns before any state is read or any layout is emitted.
            if (product == null) {
                ScopeUpdateScope scope = impl.W();
                if (scope != null) {
                    scope.d = new TvProductDetailEmptyRestart(navigateHelper, viewModel, product, onEvent, changed);
                    return;
                }
                return;
            }
            // The composition's Context is cast to Activity, so any other Context type throws
            // ClassCastException here.
            Context context = (Context) impl.G(qp.b);
            context.getClass();
            Activity activity = (Activity) context;
            State profileState = v16.a(viewModel.profileFlow, impl, 0, 7);
            Unit unitValue = Unit.a;
            boolean profileChanged = impl.J(profileState);
            int i3 = i2 & 112;
            // i3 == 32 means viewModel's slot reads changed; when the recheck bit 64 is set,
            // impl.v decides instead. The same expression guards every cached object below that
            // captures viewModel.
            boolean refreshNeeded = profileChanged | (i3 == 32 || (i2 & 64) != 0 && impl.v(viewModel));
            // A cached object is built and stored with impl.p only when an input changed or the
            // slot read by impl.u still holds the Composer.a.a marker. Otherwise the earlier
            // instance is reused, and every cached value below follows this pattern.
            Object o = impl.u();
            Object obj = Composer.a.a;
            if (refreshNeeded || o == obj) {
                // Effect body: when the profile result is anything other than ApiResult.Success,
                // including null, it hands a new ProfileFetchCoroutine for the view model to qc1.d
                // together with fgj.b(model). A Success result leaves it idle.
                @DebugMetadata(c = "com.misazo.product.presentation.tv.detail.component.main.TVProductDetailContentKt$TVProductDetailContent$2$1", f = "TVProductDetailContent.kt", l = {}, m = "invokeSuspend", v = 2)
                final class RefreshEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
                    // The constructor arguments are not stored. The body and create both use the
                    // viewModel and profileState captured from the enclosing method.
                    public RefreshEffect(ProductDetailViewModel model, State state, Continuation continuation) {
                        super(2, continuation);
                    }

                    @Override
                    public final Continuation<Unit> create(Object obj2, Continuation<?> continuation) {
                        return (Continuation<Unit>) (Continuation) new RefreshEffect(viewModel, profileState, continuation);
                    }

                    @Override
                    public final Object invoke(Object p0, Object p1) {
                        return ((RefreshEffect) (Object) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.a);
                    }

                    @Override
                    public final Object invokeSuspend(Object obj2) {
                        ResultKt.b(obj2);
                        if (!((ApiResult) profileState.getValue() instanceof ApiResult.Success)) {
                            ProductDetailViewModel model = viewModel;
                            model.getClass();
                            qc1.d(fgj.b(model), null, null, new ProfileFetchCoroutine(model, null), 3);
                        }
                        return Unit.a;
                    }
                }
                o = new RefreshEffect(viewModel, profileState, null);
                impl.p(o);
            }
            // p15.d receives the effect with Unit as its key, a key that is the same on every
            // recomposition.
            p15.d(impl, (Function2) o, unitValue);
            ApiResult value = (ApiResult) profileState.getValue();
            ApiResult.Success success = value instanceof ApiResult.Success ? (ApiResult.Success) value : null;
            CustomerProfile response = success != null ? (CustomerProfile) success.getResponse() : null;
            SubscriptionInfo subscription = response != null ? response.getPackageRegistered() : null;
            // Every step falls back to null when the profile is not a Success or a field is
            // missing. isPackageExpired is therefore true only when the registered package reports
            // expired as exactly TRUE.
            boolean isPackageExpired = subscription != null ? o48.b(subscription.getIsExpiredValue(), Boolean.TRUE) : false;
            Iterable extraPackages = response != null ? response.getExtraPackagesValue() : null;
            Entitlement entitlement;
            // Scans the extra packages for the first one whose package type matches
            // unlimit_fasttrack through vhg.o. A null type is passed to vhg.o rather than skipped,
            // and no match leaves entitlement null.
            if (extraPackages != null) {
                Iterator iterator = extraPackages.iterator();
                Object found;
                while (true) {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                    SkuProduct pack = ((Entitlement) found).getPackages2();
                    if (vhg.o(pack != null ? pack.getType() : null, "unlimit_fasttrack", true)) {
                        break;
                    }
                }
                entitlement = (Entitlement) found;
            } else {
                entitlement = null;
            }
            // fasttrackActive needs an entitlement whose expired flag is exactly FALSE; a null
            // flag or a missing entitlement counts as inactive.
            boolean fasttrackActive = entitlement != null ? o48.b(entitlement.getIsExpired2(), Boolean.FALSE) : false;
            // The message cache is keyed on the entitlement's expiry text, so only a changed
            // expiry recomputes it.
            boolean expiresChanged = impl.J(entitlement != null ? entitlement.getExpiresAt2() : null);
            Object o2 = impl.u();
            if (expiresChanged || o2 == obj) {
                // This blank default is what gets stored when fasttrack is inactive, the expiry is
                // missing, parsing fails or the expiry has already passed.
                o2 = "";
                if (fasttrackActive) {
                    DateUtils instance = DateUtils.INSTANCE;
                    String expiresText = entitlement.getExpiresAt2();
                    instance.getClass();
                    byte[] bArrObfuscate = {};
                    DateUtils.decode(bArrObfuscate, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    new String(bArrObfuscate, charset).intern();
                    // Remaining time until the entitlement expires, split into days, hours, minutes and seconds.
                    Key4 remainingSpan = null;
                    // A null or zero-length expiry skips parsing entirely and leaves remainingSpan
                    // null.
                    if (expiresText != null && expiresText.length() != 0) {
                        try {
                            byte[] bArrPattern = {};
                            DateUtils.decode(bArrPattern, new byte[]{});
                            String str = new String(bArrPattern, charset).intern();
                            // The pattern string comes from DateUtils.decode and is used with the
                            // default locale. A parse exception is caught and printed, leaving
                            // remainingSpan null.
                            Date it2 = new SimpleDateFormat(str, Locale.getDefault()).parse(expiresText);
                            if (it2 != null) {
                                Date currentDate = DateUtils.currentDate();
                                // j is the time left in milliseconds; a negative value means the
                                // expiry has passed, so no span is built.
                                long j = it2.getTime() - currentDate.getTime();
                                if (j >= 0) {
                                    // Split by repeated division and remainder: 86400000 ms per
                                    // day, 3600000 per hour, 60000 per minute and 1000 per second.
                                    // Example: j = 90061000 gives 1 day with 3661000 left, then 1
                                    // hour with 61000 left, then 1 minute with 1000 left, which is
                                    // 1 second.
                                    long days = j / 86400000;
                                    long rest = j - (days * 86400000);
                                    long rest2 = rest / 3600000;
                                    long rest3 = rest - (rest2 * 3600000);
                                    long rest4 = rest3 / 60000;
                                    long rest5 = rest3 - (rest4 * 60000);
                                    remainingSpan = new Key4(days, rest2, rest4, rest5 / 1000);
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    // Only days, hours and minutes reach the message; the seconds part is never
                    // read. Each count is cast to int to pick its plural form from the plurals
                    // resources.
                    if (remainingSpan != null) {
                        long minutes = remainingSpan.part3;
                        long hours = remainingSpan.part2;
                        long days2 = remainingSpan.part1;
                        String strQuantityString = context.getResources().getQuantityString(com.misazo.player.R.plurals.days, (int) days2, Long.valueOf(days2));
                        byte[] bArrObfuscate3 = {};
                        DateUtils.decode(bArrObfuscate3, new byte[]{});
                        new String(bArrObfuscate3, charset).intern();
                        strQuantityString.getClass();
                        String strQuantityString2 = context.getResources().getQuantityString(com.misazo.player.R.plurals.hours, (int) hours, Long.valueOf(hours));
                        byte[] bArrObfuscate5 = {};
                        DateUtils.decode(bArrObfuscate5, new byte[]{});
                        new String(bArrObfuscate5, charset).intern();
                        strQuantityString2.getClass();
                        String plurals = context.getResources().getQuantityString(com.misazo.player.R.plurals.minutes_wording, (int) minutes, Long.valueOf(minutes));
                        byte[] bArrObfuscate7 = {};
                        DateUtils.decode(bArrObfuscate7, new byte[]{});
                        new String(bArrObfuscate7, charset).intern();
                        plurals.getClass();
                        byte[] bArrObfuscate8 = {61};
                        DateUtils.decode(bArrObfuscate8, new byte[]{});
                        String str8 = new String(bArrObfuscate8, charset).intern();
                        byte[] bArrObfuscate9 = {73};
                        DateUtils.decode(bArrObfuscate9, new byte[]{});
                        String str9 = new String(bArrObfuscate9, charset).intern();
                        byte[] bArrObfuscate10 = {55};
                        DateUtils.decode(bArrObfuscate10, new byte[]{});
                        String str10 = new String(bArrObfuscate10, charset).intern();
                        byte[] bArrObfuscate11 = {-94};
                        DateUtils.decode(bArrObfuscate11, new byte[]{});
                        String str11 = new String(bArrObfuscate11, charset).intern();
                        byte[] bArrObfuscate12 = {-56};
                        DateUtils.decode(bArrObfuscate12, new byte[]{});
                        String str12 = new String(bArrObfuscate12, charset).intern();
                        byte[] bArrObfuscate13 = {75};
                        DateUtils.decode(bArrObfuscate13, new byte[]{});
                        String str13 = new String(bArrObfuscate13, charset).intern();
                        byte[] bArrObfuscate14 = {-11};
                        DateUtils.decode(bArrObfuscate14, new byte[]{});
                        String str14 = new String(bArrObfuscate14, charset).intern();
                        // Builds the message as separator, day count, separator and day word, then
                        // hands the hour and minute pieces to BuilderParts.append and
                        // BuilderEnds.appendAndBuild in that order. The built string replaces the
                        // blank default.
                        StringBuilder sb = new StringBuilder();
                        sb.append(str8);
                        sb.append(days2);
                        sb.append(str9);
                        sb.append(strQuantityString);
                        BuilderParts.append(sb, str10, hours, str11);
                        o2 = BuilderEnds.appendAndBuild(sb.append(strQuantityString2).append(str12).append(minutes), str13, plurals, str14);
                    }
                }
                impl.p(o2);
            }
            String expireMessage = (String) o2;
            State progressState = v16.a(viewModel.progressState, impl, 0, 7);
            Object[] objArr = {product.isFavorited()};
            int i4 = i2 & 896;
            // i5 is 1 when product's slot reads changed, or when the recheck bit is set and impl.v
            // reports a different product.
            int i5 = i4 != 256 && ((i2 & 512) == 0 || !impl.v(product)) ? 0 : 1;
            Object o3 = impl.u();
            if (i5 != 0 || o3 == obj) {
                o3 = new EpisodeSelectAction(2, product);
                impl.p(o3);
            }
            // The favorite flag is a MutableState made by vhe.c from the product.isFavorited()
            // array and an initializer built on product. The toggle and toast logic below read and
            // flip this shared state.
            MutableState favoriteState = (MutableState) vhe.c(objArr, (Function0) o3, impl, 0);
            MutableState favoriteResult = v16.a(viewModel.favoriteResult, impl, 0, 7);
            ApiResult value2 = (ApiResult) favoriteResult.getValue();
            // The toast effect is rebuilt when the result state, the flag state, the context or
            // the view model changes. p15.d gets the current favorite result value as its key.
            boolean toastChanged = impl.J(favoriteResult) | impl.J(favoriteState) | impl.v(context) | (i3 == 32 || (i2 & 64) != 0 && impl.v(viewModel));
            Object o4 = impl.u();
            if (toastChanged || o4 == obj) {
                FavoriteToastEffect toastEffect = new FavoriteToastEffect(context, viewModel, favoriteResult, favoriteState, null);
                o4 = toastEffect;
                impl.p(o4);
            }
            p15.d(impl, (Function2) o4, value2);
            Modifier.a modifier = Modifier.a.a;
            // Horizontal and bottom padding come from dimension resources read through gic.b, with
            // the same resource used for both horizontal sides.
            Modifier padding = uoc.l(vvf.d(modifier, 1), gic.b(impl, 2131166831), 0.0F, gic.b(impl, 2131166831), gic.b(impl, 2131165442), 2);
            MeasurePolicy boxMeasurePolicy = p91.d(Alignment.a.a, false);
            int hashCode = Long.hashCode(impl.T);
            CompositionLocalMap snapshot = impl.P();
            Modifier modifierNodeModifier = fz2.c(impl, padding);
            ComposeUiNode.a companion2 = ComposeUiNode.Ro;
            companion2.getClass();
            State favoriteValue = favoriteState;
            // A null impl.a_4 ends in mx2.b() and the throw. Past that, impl.S chooses between
            // impl.w(lp8.T) and impl.n(). Then the measure policy, composite hash, local map
            // snapshot and padded modifier are passed to yr2.a, g5c.a and c2j.c.
            if (impl.a_4 == null) {
                mx2.b();
                throw null;
            }
            impl.z();
            if (impl.S) {
                impl.w(lp8.T);
            } else {
                impl.n();
            }
            yr2.a(companion2, impl, boxMeasurePolicy, impl, snapshot);
            g5c.a(companion2, impl, hashCode, impl);
            c2j.c(impl, ComposeUiNode.a.c, modifierNodeModifier);
            BiasAlignment alignment = Alignment.a.g;
            BoxScopeInstance boxScope = BoxScopeInstance.a_4;
            Modifier modifier2 = vvf.e(boxScope.e(modifier, alignment), 0.45F);
            // Shifting right by 3 moves viewModel's slot into bits 1–3 and product's into bits
            // 4–6. The 8 sets the recheck bit for viewModel, and MovieSeriesInfo.STABLE_FLAGS << 3
            // is ORed into product's slot. Example: 32 (viewModel changed) and 128 (product
            // unchanged) give i6 & 14 = 4 and i8 = 16.
            int i6 = i2 >> 3;
            int i7 = MovieSeriesInfo.STABLE_FLAGS << 3;
            int i8 = i6 & 112;
            TvProductHeader.render(viewModel, product, modifier2, impl, i6 & 14 | 8 | i7 | i8);
            Availability availability = product.getAvailability();
            // The action row appears only when availability reports exactly TRUE; a null
            // availability or flag hides it.
            boolean available = availability != null ? o48.b(availability.getAvailable(), Boolean.TRUE) : false;
            if (available) {
                // Each branch opens its own keyed group with impl.K and closes it with
                // impl.U(false), so the available and unavailable layouts use different group
                // keys.
                impl.K(289935045);
                Modifier modifier3 = vvf.e(boxScope.e(modifier, Alignment.a.i), 0.5F);
                boolean booleanValue = (Boolean) favoriteValue.getValue();
                ProgressElement value3 = (ProgressElement) progressState.getValue();
                int i9 = i2 & 14;
                // The open-player and back callbacks capture only navigateHelper and activity.
                // They are rebuilt when navigateHelper's slot reads changed or impl.v reports a
                // different activity.
                boolean actionsChanged = (i9 == 4 || (i2 & 8) != 0 && impl.v(navigateHelper)) | impl.v(activity);
                Object o5 = impl.u();
                if (actionsChanged || o5 == obj) {
                    o5 = new OpenPlayerAction(2, navigateHelper, activity);
                    impl.p(o5);
                }
                Function0 playAction = (Function0) o5;
                boolean actionsChanged2 = (i9 == 4 || (i2 & 8) != 0 && impl.v(navigateHelper)) | impl.v(activity);
                Object o6 = impl.u();
                if (actionsChanged2 || o6 == obj) {
                    o6 = new BackAction(1, navigateHelper, activity);
                    impl.p(o6);
                }
                Function0 backAction = (Function0) o6;
                // The play, favorite and share callbacks capture product, navigateHelper,
                // viewModel and activity, and a change in any of the four rebuilds them. The
                // operands appear in a different order in each check, but the inputs are the same.
                boolean playChanged = (i3 == 32 || (i2 & 64) != 0 && impl.v(viewModel)) | (i9 == 4 || (i2 & 8) != 0 && impl.v(navigateHelper))
                        | impl.v(activity) | (i4 == 256 || (i2 & 512) != 0 && impl.v(product));
                Object o7 = impl.u();
                if (playChanged || o7 == obj) {
                    o7 = new PlayAction(product, navigateHelper, viewModel, activity);
                    impl.p(o7);
                }
                Function0 playNowAction = (Function0) o7;
                boolean favoriteChanged = (i4 == 256 || (i2 & 512) != 0 && impl.v(product)) | impl.v(activity)
                        | (i3 == 32 || (i2 & 64) != 0 && impl.v(viewModel)) | (i9 == 4 || (i2 & 8) != 0 && impl.v(navigateHelper));
                Object o8 = impl.u();
                if (favoriteChanged || o8 == obj) {
                    o8 = new FavoriteAction(product, navigateHelper, viewModel, activity);
                    impl.p(o8);
                }
                Function0 favoriteAction = (Function0) o8;
                boolean shareChanged = (i3 == 32 || (i2 & 64) != 0 && impl.v(viewModel)) | (i9 == 4 || (i2 & 8) != 0 && impl.v(navigateHelper))
                        | impl.v(activity) | (i4 == 256 || (i2 & 512) != 0 && impl.v(product));
                Object o9 = impl.u();
                if (shareChanged || o9 == obj) {
                    o9 = new ShareAction(product, navigateHelper, viewModel, activity);
                    impl.p(o9);
                }
                Function0 shareAction = (Function0) o9;
                // The three onEvent wrappers are rebuilt only when onEvent's slot is exactly 2048.
                // Because onEvent has no recheck bit, 1024 reuses whatever wrapper is already
                // stored.
                int i10 = i2 & 7168;
                int i11 = i10 == 2048 ? 1 : 0;
                Object o10 = impl.u();
                if (i11 != 0 || o10 == obj) {
                    o10 = new EventHandler(1, onEvent);
                    impl.p(o10);
                }
                Function0 handler = (Function0) o10;
                int i12 = i10 == 2048 ? 1 : 0;
                Object o11 = impl.u();
                if (i12 != 0 || o11 == obj) {
                    o11 = new EventWrapper(onEvent);
                    impl.p(o11);
                }
                Function0 handler2 = (Function0) o11;
                // The toggle captures viewModel, product and the favorite state.
                // impl.J(favoriteValue) rebuilds it when a different state object appears, not
                // when the flag's value changes.
                boolean toggleChanged = (i3 == 32 || (i2 & 64) != 0 && impl.v(viewModel)) | (i4 == 256 || (i2 & 512) != 0 && impl.v(product))
                        | impl.J(favoriteValue);
                Object o12 = impl.u();
                if (toggleChanged || o12 == obj) {
                    o12 = new FavoriteToggleAction(viewModel, product, favoriteValue, 1);
                    impl.p(o12);
                }
                Function0 favoriteToggle = (Function0) o12;
                int i13 = i10 == 2048 ? 1 : 0;
                Object o13 = impl.u();
                if (i13 != 0 || o13 == obj) {
                    o13 = new EventAdapter(1, onEvent);
                    impl.p(o13);
                }
                // All derived values and cached callbacks go to the action row, and its flags
                // reuse the product bits given to the header (i7 | i8).
                PlayerUiKt.playbackActions(modifier3, product, booleanValue, isPackageExpired, value3, fasttrackActive, expireMessage, playAction, backAction, playNowAction, favoriteAction, shareAction, handler, handler2, favoriteToggle, (Function0) o13,
                        impl, i7 | i8);
                impl.U(false);
            } else {
                impl.K(291832059);
                impl.U(false);
            }
            impl.U(true);
        } else {
            impl.B();
        }
        // After the body runs or is skipped, a TvProductDetailRestart holding the original
        // arguments and changed value is attached to the scope returned by impl.W().
        ScopeUpdateScope record = impl.W();
        if (record != null) {
            record.d = new TvProductDetailRestart(navigateHelper, viewModel, product, onEvent, changed);
        }
    }

    /**
     * Resolves the episode to open and gathers the arguments for navigateToTVPlayerMovie. Priority
     * goes to the given episodeId, then for a series the episode with the latest progress
     * timestamp, then the episode ze2.M picks from the list, and finally 0. A null product id,
     * title, resume time or banner falls back to 0, blank, 0L and blank.
     */
    public static final void openTvPlayer(NavigateTVHelper navigateHelper, Activity activity, MovieSeriesInfo product, Integer episodeId, Long resumeMs) {
        // navigateHelper and product must be non-null; activity, episodeId and resumeMs may be
        // null.
        navigateHelper.getClass();
        product.getClass();
        // The kind is checked against series through vhg.o; any other kind, null included, skips
        // the progress search.
        boolean isSeries = vhg.o(product.getKind(), "series", true);
        Integer latestEpisodeNum;
        if (isSeries) {
            Iterable iterable = product.getEpisodes();
            if (iterable != null) {
                ArrayList destination = new ArrayList<>();
                // Only episodes that have progress are candidates; with none, mostRecent stays
                // null.
                for (Object item : iterable) {
                    if (((Episode) item).getProgress() != null) {
                        destination.add(item);
                    }
                }
                // Episode with the most recent progress update.
                Episode mostRecent = null;
                Iterator iterator2 = destination.iterator();
                if (iterator2.hasNext()) {
                    mostRecent = (Episode) iterator2.next();
                    if (iterator2.hasNext()) {
                        ProgressElement progress4 = mostRecent.getProgress();
                        String strAfter = progress4 != null ? progress4.getUpdatedAt() : null;
                        if (strAfter == null) {
                            strAfter = "";
                        }
                        do {
                            Episode next = (Episode) iterator2.next();
                            ProgressElement progress6 = next.getProgress();
                            String it3 = progress6 != null ? progress6.getUpdatedAt() : null;
                            if (it3 == null) {
                                it3 = "";
                            }
                            // updatedAt values are compared as strings, with a missing one treated
                            // as blank. Only a strictly greater value replaces the pick, so ties
                            // keep the earlier episode. Example: b beats a, but 10 sorts before 9.
                            if (strAfter.compareTo(it3) < 0) {
                                mostRecent = next;
                                strAfter = it3;
                            }
                        } while (iterator2.hasNext());
                    }
                }
                Episode latestProgress = mostRecent;
                if (latestProgress != null) {
                    latestEpisodeNum = latestProgress.getNumber();
                } else {
                    latestEpisodeNum = null;
                }
            } else {
                latestEpisodeNum = null;
            }
        } else {
            latestEpisodeNum = null;
        }
        int id;
        // An explicit episodeId overrides whatever the progress search found.
        if (episodeId != null) {
            latestEpisodeNum = episodeId;
            id = latestEpisodeNum;
        } else if (latestEpisodeNum == null) {
            List<Episode> episodes = product.getEpisodes();
            Episode it;
            if (episodes != null && (it = ze2.M(episodes)) != null) {
                latestEpisodeNum = it.getNumber();
            } else {
                latestEpisodeNum = null;
            }
            if (latestEpisodeNum == null) {
                id = 0;
            } else {
                id = latestEpisodeNum;
            }
        } else {
            id = latestEpisodeNum;
        }
        // Maps episode number to title for episodes that have both; if a number repeats, the later
        // episode's title overwrites the earlier one.
        HashMap<Integer, String> episodeNames = new HashMap<>();
        Iterable iterable2 = product.getEpisodes();
        if (iterable2 != null) {
            for (Episode episode : (Iterable<Episode>) iterable2) {
                if (episode.getNumber() != null && episode.getTitle() != null) {
                    episodeNames.put(episode.getNumber(), episode.getTitle());
                }
            }
        }
        Integer productId = product.getId();
        int movieId = productId != null ? productId.intValue() : 0;
        String title = product.getTitle();
        if (title == null) {
            title = "";
        }
        long startTime = resumeMs != null ? resumeMs.longValue() : 0L;
        Integer activeEpisodeNumber;
        // The active episode is the first whose status reports active as exactly TRUE; episodes
        // with a null status are passed over. Non-series products or no match give null.
        if (vhg.o(product.getKind(), "series", true)) {
            Iterable iterable3 = product.getEpisodes();
            if (iterable3 != null) {
                Iterator iterator4 = iterable3.iterator();
                Object found;
                EpisodeStatus status;
                do {
                    if (!iterator4.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator4.next();
                    status = ((Episode) found).getStatus();
                } while (status != null ? !o48.b(status.getActive(), Boolean.TRUE) : true);
                Episode active = (Episode) found;
                if (active != null) {
                    activeEpisodeNumber = active.getNumber();
                } else {
                    activeEpisodeNumber = null;
                }
            } else {
                activeEpisodeNumber = null;
            }
        } else {
            activeEpisodeNumber = null;
        }
        StreamInfo streamInfo = product.getStreamInfo();
        String streamCode = streamInfo != null ? streamInfo.getCode() : null;
        String banner = product.getBanner();
        // The resolved id, the resume offset (0L when absent) and the number-to-title map go to
        // the player together with the stream code, which may be null.
        navigateHelper.navigateToTVPlayerMovie(activity, movieId, id, title, startTime, activeEpisodeNumber, streamCode, banner == null ? "" : banner, episodeNames);
    }
}
