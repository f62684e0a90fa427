/*
 * Builds a single dependency-injection module that knows how to construct the app's view models,
 * and exposes it through getPresentationAppModule. The static initializer creates an empty Module,
 * has presentationAppModule$lambda$0 register 19 bindings covering 17 view model types, and only
 * then stores it in the static field. Each binding pairs a provider object with a type key from
 * Reflection.registry. The private create* methods show how each view model is assembled: they
 * resolve its collaborators from a Koin scope by type and pass them to its constructor. The public
 * provide* methods forward the same scope and parameters to the matching creator.
 */
package unnamed;

import com.misazo.player.domain.usecase.sport.GetMatchLiveStreamUseCase;
import com.misazo.player.domain.usecase.sport.GetVODPlaybackUseCase;
import kotlin.Unit;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Reflection;

/**
 * Every member is static, and the only state is the module field, which is set once during class
 * initialization.
 */
public final class PresentationAppModuleProviders {

    /**
     * Assigned exactly once, after the module has been filled. Java runs the static block before
     * any static method of this class can execute, so the getter always returns the populated
     * module.
     */
    private static final Module presentationAppModule;

    static {
        // The module starts empty here, and every registration happens in the next call.
        Module module = new Module(0);
        // Filling happens on the local variable before the field is assigned, so
        // presentationAppModule never refers to a module that is still being populated.
        presentationAppModule$lambda$0(module);
        presentationAppModule = module;
    }

    /**
     * Forwards both arguments to createSubProfileEditViewModelAlt. That method builds a
     * SubProfileEditViewModel exactly as createSubProfileEditViewModel does, from one
     * ProfileRepository resolved from the scope.
     */
    public static SubProfileEditViewModel provideSubProfileEditViewModelAlt(final org.koin.core.scope.Scope koinScope, final ParametersHolder serviceContext) {
        return createSubProfileEditViewModelAlt(koinScope, serviceContext);
    }

    /**
     * Delegates to createAccountDetailViewModel. The ParametersHolder is passed along, but no
     * creator in this class reads it, so callers cannot feed values in through it.
     */
    public static AccountDetailViewModel provideAccountDetailViewModel(final org.koin.core.scope.Scope koinScope, final ParametersHolder serviceContext) {
        return createAccountDetailViewModel(koinScope, serviceContext);
    }

    /**
     * Delegates to createHomeViewModel, which resolves six collaborators. Any one of them missing
     * from the scope makes the whole call fail.
     */
    public static HomeViewModel provideHomeViewModel(final org.koin.core.scope.Scope koinScope, final ParametersHolder serviceContext) {
        return createHomeViewModel(koinScope, serviceContext);
    }

    public static EmergencyPollingViewModel provideEmergencyPollingViewModel(final org.koin.core.scope.Scope koinScope, final ParametersHolder serviceContext) {
        return createEmergencyPollingViewModel(koinScope, serviceContext);
    }

    /**
     * Same construction as provideConsentTermViewModel: both paths end in a ConsentTermViewModel
     * built from a single ConsentRepository.
     */
    public static ConsentTermViewModel provideConsentTermViewModelAlt(final org.koin.core.scope.Scope koinScope, final ParametersHolder serviceContext) {
        return createConsentTermViewModelAlt(koinScope, serviceContext);

    }

    public static UpcomingViewModel provideUpcomingViewModel(final org.koin.core.scope.Scope koinScope, final ParametersHolder serviceContext) {
        return createUpcomingViewModel(koinScope, serviceContext);
    }

    public static MainTabsProfileViewModel provideMainTabsProfileViewModel(final org.koin.core.scope.Scope koinScope, final ParametersHolder serviceContext) {
        return createMainTabsProfileViewModel(koinScope, serviceContext);
    }

    /**
     * Returns the same Module instance on every call. Each caller shares one object rather than
     * receiving a fresh module.
     */
    public static final Module getPresentationAppModule() {
        return presentationAppModule;
    }

    /**
     * Delegates to createMainViewModel, whose argument order differs from its lookup order; see
     * that method.
     */
    public static MainViewModel provideMainViewModel(final org.koin.core.scope.Scope koinScope, final ParametersHolder serviceContext) {
        return createMainViewModel(koinScope, serviceContext);
    }

