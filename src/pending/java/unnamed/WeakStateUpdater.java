/*
 * Runs one fixed round of bitwise mixing over many int fields of a shared ads_mobile_sdk.gk0
 * object and writes the new values back into that same object, with no branches or loops. The
 * round first reads fields into locals, combines them with AND, OR, XOR and NOT into intermediate
 * words, and then overwrites fields partway through and at the end. The order matters because many
 * fields are read into a local before the same field is reassigned, so later steps see the old
 * value through the local and the new value through the field. Many new values are XORed with the
 * field's previous contents, so each call depends on every earlier call on the same object.
 * Callers reach the round through update, which works only when the object was built with the
 * constructor that takes the state directly.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Objects;
import androidx.compose.foundation.layout.BoxScopeInstance;

/**
 * Implements ByteUpdater so the round can be run through update, but the round itself depends only
 * on the held state object.
 */
public final class WeakStateUpdater
implements ByteUpdater {
    /**
     * Declared as Object so it can hold either a WeakReference built from a ViewLifecycleOwner or
     * the state object itself, depending on which constructor ran.
     */
    public final Object stateRef;

    /**
     * Wraps the owner in a WeakReference, so this object does not keep the owner reachable.
     */
    public WeakStateUpdater(ViewLifecycleOwner viewLifecycleOwner) {
        // A null owner fails here with NullPointerException before the field is assigned.
        Objects.requireNonNull(viewLifecycleOwner);
        this.stateRef = new WeakReference<ViewLifecycleOwner>(viewLifecycleOwner);
    }

    // Mixes the words held in the shared state object in place; neither byte array is read or written.
    @Override
    public void update(byte[] first, byte[] second) {
        // The cast succeeds only when stateRef holds the state itself, as set by the constructor
        // taking ads_mobile_sdk.gk0; otherwise ClassCastException is thrown before any field
        // changes.
        ads_mobile_sdk.gk0 state = (ads_mobile_sdk.gk0)this.stateRef;
        // Java gives & higher precedence than ^, and ^ higher than |, so "a & b ^ c | d" means ((a
        // & b) ^ c) | d; e.g. q1=0101, J0=0011, O=1100, q2=0001, W=1000 give 0110, then 0100, then
        // 0101, then 1101 before b0 and t are XORed in.
        int w0 = ((state.q1 ^ state.J0) & state.O ^ state.q2 | state.W) ^ state.b0 ^ state.t;
        int w1 = state.J;
        // Keeps the bits set in w1 but clear in w0; with w0=1101 and w1=1011 the result is 0010,
        // and the high bits are zero because w1's high bits are zero.
        int w2 = ~w0 & w1;
        // The old B stays in w3 for the whole round, although state.B is replaced near the end
        // from values that include w3.
        int w3 = state.B;
        int w4 = ~w3;
        int w5 = w2 & w4;
        int w6 = ~w2 & w1;
        int d = state.d;
        int w7 = ~w6 & d;
        int w8 = (w6 ^ state.c) & d;
        int w9 = ~w1 & w0;
        int w10 = w9 ^ w3;
        int w11 = w1 | w9;
        int w12 = w11 & w4;
        int w13 = w11 & d;
        int w14 = w1 ^ w12;
        int w15 = state.o0 ^ w14;
        // The old l is kept here and is XORed into the new l when state.l is written later, so
        // that write must stay after this read.
        int l = state.l;
        int w16 = ~w15 & l;
        int w17 = w9 & w4;
        int w18 = w1 ^ w17;
        int w19 = l | d & w0;
        int w20 = w0 ^ w1;
        // Reads the old G0, which is overwritten a few steps later from E and the new M, so this
        // line must stay before that write.
        int w21 = ((w20 ^ state.G0) & d ^ w5) & l;
        int w22 = w20 ^ w17;
        int w23 = w3 | w0;
        int w24 = w0 | w1;
        int w25 = ~(w24 ^ w12) & d ^ w14 ^ state.p0;
        int f0 = state.f0;
        int w26 = w3 | w24;
        int w27 = ~f0 & w25;
        int w28 = w0 & w4 ^ w1;
        int w29 = w7 ^ w28;
        int w30 = w0 & w1;
        int w31 = w30 ^ state.R;
        // state.y is read at the end of the expression before the store, so the new y is a mix of
        // the current words XORed with its previous value.
        int w32 = ~(w0 ^ w26) & d ^ w10 ^ (w8 ^ w31) & l ^ ((w24 ^ w26) & d ^ w16 | f0) ^ state.y;
        state.y = w32;
        int w33 = (~(w30 ^ w26) & d ^ w21 | f0) ^ (w29 ^ w19) ^ state.M;
        state.M = w33;
        int w34 = state.E;
        // Keeps the bits of E that are also set in the freshly written M.
        state.G0 = w34 & w33;
        int w35 = w30 ^ w23;
        // The right side, including the old Z0, is evaluated before the store, and the chained
        // assignment also leaves the new Z0 in w36 for the later steps.
        int w36 = state.Z0 = (w18 ^ (w31 & d ^ w28) & l | f0) ^ (w35 ^ w13 ^ ~w29 & l) ^ state.Z0;
        // Reads the old o2, which is replaced later in the round, so this use must stay before
        // that write.
        int w37 = w22 ^ d & w35 ^ state.o2 ^ w27 ^ state.S;
        state.S = w37;
        int w38 = state.B1;
        int w39 = w38 & w37;
        int a0 = state.a0;
        int w40 = ~w37;
        int w41 = a0 & w40;
        int w42 = state.Q0;
        int w43 = ~state.N1 & w42;
        int w44 = state.E0 ^ w43;
        int w45 = state.G1 & w42;
        int w46 = state.F2 ^ w45;
        int w47 = state.D;
        int w48 = state.V1 ^ (w47 | w46) ^ state.S1;
        state.S1 = w48;
        int w49 = state.m1 | w48;
        int r1 = state.r1;
        int w50 = r1 ^ w49;
        int w51 = state.p1 & w48;
        int w52 = (state.W1 ^ w51) & w3;
        int w53 = state.A1;
        int w54 = ~(w53 ^ (w48 | w1)) & w3;
        int w55 = ~state.z1 & w48;
        int w56 = (state.V ^ w55) & w3;
        int w57 = ~state.n2 & w48;
        int w58 = ~(state.t2 ^ w57) & w3;
        int w59 = state.o1 | w48;
        int w60 = ~state.Z & w48;
        int w61 = state.K0 ^ w60 ^ w56;
        // Captures Q1 before it is overwritten just below; w62 is the only place the old value
        // survives for the g calculation.
        int w62 = state.Q1;
        int w63 = ~w48;
        int h2 = state.h2;
        int r2 = state.r2;
        int w64 = w48 & ~state.Y1;
        int w65 = state.p2 ^ w64 ^ w58 ^ ~(w50 ^ (h2 ^ w62 & w63) & w3) & r2 ^ state.g;
        state.g = w65;
        // The chained assignments store each combination of the new M (w33) and g (w65) in a field
        // and keep a copy in a local; e.g. M=1100 and g=1010 give Q1=0110, n2=1110, Y1=0100,
        // p2=0010, m1=0100.
        int w66 = state.Q1 = w33 ^ w65;
        int w67 = state.n2 = w33 | w65;
        int w68 = ~w65;
        int w69 = state.Y1 = w67 & w68;
        int w70 = ~w33;
        int w71 = state.p2 = w65 & w70;
        int w72 = state.m1 = w68 & w33;
        int w73 = w65 & w33;
        state.t2 = w73;
        int w74 = w65 & ~w73;
        int w75 = ~w74 & w34;
        int w76 = w48 & ~state.W0;
        int w77 = ~(state.z0 ^ w76) & w3;
        // The r1, j1, T1 and M0 fields read here are all rewritten later in the round, so u mixes
        // their values from before this call.
        int w78 = r1 ^ w48 & ~state.j1 ^ ~(state.T1 & w63) & w3 ^ r2 & (w59 ^ ~(w48 | state.M0) & w3) ^ state.u;
        state.u = w78;
        int w79 = state.y1 & w48;
        int w80 = w61 ^ r2 & ~(state.J2 ^ w79 ^ w54) ^ state.U;
        state.U = w80;
        int w81 = h2 ^ w48 ^ w52 ^ r2 & ~(w53 ^ w48 & state.Q ^ w77) ^ state.e0;
        state.e0 = w81;
        int w82 = w32 & w81;
        int w83 = state.I0;
        int w84 = w81 | w83;
        int w85 = w81 & w83;
        int w86 = w83 & ~w81;
        int w87 = w81 ^ w83;
        int w88 = ~state.I2 & w42;
        int w89 = w44 ^ (w47 | state.y2 ^ w88) ^ state.T;
        state.T = w89;
        int w90 = w83 & ~w85;
        int g2 = state.g2;
        // This local int shares its name with the imported class; in expression context the
        // variable is chosen, so later uses of the name read this value, which equals the bits of
        // e0 outside I0.
        int BoxScopeInstance = w84 & ~w83;
        int w92 = ~w89 & g2;
        int w93 = state.L;
        int w94 = w93 | w92;
        int f2 = state.f2;
        int w95 = ~f2;
        int w96 = w94 & w95;
        int w97 = w89 & ~g2;
        int w98 = state.M1 ^ w97;
        int w99 = w89 & ~w97;
        int w100 = w93 | w99;
        int w101 = (w89 ^ w100) & f2;
        int w102 = w99 ^ w93;
        int w103 = state.B0 ^ w102 & w95;
        int w104 = state.H1;
        int w105 = ~w104;
        int w106 = state.R0;
        int w107 = w97 ^ w100;
        int w108 = w99 ^ w94;
        int w109 = g2 ^ w89;
        int w110 = w92 ^ f2 & ~(w109 ^ state.x2) & w105 | w106;
        // The old w is part of the expression and is read before the store, so w accumulates
        // across calls, and w111 keeps the new value for the K0 and p0 writes at the end.
        int w111 = state.w = w98 ^ (f2 | w102) ^ (w104 | w92 ^ (w93 | w109) ^ w99 & w95) ^ (w106 | w103 ^ w103 & w105) ^ state.w;
        int w112 = w93 | w89;
        int w113 = g2 ^ w112 ^ w96 ^ (w104 | f2 & ~(w109 ^ w100)) ^ w110 ^ state.e;
        state.e = w113;
        int w114 = w109 ^ w93 ^ f2 ^ (w104 | w99 ^ g2 & w89 & ~w93 & w95);
        int v0 = state.v0;
        int w115 = w113 ^ v0;
        int w116 = w89 & w95;
        int w117 = ~w78 & w113;
        int w118 = ~w117;
        int w119 = w38 & w117;
        int w120 = w113 & w118 ^ w38 & w118;
        int w121 = ~v0;
        int w122 = w113 & w121;
        int w123 = v0 | w113;
        int w124 = w78 ^ w113;
        int w125 = w38 & ~w124;
        int w126 = w78 ^ w125;
        int w127 = w113 ^ w123;
        int w128 = w125 ^ w113;
        int w129 = ~w113;
        int w130 = w78 & w129;
        int w131 = w38 & ~w130;
        int w132 = w38 & w130;
        int w133 = w130 ^ w119;
        int w134 = w113 ^ w131;
        int w135 = g2 | w89;
        int w136 = w93 | w135;
        int w137 = w89 ^ w136;
        int w138 = w130 ^ w131;
        // The new value for y2 is built from the old j0 and Q0 fields, both of which are
        // overwritten later in the round.
        int w139 = w114 ^ (state.j0 ^ (w104 | w137 ^ w116) | w106) ^ w42;
        state.y2 = w139;
        int w140 = state.n & w139;
        int m0 = state.m0;
        int w141 = w117 ^ w132;
        // The new n is the old m0 (held in local m0) XORed with the old n masked by the new y2; m0
        // is captured before state.m0 is rewritten further down.
        state.n = m0 ^ w140;
        int w142 = state.E2 & w139;
        int x0 = state.x0;
        // x0 holds the field's old value, which stays in use after state.x0 is reassigned later in
        // the round.
        state.E2 = x0 ^ w142;
        // Keeps the bits of the new y2 that were clear in the old a1; e.g. a1=0110 and y2=1100
        // give 1000.
        state.a1 = ~state.a1 & w139;
        // state.w1 is a field of the state and has no link to the local w1, which holds the old J.
        state.w1 &= w139;
        state.E1 |= w139;
        int w143 = ~state.h0 & w139;
        int b2 = state.b2;
        state.h0 = b2 ^ w143;
        int w144 = state.t0 & w139;
        int q0 = state.q0;
        state.t0 = q0 ^ w144;
        int w145 = state.F1;
        int w146 = ~w139;
        state.F1 = w145 & w146;
        state.B0 = w139 & ~state.c1;
        int w147 = w139 & ~state.v2;
        state.v2 = state.C ^ w147;
        state.B2 = x0 ^ w139 & state.B2;
        int w148 = w139 & ~state.C0;
        state.C0 = state.A ^ w148;
        // Both q0 and m0 here are locals holding pre-round values; state.q0 is replaced later from
        // the s and S words.
        state.m0 = q0 ^ w139 & ~m0;
        state.b2 = b2 & w139 ^ state.H2;
        int w149 = (w99 ^ w136 ^ state.g1 ^ (w104 | w107 ^ (f2 | w135))) & ~w106
                ^ (w108 ^ (f2 | w89 ^ w112) ^ (w104 | w137 ^ w101)) ^ state.q;
        state.q = w149;
        int w150 = w32 ^ w149;
        int a = state.a;
        int w151 = ~w149;
        int w152 = a & w151;
        int w153 = w32 | w149;
        int w154 = ~w32;
        int w155 = w149 & w154;
        int w156 = w149 & ~w155;
        int w157 = w32 & w151;
        int w158 = w149 | w157;
        // Reads the old U0, which is overwritten later in the round from s, S and B1.
        int w159 = ~state.a2 & w42 ^ state.U0 ^ state.X1 ^ state.N;
        state.N = w159;
        int w160 = state.z2 ^ w159;
        int w161 = state.F;
        int w162 = w159 & w161;
        int c2 = state.c2;
        int w163 = ~c2;
        int w164 = w162 & w163;
        int w165 = state.Y0 & w159;
        int w166 = state.X0 ^ w165 ^ state.c0;
        state.c0 = w166;
        int t1 = state.t1;
        int w167 = ~w166;
        int x1 = state.x1;
        int k2 = state.k2;
        int w168 = x1 ^ w166 & state.n1;
        int w169 = state.T0 & w167;
        int w170 = state.L0;
        int w171 = x1 ^ t1 & w167 ^ (w169 ^ w170) & w70 | w80;
        int w172 = w166 & state.k1;
        int w173 = state.S0;
        int w174 = ~w80;
        int w175 = (w173 ^ w172 ^ (w33 | k2 ^ w166 & a)) & w174;
        int w176 = w166 & state.O1;
        int e1 = state.e1;
        int w177 = w166 & state.H0;
        int w178 = state.I ^ w177 ^ (w33 | e1 ^ w176) | w80;
        int w179 = w166 & ~state.K;
        int w180 = (state.D0 ^ w179) & w70;
        int w181 = state.P1;
        int w182 = w166 & ~state.V0;
        int w183 = state.i1 ^ w182 ^ w180 ^ w171 ^ l;
        state.l = w183;
        // The local r2 still holds the pre-round value used in several earlier lines and is XORed
        // in here; w184 keeps the new value for the P, b and q1 writes at the end.
        int w184 = state.r2 = w166 & ~w170 ^ state.f1 ^ (w33 | x1 ^ w166 & w181) ^ w178 ^ r2;
        int w185 = state.u2 ^ w166 & ~w181;
        int w186 = w166 & ~state.m2;
        int w187 = (w33 | state.v1 ^ w186) ^ (e1 ^ w166) ^ (w185 ^ (w173 ^ (w166 | state.d1)) & w70) & w174 ^ state.j;
        state.j = w187;
        // w106 is the old R0 captured earlier, so the new R0 depends on its own previous value
        // through that local.
        int w188 = state.R0 = w168 ^ (k2 ^ w166 & ~state.F0) & w70 ^ w175 ^ w106;
        int w189 = w161 | w159;
        int w190 = c2 | w189;
        int w191 = w189 ^ w164;
        int b = state.b;
        int w192 = ~w191 & b;
        int w193 = w159 & w163;
        int w194 = w162 ^ w193;
        int w195 = ~b;
        int w196 = w194 & w195;
        int w197 = w194 ^ ~(w159 ^ w190) & b;
        int w198 = (w161 ^ w193) & w195;
        int w199 = state.g0 & w159;
        int w200 = state.l2 ^ w199 ^ state.Y;
        state.Y = w200;
        int w201 = ~w200;
        int w202 = w113 & w201;
        int w203 = w202 ^ w202 & w121;
        int w204 = w200 & w129;
        int w205 = w204 ^ v0;
        int w206 = w113 ^ w200;
        int w207 = w206 ^ w122;
        int w208 = v0 | w206;
        int w209 = state.O0;
        int w210 = w209 & w208;
        int w211 = w113 & w200;
        int w212 = w202 ^ w211 & w121;
        int w213 = w200 & ~w211;
        int w214 = w211 ^ w122;
        int w215 = w206 ^ (v0 | w211);
        int w216 = w113 | w200;
        int w217 = w216 & w121;
        int w218 = w202 ^ w217;
        int w219 = w204 ^ w217;
        int w220 = w216 ^ w208;
        int w221 = w209 & w220;
        int w222 = v0 | w216;
        int w223 = w213 ^ (v0 | w216 & w201);
        int w224 = w113 ^ w217;
        int w225 = w216 ^ w123;
        int w226 = w200 ^ (v0 | w200);
        int w227 = w211 ^ w200 & w121;
        int w228 = ~state.l1 & w159;
        int w229 = state.Z1 ^ w228 ^ state.G;
        state.G = w229;
        int w230 = w90 ^ (w229 | w85);
        int w231 = ~w229;
        int w232 = w84 ^ w86 & w231;
        int w233 = w229 | w90;
        int w234 = w83 & w231;
        int w235 = w90 ^ w234;
        int w236 = w85 & w231;
        int w237 = w85 ^ w236;
        int s0 = state.s0;
        int w238 = w87 ^ w32 & ~w233 ^ (w139 | w237 ^ w32 & w229)
                ^ (s0 | (w32 | w235) ^ (w139 | w235 ^ w32 & ~(w84 ^ (w229 | w87)))) ^ w0;
        state.t = w238;
        int w239 = w87 ^ w234;
        int w240 = state.p = BoxScopeInstance ^ w233 ^ w32 & ~w237 ^ (w139 | (w86 ^ w87 & w231) & w154)
                ^ (s0 | w239 ^ w239 & w154 & w146) ^ state.p;
        int w241 = BoxScopeInstance ^ w234;
        int w242 = w230 ^ w32 & (w81 ^ w236) ^ (w87 ^ (w32 | w237)) & w146
                ^ (s0 | w81 ^ w234 & w154 ^ (w139 | w241 ^ w82)) ^ w93;
        state.L = w242;
        int w243 = w85 ^ w229 ^ w32 ^ (w139 | w232 ^ w32 & (w229 | w83))
                ^ (s0 | w241 ^ w241 & w154 ^ ((w229 | w81) ^ w32 & ~w241) & w146) ^ b;
        state.h2 = w243;
        // The inner assignment stores h2 & j in z1, and the outer result keeps the j bits outside
        // it; e.g. h2=1100 and j=1010 give z1=1000 and Q=0010.
        state.Q = ~(state.z1 = w243 & w187) & w187;
        int w244 = state.Q0 = ~w243 & w187;
        int w245 = w243 ^ w187;
        int w246 = state.W1 = w243 & ~w187;
        int w247 = state.I = w243 | w187;
        int w248 = w161 ^ w159;
        int w249 = w248 & w163;
        int w250 = c2 | w248;
        int d0 = state.d0;
        int w251 = w249 ^ w196;
        int w252 = (w189 ^ w250) & w195;
        int w253 = w248 ^ state.d2;
        int w254 = w191 ^ (b | w253) ^ ~(w159 ^ b & (w161 ^ w250)) & d0;
        int w255 = ~w161 & w159;
        int w256 = ~w255 & w159;
        int w257 = c2 | w256;
        state.a2 = d0 & (w160 ^ (w256 ^ w257) & w195);
        int w258 = w255 ^ w249 ^ w198 ^ d0 & (w253 ^ b & ~w257);
        state.d1 = c2 | w255;
        state.d2 = b | w255;
        int w259 = w255 ^ state.A2 | b;
        int w260 = state.A0;
        int w261 = w249 ^ b & (w256 ^ w250);
        state.Z1 = w260 | w197 ^ d0 & (w160 ^ w259);
        int w262 = d0 & ~(w161 ^ w259);
        int w263 = ~state.C1 & w159;
        int w264 = state.h ^ w263 ^ state.s;
        state.s = w264;
        int w265 = w38 & w264;
        int w266 = w264 ^ w265;
        int w267 = ~w266 & a0 ^ w266;
        int w268 = ~a0;
        int w269 = w266 & w268;
        int w270 = ~(w264 ^ w39) & a0;
        int w271 = w264 | w37;
        int w272 = w38 & ~w271;
        int w273 = a0 & (w37 ^ w265);
        int w274 = w141 ^ (w264 | w132);
        int w275 = w264 & w37;
        int w276 = w38 & w275;
        state.o2 = w275 ^ w276 ^ w41;
        int w277 = a0 & w275;
        int w278 = ~w264;
        int w279 = w37 & w278;
        int w280 = a0 & (w279 ^ w38 & w279);
        int w281 = ~w279;
        int w282 = w37 & w281;
        state.q0 = w282 ^ w38 ^ a0;
        int w283 = state.U0 = w271 ^ w38 & w278 ^ a0 & ~(w271 ^ w38);
        int w284 = w128 & w278;
        int m = state.m;
        int w285 = w124 & w278;
        int w286 = w141 ^ w138 & w278 ^ ~(w131 ^ w284) & m;
        int w287 = w37 ^ w276 ^ a0 & w264;
        int w288 = w274 ^ ~(w120 ^ w285) & m;
        int w289 = w134 ^ w264 & w78 ^ ~(w113 ^ w284) & m;
        int w290 = w126 ^ (w264 | w133) ^ ~(w134 ^ w285) & m;
        int w291 = w264 & w40;
        int w292 = w291 ^ w39;
        int w293 = w292 ^ (w279 ^ w38 & w281) & w268;
        int w294 = w292 ^ state.s2;
        int w295 = w38 & (w37 | w291);
        int w296 = w279 ^ w295 ^ w277;
        int w297 = w264 ^ w37;
        int w298 = w297 ^ w38;
        int w299 = w298 ^ w270;
        int w300 = w298 ^ w269;
        int w301 = w38 & w297 ^ a0 & (w264 ^ w295);
        state.z2 = w282 ^ w38 & ~w297 ^ a0 & (w291 ^ w272);
        int w302 = w161 & ~w159;
        state.T1 = w302;
        int w303 = w302 ^ w190;
        int w304 = w261 ^ d0 & ~(w159 ^ (b | w303));
        int w305 = w258 ^ ~w260 & (w303 ^ w192 ^ w262) ^ state.K1;
        state.K1 = w305;
        int w306 = w219 ^ w305 & w201;
        int w307 = w209 & ~(w214 ^ ~w215 & w305);
        int w308 = w36 & ~(w225 ^ w305 & w223 ^ w221);
        // w1 is the J value read at the start, so the new J depends on the old one, and the
        // following lines combine it with the new l and t.
        int w309 = w289 ^ (w305 | w288) ^ w1;
        state.J = w309;
        int w310 = w183 & w309;
        int w311 = ~w238;
        int w312 = w309 & w311;
        int w313 = ~w309;
        int w314 = w183 & w313;
        int w315 = w309 | w314;
        int w316 = w309 | w183;
        int w317 = w183 ^ w309;
        int w318 = w309 & ~w183;
        int w319 = w309 & ~w318;
        int w320 = w238 | w319;
        state.j1 = w286 ^ ~w290 & w305 ^ w260;
        int w321 = w209 & ~(w227 ^ ~w127 & w305);
        // X is updated only by XOR in this round, so its earlier contents are kept and changed by
        // the new term.
        state.X ^= w289 ^ w305 & w288;
        int w322 = w286 ^ ~w305 & w290 ^ f2;
        state.f2 = w322;
        state.r1 = w322 & w242;
        int w323 = ~w242;
        // Both fields receive the same value, the bits of the new f2 outside the new L; the local
        // x0 keeps the old x0 for its earlier uses.
        state.J2 = state.x0 = w322 & w323;
        state.G1 = w322 & ~w188;
        int w324 = w220 ^ w305 & w222;
        int w325 = ~w203 & w305 ^ w215 ^ w307 ^ w36 & ~(v0 ^ w203 & w305 ^ w209 & (w212 ^ w305 & w123)) ^ f0;
        state.f0 = w325;
        int w326 = w325 & w313;
        int w327 = w326 & w311;
        int w328 = w238 | w326;
        int w329 = w325 & w318;
        int w330 = w306 ^ w209 & ~(w226 ^ w218 & w305);
        int w331 = ~w316 & w325 ^ w316;
        state.S0 = w329 ^ (w331 | w238);
        int w332 = ~w314 & w325 ^ w317;
        state.l2 = w332 ^ w327;
        state.f1 = w325 & w314 ^ w319 ^ (w310 ^ w326) & w311;
        int w333 = w325 & w317;
        state.g0 = w318 ^ w333 ^ w327;
        state.l1 = w317 ^ w325;
        state.A1 = w315 ^ w325 & w315 ^ w320;
        state.n1 = (w309 ^ w333) & w311;
        int w334 = w309 ^ w326;
        state.C = w331 ^ w238 & ~w334;
        state.k2 = w332 ^ w334 & w311;
        // The inner assignment stores the new x1, and u2 keeps the bits of t outside it; the local
        // x1 still holds the old value used earlier.
        state.u2 = w238 & ~(state.x1 = w318 ^ w329);
        int w335 = ~w319 & w325;
        state.A2 = w310 ^ w335 ^ w328;
        state.V1 = w335 ^ w317 ^ w312;
        int w336 = w325 & w310 ^ w316;
        state.F0 = w336 ^ w238;
        state.W = w336 ^ w238 & ~(~w317 & w325);
        state.E0 = (w309 ^ w329 | w238) ^ w317;
        int w337 = w330 ^ w36 & ~(w209 & (w212 ^ w115 & w305) ^ (w211 ^ ~w213 & w305)) ^ c2;
        state.x2 = w337;
        int w338 = w207 ^ ~w223 & w305 ^ w210 ^ w308 ^ state.v;
        state.v = w338;
        int w339 = w338 | w242;
        int w340 = w338 ^ w242;
        int w341 = w242 & w338;
        int w342 = ~w341 & w242;
        int w343 = ~w338 & w242;
        int w344 = w323 & w338;
        int w345 = w209 & (w224 ^ ~w208 & w305) ^ w324 ^ w36 & ~(w123 ^ (w305 | w205) ^ w321) ^ w104;
        state.H1 = w345;
        state.F2 = w345 ^ w240;
        // e1 gets the bits of p outside H1, and P1 gets the bits of p inside H1; e.g. p=1100 and
        // H1=1010 give e1=0100 and P1=1000.
        state.P1 = w240 & ~(state.e1 = w240 & ~w345);
        state.M1 = w345 | w240;
        // O1 gets the H1 bits outside p, and D0 is that OR p; with p=1100 and H1=1010 this gives
        // O1=0010 and D0=1110.
        state.D0 = (state.O1 = w345 & ~w240) | w240;
        int w346 = b | w302 ^ state.P;
        int w347 = w304 ^ (w260 | w251 ^ d0 & ~(w302 ^ w346)) ^ state.i;
        state.i = w347;
        int w348 = w347 & w154;
        int w349 = ~w156 & w347;
        int w350 = a & (w157 ^ w348);
        int w351 = w157 ^ w347;
        int w352 = w149 ^ w348;
        int k0 = state.k0;
        int w353 = w150 ^ w349 ^ a & w352;
        int w354 = w32 ^ w347;
        int w355 = w354 ^ a & (w149 ^ w347);
        int w356 = w347 & w32;
        int w357 = w352 ^ a & ~(w32 ^ w356);
        int w358 = a & ~(w153 ^ w356);
        int w359 = w357 ^ ~(w351 ^ a & (w32 ^ w347 & w149)) & k0 ^ w229 & ~(w350 ^ k0 & (w347 & w157 ^ a & w351)) ^ w3;
        state.B = w359;
        int w360 = w155 ^ w349;
        int w361 = w357 ^ (w347 & ~w157 ^ w157 ^ a & w354) & ~k0 ^ (w350 ^ (k0 | w360 ^ w358)) & w229 ^ w161;
        state.F = w361;
        state.i1 = w337 ^ w361;
        // o1 gets the F bits outside x2, and X1 gets the F bits not in o1, which are the bits
        // shared by F and x2; e.g. x2=1100 and F=1010 give o1=0010 and X1=1000.
        state.X1 = ~(state.o1 = ~w337 & w361) & w361;
        // H2 gets the x2 bits outside F, and z0 is that OR F; with x2=1100 and F=1010 this gives
        // H2=0100 and z0=1110.
        state.z0 = (state.H2 = ~w361 & w337) | w361;
        state.y1 = w361 & w337;
        state.D = w337 | w361;
        // The old u0 is XORed into the new value, like the other self-referencing updates.
        state.u0 = a & ~w352 ^ (w156 ^ w347) ^ k0 ^ (w353 ^ (w360 ^ w152) & k0) & w229 ^ state.u0;
        int w362 = w355 ^ (w347 & w155 ^ a & w348) & k0 ^ w229 & ~(w157 ^ a & ~w351 ^ (w158 ^ w348 ^ w358) & k0)
                ^ state.I1;
        state.I1 = w362;
        int w363 = ~w362;
        state.g1 = w343 & w363 ^ w338;
        state.M0 = w339 ^ w362;
        state.v1 = w362 | w340;
        state.J0 = w242 & w363 ^ w242;
        int w364 = w339 & w363;
        state.N1 = w344 ^ w364;
        int w365 = w338 & w363;
        state.y0 = w338 ^ w365;
        state.p1 = w362 | w242;
        state.u1 = w364 ^ w342;
        state.I2 = w341 ^ w362;
        state.K = w344 ^ w363 & w341;
        state.L0 = w341 ^ w365;
        state.m2 = (w362 | w339) ^ w343;
        // c2 here is still the local holding the pre-round value; state.c2 is reassigned shortly
        // after from the new f and B.
        int w366 = w254 ^ (w260 | w252 ^ d0 & (c2 ^ w346)) ^ state.i0;
        state.i0 = w366;
        state.V = w73 ^ (w366 | w69) ^ w75;
        int w367 = ~w366;
        int w368 = w72 & w367;
        int w369 = w366 | w33;
        state.t1 = w369;
        state.A0 = w67 ^ w67 & w367;
        int w370 = w65 & ~(w301 ^ (w366 | w296));
        int w371 = (w34 & (w71 & w367) ^ (w66 ^ w369)) & state.o;
        int w372 = w71 ^ (w366 | w73);
        state.H0 = w371 ^ (w372 ^ w34);
        state.K0 = w111 & ~(w34 & (w65 ^ (w366 | w74)) ^ w372);
        state.p0 = w111 & ~(w34 & (w33 ^ w369) ^ w368);
        state.A = w65 & (w294 ^ (w366 | w283));
        state.s2 = w34 & ~(w69 ^ w368);
        int w373 = w293 ^ (w366 | w279) ^ w65 & ~(w280 ^ w273 & w367) ^ state.f;
        state.f = w373;
        state.Y0 = w373 & w359;
        state.b0 = w359 | w373;
        // The new k1 is f XOR B, and P keeps the bits of the new r2 (w184) outside it.
        state.P = w184 & ~(state.k1 = w373 ^ w359);
        // The new c2 is the B bits outside f; w374 is its complement and is reused for b and T0.
        int w374 = ~(state.c2 = ~w373 & w359);
        state.b = w184 & w374;
        state.T0 = w374 & w359;
        // The new V0 is the f bits outside B, so j0 = B | V0 equals B | f, and q1 keeps those bits
        // of the new r2; e.g. f=1100 and B=1010 give V0=0100, j0=1110.
        state.q1 = w184 & (state.j0 = w359 | (state.V0 = w373 & ~w359));
        int w375 = w299 ^ w287 & w367 ^ w370 ^ state.r;
        state.r = w375;
        int w376 = ~w375;
        // Removing the bits of j outside r leaves j & r; e.g. j=1010 and r=1100 give 0010 removed
        // and X0=1000.
        state.X0 = w187 ^ w187 & w376;
        state.R = w247 ^ w245 & w376;
        state.C2 = w247 ^ (w375 | w187);
        // U1 is the new r OR the new h2, and it is reused for the q2, o0 and G2 writes that
        // follow.
        int w377 = w375 | w243;
        state.U1 = w377;
        state.q2 = w244 ^ w377;
        state.o0 = w247 ^ w377;
        state.c = w375 | w245;
        state.O = w243 ^ w375;
        state.W0 = w245 ^ w375;
        state.G2 = w187 ^ w377;
        state.N0 = w247 ^ w246 & w376;
        int w378 = w243 & w376;
        state.h1 = w246 ^ w378;
        state.R1 = w244 ^ w378;
        // h and C1 were read earlier in this round for the s update, so their new values here take
        // effect only on the next call.
        state.h = w300 ^ (w366 | w267);
        state.C1 = w71 ^ w369;
    }

    /**
     * Stores the state as given; update then reads its fields directly, so a null state fails with
     * NullPointerException at the first field read.
     */
    public WeakStateUpdater(ads_mobile_sdk.gk0 state) {
        this.stateRef = state;
    }
}
