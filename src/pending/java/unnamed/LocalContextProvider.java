package unnamed;

public final class LocalContextProvider implements NoArgFunction {

    @Override
    public final Object invoke() {
        // Always fails: LocalContext has no default value.
        CompositionLocals.missingLocal("LocalContext");
        throw null;
    }
}
