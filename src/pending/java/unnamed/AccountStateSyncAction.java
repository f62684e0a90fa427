/*
 * Handles a sync toggle event for an account screen. A toggle that matches the current active
 * state is ignored. Otherwise the action records the new syncing value, then starts or stops sync,
 * and finally either launches a background sync job or clears the status log. The state,
 * repositories, navigator and scope are all captured at construction and reused on every call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccountStateSyncAction implements Function1 {
    public final AccountState $this_rememberAccountScreenState;
    public final boolean $vpnWifiOnly;
    public final SyncScope $accountScope;
    public final SyncRepository $userRepository;
    public final SyncPrefs $userPreferences;
    public final SyncNavigator $navigator;
    public final StatusReporter $vm;
    public final CoroutineScopeProvider $coroutineScope;
    public final ProvisionUseCase $vpnManager;

    public AccountStateSyncAction(AccountState accountState, boolean z, SyncScope syncScope, SyncRepository syncRepository, SyncPrefs userPreferences, SyncNavigator navigator, StatusReporter statusReporter, CoroutineScopeProvider coroutineScopeProvider, ProvisionUseCase provisionUseCase) {
        this.$this_rememberAccountScreenState = accountState;
        this.$vpnWifiOnly = z;
        this.$accountScope = syncScope;
        this.$userRepository = syncRepository;
        this.$userPreferences = userPreferences;
        this.$navigator = navigator;
        this.$vm = statusReporter;
        this.$coroutineScope = coroutineScopeProvider;
        this.$vpnManager = provisionUseCase;
    }

    @Override
    public final Object invoke(Object o) {
        SyncToggle syncToggle = (SyncToggle) o;
        SyncInfo syncInfo;
        // Does nothing when the toggle already matches the current active state, so a repeated
        // event with the same value changes nothing.
        if (this.$this_rememberAccountScreenState.isActive() == syncToggle.isEnabled()) {
            return Unit.INSTANCE;
        }
        boolean isEnabled = syncToggle.isEnabled();
        this.$this_rememberAccountScreenState.syncing.setValue(Boolean.valueOf(isEnabled));
        // isActive() is read after syncing is set. Sync starts only if the state is active and the
        // wifi-only flag captured at construction is true; any other combination stops it.
        if (this.$this_rememberAccountScreenState.isActive() && this.$vpnWifiOnly) {
            SyncController.startSync(this.$accountScope, this.$this_rememberAccountScreenState, this.$userRepository, this.$userPreferences, this.$navigator);
        } else {
            SyncController.stopSync(this.$this_rememberAccountScreenState);
        }
        // A SyncJob is launched in the captured coroutine scope only when enabling and sync info
        // is present; with null info nothing is launched.
        if (syncToggle.isEnabled() && (syncInfo = this.$this_rememberAccountScreenState.getSyncInfo()) != null) {
            BuildersKt.launch$default(this.$coroutineScope, null, null, new SyncJob(this.$vpnManager, this.$userRepository, this.$this_rememberAccountScreenState, syncInfo, this.$navigator, null), 3);
        }
        // Disabling clears the reporter by logging null.
        if (!syncToggle.isEnabled()) {
            this.$vm.log(null);
        }
        return Unit.INSTANCE;
    }
}
