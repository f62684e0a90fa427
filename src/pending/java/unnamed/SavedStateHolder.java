package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Keeps saved maps keyed by arbitrary objects. In c, it gives composed content a per-key bie
 * registry restored from that map; d drops a key's saved map when registry.k returns null for it.
 * c validates the key, remembers the bie once per composition position, provides it to content
 * through aie.a and g49.a, and registers an effect built from this holder, the key and the bie.
 */
public final class SavedStateHolder implements ohe {
    public static final vie SAVER;
    public xhe value;
    /**
     * Saved data per key. The no-argument constructors use a LinkedHashMap, so keys keep insertion
     * order.
     */
    public final Map<Object, Map<String, List<Object>>> savedState;
    public final nfb<Object, xhe> registry;
    public final phe validator;

    static {
        SAVER = new vie(new qhe(), new rhe());
    }

    public SavedStateHolder(Map<Object, Map<String, List<Object>>> savedState) {
        this.savedState = savedState;
        this.registry = dle.b();
        // phe receives this holder and is later invoked on keys to decide whether they are
        // supported.
        this.validator = new phe(0, this);
    }

    @Override
    public final void c(final Object obj, final androidx.compose.runtime.internal.ComposableLambda content, Composer composer, final int i) {
        ComposerImpl composerImpl = composer.h(533563200);
        int changed;
        // Each parameter owns a slot of changed: mask 6 for obj, 48 for content, 384 for this
        // holder. An empty slot is filled from v's result, giving 4 or 2, 32 or 16, or 256 or 128.
        if ((i & 6) == 0) {
            changed = (composerImpl.v(obj) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 48) == 0) {
            changed |= composerImpl.v(content) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changed |= composerImpl.v(this) ? 256 : 128;
        }
        if (composerImpl.o(changed & 1, (changed & 147) != 146)) {
            composerImpl.x(obj);
            Object remembered = composerImpl.u();
            Object empty = Composer.a.a;
            if (remembered == empty) {
                phe validator = this.validator;
                // The key is checked only when the remembered slot is empty. A key the validator
                // rejects ends in throwIllegalArgument, with a message saying only Bundle-storable
                // types can be used.
                if (!((Boolean) validator.invoke(obj)).booleanValue()) {
                    ErrorFormatter.throwIllegalArgument(obj, " is not supported. On Android you can only use types which can be stored inside the Bundle.", "Type of the key ");
                    return;
                }
                // Map.get gives null when nothing was saved for this key, and that null is what
                // yhe receives.
                Map<String, List<Object>> map = this.savedState.get(obj);
                dvf localKey = aie.a;
                yhe restored = new yhe(map, validator);
                bie created = new bie(restored);
                composerImpl.p(created);
                remembered = created;
            }
            final bie entryRegistry = (bie) remembered;
            vld[] providedValues = new vld[2];
            providedValues[0] = aie.a.a(entryRegistry);
            providedValues[1] = g49.a.a(entryRegistry);
            // Both provided entries carry the same bie, so content sees one registry under aie.a
            // and under g49.a.
            qx2.b(providedValues, content, composerImpl, (changed & 112) | 8);
            Unit unit = Unit.a;
            // The effect is rebuilt when the holder, the key or the registry changed, or when its
            // slot is still empty; otherwise the remembered she is reused.
            boolean invalid = composerImpl.v(this) | composerImpl.v(obj) | composerImpl.v(entryRegistry);
            Object effect = composerImpl.u();
            if (invalid || effect == empty) {
                effect = new she(this, obj, entryRegistry);
                composerImpl.p(effect);
            }
            dy4.a(unit, (Function1) effect, composerImpl);
            composerImpl.s();
        } else {
            composerImpl.B();
        }
        ScopeUpdateScope scope = composerImpl.W();
        if (scope != null) {
            // Re-invocation reuses this holder, the key, content and the original flags i.
            scope.d = new the(this, obj, content, i);
        }
    }

    @Override
    public final void d(Object obj) {
        if (this.registry.k(obj) == null) {
            this.savedState.remove(obj);
        }
    }

    public SavedStateHolder() {
        // Delegates through the int constructor to a new, empty LinkedHashMap.
        this(0);
    }

    // The int argument is not used.
    public SavedStateHolder(int i) {
        this(new LinkedHashMap());
    }
}
