/*
 * Declares, on top of ayh, a large set of abstract operations over value kinds such as pf8, jbf,
 * owh, gwh and ly1. These are boolean predicates, int-returning queries, indexed accessors and
 * conversions from one kind to another, and implementers must supply every one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public interface zxh extends ayh {
    boolean B(pf8 value);

    boolean C(jbf value);

    /**
     * D, H, j0 and z each take an index along with the value.
     */
    gwh D(jbf value, int index);

    boolean E(owh value);

    boolean F(owh value);

    jbf G(jbf value);

    gwh H(pf8 value, int index);

    hbf I(zw5 value);

    void J(jbf value, owh other);

    pf8 K(pf8 value);

    /**
     * L and c0 are the only members here that relate two values.
     */
    boolean L(hxh value, owh other);

    int M(pf8 value);

    boolean N(gwh value);

    int O(gwh value);

    fwh P(jbf value);

    boolean Q(jbf value);

    wqb R(ly1 value);

    boolean S(jbf value);

    nxh T(hy1 value);

    hbf U(pf8 value);

    Collection<pf8> V(owh value);

    boolean W(owh value);

    boolean X(jbf value);

    e4i Y(pf8 value);

    boolean Z(jbf value);

    boolean a(ly1 value);

    ly1 a0(jbf value);

    int b(fwh value);

    hbf b0(zw5 value);

    boolean c(pf8 value);

    boolean c0(owh value, owh other);

    e4i d(gwh value);

    ww5 d0(pf8 value);

    boolean e(owh value);

    nwh e0(pf8 value);

    hbf f(pf8 value);

    boolean f0(owh value);

    boolean g(owh value);

    hbf g0(b54 value);

    int h(hxh value);

    boolean h0(owh value);

    e4i i(ly1 value);

    boolean i0(ly1 value);

    Collection<pf8> j(jbf value);

    gwh j0(fwh value, int index);

    boolean k(jbf value);

    cy1 l(ly1 value);

    a54 l0(jbf value);

    boolean m(pf8 value);

    boolean n(pf8 value);

    n82 o(jbf value);

    /**
     * p is the only member here that takes a boolean flag.
     */
    hbf p(jbf value, boolean flag);

    fxh q(hyh value);

    boolean r(jbf value);

    hbf s(jbf value);

    int t(owh value);

    hbf u(pf8 value);

    nwh v(jbf value);

    boolean w(jbf value);

    /**
     * x is the only member here that takes a raw ArrayList rather than a single value.
     */
    e4i x(ArrayList list);

    pxh y(pf8 value);

    hxh z(owh value, int index);
}