    public static EmergencyStatusViewModel provideEmergencyStatusViewModel(final org.koin.core.scope.Scope koinScope, final ParametersHolder serviceContext) {
        return createEmergencyStatusViewModel(koinScope, serviceContext);
    }

    public static TVSplashViewModel provideTVSplashViewModel(final org.koin.core.scope.Scope koinScope, final ParametersHolder serviceContext) {
        return createTVSplashViewModel(koinScope, serviceContext);
    }

    public static EmergencyPageViewModel provideEmergencyPageViewModel(final org.koin.core.scope.Scope koinScope, final ParametersHolder serviceContext) {
        return createEmergencyPageViewModel(koinScope, serviceContext);
    }

    public static SubProfileEditViewModel provideSubProfileEditViewModel(final org.koin.core.scope.Scope koinScope, final ParametersHolder serviceContext) {
        return createSubProfileEditViewModel(koinScope, serviceContext);
    }

    public static SubProfileListViewModel provideSubProfileListViewModel(final org.koin.core.scope.Scope koinScope, final ParametersHolder serviceContext) {
        return createSubProfileListViewModel(koinScope, serviceContext);
    }

    /**
     * Delegates to createMonomaxMainViewModel, the largest creator here, with twelve scope
     * lookups.
     */
    public static MonomaxMainViewModel provideMonomaxMainViewModel(final org.koin.core.scope.Scope koinScope, final ParametersHolder serviceContext) {
        return createMonomaxMainViewModel(koinScope, serviceContext);
    }

    public static AuthViewModel provideAuthViewModel(final org.koin.core.scope.Scope koinScope, final ParametersHolder serviceContext) {
        return createAuthViewModel(koinScope, serviceContext);
    }

    public static ConsentTermViewModel provideConsentTermViewModel(final org.koin.core.scope.Scope koinScope, final ParametersHolder serviceContext) {
        return createConsentTermViewModel(koinScope, serviceContext);
    }

