package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

/**
 * Lists consent items taken from the CONSENT_PENDING extra. The adapter shares the view model's
 * items list, so item state lives there.
 */
public final class ConsentActivity extends LocaleBaseActivity {

    public static final int defaultCode;

    public ConsentAdapter adapter;

    /**
     * onResume reads this and always clears it.
     */
    public Integer pendingPosition;

    public final Lazy recyclerView;

    public final Lazy acceptButton;

    public final Lazy rejectButton;

    public final Lazy moreInfoButton;

    public final Lazy footerView;

    public final ValueSource viewModel;

    /**
     * canSkipConsent becomes false when any item has required == FALSE. showButtons stays true
     * only if every item has required == FALSE, and a null required counts as not FALSE.
     */
    public boolean canSkipConsent;
    public boolean showButtons;

    public final ActivityResultLauncher<Intent> consentLauncher;

    static {
        defaultCode = 0;
    }

    /**
     * The view lookups are lazy, so they resolve only after setContentView. The result launcher
     * has to be registered during construction, before the activity starts.
     */
    public ConsentActivity()  {
        RecyclerViewLookup recyclerViewLookup = new RecyclerViewLookup(1, this);
        recyclerView = new Lazy<>(recyclerViewLookup);
        AcceptButtonLookup acceptButtonLookup = new AcceptButtonLookup(1, this);
        acceptButton = new Lazy<>(acceptButtonLookup);
        RejectButtonLookup rejectButtonLookup = new RejectButtonLookup(3, this);
        rejectButton = new Lazy<>(rejectButtonLookup);
        MoreInfoButtonLookup moreInfoButtonLookup = new MoreInfoButtonLookup(2, this);
        moreInfoButton = new Lazy<>(moreInfoButtonLookup);
        FooterViewLookup footerViewLookup = new FooterViewLookup(2, this);
        footerView = new Lazy<>(footerViewLookup);
        Function0 viewModelInitializer = new Function0() {
            @Override
            public final Object invoke() {
                HostActivity activity = ConsentActivity.this;
                ViewModelStore viewModelStore = activity.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                DependencyScope scope = DependencyScopes.of(activity);
                return ViewModelResolver.resolve(Reflection.factory.getOrCreateKotlinClass(ConsentViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, null);
            }
        };
        viewModel = LazyFactory.create(LazyMode.NONE, viewModelInitializer);
        canSkipConsent = true;
        showButtons = true;
        consentLauncher = registerForActivityResult(new StartForResultContract(), result -> onConsentResult(this, result));
    }

    /**
     * Only a result code of -1 carrying an ITEM_POSITION that matches an item by both id and
     * version sets that item's accepted flag, and the first match wins. The list is not redrawn
     * here.
     */
    public static void onConsentResult(ConsentActivity activity, ActivityResult result) {
        int resultCode = result.resultCode;
        int index = -1;
        if (resultCode == -1) {
            Intent data = result.data;
            if (data != null) {
                ConsentItemPosition itemPosition;
                // API 33 adds the typed getParcelableExtra. Older releases check the type with
                // instanceof, so an extra of another type becomes null.
                if (Build.VERSION.SDK_INT >= 33) {
                    itemPosition = data.getParcelableExtra("ITEM_POSITION", ConsentItemPosition.class);
                } else {
                    Parcelable extra = data.getParcelableExtra("ITEM_POSITION");
                    if (extra instanceof ConsentItemPosition) {
                        itemPosition = (ConsentItemPosition) extra;
                    } else {
                        itemPosition = null;
                    }
                }
                if (itemPosition != null) {
                    int position = 0;
                    for (ConsentItem item : activity.getViewModel().items) {
                        if (Intrinsics.areEqual(item.id, itemPosition.id) && Intrinsics.areEqual(item.version, itemPosition.version)) {
                            index = position;
                            break;
                        }
                        position++;
                    }
                    if (index < 0) {
                        return;
                    }
                    activity.getViewModel().items.get(index).accepted = itemPosition.accepted;
                    return;
                }
            }
        }
    }

    public final ConsentViewModel getViewModel() {
        return (ConsentViewModel) viewModel.getValue();
    }

    /**
     * Does nothing once the activity is finishing or destroyed. Without server error details it
     * shows a fallback built from string resources with a back action, always closable. Otherwise
     * the caller's flag applies.
     */
    public final void showLoadError(ErrorResponse response, boolean closable) {
        if (!isFinishing() && !isDestroyed()) {
            ErrorBody body = response.getBody();
            ErrorDetails error;
            if (body != null) {
                error = body.getError();
            } else {
                error = null;
            }
            AppLogger.INSTANCE.log("Consent onLoadFailed errorBody  =====> " + error);
            ErrorDetails details = error == null
                    ? new ErrorDetails(Integer.valueOf(0), getString(2132017635), getString(2132017826), null, null,
                    new ErrorActions(new ErrorAction("", "sampleapp://back"), null), 24, null) : error;
            boolean dialogClosable = error != null ? closable : true;
            ConsentErrorFragment errorFragment = new ConsentErrorFragment(null, dialogClosable, details, null, 9);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            androidx.fragment.app.a transaction = FragmentTransactions.begin(supportFragmentManager, supportFragmentManager);
            transaction.f(0, errorFragment, ConsentErrorFragment.class.getSimpleName(), 1);
            transaction.m(true, true);
        }
    }

    /**
     * The footer shows only when both accept and reject show. The accept text is replaced only
     * when accept is the sole visible button and is not restored afterwards.
     */
    public final void updateButtons(boolean showMoreInfo, boolean showAccept, boolean showReject) {
        AppCompatButton moreInfo = (AppCompatButton) moreInfoButton.getValue();
        ViewVisibility.setVisible(moreInfo, showMoreInfo);
        Lazy acceptButton = this.acceptButton;
        AppCompatButton accept = (AppCompatButton) acceptButton.getValue();
        ViewVisibility.setVisible(accept, showAccept);
        AppCompatButton reject = (AppCompatButton) this.rejectButton.getValue();
        ViewVisibility.setVisible(reject, showReject);
        View footer = (View) footerView.getValue();
        ViewVisibility.setVisible(footer, showAccept && showReject);
        if (showAccept && !showReject && !showMoreInfo) {
            ((AppCompatButton) acceptButton.getValue()).setText(com.misazo.player.R.string.consent_accept);
        }
    }

    /**
     * Any item explicitly accepted shows accept and hides more-info. Reject stays hidden. Nothing
     * changes once showButtons is false.
     */
    public final void refreshButtons() {
        boolean anyAccepted = false;
        for (ConsentItem item : getViewModel().items) {
            if (Intrinsics.areEqual(item.accepted, Boolean.TRUE)) {
                anyAccepted = true;
            }
        }
        if (showButtons) {
            updateButtons(!anyAccepted, anyAccepted, false);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdgeHelper.enable(this, null, 3);
        setContentView(2131624012);
        View view = findViewById(com.misazo.player.R.id.main);
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener();
        WindowInsetsHelper.impl.setListener(view, insetsListener);
        ConsentPending pending;
        if (Build.VERSION.SDK_INT >= 33) {
            pending = getIntent().getParcelableExtra("CONSENT_PENDING", ConsentPending.class);
        } else {
            Parcelable extra = getIntent().getParcelableExtra("CONSENT_PENDING");
            if (extra instanceof ConsentPending) {
                pending = (ConsentPending) extra;
            } else {
                pending = null;
            }
        }
        if (pending != null) {
            for (ConsentPendingItem pendingItem : pending.getItems()) {
                ArrayList<ConsentItem> items = getViewModel().items;
                String id = pendingItem.getId();
                String version = pendingItem.getVersion();
                Boolean required = pendingItem.getRequired();
                Boolean enabled = pendingItem.getEnabled();
                String title = pendingItem.getTitle();
                String description = pendingItem.getDescription();
                String detail = pendingItem.getDetail();
                String link = pendingItem.getLink();
                Boolean accepted = pendingItem.getAccepted();
                String type = pendingItem.getType();
                items.add(new ConsentItem(id, version, required, enabled, title, description, detail, link, accepted, type));
            }
            // Items are appended, not replaced. Example: items with required TRUE and FALSE clear
            // both flags and show accept and reject. An empty list leaves showButtons true, so
            // only more-info shows.
            ArrayList<ConsentItem> items = getViewModel().items;
            for (ConsentItem item : items) {
                if (Intrinsics.areEqual(item.required, Boolean.FALSE)) {
                    canSkipConsent = false;
                    continue;
                }
                this.showButtons = false;
            }
            if (this.showButtons) {
                updateButtons(true, false, false);
            } else if (canSkipConsent) {
                updateButtons(false, true, items.size() > 1);
            } else {
                updateButtons(false, true, true);
            }
            Lazy recyclerView = this.recyclerView;
            RecyclerView list = (RecyclerView) recyclerView.getValue();
            getBaseContext();
            list.setLayoutManager(new LinearLayoutManager(1));
            // The defaults are overwritten at once. items is the view model's own list, so later
            // edits show after notifyDataSetChanged.
            ConsentAdapter consentAdapter = new ConsentAdapter();
            consentAdapter.items = EmptyList.INSTANCE;
            consentAdapter.primaryCallback = new DefaultPrimaryCallback(1);
            consentAdapter.secondaryCallback = new DefaultSecondaryCallback(1);
            consentAdapter.items = items;
            consentAdapter.primaryCallback = new ConsentPrimaryCallback(this);
            consentAdapter.secondaryCallback = new ConsentSecondaryCallback(this);
            adapter = consentAdapter;
            ((RecyclerView) recyclerView.getValue()).setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            ((TvErrorDialog.Companion) null).newInstance(TvErrorDialog.COMPANION, getString(2132017826), null, null, 62)
                    .show(getSupportFragmentManager(), "TVErrorDialogFullScreen");
        }
        CoroutineLaunchers.launch(LifecycleScopes.of(this), null, null, new ConsentStateCollector(this, null), 3);
        AppCompatButton reject = (AppCompatButton) this.rejectButton.getValue();
        reject.setOnFocusChangeListener(new ButtonFocusListener(reject));
        reject.setOnClickListener(new RejectClickListener(this));
        ((AppCompatButton) this.acceptButton.getValue()).setOnClickListener(new AcceptClickListener(this));
        ((AppCompatButton) moreInfoButton.getValue()).setOnClickListener(new ActivityClickListener(1, this));
    }

    /**
     * Rebinds and scrolls only when items exist and a position was recorded. The scroll is posted
     * so it runs after the list lays out again.
     */
    @Override
    public final void onResume() {
        super.onResume();
        AppLogger.INSTANCE.log("Consent: onResume");
        if (!getViewModel().items.isEmpty()) {
            Integer position = this.pendingPosition;
            if (position != null) {
                int intValue = position;
                ConsentAdapter currentAdapter = adapter;
                ArrayList<ConsentItem> items = getViewModel().items;
                currentAdapter.items = items;
                currentAdapter.notifyDataSetChanged();
                ((RecyclerView) recyclerView.getValue()).post(new ScrollToPositionRunnable(this, intValue));
                refreshButtons();
            }
        }
        // Cleared in every case so a stale position is not reused on a later resume.
        this.pendingPosition = null;
    }
}
