/*
 * Wraps either a copied array of renderers or a gk0 record in one Object field, and the
 * constructor used decides which other method can run. The array constructor copies the array and
 * calls z on each element with its position and two shared constants, and getRendererCount reads
 * that copy's length. process reads dozens of int fields of the gk0 record into locals, combines
 * them per bit with AND, OR, XOR and NOT, and writes many fields back in place. Calling
 * getRendererCount on a gk0-backed instance, or process on an array-backed one, throws
 * ClassCastException.
 */
package unnamed;

import java.util.Arrays;

public final class StatePermutation2 implements ByteUpdater {
 /**
  * Final, so it keeps the kind of object set by the constructor, and each method casts it back to
  * the type it needs.
  */
 public final Object state;
 public StatePermutation2(androidx.media3.exoplayer.k[] renderers) {
  // The copy is a new array, so later slot changes in the caller's array are not seen here, but
  // both arrays refer to the same renderer objects; a null argument throws NullPointerException
  // when its length is read.
  state = Arrays.copyOf(renderers, renderers.length);

  for (int i = 0; i < renderers.length; i++) {
    androidx.media3.exoplayer.k renderer = ((androidx.media3.exoplayer.k[]) state)[i];

    // Each renderer receives its own index, so three renderers get 0, 1 and 2; a null element
    // throws NullPointerException after the earlier renderers have already been called.
    renderer.z(i, SessionHolder.c, StreamOffsets.a);
  }
}

 public int getRendererCount() {
  // Counts the copied array, which is as long as the constructor's argument.
  return ((androidx.media3.exoplayer.k[]) state).length;
}

 /**
  * Keeps the caller's reference without copying, so field updates made by process are visible to
  * every holder of the same gk0 object.
  */
 public StatePermutation2(ads_mobile_sdk.gk0 state) {
  this.state = state;
}

