/*
 * Provides two callback implementations over one shared state object, and the concrete type of
 * that object decides which method can be used. mixState treats the state as a gk0 record of int
 * fields. It reads many fields into locals, combines them with AND, OR, XOR and NOT, and writes
 * results back to fields as it goes, so later steps see a mix of old and newly written values.
 * accept treats the same state as an ApiClient and wraps it with the completion source in a
 * ResultCallback. It then sends that callback as a binder through the connected client's service
 * proxy in a transaction with code 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Each method casts state to a different type, so an instance built with a gk0 works only with
 * mixState and one built with an ApiClient only with accept; calling the other method throws
 * ClassCastException.
 */
public final class StatePermuter implements ByteUpdater, ServiceCallback {
    /**
     * Set once in the constructor and never reassigned; mixState changes the referenced object's
     * fields in place, so every holder of the same reference sees the new values.
     */
    public final Object state;

    public StatePermuter(Object state) {
        this.state = state;
    }

    // Mixes the shared state words in place with bitwise operations; the byte arrays are not used.
    @Override
    public void mixState(byte[] input, byte[] output) {
        // The cast throws ClassCastException before any field is read or written, so a call with
        // the wrong state type leaves the record unchanged.
        ads_mobile_sdk.gk0 s = (ads_mobile_sdk.gk0) this.state;
        // C1 and G0 are read here before this call writes them; both are overwritten near the end,
        // so their new values first take effect on the next call.
        int i = s.C1 ^ s.G0;
        int o = s.o;
        int i0 = s.i0;
        int i1 = s.Q1;
        int g = s.g;
        int i2 = s.E;
        int i3 = ((i0 | i1) ^ g) & i2;
        int i4 = s.Y1;
        // i4 XOR (i0 OR i4) equals i0 AND NOT i4 bit by bit: with i0 = 0b1100 and i4 = 0b1010,
        // i0|i4 = 0b1110, and XOR with i4 gives 0b0100.
        int i5 = i4 ^ (i0 | i4);
        int i6 = ~(i2 & i5) & o;
        int i7 = ~i & o ^ (~i5 & i2 ^ s.t1);
        int w = s.w;
        // The new d0 is built from d0's old content, so this is a read-modify-write; the local i8
        // keeps the new value for the steps further down.
        int i8 = i7 & w ^ s.H0 ^ s.d0;
        s.d0 = i8;
        int m1 = s.m1;
        int i9 = ~i0;
        int n2 = s.n2;
        // Java evaluates & before ^ and ^ before |, so this is (NOT(...) AND o) XOR V XOR p0 XOR
        // g2; the same precedence governs every unparenthesised mix below.
        int i10 = ~((m1 & i9 ^ n2) & ~i2) & o ^ s.V ^ s.p0 ^ s.g2;
        s.g2 = i10;
        int f2 = s.f2;
        int i11 = ~i10;
        int i12 = f2 & i11;
        int i13 = s.y0 | i10;
        // The old m2 is folded into i14 here, and the field is replaced by i19 a few steps later,
        // so this read must stay before that write.
        int i14 = s.m2 ^ i13;
        int i15 = s.r1 ^ i10;
        int i16 = s.R0;
        int i17 = i15 ^ i16;
        int i18 = s.L;
        int i19 = ~i18 & i10;
        s.m2 = i19;
        int i20 = ~i19;
        int i21 = i19 ^ f2 & i20;
        int i22 = ~(i20 & i10) & f2;
        int i23 = i22 ^ s.G1;
        int i24 = s.H1;
        int i25 = i24 & i23;
        int i26 = i19 ^ s.J2;
        int i27 = ~i16;
        int i28 = i26 & i27;
        int i29 = s.J0 & i10;
        int i30 = s.M0;
        int f = s.f;
        int i31 = f & (i30 ^ i29);
        int i32 = f2 & i10;
        int i33 = (i10 ^ i32) & i27;
        int i34 = ~s.p1 & i10;
        int i35 = s.I2;
        int i36 = f & (i35 ^ i34);
        int i37 = s.L0 | i10;
        int i38 = s.v1 ^ i37;
        int i39 = i18 & i10;
        int i40 = i39 & i16;
        int i41 = i19 ^ f2 & i39;
        int i42 = s.u1 | i10;
        int i43 = s.N1;
        // The chained assignment stores the value into the J0 field and the local at once; i29 was
        // computed from J0 just above and still holds the previous value.
        int i44 = s.J0 = i43 ^ i42 ^ i31;
        int i45 = i14 ^ ~(s.K ^ (i10 | i30)) & f;
        int r2 = s.r2;
        int i46 = ~r2;
        // y0 receives i44 XOR (i45 AND NOT r2), and that value XOR the old O0 becomes the new O0;
        // y0's old value was already used for i13.
        int i47 = (s.y0 = i44 ^ i45 & i46) ^ s.O0;
        s.O0 = i47;
        int i48 = i44 ^ r2 & ~i45 ^ s.s0;
        s.s0 = i48;
        int i49 = i30 ^ s.g1 & i10 ^ i36;
        int i50 = i38 ^ ~(i43 ^ ~i35 & i10) & f;
        int i51 = i49 ^ i50 & i46 ^ s.k0;
        s.k0 = i51;
        // a0 is read and written in one expression: the right side uses the old a0, and i52 keeps
        // the new one for the x update at the end.
        int i52 = s.a0 = i49 ^ r2 & ~i50 ^ s.a0;
        int i53 = i18 & i11;
        int i54 = i53 ^ i22;
        int i55 = s.x0 ^ i53;
        int i56 = i53 ^ f2;
        int i57 = i56 ^ i40;
        int i58 = i41 ^ i56 & i27;
        int i59 = i58 ^ i24 & i58;
        int i60 = i10 | i53;
        int i61 = i17 ^ i24 & (i60 ^ i28);
        int i62 = f2 & i60;
        int i63 = i60 ^ (i10 ^ f2) & i16 ^ i25;
        int i64 = i18 ^ i24 & (i18 ^ i32 ^ i33);
        int i65 = i18 ^ i10;
        int i66 = f2 ^ i65 ^ (i16 | ~i53 & f2) ^ ~(i53 & i27) & i24;
        int i67 = (i65 ^ i12) & i27;
        int i68 = i10 ^ f2 & i53 ^ i67 ^ ~(i54 ^ (i39 ^ i12) & i27) & i24;
        int i69 = i21 ^ (i16 | i10 ^ i62) ^ ~(f2 & i65 ^ i62 & i27) & i24;
        int i70 = s.s2 ^ g & i9;
        int i71 = s.U0 & i9;
        int i72 = s.q0 ^ i71 ^ s.A ^ s.x;
        int i73 = i72 & i24;
        int e1 = s.e1;
        int i74 = e1 ^ i73;
        int i75 = i57 ^ (i55 ^ i67) & i24;
        int i76 = s.P1 ^ i72;
        int i77 = i72 & s.D0;
        int i78 = i72 & ~i24;
        int i79 = e1 ^ i78;
        int p = s.p;
        int i80 = i72 & p;
        int i81 = i72 & ~e1;
        int i82 = s.F2;
        int i83 = i82 ^ i81;
        int i84 = s.O1;
        int i85 = i81 & i27;
        int i86 = s.M1;
        int i87 = i86 ^ i72;
        int i88 = i86 ^ i78;
        int i89 = i84 ^ i78;
        int i90 = i72 & ~p ^ i84;
        int i91 = i82 ^ i80;
        int i92 = p ^ i73;
        int i93 = i82 ^ i73;
        // i94 combines Q1, E, i0 and i6 from the start of the call but is only used much later for
        // H, so these early locals must not be reassigned in between.
        int i94 = i1 ^ i2 & i0 ^ i6;
        int i95 = i2 & ~(s.t2 ^ i0);
        // Z is updated from its own old value; A0 on the right is still the old A0, because A0 is
        // reassigned to i99 XOR i96 only a few steps later.
        int i96 = s.Z = s.A0 ^ i95 ^ o & ((i0 | n2) ^ i3) ^ s.K0 ^ s.Z;
        int i97 = s.T0;
        int i98 = i96 & ~i97;
        int i99 = s.V0;
        int i100 = s.J;
        int i101 = ~i100;
        int i102 = f ^ i98 ^ r2 ^ (i96 ^ r2 & ~(i99 ^ i98)) & i101;
        int i103 = i96 & i99;
        int i104 = i99 ^ i103;
        int i105 = s.A0 = i99 ^ i96;
        int i106 = s.B;
        int i107 = i100 | i104 ^ (f ^ i96 & i106) & i46;
        int i108 = i96 & f;
        int i109 = r2 & i108;
        int k1 = s.k1;
        int b0 = s.b0;
        int i110 = i100 | b0 ^ i96 & k1 ^ s.q1;
        int i111 = b0 ^ i103;
        int i112 = i111 ^ r2 & i104 ^ (i100 | i111 ^ s.b);
        int i113 = i100 | i106 ^ i103 ^ s.P;
        int i114 = i96 & ~i99;
        int c2 = s.c2;
        int i115 = i96 & ~f;
        int i116 = i97 ^ i96 & ~b0;
        int i117 = i96 ^ r2 & ~i115 ^ i113;
        int j0 = s.j0;
        // V0 is overwritten with j0 XOR i114 inside this expression, but i99 already holds the old
        // V0, and the surrounding temporaries keep using it.
        int i118 = (s.V0 = j0 ^ i114) ^ r2 & ~i116 ^ i107;
        int i119 = i106 ^ i108 ^ r2 ^ (f ^ i115) & i101;
        int i120 = (s.b0 = c2 ^ r2 & (i115 ^ i106)) ^ i110;
        // Y0 is read and written in one step, then t2 takes a value built from the new Y0; t2 was
        // read earlier for i95, so that use saw its old value.
        int i121 = (i100 | i96 & ~k1 ^ b0) ^ (s.t2 = (s.Y0 = f ^ i96 & s.Y0) ^ r2 & ~(c2 ^ i114));
        int i122 = i116 ^ i109 ^ (i100 | i105 ^ r2 & ~(c2 ^ i96 & j0));
        int i123 = s.o2 & i9;
        int i124 = g & ~(s.z2 ^ i123);
        int i125 = s.h ^ i124 ^ s.d;
        int i126 = s.E0 & i125;
        int i127 = s.V1 ^ i126;
        int i128 = ~s.W & i125;
        int i129 = s.l1 ^ i128;
        int i130 = s.X;
        int i131 = i130 | i125;
        int f0 = s.f0;
        int i132 = f0 & ~i131;
        int i133 = ~s.C & i125;
        // Assignment runs right to left: M gets its new mix first, then C becomes that new M ORed
        // with i51, the new k0; C's old value was captured in i133 just above.
        s.C = (s.M = i129 ^ (s.u2 ^ i133 | i106) ^ s.M) | i51;
        int i134 = s.k2 & i125;
        int i135 = s.l2 ^ i134 | i106;
        int i136 = ~i125;
        int i137 = f0 & i136;
        int i138 = i125 & s.x1;
        int i139 = s.Z0 = i127 ^ (s.n1 ^ i138 | i106) ^ s.Z0;
        int i140 = i125 & ~s.A2;
        int i141 = s.F0 ^ i140 ^ i135 ^ s.S;
        s.S = i141;
        int i142 = i125 & ~s.f1;
        int i143 = s.A1 ^ i142;
        int i144 = i125 & s.g0;
        int i145 = i143 ^ (s.S0 ^ i144) & ~i106;
        int i146 = s.y ^ i145;
        s.y = i146;
        int i147 = i94 ^ (i70 ^ o & ~(i0 | g)) & w ^ s.H;
        s.H = i147;
        int i148 = s.G2;
        // g0 was read for i144 above and is only replaced here, from G2's old value and the new H.
        s.g0 = ~i148 & i147 ^ i148;
        int o0 = s.o0;
        int i149 = ~i147;
        int i150 = s.C2;
        int i151 = o0 & i149 ^ i150;
        int i152 = i147 & s.R;
        int i153 = s.R1;
        s.R = i153 ^ i152;
        int i154 = s.c | i147;
        int i155 = s.O;
        int i156 = i155 ^ i154;
        int i157 = i155 ^ i147 & ~s.q2;
        int i158 = s.z1 = i153 ^ (i147 | s.z1);
        int i159 = s.X0;
        int i160 = i150 ^ (i148 | i147);
        int i161 = s.h1 & i149;
        int i162 = s.Q ^ i161;
        s.X0 = i159 & i149;
        // G2 is overwritten after i148 captured its old value, so i151, i160 and the g0 update
        // above all use the value from before the call.
        s.G2 = s.I ^ i148 & i149;
        int i163 = s.U1 | i147;
        int i164 = s.W1;
        int i165 = s.N0 ^ i164 & i149;
        int i166 = s.W0 ^ (i147 | i164);
        // i167 XORs six fields, T1, d1, d2, a2, Z1 and k, that are all rewritten later in this
        // call; their new values only affect the next call.
        int i167 = s.T1 ^ s.d1 ^ s.d2 ^ s.a2 ^ s.Z1 ^ s.k;
        int i168 = i147 & ~i150 ^ i159;
        int t0 = s.t0;
        int i169 = ~i167;
        int i170 = s.h0 ^ t0 & i169;
        int i171 = i167 | s.m0;
        int i172 = s.e2 ^ i171;
        int e0 = s.e0;
        int i173 = i170 ^ ~i172 & e0 ^ s.S1;
        int i174 = ~i173;
        // g is replaced here, after its old value fed i3, i70 and i124 above.
        int i175 = i118 ^ i120 & i174 ^ g;
        s.g = i175;
        int i176 = i175 | i141;
        int i177 = i141 ^ i176;
        int i178 = ~i175;
        int i179 = i141 & i178;
        int i180 = i102 ^ (i173 | i112) ^ e0;
        s.b = i180;
        // C1 is written from the new s0 and b; together with G0 it seeds the first step of the
        // next call.
        s.C1 = ~i48 & i180;
        int i181 = ~i180;
        int i182 = i47 & i181;
        int i183 = i47 | i180;
        // (i47 OR i180) AND NOT i180 keeps only i47's bits outside i180, the same bits as i182.
        int i184 = i183 & i181;
        int i185 = i180 & i47;
        // i180 AND NOT (i180 AND i47) equals i180 AND NOT i47, the same as i188 two lines down;
        // for i180 = 0b0110 and i47 = 0b0011 both give 0b0100.
        int i186 = i180 & ~i185;
        int i187 = ~i47;
        int i188 = i180 & i187;
        int i189 = i47 ^ i180;
        s.U = i122 ^ (i117 | i173) ^ s.U;
        int i190 = s.u = i119 ^ i121 & i174 ^ s.u;
        int i191 = i167 | s.E1;
        int i192 = e0 & (s.E2 ^ i191);
        int i193 = t0 ^ i167 & ~s.B0;
        int i194 = s.C0 & i169;
        int i195 = i193 ^ e0 & ~(s.a1 ^ i194) ^ s.N;
        int z0 = s.z0;
        int i196 = ~i195;
        int h2 = s.h2;
        int i197 = h2 | z0 & i196;
        int i198 = s.F;
        int i199 = i198 & i196;
        int i1100 = s.i1;
        int i200 = i195 | i1100;
        int i201 = s.X1;
        int i202 = h2 & (i201 ^ i200);
        int i203 = i195 | i201;
        int o1 = s.o1;
        int i204 = o1 ^ i203;
        int i205 = i1100 & i196;
        int i206 = ~i204 & h2;
        int i207 = ~h2;
        int x2 = s.x2;
        int i208 = i195 | x2;
        int i209 = (i1100 ^ i208) & i207;
        int i210 = i83 ^ i195 ^ i85;
        int i211 = i16 | i72 ^ (i195 | i87);
        int i212 = s.D;
        int i213 = i212 ^ i199 | h2;
        int i214 = ~i8;
        int j1 = s.j1;
        int i215 = i8 | i199 ^ i213;
        int i216 = (i73 ^ i89 & i195) & i27;
        int i217 = ~((o1 ^ i205) & i207 ^ (x2 ^ i213) & i214) & j1;
        int i218 = s.H2;
        int i219 = i218 ^ i195;
        int i220 = i204 ^ (h2 | i219);
        int i221 = i218 ^ i205 ^ i209;
        int i222 = i89 ^ (i195 | i86) ^ (i16 | i78 ^ i74 & i195);
        int i223 = i195 | i218;
        int i224 = o1 ^ i223;
        int i225 = (i1100 ^ i200) & i207;
        int i226 = i198 & (i84 ^ i24 & i195 ^ i211);
        int i227 = i210 ^ i198 & ~(i72 ^ (i16 | i89 ^ i195 & ~i88)) ^ s.G;
        s.G = i227;
        // W0 was read into i166 earlier, so the h1 value built from i166 later uses the old W0,
        // not this one.
        s.W0 = i227 ^ i180;
        int i228 = ~i227;
        s.e1 = i180 & i228;
        // L0 is set first to i227 OR i180, then O1 becomes i48 OR (that new L0 AND NOT i180).
        s.O1 = i48 | (s.L0 = i227 | i180) & i181;
        s.Q = i180 & ~(s.N0 = i227 & i180);
        int i229 = i195 | i198;
        int i230 = h2 | i218 ^ i229;
        int i231 = i8 | i198 ^ i230;
        int i232 = i76 ^ i77 & i195;
        int i233 = z0 ^ i208;
        int i234 = j1 & (i233 ^ i225 ^ i215);
        int i235 = i233 ^ i202;
        int i236 = i221 ^ (i219 ^ ~(i212 ^ o1 & i196) & h2) & i214;
        int i237 = i87 ^ (i195 | i78) ^ (i16 | i79 & i196) ^ i226 ^ s.s;
        s.s = i237;
        int i238 = i141 & i237;
        int i239 = ~i238;
        int i240 = i237 & i239;
        // i237 AND NOT (i141 AND i237) reduces to i237 AND NOT i141, the same bits as i257 further
        // down.
        int i241 = i175 | i240;
        int i242 = i240 ^ i176;
        int i243 = i238 & i178;
        int i244 = ~i237;
        int i245 = i237 & i178;
        int i246 = i141 ^ i237;
        int i247 = i246 ^ i241;
        int i248 = i246 ^ (i175 | i246);
        int i249 = i141 ^ i246 & i178;
        int i250 = i246 ^ i245;
        int i251 = i237 ^ (i175 | i237);
        int i252 = i190 & i237;
        int i253 = i237 | i141;
        s.U0 = i253 ^ i241;
        int i254 = (s.F0 = i253 & i244) ^ i241;
        int i255 = i253 ^ i141 & i244 & i178;
        int i256 = i237 ^ i175;
        int i257 = i237 & ~i141;
        int i258 = i257 ^ i257 & i178;
        int i259 = s.K1 = i236 ^ j1 & ~(i223 ^ i206 ^ i231) ^ s.K1;
        int i260 = i235 ^ (i8 | i195 ^ (i223 | h2)) ^ i234 ^ s.i;
        s.i = i260;
        int i261 = i257 ^ i245;
        int i262 = i260 | i146;
        int i263 = i260 ^ i146;
        int i264 = ~i260;
        int i265 = i146 & i264;
        // NOT(i146 AND NOT i260) AND i146 equals i146 AND i260, so i266 holds the same bits as
        // i267.
        int i266 = ~i265 & i146;
        int i267 = i146 & i260;
        int i268 = ~i146;
        int i269 = i260 & i268;
        int i270 = i269 | i146;
        int i271 = z0 ^ i195;
        int i272 = i224 ^ (i198 ^ i229 | h2) ^ (i271 ^ (i218 ^ s.y1 & i196) & i207) & i214;
        int i273 = i195 | i93;
        int i274 = i272 ^ j1 & ~(i1100 ^ i203 ^ i197 ^ (i271 ^ i230) & i214) ^ i167;
        s.P1 = i274;
        int i275 = i189 ^ i274;
        int i276 = i232 ^ (i16 | i24 ^ i195 & ~i91);
        int i277 = ~i274;
        int i278 = i185 & i277;
        int i279 = i184 ^ i278;
        int i280 = i185 ^ i278;
        int i281 = i182 & i277;
        int i282 = i185 ^ i281;
        int i283 = i183 ^ (i274 | i183);
        int i284 = i180 & i277;
        int i285 = i186 ^ i284;
        int i286 = i185 ^ (i274 | i185);
        int i287 = i180 ^ i281;
        int i288 = i185 ^ (i274 | i186);
        int i289 = i186 ^ i188 & i277;
        int i290 = i188 ^ i47 & i277;
        int i291 = i189 ^ i189 & i277;
        int i292 = i182 ^ i281;
        int i293 = i182 ^ i284;
        int i294 = i47 ^ (i274 | i184);
        int i295 = i220 ^ (i8 | i195 ^ h2 & (i201 ^ i208)) ^ i217 ^ i0;
        s.i0 = i295;
        int i296 = ~i295;
        s.j0 = i248 & i296;
        s.Z1 = i179 ^ ~i255 & i295;
        int i297 = i254 ^ i295;
        int i298 = i249 ^ (i255 | i295);
        int i299 = i258 ^ i295 & i244;
        s.Y1 = i243 ^ i251 & i296;
        s.G0 = i248 ^ i247 & i296;
        int i300 = i175 ^ (i241 | i295);
        int i301 = ~i177 & i295;
        int i302 = i249 ^ i295 & i245;
        s.H0 = i256 ^ i295 & i239;
        int i303 = i295 & i178;
        s.k2 = i242 ^ i295 & i261;
        int i304 = i250 ^ ~i243 & i295;
        // The compound XOR updates c0 from its current value before B0 is taken as that new c0 AND
        // NOT i51.
        s.B0 = (s.c0 ^= i276 ^ i198 & ~(i80 ^ i90 & i195 ^ i216)) & ~i51;
        int i305 = i222 ^ i198 & ~(i273 ^ (i16 | i88 ^ (i195 | i92))) ^ s.Y;
        s.Y = i305;
        int i306 = i167 | s.F1;
        int i307 = s.b2 ^ i306 ^ i192 ^ s.T;
        int i308 = i69 ^ i307 & i63 ^ s.e;
        s.e = i308;
        int i309 = i305 | i308;
        int i310 = i305 & i187;
        int i311 = ~i308;
        int i312 = i309 & i311;
        int i313 = s.E1 = i305 & i311;
        int i314 = i305 ^ i308;
        int i315 = i308 & i305;
        s.A = i315;
        int i316 = i308 & ~i305;
        // Since i315 = i308 AND i305, i308 AND NOT i315 equals i316, so i317 is NOT i316; i318
        // keeps i47's bits where i308 is clear or i305 is set.
        int i317 = ~(i308 & ~i315);
        int i318 = i47 & i317;
        // w is written first, and V is that new w masked by NOT i295, the new i0.
        s.V = (s.w = i61 ^ i307 & ~i64 ^ w) & i296;
        int i319 = s.q ^ (i75 ^ i307 & i68);
        s.q = i319;
        int i320 = i319 & i268;
        int i321 = i265 ^ i320;
        int i322 = i270 ^ i319;
        int i323 = i319 & i267;
        int i324 = i269 ^ i323;
        int i325 = i263 ^ i319 & i264;
        int i326 = i260 ^ i319;
        int i327 = i266 ^ i320;
        int i328 = ~i262;
        int i329 = i319 & i328;
        int i330 = i319 & i146;
        int i331 = i260 ^ i330;
        int i332 = i319 & i265;
        int i333 = i263 ^ i332;
        int i334 = i262 ^ i330;
        // o1 was read into a local for i204 and later steps before this write, so those steps used
        // its old value.
        int i335 = s.o1 = i260 ^ i323;
        int i336 = i146 ^ i332;
        int i337 = i66 ^ i307 & ~i59 ^ s.y2;
        s.y2 = i337;
        int i338 = ~i337;
        int i339 = i274 ^ i291 & i338;
        int i340 = s.o2 = i47 ^ (i288 | i337);
        int i341 = i283 ^ i337 & i188;
        int i342 = i292 ^ i337 & ~i183;
        int i343 = s.V1 = i337 & i283;
        int i344 = i337 & i183 ^ i188;
        int i345 = i337 & ~i188;
        int i346 = s.s2 = i287 ^ i294 & i338;
        int i347 = i337 & ~i285;
        int i348 = s.i1 = i294 ^ i337 & ~i282;
        int i349 = s.H2 = i188 ^ (i286 | i337);
        int i350 = i188 ^ i290 & i338;
        int i351 = s.a2 = i275 ^ (i337 | i289);
        int i352 = i280 ^ (i279 | i337);
        int i353 = s.T1 = i293 ^ i337 & i292;
        int i354 = i167 | s.n;
        int i355 = s.v2 ^ i354;
        int i356 = s.B2 & i169;
        int i357 = i355 ^ e0 & ~(s.w1 ^ i356) ^ s.z;
        s.z = i357;
        int i358 = ~i357;
        int i359 = i125 & i358;
        int i360 = ~i130;
        int i361 = i359 & i360;
        int i362 = i125 & ~i359 | i130;
        int i363 = f0 & (i125 ^ i362);
        int i364 = f0 & ~i361;
        s.D0 = f0 & i357;
        int i365 = s.h1 = i166 ^ (i357 | i162);
        int i366 = i357 ^ i125;
        int i367 = i130 | i366;
        int i368 = i125 ^ i367;
        // d1 and h0 were both read earlier, d1 for i167 and h0 for i170; the values stored here
        // serve later calls.
        s.d1 = i366 ^ i130;
        s.h0 = i367;
        int i369 = s.w1 = i366 ^ i362 ^ f0;
        s.R1 = i157 ^ (i357 | i168);
        int i370 = j1 & ~(i160 ^ i151 & i358);
        int i371 = i365 ^ j1 & (i165 ^ i156 & i358) ^ s.v0;
        s.v0 = i371;
        int i372 = i371 & i314;
        int i373 = i309 ^ i371 & i313;
        int i374 = s.g1 = i373 ^ i310;
        int i375 = f0 & i366;
        int i376 = ~i139;
        int i377 = i371 & i317;
        int i378 = i47 & ~(i305 ^ i371 & i311);
        int i379 = i371 & i308;
        int i380 = i308 ^ i379;
        s.E0 = i380;
        int i381 = i371 & i309;
        // One expression writes three fields: K0 first, N1 from K0, and v as an XOR that also
        // folds in v's previous value.
        s.v = (s.N1 = (s.K0 = i313 ^ i371) ^ i318) ^ (i373 ^ i47 & (i313 ^ i372)) & i376 ^ i259 & (i314 ^ i381 | i139)
                ^ s.v;
        int i382 = s.O = i305 ^ i381 ^ i47 & (i314 ^ i377);
        int i383 = i371 & ~i309;
        int i384 = i259 & ~((s.F1 = i313 ^ i47 & ~(i314 ^ i371 & i316)) ^ (i315 ^ i47 & ~(i308 ^ i371) | i139));
        int i385 = s.k1 = i374 ^ (i139 | i381 & i187) ^ i259 & ~(i47 & ~(i315 ^ i383) ^ (i47 & ~i380 ^ i383) & i376)
                ^ f0;
        int i386 = (s.G1 = i315 ^ i371) ^ i47 & ~i379 | i139;
        int i387 = s.b2 = i382 ^ (i139 | i380 ^ (i315 ^ i372) & i47);
        int i388 = i308 ^ i377;
        s.u1 = i388;
        s.H1 = (s.c = i387 ^ i259 & ~((s.X1 = i47 & ~(i314 ^ i371 & i305) ^ i388) ^ i386)) ^ i24;
        // Nested assignments set I, then r1, then q2, and x2 finally becomes q2 XOR the old x2
        // held in the local x2.
        int i389 = (s.q2 = (s.r1 = (s.I = i388 ^ i378) ^ (i305 ^ i371 & ~i312 & i47) & i376) ^ i384) ^ x2;
        s.x2 = i389;
        s.m = i158 ^ i163 & i358 ^ i370 ^ s.m;
        int i390 = i357 | i125;
        int i391 = i390 ^ i131;
        int i392 = i391 ^ i132;
        int i393 = i130 | i390;
        int u0 = s.u0;
        int i394 = s.U1 = i359 ^ i393 ^ f0 & ~i393;
        int i395 = i357 & i125;
        int i396 = ~(i390 ^ i361 ^ i364) & u0;
        int i397 = i357 ^ i395 & i360;
        s.k = i397;
        // e0 is written inside this expression, after every use of the local e0 holding the old
        // value; M1 and then c1 follow from it.
        int i398 = (s.M1 = i147 & ~(u0 & ~(i397 ^ i375) ^ i394) ^ (s.e0 = i369 ^ u0 & (i357 ^ f0 & ~i397))) ^ s.c1;
        s.c1 = i398;
        int i399 = ~i398;
        s.T = i371 & (i340 ^ i344 & i399) ^ (s.f1 = i348 ^ (i398 | i345)) ^ i307;
        int i400 = (i398 | i350) ^ i351 ^ i371 & ~(i339 ^ i341 & i399) ^ i357;
        s.p2 = i400;
        int i401 = ~i400;
        int i402 = i385 & i401;
        s.d2 = i400 ^ i402;
        int i403 = s.z0 = i346 ^ i347 & i399;
        int i404 = i385 & i400;
        // C0, then z2, then S1 are set; S1 was read into i173 above, so the value stored here
        // first matters on the next call.
        s.S1 = (s.z2 = (s.C0 = i349 ^ i352 & i399) ^ i371 & ~(i353 ^ i293 & i399)) ^ i173;
        int i405 = i371 & (i343 ^ (i398 | i342)) ^ i403 ^ i195;
        s.N = i405;
        int i406 = ~i405;
        // p1 was read for i34 near the top; its new value only feeds the next call.
        s.p1 = i389 & i406;
        int i407 = i147 & ~(u0 & ~(i367 ^ f0 & i395));
        int i408 = u0 & ~(i368 ^ f0 & (i357 ^ i131));
        int i409 = s.y1 = i357 & i136;
        // The right side sets l1, B2, v2 and n in one pass, and a's old value is folded in last.
        int i410 = i147 & ~(u0 & ((s.n = i409 ^ i361) ^ i137) ^ i392)
                ^ (s.v2 = (s.B2 = (s.l1 = i366 ^ (i125 | i409) & i360) ^ i363) ^ i396) ^ s.a;
        s.a = i410;
        int i411 = i410 & i321;
        s.I1 = (i260 ^ i410 & i331 | i227) ^ (i263 ^ i326 & ~i410) ^ i51 & (i329 ^ i410 & i328 ^ (i260 ^ i411) & i228)
                ^ s.I1;
        int i412 = i322 ^ (i410 | i266) ^ (i334 | i410) & i228;
        int i413 = i412 ^ (i51 | i335 ^ (i263 | i410) ^ (i333 ^ i411 | i227)) ^ i198;
        s.F = i413;
        int i414 = i405 | i413;
        s.I2 = i414;
        int i415 = s.C2 = i406 & i413;
        // l2 was read for i135 above; q0 and I2 receive the same i414 value, while J2 takes C2's
        // new value.
        s.l2 = ~i389 & i414;
        s.q0 = i414;
        s.J2 = i415;
        s.B = i412 ^ i51 & (i331 ^ (i325 | i410) ^ (i335 ^ ~i331 & i410 | i227)) ^ i106;
        int i416 = s.P = (i336 ^ i322 & i410) & i228 ^ (i327 ^ ~i322 & i410) ^ i51 & ~((i324 ^ i410 & i319) & i228) ^ u0;
        s.p0 = u0 & ~(s.n1 = f0 & i409);
        int i417 = f0 & ~(i366 ^ (i130 | i409)) ^ i391 ^ i408 ^ i407 ^ s.B1;
        s.B1 = i417;
        s.x = i52 & (i300 ^ ~i303 & i417) ^ (i304 ^ ~i302 & i417) ^ i72;
        int i418 = i237 ^ i417;
        s.D = i418;
        s.S0 = i418 ^ i252;
        s.A1 = i237 ^ i190 & ~i418;
        int i419 = i297 ^ ~i298 & i417 ^ i52 & ~(i301 ^ i417 & i299) ^ i125;
        s.d = i419;
        int i420 = ~i419;
        // m0 is stored first, and m1 is P's new value i416 ORed with it.
        s.m1 = i416 | (s.m0 = i385 & (i400 & i420));
        int i421 = i419 & i400;
        s.q1 = i421;
        s.t0 = i385 & i421;
        int i422 = s.F2 = i385 & i420;
        s.e2 = i419 ^ i402;
        s.o0 = i422 ^ i419;
        int i423 = i400 | i419;
        s.u2 = i423;
        s.A2 = i385 & ~i423 ^ i423;
        int i424 = i420 & i423;
        s.W = i424;
        s.x1 = (s.W1 = i385 & ~i424) ^ i419;
        s.h = i424 ^ i404;
        s.M0 = i385 & ~i421 ^ i423;
        s.x0 = i423 ^ i385;
        int i425 = i419 & i401;
        s.a1 = i425;
        s.v1 = i425 ^ i385 & i425;
        // n2, read as a local at the top, is replaced last; the call returns nothing, so its whole
        // effect is this set of field writes.
        s.E2 = i400 ^ i385 & (s.n2 = i400 ^ i419);
    }

    @Override
    public void accept(Object client, Object completion) throws RemoteException {
        // state must be an ApiClient, client a ConnectedClient and completion a CompletionSource;
        // any other type throws ClassCastException at these casts before anything is sent.
        ApiClient api = (ApiClient) this.state;
        CompletionSource completionSource = (CompletionSource) completion;
        ServiceClient serviceClient = (ConnectedClient) client;
        // A new callback is created for each call and holds the API client together with this
        // call's completion source.
        ResultCallback callback = new ResultCallback(api, completionSource);
        // The service proxy is cast to RemoteServiceProxy2 but is only used through the
        // BaseServiceProxy type.
        BaseServiceProxy service = (RemoteServiceProxy2) serviceClient.getService();
        Parcel parcel = service.obtainParcel();
        // The callback is written into the parcel as a binder, so the receiving process gets a
        // handle it can call back through.
        ParcelUtils.writeBinder(parcel, callback);
        // Transaction code 2 selects the remote operation; transact declares RemoteException,
        // which accept passes on to its caller.
        service.transact(parcel, 2);
    }
}
