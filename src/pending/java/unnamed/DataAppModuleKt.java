/*
 * Builds one dependency-injection Module when the class loads and registers five singleton
 * bindings in it, each under the root scope key and keyed by its type from
 * TypeRegistryHolder.instance. The public provide methods pass a Scope straight to private
 * builders, which resolve what they need from that Scope. The dependencies chain: SignupApi comes
 * from SettingsSource; CountryCodeDataSource and InboxUnreadCountSource each wrap SignupApi;
 * AuthRepository2 wraps CountryCodeDataSource; InboxRepository wraps InboxUnreadCountSource.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import kotlin.Unit;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Reflection;

public final class DataAppModuleKt {

    /**
     * Set only once, in the static initializer, so every reader sees the fully configured module.
     */
    private static final Module dataAppModule;

    static {
        Module m = new Module(0);
        configure(m);
        // Assigned only after configure returns, so the field never holds a module with some
        // bindings still missing.
        dataAppModule = m;
    }

    // Decodes data in place with key: each whole little-endian 4-byte word becomes the key word minus the data word,
    // the trailing bytes are XORed with the key bytes at the same positions
    private static void decodeBytes(byte[] data, byte[] key) {
        int length = data.length;
        // For example, a length of 10 gives 8: bytes 0 to 7 are handled as two words and bytes 8
        // and 9 by the XOR loop below.
        int wordsEnd = length - length % 4;
        for (int i = 0; i < wordsEnd; i += 4) {
            // The top byte needs no 0xff mask because shifting it left by 24 pushes its
            // sign-extension bits out of the int. The key must be at least as long as the data, or
            // the indexing here and below throws ArrayIndexOutOfBoundsException.
            int keyWord = key[i + 3] << 24 | (key[i + 2] & 0xff) << 16 | (key[i + 1] & 0xff) << 8 | key[i] & 0xff;
            int dataWord = data[i + 3] << 24 | (data[i + 2] & 0xff) << 16 | (data[i + 1] & 0xff) << 8 | data[i] & 0xff;
            // The subtraction wraps modulo 2^32. For example, key word 10 minus data word 3 gives
            // 7, and 0 minus 1 gives -1, which is written back as four 0xFF bytes.
            int word = keyWord - dataWord;
            data[i] = (byte) word;
            data[i + 1] = (byte) (word >>> 8);
            data[i + 2] = (byte) (word >>> 16);
            data[i + 3] = (byte) (word >>> 24);
        }
        // Counting remaining down makes index rise. For a length of 10, the indices are 8 and then
        // 9.
        for (int remaining = length % 4; remaining >= 1; remaining--) {
            int index = length - remaining;
            data[index] = (byte) (data[index] ^ key[index]);
        }
    }

    /**
     * None of the private builders read the ParametersHolder passed in here; only the Scope
     * matters.
     */
    public static InboxRepository provideInboxRepository(Scope scope, ParametersHolder context) {
        return createInboxRepository(scope, context);
    }

    public static AuthRepository2 provideAuthRepository(Scope scope, ParametersHolder context) {
        return createAuthRepository(scope, context);
    }

    public static SignupApi provideSignupApi(Scope scope, ParametersHolder context) {
        return createSignupApi(scope, context);
    }

    public static InboxUnreadCountSource provideInboxUnreadCountSource(Scope scope, ParametersHolder context) {
        return createInboxUnreadCountSource(scope, context);
    }

    private static final Unit configure(Module module) {
        byte[] bytes = new byte[0];
        decodeBytes(bytes, new byte[0]);
        new String(bytes, StandardCharsets.UTF_8).intern();
        module.getClass();
        SignupApiFactory f = new SignupApiFactory();
        ScopeKey k = ScopeNodeRegistry.ROOT_KEY;
        Reflection r = TypeRegistryHolder.instance;
        // This is the template for all five registrations: root scope key, the type key, the
        // factory object and the Singleton kind. The blocks below repeat it for the other four
        // types.
        Binding binding = new Binding(k, r.keyOf(SignupApi.class), null, f, BindingKind.Singleton);
        module.register(new BindingRegistration(binding));
        CountryCodeDataSourceFactory f2 = new CountryCodeDataSourceFactory();
        ScopeKey k2 = ScopeNodeRegistry.ROOT_KEY;
        Reflection r2 = TypeRegistryHolder.instance;
        Binding binding2 = new Binding(k2, r2.keyOf(CountryCodeDataSource.class), null, f2, BindingKind.Singleton);
        module.register(new BindingRegistration(binding2));
        InboxUnreadCountSourceFactory f3 = new InboxUnreadCountSourceFactory();
        ScopeKey k3 = ScopeNodeRegistry.ROOT_KEY;
        Reflection r3 = TypeRegistryHolder.instance;
        Binding binding3 = new Binding(k3, r3.keyOf(InboxUnreadCountSource.class), null, f3, BindingKind.Singleton);
        module.register(new BindingRegistration(binding3));
        AuthRepositoryFactory f4 = new AuthRepositoryFactory();
        ScopeKey k4 = ScopeNodeRegistry.ROOT_KEY;
        Reflection r4 = TypeRegistryHolder.instance;
        Binding binding4 = new Binding(k4, r4.keyOf(AuthRepository2.class), null, f4, BindingKind.Singleton);
        module.register(new BindingRegistration(binding4));
        InboxRepositoryFactory f5 = new InboxRepositoryFactory();
        ScopeKey k5 = ScopeNodeRegistry.ROOT_KEY;
        Reflection r5 = TypeRegistryHolder.instance;
        Binding binding5 = new Binding(k5, r5.keyOf(InboxRepository.class), null, f5, BindingKind.Singleton);
        module.register(new BindingRegistration(binding5));
        return Unit.instance;
    }

    private static final SignupApi createSignupApi(Scope scope, ParametersHolder sc) {
        byte[] bytes = new byte[0];
        decodeBytes(bytes, new byte[0]);
        new String(bytes, StandardCharsets.UTF_8).intern();
        bytes = new byte[]{78, -112};
        decodeBytes(bytes, new byte[0]);
        new String(bytes, StandardCharsets.UTF_8).intern();
        Reflection r = TypeRegistryHolder.instance;
        Object constructor = scope.get(r.keyOf(SettingsSource.class), null, null);
        // SignupApi is not constructed here. It is the SettingsSource resolved from the scope,
        // passed through Casts.cast. configure registers no SettingsSource binding, so this lookup
        // depends on the scope providing one.
        return Casts.cast((SettingsSource) constructor, SignupApi.class);
    }

    private static final CountryCodeDataSource createCountryCodeDataSource(Scope scope, ParametersHolder sc) {
        byte[] bytes = new byte[0];
        decodeBytes(bytes, new byte[0]);
        new String(bytes, StandardCharsets.UTF_8).intern();
        bytes = new byte[]{-14, -48};
        decodeBytes(bytes, new byte[0]);
        new String(bytes, StandardCharsets.UTF_8).intern();
        Reflection r = TypeRegistryHolder.instance;
        Object constructor = scope.get(r.keyOf(SignupApi.class), null, null);
        SignupApi c = (SignupApi) constructor;
        // Depends on the SignupApi singleton, so resolving CountryCodeDataSource also resolves
        // SettingsSource through createSignupApi's lookup.
        return new CountryCodeRepositoryImpl(c);
    }

    private static final InboxUnreadCountSource createInboxUnreadCountSource(Scope scope, ParametersHolder sc) {
        byte[] bytes = new byte[0];
        decodeBytes(bytes, new byte[0]);
        new String(bytes, StandardCharsets.UTF_8).intern();
        bytes = new byte[]{-45, -35};
        decodeBytes(bytes, new byte[0]);
        new String(bytes, StandardCharsets.UTF_8).intern();
        Reflection r = TypeRegistryHolder.instance;
        Object constructor = scope.get(r.keyOf(SignupApi.class), null, null);
        SignupApi api = (SignupApi) constructor;
        // InboxUnreadCountSource is provided as a DefaultTrackProvider over the same SignupApi
        // singleton.
        return new DefaultTrackProvider(api);
    }

    private static final AuthRepository2 createAuthRepository(Scope scope, ParametersHolder sc) {
        byte[] bytes = new byte[0];
        decodeBytes(bytes, new byte[0]);
        new String(bytes, StandardCharsets.UTF_8).intern();
        bytes = new byte[]{-88, 24};
        decodeBytes(bytes, new byte[0]);
        new String(bytes, StandardCharsets.UTF_8).intern();
        Reflection r = TypeRegistryHolder.instance;
        Object constructor = scope.get(r.keyOf(CountryCodeDataSource.class), null, null);
        CountryCodeDataSource c = (CountryCodeDataSource) constructor;
        // Only the CountryCodeDataSource comes from the scope.
        return new AuthRepositoryImpl(c, null, 2, null);
    }

    private static final InboxRepository createInboxRepository(Scope scope, ParametersHolder sc) {
        byte[] bytes = new byte[0];
        decodeBytes(bytes, new byte[0]);
        new String(bytes, StandardCharsets.UTF_8).intern();
        bytes = new byte[]{-87, -55};
        decodeBytes(bytes, new byte[0]);
        new String(bytes, StandardCharsets.UTF_8).intern();
        Reflection r = TypeRegistryHolder.instance;
        Object constructor = scope.get(r.keyOf(InboxUnreadCountSource.class), null, null);
        InboxUnreadCountSource u = (InboxUnreadCountSource) constructor;
        // Only the InboxUnreadCountSource comes from the scope, so building this also pulls in
        // SignupApi.
        return new InboxRepositoryImpl(u, null, 2, null);
    }

    public static CountryCodeDataSource provideCountryCodeDataSource(Scope scope, ParametersHolder context) {
        return createCountryCodeDataSource(scope, context);
    }

    /**
     * Returns the single module built in the static initializer; every call gets the same
     * instance.
     */
    public static final Module getDataAppModule() {
        return dataAppModule;
    }
}
