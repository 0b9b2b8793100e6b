/*
 * Runs a fixed, straight-line network of bitwise AND, AND-NOT, OR and XOR assignments over
 * numbered fields of a CipherState, updating them in place. Each of these operators works on every
 * bit position on its own, so each bit position of the fields is evaluated as a separate lane in
 * parallel. SboxTransform keeps the CipherState it was built with, and transform reads and writes
 * only that object. A caller must therefore load the fields before calling transform and read the
 * changed fields from the same object afterward. Fields are reused as temporaries many times, so
 * the order of the assignments fixes the result, and no statement can be moved without tracing
 * every later read.
 */
package unnamed;

/**
 * Works only through side effects on the CipherState it holds; two instances built on the same
 * CipherState object change the same fields, so each one's transform call alters the other's
 * inputs.
 */
final class SboxTransform implements BlockTransform {

    /**
     * Set only by the constructor. transform dereferences it in its first statement, so a null
     * given to the constructor surfaces as a NullPointerException on the first transform call, not
     * at construction.
     */
    private CipherState state;

    /**
     * Stores the reference without copying or checking it; the caller keeps the same object and
     * sees every change transform makes.
     */
    SboxTransform(CipherState state) {
        this.state = state;
    }

    // Bitsliced boolean network over the shared cipher state; the byte arrays are not read or written here.
    @Override
    public final void transform(byte[] input, byte[] output) {


        // First chain: slice67 becomes slice69 XOR (slice105 OR (slice139 XOR (slice67 AND NOT
        // slice34))), built in slice67 itself, so its old value is consumed by the first step. For
        // a lane with slice67=1, slice34=0, slice139=1, slice105=0 and slice69=0, the four steps
        // give 1, 0, 0, 0.
        state.slice67 = state.slice67 & ~state.slice34;

        state.slice67 = state.slice139 ^ state.slice67;

        state.slice67 = state.slice105 | state.slice67;

        state.slice67 = state.slice69 ^ state.slice67;

        // The chain result is folded into slice64 by XOR, and the updated slice64 into slice45, so
        // slice45 changes by both the old slice64 and the new slice67.
        state.slice64 = state.slice67 ^ state.slice64;

        state.slice45 = state.slice64 ^ state.slice45;

        // Same shape: slice114 becomes slice152 XOR ((slice94 XOR (slice2 OR slice114)) OR
        // slice34). The OR with slice34 forces the inner value to 1 in every lane where slice34 is
        // 1, so there slice114 becomes NOT slice152.
        state.slice114 = state.slice2 | state.slice114;

        state.slice114 = state.slice94 ^ state.slice114;

        state.slice114 = state.slice114 | state.slice34;

        state.slice114 = state.slice152 ^ state.slice114;

        // slice96 becomes slice141 XOR (slice10 AND (slice114 XOR slice96)). Where slice10 is 0
        // the AND clears the term and slice96 just takes slice141's value. The result is then
        // XORed into slice43.
        state.slice96 = state.slice114 ^ state.slice96;

        state.slice96 = state.slice10 & state.slice96;

        state.slice96 = state.slice141 ^ state.slice96;

        state.slice43 = state.slice96 ^ state.slice43;

        // slice78 absorbs slice116 and is XORed into slice30, so slice30 changes by old slice78
        // XOR slice116. The next statement overwrites slice78 without reading it, so this is that
        // value's only effect.
        state.slice78 = state.slice116 ^ state.slice78;

        state.slice30 = state.slice78 ^ state.slice30;

        // slice78 now holds slice30 AND slice0, and many of the following fields are slice62 or
        // slice54 masked by it.
        state.slice78 = state.slice30 & state.slice0;

        state.slice116 = state.slice62 & ~state.slice78;

        // slice96 and slice141 both start as slice62 AND slice78. slice141 is then narrowed to the
        // lanes where slice54 is 1 and that product is 0.
        state.slice96 = state.slice62 & state.slice78;

        state.slice141 = state.slice62 & state.slice78;

        state.slice141 = state.slice54 & ~state.slice141;

        state.slice114 = state.slice54 & state.slice78;

        // Because slice78 is slice30 AND slice0, slice0 AND NOT slice78 reduces to slice0 AND NOT
        // slice30. With slice0=1 and slice30=1, slice78 is 1 and the result is 0; with slice0=1
        // and slice30=0, the result is 1.
        state.slice152 = state.slice0 & ~state.slice78;

        // slice94, slice64, slice67 and finally slice152 itself each begin as slice62 AND NOT
        // slice152. slice152 must be overwritten last, because the three earlier statements read
        // its previous value.
        state.slice94 = state.slice62 & ~state.slice152;

        state.slice64 = state.slice62 & ~state.slice152;

        state.slice64 = state.slice30 ^ state.slice64;

        state.slice67 = state.slice62 & ~state.slice152;

        state.slice67 = state.slice78 ^ state.slice67;

        // The OR sets slice67 to 1 in every lane where slice54 is 1, whatever slice78 and slice62
        // hold.
        state.slice67 = state.slice67 | state.slice54;

        state.slice152 = state.slice62 & ~state.slice152;

        // A separate run of terms built from slice30 with slice160, slice163, slice38, slice108,
        // slice6 and slice59 starts here and is interleaved with the slice62 terms; slice69 and
        // slice139 hold its intermediate values.
        state.slice69 = state.slice30 | state.slice160;

        state.slice69 = state.slice163 ^ state.slice69;

        state.slice69 = state.slice69 ^ state.slice38;

        // slice139 becomes slice69 XOR ((slice163 XOR (slice108 AND NOT slice30 AND slice38)) AND
        // NOT slice6). In lanes where slice6 is 1 the bracket vanishes and slice139 equals
        // slice69.
        state.slice139 = state.slice108 & ~state.slice30;

        state.slice139 = state.slice139 & state.slice38;

        state.slice139 = state.slice163 ^ state.slice139;

        state.slice139 = state.slice139 & ~state.slice6;

        state.slice139 = state.slice69 ^ state.slice139;

        // slice69 is reused once slice139 has consumed it. It now holds (slice59 XOR (slice160 AND
        // NOT slice30)) AND slice38, which is 0 wherever slice38 is 0.
        state.slice69 = state.slice160 & ~state.slice30;

        state.slice69 = state.slice59 ^ state.slice69;

        state.slice69 = state.slice69 & state.slice38;

        // slice97 holds slice30 OR slice0 only until the slice116 update below; slice162 and
        // slice116 read it, and then it is replaced by slice116 XOR slice54.
        state.slice97 = state.slice30 | state.slice0;

        // slice97 XOR (slice62 AND NOT slice97) equals slice97 OR slice62. So slice87 ends as
        // slice54 AND NOT (slice30 OR slice0 OR slice62): 1 only where slice54 is 1 and the other
        // three are all 0.
        state.slice87 = state.slice62 & ~state.slice97;

        state.slice87 = state.slice97 ^ state.slice87;

        state.slice87 = state.slice54 & ~state.slice87;

        // slice111 is slice30 XOR (slice62 AND (slice30 OR slice0)). It is folded into slice114
        // first and only then narrowed to slice54, because slice114 needs the unnarrowed value.
        state.slice111 = state.slice62 & state.slice97;

        state.slice111 = state.slice30 ^ state.slice111;

        state.slice114 = state.slice111 ^ state.slice114;

        state.slice114 = state.slice38 | state.slice114;

        state.slice111 = state.slice54 & state.slice111;

        state.slice162 = state.slice97 | state.slice54;

        state.slice116 = state.slice97 ^ state.slice116;

        state.slice97 = state.slice116 ^ state.slice54;

        // slice18 starts as slice30 AND NOT slice0, the lanes where slice30 is 1 and slice0 is 0,
        // and is the base of several following terms.
        state.slice18 = state.slice30 & ~state.slice0;

        // slice152 becomes slice153 XOR ((slice18 XOR (slice62 AND NOT old slice152)) AND NOT
        // slice54), so in lanes where slice54 is 1 it just takes slice153's value.
        state.slice152 = state.slice18 ^ state.slice152;

        state.slice152 = state.slice152 & ~state.slice54;

        state.slice152 = state.slice153 ^ state.slice152;

        // slice130 first gives slice111 the value slice18 XOR slice62. It is then rebuilt as
        // slice38 OR (slice116 XOR (slice18 AND NOT slice54)), which is 1 wherever slice38 is 1.
        state.slice130 = state.slice18 ^ state.slice62;

        state.slice111 = state.slice130 ^ state.slice111;

        state.slice130 = state.slice18 & ~state.slice54;

        state.slice130 = state.slice116 ^ state.slice130;

        state.slice130 = state.slice38 | state.slice130;

        // slice116 is rebuilt in five steps and ends as slice97 XOR (((slice96 XOR slice18) XOR
        // (slice54 AND NOT (slice78 XOR (slice62 AND slice18)))) AND NOT slice38). Where slice38
        // is 1 the bracket clears and slice116 equals slice97, which holds the earlier slice116
        // XOR slice54.
        state.slice96 = state.slice18 ^ state.slice96;

        state.slice116 = state.slice62 & state.slice18;

        state.slice116 = state.slice78 ^ state.slice116;

        state.slice116 = state.slice54 & ~state.slice116;

        state.slice116 = state.slice96 ^ state.slice116;

        state.slice116 = state.slice116 & ~state.slice38;

        state.slice116 = state.slice97 ^ state.slice116;

        // slice18 is updated only after slice116 has used it. slice97 is reassigned to slice30 XOR
        // slice0 after its last read, and slice18 becomes (slice30 XOR slice0) XOR (slice62 AND
        // slice30 AND NOT slice0).
        state.slice18 = state.slice62 & state.slice18;

        state.slice97 = state.slice30 ^ state.slice0;

        state.slice18 = state.slice97 ^ state.slice18;

        // slice67, which held (slice78 XOR (slice62 AND NOT slice152)) OR slice54, is XORed with
        // slice18 and cleared wherever slice38 is 1.
        state.slice67 = state.slice18 ^ state.slice67;

        state.slice67 = state.slice67 & ~state.slice38;

        // slice96 and slice99 split slice62 by slice97. slice96 takes the lanes where both are 1,
        // slice99 those where slice62 is 1 and slice97 is 0, and each is then XORed with slice78.
        state.slice96 = state.slice62 & state.slice97;

        state.slice96 = state.slice78 ^ state.slice96;

        state.slice99 = state.slice62 & ~state.slice97;

        state.slice99 = state.slice78 ^ state.slice99;

        // slice60 XOR (slice60 AND NOT slice30) reduces to slice60 AND slice30: for slice60=1 and
        // slice30=1, the first step gives 0 and the XOR gives 1. The chain ends with slice78 =
        // slice14 AND NOT (slice30 XOR ((slice30 XOR (that AND slice38)) AND NOT slice6)).
        state.slice78 = state.slice60 & ~state.slice30;

        state.slice78 = state.slice60 ^ state.slice78;

        state.slice78 = state.slice78 & state.slice38;

        state.slice78 = state.slice30 ^ state.slice78;

        state.slice78 = state.slice78 & ~state.slice6;

        state.slice78 = state.slice30 ^ state.slice78;

        state.slice78 = state.slice14 & ~state.slice78;

        // slice147 holds slice0 AND NOT slice30, the mirror of slice18's starting mask. slice144
        // and two later forms of slice99 start from slice62 AND slice147.
        state.slice147 = state.slice0 & ~state.slice30;

        state.slice144 = state.slice62 & state.slice147;

        // slice66 becomes (slice38 OR (slice64 XOR (slice54 AND NOT slice144))) XOR slice111; with
        // slice38=1 it reduces to NOT slice111.
        state.slice66 = state.slice54 & ~state.slice144;

        state.slice66 = state.slice64 ^ state.slice66;

        state.slice66 = state.slice38 | state.slice66;

        state.slice66 = state.slice111 ^ state.slice66;

        state.slice144 = state.slice54 & state.slice144;

        state.slice144 = state.slice99 ^ state.slice144;

        state.slice99 = state.slice62 & state.slice147;

        state.slice99 = state.slice97 ^ state.slice99;

        state.slice141 = state.slice99 ^ state.slice141;

        state.slice141 = state.slice38 | state.slice141;

        // slice62 AND slice147, XORed with slice147, equals slice147 AND NOT slice62. So this
        // slice99 is slice18 XOR (slice54 AND slice147 AND NOT slice62), using the slice18 set
        // above.
        state.slice99 = state.slice62 & state.slice147;

        state.slice99 = state.slice147 ^ state.slice99;

        state.slice99 = state.slice54 & state.slice99;

        state.slice99 = state.slice18 ^ state.slice99;

        // slice130 is completed as slice66 XOR (slice46 AND (slice99 XOR slice130)) and folded
        // into slice121. Where slice46 is 0, slice121 changes by slice66 alone.
        state.slice130 = state.slice99 ^ state.slice130;

        state.slice130 = state.slice46 & state.slice130;

        state.slice130 = state.slice66 ^ state.slice130;

        state.slice121 = state.slice130 ^ state.slice121;

        // The updated slice121 is ORed into slice161 and cleared from slice76. slice130 is then
        // replaced by slice121 OR slice157.
        state.slice161 = state.slice121 | state.slice161;

        state.slice76 = state.slice76 & ~state.slice121;

        state.slice130 = state.slice121 | state.slice157;

        // slice66 is rebuilt in six steps and folded into slice9. Where slice46 is 0 the
        // penultimate AND-NOT term is 0, so slice9 changes by slice116 alone.
        state.slice66 = state.slice54 & state.slice147;

        state.slice66 = state.slice153 ^ state.slice66;

        state.slice66 = state.slice66 & ~state.slice38;

        state.slice66 = state.slice144 ^ state.slice66;

        state.slice66 = state.slice46 & ~state.slice66;

        state.slice66 = state.slice116 ^ state.slice66;

        state.slice9 = state.slice66 ^ state.slice9;

        // Another group starts: slice9, slice134, slice115 and slice89 are combined into many
        // terms. slice116 and slice144 both begin as slice9 AND slice134 AND NOT slice115.
        state.slice66 = state.slice9 & state.slice134;

        state.slice116 = state.slice66 & ~state.slice115;

        state.slice144 = state.slice66 & ~state.slice115;

        state.slice137 = state.slice66 ^ state.slice137;

        // slice66 now holds slice9 AND NOT slice134. slice66 XOR (slice66 AND NOT slice115) equals
        // slice66 AND slice115, so slice153 is 1 only where slice9 and slice115 are 1 and slice134
        // is 0.
        state.slice66 = state.slice9 & ~state.slice134;

        state.slice153 = state.slice66 & ~state.slice115;

        state.slice153 = state.slice66 ^ state.slice153;

        // slice99 = (slice9 AND NOT slice134) XOR slice115. slice18 is slice89 AND NOT slice99 and
        // slice97 is slice89 AND slice99, so where slice89 is 1 they split on slice99, and both
        // are 0 elsewhere.
        state.slice99 = state.slice66 ^ state.slice115;

        state.slice18 = state.slice89 & ~state.slice99;

        state.slice97 = state.slice89 & state.slice99;

        state.slice97 = state.slice137 ^ state.slice97;

        // slice66 is narrowed to slice89 and XORed with slice153. slice153 is replaced by slice134
        // XOR slice9 only after that read.
        state.slice66 = state.slice66 & state.slice89;

        state.slice66 = state.slice153 ^ state.slice66;

        state.slice153 = state.slice134 ^ state.slice9;

        state.slice137 = state.slice153 & ~state.slice89;

        // slice151 absorbs slice134 XOR slice9. slice111 and slice64 then take slice89 AND
        // slice151 and slice89 AND NOT slice151, and slice64 also absorbs slice9.
        state.slice151 = state.slice153 ^ state.slice151;

        state.slice111 = state.slice89 & state.slice151;

        state.slice64 = state.slice89 & ~state.slice151;

        state.slice64 = state.slice9 ^ state.slice64;

        // slice74 is slice134 OR slice9, so slice74 AND NOT slice9 reduces to slice134 AND NOT
        // slice9. With slice134=1 and slice9=0, slice124 is 1; with slice9=1 it is 0 whatever
        // slice134 holds.
        state.slice74 = state.slice134 | state.slice9;

        state.slice124 = state.slice74 & ~state.slice9;

        state.slice143 = state.slice89 | state.slice124;

        state.slice143 = state.slice99 ^ state.slice143;

        // slice164 absorbs that term and is read twice: once to build slice124 = slice9 XOR
        // (slice164 AND slice89), and once, in place, narrowed to slice89 before slice116 is mixed
        // in.
        state.slice164 = state.slice124 ^ state.slice164;

        state.slice124 = state.slice164 & state.slice89;

        state.slice124 = state.slice9 ^ state.slice124;

        state.slice164 = state.slice164 & state.slice89;

        // slice116, still slice9 AND slice134 AND NOT slice115, is XORed with slice74 before it
        // feeds slice164. slice86 becomes (slice74 XOR slice86) AND NOT slice89.
        state.slice116 = state.slice74 ^ state.slice116;

        state.slice164 = state.slice116 ^ state.slice164;

        state.slice86 = state.slice74 ^ state.slice86;

        state.slice86 = state.slice86 & ~state.slice89;

        // slice116 is recomputed as slice151 XOR ((slice134 XOR (slice9 AND NOT slice115)) AND NOT
        // slice89), so where slice89 is 1 it equals slice151.
        state.slice116 = state.slice9 & ~state.slice115;

        state.slice116 = state.slice134 ^ state.slice116;

        state.slice116 = state.slice116 & ~state.slice89;

        state.slice116 = state.slice151 ^ state.slice116;

        // slice151 is reused for slice134 AND NOT slice9 after its last read. It feeds two
        // successive values of slice144: the first updates slice18, the second slice111 and
        // slice137.
        state.slice151 = state.slice134 & ~state.slice9;

        state.slice144 = state.slice151 ^ state.slice144;

        state.slice18 = state.slice144 ^ state.slice18;

        state.slice144 = state.slice151 & ~state.slice115;

        state.slice144 = state.slice74 ^ state.slice144;

        state.slice111 = state.slice144 ^ state.slice111;

        state.slice137 = state.slice144 ^ state.slice137;

        // slice158 absorbs slice9 XOR (slice134 AND NOT slice9 AND NOT slice115). slice151 is then
        // rebuilt as slice153 XOR (slice89 OR (slice9 XOR slice115)), which is NOT slice153
        // wherever slice89 is 1.
        state.slice151 = state.slice151 & ~state.slice115;

        state.slice151 = state.slice9 ^ state.slice151;

        state.slice158 = state.slice151 ^ state.slice158;

        state.slice151 = state.slice9 ^ state.slice115;

        state.slice151 = state.slice89 | state.slice151;

        state.slice151 = state.slice153 ^ state.slice151;

        // slice94, still slice62 AND NOT slice152 from above, becomes slice96 XOR (slice54 AND
        // (slice147 XOR slice94)) and is folded into slice67.
        state.slice94 = state.slice147 ^ state.slice94;

        state.slice94 = state.slice54 & state.slice94;

        state.slice94 = state.slice96 ^ state.slice94;

        state.slice67 = state.slice94 ^ state.slice67;

        // (slice126 XOR slice30) AND NOT slice38, XORed back with slice126, gives slice126 where
        // slice38 is 1 and slice30 where slice38 is 0. The OR then forces 1 wherever slice6 is 1.
        state.slice94 = state.slice126 ^ state.slice30;

        state.slice94 = state.slice94 & ~state.slice38;

        state.slice94 = state.slice126 ^ state.slice94;

        state.slice94 = state.slice6 | state.slice94;

        // slice126 is overwritten with slice60 AND NOT slice30 after that read and folded into
        // slice65, which is forced to 1 wherever slice6 is 1.
        state.slice126 = state.slice60 & ~state.slice30;

        state.slice65 = state.slice126 ^ state.slice65;

        state.slice65 = state.slice6 | state.slice65;

        // slice96 is rebuilt as slice33 XOR slice139 XOR (slice14 AND (slice126 XOR (slice6 OR
        // (slice163 XOR (slice126 AND slice38))))). Most statements down to the slice86 update
        // read this value.
        state.slice96 = state.slice126 & state.slice38;

        state.slice96 = state.slice163 ^ state.slice96;

        state.slice96 = state.slice6 | state.slice96;

        state.slice96 = state.slice126 ^ state.slice96;

        state.slice96 = state.slice14 & state.slice96;

        state.slice96 = state.slice139 ^ state.slice96;

        state.slice96 = state.slice96 ^ state.slice33;

        // slice164 is cleared where the new slice96 is 1 and then XORed with slice137.
        state.slice164 = state.slice164 & ~state.slice96;

        state.slice164 = state.slice137 ^ state.slice164;

        // slice137 first holds slice96 AND NOT slice41. It gives slice139 its AND with slice57,
        // then absorbs slice57 and is folded into slice13.
        state.slice137 = state.slice96 & ~state.slice41;

        state.slice139 = state.slice57 & state.slice137;

        state.slice137 = state.slice137 ^ state.slice57;

        state.slice13 = state.slice137 ^ state.slice13;

        state.slice158 = state.slice158 | state.slice96;

        // slice137 is reused as slice41 OR slice96 and read by slice126, slice163, slice147,
        // slice128, slice144 and slice131 before its next reassignment.
        state.slice137 = state.slice41 | state.slice96;

        // slice126 becomes slice3 AND (slice96 XOR (slice57 AND NOT slice137)), then absorbs
        // slice131 once slice131 has been XORed with slice137.
        state.slice126 = state.slice57 & ~state.slice137;

        state.slice126 = state.slice96 ^ state.slice126;

        state.slice126 = state.slice126 & state.slice3;

        // slice163 and slice147 split slice57 on slice137. slice153 becomes slice128 XOR (slice3
        // AND NOT slice147), reading slice128 before the next statement replaces it.
        state.slice163 = state.slice57 & state.slice137;

        state.slice147 = state.slice57 & ~state.slice137;

        state.slice153 = state.slice3 & ~state.slice147;

        state.slice153 = state.slice128 ^ state.slice153;

        // (slice41 OR slice96) AND NOT slice96 equals slice41 AND NOT slice96: slice41=1 and
        // slice96=0 give 1, and any lane with slice96=1 gives 0.
        state.slice128 = state.slice137 & ~state.slice96;

        state.slice144 = state.slice137 ^ state.slice57;

        state.slice74 = state.slice3 | state.slice144;

        state.slice131 = state.slice137 ^ state.slice131;

        state.slice126 = state.slice131 ^ state.slice126;

        // slice131 is reused as slice96 AND slice41. slice99 and slice100 are derived from it,
        // with slice100 = slice131 XOR slice57 XOR slice3.
        state.slice131 = state.slice96 & state.slice41;

        state.slice99 = state.slice3 | state.slice131;

        state.slice100 = state.slice131 ^ state.slice57;

        state.slice100 = state.slice100 ^ state.slice3;

        // slice138 = slice96 AND NOT slice131 equals slice96 AND NOT slice41. It updates slice139,
        // slice72 and slice150, then is reused for slice3 AND NOT slice150.
        state.slice138 = state.slice96 & ~state.slice131;

        state.slice139 = state.slice138 ^ state.slice139;

        state.slice72 = state.slice138 ^ state.slice72;

        state.slice72 = state.slice3 | state.slice72;

        state.slice72 = state.slice57 ^ state.slice72;

        state.slice150 = state.slice138 ^ state.slice150;

        state.slice138 = state.slice3 & ~state.slice150;

        // slice106 = slice41 XOR slice96 is read by slice163, slice155 and slice150. Only then is
        // it rebuilt as slice147 XOR (slice3 OR (slice137 XOR (slice57 AND NOT slice106))).
        state.slice106 = state.slice41 ^ state.slice96;

        state.slice163 = state.slice106 ^ state.slice163;

        state.slice163 = state.slice3 | state.slice163;

        // slice155 = slice150 XOR ((slice131 XOR (slice57 AND slice106)) AND NOT slice3), which
        // reads slice150 before slice150 is rebuilt from the same slice57 AND slice106 term.
        state.slice155 = state.slice57 & state.slice106;

        state.slice155 = state.slice131 ^ state.slice155;

        state.slice155 = state.slice155 & ~state.slice3;

        state.slice155 = state.slice150 ^ state.slice155;

        // slice150 becomes slice3 AND NOT (slice128 XOR (slice57 AND slice106)), which is 0 in
        // every lane where slice3 is 0.
        state.slice150 = state.slice57 & state.slice106;

        state.slice150 = state.slice128 ^ state.slice150;

        state.slice150 = state.slice3 & ~state.slice150;

        state.slice106 = state.slice57 & ~state.slice106;

        state.slice106 = state.slice137 ^ state.slice106;

        state.slice106 = state.slice3 | state.slice106;

        state.slice106 = state.slice147 ^ state.slice106;

        // slice79 absorbs slice96 and is then XORed into both slice163 and slice127.
        state.slice79 = state.slice96 ^ state.slice79;

        state.slice163 = state.slice79 ^ state.slice163;

        state.slice127 = state.slice79 ^ state.slice127;

        // slice124, slice18, slice64, slice111 and slice86 from the slice9 group are combined with
        // slice96 here. slice124 and slice86 are ORed with it, the others cleared where it is 1,
        // and each is then XORed with a second term.
        state.slice124 = state.slice96 | state.slice124;

        state.slice124 = state.slice66 ^ state.slice124;

        // slice66 is reused for slice139 XOR (slice3 AND NOT slice96) after slice124 has read its
        // previous value.
        state.slice66 = state.slice3 & ~state.slice96;

        state.slice66 = state.slice139 ^ state.slice66;

        state.slice18 = state.slice18 & ~state.slice96;

        state.slice18 = state.slice97 ^ state.slice18;

        state.slice64 = state.slice64 & ~state.slice96;

        state.slice64 = state.slice151 ^ state.slice64;

        // slice57 AND NOT slice96, XORed with slice96, equals slice57 OR slice96. This is folded
        // into slice150 and then ORed with slice3.
        state.slice151 = state.slice57 & ~state.slice96;

        state.slice151 = state.slice96 ^ state.slice151;

        state.slice150 = state.slice151 ^ state.slice150;

        state.slice151 = state.slice3 | state.slice151;

        state.slice111 = state.slice111 & ~state.slice96;

        state.slice111 = state.slice116 ^ state.slice111;

        state.slice86 = state.slice96 | state.slice86;

        state.slice86 = state.slice143 ^ state.slice86;

        // Terms from slice75, slice108, slice160 and slice59, masked by slice30 and slice38, come
        // next. slice71 absorbs slice59 XOR (slice75 AND NOT slice30), and slice59 keeps that
        // value narrowed to slice38.
        state.slice143 = state.slice75 & ~state.slice30;

        state.slice143 = state.slice59 ^ state.slice143;

        state.slice59 = state.slice143 & state.slice38;

        state.slice71 = state.slice143 ^ state.slice71;

        // slice59 ends as slice6 OR ((slice160 XOR (slice108 AND NOT slice30)) XOR its previous
        // value), forced to 1 wherever slice6 is 1.
        state.slice143 = state.slice108 & ~state.slice30;

        state.slice143 = state.slice160 ^ state.slice143;

        state.slice59 = state.slice143 ^ state.slice59;

        state.slice59 = state.slice6 | state.slice59;

        // slice75 is updated in place to (slice108 XOR (slice75 AND NOT slice30)) AND slice38,
        // which is 0 wherever slice38 is 0.
        state.slice75 = state.slice75 & ~state.slice30;

        state.slice75 = state.slice108 ^ state.slice75;

        state.slice75 = state.slice75 & state.slice38;

        // slice160 is overwritten with slice30 XOR slice62 only after the last read of its earlier
        // value. It feeds slice162, slice141 and slice87.
        state.slice160 = state.slice30 ^ state.slice62;

        state.slice162 = state.slice160 ^ state.slice162;

        state.slice141 = state.slice162 ^ state.slice141;

        state.slice87 = state.slice160 ^ state.slice87;

        // slice114 becomes slice67 XOR (slice46 AND NOT (slice87 XOR slice114)) and is folded into
        // slice11. Where slice46 is 0, slice11 changes by slice67 only.
        state.slice114 = state.slice87 ^ state.slice114;

        state.slice114 = state.slice46 & ~state.slice114;

        state.slice114 = state.slice67 ^ state.slice114;

        state.slice11 = state.slice114 ^ state.slice11;

        // slice30 OR slice60 is computed three times in this stretch, each time into a field
        // combined differently: XORed with slice92, XORed with slice22, and masked from slice38.
        state.slice114 = state.slice30 | state.slice60;

        state.slice114 = state.slice92 ^ state.slice114;

        // The slice92-based value updates both slice69 and slice75, and slice59 absorbs the new
        // slice75 before slice75 is reused.
        state.slice69 = state.slice114 ^ state.slice69;

        state.slice75 = state.slice114 ^ state.slice75;

        state.slice59 = state.slice75 ^ state.slice59;

        // slice75 ends as slice14 AND NOT (slice69 XOR (slice6 OR ((slice22 XOR (slice30 OR
        // slice60)) AND NOT slice38))), which is 0 wherever slice14 is 0.
        state.slice75 = state.slice30 | state.slice60;

        state.slice75 = state.slice22 ^ state.slice75;

        state.slice75 = state.slice75 & ~state.slice38;

        state.slice75 = state.slice6 | state.slice75;

        state.slice75 = state.slice69 ^ state.slice75;

        state.slice75 = state.slice14 & ~state.slice75;

        // slice69 is recomputed as slice143 XOR (slice38 AND (slice30 OR slice108)) and chained
        // through slice94 and slice78 into slice29.
        state.slice69 = state.slice30 | state.slice108;

        state.slice69 = state.slice38 & state.slice69;

        state.slice69 = state.slice143 ^ state.slice69;

        state.slice94 = state.slice69 ^ state.slice94;

        state.slice78 = state.slice94 ^ state.slice78;

        state.slice29 = state.slice78 ^ state.slice29;

        // slice78 now holds slice45 XOR the updated slice29.
        state.slice78 = state.slice45 ^ state.slice29;

        // slice95 and, below, slice145 follow one pattern: a masked term X is XORed with another
        // field, then split into X AND NOT slice121 and slice121 AND NOT X.
        state.slice95 = state.slice29 | state.slice95;

        state.slice95 = state.slice73 ^ state.slice95;

        state.slice73 = state.slice95 & ~state.slice121;

        state.slice95 = state.slice121 & ~state.slice95;

        // slice113 = slice110 XOR (slice113 AND NOT slice29) is added to both parts of the slice95
        // split; the first result updates slice34, the second slice149.
        state.slice113 = state.slice113 & ~state.slice29;

        state.slice113 = state.slice110 ^ state.slice113;

        state.slice73 = state.slice113 ^ state.slice73;

        state.slice34 = state.slice73 ^ state.slice34;

        state.slice95 = state.slice113 ^ state.slice95;

        state.slice149 = state.slice95 ^ state.slice149;

        state.slice145 = state.slice145 & ~state.slice29;

        state.slice145 = state.slice85 ^ state.slice145;

        state.slice85 = state.slice145 & ~state.slice121;

        state.slice145 = state.slice121 & ~state.slice145;

        // slice95 and slice143 both end up as slice45 AND NOT slice29, since (slice29 OR slice45)
        // AND NOT slice29 reduces to that. slice110 is slice45 AND slice29, slice94 = slice29 AND
        // NOT slice110 reduces to slice29 AND NOT slice45, and slice113 and slice73 both take
        // slice95 AND NOT slice37.
        state.slice95 = state.slice45 & ~state.slice29;

        state.slice113 = state.slice95 & ~state.slice37;

        state.slice73 = state.slice95 & ~state.slice37;

        state.slice110 = state.slice45 & state.slice29;

        state.slice94 = state.slice29 & ~state.slice110;

        state.slice69 = state.slice37 | state.slice94;

        state.slice143 = state.slice29 | state.slice45;

        state.slice143 = state.slice143 & ~state.slice29;

        // slice107 = slice120 XOR (slice29 OR slice107) is added to both parts of the slice145
        // split; the results update slice62 and slice52.
        state.slice107 = state.slice29 | state.slice107;

        state.slice107 = state.slice120 ^ state.slice107;

        state.slice85 = state.slice107 ^ state.slice85;

        state.slice62 = state.slice85 ^ state.slice62;

        state.slice145 = state.slice107 ^ state.slice145;

        state.slice52 = state.slice145 ^ state.slice52;

        // slice145 is reused for slice29 AND NOT slice45 once its previous value has gone into
        // slice52.
        state.slice145 = state.slice29 & ~state.slice45;

        // slice122 absorbs slice30 and slice68 absorbs slice122. slice68 then becomes slice141 XOR
        // (slice46 AND (slice152 XOR (slice68 AND NOT slice38))) and is folded into slice61.
        state.slice122 = state.slice30 ^ state.slice122;

        state.slice68 = state.slice122 ^ state.slice68;

        state.slice68 = state.slice68 & ~state.slice38;

        state.slice68 = state.slice152 ^ state.slice68;

        state.slice68 = state.slice46 & state.slice68;

        state.slice68 = state.slice141 ^ state.slice68;

        state.slice61 = state.slice68 ^ state.slice61;

        // The updated slice61 is combined with slice15, slice23, slice31, slice7 and slice39.
        // slice141 and slice152 both start as slice15 AND NOT slice61, and slice122 as slice31 AND
        // NOT (slice15 AND slice61).
        state.slice68 = state.slice31 | state.slice61;

        state.slice141 = state.slice15 & ~state.slice61;

        state.slice152 = state.slice15 & ~state.slice61;

        state.slice122 = state.slice15 & state.slice61;

        state.slice122 = state.slice31 & ~state.slice122;

        state.slice133 = state.slice61 ^ state.slice133;

        // slice107 is slice61 AND NOT slice23, so slice120 = slice61 AND NOT slice107 reduces to
        // slice61 AND slice23, the value slice67 takes a few statements later. With slice61=1 and
        // slice23=1, slice107 is 0 and slice120 is 1.
        state.slice107 = state.slice61 & ~state.slice23;

        state.slice85 = state.slice15 & state.slice107;

        state.slice120 = state.slice61 & ~state.slice107;

        state.slice114 = state.slice31 & ~state.slice120;

        // slice107 XOR (slice15 AND NOT slice107) equals slice107 OR slice15, so slice92 is 1
        // wherever slice15 is 1, or slice61 is 1 and slice23 is 0.
        state.slice92 = state.slice15 & ~state.slice107;

        state.slice92 = state.slice107 ^ state.slice92;

        state.slice67 = state.slice61 & state.slice23;

        // slice87 = slice15 XOR (slice61 AND slice23) goes into slice68 before being narrowed in
        // place to slice31.
        state.slice87 = state.slice67 ^ state.slice15;

        state.slice68 = state.slice87 ^ state.slice68;

        state.slice87 = state.slice87 & state.slice31;

        // slice162 ends as slice7 AND NOT (slice140 XOR (slice15 AND NOT slice61 AND slice31)).
        // slice140 is read here before being reused for slice107 XOR (slice15 AND NOT slice61).
        state.slice160 = state.slice15 & state.slice61;

        state.slice162 = state.slice15 & ~state.slice61;

        state.slice162 = state.slice162 & state.slice31;

        state.slice162 = state.slice140 ^ state.slice162;

        state.slice162 = state.slice7 & ~state.slice162;

        state.slice140 = state.slice15 & ~state.slice61;

        state.slice140 = state.slice107 ^ state.slice140;

        // slice107 is reused for (slice15 AND slice61) XOR slice67. slice116 takes its AND with
        // slice31, and slice107 XOR (slice107 AND NOT slice31) gives slice97 the same AND, which
        // ends as slice39 OR (slice7 AND it).
        state.slice107 = state.slice15 & state.slice61;

        state.slice107 = state.slice67 ^ state.slice107;

        state.slice116 = state.slice107 & state.slice31;

        state.slice97 = state.slice107 & ~state.slice31;

        state.slice97 = state.slice107 ^ state.slice97;

        state.slice97 = state.slice7 & state.slice97;

        state.slice97 = state.slice39 | state.slice97;

        state.slice107 = state.slice15 & state.slice61;

        // slice139 becomes slice7 AND (slice133 XOR (slice31 AND (slice67 XOR (slice15 AND NOT
        // slice61)))), reading slice133 before it is replaced by slice23 XOR slice61.
        state.slice139 = state.slice15 & ~state.slice61;

        state.slice139 = state.slice67 ^ state.slice139;

        state.slice139 = state.slice139 & state.slice31;

        state.slice139 = state.slice133 ^ state.slice139;

        state.slice139 = state.slice7 & state.slice139;

        state.slice133 = state.slice23 ^ state.slice61;

        // slice107 becomes slice140 XOR ((slice133 XOR (slice15 AND slice61)) AND NOT slice31).
        state.slice107 = state.slice133 ^ state.slice107;

        state.slice107 = state.slice107 & ~state.slice31;

        state.slice107 = state.slice140 ^ state.slice107;

        // slice67 is reused for slice15 AND NOT slice133 AND slice31. slice141 absorbs slice133,
        // and slice116 ends as slice68 XOR (slice7 AND (slice141 XOR slice116)).
        state.slice67 = state.slice15 & ~state.slice133;

        state.slice67 = state.slice67 & state.slice31;

        state.slice141 = state.slice133 ^ state.slice141;

        state.slice116 = state.slice141 ^ state.slice116;

        state.slice116 = state.slice7 & state.slice116;

        state.slice116 = state.slice68 ^ state.slice116;

        // slice87, which held slice31 AND (slice15 XOR (slice61 AND slice23)), absorbs slice133
        // and is folded into slice136. It is then reused for slice61 AND NOT slice110.
        state.slice87 = state.slice133 ^ state.slice87;

        state.slice136 = state.slice87 ^ state.slice136;

        state.slice87 = state.slice61 & ~state.slice110;

        // slice133 changes again, to slice23 AND NOT slice61. slice68 is assembled from it,
        // cleared where slice39 is 1, XORed with slice116 and folded into slice50, so where
        // slice39 is 1 slice50 changes by slice116 alone.
        state.slice133 = state.slice23 & ~state.slice61;

        state.slice68 = state.slice31 & ~state.slice133;

        state.slice68 = state.slice140 ^ state.slice68;

        state.slice68 = state.slice7 & state.slice68;

        state.slice152 = state.slice133 ^ state.slice152;

        state.slice140 = state.slice31 & ~state.slice152;

        state.slice140 = state.slice120 ^ state.slice140;

        state.slice68 = state.slice140 ^ state.slice68;

        state.slice68 = state.slice68 & ~state.slice39;

        state.slice68 = state.slice116 ^ state.slice68;

        state.slice50 = state.slice68 ^ state.slice50;

        // slice152 is replaced by slice31 AND NOT itself, XORed with slice92, and folded into
        // slice162.
        state.slice152 = state.slice31 & ~state.slice152;

        state.slice152 = state.slice92 ^ state.slice152;

        state.slice162 = state.slice152 ^ state.slice162;

        // Because slice133 is now slice23 AND NOT slice61, slice133 OR slice61 equals slice23 OR
        // slice61: slice23=1 and slice61=0 give 1 either way, and a lane with both 0 gives 0.
        state.slice152 = state.slice133 | state.slice61;

        state.slice160 = state.slice152 ^ state.slice160;

        // slice122 ends as slice28 XOR slice136 XOR (slice39 OR (slice114 XOR (slice7 AND
        // (slice160 XOR slice122)))), so where slice39 is 1 it is slice28 XOR NOT slice136.
        state.slice122 = state.slice160 ^ state.slice122;

        state.slice122 = state.slice7 & state.slice122;

        state.slice122 = state.slice114 ^ state.slice122;

        state.slice122 = state.slice122 | state.slice39;

        state.slice122 = state.slice136 ^ state.slice122;

        state.slice122 = state.slice122 ^ state.slice28;

        // slice85 and slice67 accumulate slice152. slice139 then becomes slice162 XOR ((slice67
        // XOR slice139) AND NOT slice39) and is folded into slice54, so where slice39 is 1 slice54
        // changes by slice162 alone.
        state.slice85 = state.slice152 ^ state.slice85;

        state.slice67 = state.slice85 ^ state.slice67;

        state.slice139 = state.slice67 ^ state.slice139;

        state.slice139 = state.slice139 & ~state.slice39;

        state.slice139 = state.slice162 ^ state.slice139;

        state.slice54 = state.slice139 ^ state.slice54;

        // slice15 AND slice133, XORed with slice133, equals slice133 AND NOT slice15. slice139 is
        // built on it and passed through slice97 into slice32.
        state.slice139 = state.slice15 & state.slice133;

        state.slice139 = state.slice133 ^ state.slice139;

        state.slice139 = state.slice7 & ~state.slice139;

        state.slice139 = state.slice107 ^ state.slice139;

        state.slice97 = state.slice139 ^ state.slice97;

        state.slice32 = state.slice97 ^ state.slice32;

        // slice108 is updated in place to slice71 XOR (slice6 OR (slice38 AND (slice60 XOR
        // (slice108 AND NOT slice30)))), then passes through slice75 into slice55.
        state.slice108 = state.slice108 & ~state.slice30;

        state.slice108 = state.slice60 ^ state.slice108;

        state.slice108 = state.slice108 & state.slice38;

        state.slice108 = state.slice6 | state.slice108;

        state.slice108 = state.slice71 ^ state.slice108;

        state.slice75 = state.slice108 ^ state.slice75;

        state.slice55 = state.slice75 ^ state.slice55;

        // The new slice55 clears slice48 wherever it is 1, and slice91 is replaced by slice55 AND
        // NOT slice91.
        state.slice48 = state.slice48 & ~state.slice55;

        state.slice91 = state.slice55 & ~state.slice91;

        // slice75 = slice38 AND NOT (slice30 OR slice60) is 1 only where slice38 is 1 and slice30
        // and slice60 are both 0. It feeds slice65, which passes through slice51 into slice142.
        state.slice75 = state.slice30 | state.slice60;

        state.slice75 = state.slice38 & ~state.slice75;

        state.slice65 = state.slice75 ^ state.slice65;

        state.slice65 = state.slice14 & state.slice65;

        state.slice65 = state.slice59 ^ state.slice65;

        state.slice51 = state.slice65 ^ state.slice51;

        state.slice142 = state.slice51 ^ state.slice142;

        // slice65 = slice5 OR slice51 is read once to build slice59 = slice121 OR slice27 OR
        // slice65, and is then replaced by slice27 OR itself.
        state.slice65 = state.slice5 | state.slice51;

        state.slice59 = state.slice27 | state.slice65;

        state.slice59 = state.slice121 | state.slice59;

        state.slice65 = state.slice27 | state.slice65;

        // slice75 holds slice51 AND NOT slice5. slice108, slice71 and slice97 are derived from it,
        // slice97 being slice75 XOR slice27 XOR slice121.
        state.slice75 = state.slice51 & ~state.slice5;

        state.slice108 = state.slice75 & ~state.slice27;

        state.slice71 = state.slice75 & ~state.slice121;

        state.slice97 = state.slice75 ^ state.slice27;

        state.slice97 = state.slice97 ^ state.slice121;

        // slice139 = slice51 AND NOT slice75 reduces to slice51 AND slice5. It feeds slice107,
        // slice133 and slice65 before being reused for slice75 AND NOT slice27.
        state.slice139 = state.slice51 & ~state.slice75;

        state.slice107 = state.slice121 | state.slice139;

        state.slice107 = state.slice51 ^ state.slice107;

        state.slice133 = state.slice139 ^ state.slice27;

        state.slice133 = state.slice133 & ~state.slice121;

        state.slice133 = state.slice157 ^ state.slice133;

        // slice65 becomes slice51 XOR ((slice139 XOR slice65) AND NOT slice121), so where slice121
        // is 1 it is just slice51.
        state.slice65 = state.slice139 ^ state.slice65;

        state.slice65 = state.slice65 & ~state.slice121;

        state.slice65 = state.slice51 ^ state.slice65;

        state.slice139 = state.slice75 & ~state.slice27;

        // slice157 is first slice27 OR slice75 and is folded into slice76, then reused for slice51
        // AND NOT slice27.
        state.slice157 = state.slice27 | state.slice75;

        state.slice76 = state.slice157 ^ state.slice76;

        state.slice157 = state.slice51 & ~state.slice27;

        // slice162 = slice51 AND slice5 and slice67 = slice5 XOR slice51 are never 1 in the same
        // lane. slice85 combines them and is folded into slice161 before being rebuilt with
        // slice75.
        state.slice162 = state.slice51 & state.slice5;

        state.slice67 = state.slice5 ^ state.slice51;

        state.slice85 = state.slice67 & ~state.slice27;

        state.slice85 = state.slice162 ^ state.slice85;

        state.slice161 = state.slice85 ^ state.slice161;

        state.slice85 = state.slice67 & ~state.slice27;

        state.slice85 = state.slice75 ^ state.slice85;

        // slice157 ends as (slice27 OR (slice5 AND NOT slice51)) XOR slice67 XOR (slice121 OR
        // (slice67 XOR (slice51 AND NOT slice27))).
        state.slice157 = state.slice67 ^ state.slice157;

        state.slice157 = state.slice121 | state.slice157;

        // slice75 is reused for slice5 AND NOT slice51. slice27 OR slice75 is computed twice: once
        // into slice162 for slice157, and again to be XORed with slice5.
        state.slice75 = state.slice5 & ~state.slice51;

        state.slice162 = state.slice27 | state.slice75;

        state.slice162 = state.slice67 ^ state.slice162;

        state.slice157 = state.slice162 ^ state.slice157;

        // slice162 = slice5 XOR (slice27 OR slice75) feeds slice152 through an OR with slice121
        // and updates slice71 by XOR.
        state.slice162 = state.slice27 | state.slice75;

        state.slice162 = state.slice5 ^ state.slice162;

        state.slice152 = state.slice121 | state.slice162;

        state.slice71 = state.slice162 ^ state.slice71;

        // slice75 OR slice51 reduces to slice5 OR slice51. The three following statements that
        // mask it with NOT slice27 recompute the same value into slice136, and each use goes
        // elsewhere: into slice130 and slice59, with slice51 into slice152, and with slice67 and
        // slice121 into the final slice136.
        state.slice162 = state.slice75 | state.slice51;

        state.slice136 = state.slice162 & ~state.slice27;

        state.slice130 = state.slice136 ^ state.slice130;

        state.slice59 = state.slice136 ^ state.slice59;

        state.slice136 = state.slice162 & ~state.slice27;

        state.slice136 = state.slice51 ^ state.slice136;

        state.slice152 = state.slice136 ^ state.slice152;

        state.slice136 = state.slice162 & ~state.slice27;

        state.slice136 = state.slice67 ^ state.slice136;

        state.slice136 = state.slice121 | state.slice136;

        // slice139 (slice75 AND NOT slice27) absorbs slice162 and is folded into slice136. It is
        // then reused for slice142 XOR (slice121 OR (slice67 XOR (slice75 AND NOT slice27))).
        state.slice139 = state.slice162 ^ state.slice139;

        state.slice136 = state.slice139 ^ state.slice136;

        state.slice139 = state.slice75 & ~state.slice27;

        state.slice139 = state.slice67 ^ state.slice139;

        state.slice139 = state.slice121 | state.slice139;

        state.slice139 = state.slice142 ^ state.slice139;

        // slice108, built from the earlier slice75, becomes slice108 XOR slice75 XOR slice121
        // using the current slice75, slice5 AND NOT slice51.
        state.slice108 = state.slice75 ^ state.slice108;

        state.slice108 = state.slice108 ^ state.slice121;

        // A further group starts. slice1 = slice17 AND NOT slice1, and slice25 = slice33 AND NOT
        // (slice1 AND NOT slice25). slice80 = slice103 XOR ((slice25 XOR slice80) OR slice63) is
        // folded into slice12.
        state.slice1 = state.slice17 & ~state.slice1;

        state.slice25 = state.slice1 & ~state.slice25;

        state.slice25 = state.slice33 & ~state.slice25;

        state.slice80 = state.slice25 ^ state.slice80;

        state.slice80 = state.slice80 | state.slice63;

        state.slice80 = state.slice103 ^ state.slice80;

        state.slice12 = state.slice80 ^ state.slice12;

        // The updated slice12 is masked against slice101, slice4, slice112, slice146 and slice20,
        // with slice36 and slice28 clearing or forcing terms; slice80 here keeps slice12 only
        // where slice101 and slice36 are both 0.
        state.slice80 = state.slice12 & ~state.slice101;

        state.slice80 = state.slice80 & ~state.slice36;

        state.slice103 = state.slice12 & state.slice4;

        state.slice103 = state.slice20 ^ state.slice103;

        // slice25 = slice4 XOR slice12. slice12 AND NOT slice112, XORed with slice112, equals
        // slice112 OR slice12, so slice33 is 1 wherever any of slice36, slice112 or slice12 is 1.
        state.slice25 = state.slice4 ^ state.slice12;

        state.slice33 = state.slice12 & ~state.slice112;

        state.slice33 = state.slice112 ^ state.slice33;

        state.slice33 = state.slice33 | state.slice36;

        // slice1 = slice70 XOR (slice12 AND slice4) is read before slice70 is reused for slice112
        // XOR (slice12 AND NOT slice146). slice17 becomes slice25 XOR (that OR slice36).
        state.slice1 = state.slice12 & state.slice4;

        state.slice1 = state.slice70 ^ state.slice1;

        state.slice70 = state.slice12 & ~state.slice146;

        state.slice70 = state.slice112 ^ state.slice70;

        state.slice17 = state.slice70 | state.slice36;

        state.slice17 = state.slice25 ^ state.slice17;

        // slice70 ends as slice28 OR (slice1 XOR (slice70 OR slice36)). slice1 is overwritten on
        // the very next statement, so these two lines must stay in this order.
        state.slice70 = state.slice70 | state.slice36;

        state.slice70 = state.slice1 ^ state.slice70;

        state.slice70 = state.slice28 | state.slice70;
        // slice1 is reused twice: first as slice98 XOR (slice12 AND NOT slice20) for slice33, then
        // as slice146 XOR (slice12 AND NOT slice4) for slice104.
        state.slice1 = state.slice12 & ~state.slice20;

        state.slice1 = state.slice98 ^ state.slice1;

        state.slice33 = state.slice1 ^ state.slice33;

        // slice104 = slice1 XOR (slice36 OR (slice12 AND slice104)) is folded into slice70.
        state.slice104 = state.slice12 & state.slice104;

        state.slice104 = state.slice36 | state.slice104;

        state.slice1 = state.slice12 & ~state.slice4;

        state.slice1 = state.slice146 ^ state.slice1;

        state.slice104 = state.slice1 ^ state.slice104;

        state.slice70 = state.slice104 ^ state.slice70;

        // slice129 first updates slice80 as slice101 XOR (slice12 AND NOT slice129). It is then
        // rebuilt as slice17 XOR (((slice12 AND NOT slice146 AND NOT slice36) XOR slice103) AND
        // NOT slice28).
        state.slice129 = state.slice12 & ~state.slice129;

        state.slice129 = state.slice101 ^ state.slice129;

        state.slice80 = state.slice129 ^ state.slice80;

        state.slice129 = state.slice12 & ~state.slice146;

        state.slice129 = state.slice129 & ~state.slice36;

        state.slice129 = state.slice103 ^ state.slice129;

        state.slice129 = state.slice129 & ~state.slice28;

        state.slice129 = state.slice17 ^ state.slice129;

        // slice146 is updated in place only after slice1, slice70 and slice129 have read its old
        // value. slice77 then becomes slice33 XOR (slice28 OR (slice77 XOR slice112 XOR (slice12
        // AND slice146))).
        state.slice146 = state.slice12 & state.slice146;

        state.slice146 = state.slice112 ^ state.slice146;

        state.slice77 = state.slice146 ^ state.slice77;

        state.slice77 = state.slice28 | state.slice77;

        state.slice77 = state.slice33 ^ state.slice77;

        // slice63 absorbs slice70 XOR (slice58 AND NOT slice77). The updated slice63, with
        // slice31, slice39 and slice55, drives the next group.
        state.slice33 = state.slice58 & ~state.slice77;

        state.slice33 = state.slice70 ^ state.slice33;

        state.slice63 = state.slice33 ^ state.slice63;

        // slice33 holds slice31 AND NOT slice63. Several terms are derived from it with slice39
        // and slice55, and slice101 = slice31 AND NOT slice33 reduces to slice31 AND slice63.
        state.slice33 = state.slice31 & ~state.slice63;

        state.slice112 = state.slice39 & ~state.slice33;

        state.slice17 = state.slice33 ^ state.slice39;

        state.slice17 = state.slice17 & ~state.slice55;

        state.slice103 = state.slice39 & state.slice33;

        state.slice103 = state.slice103 & ~state.slice55;

        state.slice103 = state.slice33 ^ state.slice103;

        state.slice101 = state.slice31 & ~state.slice33;

        // slice104 = slice101 XOR (slice39 AND NOT slice101) equals slice101 OR slice39. slice101
        // is then reused for slice55 OR (slice39 AND NOT slice101).
        state.slice104 = state.slice39 & ~state.slice101;

        state.slice104 = state.slice101 ^ state.slice104;

        state.slice101 = state.slice39 & ~state.slice101;

        state.slice101 = state.slice55 | state.slice101;

        state.slice1 = state.slice39 & ~state.slice33;

        // slice98 = slice63 XOR slice31 is combined with slice39 into several terms: slice25 and
        // slice142 both start as slice39 AND slice98, and slice67 is (slice98 XOR slice39) AND NOT
        // slice55.
        state.slice98 = state.slice63 ^ state.slice31;

        state.slice25 = state.slice39 & state.slice98;

        state.slice25 = state.slice33 ^ state.slice25;

        state.slice142 = state.slice39 & state.slice98;

        state.slice67 = state.slice98 ^ state.slice39;

        state.slice67 = state.slice67 & ~state.slice55;

        // slice112 and slice101 accumulate slice98. slice98 is then narrowed to slice33 XOR
        // (slice39 AND NOT slice98) and folded into slice48, which becomes slice47 AND NOT
        // slice48.
        state.slice112 = state.slice98 ^ state.slice112;

        state.slice101 = state.slice112 ^ state.slice101;

        state.slice98 = state.slice39 & ~state.slice98;

        state.slice98 = state.slice33 ^ state.slice98;

        state.slice48 = state.slice98 ^ state.slice48;

        state.slice48 = state.slice47 & ~state.slice48;

        // slice98 is rebuilt as (slice39 AND NOT slice63) XOR (slice55 OR (slice31 XOR (slice39
        // AND slice63 AND slice31))); slice33 is reused for slice39 AND NOT slice63 just before
        // the last XOR.
        state.slice98 = state.slice63 & state.slice31;

        state.slice98 = state.slice39 & state.slice98;

        state.slice98 = state.slice31 ^ state.slice98;

        state.slice98 = state.slice55 | state.slice98;

        state.slice33 = state.slice39 & ~state.slice63;

        state.slice98 = state.slice33 ^ state.slice98;

        // slice124 becomes slice64 XOR (slice63 AND NOT slice124) and is folded into slice12.
        // slice164 is updated the same way and folded into slice30, so every later read of slice30
        // sees the new value.
        state.slice124 = state.slice63 & ~state.slice124;

        state.slice124 = state.slice64 ^ state.slice124;

        state.slice12 = state.slice124 ^ state.slice12;

        state.slice164 = state.slice164 & ~state.slice63;

        state.slice164 = state.slice86 ^ state.slice164;

        state.slice30 = state.slice164 ^ state.slice30;

        // slice164 = slice63 OR slice31 is read by slice118 and slice64 and kept for the slice125
        // and slice91 terms further down.
        state.slice164 = state.slice63 | state.slice31;

        state.slice118 = state.slice164 ^ state.slice118;

        // slice124 becomes slice47 AND NOT (slice104 XOR (slice55 AND NOT slice118)), which is 0
        // wherever slice47 is 0. slice118 is then forced to 1 wherever slice55 is 1.
        state.slice124 = state.slice55 & ~state.slice118;

        state.slice124 = state.slice104 ^ state.slice124;

        state.slice124 = state.slice47 & ~state.slice124;

        state.slice118 = state.slice55 | state.slice118;

        // slice64 = slice47 AND (slice112 XOR (slice55 AND NOT slice164)). slice112 is reused
        // right after for slice39 AND slice63.
        state.slice64 = state.slice55 & ~state.slice164;

        state.slice64 = state.slice112 ^ state.slice64;

        state.slice64 = state.slice47 & state.slice64;

        state.slice112 = state.slice39 & state.slice63;

        // slice111 becomes slice86 XOR (slice63 AND NOT slice111) and is folded into slice26; the
        // updated slice26 and slice34 yield masks used further on.
        state.slice111 = state.slice63 & ~state.slice111;

        state.slice111 = state.slice86 ^ state.slice111;

        state.slice26 = state.slice111 ^ state.slice26;

        state.slice111 = state.slice50 & state.slice26;

        // slice162 = slice34 AND NOT slice26, so slice26 OR slice162 equals slice26 OR slice34,
        // the value slice92 takes two statements later. slice86 = slice34 XOR slice26 equals
        // slice162 OR slice160.
        state.slice86 = state.slice34 ^ state.slice26;

        state.slice33 = state.slice34 & state.slice26;

        state.slice162 = state.slice34 & ~state.slice26;

        state.slice114 = state.slice26 | state.slice162;

        state.slice160 = state.slice26 & ~state.slice34;

        state.slice92 = state.slice26 | state.slice34;

        // slice63 XOR (slice39 AND NOT slice63) equals slice63 OR slice39. slice116 keeps it where
        // slice55 is 0.
        state.slice68 = state.slice39 & ~state.slice63;

        state.slice68 = state.slice63 ^ state.slice68;

        state.slice116 = state.slice68 & ~state.slice55;

        // slice158 becomes slice18 XOR (slice63 AND slice158) and is folded into slice40.
        state.slice158 = state.slice63 & state.slice158;

        state.slice158 = state.slice18 ^ state.slice158;

        state.slice40 = state.slice158 ^ state.slice40;

        // slice123 absorbs slice63 and feeds slice91 and slice67. slice67 becomes slice91 XOR
        // (slice47 AND (slice123 XOR slice67)).
        state.slice123 = state.slice63 ^ state.slice123;

        state.slice91 = state.slice123 ^ state.slice91;

        state.slice67 = state.slice123 ^ state.slice67;

        state.slice67 = state.slice47 & state.slice67;

        state.slice67 = state.slice91 ^ state.slice67;

        // slice91 is reused for slice63 AND NOT slice31 and passed through slice142 and slice17
        // into slice48 by XOR.
        state.slice91 = state.slice63 & ~state.slice31;

        state.slice142 = state.slice91 ^ state.slice142;

        state.slice17 = state.slice142 ^ state.slice17;

        state.slice48 = state.slice17 ^ state.slice48;

        // slice125 is built from slice91, slice55, slice25, slice47 and slice103, forced to 1
        // where slice89 is 1, XORed with slice112 and folded into slice8. Where slice89 is 1,
        // slice8 changes by NOT slice112.
        state.slice125 = state.slice91 ^ state.slice125;

        state.slice125 = state.slice125 & ~state.slice55;

        state.slice125 = state.slice25 ^ state.slice125;

        state.slice125 = state.slice47 & state.slice125;

        state.slice125 = state.slice103 ^ state.slice125;

        state.slice125 = state.slice89 | state.slice125;

        state.slice112 = state.slice91 ^ state.slice112;

        state.slice112 = state.slice47 & ~state.slice112;

        state.slice112 = state.slice101 ^ state.slice112;

        state.slice125 = state.slice112 ^ state.slice125;

        state.slice8 = state.slice125 ^ state.slice8;

        // slice125 is reused: slice91 XOR (slice39 AND slice91) equals slice91 AND NOT slice39.
        // This is cleared where slice55 is 1 and XORed with slice164.
        state.slice125 = state.slice39 & state.slice91;

        state.slice125 = state.slice91 ^ state.slice125;

        state.slice125 = state.slice125 & ~state.slice55;

        state.slice125 = state.slice164 ^ state.slice125;

        // slice124 ends as slice58 XOR slice48 XOR ((slice125 XOR slice124) AND NOT slice89), so
        // where slice89 is 1 it is slice58 XOR slice48.
        state.slice124 = state.slice125 ^ state.slice124;

        state.slice124 = state.slice124 & ~state.slice89;

        state.slice124 = state.slice48 ^ state.slice124;

        state.slice124 = state.slice124 ^ state.slice58;

        // slice1 and slice116 accumulate slice91 and fold into slice64. slice91 is then replaced
        // by slice31 OR slice91.
        state.slice1 = state.slice91 ^ state.slice1;

        state.slice116 = state.slice1 ^ state.slice116;

        state.slice64 = state.slice116 ^ state.slice64;

        state.slice91 = state.slice31 | state.slice91;

        // slice116 becomes slice67 XOR (slice89 OR (slice98 XOR (slice47 AND NOT (slice68 XOR
        // ((slice91 XOR slice39) AND NOT slice55))))) and is folded into slice60. Where slice89 is
        // 1, slice60 changes by NOT slice67.
        state.slice116 = state.slice91 ^ state.slice39;

        state.slice116 = state.slice116 & ~state.slice55;

        state.slice116 = state.slice68 ^ state.slice116;

        state.slice116 = state.slice47 & ~state.slice116;

        state.slice116 = state.slice98 ^ state.slice116;

        state.slice116 = state.slice89 | state.slice116;

        state.slice116 = state.slice67 ^ state.slice116;

        state.slice60 = state.slice116 ^ state.slice60;

        // slice30 OR slice60, XORed with slice60, equals slice30 AND NOT slice60: slice30=1 and
        // slice60=0 give 1 at both steps, and slice60=1 gives 0. slice67, slice68 and slice48 all
        // take the mirror mask slice60 AND NOT slice30.
        state.slice116 = state.slice30 | state.slice60;

        state.slice116 = state.slice60 ^ state.slice116;

        state.slice67 = state.slice60 & ~state.slice30;

        state.slice98 = state.slice60 & ~state.slice122;

        state.slice68 = state.slice60 & ~state.slice30;

        state.slice1 = state.slice30 | state.slice60;

        state.slice48 = state.slice60 & ~state.slice30;

        // slice91 becomes slice164 XOR (slice39 AND slice91), is folded into slice118, then
        // becomes slice104 XOR (slice55 OR itself). slice118 ends as slice64 XOR ((slice91 XOR
        // (slice47 AND slice118)) AND NOT slice89) and is folded into slice10.
        state.slice91 = state.slice39 & state.slice91;

        state.slice91 = state.slice164 ^ state.slice91;

        state.slice118 = state.slice91 ^ state.slice118;

        state.slice118 = state.slice47 & state.slice118;

        state.slice91 = state.slice55 | state.slice91;

        state.slice91 = state.slice104 ^ state.slice91;

        state.slice118 = state.slice91 ^ state.slice118;

        state.slice118 = state.slice118 & ~state.slice89;

        state.slice118 = state.slice64 ^ state.slice118;

        state.slice10 = state.slice118 ^ state.slice10;

        // slice77 becomes slice70 XOR (slice77 AND NOT slice58) and is folded into slice53; the
        // updated slice53 is then masked with slice29, slice45, slice110, slice145, slice78 and
        // slice37.
        state.slice77 = state.slice77 & ~state.slice58;

        state.slice77 = state.slice70 ^ state.slice77;

        state.slice53 = state.slice77 ^ state.slice53;

        // slice77 is reused for (slice29 XOR slice53) AND NOT slice37, and slice70 for slice53 AND
        // slice110 AND NOT slice37.
        state.slice77 = state.slice29 ^ state.slice53;

        state.slice77 = state.slice77 & ~state.slice37;

        state.slice70 = state.slice53 & state.slice110;

        state.slice70 = state.slice70 & ~state.slice37;

        state.slice118 = state.slice53 & state.slice145;

        state.slice118 = state.slice78 ^ state.slice118;

        state.slice118 = state.slice118 & ~state.slice37;

        // slice78 XOR (slice53 AND slice78) reduces slice64 to slice78 AND NOT slice53.
        state.slice64 = state.slice53 & state.slice78;

        state.slice64 = state.slice78 ^ state.slice64;

        state.slice91 = state.slice53 & ~state.slice29;

        state.slice91 = state.slice91 & state.slice37;

        // slice104 and slice113 both use slice53 AND NOT slice45. slice113 becomes slice61 AND
        // (that XOR its earlier value), and then absorbs slice118.
        state.slice104 = state.slice53 & ~state.slice45;

        state.slice113 = state.slice104 ^ state.slice113;

        state.slice113 = state.slice61 & state.slice113;

        state.slice104 = state.slice53 & ~state.slice45;

        state.slice104 = state.slice94 ^ state.slice104;

        state.slice118 = state.slice104 ^ state.slice118;

        state.slice113 = state.slice118 ^ state.slice113;

        state.slice113 = state.slice113 | state.slice7;

        // slice118 is reused for slice95 XOR slice53 XOR slice37 once its earlier value has gone
        // into slice113, which has been forced to 1 wherever slice7 is 1.
        state.slice118 = state.slice95 ^ state.slice53;

        state.slice118 = state.slice118 ^ state.slice37;

        // slice53 AND NOT slice29, XORed with slice29, equals slice53 OR slice29. slice104 ends as
        // slice164 XOR (slice61 AND (slice53 XOR (slice37 OR that))), and slice113 XORed with it
        // updates slice2.
        state.slice104 = state.slice53 & ~state.slice29;

        state.slice104 = state.slice29 ^ state.slice104;

        state.slice164 = state.slice104 & ~state.slice37;

        state.slice164 = state.slice78 ^ state.slice164;

        state.slice104 = state.slice37 | state.slice104;

        state.slice104 = state.slice53 ^ state.slice104;

        state.slice104 = state.slice61 & state.slice104;

        state.slice104 = state.slice164 ^ state.slice104;

        state.slice113 = state.slice104 ^ state.slice113;

        state.slice2 = state.slice113 ^ state.slice2;

        // slice113, slice104 and slice125 each start as slice2 AND NOT slice149. slice125 then
        // XORs slice2 back in, which reduces it to slice2 AND slice149.
        state.slice113 = state.slice2 & ~state.slice149;

        state.slice104 = state.slice2 & ~state.slice149;

        // slice164 = slice10 OR (slice162 AND slice2) uses the updated slice10. slice112 = slice86
        // AND NOT slice2, and slice101 = slice2 AND NOT slice160 AND NOT slice10.
        state.slice164 = state.slice162 & state.slice2;

        state.slice164 = state.slice10 | state.slice164;

        state.slice125 = state.slice2 & ~state.slice149;

        state.slice125 = state.slice2 ^ state.slice125;

        state.slice112 = state.slice86 & ~state.slice2;

        state.slice101 = state.slice2 & ~state.slice160;

        state.slice101 = state.slice101 & ~state.slice10;

        // slice103 and slice73 are rebuilt from slice53 AND NOT slice29 with slice110, and slice73
        // is narrowed to slice61.
        state.slice103 = state.slice53 & ~state.slice29;

        state.slice103 = state.slice110 ^ state.slice103;

        state.slice73 = state.slice103 ^ state.slice73;

        state.slice73 = state.slice61 & state.slice73;

        state.slice103 = state.slice53 & state.slice110;

        state.slice103 = state.slice78 ^ state.slice103;

        // slice25 = slice53 AND slice45 feeds slice91, which ends as slice7 OR (slice70 XOR
        // (slice61 AND (slice25 XOR slice91))), forced to 1 wherever slice7 is 1.
        state.slice25 = state.slice53 & state.slice45;

        state.slice91 = state.slice25 ^ state.slice91;

        state.slice91 = state.slice61 & state.slice91;

        state.slice91 = state.slice70 ^ state.slice91;

        state.slice91 = state.slice7 | state.slice91;

        // slice25 is updated in place to slice64 XOR (slice37 OR slice25) and folded into slice73.
        state.slice25 = state.slice37 | state.slice25;

        state.slice25 = state.slice64 ^ state.slice25;

        state.slice73 = state.slice25 ^ state.slice73;

        // slice95 becomes slice29 XOR (slice53 AND slice95) and feeds slice69, which is replaced
        // by slice61 AND NOT slice69, so it is 0 wherever slice61 is 0.
        state.slice95 = state.slice53 & state.slice95;

        state.slice95 = state.slice29 ^ state.slice95;

        state.slice69 = state.slice95 ^ state.slice69;

        state.slice69 = state.slice61 & ~state.slice69;

        // slice145 absorbs slice53. slice95 becomes slice103 XOR (slice37 AND NOT (slice143 XOR
        // (slice53 AND NOT slice110))) and passes through slice87 and slice91 into slice4.
        state.slice145 = state.slice145 ^ state.slice53;

        state.slice95 = state.slice53 & ~state.slice110;

        state.slice95 = state.slice143 ^ state.slice95;

        state.slice95 = state.slice37 & ~state.slice95;

        state.slice95 = state.slice103 ^ state.slice95;

        state.slice87 = state.slice95 ^ state.slice87;

        state.slice91 = state.slice87 ^ state.slice91;

        state.slice4 = state.slice91 ^ state.slice4;

        // The updated slice4 and slice26 produce masks combined with slice50. slice87 = slice4 AND
        // slice26 feeds slice95 and slice111.
        state.slice91 = state.slice12 & state.slice4;

        state.slice87 = state.slice4 & state.slice26;

        state.slice95 = state.slice50 & state.slice87;

        state.slice111 = state.slice87 ^ state.slice111;

        // slice143 = slice4 AND NOT slice26, so slice25 = slice4 AND NOT slice143 reduces to
        // slice4 AND slice26: a lane with slice4=1 and slice26=1 gives 0, then 1.
        state.slice143 = state.slice4 & ~state.slice26;

        state.slice25 = state.slice4 & ~state.slice143;

        state.slice64 = state.slice50 & ~state.slice25;

        state.slice70 = state.slice50 & ~state.slice143;

        // slice17, slice142, slice123 and slice158 all start as slice50 AND slice143 and are then
        // combined with different fields. slice143 is reassigned to slice26 XOR (slice50 AND NOT
        // slice143) only after every read of its earlier value.
        state.slice17 = state.slice50 & state.slice143;

        state.slice142 = state.slice50 & state.slice143;

        state.slice123 = state.slice50 & state.slice143;

        state.slice123 = state.slice26 ^ state.slice123;

        state.slice95 = state.slice143 ^ state.slice95;

        state.slice158 = state.slice50 & state.slice143;

        state.slice143 = state.slice50 & ~state.slice143;

        state.slice143 = state.slice26 ^ state.slice143;

        // slice4 XOR (slice50 AND NOT slice4) equals slice4 OR slice50.
        state.slice18 = state.slice50 & ~state.slice4;

        state.slice18 = state.slice4 ^ state.slice18;

        // slice140 = slice26 XOR slice4 updates slice70. slice120 and slice87 take slice50 AND NOT
        // slice140 and slice50 AND slice140, then XOR in slice87 and slice25.
        state.slice140 = state.slice26 ^ state.slice4;

        state.slice70 = state.slice140 ^ state.slice70;

        state.slice120 = state.slice50 & ~state.slice140;

        state.slice120 = state.slice87 ^ state.slice120;

        state.slice87 = state.slice50 & state.slice140;

        state.slice87 = state.slice25 ^ state.slice87;

        // slice25 = slice26 OR slice4 feeds slice158 and slice64. slice79 becomes (slice26 OR
        // slice4) XOR (slice50 AND NOT slice4): 1 for slice26=1, slice4=0, slice50=0, and 0 for
        // slice26=1, slice4=0, slice50=1.
        state.slice25 = state.slice26 | state.slice4;

        state.slice158 = state.slice25 ^ state.slice158;

        state.slice64 = state.slice25 ^ state.slice64;

        state.slice141 = state.slice50 & ~state.slice4;

        state.slice141 = state.slice140 ^ state.slice141;

        state.slice79 = state.slice50 & ~state.slice4;

        state.slice79 = state.slice25 ^ state.slice79;

        // slice25 is reused for slice26 AND NOT slice4, so slice137 = slice25 OR slice4 reduces to
        // slice26 OR slice4. slice128 and slice131 both start from slice50 AND that.
        state.slice25 = state.slice26 & ~state.slice4;

        state.slice147 = state.slice50 & state.slice25;

        state.slice142 = state.slice25 ^ state.slice142;

        state.slice137 = state.slice25 | state.slice4;

        state.slice128 = state.slice50 & state.slice137;

        state.slice128 = state.slice140 ^ state.slice128;

        state.slice131 = state.slice50 & state.slice137;

        state.slice131 = state.slice26 ^ state.slice131;

        // slice154 is built from slice53 AND NOT slice94 with slice78, slice37 and slice103,
        // combined with slice69 and slice73, and folded into slice16. Where slice7 is 1 the
        // slice69 term is cleared.
        state.slice154 = state.slice53 & ~state.slice94;

        state.slice154 = state.slice78 ^ state.slice154;

        state.slice154 = state.slice37 | state.slice154;

        state.slice154 = state.slice103 ^ state.slice154;

        state.slice69 = state.slice154 ^ state.slice69;

        state.slice69 = state.slice69 & ~state.slice7;

        state.slice69 = state.slice73 ^ state.slice69;

        state.slice16 = state.slice69 ^ state.slice16;

        // slice32 XOR (slice16 AND NOT slice32) equals slice32 OR slice16. slice73, slice154 and
        // slice103 take the AND-NOT, XOR and AND of the same two fields.
        state.slice69 = state.slice16 & ~state.slice32;

        state.slice69 = state.slice32 ^ state.slice69;

        state.slice73 = state.slice16 & ~state.slice32;

        state.slice154 = state.slice32 ^ state.slice16;

        state.slice103 = state.slice16 & state.slice32;

        // slice94 becomes slice110 XOR (slice53 AND NOT slice94) and, through slice77, is combined
        // with slice61 and slice118. Where slice7 is 1, slice22 changes by slice94 alone.
        state.slice94 = state.slice53 & ~state.slice94;

        state.slice94 = state.slice110 ^ state.slice94;

        state.slice77 = state.slice94 ^ state.slice77;

        state.slice94 = state.slice61 & ~state.slice77;

        state.slice94 = state.slice118 ^ state.slice94;

        state.slice77 = state.slice61 & state.slice77;

        state.slice118 = state.slice45 ^ state.slice53;

        state.slice118 = state.slice118 & ~state.slice37;

        state.slice118 = state.slice145 ^ state.slice118;

        state.slice77 = state.slice118 ^ state.slice77;

        state.slice77 = state.slice77 & ~state.slice7;

        state.slice77 = state.slice94 ^ state.slice77;

        state.slice22 = state.slice77 ^ state.slice22;

        // slice77 = slice60 OR slice22 updates slice48. slice77 AND NOT slice60 reduces to slice22
        // AND NOT slice60 before the OR with slice30.
        state.slice77 = state.slice60 | state.slice22;

        state.slice48 = state.slice77 ^ state.slice48;

        state.slice94 = state.slice77 & ~state.slice60;

        state.slice94 = state.slice30 | state.slice94;

        // slice118 = slice22 AND slice60. slice145 and slice110 both take slice30 OR slice118, and
        // slice78 = slice60 AND NOT slice118 equals slice60 AND NOT slice22.
        state.slice118 = state.slice22 & state.slice60;

        state.slice145 = state.slice30 | state.slice118;

        state.slice145 = state.slice77 ^ state.slice145;

        state.slice110 = state.slice30 | state.slice118;

        state.slice78 = state.slice60 & ~state.slice118;

        state.slice132 = state.slice78 ^ state.slice30;

        state.slice68 = state.slice22 ^ state.slice68;

        // slice82 = slice22 XOR slice60 feeds slice81 and slice102; slice81 is slice118 XOR
        // (slice30 OR slice82).
        state.slice82 = state.slice22 ^ state.slice60;

        state.slice81 = state.slice30 | state.slice82;

        state.slice81 = state.slice118 ^ state.slice81;

        state.slice102 = state.slice82 & ~state.slice30;

        state.slice102 = state.slice77 ^ state.slice102;

        // slice77 is reused for slice22 AND NOT slice60 after slice102 has read its earlier value.
        // slice56, slice119 and the final slice77 all start from that AND NOT slice30.
        state.slice77 = state.slice22 & ~state.slice60;

        state.slice110 = state.slice77 ^ state.slice110;

        state.slice56 = state.slice77 & ~state.slice30;

        state.slice56 = state.slice60 ^ state.slice56;

        state.slice119 = state.slice77 & ~state.slice30;

        state.slice77 = state.slice77 & ~state.slice30;

        state.slice77 = state.slice82 ^ state.slice77;

        // slice88 becomes slice80 XOR (slice28 OR (slice146 XOR slice88)). slice80 is then reused
        // for slice129 XOR (slice58 AND NOT slice88) and folded into slice49.
        state.slice88 = state.slice146 ^ state.slice88;

        state.slice88 = state.slice28 | state.slice88;

        state.slice88 = state.slice80 ^ state.slice88;

        state.slice80 = state.slice58 & ~state.slice88;

        state.slice80 = state.slice129 ^ state.slice80;

        state.slice49 = state.slice80 ^ state.slice49;

        // The updated slice49 is ORed into or cleared from slice138, slice72, slice150, slice144,
        // slice74, slice155, slice13 and slice151. Each is then XORed with another field, and
        // slice134 forces or clears several of the results.
        state.slice138 = state.slice49 | state.slice138;

        state.slice138 = state.slice99 ^ state.slice138;

        state.slice138 = state.slice134 | state.slice138;

        state.slice72 = state.slice49 | state.slice72;

        state.slice72 = state.slice127 ^ state.slice72;

        state.slice150 = state.slice49 | state.slice150;

        state.slice150 = state.slice66 ^ state.slice150;

        state.slice150 = state.slice150 & ~state.slice134;

        state.slice144 = state.slice144 & ~state.slice49;

        state.slice144 = state.slice100 ^ state.slice144;

        state.slice74 = state.slice49 | state.slice74;

        state.slice74 = state.slice106 ^ state.slice74;

        state.slice74 = state.slice134 | state.slice74;

        state.slice74 = state.slice144 ^ state.slice74;

        // slice14 absorbs slice144 XOR (slice134 OR (slice106 XOR (slice49 OR slice74))). slice74
        // and slice144 are then reused for slice14 OR slice30 and slice1 AND NOT slice14.
        state.slice14 = state.slice74 ^ state.slice14;

        state.slice74 = state.slice14 | state.slice30;

        state.slice144 = state.slice1 & ~state.slice14;

        // slice155 and slice138 combine into slice0, read earlier in this method. The five masks
        // slice155, slice163, slice66, slice127 and slice99 all start as slice54 AND NOT slice0;
        // slice106 and slice100 start as slice54 AND slice0.
        state.slice155 = state.slice49 | state.slice155;

        state.slice155 = state.slice163 ^ state.slice155;

        state.slice138 = state.slice155 ^ state.slice138;

        state.slice0 = state.slice138 ^ state.slice0;

        // slice138 is 1 where slice8 is 1 unless slice32 is 1 and slice0 is 0.
        state.slice138 = state.slice32 & ~state.slice0;

        state.slice138 = state.slice8 & ~state.slice138;

        state.slice155 = state.slice54 & ~state.slice0;

        state.slice163 = state.slice54 & ~state.slice0;

        state.slice106 = state.slice54 & state.slice0;

        state.slice100 = state.slice54 & state.slice0;

        state.slice100 = state.slice30 & ~state.slice100;

        state.slice66 = state.slice54 & ~state.slice0;

        state.slice73 = state.slice0 & state.slice73;

        state.slice154 = state.slice154 & ~state.slice0;

        state.slice127 = state.slice54 & ~state.slice0;

        state.slice127 = state.slice127 & state.slice30;

        state.slice99 = state.slice54 & ~state.slice0;

        // slice13 becomes slice72 XOR (slice134 OR (slice153 XOR (slice13 AND NOT slice49))) and
        // is folded into slice36.
        state.slice13 = state.slice13 & ~state.slice49;

        state.slice13 = state.slice153 ^ state.slice13;

        state.slice13 = state.slice134 | state.slice13;

        state.slice13 = state.slice72 ^ state.slice13;

        state.slice36 = state.slice13 ^ state.slice36;

        // slice151 becomes slice126 XOR (slice151 AND NOT slice49), joins slice150, and the result
        // is folded into slice105, which drives the terms that follow.
        state.slice151 = state.slice151 & ~state.slice49;

        state.slice151 = state.slice126 ^ state.slice151;

        state.slice150 = state.slice151 ^ state.slice150;

        state.slice105 = state.slice150 ^ state.slice105;

        // slice150 = slice105 AND slice160 AND NOT slice2. slice151 is slice2 OR (slice160 XOR
        // slice105), which is 1 wherever slice2 is 1.
        state.slice150 = state.slice105 & state.slice160;

        state.slice150 = state.slice150 & ~state.slice2;

        state.slice151 = state.slice160 ^ state.slice105;

        state.slice151 = state.slice2 | state.slice151;

        // slice126 = slice33 XOR (slice105 AND slice34), where slice33 still holds slice34 AND
        // slice26. slice33 is then reused for slice126 AND NOT slice2.
        state.slice126 = state.slice105 & state.slice34;

        state.slice126 = state.slice33 ^ state.slice126;

        state.slice33 = state.slice126 & ~state.slice2;

        // slice13 starts from slice105 AND slice114 and slice72 from slice105 AND NOT slice92.
        // slice114 and slice92 both hold slice26 OR slice34 here, so these are complementary parts
        // of slice105.
        state.slice13 = state.slice105 & state.slice114;

        state.slice13 = state.slice2 | state.slice13;

        state.slice72 = state.slice105 & ~state.slice92;

        state.slice72 = state.slice86 ^ state.slice72;

        // slice112 ends as slice150 XOR ((slice72 XOR slice112) AND NOT slice10), so where slice10
        // is 1 it equals slice150.
        state.slice112 = state.slice72 ^ state.slice112;

        state.slice112 = state.slice112 & ~state.slice10;

        state.slice112 = state.slice150 ^ state.slice112;

        state.slice150 = state.slice105 & ~state.slice34;

        state.slice150 = state.slice86 ^ state.slice150;

        state.slice13 = state.slice150 ^ state.slice13;

        // slice105 AND slice34, XORed with slice34, equals slice34 AND NOT slice105. The OR then
        // forces slice150 to 1 wherever slice2 is 1.
        state.slice150 = state.slice105 & state.slice34;

        state.slice150 = state.slice34 ^ state.slice150;

        state.slice150 = state.slice2 | state.slice150;

        // slice162, which held slice34 AND NOT slice26, is narrowed to slice105 and folded into
        // slice151, which is then forced to 1 wherever slice10 is 1.
        state.slice162 = state.slice105 & state.slice162;

        state.slice151 = state.slice162 ^ state.slice151;

        state.slice151 = state.slice151 | state.slice10;

        // slice162 is rebuilt as slice13 XOR ((slice126 XOR ((slice160 XOR (slice105 AND slice34))
        // AND NOT slice2)) AND NOT slice10), so where slice10 is 1 it equals slice13.
        state.slice162 = state.slice105 & state.slice34;

        state.slice162 = state.slice160 ^ state.slice162;

        state.slice162 = state.slice162 & ~state.slice2;

        state.slice162 = state.slice126 ^ state.slice162;

        state.slice162 = state.slice162 & ~state.slice10;

        state.slice162 = state.slice13 ^ state.slice162;

        // slice13 is reused for slice10 AND (slice2 OR slice105) after slice162 has read its
        // earlier value.
        state.slice13 = state.slice2 | state.slice105;

        state.slice13 = state.slice10 & state.slice13;

        // slice126 = slice34 XOR (slice105 AND NOT slice86) feeds slice153 and slice80, which
        // becomes slice126 XOR (slice2 OR (slice105 AND NOT slice34)).
        state.slice126 = state.slice105 & ~state.slice86;

        state.slice126 = state.slice34 ^ state.slice126;

        state.slice153 = state.slice2 | state.slice126;

        state.slice80 = state.slice105 & ~state.slice34;

        state.slice80 = state.slice2 | state.slice80;

        state.slice80 = state.slice126 ^ state.slice80;

        // slice92 is reused as slice160 XOR (slice105 AND NOT slice92) only after slice72 has read
        // its earlier value.
        state.slice92 = state.slice105 & ~state.slice92;

        state.slice92 = state.slice160 ^ state.slice92;

        // slice126 becomes slice72 XOR (slice2 OR (slice26 XOR (slice105 AND slice160))) and is
        // folded into slice101. It is then reused as slice86 XOR (slice105 AND NOT slice26).
        state.slice126 = state.slice105 & state.slice160;

        state.slice126 = state.slice26 ^ state.slice126;

        state.slice126 = state.slice2 | state.slice126;

        state.slice126 = state.slice72 ^ state.slice126;

        state.slice101 = state.slice126 ^ state.slice101;

        state.slice126 = state.slice105 & ~state.slice26;

        state.slice126 = state.slice86 ^ state.slice126;

        // slice150 absorbs this slice126 and passes into slice13 before becoming slice80 XOR
        // (slice10 OR slice150). slice33 ends as slice92 XOR ((slice126 XOR slice33) OR slice10).
        state.slice150 = state.slice126 ^ state.slice150;

        state.slice13 = state.slice150 ^ state.slice13;

        state.slice150 = state.slice10 | state.slice150;

        state.slice150 = state.slice80 ^ state.slice150;

        state.slice33 = state.slice126 ^ state.slice33;

        state.slice33 = state.slice33 | state.slice10;

        state.slice33 = state.slice92 ^ state.slice33;

        // slice92 is reused for (slice34 XOR (slice105 AND NOT slice160)) AND NOT slice2 and
        // folded into slice151.
        state.slice92 = state.slice105 & ~state.slice160;

        state.slice92 = state.slice34 ^ state.slice92;

        state.slice92 = state.slice92 & ~state.slice2;

        state.slice151 = state.slice92 ^ state.slice151;

        // slice114 becomes slice160 XOR (slice105 AND slice114), passes into slice153, and then
        // into slice164.
        state.slice114 = state.slice105 & state.slice114;

        state.slice114 = state.slice160 ^ state.slice114;

        state.slice153 = state.slice114 ^ state.slice153;

        state.slice164 = state.slice153 ^ state.slice164;

        // slice58 becomes slice129 XOR (slice88 AND NOT slice58), reading its old value first, and
        // is folded into slice35. The updated slice35, with slice19, slice27, slice57, slice3,
        // slice121 and slice43, drives the rest of the method.
        state.slice58 = state.slice88 & ~state.slice58;

        state.slice58 = state.slice129 ^ state.slice58;

        state.slice35 = state.slice58 ^ state.slice35;

        // slice161 becomes slice43 AND (slice133 XOR (slice35 OR slice161)), which is 0 wherever
        // slice43 is 0.
        state.slice161 = state.slice35 | state.slice161;

        state.slice161 = state.slice133 ^ state.slice161;

        state.slice161 = state.slice161 & state.slice43;

        // slice65 is cleared where slice35 is 1 and XORed with slice108. slice75 is forced to 1
        // there and XORed with slice97.
        state.slice65 = state.slice65 & ~state.slice35;

        state.slice65 = state.slice108 ^ state.slice65;

        state.slice75 = state.slice35 | state.slice75;

        state.slice75 = state.slice97 ^ state.slice75;

        // slice97 = slice19 AND NOT slice35, so slice108 = slice19 AND NOT slice97 reduces to
        // slice19 AND slice35. slice133 and slice58 OR it with slice3 and slice27.
        state.slice97 = state.slice19 & ~state.slice35;

        state.slice108 = state.slice19 & ~state.slice97;

        state.slice133 = state.slice3 | state.slice108;

        state.slice58 = state.slice27 | state.slice108;

        // slice108 is narrowed to slice57 AND (slice27 OR slice108). slice129 = slice97 XOR
        // (slice97 AND NOT slice27) reduces to slice97 AND slice27 and is narrowed to slice57.
        state.slice108 = state.slice27 | state.slice108;

        state.slice108 = state.slice57 & state.slice108;

        state.slice129 = state.slice97 & ~state.slice27;

        state.slice129 = state.slice97 ^ state.slice129;

        state.slice129 = state.slice57 & state.slice129;

        // slice157 becomes slice152 XOR (slice157 AND NOT slice35). slice161 absorbs it and is
        // folded into slice6.
        state.slice157 = state.slice157 & ~state.slice35;

        state.slice157 = state.slice152 ^ state.slice157;

        state.slice161 = state.slice157 ^ state.slice161;

        state.slice6 = state.slice161 ^ state.slice6;

        // slice122 XOR (slice6 OR slice122) equals slice6 AND NOT slice122: for slice6=1 and
        // slice122=0, both steps give 1. slice157 and slice161 both take that AND slice60.
        state.slice161 = state.slice6 | state.slice122;

        state.slice161 = state.slice122 ^ state.slice161;

        state.slice157 = state.slice161 & state.slice60;

        state.slice161 = state.slice161 & state.slice60;

        // slice152 = slice52 AND NOT (slice60 AND NOT slice6). slice88 = slice6 OR slice122 gives
        // slice153 its part outside slice60 before being ORed with slice60.
        state.slice152 = state.slice60 & ~state.slice6;

        state.slice152 = state.slice52 & ~state.slice152;

        state.slice88 = state.slice6 | state.slice122;

        state.slice153 = state.slice88 & ~state.slice60;

        state.slice88 = state.slice60 | state.slice88;

        // slice114 = slice57 AND (slice35 XOR slice27). slice160 is built in six steps from
        // slice35, slice27, slice19, slice57, slice3 and slice129 and is 0 wherever slice11 is 1.
        state.slice114 = state.slice35 ^ state.slice27;

        state.slice114 = state.slice57 & state.slice114;

        state.slice160 = state.slice35 & ~state.slice27;

        state.slice160 = state.slice19 ^ state.slice160;

        state.slice160 = state.slice57 & ~state.slice160;

        state.slice160 = state.slice19 ^ state.slice160;

        state.slice160 = state.slice3 | state.slice160;

        state.slice160 = state.slice129 ^ state.slice160;

        state.slice160 = state.slice160 & ~state.slice11;

        // slice130 ends as slice65 XOR (slice43 AND NOT (slice59 XOR (slice35 OR slice130))) and
        // is folded into slice135, which then clears terms in slice151, slice101 and slice125 and
        // is ORed into slice112 and slice33.
        state.slice130 = state.slice35 | state.slice130;

        state.slice130 = state.slice59 ^ state.slice130;

        state.slice130 = state.slice43 & ~state.slice130;

        state.slice130 = state.slice65 ^ state.slice130;

        state.slice135 = state.slice130 ^ state.slice135;

        // slice151 becomes slice13 XOR (slice151 AND NOT slice135) and is folded into slice39;
        // slice101 becomes slice164 XOR (slice101 AND NOT slice135) and is folded into slice45.
        // Where slice135 is 1, those fields change by slice13 and slice164 alone.
        state.slice151 = state.slice151 & ~state.slice135;

        state.slice151 = state.slice13 ^ state.slice151;

        state.slice39 = state.slice151 ^ state.slice39;

        state.slice101 = state.slice101 & ~state.slice135;

        state.slice101 = state.slice164 ^ state.slice101;

        state.slice45 = state.slice101 ^ state.slice45;

        // slice101 is reused for slice2 AND NOT slice135 after its previous value has gone into
        // slice45.
        state.slice101 = state.slice2 & ~state.slice135;

        // slice112 becomes slice162 XOR (slice135 OR slice112), NOT slice162 wherever slice135 is
        // 1, and is folded into slice134. slice33 ends as slice43 XOR slice150 XOR (slice135 OR
        // slice33).
        state.slice112 = state.slice135 | state.slice112;

        state.slice112 = state.slice162 ^ state.slice112;

        state.slice134 = state.slice112 ^ state.slice134;

        state.slice33 = state.slice135 | state.slice33;

        state.slice33 = state.slice150 ^ state.slice33;

        state.slice33 = state.slice33 ^ state.slice43;

        state.slice125 = state.slice125 & ~state.slice135;

        // slice76 becomes slice43 AND (slice107 XOR (slice35 OR slice76)), using slice107 before
        // it is reused for slice35 XOR slice19.
        state.slice76 = state.slice35 | state.slice76;

        state.slice76 = state.slice107 ^ state.slice76;

        state.slice76 = state.slice76 & state.slice43;

        state.slice107 = state.slice35 ^ state.slice19;

        // slice159 absorbs slice35 XOR slice19. slice150 takes slice159 XOR slice57 before
        // slice159 is ORed with slice57.
        state.slice159 = state.slice107 ^ state.slice159;

        state.slice150 = state.slice159 ^ state.slice57;

        state.slice159 = state.slice57 | state.slice159;

        // slice112 = slice35 AND NOT slice19 feeds slice162 (slice112 XOR slice27 XOR slice57),
        // slice93, slice164, slice151 and slice58.
        state.slice112 = state.slice35 & ~state.slice19;

        state.slice162 = state.slice112 ^ state.slice27;

        state.slice162 = state.slice162 ^ state.slice57;

        state.slice93 = state.slice112 ^ state.slice93;

        // slice108 ends as ((slice93 XOR slice108) AND NOT slice3) XOR slice13, where slice13 is
        // slice151 XOR (slice57 AND NOT slice58), built from the updated slice58.
        state.slice108 = state.slice93 ^ state.slice108;

        state.slice108 = state.slice108 & ~state.slice3;

        state.slice164 = state.slice112 & ~state.slice27;

        state.slice151 = state.slice112 & ~state.slice27;

        state.slice151 = state.slice97 ^ state.slice151;

        state.slice58 = state.slice112 ^ state.slice58;

        state.slice13 = state.slice57 & ~state.slice58;

        state.slice13 = state.slice151 ^ state.slice13;

        state.slice108 = state.slice13 ^ state.slice108;

        // slice58 is narrowed to slice57. slice13 is rebuilt as slice97 XOR (slice35 AND NOT
        // slice27) and XORed into slice114, which is then cleared where slice3 is 1.
        state.slice58 = state.slice57 & state.slice58;

        state.slice13 = state.slice35 & ~state.slice27;

        state.slice13 = state.slice97 ^ state.slice13;

        state.slice114 = state.slice13 ^ state.slice114;

        state.slice114 = state.slice114 & ~state.slice3;

        // The last statements leave slice13 = slice57 AND NOT (slice35 AND NOT slice27), slice151
        // = slice97 XOR (slice27 OR slice35) and slice130 = slice151 OR slice57 in the state when
        // transform returns.
        state.slice13 = state.slice35 & ~state.slice27;

        state.slice13 = state.slice57 & ~state.slice13;

        state.slice151 = state.slice27 | state.slice35;

        state.slice151 = state.slice97 ^ state.slice151;

        state.slice130 = state.slice151 | state.slice57;



    }
}
