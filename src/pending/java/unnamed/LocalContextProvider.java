package unnamed;

import kotlin.jvm.functions.Function0;

public final class LocalContextProvider implements Function0 {

    @Override
    public final Object invoke() {
        // Always fails: LocalContext has no default value.
        CompositionLocals.missingLocal("LocalContext");
        throw null;
    }
}