 // Bit-sliced mixing round over the shared gk0 state; the byte arrays are not read.
 @Override
 public void process(byte[] transition, byte[] symbols) {
  ads_mobile_sdk.gk0 s = (ads_mobile_sdk.gk0) this.state;
  // Old field values are captured in locals before the same fields are overwritten further down,
  // so moving a read below its field's write changes the result.
  int g = s.g;
  int v0 = s.W;
  int v1 = g ^ v0;
  int w = s.w;
  int v2 = w | v1;
  int v3 = s.y1 ^ v1;
  int v4 = g | v0;
  int v5 = (w | v4) ^ v1;
  int v6 = v4 ^ w;
  int v7 = v4 ^ s.T0;
  int v8 = ~v0 & g;
  int v9 = v8 ^ w;
  int v10 = v8 ^ ~w & g;
  int v11 = s.E2 ^ s.z1 ^ s.Q;
  int v12 = s.D;
  // Reads s.f1, s.D, s.r1, s.B0 and s.b before any of them is reassigned in this call.
  int v13 = s.f1 ^ v12 ^ s.r1 ^ s.B0 ^ s.b;
  s.b = v13;
  int y2 = s.y2;
  int v14 = v13 & y2;
  int s0 = s.s0;
  int v15 = v14 & s0;
  int v16 = s.a1 ^ v12;
  int v17 = s.Z;
  int v18 = ~v17;
  int v19 = v16 & v18;
  int v20 = s.h0 ^ v19;
  int f = s.f;
  // Java binds & tighter than ^ and ^ tighter than |, so this is s.H2 ^ (v20 & ~f); s.H2 is
  // overwritten later, after this read.
  int v21 = s.H2 ^ v20 & ~f;
  int v22 = s.S1;
  int v23 = ~v22;
  int v24 = s.C ^ v21 & v23;
  int v25 = s.U;
  int v26 = s.f1 = v24 ^ v25;
  int v27 = (s.X1 ^ v19 ^ (f | (s.e1 ^ v12) & v18 ^ s.W1)) & v23 ^ v11 ^ s.u;
  s.u = v27;
  int r2 = s.r2;
  int v28 = ~s.Y1 & r2;
  int v29 = s.m0 ^ v28 ^ s.O0;
  s.O0 = v29;
  int v30 = s.K1;
  int v31 = v29 | v30;
  int v32 = ~v29;
  // (v29 | v30) & ~v29 keeps bits set in K1 but clear in O0: with v29 = 1100 and v30 = 1010, v31 =
  // 1110 and v33 = 0010.
  int v33 = v31 & v32;
  int c1 = s.c1;
  int v34 = v29 & ~c1;
  int v35 = ~v34;
  // v29 & ~(v29 & ~c1) reduces to v29 & c1, the same bits as v43.
  int v36 = v29 & v35;
  int v37 = ~v30;
  int v38 = v29 & v37;
  int v39 = v30 & v29;
  int v40 = ~v39;
  // v29 & ~(v30 & v29) reduces to v29 & ~v30, the same bits as v38.
  int v41 = v29 & v40;
  int v42 = v29 | c1;
  // s.X1 was already read into v27 above, so overwriting it here only affects the next call.
  s.X1 = v42;
  int v43 = c1 & v29;
  int v44 = c1 & v32;
  s.H2 = v44;
  int v45 = v29 | v44;
  int v46 = ~y2;
  int v47 = v45 & v46;
  int v48 = v30 ^ v29;
  int v49 = c1 ^ v29;
  int v50 = r2 | s.F0;
  int v51 = s.A1 ^ v50;
  int k0 = s.k0;
  int v52 = ~v44 & v13;
  int v53 = v51 ^ k0;
  s.F0 = v53;
  int n1 = s.n1;
  int v54 = s.o2 ^ n1;
  int v55 = s.s2 ^ n1;
  int c0 = s.c0;
  int v56 = s.a2 ^ (v54 ^ ~v55 & c0) ^ s.G2 ^ s.j;
  int n = s.n;
  int v57 = v56 & n;
  int l1 = s.l1;
  int p2 = s.p2;
  int v58 = s.G0;
  int h2 = s.h2;
  int v59 = ~(v58 ^ ~p2 & v56) & h2;
  int v60 = s.H;
  int v61 = v60 & (v56 ^ v59);
  int v62 = ~(l1 ^ v57 ^ v59) & v60;
  int v63 = (l1 ^ v56) & ~h2;
  int v64 = ~l1 & v56 ^ s.R1;
  int z0 = s.z0;
  // Parses as (v58 ^ (v56 & ~s.r)) | h2, so h2 is ORed over the whole XOR.
  int v65 = v58 ^ v56 & ~s.r | h2;
  int v66 = v56 & p2;
  int v67 = l1 ^ v66;
  int v68 = n ^ v56;
  int v69 = v57 ^ v65 ^ ~(v57 ^ h2 & v68) & v60 | z0;
  int v70 = s.U0;
  int k2 = s.k2;
  // The s.I0 on the right is read before the store, so the new I0 is the old I0 XORed with the
  // rest.
  int v71 = s.I0 = k2 ^ v56 ^ s.g0 ^ (v67 ^ ~(p2 ^ v66) & h2) & v60 ^ ~(v64 ^ v60 & v64) & z0 ^ s.I0;
  int v72 = l1 ^ v56 & v70 ^ ~v56 & h2;
  int v73 = k2 ^ v66;
  int v74 = v73 ^ v63 ^ v60 & (h2 | v67);
  int v75 = ~(v70 ^ v56) & h2;
  int v76 = v74 ^ (v68 ^ ~(v70 ^ v66) & h2 ^ v62) & z0 ^ s.E;
  s.E = v76;
  int v77 = v26 & v76;
  int t0 = s.t0;
  int v78 = t0 | v77;
  int v79 = v74 ^ v69 ^ s.v0;
  s.v0 = v79;
  int v80 = v30 ^ v79 & v37;
  int v81 = v79 & v39;
  int v82 = v79 & v40;
  int v83 = v79 & v29;
  int v84 = v30 ^ v83;
  int v85 = v79 & v48;
  int v86 = v79 & ~v41;
  int v87 = v39 ^ v86;
  int v88 = v79 & ~v36;
  int v89 = v13 & (v45 ^ v88);
  int v90 = v79 & v45;
  int v91 = s.D2 = v42 ^ v90;
  int v92 = s.j2 = v29 ^ v83;
  int v93 = v44 ^ v88;
  int v94 = v79 & ~v42;
  int v95 = v41 ^ v86;
  int v96 = v79 & v32;
  int v97 = v48 ^ v96;
  int v98 = v39 ^ v79 & v31;
  int v99 = v49 ^ v94;
  int v100 = v13 & v99;
  int v101 = (v44 ^ (v99 | v13)) & v46;
  int v102 = v39 ^ v79 & ~v33;
  int v103 = v41 ^ v79;
  int v104 = v48 ^ v83;
  int v105 = s.w2 = v49 ^ v79 ^ v13 & ~v94 ^ (y2 | v34 ^ v13 & v94);
  int v106 = v30 ^ v86;
  int v107 = v48 ^ v82;
  int v108 = v38 ^ v79 & v38;
  int v109 = s.E2 = v93 ^ v13 & ~(v42 ^ v79 & v44) ^ v47;
  int v110 = v29 ^ v79 & v30;
  int v111 = (s.i2 = v91 ^ v13 & ~(v42 ^ v94)) ^ (v43 ^ v83 ^ v13 & (v29 ^ v79)) & v46;
  int v112 = s.P1;
  int v113 = v105 ^ (v111 | v112) ^ p2;
  s.p2 = v113;
  int v114 = v34 ^ v88;
  int v115 = s.G0 = v114 ^ v89;
  s.S1 = (s.l0 = v109 ^ ((s.u2 = v92 ^ v13 & (v44 ^ v79 & v49)) ^ (y2 | v92 ^ v13 & (v34 ^ v83)) | v112)) ^ v22;
  int v116 = v44 ^ v79 & v35;
  int v117 = s.J1 = (s.D1 = v116 ^ v100) ^ v101;
  int v118 = s.z1 = v114 ^ v52 ^ (y2 | v116 ^ v13 & ~v90);
  int v119 = v31 ^ v83;
  // s.Y1 was read into v28 above, so the new value is used on the next call.
  s.Y1 = v96;
  int v120 = s.e1 = v118 ^ (y2 | v92 ^ (v13 | v96)) & ~v112;
  int v121 = s.T ^= v120;
  int v122 = (s.Q = (v112 | v115 ^ (v96 ^ v13 & (c1 ^ v96)) & v46) ^ v117) ^ s.N;
  s.N = v122;
  int v123 = s.Q0 = v72 ^ v60 & ~(v73 & h2);
  int v124 = (s.a2 = z0 & ((s.A1 = (s.o2 = v70 ^ v56 & ~v70) ^ v75) ^ v61) ^ v123) ^ s.m;
  s.m = v124;
  int y0 = s.y0;
  int v125 = ~v124;
  int v126 = s.y0 = s.F2 ^ y0 & v125;
  int o = s.o;
  int v127 = s.p0 ^ o & v125 | v27;
  // s.V0 on the right still holds the old value when the expression is evaluated.
  int v128 = s.V0 = v126 ^ (v124 & ~s.V0 ^ o | v27);
  int v129 = s.z = (v124 | s.z) ^ o;
  int q0 = s.q0;
  int v130 = s.l2 ^ (v124 | q0);
  int v131 = ~v27;
  int v132 = v129 ^ (s.b0 & v125 ^ q0) & v131;
  int v133 = s.I & v125 ^ s.O1 ^ v130 & v131;
  int v134 = (s.I = v128 ^ v30 & v133) ^ z0;
  s.z0 = v134;
  // The old s.o was saved in the local o, which v129 and v127 used.
  int v135 = s.o = v128 ^ (v133 | v30);
  int v136 = s.f2 ^ v135;
  s.f2 = v136;
  int v137 = s.C1 & v125 ^ s.J0 ^ v127;
  s.S0 ^= v132 ^ (v137 | v30);
  int v138 = v132 ^ v30 & v137 ^ s.J;
  s.J = v138;
  int v139 = s.M;
  int v140 = s.i1 ^ (~n1 & v139 | k0);
  int v141 = v140 ^ s.T1 | v25;
  int v142 = s.e0 ^ v141;
  int v143 = ~k0 & n1 ^ n1;
  int v144 = ~(~v25 & (s.A2 ^ v143) ^ (v140 ^ c0 & v143)) & s.a ^ v142 ^ s.l;
  int v145 = ~s.M0 & v144 ^ s.d1;
  int d = s.d;
  int x1 = s.x1;
  int v146 = s.f0 ^ v144 & x1 | d;
  int v147 = v144 & ~s.Z1;
  int v148 = s.e2 ^ v147;
  int v149 = v144 & ~s.o0;
  int v150 = s.x0 ^ v149 ^ (v145 | d) ^ s.y;
  s.y = v150;
  int v151 = v150 ^ y2;
  int v152 = ~v151 & s0;
  int v153 = v151 ^ v13;
  int v154 = v13 & v151;
  int v155 = y2 ^ v154;
  int v156 = v150 & v46;
  int v157 = ~s0;
  int v158 = v13 & v156 & s0;
  int v159 = v13 & v150;
  int v160 = s.v1 | v150;
  int v161 = s.k ^ v160 | v53;
  int v162 = s.u0 | v150;
  int v163 = s.E0 ^ v162;
  int v164 = v150 ^ v14;
  int v165 = v71 & (v164 ^ v156 & v157);
  int v166 = v71 & ~(v155 ^ (s0 | v164));
  int v167 = s.V;
  int v168 = ~v150;
  int v169 = s.L0 ^ v167 & v168;
  int v170 = s.H0 | v150;
  int v171 = s.A ^ v170;
  int v172 = v171 ^ v161 ^ s.F;
  s.F = v172;
  int v173 = ~v172;
  int v174 = v122 & v173;
  // Old s.L0 was already used in v169, so this store takes effect on the next call.
  int v175 = v172 | v122;
  s.L0 = v122 ^ v172;
  int v176 = v150 | s.v2;
  int v177 = v171 ^ (s.X ^ v176) & v53 ^ s.B;
  s.B = v177;
  int v178 = v150 | y2;
  int v179 = ~v178;
  int v180 = v178 ^ v13 & v179;
  int v181 = s.G;
  int v182 = v150 & y2;
  s.t = v153 ^ s0 & v178 ^ v71 & ~(v159 ^ s0 & ~v180) ^ v181 & (v156 ^ v13 & v182 & s0 ^ v71 & (v155 ^ s0 & v179))
          ^ s.t;
  int v183 = y2 & ~v182;
  int v184 = ~v183;
  int v185 = v13 & v184;
  // s.L is updated from its own previous value XORed with the mixed terms.
  int v186 = s.L = v178 ^ v154 ^ s0 & ~(v182 ^ v185) ^ v166 ^ ~(v71 & ~(v180 ^ v152)) & v181 ^ s.L;
  int v187 = ~v136;
  int v188 = v186 & v187;
  int v189 = s0 & v184;
  int v190 = v164 ^ s0 & ~(v151 ^ v13 & v178) ^ v71 & ~(v182 ^ v13 ^ v158) ^ ~(v182 ^ v15 ^ v165) & v181 ^ h2;
  s.h2 = v190;
  int v191 = v134 ^ v190;
  int v192 = ~v190;
  // s.a was read into v144 above, before this overwrite.
  int v193 = s.a = v134 & v192;
  int v194 = v134 & v190;
  int v195 = ~v194;
  int v196 = v134 | v190;
  int v197 = s.x0 = v196 & v192;
  int v198 = v197 ^ v122 & v195;
  int v199 = v190 & v195;
  int v200 = v190 & ~v134;
  int v201 = s.B2 & v168;
  s.P = v169 ^ (s.V1 ^ v201 | v53) ^ s.P;
  int v202 = s.w1 & v168;
  int v203 = v163 ^ (s.D0 ^ v202) & ~v53 ^ s.I1;
  s.I1 = v203;
  int v204 = y2 & v168;
  int v205 = v183 ^ v13 & v204;
  int v206 = s.p = ~(v205 ^ (v178 ^ v13 & v168 ^ v189) & v71) & v181 ^ (v151 ^ (v204 ^ v185) & v157 ^ v71 & ~v205)
          ^ s.p;
  int v207 = v148 ^ (v144 & s.d2 ^ s.o1 | d) ^ s.Z0;
  s.Z0 = v207;
  int v208 = v104 ^ ~v84 & v207;
  int v209 = ~v207;
  int e = s.e;
  int v210 = v104 ^ v207 & v98 ^ (e | v33 ^ v107 & v209);
  int v211 = e | v85 ^ (v48 | v207);
  int v212 = ~e;
  int v213 = s.Y;
  int v214 = ~v213;
  int v215 = s.k1 ^ (v107 ^ v207 & ~v82 ^ (v103 ^ v108 & v209) & v212 ^ (v39 ^ (e | v95 ^ v85 & v209)) & v214);
  s.k1 = v215;
  int v216 = ~v215;
  // Per bit, the writes from here down to s.m2 are boolean functions of B (v177), k1 (v215) and J
  // (v138), with u0 and m2 also using p2 (v113); most of these fields were read earlier in this
  // call, so the new values feed the next call.
  int v217 = v177 & v216;
  int v218 = v138 | v217;
  int v219 = ~v138;
  int v220 = v217 & v219;
  s.r0 = v217 ^ v218;
  s.g0 = v218;
  int v221 = ~v217 & v177;
  int v222 = v138 | v221;
  s.w0 = v221 ^ v218;
  int v223 = v177 & v215;
  s.o1 = v223 ^ v222;
  int v224 = ~v177;
  int v225 = v215 & v224;
  s.E0 = v225;
  // v225 ^ (v225 & ~v138) reduces to v225 & v138: with v225 = 0110 and v138 = 0011 this gives
  // 0010.
  s.H0 = v225 ^ v225 & v219;
  int v226 = v225 | v177;
  s.W1 = v226 ^ v220;
  s.b1 = v226 ^ v218;
  int v227 = v226 & v219;
  s.X = v225 ^ v227;
  s.w1 = v226 ^ v138;
  int v228 = v215 & v219;
  s.M0 = v225 ^ v228;
  s.u0 = v215 | v113;
  s.D0 = v228;
  int v229 = v215 ^ v177;
  int v230 = v138 | v229;
  s.V = v223 ^ v230;
  s.n0 = v229 ^ v138;
  s.V1 = v225 ^ v230;
  s.B2 = v217 ^ v230;
  int v231 = v215 | v177;
  s.m0 = v231 ^ v222;
  // The local k0 keeps the old value used in v53 and v143; only the field changes.
  s.k0 = v138 | v231;
  s.v2 = v231 ^ v227;
  s.m2 = v113 & v216;
  int v232 = v103 ^ (v207 | v81) ^ (e | v119 ^ (v119 | v207))
          ^ ((v106 ^ (v207 | v84)) & v212 ^ (v87 ^ v30 & v209)) & v214 ^ s.x2;
  s.x2 = v232;
  int v233 = (v208 ^ (v29 ^ (v110 | v207)) & v212 | v213) ^ ((v97 | v207) & v212 ^ (v110 ^ v207 & v80)) ^ s.v;
  s.v = v233;
  int v234 = v210 ^ (v213 | v102 ^ (v104 | v207) ^ v211) ^ s.H1;
  s.H1 = v234;
  // The writes from here down to s.v1 combine H1 (v234), F (v172) and N (v122), refilling fields
  // such as s.C, s.h0, s.D and s.A that were read earlier in this call.
  s.h = v234 ^ v172;
  int v235 = (v172 | v234) ^ v234;
  int v236 = v234 | v122;
  int v237 = v236 & v173;
  int v238 = ~v122;
  int v239 = ~v198 & v232;
  s.L1 = v236 & v238 ^ v172;
  int v240 = v172 | v236;
  s.s1 = v122 ^ v240;
  s.C = v240 ^ v234;
  int v241 = ~v234;
  s.t1 = v122 & v241 & v173 ^ v234;
  int v242 = v122 & v234;
  s.R1 = v242;
  int v243 = v242 & v173;
  int v244 = v242 ^ v243;
  int v245 = v172 | v242;
  s.q1 = v122 ^ v245;
  s.h0 = v234 ^ v243;
  s.D = v245;
  s.A = v242 ^ v175;
  s.P0 = (s.n = ~v242 & v122) ^ v237;
  int v246 = (s.d2 = v234 ^ v122) & v173;
  int v247 = v234 & v238;
  int v248 = s.v1 = v247 ^ v174;
  int v249 = (v144 & s.W0 ^ s.N0) & ~d ^ (v144 & ~s.z2 ^ s.X0) ^ v139;
  s.M = v249;
  int v250 = v249 ^ v77;
  int v251 = v9 ^ ~s.j0 & v249;
  int v252 = v10 & v249;
  int v253 = v246 ^ v247;
  int v254 = s.R ^ v252 | v76;
  int v255 = ~v76;
  int v256 = v249 & v255;
  // Since v256 is v249 & ~v76, ~v256 & v249 reduces to v249 & v76, the same bits as v271.
  int v257 = s.z2 = ~v256 & v249;
  int v258 = (v256 ^ v77) & t0;
  int b2 = s.b2;
  int v259 = ~b2;
  int v260 = (v26 ^ v258) & v259;
  int v261 = (v256 ^ v258) & v259;
  int v262 = v26 & v256;
  int v263 = v249 ^ v262;
  int v264 = v76 ^ v249;
  int v265 = b2 | v263 ^ v263 & ~t0;
  int v266 = v26 & ~v264;
  int v267 = v26 & v264;
  int v268 = v264 ^ v267;
  // s.e0 was read into v142 earlier, before this overwrite.
  int v269 = s.e0 = v249 ^ v266;
  int v270 = s.g1 ^ (v0 ^ v252) & v255;
  int i0 = s.i0;
  int v271 = v76 & v249;
  int v272 = v26 & v271;
  int v273 = t0 | v249 ^ v272;
  int v274 = ~(t0 & (v271 ^ v266) ^ v260) & v53;
  int v275 = v271 ^ v26 & ~(v76 | v249);
  int v276 = s.g1 = v269 ^ t0 & v275;
  int v277 = s.M1 & v249;
  int v278 = v6 ^ (v249 | v5);
  int v279 = (v6 ^ ~v7 & v249) & v255;
  int v280 = v1 ^ v249 ^ v254 ^ ~v270 & i0 ^ v60;
  // The old s.H lives on in v60, which the earlier terms already used.
  s.H = v280;
  int v281 = (v10 ^ ~g & v249) & v255;
  int v282 = ~v249;
  int v283 = v76 & v282;
  s.W0 = v283;
  int v284 = v249 | v283;
  int v285 = s.p1 = v284 ^ v26;
  int v286 = v268 ^ t0 & (v284 ^ v272) ^ v265;
  int v287 = (v283 ^ v77) & t0;
  int v288 = b2 | v250 ^ v287;
  int v289 = v26 & v283;
  int v290 = v285 ^ t0 & ~(v283 ^ v289) ^ (v263 ^ (v283 ^ v262) & t0) & v259 ^ v53 & (v276 ^ (b2 | v76 ^ v287))
          ^ r2;
  s.r2 = v290;
  int v291 = ~s.F1 & v249;
  int j1 = s.j1;
  int v292 = i0 & ~(j1 ^ v291 ^ (v10 ^ s.u1 & v249 | v76));
  int v293 = v284 ^ v26 & v282;
  int v294 = v293 ^ v78 ^ (b2 | v257 ^ v289 & t0) ^ ~(v267 ^ t0 & ~v293 ^ v261) & v53 ^ v56;
  s.j = v294;
  int v295 = v294 & v192;
  int v296 = v294 ^ v295;
  s.k2 = v280 | v296;
  s.l1 = v296 & ~v280;
  // G2 and c0 get the same value; their old values were read into v56 earlier.
  s.G2 = v295;
  s.c0 = v295;
  // s.J2 is assigned inside this expression, so J2 and h1 are both set in one statement.
  s.h1 = v280 | v294 ^ (s.J2 = v190 | v294);
  int v297 = t0 & v293;
  int v298 = (v268 ^ v297) & v259 ^ (v275 ^ v297) ^ v274 ^ s.R0;
  s.R0 = v298;
  s.a1 = v206 | v298 & v244 ^ v235;
  int v299 = (v186 & v298 ^ v298) & v187;
  s.k = v206 | v248 ^ v298 & v253;
  s.s2 = v286 ^ (v293 ^ v273 ^ v288) & v53 ^ v144;
  int v300 = v0 ^ (s.C0 | v249) ^ v281 ^ v292 ^ v17;
  s.Z = v300;
  int v301 = v300 & v224;
  int v302 = v136 | v298;
  s.i1 = v300 & v138;
  int v303 = (v0 ^ j1 & v282) & v255 ^ v251 ^ i0 & (v277 ^ (v76 | w ^ ~v9 & v249)) ^ s.g2;
  s.g2 = v303;
  int v304 = ~v303;
  int v305 = v186 & v304;
  int v306 = v298 ^ v305;
  int v307 = v306 & v187;
  int v308 = v303 ^ v298;
  s.C0 = v308;
  int v309 = v136 & ~v306 & v241;
  int v310 = v186 & ~v308 ^ v298;
  int v311 = v308 ^ v186;
  int v312 = s.b0 = v308 ^ v186 & v308;
  int v313 = v186 & v303;
  int v314 = ~v298;
  int v315 = s.C1 = v233 & v304;
  int v316 = v303 | v298;
  int v317 = v316 & v314;
  int v318 = v311 ^ v188 ^ (v234 | v317 ^ v186 & (v303 & v314) ^ v299);
  int v319 = v316 | v136;
  int v320 = v298 & v303;
  int v321 = v186 & v320;
  int v322 = v308 ^ v321 ^ v307;
  int v323 = ~v320;
  int v324 = v298 ^ v321;
  int v325 = (s.N0 = v324 ^ (v316 ^ v186 & ~v317) & v187) ^ (v136 & ~(v316 ^ v186 & v323) | v234);
  int v326 = v320 ^ v313;
  s.F1 = v326;
  // s.e is assigned first, then s.j0 gets its bitwise complement; the old e is still in the local
  // e.
  s.j0 = ~(s.e = v121 & (v326 ^ v302 ^ v309) ^ v325 ^ e);
  int v327 = v186 & ~(v298 & v323);
  // s.y2 is set, then s.R becomes its complement; the old y2 stays in the local used above.
  s.R = ~(s.y2 = v311 ^ v136 & ~v324 ^ (v234 | v321) ^ v121 & ~(v322 ^ (v234 | v322)) ^ y2);
  s.q = ((v136 | v320 ^ v186) ^ v310) & v241 ^ (v327 ^ v136)
          ^ v121 & (v312 ^ v326 & v187 ^ (v320 ^ v327 ^ (v136 | v320 ^ v305) | v234)) ^ s.q;
  // Sets s.w, then s.o0 to its complement; the local w holds the pre-call value, which is folded
  // in.
  s.o0 = ~(s.w = v318 ^ v121 & ~(v186 ^ (v303 ^ v186 ^ v319) & v241) ^ w);
  int v328 = i0 & (g ^ v3 & v282 ^ v279) ^ (v278 ^ (v76 | ~v2 & v249)) ^ s.d0;
  s.d0 = v328;
  int v329 = ~v328;
  int v330 = v193 & v329;
  int v331 = s.K = v199 ^ v328;
  int v332 = v328 | v196;
  int v333 = v122 & v332;
  int v334 = v194 ^ (v328 | v191);
  int v335 = v190 & v329;
  int v336 = v193 ^ v335;
  int v337 = v328 | v190;
  // The local j1 kept the old value for v292 and v303; the field gets the new one here.
  int v338 = s.j1 = v193 ^ (v328 | v134) ^ v122 & v334;
  int v339 = v194 & v329;
  int v340 = s.F2 = v328 | v197;
  // s.y1 is assigned mid-expression; its old value was consumed by v3.
  int v341 = (v232 & ~(~(v194 ^ v337) & v122 ^ (s.y1 = v194 ^ v339)) ^ (v199 ^ v330 | v122)) & v172;
  // s.T0 is assigned inside, then s.i0, then s.U becomes the complement of the new i0.
  s.U = ~(s.i0 = v172 & ~(v232 & ~(v340 ^ v122) ^ (v340 ^ v238 & v332))
          ^ ((s.T0 = v134 ^ ~(v197 ^ v196 & v329) & v122) ^ v232 & (v334 ^ v122 & v336)) ^ i0);
  int v342 = v190 ^ v337;
  s.P1 = v338 ^ v232 & (v342 ^ (v191 ^ v337 | v122)) ^ v341 ^ v112;
  s.i = ~(v134 ^ v339) & v122 ^ v331 ^ v239
          ^ v172 & ~(v197 ^ ~(v134 ^ (v328 | v194)) & v122 ^ v232 & (v342 & v122 ^ (v194 ^ v332))) ^ s.i;
  // s.K1 is assigned, then s.A2 becomes its complement; the old K1 stays in v30.
  s.A2 = ~(s.K1 = (v194 ^ (v328 | v199) ^ v333 ^ v232 & ~(~v336 & v122 ^ (v191 ^ v330))) & v172
          ^ (v190 ^ v134 & v329 ^ ~(v134 ^ v328) & v122 ^ v232 & ~(v194 ^ (v200 ^ v335) & v122)) ^ v30);
  int v343 = s.S = v144 & ~x1 ^ s.n2 ^ v146 ^ s.S;
  int v344 = s.U1;
  int v345 = ~v343;
  s.d1 = g & ~(v344 & v345 ^ s.N1);
  // Q1 keeps its old bits only where S (v343) is clear, then XORs in q2.
  s.Q1 = s.Q1 & v345 ^ s.q2;
  int v346 = g & ~(s.I2 & v345 ^ s.c2);
  int v347 = v345 & s.K0 ^ s.t2 ^ v346 ^ f;
  s.f = v347;
  int v348 = v233 ^ v347;
  int v349 = v348 & v304;
  int v350 = v233 ^ v349 | v203;
  int v351 = (v303 | v348) ^ v348;
  int v352 = ~v203;
  int v353 = v351 & v352;
  int v354 = v351 & v203;
  s.G1 = (v348 ^ v315) & v352;
  int v355 = ~v347;
  int v356 = v177 ^ v300 & v355;
  int v357 = v177 & v347;
  // The writes from here to the end derive fields from f (v347), Z (v300), B (v177), J (v138), v
  // (v233), g2 (v303), I1 (v203) and L (v186); fields like N1, n2, x1, T1 and K0 were read
  // earlier, so they act on the next call.
  s.N1 = v357;
  int v358 = ~v357;
  int v359 = v300 & v358;
  s.n2 = v300 & v357;
  int v360 = v347 & v358;
  s.l = v360;
  s.x1 = v138 | v360 ^ v359;
  s.T1 = v138 | v360;
  s.c = v359;
  s.r1 = v138 | v357;
  s.u1 = v138 | v347 ^ v301;
  int v361 = v347 & ~v233;
  s.f0 = v361 ^ v303;
  int v362 = v347 & v233;
  s.B0 = v362;
  int v363 = v347 & ~v362;
  s.t2 = v186 & ~(v354 ^ v363);
  s.M1 = (v138 | v347 ^ v300 & v347) ^ v356;
  s.e2 = v186 & ~(v233 & v355 & v304 ^ (v203 | v363));
  int v364 = v233 | v347;
  s.q2 = v364;
  int v365 = v355 & v364;
  s.n1 = v365;
  int v366 = v362 ^ (v303 | v365) ^ v350 ^ v186 & ((s.X0 = v361 & v304 ^ v365) ^ (v203 | v365));
  // K0 takes bits of ~v366 where r2 is set, and Z1 takes bits of v366 where r2 is clear: with v366
  // = 0110 and v290 = 0011, K0 = 0001 and Z1 = 0100.
  s.K0 = ~v366 & v290;
  s.Z1 = v366 & ~v290;
  s.c2 = v186 & ~(v365 ^ v353);
  // I2 is read earlier in this call, so this value is consumed on the next call.
  s.I2 = v203 | v364 ^ v349;
}
}
