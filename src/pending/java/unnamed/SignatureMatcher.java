/*
 * Decides whether two yw3 declarations match. k82 pairs compare their j() values and eui pairs go
 * through areIndexedEquivalent. Other pairs that are not both ti1 compare nnc h() values or fall
 * back to o48.b. A ti1 pair must share a name, agree on w8b k0, pass the container test and the
 * type checks on their e_4 values, and each must be overridable by the other according to slc.
 * areTypesEquivalent and areEquivalent call each other along the e_4 chain, and the supplied check
 * takes over once a vi1 is reached.
 */
package unnamed;

import java.util.Collection;
import kotlin.jvm.functions.Function2;

/**
 * Checks whether two declarations are equivalent, comparing callables by name,
 * container and whether each can override the other.
 */
public final class SignatureMatcher {
    public final static SignatureMatcher INSTANCE = new SignatureMatcher();

    /**
     * Follows FAKE_OVERRIDE members to the first element of their n() collection, using ze2.g0,
     * until it reaches a member that is not a vi1 or not a fake override. It returns null if any
     * step yields null, and otherwise returns g() of the member it stopped at.
     */
    public static v1g unwrapFakeOverride(ti1 descriptor) {
        ti1 it = descriptor;

        while (it instanceof vi1) {
            vi1 member = (vi1) it;
            if (member.f() != vi1.a.FAKE_OVERRIDE) {
                break;
            }

            Collection ovr = member.n();
            it = (vi1) ze2.g0(ovr);
            if (it == null) {
                return null;
            }
        }
        return it.g();
    }

    public final boolean areEquivalent(final yw3 first, final yw3 second, final boolean allowTopLevelClassifiers) {
        if (first instanceof k82 && second instanceof k82) {
            return o48.b(((k82) first).j(), ((k82) second).j());
        } else if (first instanceof eui && second instanceof eui)
            return areIndexedEquivalent((eui) first, (eui) second, allowTopLevelClassifiers, lc4.i);
        else if (!(first instanceof ti1) || !(second instanceof ti1)) {
            if (first instanceof nnc && second instanceof nnc) {
                return o48.b(((nnc) first).h(), ((nnc) second).h());
            }

            return o48.b(first, second);
        }

        final ti1 f = (ti1) first;
        final ti1 s = (ti1) second;
        if (f.equals(s)) {
            return true;
        }
        // The container test passes when the e_4 values differ. When they are equal it passes only
        // if allowTopLevelClassifiers is set and both declarations unwrap to the same result.
        if (o48.b(f.getName(), s.getName())
                && (!(f instanceof w8b) || !(s instanceof w8b) || ((w8b) f).k0() == ((w8b) s).k0())
                && (!o48.b(f.e_4(), s.e_4()) || allowTopLevelClassifiers && o48.b(unwrapFakeOverride(f), unwrapFakeOverride(s)))
                && !dd4.o(f) && !dd4.o(s)
                && areTypesEquivalent(f, s, jc4.i, allowTopLevelClassifiers)) {
            final ic4 equivalentCheck = new ic4(f, s, allowTopLevelClassifiers);
            final slc overridingUtil = new slc(equivalentCheck, qn8.a.p, pn8.a.q);
            // Each must be able to override the other
            return overridingUtil.m(f, s, null, true).a_4 == slc.b.a.OVERRIDABLE
                    && overridingUtil.m(s, f, null, true).a_4 == slc.b.a.OVERRIDABLE;
        }

        return false;
    }


    public final boolean areIndexedEquivalent(final eui f, final eui s, boolean allowTopLevelClassifiers, final Function2<? super yw3, ? super yw3, Boolean> equivalentCheck) {
        if (f.equals(s)) {
            return true;
        }
        // Unlike callables, indexed pairs with equal e_4 values never match; a pair needs
        // different e_4 values, equivalent types and the same index.
        return !o48.b(f.e_4(), s.e_4()) && areTypesEquivalent(f, s, equivalentCheck, allowTopLevelClassifiers) && f.getIndex() == s.getIndex();
    }


    public final boolean areTypesEquivalent(final yw3 first,
                                            final yw3 second,
                                            final Function2<? super yw3, ? super yw3, Boolean> equivalentCheck,
                                            final boolean allowTopLevelClassifiers) {
        // Each side is replaced by its e_4 value; if either one is a vi1 the caller's check
        // decides, otherwise the comparison recurses through areEquivalent.
        final yw3 f = first.e_4();
        final yw3 s = second.e_4();
        return (!(f instanceof vi1) && !(s instanceof vi1))
                ? areEquivalent(f, s, allowTopLevelClassifiers) : equivalentCheck.invoke(f, s).booleanValue();
    }
}
