/*
 * Builds one dependency-injection module for the presentation layer and exposes it through a
 * static getter. The static initializer runs once, when the class is initialized. It pairs each
 * target type with a factory object in a BeanDefinition that uses the same scope qualifier and
 * binding kind, and registers each definition in the module; the last one goes through
 * ModuleExt.bind. The public provide methods take a Koin scope and parameter holder, fetch each
 * constructor dependency from that scope by class with no qualifier and no parameters, and return
 * a newly constructed use case or view model. The module field is the only state shared between
 * calls.
 */
package unnamed;

import com.misazo.player.domain.usecase.sport.GetMatchLiveStreamUseCase;
import com.misazo.player.domain.usecase.sport.GetVODPlaybackUseCase;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class PresentationModule {
    /**
     * Assigned exactly once, at the end of the static initializer, and never reassigned, so every
     * call to the getter returns this same instance.
     */
    private static final DiModule presentationAppModule;

    static {
        // The module is filled in place by the registrations below and stored in the field only at
        // the end. The JVM finishes class initialization before other threads can read static
        // fields, so no caller ever sees a half-built module.
        DiModule module = new DiModule(0);
        // The XOR helper runs over an empty array here, so its loop body never executes. The
        // resulting string is interned and the reference is dropped, so nothing from it reaches
        // the module.
        byte[] encrypted = {};
        xorDecryptInPlace(encrypted, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encrypted, charset).intern();
        // Every registration below repeats the same steps: create a factory object, obtain the
        // KClass of the target type from Reflection.factory, build a BeanDefinition from both, and
        // register it through a ProviderWrapper.
        QuestionFactory questionFactory = new QuestionFactory();
        // Every definition in this module uses this one scope qualifier, so all of them are
        // declared against Scopes.rootQualifier rather than a narrower scope.
        ScopeKind scopeKind = Scopes.rootQualifier;
        // Read once and reused for every classOf lookup in the initializer; classOf supplies the
        // KClass that serves as each definition's type key.
        Reflection registry = Reflection.factory;
        KClass authClass = registry.classOf(AuthUseCase.class);
        // One binding kind is shared by all sixteen definitions, so changing it here changes how
        // every type in the module is provided.
        BindingKind bindingKind = BindingKind.Factory;
        // The third argument is the secondary qualifier. Passing null leaves the definition keyed
        // by its type alone, and every definition in this initializer does the same.
        BeanDefinition authBean = new BeanDefinition<>(scopeKind, authClass, null, questionFactory, bindingKind);
        module.register(new ProviderWrapper<>(authBean));
        ParserFactory parserFactory = new ParserFactory();
        KClass userSessionClass = registry.classOf(UserSessionUseCase.class);
        BeanDefinition userSessionBean = new BeanDefinition<>(scopeKind, userSessionClass, null, parserFactory, bindingKind);
        module.register(new ProviderWrapper<>(userSessionBean));
        // The integer argument is passed straight to the factory constructor; every factory below
        // that takes an int is given the same value, 1.
        IntFactory intFactory = new IntFactory(1);
        KClass mbSplashClass = registry.classOf(MBSplashViewModel.class);
        BeanDefinition mbSplashBean = new BeanDefinition<>(scopeKind, mbSplashClass, null, intFactory, bindingKind);
        module.register(new ProviderWrapper<>(mbSplashBean));
        RepositoryFactory repositoryFactory = new RepositoryFactory();
        KClass monomaxClass = registry.classOf(MonomaxMainViewModel.class);
        BeanDefinition monomaxBean = new BeanDefinition<>(scopeKind, monomaxClass, null, repositoryFactory, bindingKind);
        module.register(new ProviderWrapper<>(monomaxBean));
        StreamFactory streamFactory = new StreamFactory();
        KClass mbMainClass = registry.classOf(MBMainViewModel.class);
        BeanDefinition mbMainBean = new BeanDefinition<>(scopeKind, mbMainClass, null, streamFactory, bindingKind);
        module.register(new ProviderWrapper<>(mbMainBean));
        SubscriptionFactory subscriptionFactory = new SubscriptionFactory();
        KClass loginClass = registry.classOf(LoginState.class);
        BeanDefinition loginBean = new BeanDefinition<>(scopeKind, loginClass, null, subscriptionFactory, bindingKind);
        module.register(new ProviderWrapper<>(loginBean));
        StatusFactory statusFactory = new StatusFactory();
        KClass statusClass = registry.classOf(StatusUseCase.class);
        BeanDefinition statusBean = new BeanDefinition<>(scopeKind, statusClass, null, statusFactory, bindingKind);
        module.register(new ProviderWrapper<>(statusBean));
        SportsIntFactory sportsIntFactory = new SportsIntFactory(1);
        KClass homeViewModelClass = registry.classOf(HomeViewModel.class);
        BeanDefinition homeViewModelBean = new BeanDefinition<>(scopeKind, homeViewModelClass, null, sportsIntFactory, bindingKind);
        module.register(new ProviderWrapper<>(homeViewModelBean));
        StatusIntFactory statusIntFactory = new StatusIntFactory(1);
        // This is a second definition for StatusUseCase. It is built by a different factory object
        // but uses the same scope qualifier, null secondary qualifier and binding kind as the
        // earlier one, so both definitions share one type key.
        KClass statusClass2 = registry.classOf(StatusUseCase.class);
        BeanDefinition statusBean2 = new BeanDefinition<>(scopeKind, statusClass2, null, statusIntFactory, bindingKind);
        module.register(new ProviderWrapper<>(statusBean2));
        BannerIntFactory bannerIntFactory = new BannerIntFactory(1);
        KClass homeBannerClass = registry.classOf(HomeBannerUseCase.class);
        BeanDefinition homeBannerBean = new BeanDefinition<>(scopeKind, homeBannerClass, null, bannerIntFactory, bindingKind);
        module.register(new ProviderWrapper<>(homeBannerBean));
        CatalogFactory catalogFactory = new CatalogFactory();
        KClass dvdCatalogClass = registry.classOf(DvdCatalogUseCase.class);
        BeanDefinition dvdCatalogBean = new BeanDefinition<>(scopeKind, dvdCatalogClass, null, catalogFactory, bindingKind);
        module.register(new ProviderWrapper<>(dvdCatalogBean));
        LoaderIntFactory loaderIntFactory = new LoaderIntFactory(1);
        KClass contentLoaderClass = registry.classOf(ContentLoaderUseCase.class);
        BeanDefinition contentLoaderBean = new BeanDefinition<>(scopeKind, contentLoaderClass, null, loaderIntFactory, bindingKind);
        module.register(new ProviderWrapper<>(contentLoaderBean));
        SettingsIntFactory settingsIntFactory = new SettingsIntFactory(1);
        KClass dvdSettingsClass = registry.classOf(DvdSettingsUseCase.class);
        BeanDefinition dvdSettingsBean = new BeanDefinition<>(scopeKind, dvdSettingsClass, null, settingsIntFactory, bindingKind);
        module.register(new ProviderWrapper<>(dvdSettingsBean));
        PlayerFactory playerFactory = new PlayerFactory();
        KClass menuClass = registry.classOf(MenuViewModel.class);
        BeanDefinition menuBean = new BeanDefinition<>(scopeKind, menuClass, null, playerFactory, bindingKind);
        module.register(new ProviderWrapper<>(menuBean));
        TrackFactory trackFactory = new TrackFactory();
        KClass trackSelectionClass = registry.classOf(TrackSelectionUseCase.class);
        BeanDefinition trackSelectionBean = new BeanDefinition<>(scopeKind, trackSelectionClass, null, trackFactory, bindingKind);
        module.register(new ProviderWrapper<>(trackSelectionBean));
        MatchPlayerFactory matchPlayerFactory = new MatchPlayerFactory();
        KClass vodSessionClass = registry.classOf(VodSessionUseCase.class);
        // Unlike the fifteen definitions above, this one is not wrapped in a ProviderWrapper. It
        // is handed to ModuleExt.bind together with the module as the second argument.
        ModuleExt.bind(new BeanDefinition<>(scopeKind, vodSessionClass, null, matchPlayerFactory, bindingKind), module);
        // Assigning the field last means that an exception in any registration above leaves it
        // unset. Class initialization then fails with ExceptionInInitializerError, and later uses
        // of the class fail as well.
        presentationAppModule = module;
    }

    /**
     * Builds a HomeBannerUseCase around the ProfileRepository found in the given scope; each call
     * returns a new instance.
     */
    public static HomeBannerUseCase provideHomeBannerUseCase(org.koin.core.scope.Scope diScope, ParametersHolder context) {
        byte[] encrypted = {};
        xorDecryptInPlace(encrypted, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encrypted, charset).intern();
        // Calling getClass on a null scope throws NullPointerException, so a missing scope fails
        // here, before any lookup is attempted.
        diScope.getClass();
        // A second two-byte array is passed to the same XOR helper, and the interned string is
        // discarded just like the first one.
        byte[] encrypted2 = {-58, -10};
        xorDecryptInPlace(encrypted2, new byte[]{});
        new String(encrypted2, charset).intern();
        // Acts as the same null check for the parameter holder. The holder is not used otherwise,
        // because every lookup below passes null parameters.
        context.getClass();
        // Passing a null qualifier and null parameters resolves whichever definition is registered
        // for ProfileRepository by type alone. The cast throws ClassCastException if that
        // definition yields some other type.
        ProfileRepository profileRepository = (ProfileRepository) diScope.get(Reflection.factory.classOf(ProfileRepository.class), null, null);
        return new HomeBannerUseCase(profileRepository);
    }

    /**
     * Builds a HomeViewModel from six dependencies resolved from the scope, each looked up by
     * class with no qualifier.
     */
    public static HomeViewModel provideMatchDetailsUseCase(org.koin.core.scope.Scope diScope, ParametersHolder context) {
        byte[] encrypted = {};
        xorDecryptInPlace(encrypted, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encrypted, charset).intern();
        diScope.getClass();
        byte[] encrypted2 = {5, -24};
        xorDecryptInPlace(encrypted2, new byte[]{});
        new String(encrypted2, charset).intern();
        context.getClass();
        // Reflection.factory is read once into a local here and reused for each class lookup in
        // this method, just as in the static initializer.
        Reflection registry = Reflection.factory;
        GetHomeUseCase getHomeUseCase = (GetHomeUseCase) diScope.get(registry.classOf(GetHomeUseCase.class), null, null);
        GetHomeSectionDataUseCase getHomeSectionDataUseCase = (GetHomeSectionDataUseCase) diScope.get(registry.classOf(GetHomeSectionDataUseCase.class), null, null);
        GetMatchDetailUseCase getMatchDetailUseCase = (GetMatchDetailUseCase) diScope.get(registry.classOf(GetMatchDetailUseCase.class), null, null);
        GetMatchLiveStreamUseCase getMatchLiveStreamUseCase = (GetMatchLiveStreamUseCase) diScope.get(registry.classOf(GetMatchLiveStreamUseCase.class), null, null);
        GetHomeProductsTabUseCase getHomeProductsTabUseCase = (GetHomeProductsTabUseCase) diScope.get(registry.classOf(GetHomeProductsTabUseCase.class), null, null);
        EventTracker eventTracker = (EventTracker) diScope.get(registry.classOf(EventTracker.class), null, null);
        // The constructor takes the live-stream use case before the match-detail use case, which
        // is the reverse of the lookup order above. Lookup order only decides which dependency is
        // resolved first, so when editing, keep the arguments in the order the constructor
        // declares.
        return new HomeViewModel(getHomeUseCase, getHomeSectionDataUseCase, getMatchLiveStreamUseCase, getMatchDetailUseCase, getHomeProductsTabUseCase, eventTracker);
    }

    /**
     * Builds a VodSessionUseCase from the SessionRepository found in the scope. This is the target
     * type of the ModuleExt.bind definition in the initializer.
     */
    public static VodSessionUseCase provideVodSessionUseCase(org.koin.core.scope.Scope diScope, ParametersHolder context) {
        byte[] encrypted = {};
        xorDecryptInPlace(encrypted, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encrypted, charset).intern();
        diScope.getClass();
        byte[] encrypted2 = {63, 4};
        xorDecryptInPlace(encrypted2, new byte[]{});
        new String(encrypted2, charset).intern();
        context.getClass();
        // A single type-only lookup. If SessionRepository has no definition reachable from this
        // scope, the failure comes from the get call, before any constructor runs.
        SessionRepository sessionRepository = (SessionRepository) diScope.get(Reflection.factory.classOf(SessionRepository.class), null, null);
        return new VodSessionUseCase(sessionRepository);
    }

    /**
     * Builds a DvdSettingsUseCase around the scope's ProfileRepository. Apart from the class
     * constructed, the body matches provideHomeBannerUseCase and provideDvdCatalogUseCase.
     */
    public static DvdSettingsUseCase provideDvdSettingsUseCase(org.koin.core.scope.Scope diScope, ParametersHolder context) {
        byte[] encrypted = {};
        xorDecryptInPlace(encrypted, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encrypted, charset).intern();
        diScope.getClass();
        byte[] encrypted2 = {80, 125};
        xorDecryptInPlace(encrypted2, new byte[]{});
        new String(encrypted2, charset).intern();
        context.getClass();
        ProfileRepository profileRepository = (ProfileRepository) diScope.get(Reflection.factory.classOf(ProfileRepository.class), null, null);
        return new DvdSettingsUseCase(profileRepository);
    }

    /**
     * Builds a MenuViewModel from the navigation-menu use case and the ProfileRepository, both
     * resolved from the given scope.
     */
    public static MenuViewModel provideStreamPlayerUseCase(org.koin.core.scope.Scope diScope, ParametersHolder context) {
        byte[] encrypted = {};
        xorDecryptInPlace(encrypted, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encrypted, charset).intern();
        diScope.getClass();
        byte[] encrypted2 = {-104, 59};
        xorDecryptInPlace(encrypted2, new byte[]{});
        new String(encrypted2, charset).intern();
        context.getClass();
        Reflection registry = Reflection.factory;
        GetNavigationMenuUseCase getNavigationMenuUseCase = (GetNavigationMenuUseCase) diScope.get(registry.classOf(GetNavigationMenuUseCase.class), null, null);
        ProfileRepository profileRepository = (ProfileRepository) diScope.get(registry.classOf(ProfileRepository.class), null, null);
        // The arguments follow the lookup order: the navigation-menu use case first, then the
        // repository.
        return new MenuViewModel(getNavigationMenuUseCase, profileRepository);
    }

    /**
     * Builds a StatusUseCase from the scope's StatusSource. The body is identical to
     * provideSportStatusUseCase, so either method yields the same kind of object from the same
     * dependency.
     */
    public static StatusUseCase provideMatchStatusUseCase(org.koin.core.scope.Scope diScope, ParametersHolder context) {
        byte[] encrypted = {};
        xorDecryptInPlace(encrypted, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encrypted, charset).intern();
        diScope.getClass();
        byte[] encrypted2 = {-61, -70};
        xorDecryptInPlace(encrypted2, new byte[]{});
        new String(encrypted2, charset).intern();
        context.getClass();
        StatusSource statusSource = (StatusSource) diScope.get(Reflection.factory.classOf(StatusSource.class), null, null);
        return new StatusUseCase(statusSource);
    }

    /**
     * Builds an MBMainViewModel from eight dependencies: four match or VOD use cases, three
     * repositories and an event tracker.
     */
    public static MBMainViewModel provideLiveMatchUseCase(org.koin.core.scope.Scope diScope, ParametersHolder context) {
        byte[] encrypted = {};
        xorDecryptInPlace(encrypted, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encrypted, charset).intern();
        diScope.getClass();
        byte[] encrypted2 = {-102, -108};
        xorDecryptInPlace(encrypted2, new byte[]{});
        new String(encrypted2, charset).intern();
        context.getClass();
        Reflection registry = Reflection.factory;
        GetMatchDetailUseCase getMatchDetailUseCase = (GetMatchDetailUseCase) diScope.get(registry.classOf(GetMatchDetailUseCase.class), null, null);
        GetMatchLiveStreamUseCase getMatchLiveStreamUseCase = (GetMatchLiveStreamUseCase) diScope.get(registry.classOf(GetMatchLiveStreamUseCase.class), null, null);
        GetVODPlaybackUseCase getVodPlaybackUseCase = (GetVODPlaybackUseCase) diScope.get(registry.classOf(GetVODPlaybackUseCase.class), null, null);
        GetVODDetailUseCase getVodDetailUseCase = (GetVODDetailUseCase) diScope.get(registry.classOf(GetVODDetailUseCase.class), null, null);
        GameRepository gameRepository = (GameRepository) diScope.get(registry.classOf(GameRepository.class), null, null);
        ProfileRepository profileRepository = (ProfileRepository) diScope.get(registry.classOf(ProfileRepository.class), null, null);
        AuthRepository authRepository = (AuthRepository) diScope.get(registry.classOf(AuthRepository.class), null, null);
        AppEventTracker appEventTracker = (AppEventTracker) diScope.get(registry.classOf(AppEventTracker.class), null, null);
        // The constructor order differs from the lookup order in two places. Live stream comes
        // before match detail, and VOD detail comes before VOD playback. The repositories and the
        // tracker follow in lookup order.
        return new MBMainViewModel(getMatchLiveStreamUseCase, getMatchDetailUseCase, getVodDetailUseCase, getVodPlaybackUseCase, gameRepository, profileRepository, authRepository, appEventTracker);
    }

    /**
     * Builds a MonomaxMainViewModel from twelve scope lookups, the largest dependency set in this
     * module.
     */
    public static MonomaxMainViewModel provideMatchPlayerViewModel(org.koin.core.scope.Scope diScope, ParametersHolder context) {
        byte[] encrypted = {};
        xorDecryptInPlace(encrypted, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encrypted, charset).intern();
        diScope.getClass();
        byte[] encrypted2 = {-46, 114};
        xorDecryptInPlace(encrypted2, new byte[]{});
        new String(encrypted2, charset).intern();
        context.getClass();
        Reflection registry = Reflection.factory;
        GameRepository gameRepository = (GameRepository) diScope.get(registry.classOf(GameRepository.class), null, null);
        ProfileRepository profileRepository = (ProfileRepository) diScope.get(registry.classOf(ProfileRepository.class), null, null);
        HighlightSource highlightSource = (HighlightSource) diScope.get(registry.classOf(HighlightSource.class), null, null);
        TeamSource teamSource = (TeamSource) diScope.get(registry.classOf(TeamSource.class), null, null);
        GetMatchLiveStreamUseCase getMatchLiveStreamUseCase = (GetMatchLiveStreamUseCase) diScope.get(registry.classOf(GetMatchLiveStreamUseCase.class), null, null);
        GetMatchDetailUseCase getMatchDetailUseCase = (GetMatchDetailUseCase) diScope.get(registry.classOf(GetMatchDetailUseCase.class), null, null);
        GetVODDetailUseCase getVodDetailUseCase = (GetVODDetailUseCase) diScope.get(registry.classOf(GetVODDetailUseCase.class), null, null);
        GetVODPlaybackUseCase getVodPlaybackUseCase = (GetVODPlaybackUseCase) diScope.get(registry.classOf(GetVODPlaybackUseCase.class), null, null);
        GenreRepository genreRepository = (GenreRepository) diScope.get(registry.classOf(GenreRepository.class), null, null);
        AppEventTracker appEventTracker = (AppEventTracker) diScope.get(registry.classOf(AppEventTracker.class), null, null);
        AuthRepository authRepository = (AuthRepository) diScope.get(registry.classOf(AuthRepository.class), null, null);
        AnalyticsSource analyticsSource = (AnalyticsSource) diScope.get(registry.classOf(AnalyticsSource.class), null, null);
        // Here the arguments are passed in exactly the order they were looked up, so a new
        // dependency needs both a lookup and a matching constructor position.
        return new MonomaxMainViewModel(gameRepository, profileRepository, highlightSource, teamSource, getMatchLiveStreamUseCase, getMatchDetailUseCase, getVodDetailUseCase, getVodPlaybackUseCase, genreRepository, appEventTracker, authRepository, analyticsSource);
    }

    /**
     * Builds a TrackSelectionUseCase from a StatusSource, the ProfileRepository and the
     * SessionRepository, resolved in that order and passed in that order.
     */
    public static TrackSelectionUseCase provideTrackSelectionUseCase(org.koin.core.scope.Scope diScope, ParametersHolder context) {
        byte[] encrypted = {};
        xorDecryptInPlace(encrypted, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encrypted, charset).intern();
        diScope.getClass();
        byte[] encrypted2 = {26, -58};
        xorDecryptInPlace(encrypted2, new byte[]{});
        new String(encrypted2, charset).intern();
        context.getClass();
        Reflection registry = Reflection.factory;
        StatusSource statusSource = (StatusSource) diScope.get(registry.classOf(StatusSource.class), null, null);
        ProfileRepository profileRepository = (ProfileRepository) diScope.get(registry.classOf(ProfileRepository.class), null, null);
        SessionRepository sessionRepository = (SessionRepository) diScope.get(registry.classOf(SessionRepository.class), null, null);
        return new TrackSelectionUseCase(statusSource, profileRepository, sessionRepository);
    }

    /**
     * Builds an AuthUseCase around the scope's SessionRepository. UserSessionUseCase and
     * VodSessionUseCase are built from the same single dependency.
     */
    public static AuthUseCase provideAuthUseCase(org.koin.core.scope.Scope diScope, ParametersHolder context) {
        byte[] encrypted = {};
        xorDecryptInPlace(encrypted, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encrypted, charset).intern();
        diScope.getClass();
        byte[] encrypted2 = {52, -30};
        xorDecryptInPlace(encrypted2, new byte[]{});
        new String(encrypted2, charset).intern();
        context.getClass();
        // Resolved by type with no qualifier, so this method receives whatever SessionRepository
        // definition the scope provides.
        SessionRepository sessionRepository = (SessionRepository) diScope.get(Reflection.factory.classOf(SessionRepository.class), null, null);
        return new AuthUseCase(sessionRepository);
    }

    /**
     * Builds a ContentLoaderUseCase from content, account and preference sources, passed to the
     * constructor in lookup order.
     */
    public static ContentLoaderUseCase provideContentLoaderUseCase(org.koin.core.scope.Scope diScope, ParametersHolder context) {
        byte[] encrypted = {};
        xorDecryptInPlace(encrypted, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encrypted, charset).intern();
        diScope.getClass();
        byte[] encrypted2 = {-38, 73};
        xorDecryptInPlace(encrypted2, new byte[]{});
        new String(encrypted2, charset).intern();
        context.getClass();
        Reflection registry = Reflection.factory;
        ContentSource contentSource = (ContentSource) diScope.get(registry.classOf(ContentSource.class), null, null);
        AccountSource accountSource = (AccountSource) diScope.get(registry.classOf(AccountSource.class), null, null);
        PreferenceSource preferenceSource = (PreferenceSource) diScope.get(registry.classOf(PreferenceSource.class), null, null);
        return new ContentLoaderUseCase(contentSource, accountSource, preferenceSource);
    }

    /**
     * Builds a UserSessionUseCase from the scope's SessionRepository, using the same steps as
     * provideAuthUseCase.
     */
    public static UserSessionUseCase provideUserSessionUseCase(org.koin.core.scope.Scope diScope, ParametersHolder context) {
        byte[] encrypted = {};
        xorDecryptInPlace(encrypted, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encrypted, charset).intern();
        diScope.getClass();
        byte[] encrypted2 = {-69, -121};
        xorDecryptInPlace(encrypted2, new byte[]{});
        new String(encrypted2, charset).intern();
        context.getClass();
        SessionRepository sessionRepository = (SessionRepository) diScope.get(Reflection.factory.classOf(SessionRepository.class), null, null);
        return new UserSessionUseCase(sessionRepository);
    }

    /**
     * Builds an MBSplashViewModel from search and history sources plus the session and profile
     * repositories, passed in lookup order.
     */
    public static MBSplashViewModel provideSearchUseCase(org.koin.core.scope.Scope diScope, ParametersHolder context) {
        byte[] encrypted = {};
        xorDecryptInPlace(encrypted, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encrypted, charset).intern();
        diScope.getClass();
        byte[] encrypted2 = {49, -74};
        xorDecryptInPlace(encrypted2, new byte[]{});
        new String(encrypted2, charset).intern();
        context.getClass();
        Reflection registry = Reflection.factory;
        SearchSource searchSource = (SearchSource) diScope.get(registry.classOf(SearchSource.class), null, null);
        HistorySource historySource = (HistorySource) diScope.get(registry.classOf(HistorySource.class), null, null);
        SessionRepository sessionRepository = (SessionRepository) diScope.get(registry.classOf(SessionRepository.class), null, null);
        ProfileRepository profileRepository = (ProfileRepository) diScope.get(registry.classOf(ProfileRepository.class), null, null);
        return new MBSplashViewModel(searchSource, historySource, sessionRepository, profileRepository);
    }

    /**
     * Builds a DvdCatalogUseCase around the scope's ProfileRepository.
     */
    public static DvdCatalogUseCase provideDvdCatalogUseCase(org.koin.core.scope.Scope diScope, ParametersHolder context) {
        byte[] encrypted = {};
        xorDecryptInPlace(encrypted, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encrypted, charset).intern();
        diScope.getClass();
        byte[] encrypted2 = {7, -78};
        xorDecryptInPlace(encrypted2, new byte[]{});
        new String(encrypted2, charset).intern();
        context.getClass();
        ProfileRepository profileRepository = (ProfileRepository) diScope.get(Reflection.factory.classOf(ProfileRepository.class), null, null);
        return new DvdCatalogUseCase(profileRepository);
    }

    /**
     * Builds a StatusUseCase from the scope's StatusSource, exactly as provideMatchStatusUseCase
     * does.
     */
    public static StatusUseCase provideSportStatusUseCase(org.koin.core.scope.Scope diScope, ParametersHolder context) {
        byte[] encrypted = {};
        xorDecryptInPlace(encrypted, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encrypted, charset).intern();
        diScope.getClass();
        byte[] encrypted2 = {111, -91};
        xorDecryptInPlace(encrypted2, new byte[]{});
        new String(encrypted2, charset).intern();
        context.getClass();
        StatusSource statusSource = (StatusSource) diScope.get(Reflection.factory.classOf(StatusSource.class), null, null);
        return new StatusUseCase(statusSource);
    }

    /**
     * Builds a LoginState from the subscription source and the ProfileRepository, passed to the
     * constructor in lookup order.
     */
    public static LoginState provideSubscriptionUseCase(org.koin.core.scope.Scope diScope, ParametersHolder context) {
        byte[] encrypted = {};
        xorDecryptInPlace(encrypted, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encrypted, charset).intern();
        diScope.getClass();
        byte[] encrypted2 = {-33, -99};
        xorDecryptInPlace(encrypted2, new byte[]{});
        new String(encrypted2, charset).intern();
        context.getClass();
        Reflection registry = Reflection.factory;
        SubscriptionSource subscriptionSource = (SubscriptionSource) diScope.get(registry.classOf(SubscriptionSource.class), null, null);
        ProfileRepository profileRepository = (ProfileRepository) diScope.get(registry.classOf(ProfileRepository.class), null, null);
        return new LoginState(subscriptionSource, profileRepository);
    }

    /**
     * Returns the module built during class initialization. The first call triggers that
     * initialization if it has not run yet, and later calls return the same object.
     */
    public static final DiModule getPresentationAppModule() {
        return presentationAppModule;
    }

    // XORs each byte of data in place with the key byte at the same index.
    private static void xorDecryptInPlace(byte[] data, byte[] key) {
        // Reads key[i] for every index of data, so a key shorter than data throws
        // ArrayIndexOutOfBoundsException. An empty data array returns without reading the key at
        // all.
        for (int i = 0; i < data.length; i++) {
            // The result overwrites data, and the original bytes are lost. For example, 0x0F ^
            // 0x01 gives 0x0E, and applying the same key byte again restores 0x0F because XOR is
            // its own inverse. The key array is only read.
            data[i] = (byte) (data[i] ^ key[i]);
        }
    }

}
