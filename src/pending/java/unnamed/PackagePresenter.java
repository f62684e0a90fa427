/*
 * Binds account package cards in a Leanback row. onCreateViewHolder makes one focusable
 * AccountPackageCardView per holder. onBindViewHolder fills that card according to whether the
 * item is a Subscription, the String "notPackage" or a PackageTier2 pending package, and attaches
 * click and focus listeners built from this presenter and the holder. onPackageItemSelected
 * handles a named action, either navigating through NavigateTVHelper for "buy" or showing a
 * PackageDetailFragment in the host fragment's child fragment manager for "description". The card
 * size, activity and host fragment are fixed at construction.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.Presenter;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

public final class PackagePresenter extends Presenter {

    /**
     * Host fragment whose child fragment manager shows the detail dialog.
     */
    public final PackageFragment fragment;

    /**
     * Activity used for strings, typeface loading and rounded backgrounds, and set as the detail
     * dialog's host.
     */
    public final FragmentActivity context;

    /**
     * Card size as given to the constructor; each Subscription or PackageTier2 bind builds
     * FrameLayout.LayoutParams from these values.
     */
    public final int cardWidth;
    public final int cardHeight;

    /**
     * Built once here from a LazyInitializer; only the "buy" action reads its value, cast to
     * NavigateTVHelper.
     */
    public final LazyValue2 lazyDialogType;

    public PackagePresenter(PackageFragment fragment, FragmentActivity context, FragmentActivity unusedContext, int cardWidth, int cardHeight) {
        this.fragment = fragment;
        this.context = context;
        this.cardWidth = cardWidth;
        this.cardHeight = cardHeight;
        LazyInitializer initializer = new LazyInitializer();
        this.lazyDialogType = new LazyValue2(initializer);
    }

    /**
     * Creates the card from the parent's context. The card is made focusable in both modes so it
     * can take focus in touch mode as well as through key navigation.
     */
    @Override
    public final Presenter.ViewHolder onCreateViewHolder(ViewGroup group) {
        Context ctx = group.getContext();
        // Fails fast with NullPointerException if the parent has no context.
        Objects.requireNonNull(ctx);
        AccountPackageCardView view = new AccountPackageCardView(ctx);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        // The holder keeps the card in packageView, and every bind branch reads it from there.
        return new PackageViewHolder(view);
    }

    /**
     * Dispatches on the item's runtime type; an item of any other type leaves the card untouched
     * apart from the log line. Each branch casts the holder to PackageViewHolder, so holders must
     * come from onCreateViewHolder.
     */
    @Override
    public final void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        AppLogger.INSTANCE.log(TextUtils2.concat("Handle on sport item : ", item));
        Context ctx = this.context;
        // Loaded on each bind and applied to the same four text views in every branch.
        Typeface typeface = TypefaceLoader.load(ctx, R.font.notosans);

        if (item instanceof Subscription) {
            View view = ((PackageViewHolder) viewHolder).packageView;

            ((AccountPackageCardView) view).getPackageNameTextView().setTypeface(typeface);
            ((AccountPackageCardView) view).getPackageTitleTextView().setTypeface(typeface);
            ((AccountPackageCardView) view).getPackageExpireTextView().setTypeface(typeface);
            ((AccountPackageCardView) view).getPackageAutoButton().setTypeface(typeface);
            ViewStyler.applyRoundedBackground(((AccountPackageCardView) view).getPackageAutoButton(), this.context, 8.0F, 2131099771, 2131099894, 2);

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(this.cardWidth, this.cardHeight);
            layoutParams.leftMargin = 0;
            layoutParams.topMargin = 0;
            layoutParams.rightMargin = 0;
            layoutParams.bottomMargin = 0;
            ((AccountPackageCardView) view).setPadding(0, 0, 0, 0);

            // With no package element, only the typefaces, button background, padding and the
            // focus listener set after this block are applied. Names, dates, buttons and badges
            // keep whatever the view already showed.
            if (((Subscription) item).packageElement() != null) {
                ProductPackage pkg = ((Subscription) item).packageElement();
                String name = pkg != null ? pkg.getName() : null;
                // A null name falls back to an empty string so setText never receives null.
                if (name == null) {
                    name = "";
                }

                ((AccountPackageCardView) view).getPackageNameTextView().setText(name);
                ((AccountPackageCardView) view).getPackageNameTextView().post(new AccountNameTextRunnable(0, viewHolder, name));

                // The expiry line is the string resource prefix, then " : ", then the formatted
                // expiresAt.
                TextView expireTextView = ((AccountPackageCardView) view).getPackageExpireTextView();
                expireTextView.setVisibility(0);
                String expirePrefix = this.context.getString(R.string.end_package);
                String expiresAt = ((Subscription) item).expiresAt();
                String formattedDate = null;
                if (expiresAt != null) {
                    String lang = ArgsHolder.getLanguage();
                    // The date text comes from formatThaiDate with the current language from
                    // ArgsHolder; replaceText then turns each " - " into a single space.
                    String formatted = DateTimeFormatting.formatThaiDate(expiresAt, lang);
                    formattedDate = StringHelpers.replaceText(formatted, " - ", " ", false);
                }
                expireTextView.setText(expirePrefix + " : " + formattedDate);

                // The title prefers the package's expireText, then its display subtitle, then an
                // empty string. For example, a null expireText with subtitle "Sports" shows
                // "Sports".
                ProductPackage pkg2 = ((Subscription) item).packageElement();
                String expireText = pkg2 != null ? pkg2.getExpireText() : null;
                if (expireText == null) {
                    String subtitle = "";
                    ProductPackage pkg3 = ((Subscription) item).packageElement();
                    if (pkg3 != null) {
                        String s = pkg3.getDisplaySubtitle();
                        if (s != null) subtitle = s;
                    }
                    ((AccountPackageCardView) view).getPackageTitleTextView().setText(subtitle);
                } else {
                    String expText = "";
                    ProductPackage pkg4 = ((Subscription) item).packageElement();
                    if (pkg4 != null) {
                        String s = pkg4.getExpireText();
                        if (s != null) expText = s;
                    }
                    ((AccountPackageCardView) view).getPackageTitleTextView().setText(expText);
                }

                // Button choice: a STARTER tier offers an upgrade, an active package gets
                // ActivateClickListener, and anything else offers renewal.
                String tierStr = ((Subscription) item).tier();

                // Matches when the tier string ends with "STARTER"; the false flag is passed
                // through unchanged to endsWithOptionalCase.
                boolean isStarter = StringHelpers.endsWithOptionalCase(tierStr, "STARTER", false);

                if (isStarter) {
                    ((AccountPackageCardView) view).getPackageAutoButton().setText(this.context.getString(R.string.upgrade));
                    // The starter and renew cases both give the linear layout an orangeWarning
                    // rounded background; the active case leaves that layout's background as it
                    // was.
                    ViewStyler.applyRoundedBackground(((AccountPackageCardView) view).getPackageLinearLayout(), this.context, 8.0F, R.color.gray_333333, R.color.orangeWarning, 2);
                    ((AccountPackageCardView) view).setOnClickListener(new UpgradeClickListener(this, (Subscription) item));
                } else {
                    // Active means neither expired nor cancelled is explicitly set to false
                    Boolean isExpired = ((Subscription) item).isExpired();
                    // isActive becomes true only when isExpired and then isCanceled each compare
                    // equal to Boolean.FALSE; isCanceled is read only if the first check passes.
                    boolean expiredIsFalse = Objects2.areEqual(isExpired, Boolean.FALSE);

                    boolean isActive = false;

                    if (expiredIsFalse) {
                        Boolean isCanceled = ((Subscription) item).isCanceled();
                        boolean canceledIsFalse = Objects2.areEqual(isCanceled, Boolean.FALSE);
                        if (canceledIsFalse) {
                            isActive = true;
                        }
                    }

                    if (isActive) {
                        ((AccountPackageCardView) view).setOnClickListener(new ActivateClickListener(this, (Subscription) item));
                        ((AccountPackageCardView) view).getPackageAutoButton().setText(this.context.getString(2132017611));
                    } else {
                        ((AccountPackageCardView) view).getPackageAutoButton().setText(this.context.getString(R.string.renew));
                        ViewStyler.applyRoundedBackground(((AccountPackageCardView) view).getPackageLinearLayout(), this.context, 8.0F, R.color.gray_333333, R.color.orangeWarning, 2);
                        ((AccountPackageCardView) view).setOnClickListener(new RenewClickListener(this, (Subscription) item));
                    }
                }

                // Status badge section:
                // Branch A: not expired and not cancelled → active
                Boolean isExpired2 = ((Subscription) item).isExpired();
                // The badge state is recomputed from the same two flags, independently of the
                // STARTER check, so a starter card still gets a status badge.
                boolean expiredIsFalse2 = Objects2.areEqual(isExpired2, Boolean.FALSE);

                boolean isActiveBadge = false;
                if (expiredIsFalse2) {
                    Boolean isCanceled2 = ((Subscription) item).isCanceled();
                    boolean canceledIsFalse2 = Objects2.areEqual(isCanceled2, Boolean.FALSE);
                    if (canceledIsFalse2) {
                        isActiveBadge = true;
                    }
                }

                // Worked cases for expired and canceled: FALSE/FALSE shows only the green active
                // badge, TRUE/TRUE shows expired plus cancelled, FALSE/TRUE shows active plus
                // cancelled, and any other pair, such as TRUE/FALSE, shows expired alone.
                // Visibility 0 is View.VISIBLE and 8 is View.GONE, so a hidden cancelled badge
                // takes no space.
                if (isActiveBadge) {
                    ((AccountPackageCardView) view).getStatusTextView().setVisibility(0);
                    ((AccountPackageCardView) view).getStatusCancelledTextView().setVisibility(8);
                    ((AccountPackageCardView) view).getStatusTextView().setText(this.context.getString(R.string.active_package));
                    ViewStyler.applyRoundedBackground(((AccountPackageCardView) view).getStatusTextView(), this.context, 8.0F, 2131099771, R.color.greenSuccess, 2);
                } else {
                    // Branch B: expired and cancelled
                    Boolean isExpired3 = ((Subscription) item).isExpired();
                    boolean expiredIsTrue3 = Objects2.areEqual(isExpired3, Boolean.TRUE);

                    boolean isExpiredCancelled = false;
                    if (expiredIsTrue3) {
                        Boolean isCanceled3 = ((Subscription) item).isCanceled();
                        boolean canceledIsTrue3 = Objects2.areEqual(isCanceled3, Boolean.TRUE);
                        if (canceledIsTrue3) {
                            isExpiredCancelled = true;
                        }
                    }

                    // Both badges are shown: an orangeWarning expired badge beside a red_C70000
                    // cancelled badge.
                    if (isExpiredCancelled) {
                        ((AccountPackageCardView) view).getStatusTextView().setVisibility(0);
                        ((AccountPackageCardView) view).getStatusCancelledTextView().setVisibility(0);
                        ((AccountPackageCardView) view).getStatusTextView().setText(this.context.getString(R.string.expired_package));
                        ViewStyler.applyRoundedBackground(((AccountPackageCardView) view).getStatusTextView(), this.context, 8.0F, 2131099771, R.color.orangeWarning, 2);
                        ((AccountPackageCardView) view).getStatusCancelledTextView().setText(this.context.getString(R.string.cancelled_package));
                        ViewStyler.applyRoundedBackground(((AccountPackageCardView) view).getStatusCancelledTextView(), this.context, 8.0F, 2131099771, R.color.red_C70000, 2);
                    } else if (Objects2.areEqual(((Subscription) item).isExpired(), Boolean.FALSE)
                            && Objects2.areEqual(((Subscription) item).isCanceled(), Boolean.TRUE)) {
                        // Branch C: still active but cancelled
                        ((AccountPackageCardView) view).getStatusTextView().setVisibility(0);
                        ((AccountPackageCardView) view).getStatusCancelledTextView().setVisibility(0);
                        ((AccountPackageCardView) view).getStatusTextView().setText(this.context.getString(R.string.active_package));
                        ViewStyler.applyRoundedBackground(((AccountPackageCardView) view).getStatusTextView(), this.context, 8.0F, 2131099771, R.color.greenSuccess, 2);
                        ((AccountPackageCardView) view).getStatusCancelledTextView().setText(this.context.getString(R.string.cancelled_package));
                        ViewStyler.applyRoundedBackground(((AccountPackageCardView) view).getStatusCancelledTextView(), this.context, 8.0F, 2131099771, R.color.red_C70000, 2);
                    } else {
                        // fallback: any other state is shown as expired
                        ((AccountPackageCardView) view).getStatusTextView().setVisibility(0);
                        ((AccountPackageCardView) view).getStatusCancelledTextView().setVisibility(8);
                        ((AccountPackageCardView) view).getStatusTextView().setText(this.context.getString(R.string.expired_package));
                        ViewStyler.applyRoundedBackground(((AccountPackageCardView) view).getStatusTextView(), this.context, 8.0F, 2131099771, R.color.orangeWarning, 2);
                    }
                }
            }

            ((AccountPackageCardView) view).setOnFocusChangeListener(new PackageFocusListener(viewHolder, this));

        } else if (item instanceof String) {
            // A String item gets only padding and typefaces unless it equals "notPackage"; any
            // other string leaves the card's texts and listeners as they were.
            View view = ((PackageViewHolder) viewHolder).packageView;

            ((AccountPackageCardView) view).setPadding(0, 0, 0, 0);
            ((AccountPackageCardView) view).getPackageNameTextView().setTypeface(typeface);
            ((AccountPackageCardView) view).getPackageTitleTextView().setTypeface(typeface);
            ((AccountPackageCardView) view).getPackageExpireTextView().setTypeface(typeface);
            ((AccountPackageCardView) view).getPackageAutoButton().setTypeface(typeface);

            // Placeholder card for a user with no package. Both badges and the expiry line are
            // GONE, the name and title come from resources, and the button offers an upgrade
            // through FreeClickListener.
            if (((String) item).equals("notPackage")) {
                ((AccountPackageCardView) view).getStatusTextView().setVisibility(8);
                ((AccountPackageCardView) view).getStatusCancelledTextView().setVisibility(8);
                ((AccountPackageCardView) view).getPackageExpireTextView().setVisibility(8);
                ((AccountPackageCardView) view).getPackageNameTextView().setText(this.context.getString(R.string.subscribe_to_content));

                String freeStr = this.context.getString(R.string.user_packages_free);
                // Newlines in the free-package text are replaced with spaces before it is set as
                // the title.
                String cleaned = StringHelpers.replaceText(freeStr, "\n", " ", false);
                ((AccountPackageCardView) view).getPackageTitleTextView().setText(cleaned);

                ((AccountPackageCardView) view).getPackageAutoButton().setText(this.context.getString(R.string.upgrade));
                ViewStyler.applyRoundedBackground(((AccountPackageCardView) view).getPackageAutoButton(), this.context, 8.0F, 2131099771, 2131099894, 2);
                ((AccountPackageCardView) view).setOnClickListener(new FreeClickListener(this));
                ((AccountPackageCardView) view).setOnFocusChangeListener(new FreeFocusListener(viewHolder, this));
            }

        } else if (item instanceof PackageTier2) {
            // A PackageTier2 item is shown as a pending package: its display subtitle as the
            // title, its start date in the expiry slot, and a green pending badge with the
            // cancelled badge GONE.
            View view = ((PackageViewHolder) viewHolder).packageView;

            ((AccountPackageCardView) view).getPackageNameTextView().setTypeface(typeface);
            ((AccountPackageCardView) view).getPackageTitleTextView().setTypeface(typeface);
            ((AccountPackageCardView) view).getPackageExpireTextView().setTypeface(typeface);
            ((AccountPackageCardView) view).getPackageAutoButton().setTypeface(typeface);
            ViewStyler.applyRoundedBackground(((AccountPackageCardView) view).getPackageAutoButton(), this.context, 8.0F, 2131099771, 2131099894, 2);

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(this.cardWidth, this.cardHeight);
            layoutParams.leftMargin = 0;
            layoutParams.topMargin = 0;
            layoutParams.rightMargin = 0;
            layoutParams.bottomMargin = 0;
            ((AccountPackageCardView) view).setPadding(0, 0, 0, 0);

            // Without an element, only the styling above and the focus listener set after this
            // block are applied.
            if (((PackageTier2) item).getElement() != null) {
                ProductPackage pkg = ((PackageTier2) item).getElement();
                String name = pkg != null ? pkg.getName() : null;
                if (name == null) {
                    name = "";
                }

                ((AccountPackageCardView) view).getPackageNameTextView().setText(name);
                ((AccountPackageCardView) view).getPackageNameTextView().post(new PendingNameTextRunnable(viewHolder, name));

                TextView titleTextView = ((AccountPackageCardView) view).getPackageTitleTextView();
                String title = "";
                ProductPackage pkg2 = ((PackageTier2) item).getElement();
                if (pkg2 != null) {
                    String s = pkg2.getDisplaySubtitle();
                    if (s != null) title = s;
                }
                titleTextView.setText(title);

                // Reuses the expiry text view for the start date, formatted the same way as a
                // Subscription expiry: formatThaiDate with the current language, then " - "
                // replaced by a space.
                TextView startTextView = ((AccountPackageCardView) view).getPackageExpireTextView();
                startTextView.setVisibility(0);
                String startPrefix = this.context.getString(R.string.start_package);
                String startDate = ((PackageTier2) item).getStart();
                String formattedStart = null;
                if (startDate != null) {
                    String lang = ArgsHolder.getLanguage();
                    String formatted = DateTimeFormatting.formatThaiDate(startDate, lang);
                    formattedStart = StringHelpers.replaceText(formatted, " - ", " ", false);
                }
                startTextView.setText(startPrefix + " : " + formattedStart);

                ((AccountPackageCardView) view).setOnClickListener(new PendingClickListener(this, (PackageTier2) item));
                ((AccountPackageCardView) view).getPackageAutoButton().setText(this.context.getString(2132017611));

                ((AccountPackageCardView) view).getStatusTextView().setVisibility(0);
                ((AccountPackageCardView) view).getStatusCancelledTextView().setVisibility(8);
                ((AccountPackageCardView) view).getStatusTextView().setText(this.context.getString(R.string.pending_package));
                ViewStyler.applyRoundedBackground(((AccountPackageCardView) view).getStatusTextView(), this.context, 8.0F, 2131099771, R.color.greenSuccess, 2);
            }

            ((AccountPackageCardView) view).setOnFocusChangeListener(new PendingFocusListener(viewHolder, this));
        }
    }

    /**
     * Nothing is cleared on unbind, so the texts and listeners set during bind stay on the view.
     */
    @Override
    public final void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
    }

    @Override
    public final void onViewAttachedToWindow(Presenter.ViewHolder viewHolder) {
    }

    /**
     * Handles a card action by name. account and packageTier go straight into the detail dialog,
     * and any action other than "buy" or "description" only logs. action must be non-null, since
     * it is concatenated and compared.
     */
    public final void onPackageItemSelected(String action, Subscription account, PackageTier2 packageTier) {
        AppLogger.INSTANCE.log("onAccountPackageItemSelected type : ".concat(action));

        if (action.equals("buy")) {
            // Navigation gets the activity, the two integer arguments as written and the value
            // held by lazyDialogType, then returns before the description check.
            NavigateTVHelper.navigate(this.context, -1, 4, (NavigateTVHelper) this.lazyDialogType.getValue());
            return;
        }

        if (action.equals("description")) {
            byte[] encodedBytes = {-39, -107, -21, 81, 6, 105, -110, 74};
            PackageDetailFragment.TEA_Mini_Dec_01(encodedBytes, new byte[]{-72, -10, -97, 56, 112, 0, -26, 51});
            Charset charset = StandardCharsets.UTF_8;
            new String(encodedBytes, charset).intern();

            // The dialog's fields are set directly before show, so they are in place when the
            // fragment manager attaches it. The tag lets the child fragment manager look the
            // dialog up again.
            PackageDetailFragment fragment = new PackageDetailFragment();
            fragment.hostActivity = this.context;
            fragment.accountData = account;
            fragment.accountStore = packageTier;
            fragment.show(this.fragment.getChildFragmentManager(), "TVAccountPackageDetailFragment");
        }
    }

    /**
     * Holder that keeps the card created in onCreateViewHolder in packageView.
     */
    public static final class PackageViewHolder extends Presenter.ViewHolder {

        public final AccountPackageCardView packageView;

        public PackageViewHolder(AccountPackageCardView view) {
            super(view);
            this.packageView = view;
        }
    }
}