    // Registers one factory binding per view model in the root scope.
    private static final Unit presentationAppModule$lambda$0(Module module) {
        // Every block below follows the same pattern. It creates a provider object, builds a
        // Binding from ScopeNodeRegistry.ROOT_KEY, the view model's type key, a null third
        // argument, that provider and Scope.Factory, and then adds it to the module. The first
        // eighteen bindings are wrapped in a ProviderEntry and passed to module.add.
        PresentationAppModuleProviders$$ExternalSyntheticLambda7 providerBinding = new PresentationAppModuleProviders$$ExternalSyntheticLambda7(1);
        Binding<?> binding = new Binding<>(ScopeNodeRegistry.ROOT_KEY, Reflection.registry.typeOf(EmergencyPageViewModel.class), null, providerBinding, Scope.Factory);
        module.add(new ProviderEntry<>(binding));

        PresentationAppModuleProviders$$ExternalSyntheticLambda8 providerBinding2 = new PresentationAppModuleProviders$$ExternalSyntheticLambda8(1);
        Binding<?> binding2 = new Binding<>(ScopeNodeRegistry.ROOT_KEY, Reflection.registry.typeOf(EmergencyStatusViewModel.class), null, providerBinding2, Scope.Factory);
        module.add(new ProviderEntry<>(binding2));

        PresentationAppModuleProviders$$ExternalSyntheticLambda9 providerBinding3 = new PresentationAppModuleProviders$$ExternalSyntheticLambda9(1);
        final Binding<?> binding3 = new Binding<>(ScopeNodeRegistry.ROOT_KEY, Reflection.registry.typeOf(SettingsViewModel.class), null, providerBinding3, Scope.Factory);
        module.add(new ProviderEntry<>(binding3));

        PresentationAppModuleProviders$$ExternalSyntheticLambda10 providerBinding4 = new PresentationAppModuleProviders$$ExternalSyntheticLambda10(1);
        final Binding<?> binding4 = new Binding<>(ScopeNodeRegistry.ROOT_KEY, Reflection.registry.typeOf(MonomaxMainViewModel.class), null, providerBinding4, Scope.Factory);
        module.add(new ProviderEntry<>(binding4));

        // The providers for MainViewModel and AuthViewModel are constructed with 2, while the
        // others before LambdaFive's group use 1. The value goes straight to the provider's
        // constructor and is not used anywhere in this class.
        PresentationAppModuleProviders$$ExternalSyntheticLambda11 providerBinding5 = new PresentationAppModuleProviders$$ExternalSyntheticLambda11(2);
        final Binding<?> binding5 = new Binding<>(ScopeNodeRegistry.ROOT_KEY, Reflection.registry.typeOf(MainViewModel.class), null, providerBinding5, Scope.Factory);
        module.add(new ProviderEntry<>(binding5));

        PresentationAppModuleProviders$$ExternalSyntheticLambda12 providerBinding6 = new PresentationAppModuleProviders$$ExternalSyntheticLambda12(2);
        final Binding<?> binding6 = new Binding<>(ScopeNodeRegistry.ROOT_KEY, Reflection.registry.typeOf(AuthViewModel.class), null, providerBinding6, Scope.Factory);
        module.add(new ProviderEntry<>(binding6));

        PresentationAppModuleProviders$$ExternalSyntheticLambda13 providerBinding7 = new PresentationAppModuleProviders$$ExternalSyntheticLambda13(1);
        // ConsentTermViewModel receives its first binding here. A second binding with the same
        // root key and type key, but a different provider object, follows after HomeViewModel.
        final Binding<?> binding7 = new Binding<>(ScopeNodeRegistry.ROOT_KEY, Reflection.registry.typeOf(ConsentTermViewModel.class), null, providerBinding7, Scope.Factory);
        module.add(new ProviderEntry<>(binding7));

        PresentationAppModuleProviders$$ExternalSyntheticLambda14 providerBinding8 = new PresentationAppModuleProviders$$ExternalSyntheticLambda14(1);
        final Binding<?> binding8 = new Binding<>(ScopeNodeRegistry.ROOT_KEY, Reflection.registry.typeOf(HomeViewModel.class), null, providerBinding8, Scope.Factory);
        module.add(new ProviderEntry<>(binding8));

        PresentationAppModuleProviders$$ExternalSyntheticLambda15 providerBinding9 = new PresentationAppModuleProviders$$ExternalSyntheticLambda15(1);
        // Second ConsentTermViewModel entry. Its key is identical to binding7's, so any change to
        // one of them should be weighed against the other. Both creators behind these names build
        // the same object from one ConsentRepository.
        final Binding<?> binding9 = new Binding<>(ScopeNodeRegistry.ROOT_KEY, Reflection.registry.typeOf(ConsentTermViewModel.class), null, providerBinding9, Scope.Factory);
        module.add(new ProviderEntry<>(binding9));

        PresentationAppModuleProviders$$ExternalSyntheticLambda16 providerBinding10 = new PresentationAppModuleProviders$$ExternalSyntheticLambda16(1);
        final Binding<?> binding10 = new Binding<>(ScopeNodeRegistry.ROOT_KEY, Reflection.registry.typeOf(AccountDetailViewModel.class), null, providerBinding10, Scope.Factory);
        module.add(new ProviderEntry<>(binding10));

        PresentationAppModuleProviders$$ExternalSyntheticLambda17 providerBinding11 = new PresentationAppModuleProviders$$ExternalSyntheticLambda17(1);
        final Binding<?> binding11 = new Binding<>(ScopeNodeRegistry.ROOT_KEY, Reflection.registry.typeOf(ProfileViewModel.class), null, providerBinding11, Scope.Factory);
        module.add(new ProviderEntry<>(binding11));

        PresentationAppModuleProviders$$ExternalSyntheticLambda18 providerBinding12 = new PresentationAppModuleProviders$$ExternalSyntheticLambda18(1);
        final Binding<?> binding12 = new Binding<>(ScopeNodeRegistry.ROOT_KEY, Reflection.registry.typeOf(SubProfileListViewModel.class), null, providerBinding12, Scope.Factory);
        module.add(new ProviderEntry<>(binding12));

        PresentationAppModuleProviders$$ExternalSyntheticLambda19 providerBinding13 = new PresentationAppModuleProviders$$ExternalSyntheticLambda19(1);
        // SubProfileEditViewModel is bound twice, here and in the next block, and each binding
        // carries its own provider object. The two matching creators both resolve only
        // ProfileRepository.
        final Binding<?> binding13 = new Binding<>(ScopeNodeRegistry.ROOT_KEY, Reflection.registry.typeOf(SubProfileEditViewModel.class), null, providerBinding13, Scope.Factory);
        module.add(new ProviderEntry<>(binding13));

        // The provider objects are not numbered in registration order. This block and the
        // UpcomingViewModel block use LambdaFive and LambdaSix after LambdaNineteen, so the class
        // suffix cannot be used to locate a binding.
        PresentationAppModuleProviders$$ExternalSyntheticLambda5 providerBinding14 = new PresentationAppModuleProviders$$ExternalSyntheticLambda5(1);
        final Binding<?> binding14 = new Binding<>(ScopeNodeRegistry.ROOT_KEY, Reflection.registry.typeOf(SubProfileEditViewModel.class), null, providerBinding14, Scope.Factory);
        module.add(new ProviderEntry<>(binding14));

        PresentationAppModuleProviders$$ExternalSyntheticLambda6 providerBinding15 = new PresentationAppModuleProviders$$ExternalSyntheticLambda6(1);
        final Binding<?> binding15 = new Binding<>(ScopeNodeRegistry.ROOT_KEY, Reflection.registry.typeOf(UpcomingViewModel.class), null, providerBinding15, Scope.Factory);
        module.add(new ProviderEntry<>(binding15));

        // From this block on, the providers are created with no constructor argument.
        final PresentationAppModuleProviders$$ExternalSyntheticLambda1 providerBinding16 = new PresentationAppModuleProviders$$ExternalSyntheticLambda1();
        final Binding<?> binding16 = new Binding<>(ScopeNodeRegistry.ROOT_KEY, Reflection.registry.typeOf(MainTabsProfileViewModel.class), null, providerBinding16, Scope.Factory);
        module.add(new ProviderEntry<>(binding16));

        final PresentationAppModuleProviders$$ExternalSyntheticLambda2 providerBinding17 = new PresentationAppModuleProviders$$ExternalSyntheticLambda2();
        final Binding<?> binding17 = new Binding<>(ScopeNodeRegistry.ROOT_KEY, Reflection.registry.typeOf(LeftMenuViewModel.class), null, providerBinding17, Scope.Factory);
        module.add(new ProviderEntry<>(binding17));

        final PresentationAppModuleProviders$$ExternalSyntheticLambda3 providerBinding18 = new PresentationAppModuleProviders$$ExternalSyntheticLambda3();
        final Binding<?> binding18 = new Binding<>(ScopeNodeRegistry.ROOT_KEY, Reflection.registry.typeOf(TVSplashViewModel.class), null, providerBinding18, Scope.Factory);
        module.add(new ProviderEntry<>(binding18));

        final PresentationAppModuleProviders$$ExternalSyntheticLambda4 providerBinding19 = new PresentationAppModuleProviders$$ExternalSyntheticLambda4();
        // The registry is read into a local variable here, but the key it produces has the same
        // form as the inline typeOf calls above.
        ClassRegistry registry = Reflection.registry;
        var typeOfViewModel = registry.typeOf(EmergencyPollingViewModel.class);
        final Binding<?> binding19 = new Binding<>(ScopeNodeRegistry.ROOT_KEY, typeOfViewModel, null, providerBinding19, Scope.Factory);
        // Unlike the eighteen previous bindings, the last one is handed to ModuleBindings.add
        // together with the module, instead of being wrapped in a ProviderEntry and passed to
        // module.add.
        ModuleBindings.add(binding19, module);

        // The static block discards this return value; only the bindings added to the module
        // matter.
        return Unit.INSTANCE;
    }

