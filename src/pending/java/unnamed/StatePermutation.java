/*
 * Applies one fixed round of bitwise mixing to the mutable state object held by this updater.
 * process casts the held object to gk0 and copies the fields it needs into locals. It then
 * evaluates one straight-line network of AND, OR, XOR and NOT over 32-bit ints, with no branches
 * or loops, and stores dozens of results back into the same object's fields. No shifts or
 * arithmetic appear, so each bit position of every output depends only on the same bit position of
 * the inputs, and the 32 lanes evolve independently. The state object is shared by reference, so
 * each call changes what every other holder sees, and statement order matters because many fields
 * are read near the top and rewritten further down.
 */
package unnamed;

public final class StatePermutation implements ByteUpdater {
   /**
    * Held as Object and cast on every process call; the reference never changes, but each call
    * rewrites the fields of the object behind it.
    */
   public final Object state;

   /**
    * Stores the caller's object itself, not a copy, so the caller and this updater read and write
    * one shared state.
    */
   public StatePermutation(Object t_state) {
      this.state = t_state;
   }

   // Mixes the bit-sliced register state in place; the byte arrays are not read or written.
   @Override
   public void process(byte[] t_in, byte[] t_out) {
      // A state of any other type fails here with ClassCastException; a null state passes the cast
      // and then fails with NullPointerException on the next field read.
      ads_mobile_sdk.gk0 t_st = (ads_mobile_sdk.gk0) this.state;
      // Old field values are captured into locals before any write, because many of these fields
      // are overwritten later while expressions below still need their values from before the
      // call; k1 itself is only read, never written.
      int t_k1 = t_st.k1;
      int t_n2 = t_st.n2;
      int t_u2 = t_st.u2;
      // Java precedence applies throughout: & binds tighter than ^, which binds tighter than |, so
      // this is (k1 & n2) ^ u2; e.g. k1 = 1100, n2 = 1010, u2 = 0110 gives 1000 ^ 0110 = 1110.
      int t_0 = t_k1 & t_n2 ^ t_u2;
      int t_1 = t_st.F2 ^ t_n2;
      int t_2 = t_st.B1;
      int t_3 = ~t_st.F0 & t_2 ^ t_st.H0;
      int t_s = t_st.s;
      int t_4 = ~t_2;
      int t_5 = t_s & t_4;
      int t_u = t_st.u;
      int t_6 = t_u & t_5;
      int t_7 = t_st.U0 & t_2 ^ t_st.Z1;
      int t_a0 = t_st.a0;
      int t_8 = t_4 & t_u;
      int t_9 = ~t_st.G0 & t_2;
      // Like many updates below, the new r is the mixed value XORed with the field's previous
      // value, so the old r read here feeds its own replacement.
      int t_10 = t_st.k2 ^ t_9 ^ ~t_7 & t_a0 ^ t_st.r;
      t_st.r = t_10;
      int t_p2 = t_st.p2;
      int t_11 = ~t_10;
      // Chained assignment: U0 = p2 & ~r, then G0 = ~U0 & p2, which reduces to p2 & r; with p2 =
      // 1100 and r = 1010, U0 = 0100 and G0 = 1000.
      t_st.G0 = ~(t_st.U0 = t_p2 & t_11) & t_p2;
      t_st.k2 = t_10 ^ t_p2;
      // l1 = r & ~p2 and n = l1 | p2, which equals r | p2; together with G0, U0 and k2 these split
      // the new r against p2.
      t_st.n = (t_st.l1 = t_10 & ~t_p2) | t_p2;
      int t_12 = t_st.D ^ t_8;
      int t_e = t_st.e;
      int t_13 = ~t_e;
      int t_14 = t_st.A1 ^ t_12 & t_13;
      int t_m = t_st.m;
      int t_15 = ~t_14 & t_m;
      int t_16 = ~t_s & t_2;
      int t_17 = t_s ^ t_u & t_16;
      int t_18 = t_16 ^ t_6;
      int t_19 = t_18 & t_13;
      int t_20 = t_st.S0;
      int t_21 = ~(t_20 ^ (t_s ^ t_u & t_2 | t_e)) & t_m;
      int t_22 = ~t_st.Y1 & t_2;
      int t_23 = ~(t_st.j0 ^ t_22) & t_a0 ^ t_3 ^ t_st.f;
      t_st.f = t_23;
      int t_v = t_st.v;
      int t_24 = t_st.I1;
      int t_25 = t_24 & (t_23 ^ t_v);
      int t_26 = t_24 & t_23;
      int t_27 = t_2 & t_s;
      int t_28 = ~t_27;
      int t_29 = t_20 ^ t_u & t_28 & t_13;
      int t_30 = t_28 & t_2;
      int t_31 = ~t_30 & t_u;
      int t_32 = t_5 ^ t_31 ^ t_19 ^ t_21;
      int t_33 = t_st.K1;
      int t_34 = t_17 ^ ~t_31 & t_e ^ t_15;
      int t_35 = t_30 ^ t_8;
      int t_36 = t_17 ^ (t_e | t_35) ^ t_m & (t_6 ^ (t_e | t_27));
      // The new f2 is kept as t_37 and later pairs with the new g2 (t_200) to form the t_202 to
      // t_212 terms.
      int t_37 = t_36 ^ ~t_32 & t_33 ^ t_st.f2;
      t_st.f2 = t_37;
      int t_38 = t_34 & t_33;
      int t_j1 = t_st.j1;
      int t_39 = t_36 ^ ~t_33 & t_32 ^ t_j1;
      // z0 is overwritten outright rather than XORed with its own old value; j1 here is the value
      // read before j1 is replaced at the end.
      t_st.z0 = t_39;
      int t_40 = t_29 ^ t_m & (t_18 ^ ~t_35 & t_e);
      int t_41 = t_st.X;
      int t_42 = (t_34 | t_33) ^ t_40 ^ t_41;
      t_st.S0 = t_42;
      int t_q1 = t_st.q1;
      int t_x0 = t_st.x0;
      int t_t0 = t_st.t0;
      int t_43 = ~t_42;
      int t_44 = t_st.d2 ^ t_t0 & t_43;
      int t_45 = t_st.P;
      int t_46 = ~t_45;
      int t_47 = ~t_q1 & t_42 ^ t_x0 ^ t_44 & t_46;
      // Parsed as P | (t0 ^ (t_42 | n2)), since ^ outranks |.
      int t_48 = t_45 | t_t0 ^ (t_42 | t_n2);
      int t_a1 = t_st.a1;
      int t_49 = t_st.W | t_42;
      int t_50 = (t_st.h ^ t_49) & t_46 ^ t_st.m0;
      int t_51 = t_1 ^ t_st.M0 & t_43;
      int t_52 = t_u2 ^ (t_st.o0 | t_42) ^ (t_1 ^ t_a1 & t_42) & t_46;
      int t_53 = t_n2 ^ ~t_st.W1 & t_42 ^ t_st.m1;
      int t_54 = t_45 | t_st.E2 ^ t_q1 & t_43;
      int t_55 = t_a1 ^ (t_st.A2 | t_42) ^ t_54;
      int t_56 = t_51 ^ (t_45 | t_x0 ^ t_st.v1 & t_43);
      int t_57 = t_0 ^ (t_st.x1 | t_42) ^ (t_45 | t_st.e2 ^ (t_42 | t_1));
      // The new J (t_58) and the field B (t_59) drive the block of derived fields written once t
      // becomes t_109.
      int t_58 = t_40 ^ t_38 ^ t_st.J;
      t_st.J = t_58;
      int t_59 = t_st.B;
      int t_60 = t_59 & t_58;
      int t_61 = t_58 ^ t_59;
      int t_62 = t_61 | t_k1;
      int t_63 = t_58 | t_59;
      int t_64 = ~t_60 & t_59;
      int t_65 = ~t_59;
      int t_66 = t_63 & t_65;
      t_st.x1 = t_63 ^ (t_k1 | t_60);
      t_st.a1 = t_60;
      int t_67 = t_58 & t_65;
      int t_y1 = t_st.y1;
      int t_68 = t_y1 ^ (t_41 | t_y1);
      int t_69 = t_st.f0 & t_68;
      int t_70 = t_st.d1 ^ t_69 ^ t_st.p0;
      int t_71 = t_68 ^ t_st.D0;
      int t_72 = t_st.u0 & t_71;
      int t_73 = t_st.n1 ^ t_72;
      int t_74 = ~t_58 & t_59;
      int t_75 = t_st.H;
      int t_76 = t_70 ^ ~t_73 & t_75 ^ t_st.o;
      int t_i0 = t_st.i0;
      int t_77 = t_76 | t_i0;
      int t_w = t_st.w;
      int t_78 = t_w & t_76;
      int t_79 = t_77 | t_w;
      int t_80 = t_st.X0;
      int t_81 = ~t_st.z;
      int t_82 = t_j1 & (t_st.g0 ^ t_80 & t_81);
      // The new I0 is kept as t_83; its complement t_85 masks W0, G and e1 in the terms that build
      // the new t, p and h2.
      int t_83 = t_st.R1 ^ t_82 ^ t_st.I0;
      t_st.I0 = t_83;
      int t_84 = t_st.W0;
      int t_85 = ~t_83;
      int t_b = t_st.b;
      int t_86 = t_b ^ t_84 & t_85;
      int t_s0 = t_st.s0;
      int t_y = t_st.y;
      int t_87 = t_s0 | t_86;
      // Simplifies to y & ~(t_86 & ~s0).
      int t_88 = ~(t_86 ^ t_s0 & t_86) & t_y;
      int t_89 = t_83 | t_84;
      int t_90 = t_st.L0;
      int t_91 = t_st.G;
      int t_92 = t_y & (t_91 ^ (t_90 ^ t_89 | t_s0));
      int t_93 = t_b ^ (t_83 | t_91);
      int t_94 = t_s0 & t_93;
      int t_95 = t_91 & t_85;
      int t_96 = ~t_s0;
      int t_97 = t_st.N0;
      int t_98 = t_97 ^ t_89 ^ (t_93 | t_s0);
      int t_y2 = t_st.y2;
      // Parsed as y2 | (t_98 & ~y), because t_98 ^ (y & t_98) clears the bits where y is set.
      int t_99 = t_y2 | t_98 ^ t_y & t_98;
      int t_100 = t_y & (t_b ^ t_97 & t_85 ^ t_95 & t_96);
      int t_101 = t_st.e1 & t_85;
      int t_102 = t_y & ~t_101;
      int t_103 = t_y & ~(t_101 ^ t_st.C1);
      int t_104 = t_y & (t_91 ^ t_95 ^ t_87);
      int t_105 = (t_b ^ t_95) & t_96;
      int t_106 = t_83 | t_st.Q;
      int t_107 = t_91 ^ t_b & t_85 ^ t_s0 ^ t_88;
      int t_108 = t_91 ^ t_106;
      int t_109 = t_86 ^ t_s0 & ~t_89 ^ t_y & (t_108 ^ t_s0 & t_89) ^ (t_101 ^ t_89 & t_96 ^ t_92 | t_y2) ^ t_st.t;
      t_st.t = t_109;
      int t_110 = (t_b ^ t_106 ^ t_87 ^ t_103) & ~t_y2;
      int t_111 = ~t_109;
      int t_112 = t_60 & t_111;
      int t_113 = ~t_k1;
      int t_114 = t_109 | t_66;
      t_st.d1 = t_67 ^ t_114 ^ (t_60 ^ t_112) & t_113;
      int t_115 = t_59 ^ t_61 & t_111;
      int t_116 = t_k1 | t_67 ^ (t_109 | t_60);
      t_st.f0 = t_115 ^ (t_k1 | t_64 ^ t_112);
      int t_117 = t_67 & t_111;
      t_st.e2 = t_115 ^ (t_58 ^ t_117) & t_113;
      int t_118 = t_58 & t_111;
      // Reduces to J & t, because J ^ (J & ~t) keeps only the bits set in both the new J and the
      // new t.
      t_st.o1 = t_58 ^ t_118;
      int t_119 = t_109 | t_58;
      int t_120 = t_63 ^ t_119;
      t_st.d2 = t_63 ^ t_k1 & t_120;
      t_st.z2 = (t_63 ^ (t_109 | t_63)) & t_113;
      int t_121 = t_74 ^ t_117;
      t_st.o0 = t_120 ^ (t_k1 | t_121);
      t_st.n2 = t_58 ^ t_114 ^ t_121 & t_113;
      t_st.W0 = t_60 ^ t_k1 & ~(t_60 ^ t_109);
      int t_122 = t_58 ^ (t_109 | t_59);
      t_st.X0 = t_122 ^ t_k1;
      t_st.Z1 = t_k1 & t_122;
      t_st.M0 = t_66 ^ t_119 ^ t_62;
      t_st.N0 = t_118 ^ t_116;
      t_st.x0 = t_59 ^ t_118 ^ t_k1;
      int t_123 = t_108 ^ t_94 ^ t_102 ^ t_99 ^ t_st.p;
      t_st.p = t_123;
      int t_124 = t_st.N;
      // h is set to N ^ p using the new p, and the local t_125 is reused for q1, K and t_291.
      int t_125 = t_st.h = t_124 ^ t_123;
      int t_126 = ~t_124;
      int t_127 = t_123 & t_126;
      int t_x = t_st.x;
      int t_128 = ~t_x;
      int t_129 = t_123 & t_124 & t_128;
      int t_130 = t_108 ^ t_105 ^ t_100 ^ t_110 ^ t_st.L;
      t_st.L = t_130;
      int t_131 = t_130 ^ t_23;
      int t_132 = t_130 & t_23;
      int t_133 = ~t_132 & t_23;
      int t_134 = t_131 ^ (t_v | t_133) ^ t_26;
      int t_135 = ~t_v;
      int t_136 = t_23 ^ (t_v | t_132);
      int t_137 = ~t_130;
      int t_138 = t_23 & t_137 & t_135;
      int t_139 = t_138 ^ t_25;
      int t_140 = t_136 ^ t_24 & (t_130 ^ t_138);
      int t_141 = t_24 & (t_132 ^ (t_v | t_130));
      int t_142 = t_133 ^ t_130 & t_135 ^ t_24 & ~(t_131 ^ t_138);
      int t_143 = t_130 ^ t_132 & t_135 ^ t_141;
      int t_144 = t_v ^ t_141;
      int t_145 = t_23 | t_130;
      int t_146 = ~t_23;
      int t_147 = t_145 ^ (t_v | t_145 & t_146) ^ t_25;
      int t_148 = t_136 ^ t_24 & ~(t_133 ^ t_130 & t_146 & t_135);
      // The new h2 (t_149) is split by the new r below: g0 takes the bits where r is 1 and R1 the
      // bits where it is 0, so g0 ^ R1 equals h2.
      int t_149 = t_107 ^ (t_b ^ (t_83 | t_90) ^ t_st.O1 ^ t_104 | t_y2) ^ t_st.h2;
      t_st.h2 = t_149;
      t_st.g0 = t_149 & t_10;
      t_st.R1 = t_149 & t_11;
      // The new E (t_150) is built from R, G2, h1 and z through j1, and then drives the k0, M, c0,
      // U and i0 terms leading to the new H, g2, d0, Z, R0 and r2.
      int t_150 = (t_st.R & t_81 ^ t_st.G2 | t_j1) ^ t_st.h1 ^ t_st.E;
      t_st.E = t_150;
      int t_k0 = t_st.k0;
      int t_151 = t_k0 | t_150;
      int t_152 = ~t_k0;
      int t_153 = t_150 & t_152;
      int t_154 = t_st.M;
      int t_c0 = t_st.c0;
      int t_155 = t_76 | t_150;
      int t_156 = ~(t_154 ^ t_153) & t_c0;
      int t_157 = ~t_76;
      int t_158 = t_i0 & t_150 & t_157;
      int t_159 = t_i0 ^ t_150;
      int t_160 = t_w & (t_159 ^ t_77);
      int t_161 = t_76 | t_159;
      int t_162 = t_150 | t_154;
      int t_163 = t_162 & t_152;
      int t_164 = t_k0 | t_162;
      int t_165 = t_162 ^ t_153;
      t_st.T1 = t_c0 & t_153;
      int t_166 = ~t_150;
      int t_167 = t_154 & t_166;
      t_st.s2 = t_167 & t_152;
      // A2, i1 and o2 are assigned inline so the same values can be reused as locals; A2 was
      // already read above, with its old value, for t_55.
      int t_168 = t_st.A2 = t_c0 & (t_167 ^ t_153);
      int t_169 = t_st.i1 = t_150 ^ t_154;
      int t_170 = t_st.o2 = t_k0 | t_169;
      int t_171 = t_st.U;
      t_st.a2 = t_171 | t_169 ^ t_169 & t_152;
      t_st.e0 = t_k0 ^ t_170 & ~t_c0;
      int t_172 = ~t_171;
      int t_173 = (t_170 ^ t_c0 & t_167) & t_172;
      int t_174 = t_169 ^ t_k0;
      int t_175 = t_174 ^ t_st.B0 ^ (t_171 | t_162 ^ ~t_174 & t_c0);
      int t_176 = (t_154 ^ t_170 ^ t_156) & t_172;
      int t_177 = t_150 ^ t_st.C;
      int t_178 = t_150 | t_i0;
      int t_179 = t_150 & ~t_i0;
      int t_180 = t_w & ~(t_179 ^ t_161);
      int t_181 = t_150 & ~t_179;
      int t_182 = t_w & ~t_181;
      int t_183 = t_178 ^ t_76 ^ t_182;
      int t_184 = t_158 ^ t_w & t_181;
      int t_185 = ~t_154;
      int t_g = t_st.g;
      int t_186 = t_181 ^ t_76;
      int t_187 = t_186 ^ t_w & (t_179 ^ t_77);
      int t_188 = (t_179 ^ (t_76 | t_178)) & t_185;
      int t_189 = t_i0 & t_166;
      int t_190 = ~(t_179 ^ t_179 & t_157 ^ t_78 ^ (t_159 ^ (t_76 | t_179) ^ t_w & t_186) & t_185) & t_g;
      int t_191 = t_w & ~t_189;
      int t_192 = t_157 & t_189;
      int t_193 = t_159 ^ t_192;
      int t_194 = t_193 ^ t_160 ^ (t_154 | t_184) ^ t_g & (t_79 ^ t_184 & t_185) ^ t_75;
      // The new H selects between terms for c1, t0, B1 and W: each is a base term XORed with t_194
      // masked by another term, plus an extra term or the field's old value.
      t_st.H = t_194;
      t_st.c1 = t_47 ^ t_194 & t_55 ^ t_st.c1;
      int t_a = t_st.a;
      int t_195 = t_56 ^ t_194 & ~t_52 ^ t_a;
      t_st.t0 = t_195;
      int t_196 = t_57 ^ t_194 & t_48 ^ t_2;
      t_st.B1 = t_196;
      // W is assigned inline; the local t_197 is later combined with the new w and g to form y1,
      // R, T0, j0, j1, g1, J2, M1, C0, u1 and F1.
      int t_197 = t_st.W = t_53 ^ t_194 & ~t_50 ^ t_76;
      int t_198 = t_189 ^ t_77;
      int t_199 = (t_76 | t_189) ^ t_182;
      int t_200 = t_g & ~(t_155 ^ (t_st.V ^ (t_178 ^ t_192) | t_154)) ^ (t_183 ^ (t_i0 ^ t_192 ^ t_191) & t_185) ^ t_st.g2;
      t_st.g2 = t_200;
      // F0, Y1, m0 and A1 each have the form a ^ (~b & t_200): where a bit of the new g2 is 0 the
      // result is a, and where it is 1 the result is a ^ ~b; e.g. a = 1, b = 0 gives 1 in a 0 lane
      // and 0 in a 1 lane.
      int t_201 = t_st.F0 = t_148 ^ ~t_139 & t_200;
      int t_202 = ~t_37 & t_200;
      int t_203 = t_37 | t_202;
      int t_204 = t_st.Y1 = t_142 ^ ~t_147 & t_200;
      int t_205 = t_200 & t_37;
      int t_206 = t_200 | t_37;
      int t_207 = ~t_200 & t_37;
      int t_208 = t_130 & ~t_206;
      int t_209 = ~t_207;
      int t_210 = t_37 & t_209;
      int t_211 = t_130 | t_210;
      int t_212 = t_200 ^ t_37;
      int t_213 = t_st.m0 = t_140 ^ ~t_143 & t_200;
      int t_214 = t_st.A1 = t_134 ^ ~t_144 & t_200;
      int t_215 = t_193 ^ (t_w | t_189) ^ t_188;
      int t_216 = t_150 | t_189;
      int t_217 = t_187 ^ (t_154 | t_216 ^ t_155 ^ t_180) ^ t_190 ^ t_st.d0;
      // The new d0 (t_217), taken against F, N and x2, forms the t_220 to t_250 family used by K1,
      // i0, i and P1.
      t_st.d0 = t_217;
      int t_218 = t_130 & t_209;
      int t_219 = t_st.F;
      int t_220 = ~t_219 & t_217;
      int t_x2 = t_st.x2;
      int t_221 = ~(t_220 ^ t_124) & t_x2;
      int t_222 = t_124 | t_220;
      int t_223 = t_x2 | t_222;
      int t_224 = ~(t_219 ^ t_220 & t_126) & t_x2 | t_149;
      int t_225 = t_220 ^ t_st.J2;
      int t_226 = ~t_x2;
      int t_227 = t_219 | t_220;
      int t_228 = t_st.C2 ^ t_x2 & t_227;
      int t_229 = t_227 & t_126;
      int t_230 = t_217 | t_219;
      int t_231 = t_124 | t_230;
      int t_232 = t_230 ^ t_222;
      int t_233 = ~t_149;
      int t_234 = (t_230 ^ t_st.q0) & t_x2;
      int t_235 = t_219 & ~t_217;
      int t_236 = t_124 | t_235;
      int t_237 = t_235 & t_126;
      int t_238 = t_217 ^ t_237;
      int t_239 = t_238 ^ t_st.l2;
      int t_240 = (t_237 ^ t_st.p1 ^ (t_149 | t_222 ^ t_234)) & ~t_39;
      int t_241 = t_235 ^ t_236;
      int t_242 = t_232 ^ t_241 & t_226 | t_149;
      int t_243 = t_219 ^ (t_124 | t_217 ^ t_219);
      int t_244 = t_217 & t_219;
      // The new K1 ends with ^ t_33, the K1 value read before any writes, and its t_39 terms are
      // the value already stored in z0.
      t_st.K1 = t_239 ^ (t_231 ^ ~(t_244 ^ t_236) & t_x2) & t_233 ^ (t_39 | t_235 ^ t_229 ^ t_234 ^ (t_232 ^ t_225 & t_226) & t_233)
            ^ t_33;
      int t_245 = t_st.I2 ^ t_244;
      // i0 is assigned inline and kept as t_246 because it is combined with the new B1 and s
      // below; the final ^ t_i0 uses i0 as it was on entry.
      int t_246 = t_st.i0 = t_232 ^ ~t_245 & t_x2 ^ (t_238 ^ ~(t_124 | t_217) & t_x2 | t_149)
            ^ (t_39 | t_241 ^ t_x2 & (t_235 ^ t_124) ^ (t_241 ^ (t_230 ^ t_124) & t_x2) & t_233) ^ t_i0;
      int t_247 = ~t_196;
      int t_248 = t_246 & t_247;
      int t_249 = t_196 ^ t_248;
      int t_250 = t_244 ^ t_237;
      int t_251 = t_st.i ^ (t_245 ^ t_223 ^ t_224 ^ (t_39 | t_228 ^ (t_250 ^ t_221) & t_233));
      t_st.i = t_251;
      int t_252 = ~t_195 & t_251;
      int t_253 = t_195 | t_251;
      int t_254 = t_251 & t_195;
      int t_255 = ~t_254 & t_195;
      int t_256 = t_251 ^ t_195;
      int t_257 = ~t_251 & t_195;
      // Compound XOR: P1 keeps its old bits and flips those where the bracketed mix is 1.
      t_st.P1 ^= t_243 ^ t_x2 & ~t_250 ^ t_242 ^ t_240;
      int t_258 = t_215 ^ t_g & ~(t_199 ^ (t_198 ^ t_w & t_216) & t_185) ^ t_st.Z;
      t_st.Z = t_258;
      int t_259 = ~t_258;
      t_st.z1 = t_58 & t_259;
      t_st.Q = (t_258 | t_58) & t_146;
      int t_260 = t_150 & t_185;
      int t_261 = t_260 ^ t_163;
      int t_262 = t_c0 & t_261;
      int t_263 = t_260 ^ t_164;
      int t_264 = t_175 ^ t_a & (t_263 ^ ~t_261 & t_c0 ^ t_176) ^ t_st.R0;
      // The new R0 (t_264) masks N, p, x, H1 and the f2/g2 terms that produce c, h1, q, y2, s, q1,
      // u2, b2, Y, K and G.
      t_st.R0 = t_264;
      int t_265 = ~t_264;
      int t_266 = t_200 & t_265;
      int t_267 = t_37 ^ t_266;
      int t_268 = t_130 & t_267;
      int t_269 = t_267 ^ t_211;
      int t_270 = t_212 & t_265;
      int t_271 = t_264 ^ t_130 & ~t_267;
      int t_272 = t_206 ^ (t_264 | t_37);
      int t_273 = t_st.H1;
      int t_274 = t_273 & (t_272 ^ t_208);
      int t_275 = t_123 & t_265;
      int t_276 = t_264 ^ t_275 ^ t_x;
      int t_277 = t_205 & t_265;
      int t_278 = t_124 | t_264;
      int t_279 = t_278 ^ t_123;
      int t_280 = t_273 & (t_279 ^ t_129);
      int t_281 = t_212 ^ t_264;
      int t_282 = t_264 | t_210;
      int t_283 = t_130 & (t_203 ^ t_266);
      int t_284 = t_124 & t_265;
      int t_285 = t_123 & t_284;
      int t_286 = t_273 & (t_202 ^ t_277 ^ t_130 & ~t_281);
      int t_287 = t_264 | t_284;
      int t_288 = t_264 ^ t_123 & ~t_284;
      int t_289 = t_x & ~t_287;
      int t_290 = t_124 ^ t_123 & t_287;
      int t_291 = t_219 & ~(t_125 ^ t_284 & t_128 ^ t_273 & t_290);
      int t_292 = t_123 & (t_124 & t_264);
      int t_293 = (t_276 ^ t_273 & ~(t_123 & ~t_278 ^ t_278 ^ t_289)) & t_219;
      // c is assigned inline; the local t_294 is reused when Y is updated.
      int t_294 = t_st.c = t_279 ^ t_284 & t_x ^ t_273 & (t_264 ^ t_292 ^ t_x & t_287);
      int t_295 = t_281 ^ t_130 & ~t_270 ^ t_273 & ~(t_130 & (t_37 ^ t_270));
      int t_296 = t_st.h1 = t_284 ^ t_275;
      int t_297 = t_203 ^ (t_264 | t_200);
      int t_298 = t_st.T;
      int t_299 = ~t_298;
      int t_300 = t_297 ^ t_218 ^ t_274 | t_298;
      int t_301 = t_207 & t_265;
      int t_302 = t_202 ^ t_301;
      int t_303 = t_124 ^ t_264 ^ t_x;
      int t_304 = t_219 & ~(t_288 ^ t_x & (t_264 ^ t_127) ^ t_273 & ~(t_278 ^ t_292 ^ t_289));
      int t_305 = t_298 | t_273 & ~(t_205 ^ (t_264 | t_212) ^ t_283);
      int t_306 = t_207 ^ (t_264 | t_202) ^ t_268 ^ t_286 ^ (t_271 ^ t_273 & ~(t_282 ^ t_130 & ~t_297)) & t_299 ^ t_st.q;
      // The new q (t_306), combined with the new t0 (t_195) and new i (t_251), gives the t_307 to
      // t_325 terms that the new G selects between.
      t_st.q = t_306;
      int t_307 = t_253 ^ t_306;
      int t_308 = t_253 ^ (t_306 | t_251);
      int t_309 = t_306 | t_195;
      int t_310 = t_252 ^ t_309;
      int t_311 = ~t_306;
      int t_312 = t_251 & t_311;
      int t_313 = t_195 & t_311;
      int t_314 = t_256 ^ t_313;
      int t_315 = t_251 ^ (t_306 | t_253);
      int t_316 = t_254 ^ t_309;
      int t_317 = t_256 ^ t_312;
      int t_318 = t_256 ^ t_306;
      int t_319 = t_252 ^ (t_306 | t_256);
      int t_320 = t_256 & t_311;
      int t_321 = t_251 ^ t_320;
      int t_322 = t_255 ^ t_313;
      int t_323 = t_256 ^ t_320;
      int t_324 = t_254 ^ t_313;
      int t_325 = t_195 ^ t_306;
      int t_326 = t_273 & ~((t_264 ^ t_123 & t_264) & t_128);
      t_st.y2 = t_302 ^ t_130 & ~(t_210 ^ t_277) ^ t_273 & ~((t_200 ^ t_266) & t_137) ^ t_305 ^ t_y2;
      int t_327 = t_264 & t_126;
      int t_328 = t_st.G1 = t_284 ^ t_123 & t_327;
      int t_329 = t_327 & t_x;
      int t_330 = t_303 ^ t_273 & ~(t_290 ^ t_329) ^ t_291 ^ t_s;
      // The new s combines with the new B1 and i0 in the t_331 to t_357 terms; N1, b0 and V0 are
      // written from them before e and a0 are computed.
      t_st.s = t_330;
      int t_331 = t_330 & t_196;
      int t_332 = t_331 ^ t_246;
      int t_333 = t_330 ^ t_196;
      int t_334 = t_333 ^ t_246;
      int t_335 = ~t_330;
      int t_336 = t_246 & t_335;
      int t_337 = t_333 ^ t_336;
      int t_338 = t_196 & t_335;
      // Reduces to t_338 & ~i0, since x ^ (i0 & x) clears the bits where i0 is set.
      t_st.N1 = t_338 ^ t_246 & t_338;
      int t_339 = t_246 & ~t_338;
      int t_340 = t_338 ^ t_339;
      int t_341 = t_338 ^ t_248;
      int t_342 = t_338 ^ t_246 & t_331;
      int t_343 = t_330 & t_247;
      int t_344 = t_343 ^ t_336;
      int t_345 = t_196 | t_343;
      int t_346 = t_246 & t_345;
      int t_347 = t_196 ^ t_346;
      int t_348 = t_345 ^ t_336;
      int t_349 = t_331 ^ t_346;
      int t_350 = t_343 ^ t_248;
      int t_351 = t_246 & t_330;
      t_st.b0 = t_338;
      int t_352 = t_330 | t_196;
      t_st.V0 = t_352;
      int t_353 = t_246 & ~t_343 ^ t_352;
      int t_354 = t_352 ^ t_339;
      int t_355 = t_246 & ~t_352;
      int t_356 = t_264 & ~t_327;
      int t_357 = t_196 & ~t_331;
      // Three nested assignments: q1 gets the innermost value, u2 = q1 ^ t_280, and b2 = u2 ^
      // t_304 ^ c0.
      t_st.b2 = (t_st.u2 = (t_st.q1 = t_125 ^ t_x & ~(t_356 ^ t_285)) ^ t_280) ^ t_304 ^ t_c0;
      // p1 is assigned inside the expression; the trailing t_st.Y on the right is read before the
      // store, so Y is XORed with its old value.
      t_st.Y = t_294 ^ t_219 & ~(t_273 & (t_296 ^ t_x & ~t_356) ^ (t_st.p1 = t_328 ^ t_329)) ^ t_st.Y;
      // K is assigned inline, and the new G is K ^ t_326 ^ t_293 XORed with the G read at the top
      // as t_91.
      int t_358 = (t_st.K = t_125 ^ t_264 & t_128) ^ t_326 ^ t_293 ^ t_91;
      t_st.G = t_358;
      // Each of the following fields mixes the q/t0/i terms, using the new G (t_358) as a mask.
      t_st.w1 = t_308 ^ t_324 & t_358;
      t_st.v2 = t_325 ^ t_358 & t_323;
      t_st.A = t_318 ^ t_358 & t_253;
      t_st.v1 = t_317 ^ ~t_319 & t_358;
      t_st.E0 = t_321 ^ ~t_322 & t_358;
      t_st.L0 = t_316 ^ t_252 & t_358;
      t_st.k = t_257 ^ ~t_314 & t_358;
      t_st.X = t_315 ^ ~t_253 & t_358;
      t_st.D0 = t_308 ^ t_358 & t_314;
      t_st.u0 = t_308 ^ t_358 & t_257;
      t_st.B2 = t_312 & t_358;
      t_st.V = t_358 | t_307;
      t_st.H0 = t_254 ^ ~t_310 & t_358;
      // Reduces to t_314 & G, since x ^ (~G & x) keeps only the bits where G is set.
      t_st.V1 = t_314 ^ ~t_358 & t_314;
      int t_359 = t_200 ^ t_301;
      int t_360 = t_295 ^ (t_359 ^ t_273 & (t_359 ^ t_130)) & t_299 ^ t_w;
      t_st.w = t_360;
      int t_361 = ~t_360;
      t_st.y1 = t_197 & t_361;
      t_st.R = t_197 ^ t_360;
      int t_362 = t_269 ^ t_273 & ~(t_272 ^ t_130 & ~(t_206 ^ t_202 & t_265)) ^ t_300 ^ t_e;
      t_st.e = t_362;
      int t_363 = ~t_362;
      // The new e (t_362) masks the s/B1 terms for z, y0, C1, I, q0, p0, o, F2, O1, l2 and J0.
      t_st.z = t_352 & t_363;
      t_st.y0 = t_330 ^ (t_362 | t_357);
      t_st.C1 = t_333 ^ t_330 & t_363;
      t_st.I = t_330 ^ t_333 & t_363;
      t_st.q0 = t_333 ^ t_196 & t_363;
      // (e | x) ^ x clears the bits of x, so p0 equals e & ~t_331.
      t_st.p0 = (t_362 | t_331) ^ t_331;
      t_st.o = t_330 ^ (t_362 | t_196);
      t_st.F2 = t_333 ^ t_338 & t_363;
      t_st.O1 = t_362 | t_333;
      t_st.l2 = t_333 ^ (t_362 | t_352);
      t_st.J0 = t_343 ^ t_331 & t_363;
      t_st.G2 = t_a & ((t_171 | t_177 ^ (t_260 ^ t_153) & t_c0) ^ (t_150 ^ t_260 & t_152 ^ t_262));
      int t_364 = t_150 & t_154;
      t_st.n1 = t_364;
      // The new r2 (t_365), together with J, B, the new Z (t_258) and f, gives r1, f1, H2, C, h0,
      // e1, W1, X1, D, B0, E2 and g, and also selects s0 and a0 through the g2-based terms.
      int t_365 = t_a & ~((t_171 | t_263 ^ t_168) ^ (t_170 ^ (t_169 ^ t_364 & t_152) & t_c0))
            ^ (t_165 ^ ~(t_364 ^ t_151) & t_c0 ^ t_173) ^ t_st.r2;
      t_st.r2 = t_365;
      int t_366 = (t_365 ^ t_60) & t_259;
      int t_367 = t_258 | t_365;
      int t_368 = ~t_365;
      int t_369 = t_58 & t_368;
      int t_370 = t_59 & t_369;
      int t_371 = t_58 & t_365;
      int t_372 = ~t_371;
      int t_373 = t_59 & t_372;
      int t_374 = t_59 & t_371;
      int t_375 = t_372 & t_365;
      int t_376 = t_371 ^ t_59;
      t_st.r1 = t_23 | t_373 & t_259 ^ t_376;
      int t_377 = t_58 | t_365;
      int t_378 = t_377 & t_368;
      int t_379 = t_59 & ~t_375;
      int t_380 = t_59 & ~t_378 ^ t_369;
      t_st.f1 = t_258 | t_378;
      t_st.H2 = t_367 ^ (t_378 ^ t_370);
      int t_381 = t_258 & ~(t_59 & t_377 ^ t_365);
      t_st.C = ((t_st.h0 = t_377 ^ t_60) ^ (t_258 | t_375 ^ t_373)) & t_146 ^ (t_376 ^ (t_258 | t_58 ^ t_373));
      t_st.e1 = t_59 & t_368;
      // s0 and a0 are XORed with their values read on entry (t_s0, t_a0); the new a0 is A1 ^ (F0 &
      // r2) ^ old a0.
      t_st.s0 = t_213 ^ t_204 & t_368 ^ t_s0;
      int t_382 = t_214 ^ t_201 & t_365 ^ t_a0;
      t_st.a0 = t_382;
      // The new a0 (t_382) masks the s/B1/i0 terms for Q1 through Y0.
      t_st.Q1 = t_350 ^ (t_348 | t_382);
      int t_383 = ~t_382;
      t_st.m1 = t_341 ^ t_337 & t_383;
      t_st.I2 = t_382 & t_332;
      t_st.U1 = t_354 ^ (t_332 | t_382);
      t_st.K0 = t_348 ^ t_246 & t_383;
      t_st.q2 = t_342 ^ t_382;
      t_st.c2 = t_382 & t_349;
      t_st.E1 = t_344 & t_383 ^ t_353;
      t_st.O = t_334 ^ t_382 & t_340;
      t_st.C2 = (t_249 | t_382) ^ t_355;
      t_st.t2 = t_340 ^ (t_347 | t_382);
      t_st.A0 = t_334 ^ t_196 & t_383;
      t_st.Y0 = t_333 ^ t_351 & t_383;
      t_st.W1 = t_365 ^ t_74;
      t_st.X1 = t_59 & t_365;
      int t_384 = t_58 ^ t_365;
      t_st.D = t_384;
      int t_385 = t_258 | t_59 & ~t_384 ^ t_384;
      int t_386 = t_st.S1;
      t_st.B0 = t_380 ^ (t_23 | t_385 ^ t_374) | t_386;
      // E2 = D ^ B is assigned inline; the new g is the mix XORed with the g read on entry.
      int t_387 = (t_384 ^ t_379 ^ t_366 ^ (t_384 & t_258 ^ t_380) & t_146 | t_386)
            ^ ((t_st.E2 = t_384 ^ t_59) ^ t_381 ^ (t_23 | t_377 ^ t_385)) ^ t_g;
      t_st.g = t_387;
      int t_388 = t_st.T0 = t_361 & t_387;
      // ~(W & ~g) & W reduces to W & g, the same bits that J2 receives below.
      int t_389 = t_197 & ~(t_197 & ~t_387);
      t_st.j0 = t_389;
      t_st.j1 = t_389 ^ t_360;
      t_st.g1 = t_360 | t_389;
      int t_390 = t_387 & t_197;
      t_st.J2 = t_390;
      t_st.M1 = t_388 ^ t_390;
      // C0 = g ^ (w | g) leaves w & ~g, and F1 is (g & W) ^ (w | g); w here is the new value set
      // above.
      int t_391 = t_360 | t_387;
      t_st.C0 = t_387 ^ t_391;
      t_st.u1 = t_197 ^ t_391;
      t_st.F1 = t_390 ^ t_391;
   }
}
