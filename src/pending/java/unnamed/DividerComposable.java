package unnamed;

public final class DividerComposable implements zb6 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ej8 scope = (ej8) obj;
        fw2 composer = (fw2) obj2;
        final int changed = (Integer) obj3;
        scope.getClass();
        if (!composer.o(changed & 1, (changed & 17) != 16)) {
            composer.B();
        } else {
            o5b fillWidth = mdf.e(o5b.a.a, 1.0f);
            ComposerContextProvider.current(composer).getClass();
            o5b padded = mac.n(fillWidth, 0.0f, 16.0f, 0.0f, 0.0f, 13);
            ComposerContextProvider.current(composer).getClass();
            wh4.a(padded, 1.0f, AppTheme.dividerColor, composer, 0, 0);
        }
        return j2i.a;
    }
}