    /**
     * Looks up EmergencyRepository by type, with no qualifier and no parameters. Koin's Scope.get
     * throws when nothing is registered for that type, so the module that defines the repository
     * must be loaded together with this one. The ParametersHolder is ignored, as it is in every
     * creator here.
     */
    private static final EmergencyPageViewModel createEmergencyPageViewModel(org.koin.core.scope.Scope $this$viewModel, ParametersHolder it) {
        EmergencyRepository emergencyRepository = (EmergencyRepository) $this$viewModel.get(Reflection.registry.typeOf(EmergencyRepository.class), null, null);
        return new EmergencyPageViewModel(emergencyRepository);
    }

    /**
     * Built the same way as EmergencyPageViewModel, from the EmergencyRepository resolved from the
     * scope. Each call performs its own lookup.
     */
    private static final EmergencyStatusViewModel createEmergencyStatusViewModel(org.koin.core.scope.Scope $this$viewModel, ParametersHolder it) {
        EmergencyRepository emergencyRepository = (EmergencyRepository) $this$viewModel.get(Reflection.registry.typeOf(EmergencyRepository.class), null, null);
        return new EmergencyStatusViewModel(emergencyRepository);
    }

    /**
     * One ProfileRepository lookup. If the lookup throws, the constructor is never reached and no
     * ProfileViewModel is created.
     */
    private static final ProfileViewModel createProfileViewModel(org.koin.core.scope.Scope $this$viewModel, ParametersHolder it) {
        ProfileRepository profileRepository = (ProfileRepository) $this$viewModel.get(Reflection.registry.typeOf(ProfileRepository.class), null, null);
        return new ProfileViewModel(profileRepository);
    }

