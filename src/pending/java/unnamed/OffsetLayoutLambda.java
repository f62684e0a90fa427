package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OffsetLayoutLambda implements Function1 {
    public final kuj owner;
    public final int offsetX;
    public final c0d layoutScope;
    public final int offsetY;
    public final u2b layoutDirectionProvider;

    public OffsetLayoutLambda(kuj owner, int offsetX, c0d layoutScope, int offsetY, u2b layoutDirectionProvider) {
        this.owner = owner;
        this.offsetX = offsetX;
        this.layoutScope = layoutScope;
        this.offsetY = offsetY;
        this.layoutDirectionProvider = layoutDirectionProvider;
    }

    @Override
    public final Object invoke(Object o) {
        c0d.a item = (c0d.a) o;
        Function2 offsetFunction = this.owner.p;
        c0d layoutScope = this.layoutScope;
        int scopeX = layoutScope.a_4;
        int dx = this.offsetX - scopeX;
        int scopeY = layoutScope.b;
        // Pack both deltas into one long: x in the high 32 bits, y in the low 32 bits
        long packed = (long) dx << 32 | offsetY - scopeY & 0xffffffffL;
        c0d.a.v(item, layoutScope, ((o08) offsetFunction.invoke(new x08(packed), layoutDirectionProvider.getLayoutDirection())).a);
        return Unit.a;
    }
}
