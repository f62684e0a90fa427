/*
 * Implements hrb around a fixed rf8 config and the qf8.a.q mode. The constructor builds one l7c
 * from both, a returns that l7c and c returns the config. b and areEqualStrict compare the P0
 * results of two lf8 values through q4, using a state from l82.a.
 */
package unnamed;

public final class EqualityChecker implements hrb {
    public final rf8 config;
    public final qf8 mode;
    public final l7c comparator;

    public EqualityChecker(rf8 config) {
        qf8.a defaultMode = qf8.a.q;
        // These getClass calls act as null checks, so a null config throws NullPointerException
        // before any field is set.
        config.getClass();
        defaultMode.getClass();
        this.config = config;
        this.mode = defaultMode;
        this.comparator = new l7c(l7c.f, config, this.mode);
    }

    @Override // unnamed.hrb
    public final l7c a() {
        return this.comparator;
    }

    @Override // unnamed.hrb
    public final boolean b(lf8 first, lf8 second) {
        first.getClass();
        second.getClass();
        // b builds its state with false as the first argument and compares through q4.e, whereas
        // areEqualStrict passes true and goes through q4.i.
        return q4.e(l82.a(false, this.mode, this.config, 6), first.P0(), second.P0());
    }

    @Override // unnamed.hrb
    public final rf8 c() {
        return this.config;
    }

    public final boolean areEqualStrict(lf8 first, lf8 second) {
        first.getClass();
        second.getClass();
        lwh state = l82.a(true, this.mode, this.config, 6);
        e4i firstType = first.P0();
        e4i secondType = second.P0();
        return q4.i(q4.a, state, firstType, secondType);
    }
}