    /**
     * Resolves the Command binding, held locally as mainNavController, and passes it as the only
     * constructor argument. This creator is the only one that needs no repository.
     */
    private static final SubProfileListViewModel createSubProfileListViewModel(org.koin.core.scope.Scope $this$viewModel, ParametersHolder it) {
        Command mainNavController = (Command) $this$viewModel.get(Reflection.registry.typeOf(Command.class), null, null);
        return new SubProfileListViewModel(mainNavController);
    }

    /**
     * Identical to createSubProfileEditViewModelAlt below. A change to how SubProfileEditViewModel
     * is built has to be made in both methods, or the two bindings will produce different objects.
     */
    private static final SubProfileEditViewModel createSubProfileEditViewModel(org.koin.core.scope.Scope $this$viewModel, ParametersHolder it) {
        ProfileRepository profileRepository = (ProfileRepository) $this$viewModel.get(Reflection.registry.typeOf(ProfileRepository.class), null, null);
        return new SubProfileEditViewModel(profileRepository);
    }

    /**
     * Twin of createSubProfileEditViewModel; see that method.
     */
    private static final SubProfileEditViewModel createSubProfileEditViewModelAlt(org.koin.core.scope.Scope $this$viewModel, ParametersHolder it) {
        ProfileRepository profileRepository = (ProfileRepository) $this$viewModel.get(Reflection.registry.typeOf(ProfileRepository.class), null, null);
        return new SubProfileEditViewModel(profileRepository);
    }

    /**
     * Three independent lookups whose results are passed to the constructor in the same order they
     * were fetched. An exception from a later get, for example a missing Loader, aborts
     * construction after the earlier lookups have already run.
     */
    private static final UpcomingViewModel createUpcomingViewModel(org.koin.core.scope.Scope $this$viewModel, ParametersHolder it) {
        ClassRegistry registry = Reflection.registry;
        UpcomingRepository upcomingRepository = (UpcomingRepository) $this$viewModel.get(registry.typeOf(UpcomingRepository.class), null, null);
        NetworkMonitor networkMonitor = (NetworkMonitor) $this$viewModel.get(registry.typeOf(NetworkMonitor.class), null, null);
        Loader loader = (Loader) $this$viewModel.get(registry.typeOf(Loader.class), null, null);
        return new UpcomingViewModel(upcomingRepository, networkMonitor, loader);
    }

