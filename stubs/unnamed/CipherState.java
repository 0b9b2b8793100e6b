// Plain stand-in for the ad SDK's internals (an ad service is not rebuilt): the words the
// bitsliced transforms share, one long field per name they use.
package unnamed;

final class CipherState {
    long A, B, C, D, E, F, G, H, I, J, K, L;
    long M, N, O, P, Q, R, S, T, U, V, W, X;
    long Y, Z, a, aA, aB, aC, aD, aE, aF, aG, aH, aI;
    long aJ, aK, aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU;
    long aV, aW, aX, aY, aZ, aa, ab, ac, ad, ae, af, ag;
    long ah, ai, aj, ak, al, am, an, ao, ap, aq, ar, as;
    long at, au, av, aw, ax, ay, az, b, bA, bB, bC, bD;
    long bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP;
    long bQ, bR, bS, bT, bU, bV, bW, bX, bY, bZ, ba, bb;
    long bc, bd, be, bf, bg, bh, bi, bj, bk, bl, bm, bn;
    long bo, bp, bq, br, bs, bt, bu, bv, bw, bx, by, bz;
    long c, cA, cB, cC, cD, cE, cF, cG, cH, cI, cJ, cK;
    long cL, cM, ca, cb, cc, cd, ce, cf, cg, ch, ci, cj;
    long ck, cl, cm, cn, co, cp, cq, cr, cs, ct, cu, cv;
    long cw, cx, cy, cz, d, e, f, g, h, i, j, k;
    long l, m, n, o, p, q, r, s, slice0, slice1, slice10, slice100;
    long slice101, slice102, slice103, slice104, slice105, slice106, slice107, slice108, slice11, slice110, slice111, slice112;
    long slice113, slice114, slice115, slice116, slice118, slice119, slice12, slice120, slice121, slice122, slice123, slice124;
    long slice125, slice126, slice127, slice128, slice129, slice13, slice130, slice131, slice132, slice133, slice134, slice135;
    long slice136, slice137, slice138, slice139, slice14, slice140, slice141, slice142, slice143, slice144, slice145, slice146;
    long slice147, slice149, slice15, slice150, slice151, slice152, slice153, slice154, slice155, slice157, slice158, slice159;
    long slice16, slice160, slice161, slice162, slice163, slice164, slice17, slice18, slice19, slice2, slice20, slice22;
    long slice23, slice25, slice26, slice27, slice28, slice29, slice3, slice30, slice31, slice32, slice33, slice34;
    long slice35, slice36, slice37, slice38, slice39, slice4, slice40, slice41, slice43, slice45, slice46, slice47;
    long slice48, slice49, slice5, slice50, slice51, slice52, slice53, slice54, slice55, slice56, slice57, slice58;
    long slice59, slice6, slice60, slice61, slice62, slice63, slice64, slice65, slice66, slice67, slice68, slice69;
    long slice7, slice70, slice71, slice72, slice73, slice74, slice75, slice76, slice77, slice78, slice79, slice8;
    long slice80, slice81, slice82, slice85, slice86, slice87, slice88, slice89, slice9, slice91, slice92, slice93;
    long slice94, slice95, slice96, slice97, slice98, slice99, t, u, v, w, w00, w01;
    long w02, w03, w04, w05, w06, w07, w08, w09, w10, w100, w101, w102;
    long w103, w104, w105, w106, w107, w108, w109, w11, w110, w111, w112, w113;
    long w114, w115, w116, w117, w118, w119, w12, w120, w121, w122, w123, w124;
    long w125, w126, w127, w128, w129, w13, w130, w131, w132, w133, w134, w135;
    long w136, w137, w138, w139, w14, w140, w141, w142, w143, w144, w145, w146;
    long w147, w148, w149, w15, w150, w151, w152, w153, w154, w155, w156, w157;
    long w158, w159, w16, w160, w161, w162, w163, w164, w165, w166, w167, w168;
    long w169, w17, w170, w171, w172, w173, w174, w175, w176, w177, w178, w179;
    long w18, w180, w181, w19, w20, w21, w22, w23, w24, w25, w26, w27;
    long w28, w29, w30, w31, w32, w33, w34, w35, w36, w37, w38, w39;
    long w40, w41, w42, w43, w44, w45, w46, w47, w48, w49, w50, w51;
    long w52, w53, w54, w55, w56, w57, w58, w59, w60, w61, w62, w63;
    long w64, w65, w66, w67, w68, w69, w70, w71, w72, w73, w74, w75;
    long w76, w77, w78, w79, w80, w81, w82, w83, w84, w85, w86, w87;
    long w88, w89, w90, w91, w92, w93, w94, w95, w96, w97, w98, w99;
    long x, y, z;
}
