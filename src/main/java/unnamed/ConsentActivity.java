/*
 * Shows the consent terms passed in the launching intent and lets the user accept or reject them,
 * handing the answers to a view model that posts them. onCreate copies the intent's terms into the
 * view model's item list once. It then picks which of the more-info, accept and reject buttons to
 * show from the items' required flags, and binds the list to an adapter whose tick callback
 * re-evaluates the buttons. A result launcher writes an accepted flag back into the matching item,
 * and onResume rebinds and scrolls when a pending position is set. Views and the view model
 * resolve lazily, so none may be read before setContentView.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import com.misazo.activity.R;
import com.misazo.activity.util.ViewUtil;
import com.misazo.data.network.model.ErrorBody;
import com.misazo.data.network.model.ErrorData;
import com.misazo.data.network.model.ErrorModel;
import com.misazo.ui.xml.TVMessageDialogFragment;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.viewmodel.GetViewModelKt;

public final class ConsentActivity extends LocaleBaseActivity {

    public static final int defaultCode;

    public ConsentAdapter adapter;

    /**
     * When non-null at onResume, the list is rebound and scrolled to this position; onResume
     * clears it afterwards either way.
     */
    public Integer pendingPosition;

    /**
     * Each view is looked up on first getValue(), so these must not be read before setContentView
     * has run in onCreate.
     */
    public final Lazy<RecyclerView> recyclerView;

    public final Lazy<AppCompatButton> acceptButton;

    public final Lazy<AppCompatButton> rejectButton;

    public final Lazy<AppCompatButton> moreInfoButton;

    public final Lazy<View> footerView;

    /**
     * Resolved through Koin against this activity's ViewModelStore, so the item list lives in the
     * view model rather than in the activity.
     */
    public final Lazy<ConsentViewModel> viewModel;

    /**
     * Both flags start true, and onCreate's scan of the items clears them. canSkipConsent drops
     * when an item's isRequired is FALSE. showButtons drops when an item's isRequired is TRUE or
     * null, and refreshButtons only acts while it is still true.
     */
    public boolean canSkipConsent;
    public boolean showButtons;

    /**
     * Registered in the constructor because result launchers must be registered before the
     * activity starts; every result goes to onConsentResult.
     */
    public final ActivityResultLauncher<Intent> consentLauncher;

    static {
        defaultCode = 0;
    }

    public ConsentActivity()  {
        recyclerView = LazyKt.lazy(() -> findViewById(R.id.tv_consent_terms_recycler_view));
        acceptButton = LazyKt.lazy(() -> findViewById(R.id.tv_consent_accept));
        rejectButton = LazyKt.lazy(() -> findViewById(R.id.tv_consent_reject));
        moreInfoButton = LazyKt.lazy(() -> findViewById(R.id.tv_consent_more_info));
        footerView = LazyKt.lazy(() -> findViewById(R.id.tv_consent_footer));
        viewModel = LazyKt.lazy(() -> GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(ConsentViewModel.class),
                getViewModelStore(), null, getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this), null));
        canSkipConsent = true;
        showButtons = true;
        consentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onConsentResult(this, result));
    }

    /**
     * Acts only on RESULT_OK (-1) with an ITEM_POSITION extra, and sets isAccepted on the first
     * item whose termKey and version both match. A cancelled result, a missing or wrongly typed
     * extra, or no matching item leaves the list unchanged. The adapter and buttons are not
     * refreshed here.
     */
    public static void onConsentResult(ConsentActivity activity, ActivityResult result) {
        int resultCode = result.getResultCode();
        int index = -1;
        if (resultCode == -1) {
            Intent data = result.getData();
            if (data != null) {
                ConsentItemPosition itemPosition;
                // Android 13 (API 33) added the typed getParcelableExtra; older versions read the
                // extra untyped and keep it only if it is a ConsentItemPosition, so any other type
                // reads as null.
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
                    // index stays -1 unless a match is found, and the loop stops at the first
                    // match, so a duplicated key and version updates only the earlier item.
                    for (ConsentTermsDataModel item : activity.getViewModel().items) {
                        if (Intrinsics.areEqual(item.termKey, itemPosition.getId()) && Intrinsics.areEqual(item.version, itemPosition.getVersion())) {
                            index = position;
                            break;
                        }
                        position++;
                    }
                    if (index < 0) {
                        return;
                    }
                    activity.getViewModel().items.get(index).isAccepted = itemPosition.getAccepted();
                    return;
                }
            }
        }
    }

    public final ConsentViewModel getViewModel() {
        return viewModel.getValue();
    }

    /**
     * Does nothing once the activity is finishing or destroyed. Without an error in the body it
     * shows a generic message and the dialog is always cancelable; with one, cancelability follows
     * closable.
     */
    public final void showLoadError(ErrorModel response, boolean closable) {
        if (!isFinishing() && !isDestroyed()) {
            ErrorBody body = response.getBody();
            ErrorData error;
            if (body != null) {
                error = body.getError();
            } else {
                error = null;
            }
            // Logs the error parsed from the body, which is null when there is no body or no error
            // in it.
            Logger.log("Consent onLoadFailed errorBody  =====> " + error);
            ErrorData details = error == null
                    ? new ErrorData(0, getString(R.string.general_error_message), null, null, null, null) : error;
            boolean dialogClosable = error != null ? closable : true;
            TVMessageDialogFragment errorFragment = new TVMessageDialogFragment(null, false, details);
            errorFragment.setCancelable(dialogClosable);
            // The add runs at once and is not rejected if the activity's state has already been
            // saved.
            getSupportFragmentManager().beginTransaction().add(errorFragment, TVMessageDialogFragment.class.getSimpleName()).commitNowAllowingStateLoss();
        }
    }

    /**
     * The footer shows only when accept and reject are both visible. Accept's text is set to
     * consent_accept only when it is the sole visible button, and is otherwise left as it was.
     * Example: (false, true, false) shows accept alone, hides the footer and sets the text.
     */
    public final void updateButtons(boolean showMoreInfo, boolean showAccept, boolean showReject) {
        moreInfoButton.getValue().setVisibility(showMoreInfo ? View.VISIBLE : View.GONE);
        Lazy<AppCompatButton> acceptButton = this.acceptButton;
        AppCompatButton accept = acceptButton.getValue();
        accept.setVisibility(showAccept ? View.VISIBLE : View.GONE);
        this.rejectButton.getValue().setVisibility(showReject ? View.VISIBLE : View.GONE);
        footerView.getValue().setVisibility(showAccept && showReject ? View.VISIBLE : View.GONE);
        if (showAccept && !showReject && !showMoreInfo) {
            acceptButton.getValue().setText(R.string.consent_accept);
        }
    }

    /**
     * If any item's isAccepted is TRUE, only accept shows; if none is (FALSE or null), only
     * more-info shows. Example: two items, one ticked, gives updateButtons(false, true, false).
     */
    public final void refreshButtons() {
        boolean anyAccepted = false;
        for (ConsentTermsDataModel item : getViewModel().items) {
            if (Intrinsics.areEqual(item.isAccepted, Boolean.TRUE)) {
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
        EdgeToEdge.enable(this);
        // The layout must be set before the insets listener and any lazy view field is used below.
        setContentView(R.layout.activity_tv_consent);
        View view = findViewById(R.id.main);
        // With edge-to-edge on, content draws under the system bars, so the root is padded by
        // their insets to keep it clear.
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insets;
        });
        ConsentPendingResponse pending;
        if (Build.VERSION.SDK_INT >= 33) {
            pending = getIntent().getParcelableExtra("CONSENT_PENDING", ConsentPendingResponse.class);
        } else {
            Parcelable extra = getIntent().getParcelableExtra("CONSENT_PENDING");
            if (extra instanceof ConsentPendingResponse) {
                pending = (ConsentPendingResponse) extra;
            } else {
                pending = null;
            }
        }
        if (pending != null) {
            // The view model's list is filled only while empty. Each term is copied field by
            // field, and the argument order must match ConsentTermsDataModel's constructor.
            if (getViewModel().items.isEmpty()) for (ConsentTermsData pendingItem : pending.getData()) {
                ArrayList<ConsentTermsDataModel> items = getViewModel().items;
                String id = pendingItem.getTermKey();
                String version = pendingItem.getVersion();
                Boolean required = pendingItem.isRequired();
                Boolean enabled = pendingItem.getRequiresReconsent();
                String title = pendingItem.getTitle();
                String description = pendingItem.getContent();
                String detail = pendingItem.getDetailUrl();
                String link = pendingItem.getAppUrl();
                Boolean accepted = pendingItem.isAccepted();
                String type = pendingItem.getEffectiveDate();
                items.add(new ConsentTermsDataModel(id, version, required, enabled, title, description, detail, link, accepted, type));
            }
            // Items are added only to an empty list, so a recreated activity does not repeat them.
            // Example: items with required TRUE and FALSE clear both flags and show accept and
            // reject. An empty list leaves showButtons true, so only more-info shows.
            ArrayList<ConsentTermsDataModel> items = getViewModel().items;
            for (ConsentTermsDataModel item : items) {
                if (Intrinsics.areEqual(item.isRequired, Boolean.FALSE)) {
                    canSkipConsent = false;
                    continue;
                }
                this.showButtons = false;
            }
            if (this.showButtons) {
                updateButtons(true, false, false);
            } else if (canSkipConsent) {
                // Reached when every item's isRequired is TRUE or null. A single item shows accept
                // only; three items show accept and reject.
                updateButtons(false, true, items.size() > 1);
            } else {
                updateButtons(false, true, true);
            }
            Lazy<RecyclerView> recyclerView = this.recyclerView;
            RecyclerView list = recyclerView.getValue();
            list.setLayoutManager(new LinearLayoutManager(getBaseContext()));
            // The adapter is given the view model's own list, so isAccepted changes made elsewhere
            // appear on the next rebind.
            ConsentAdapter consentAdapter = new ConsentAdapter();
            consentAdapter.items = CollectionsKt.emptyList();
            consentAdapter.items = items;
            // a ticked or cleared term updates the buttons; a term's detail page (TVWebViewConsentLoginActivity) waits in src/pending
            consentAdapter.primaryCallback = (item, position) -> { refreshButtons(); return Unit.INSTANCE; };
            adapter = consentAdapter;
            recyclerView.getValue().setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            // Without a pending response, no list or adapter is set up and only a generic error
            // dialog is shown.
            new TVMessageDialogFragment(null, false, new ErrorData(0, getString(R.string.general_error_message), null, null, null, null))
                    .show(getSupportFragmentManager(), "TVErrorDialogFullScreen");
        }
        // Runs the view model collector in the lifecycle scope, so it is cancelled when the
        // activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> ConsentViewModelCollectorKt.collectConsentViewModel(this, continuation));
        AppCompatButton reject = this.rejectButton.getValue();
        ViewUtil.INSTANCE.setFocusColorForView(reject, this, R.color.light_grey, R.color.primaryColor);
        // reject answers every term "no", accept sends the answers as ticked; consents/respond records them
        reject.setOnClickListener(v -> {
            // Every item's answer is overwritten with FALSE before posting, discarding any ticks.
            for (ConsentTermsDataModel item : getViewModel().items) item.isAccepted = Boolean.FALSE;
            getViewModel().postConsent();
        });
        // Accept posts the items with whatever answers they currently hold.
        this.acceptButton.getValue().setOnClickListener(v -> getViewModel().postConsent());
        // more info takes the focus to the terms, for the member to read and tick them
        moreInfoButton.getValue().setOnClickListener(v -> recyclerView.getValue().requestFocus());
    }

    @Override
    public final void onResume() {
        super.onResume();
        Logger.log("Consent: onResume");
        // Only acts when items exist and a position is pending. It rebinds the adapter to the view
        // model's list, scrolls, and re-evaluates the buttons.
        if (!getViewModel().items.isEmpty()) {
            Integer position = this.pendingPosition;
            if (position != null) {
                int intValue = position;
                ConsentAdapter currentAdapter = adapter;
                ArrayList<ConsentTermsDataModel> items = getViewModel().items;
                currentAdapter.items = items;
                currentAdapter.notifyDataSetChanged();
                // Posted so that the scroll runs after the layout triggered by
                // notifyDataSetChanged.
                recyclerView.getValue().post(() -> recyclerView.getValue().scrollToPosition(intValue));
                refreshButtons();
            }
        }
        // Cleared on every resume so a later resume does not scroll again.
        this.pendingPosition = null;
    }
}