    /**
     * Single ProfileRepository dependency, the same one used by several other view models resolved
     * from this scope.
     */
    private static final MainTabsProfileViewModel createMainTabsProfileViewModel(org.koin.core.scope.Scope $this$viewModel, ParametersHolder it) {
        ProfileRepository profileRepository = (ProfileRepository) $this$viewModel.get(Reflection.registry.typeOf(ProfileRepository.class), null, null);
        return new MainTabsProfileViewModel(profileRepository);
    }

    /**
     * Resolves a LeftMenuUseCase rather than a repository and passes it directly to the
     * constructor.
     */
    private static final LeftMenuViewModel createLeftMenuViewModel(org.koin.core.scope.Scope $this$viewModel, ParametersHolder it) {
        LeftMenuUseCase leftMenuUseCase = (LeftMenuUseCase) $this$viewModel.get(Reflection.registry.typeOf(LeftMenuUseCase.class), null, null);
        return new LeftMenuViewModel(leftMenuUseCase);
    }

    /**
     * Fetches the consent, profile and emergency repositories in that order and passes them in
     * that order.
     */
    private static final TVSplashViewModel createTVSplashViewModel(org.koin.core.scope.Scope $this$viewModel, ParametersHolder it) {
        ClassRegistry registry = Reflection.registry;
        ConsentRepository consentRepository = (ConsentRepository) $this$viewModel.get(registry.typeOf(ConsentRepository.class), null, null);
        ProfileRepository profileRepository = (ProfileRepository) $this$viewModel.get(registry.typeOf(ProfileRepository.class), null, null);
        EmergencyRepository emergencyRepository = (EmergencyRepository) $this$viewModel.get(registry.typeOf(EmergencyRepository.class), null, null);
        return new TVSplashViewModel(consentRepository, profileRepository, emergencyRepository);
    }

    /**
     * Built like the other emergency view models, from the EmergencyRepository alone.
     */
    private static final EmergencyPollingViewModel createEmergencyPollingViewModel(org.koin.core.scope.Scope $this$viewModel, ParametersHolder it) {
        EmergencyRepository emergencyRepository = (EmergencyRepository) $this$viewModel.get(Reflection.registry.typeOf(EmergencyRepository.class), null, null);

        return new EmergencyPollingViewModel(emergencyRepository);
    }

    /**
     * Four lookups: ResultProvider3 (held as uiStringProvider), SettingsStore2,
     * EmergencyRepository and ProfileRepository. They are passed in fetch order.
     */
    private static final SettingsViewModel createSettingsViewModel(org.koin.core.scope.Scope $this$viewModel, ParametersHolder it) {
        ClassRegistry registry = Reflection.registry;
        ResultProvider3 uiStringProvider = (ResultProvider3) $this$viewModel.get(registry.typeOf(ResultProvider3.class), null, null);
        SettingsStore2 settingsStore = (SettingsStore2) $this$viewModel.get(registry.typeOf(SettingsStore2.class), null, null);
        EmergencyRepository emergencyRepository = (EmergencyRepository) $this$viewModel.get(registry.typeOf(EmergencyRepository.class), null, null);
        ProfileRepository profileRepository = (ProfileRepository) $this$viewModel.get(registry.typeOf(ProfileRepository.class), null, null);
        return new SettingsViewModel(uiStringProvider, settingsStore, emergencyRepository, profileRepository);
    }

