package unnamed;

public final class CloseIconComposable implements xb6 {
    @Override // unnamed.xb6
    public final Object invoke(Object obj, Object obj2) {
        fw2 composer = (fw2) obj;
        int intValue = (Integer) obj2;
        if (composer.o(intValue & 1, (intValue & 3) != 2)) {
            nec painter = sec.a(com.misazo.player.R.drawable.baseline_close_24, composer, 0);
            long color = zd2.d;
            float size = u0d.b(composer, com.misazo.player.R.dimen.dimen_32);
            yc7.b(painter, null, mdf.l(o5b.a.a, size), color, composer, 3128, 0);
        } else {
            composer.B();
        }
        return j2i.a;
    }
}