    /**
     * Twelve collaborators are resolved one after another and passed in exactly the order fetched,
     * from themeSchemes through analyticsService. If any type is not registered, the first failing
     * get throws, and the constructor never runs.
     */
    private static final MonomaxMainViewModel createMonomaxMainViewModel(org.koin.core.scope.Scope $this$viewModel, ParametersHolder it) {
        ClassRegistry registry = Reflection.registry;
        ThemeSchemes themeSchemes = (ThemeSchemes) $this$viewModel.get(registry.typeOf(ThemeSchemes.class), null, null);
        ProfileRepository profileRepository = (ProfileRepository) $this$viewModel.get(registry.typeOf(ProfileRepository.class), null, null);
        InboxRepository inboxRepository = (InboxRepository) $this$viewModel.get(registry.typeOf(InboxRepository.class), null, null);
        NavigationMenuUseCase navigationMenuUseCase = (NavigationMenuUseCase) $this$viewModel.get(registry.typeOf(NavigationMenuUseCase.class), null, null);
        GetMatchLiveStreamUseCase gmlsuc = (GetMatchLiveStreamUseCase) $this$viewModel.get(registry.typeOf(GetMatchLiveStreamUseCase.class), null, null);
        ItemCreator itemCreator = (ItemCreator) $this$viewModel.get(registry.typeOf(ItemCreator.class), null, null);
        GetVODDetailUseCase getVODDetailUseCase = (GetVODDetailUseCase) $this$viewModel.get(registry.typeOf(GetVODDetailUseCase.class), null, null);
        GetVODPlaybackUseCase gvodpuc = (GetVODPlaybackUseCase) $this$viewModel.get(registry.typeOf(GetVODPlaybackUseCase.class), null, null);
        Api api = (Api) $this$viewModel.get(registry.typeOf(Api.class), null, null);
        AppEventTracker appEventTracker = (AppEventTracker) $this$viewModel.get(registry.typeOf(AppEventTracker.class), null, null);
        AuthRepository authRepository = (AuthRepository) $this$viewModel.get(registry.typeOf(AuthRepository.class), null, null);
        AnalyticsService analyticsService = (AnalyticsService) $this$viewModel.get(registry.typeOf(AnalyticsService.class), null, null);

        // Argument positions follow the lookups above one for one. To add a dependency, insert
        // both the get call and the argument at the position MonomaxMainViewModel's constructor
        // expects.
        return new MonomaxMainViewModel(themeSchemes, profileRepository, inboxRepository, navigationMenuUseCase, gmlsuc, itemCreator, getVODDetailUseCase, gvodpuc, api, appEventTracker, authRepository, analyticsService);
    }

    /**
     * Eight lookups whose order differs from the constructor order. ItemCreator is fetched first,
     * yet gmlsuc is the first argument. gvodpuc is fetched before getVODDetailUseCase, yet it is
     * passed after it. Keep the call matched to MainViewModel's parameter list, not to the fetch
     * sequence.
     */
    private static final MainViewModel createMainViewModel(org.koin.core.scope.Scope $this$viewModel, ParametersHolder it) {
        ClassRegistry registry = Reflection.registry;
        ItemCreator itemCreator = (ItemCreator) $this$viewModel.get(registry.typeOf(ItemCreator.class), null, null);
        GetMatchLiveStreamUseCase gmlsuc = (GetMatchLiveStreamUseCase) $this$viewModel.get(registry.typeOf(GetMatchLiveStreamUseCase.class), null, null);
        GetVODPlaybackUseCase gvodpuc = (GetVODPlaybackUseCase) $this$viewModel.get(registry.typeOf(GetVODPlaybackUseCase.class), null, null);
        GetVODDetailUseCase getVODDetailUseCase = (GetVODDetailUseCase) $this$viewModel.get(registry.typeOf(GetVODDetailUseCase.class), null, null);
        ThemeSchemes themeSchemes = (ThemeSchemes) $this$viewModel.get(registry.typeOf(ThemeSchemes.class), null, null);
        ProfileRepository profileRepository = (ProfileRepository) $this$viewModel.get(registry.typeOf(ProfileRepository.class), null, null);
        AuthRepository authRepository = (AuthRepository) $this$viewModel.get(registry.typeOf(AuthRepository.class), null, null);
        AppEventTracker appEventTracker = (AppEventTracker) $this$viewModel.get(registry.typeOf(AppEventTracker.class), null, null);
        return new MainViewModel(gmlsuc, itemCreator, getVODDetailUseCase, gvodpuc, themeSchemes, profileRepository, authRepository, appEventTracker);
    }

    /**
     * Resolves SessionStore and then ProfileRepository, and passes them in the same order.
     */
    private static final AuthViewModel createAuthViewModel(org.koin.core.scope.Scope $this$viewModel, ParametersHolder it) {
        ClassRegistry registry = Reflection.registry;
        SessionStore sessionStore = (SessionStore) $this$viewModel.get(registry.typeOf(SessionStore.class), null, null);
        ProfileRepository profileRepository = (ProfileRepository) $this$viewModel.get(registry.typeOf(ProfileRepository.class), null, null);
        return new AuthViewModel(sessionStore, profileRepository);
    }

    /**
     * A single ConsentRepository lookup, the same construction that createConsentTermViewModelAlt
     * performs.
     */
    private static final ConsentTermViewModel createConsentTermViewModel(org.koin.core.scope.Scope $this$viewModel, ParametersHolder it) {
        ConsentRepository consentRepository = (ConsentRepository) $this$viewModel.get(Reflection.registry.typeOf(ConsentRepository.class), null, null);
        return new ConsentTermViewModel(consentRepository);
    }

    /**
     * Six lookups. The constructor receives gmlsuc third and itemCreator fourth, although
     * itemCreator is fetched before gmlsuc. The other four keep their fetch positions.
     */
    private static final HomeViewModel createHomeViewModel(org.koin.core.scope.Scope $this$viewModel, ParametersHolder it) {
        ClassRegistry registry = Reflection.registry;
        GetHomeUseCase getHomeUseCase = (GetHomeUseCase) $this$viewModel.get(registry.typeOf(GetHomeUseCase.class), null, null);
        ResourceLoader resourceLoader = (ResourceLoader) $this$viewModel.get(registry.typeOf(ResourceLoader.class), null, null);
        ItemCreator itemCreator = (ItemCreator) $this$viewModel.get(registry.typeOf(ItemCreator.class), null, null);
        GetMatchLiveStreamUseCase gmlsuc = (GetMatchLiveStreamUseCase) $this$viewModel.get(registry.typeOf(GetMatchLiveStreamUseCase.class), null, null);
        ValueProvider valueProvider = (ValueProvider) $this$viewModel.get(registry.typeOf(ValueProvider.class), null, null);
        HomeEventTracker homeEventTracker = (HomeEventTracker) $this$viewModel.get(registry.typeOf(HomeEventTracker.class), null, null);
        return new HomeViewModel(getHomeUseCase, resourceLoader, gmlsuc, itemCreator, valueProvider, homeEventTracker);
    }

    /**
     * Twin of createConsentTermViewModel. Only the local variable name differs, so both
     * ConsentTermViewModel paths yield equivalent objects.
     */
    private static final ConsentTermViewModel createConsentTermViewModelAlt(org.koin.core.scope.Scope $this$viewModel, ParametersHolder it) {
        ConsentRepository repository = (ConsentRepository) $this$viewModel.get(Reflection.registry.typeOf(ConsentRepository.class), null, null);
        return new ConsentTermViewModel(repository);
    }

    /**
     * Only ProfileRepository is needed; AccountDetailViewModel takes no other collaborators.
     */
    private static final AccountDetailViewModel createAccountDetailViewModel(org.koin.core.scope.Scope $this$viewModel, ParametersHolder it) {
        ProfileRepository profileRepository = (ProfileRepository) $this$viewModel.get(Reflection.registry.typeOf(ProfileRepository.class), null, null);
        return new AccountDetailViewModel(profileRepository);
    }

    /**
     * Delegates to createLeftMenuViewModel, whose only dependency is LeftMenuUseCase.
     */
    public static LeftMenuViewModel provideLeftMenuViewModel(final org.koin.core.scope.Scope koinScope, final ParametersHolder serviceContext) {
        return createLeftMenuViewModel(koinScope, serviceContext);
    }

    /**
     * Delegates to createProfileViewModel.
     */
    public static ProfileViewModel provideProfileViewModel(final org.koin.core.scope.Scope koinScope, final ParametersHolder serviceContext) {
        return createProfileViewModel(koinScope, serviceContext);
    }

    /**
     * Delegates to createSettingsViewModel, which resolves four collaborators from the given
     * scope.
     */
    public static SettingsViewModel provideSettingsViewModel(final org.koin.core.scope.Scope koinScope, final ParametersHolder serviceContext) {
        return createSettingsViewModel(koinScope, serviceContext);
    }


}
