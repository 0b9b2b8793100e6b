/*
 * Rewrites many fields of one shared CipherState in place through a fixed, branch-free sequence of
 * AND, OR, XOR and AND-NOT steps. The constructor keeps a reference to the state, and transform
 * reads and overwrites its fields, so every other holder of that same object sees the new values
 * once the call returns. Many fields serve as scratch registers that are written, read and
 * overwritten several times. Others take the form old ^ computed, so their result depends on what
 * they held before the call, and a second call does not repeat the first. The statement order is
 * the only thing linking each producer to its consumers, so it must be kept.
 */
package unnamed;

// Applies one fixed bitsliced boolean circuit to the shared cipher state; the byte arrays are not used.
final class BitslicedRoundFunction implements BlockTransform
{
	/**
	 * Shared reference set once by the constructor and used directly by transform, so the
	 * CipherState must already hold its inputs before transform runs.
	 */
	private CipherState state;

	/**
	 * Stores the given object without copying or checking it; a null argument is accepted here but
	 * makes the first statement of transform throw NullPointerException.
	 */
	BitslicedRoundFunction(CipherState state)
	{
		this.state = state;
	}

	/**
	 * Neither byte array is read or written, so output keeps whatever the caller put in it, and
	 * either argument may even be null. Only bitwise operators appear, so every bit position of
	 * the integral fields is evaluated independently by the same expressions, and no value ever
	 * moves between positions.
	 */
	@Override
	public final void transform(byte[] input, byte[] output)
	{
		// Worked bit: with A=1, ao=1, bJ=0, Q=0 and bu=0, these four steps give b = ((1&1)^0 | 0)
		// & ~0 = 1. Setting bu to 1 forces b to 0, because the final AND-NOT clears every lane
		// where bu is set.
		state.b  = state.A & state.ao;
		state.b  = state.bJ ^ state.b;
		state.b  = state.b | state.Q;
		state.b  = state.b & ~state.bu;
		// cv holds A & ~e only until the next step folds Y into it, which is why the same product
		// is computed again into bI further down instead of being reused.
		state.cv = state.A & ~state.e;
		state.cv = state.Y ^ state.cv;
		// bO becomes its old value XOR the new cv and is then folded into b, so bO must still hold
		// its incoming value at this point.
		state.bO = state.cv ^ state.bO;
		state.b  = state.bO ^ state.b;
		state.cz = state.A & ~state.cz;
		state.cz = state.cC ^ state.cz;
		state.bI = state.cz ^ state.bI;
		state.cs = state.bI ^ state.cs;
		// Recomputes A & ~e because cv no longer holds it after the XOR with Y.
		state.bI = state.A & ~state.e;
		state.bI = state.ao ^ state.bI;
		state.aW = state.bI ^ state.aW;
		state.bS = state.aW ^ state.bS;
		state.aW = state.A & ~state.Y;
		state.S  = state.aW ^ state.S;
		state.am = state.S ^ state.am;
		// Reads bJ before replacing it. The b chain above also read the incoming bJ, so moving
		// this group earlier would change b.
		state.bJ = state.A & state.bJ;
		state.bJ = state.cy ^ state.bJ;
		state.cm = state.bJ ^ state.cm;
		state.bJ = state.Q & state.bJ;
		state.bJ = state.at ^ state.bJ;
		// cE is first XORed with A and then inverted inside the AND-NOT, so Q survives only in
		// lanes where the old cE equals A. Example: cE=1 and A=1 give 0, and Q & ~0 keeps Q.
		state.cE = state.cE ^ state.A;
		state.cE = state.Q & ~state.cE;
		state.cE = state.bx ^ state.cE;
		state.cE = state.bu | state.cE;
		state.cE = state.cm ^ state.cE;
		// Together these four steps leave f XORed with the incoming bs, by, aX and aE. Meanwhile
		// by, aX and aE briefly hold partial XOR sums, and the products of v, f and L below then
		// overwrite them, so their incoming values are consumed here.
		state.by = state.bs ^ state.by;
		state.aX = state.by ^ state.aX;
		state.aE = state.aX ^ state.aE;
		state.f  = state.aE ^ state.f;
		// From here f holds the updated value. aE must be read for aX and by before it is narrowed
		// by ~L, which fixes the order of these steps.
		state.aE = state.v | state.f;
		state.aX = state.L | state.aE;
		state.by = state.aE & ~state.v;
		state.aE = state.aE & ~state.L;
		state.aE = state.f ^ state.aE;
		state.bs = state.f & state.v;
		state.cm = state.L | state.bs;
		state.cm = state.by ^ state.cm;
		state.cj = state.cm ^ state.cj;
		// by becomes bs ^ (L | bs), which equals L & ~bs. For L=1 and bs=0 it is 1, and for bs=1
		// it is 0 whatever L is.
		state.by = state.L | state.bs;
		state.by = state.bs ^ state.by;
		state.bx = state.bs & ~state.L;
		state.at = state.L | state.bs;
		state.at = state.D & state.at;
		// cy repeats the product already stored in bx, and the XOR with bs turns it into bs & L,
		// since bs ^ (bs & ~L) leaves only lanes where L is set. The next line then keeps D only
		// where bs and L are not both set.
		state.cy = state.bs & ~state.L;
		state.cy = state.bs ^ state.cy;
		state.cy = state.D & ~state.cy;
		state.bs = state.bY & ~state.f;
		state.X  = state.bs ^ state.X;
		state.X  = state.br | state.X;
		// bs and H & ~bs never share a set bit, so the XOR acts as an OR and gives bs | H before
		// br is masked out.
		state.S  = state.H & ~state.bs;
		state.S  = state.bs ^ state.S;
		state.S  = state.S & ~state.br;
		state.aW = state.H & ~state.bs;
		state.aW = state.f ^ state.aW;
		state.X  = state.aW ^ state.X;
		state.aW = state.H & ~state.bs;
		state.bI = state.f | state.bs;
		state.ao = state.bI & ~state.br;
		state.C  = state.bI ^ state.C;
		// cz takes bI while it still holds f | bs. The next line narrows bI to H & bI, so swapping
		// the two lines would change cz.
		state.cz = state.bI ^ state.H;
		state.bI = state.H & state.bI;
		state.bI = state.bs ^ state.bI;
		state.cC = state.bI & ~state.br;
		state.bO = state.H & ~state.f;
		state.cv = state.br | state.bO;
		state.cv = state.cz ^ state.cv;
		state.cv = state.Z | state.cv;
		// cz is reused to hold f ^ v. Several of the following results mask it with L or D before
		// combining it with aG.
		state.cz = state.f ^ state.v;
		state.aa = state.cz & ~state.L;
		state.aa = state.f ^ state.aa;
		state.ck = state.D & ~state.cz;
		state.ck = state.aE ^ state.ck;
		state.ck = state.aG & ~state.ck;
		state.aX = state.cz ^ state.aX;
		state.aX = state.D & ~state.aX;
		state.aX = state.aa ^ state.aX;
		state.aa = state.cz & ~state.L;
		state.aa = state.v ^ state.aa;
		state.aE = state.D & ~state.aa;
		state.aE = state.f ^ state.aE;
		state.aE = state.aG & state.aE;
		state.aE = state.cj ^ state.aE;
		state.aa = state.D & ~state.aa;
		state.aa = state.by ^ state.aa;
		state.aa = state.aG & ~state.aa;
		state.by = state.D & ~state.cz;
		state.by = state.cm ^ state.by;
		state.by = state.aG & state.by;
		state.by = state.aX ^ state.by;
		// aX must read by before the next step narrows by to by & br.
		state.aX = state.br | state.by;
		state.by = state.by & state.br;
		state.bx = state.cz ^ state.bx;
		state.cy = state.bx ^ state.cy;
		state.ck = state.cy ^ state.ck;
		state.cy = state.br | state.ck;
		state.cy = state.aE ^ state.cy;
		// be becomes its old value XOR the computed cy, and cy is immediately reused to hold aP ^
		// be with the new be.
		state.be = state.cy ^ state.be;
		state.cy = state.aP ^ state.be;
		state.ck = state.br & state.ck;
		state.ck = state.aE ^ state.ck;
		// ci becomes its old value XOR ck. The following steps then use ci as a mask against M,
		// bp, g, ag and aF.
		state.ci = state.ck ^ state.ci;
		state.bp = state.ci & state.bp;
		state.bp = state.bB ^ state.bp;
		state.P  = state.bp ^ state.P;
		// bB and ag both end up holding M & ci, and g and cr both end up holding M & ~ci. None of
		// these four is written again in this method, so those are the values they keep when it
		// returns.
		state.bp = state.ci ^ state.M;
		state.bB = state.M & state.ci;
		state.g  = state.ci & ~state.g;
		state.g  = state.cr ^ state.g;
		state.aG = state.g ^ state.aG;
		state.g  = state.M & ~state.ci;
		state.cr = state.M & ~state.ci;
		state.ag = state.ci & ~state.ag;
		state.ag = state.cq ^ state.ag;
		state.F  = state.ag ^ state.F;
		state.ag = state.M & state.ci;
		state.aF = state.aF & ~state.ci;
		state.aF = state.cq ^ state.aF;
		// bY still holds its incoming value here, because it is first overwritten much later. This
		// XOR must stay ahead of that point.
		state.aF = state.aF ^ state.bY;
		state.at = state.bx ^ state.at;
		state.aa = state.at ^ state.aa;
		state.aX = state.aa ^ state.aX;
		state.I  = state.aX ^ state.I;
		state.bS = state.I & state.bS;
		state.bS = state.aq ^ state.bS;
		state.cf = state.bS ^ state.cf;
		state.cs = state.I & state.cs;
		state.cs = state.cE ^ state.cs;
		state.h  = state.cs ^ state.h;
		state.am = state.I & ~state.am;
		state.am = state.aw ^ state.am;
		state.V  = state.am ^ state.V;
		// Four fields receive the same V & F. Each later gets a different term XORed in (N into
		// cE, cl into aw, aW into cs, bZ into am), which is why separate copies are kept.
		state.am = state.V & state.F;
		state.aw = state.V & state.F;
		state.cs = state.V & state.F;
		state.cE = state.V & state.F;
		// bJ here still holds the value built from A, cy and Q near the top. It is masked by I,
		// then b is folded in, and v becomes its old value XOR the result.
		state.bJ = state.I & ~state.bJ;
		state.bJ = state.b ^ state.bJ;
		state.v  = state.bJ ^ state.v;
		state.bJ = state.aG | state.v;
		state.by = state.aa ^ state.by;
		// bT becomes its old value XOR aa ^ by. It then serves as the mask for the long run of
		// steps that combine with c, most of which read a field's incoming value before replacing
		// it.
		state.bT = state.by ^ state.bT;
		state.bk = state.bk & state.bT;
		state.bk = state.cp ^ state.bk;
		// The shape (x & bT) ^ y selects per lane: where bT is 0 the result is y, and where bT is
		// 1 it is x ^ y. Here ai is then masked with ~c and XORed with bk.
		state.ai = state.ai & state.bT;
		state.ai = state.aT ^ state.ai;
		state.ai = state.ai & ~state.c;
		state.ai = state.bk ^ state.ai;
		state.bk = state.bT & ~state.aD;
		state.bk = state.ct ^ state.bk;
		state.bk = state.bk | state.c;
		state.ct = state.bT & ~state.bM;
		state.ct = state.t ^ state.ct;
		state.ct = state.ct | state.c;
		state.aQ = state.bT & ~state.aQ;
		state.aQ = state.bM ^ state.aQ;
		state.aQ = state.c & state.aQ;
		state.ae = state.ae & state.bT;
		state.ae = state.O ^ state.ae;
		state.cp = state.bT | state.cp;
		state.cp = state.aD ^ state.cp;
		state.bk = state.cp ^ state.bk;
		state.aQ = state.cp ^ state.aQ;
		state.aY = state.aY ^ state.bT;
		state.ct = state.aY ^ state.ct;
		state.cl = state.bT & state.cl;
		state.cl = state.aT ^ state.cl;
		state.cl = state.cl | state.c;
		state.cl = state.ae ^ state.cl;
		state.ae = state.t & ~state.bT;
		state.ae = state.c | state.ae;
		state.aT = state.bT & ~state.aT;
		state.aT = state.aR ^ state.aT;
		state.ae = state.aT ^ state.ae;
		state.aT = state.bT & ~state.y;
		state.aT = state.au ^ state.aT;
		state.aT = state.aT & ~state.c;
		// t is changed in place only after its incoming value has been read for ct and ae.
		state.t  = state.t ^ state.bT;
		state.aT = state.t ^ state.aT;
		state.bG = state.bT & ~state.bG;
		state.bG = state.cc ^ state.bG;
		state.bG = state.c | state.bG;
		state.cB = state.bT & state.cB;
		state.cB = state.cD ^ state.cB;
		state.bG = state.cB ^ state.bG;
		// cB and cD both start as H & ~f, and below, t, au and bs all start as H & ~cc. Each copy
		// is then combined differently, so the duplicates cannot be merged without rewriting their
		// later uses.
		state.cB = state.H & ~state.f;
		state.cD = state.H & ~state.f;
		state.cD = state.bs ^ state.cD;
		state.cD = state.cD & ~state.br;
		state.cc = state.bY | state.f;
		state.t  = state.H & ~state.cc;
		state.au = state.H & ~state.cc;
		state.au = state.bs ^ state.au;
		// bs becomes cc ^ (H & ~cc), which equals cc | H because the two operands share no set
		// bit. For cc=0 and H=1 it gives 1.
		state.bs = state.H & ~state.cc;
		state.bs = state.cc ^ state.bs;
		state.cc = state.bY & state.f;
		state.aR = state.f & ~state.bY;
		state.cD = state.aR ^ state.cD;
		state.cD = state.Z | state.cD;
		state.cD = state.X ^ state.cD;
		// Same disjoint-XOR shape: X becomes aR | H before the br mask, the XOR with bO and the OR
		// with Z.
		state.X  = state.H & ~state.aR;
		state.X  = state.aR ^ state.X;
		state.X  = state.br & ~state.X;
		state.X  = state.bO ^ state.X;
		state.X  = state.Z | state.X;
		state.bO = state.f & ~state.aR;
		state.aY = state.br | state.bO;
		state.aN = state.bO ^ state.aN;
		state.cv = state.aN ^ state.cv;
		state.aN = state.H & state.aR;
		state.aN = state.aR ^ state.aN;
		state.cp = state.aN & state.br;
		state.cp = state.bO ^ state.cp;
		state.cp = state.Z | state.cp;
		state.ao = state.aN ^ state.ao;
		state.ao = state.Z | state.ao;
		state.bO = state.br | state.aN;
		state.bO = state.bI ^ state.bO;
		state.cp = state.bO ^ state.cp;
		state.aY = state.aN ^ state.aY;
		state.aY = state.aY & ~state.Z;
		// aN = bY ^ f combines the incoming bY with the f updated earlier. aN is read many more
		// times before the final statement narrows it.
		state.aN = state.bY ^ state.f;
		state.aW = state.aN ^ state.aW;
		state.aW = state.aW & ~state.br;
		state.aW = state.bs ^ state.aW;
		state.aY = state.aW ^ state.aY;
		state.aY = state.bt & ~state.aY;
		state.aY = state.cp ^ state.aY;
		state.bF = state.aY ^ state.bF;
		state.aY = state.A & state.bF;
		state.aY = state.aY & ~state.I;
		state.aY = state.bb | state.aY;
		state.cp = state.k ^ state.bF;
		state.aW = state.A & state.cp;
		state.bs = state.cp ^ state.A;
		// bO = k & ~bF is reused for bI, bM and aa before bO itself is replaced by bk ^ A.
		state.bO = state.k & ~state.bF;
		state.bI = state.A & state.bO;
		state.bI = state.k ^ state.bI;
		state.aD = state.bI | state.I;
		state.aD = state.k ^ state.aD;
		state.aD = state.bb | state.aD;
		state.bM = state.A & state.bO;
		state.by = state.I & ~state.bM;
		state.by = state.k ^ state.by;
		state.aa = state.I & ~state.bM;
		state.aa = state.cp ^ state.aa;
		state.bM = state.I & state.bM;
		state.bM = state.A ^ state.bM;
		state.bM = state.bM & ~state.bb;
		state.bM = state.aa ^ state.bM;
		state.aa = state.A & ~state.bO;
		state.aa = state.bF ^ state.aa;
		state.b  = state.A & ~state.bF;
		state.b  = state.bF ^ state.b;
		state.bS = state.b & ~state.I;
		state.bS = state.A ^ state.bS;
		state.bS = state.bb | state.bS;
		state.b  = state.b & ~state.I;
		state.ct = state.bF & ~state.ct;
		state.ct = state.aQ ^ state.ct;
		// L becomes its old value XOR ct, and h and L then form a set of products. bx = (h | L) &
		// ~L reduces to h & ~L, the same value that cq receives right after. Example: h=1 and L=0
		// give 1, while L=1 gives 0.
		state.L  = state.ct ^ state.L;
		state.ct = state.h ^ state.L;
		state.aQ = state.h & state.L;
		// aq = L & ~(h & L) reduces to L & ~h, the same value aX gets on the next line. The two
		// copies are later combined with different fields.
		state.aq = state.L & ~state.aQ;
		state.aX = state.L & ~state.h;
		state.at = state.h | state.L;
		state.bx = state.at & ~state.L;
		state.cq = state.h & ~state.L;
		state.cl = state.bF & ~state.cl;
		state.cl = state.bk ^ state.cl;
		state.aL = state.cl ^ state.aL;
		state.cl = state.bF & state.k;
		state.cl = state.A & state.cl;
		state.cl = state.bO ^ state.cl;
		state.cl = state.I & state.cl;
		state.bk = state.k | state.bF;
		state.ck = state.A & ~state.bk;
		state.ck = state.bO ^ state.ck;
		state.ck = state.ck & ~state.I;
		state.bO = state.bk ^ state.A;
		state.cl = state.bO ^ state.cl;
		state.aD = state.cl ^ state.aD;
		state.aW = state.bk ^ state.aW;
		state.aW = state.aW | state.I;
		state.aW = state.bI ^ state.aW;
		// ai is XORed into ap, after which ai is reused as the temporary I & ~(A & ~bF).
		state.ai = state.bF & ~state.ai;
		state.ai = state.bG ^ state.ai;
		state.ap = state.ai ^ state.ap;
		state.ai = state.A & ~state.bF;
		state.ai = state.I & ~state.ai;
		state.bG = state.A & state.bF;
		state.bG = state.cp ^ state.bG;
		state.bG = state.bG | state.I;
		state.bG = state.k ^ state.bG;
		state.bG = state.bG & ~state.bb;
		state.bG = state.aW ^ state.bG;
		state.bG = state.c & ~state.bG;
		state.bG = state.aD ^ state.bG;
		// bE becomes its old value XOR bG, and a few lines later p becomes its old value XOR aT.
		// Both updated fields are read by later groups.
		state.bE = state.bG ^ state.bE;
		state.aT = state.bF & ~state.aT;
		state.aT = state.ae ^ state.aT;
		state.p  = state.aT ^ state.p;
		state.aT = state.bF & ~state.k;
		state.ae = state.bF & ~state.aT;
		state.ae = state.I & ~state.ae;
		state.ae = state.bb | state.ae;
		state.ae = state.by ^ state.ae;
		state.ae = state.c & ~state.ae;
		state.b  = state.aT ^ state.b;
		state.b  = state.bb | state.b;
		state.b  = state.ck ^ state.b;
		state.b  = state.c & state.b;
		state.b  = state.bM ^ state.b;
		// N becomes its old value XOR b. The following block builds products of N with F, V, h, p
		// and aL, often storing the same product in two fields that are later modified in
		// different ways.
		state.N  = state.b ^ state.N;
		state.b  = state.N & state.F;
		state.bM = state.V & state.b;
		state.bM = state.N ^ state.bM;
		state.bM = state.aL & ~state.bM;
		state.ck = state.V & state.b;
		state.by = state.V & ~state.N;
		state.by = state.F ^ state.by;
		state.by = state.by | state.aL;
		state.bG = state.N & state.h;
		// aD = h & ~(N & h) equals h & ~N, the same value b later receives from a direct AND-NOT.
		state.aD = state.h & ~state.bG;
		state.cE = state.N ^ state.cE;
		state.aW = state.V & ~state.N;
		state.cp = state.N & ~state.h;
		state.cl = state.F ^ state.N;
		state.bO = state.V & ~state.cl;
		state.bO = state.F ^ state.bO;
		state.bO = state.aL & state.bO;
		state.bO = state.N ^ state.bO;
		state.aE = state.V & ~state.cl;
		state.aE = state.b ^ state.aE;
		state.aE = state.aE & ~state.aL;
		state.cz = state.V & state.cl;
		state.cm = state.V & state.cl;
		state.aw = state.cl ^ state.aw;
		state.aw = state.aw & ~state.aL;
		state.cj = state.V & ~state.cl;
		state.cu = state.N & state.p;
		state.cA = state.F | state.N;
		state.aW = state.cA ^ state.aW;
		state.bh = state.aW | state.aL;
		state.bh = state.cm ^ state.bh;
		state.bM = state.aW ^ state.bM;
		state.cA = state.V & ~state.cA;
		state.cA = state.b ^ state.cA;
		state.aw = state.cA ^ state.aw;
		state.cA = state.aL & state.cA;
		state.b  = state.h & ~state.N;
		state.aW = state.F & ~state.N;
		state.cz = state.aW ^ state.cz;
		state.by = state.cz ^ state.by;
		state.cz = state.aW | state.aL;
		state.cw = state.V & ~state.aW;
		state.cs = state.aW ^ state.cs;
		state.aV = state.cs & ~state.aL;
		state.aV = state.cE ^ state.aV;
		state.cs = state.cs & ~state.aL;
		state.cs = state.F ^ state.cs;
		// aW was F & ~N, so OR-ing in N gives F | N. For F=0 and N=1 the result is 1.
		state.aW = state.aW | state.N;
		state.ch = state.V & state.aW;
		state.ch = state.ch & ~state.aL;
		state.cj = state.aW ^ state.cj;
		state.cj = state.aL & state.cj;
		state.cj = state.cm ^ state.cj;
		state.cm = state.V & state.aW;
		state.cm = state.aW ^ state.cm;
		state.cm = state.cm & ~state.aL;
		state.cm = state.cE ^ state.cm;
		state.cE = state.N | state.h;
		// (N | h) & ~h reduces to N & ~h, which matches the value stored in cp earlier.
		state.aW = state.cE & ~state.h;
		state.bj = state.p | state.aW;
		state.bZ = state.N & ~state.F;
		state.ck = state.bZ ^ state.ck;
		state.cA = state.ck ^ state.cA;
		state.ck = state.ck & ~state.aL;
		state.ck = state.N ^ state.ck;
		state.cw = state.bZ ^ state.cw;
		state.cz = state.cw ^ state.cz;
		state.cw = state.V & state.bZ;
		state.cw = state.cl ^ state.cw;
		state.ch = state.cw ^ state.ch;
		// These steps use aL as a mask: x & ~aL keeps x only in lanes where aL is 0.
		state.am = state.bZ ^ state.am;
		state.cw = state.am & ~state.aL;
		state.cw = state.bZ ^ state.cw;
		state.am = state.am & ~state.aL;
		state.am = state.V ^ state.am;
		state.bZ = state.N ^ state.h;
		state.cl = state.A & state.aT;
		state.ai = state.cl ^ state.ai;
		state.ai = state.ai & ~state.bb;
		state.cl = state.I & ~state.aT;
		state.cl = state.bs ^ state.cl;
		state.ai = state.cl ^ state.ai;
		state.ae = state.ai ^ state.ae;
		// After the ai chain, ae is XORed with H. The result is read later as the mask for Z and
		// f.
		state.ae = state.ae ^ state.H;
		state.aT = state.A & ~state.aT;
		state.aT = state.bk ^ state.aT;
		state.bk = state.I & ~state.aT;
		state.bk = state.aa ^ state.bk;
		state.bS = state.bk ^ state.bS;
		state.bS = state.c & ~state.bS;
		state.aT = state.I & state.aT;
		state.aT = state.bI ^ state.aT;
		state.aY = state.aT ^ state.aY;
		state.bS = state.aY ^ state.bS;
		// T becomes its old value XOR bS. bS and aY are then both set to h & T and diverge later
		// through different XORs.
		state.T  = state.bS ^ state.T;
		state.bS = state.h & state.T;
		state.aY = state.h & state.T;
		state.bx = state.T & ~state.bx;
		state.t  = state.aN ^ state.t;
		state.cC = state.t ^ state.cC;
		state.cB = state.aN ^ state.cB;
		state.S  = state.cB ^ state.S;
		state.X  = state.S ^ state.X;
		state.S  = state.H & ~state.aN;
		state.S  = state.bY ^ state.S;
		state.S  = state.S & ~state.Z;
		state.S  = state.au ^ state.S;
		state.S  = state.bt & ~state.S;
		state.S  = state.X ^ state.S;
		// u becomes its old value XOR S, and S is reused: (e | u) & ~e reduces to u & ~e. Example:
		// e=0 and u=1 give 1, while e=1 gives 0.
		state.u  = state.S ^ state.u;
		state.S  = state.e | state.u;
		state.S  = state.S & ~state.e;
		// X, au, bY and cB all start as K | S, with S = u & ~e at this point. X gets e XORed in
		// right away, while the others are combined further down.
		state.X  = state.K | state.S;
		state.X  = state.e ^ state.X;
		state.au = state.K | state.S;
		state.bY = state.K | state.S;
		state.cB = state.K | state.S;
		state.t  = state.e & ~state.u;
		state.t  = state.t & ~state.K;
		state.t  = state.S ^ state.t;
		state.t  = state.bK & ~state.t;
		// S switches to u & e, so aT = e & ~(u & e) reduces to e & ~u.
		state.S  = state.u & state.e;
		state.aT = state.e & ~state.S;
		state.bI = state.K | state.aT;
		state.bI = state.S ^ state.bI;
		state.S  = state.u & ~state.e;
		state.au = state.S ^ state.au;
		state.au = state.bK & ~state.au;
		state.bk = state.S & ~state.K;
		state.bk = state.bK & ~state.bk;
		state.S  = state.S & ~state.K;
		state.S  = state.aT ^ state.S;
		state.au = state.S ^ state.au;
		state.bk = state.S ^ state.bk;
		state.S  = state.bK & state.u;
		// aT now holds u ^ e. Several products with bK, K and m reuse it before it is narrowed by
		// bK.
		state.aT = state.u ^ state.e;
		state.bY = state.aT ^ state.bY;
		state.S  = state.bY ^ state.S;
		state.bY = state.bK & state.aT;
		state.bY = state.X ^ state.bY;
		state.bY = state.bY & state.m;
		state.X  = state.K | state.aT;
		state.X  = state.u ^ state.X;
		state.t  = state.X ^ state.t;
		state.bY = state.t ^ state.bY;
		// t must read bY before the next line masks bY with ~bu.
		state.t  = state.bu & ~state.bY;
		state.bY = state.bY & ~state.bu;
		state.X  = state.K | state.aT;
		state.X  = state.e ^ state.X;
		state.aa = state.bK & ~state.X;
		state.aa = state.cB ^ state.aa;
		state.aa = state.m & state.aa;
		state.aa = state.au ^ state.aa;
		state.t  = state.aa ^ state.t;
		// al becomes its old value XOR t and then selects per lane for eight results. (al & y) ^ z
		// yields z where al is 0 and y ^ z where al is 1; with AND-NOT the roles of 0 and 1 swap.
		state.al = state.t ^ state.al;
		state.cw = state.al & state.cw;
		state.cw = state.ck ^ state.cw;
		state.bM = state.al & state.bM;
		state.bM = state.cz ^ state.bM;
		state.aV = state.al & ~state.aV;
		state.aV = state.cm ^ state.aV;
		state.cs = state.al & ~state.cs;
		state.cs = state.ch ^ state.cs;
		state.aE = state.al & ~state.aE;
		state.aE = state.aw ^ state.aE;
		state.bh = state.al & state.bh;
		state.bh = state.cj ^ state.bh;
		state.cA = state.al & ~state.cA;
		state.cA = state.by ^ state.cA;
		state.am = state.al & state.am;
		state.am = state.bO ^ state.am;
		state.bY = state.aa ^ state.bY;
		// ab becomes its old value XOR bY, after bY has absorbed aa.
		state.ab = state.bY ^ state.ab;
		state.X  = state.bK & ~state.X;
		state.X  = state.e ^ state.X;
		state.X  = state.m & ~state.X;
		state.X  = state.S ^ state.X;
		state.aT = state.bK & state.aT;
		state.aT = state.bI ^ state.aT;
		state.aT = state.m & state.aT;
		state.aT = state.bk ^ state.aT;
		state.bk = state.bu & ~state.aT;
		state.bk = state.X ^ state.bk;
		// l becomes its old value XOR bk. bk then becomes P ^ (l & ~P), which is P | l, and S
		// becomes P ^ (l & P), which is P & ~l. For l=1 and P=1 these give 1 and 0.
		state.l  = state.bk ^ state.l;
		state.bk = state.l & ~state.P;
		state.bk = state.P ^ state.bk;
		state.bI = state.l & state.P;
		state.S  = state.l & state.P;
		state.S  = state.P ^ state.S;
		state.bY = state.S & ~state.bE;
		state.bY = state.bI ^ state.bY;
		state.S  = state.S & ~state.bE;
		state.bI = state.l & ~state.P;
		state.aT = state.aT & ~state.bu;
		state.aT = state.X ^ state.aT;
		// aT absorbs bt after its bu mask, and the products with aF and ap below read this final
		// aT.
		state.aT = state.aT ^ state.bt;
		state.X  = state.aT & ~state.aF;
		state.aa = state.X | state.aF;
		state.bO = state.aT | state.aF;
		state.by = state.ap | state.bO;
		state.cj = state.ap | state.bO;
		state.aw = state.aT ^ state.aF;
		state.ch = state.aF & state.aT;
		state.cm = state.aF & ~state.aT;
		state.cj = state.cm ^ state.cj;
		state.cz = state.aF & ~state.cm;
		state.ck = state.H & state.aN;
		state.ck = state.cc ^ state.ck;
		state.bv = state.ck ^ state.bv;
		state.bv = state.bv & ~state.Z;
		state.bv = state.cC ^ state.bv;
		state.bv = state.bt & state.bv;
		state.bv = state.cD ^ state.bv;
		// bC becomes its old value XOR bv, and bv is immediately reused as a ^ bC with the
		// incoming a, which is not replaced until much later.
		state.bC = state.bv ^ state.bC;
		state.bv = state.a ^ state.bC;
		state.cD = state.K | state.bC;
		state.cC = state.bC & ~state.W;
		state.cC = state.bL ^ state.cC;
		state.cC = state.E | state.cC;
		state.ck = state.ba & ~state.bC;
		state.ck = state.cF ^ state.ck;
		state.ck = state.E | state.ck;
		state.ca = state.bC & ~state.ca;
		state.ca = state.d ^ state.ca;
		state.cC = state.ca ^ state.cC;
		state.ca = state.bC & state.o;
		state.ca = state.s ^ state.ca;
		state.ca = state.E | state.ca;
		state.ca = state.bv ^ state.ca;
		state.bL = state.bC & ~state.bL;
		state.bL = state.W ^ state.bL;
		state.bL = state.E | state.bL;
		state.W  = state.bC & state.ba;
		state.W  = state.ba ^ state.W;
		state.bv = state.W & ~state.E;
		state.bv = state.W ^ state.bv;
		state.bv = state.bv | state.M;
		state.W  = state.bC & ~state.aP;
		state.s  = state.be & state.W;
		state.d  = state.W ^ state.be;
		state.d  = state.d & state.K;
		state.d  = state.d & ~state.cF;
		state.cc = state.W & state.K;
		state.cg = state.bC & ~state.cg;
		state.cg = state.bH ^ state.cg;
		state.r  = state.cg ^ state.r;
		state.bv = state.r ^ state.bv;
		// bi becomes its old value XOR bv, and P ^ bi then becomes the new bv. The long run after
		// this combines bi, l, P, t and bE.
		state.bi = state.bv ^ state.bi;
		state.bv = state.P ^ state.bi;
		state.r  = state.bv ^ state.l;
		state.r  = state.r | state.bE;
		state.cg = state.l & ~state.bv;
		state.bH = state.l & ~state.bv;
		state.bH = state.bv ^ state.bH;
		state.bH = state.bH | state.bE;
		state.t  = state.bi & ~state.P;
		state.bI = state.t ^ state.bI;
		state.bI = state.bE & state.bI;
		state.bI = state.bk ^ state.bI;
		state.au = state.bi & ~state.t;
		state.au = state.l & ~state.au;
		state.au = state.t ^ state.au;
		state.au = state.au | state.bE;
		state.cB = state.l & state.t;
		state.cB = state.cB & ~state.bE;
		state.ai = state.t & ~state.bE;
		state.ai = state.l ^ state.ai;
		state.cl = state.t ^ state.l;
		state.bs = state.cl | state.bE;
		state.bs = state.bk ^ state.bs;
		state.bk = state.l & ~state.t;
		state.bk = state.bv ^ state.bk;
		state.bv = state.bk | state.bE;
		state.bk = state.bk ^ state.bE;
		state.i  = state.P & ~state.bi;
		state.cg = state.i ^ state.cg;
		state.S  = state.cg ^ state.S;
		state.cg = state.bi | state.i;
		state.aH = state.l & state.cg;
		state.aH = state.i ^ state.aH;
		state.cx = state.bE & state.cg;
		state.cx = state.cl ^ state.cx;
		state.cl = state.l & state.cg;
		state.cl = state.t ^ state.cl;
		state.cl = state.cl ^ state.bE;
		state.ce = state.l & state.cg;
		state.ce = state.bi ^ state.ce;
		state.ce = state.ce | state.bE;
		state.i  = state.l & state.i;
		state.i  = state.t ^ state.i;
		state.ce = state.i ^ state.ce;
		state.i  = state.l & state.bi;
		state.au = state.i ^ state.au;
		state.i  = state.l & state.bi;
		state.t  = state.P & state.bi;
		state.i  = state.t ^ state.i;
		state.bH = state.i ^ state.bH;
		state.t  = state.t ^ state.l;
		state.bv = state.t ^ state.bv;
		state.t  = state.bi | state.P;
		state.t  = state.l & ~state.t;
		state.t  = state.cg ^ state.t;
		state.t  = state.t & ~state.bE;
		state.t  = state.aH ^ state.t;
		state.aS = state.bC & ~state.aS;
		state.aS = state.aU ^ state.aS;
		state.aS = state.aS & ~state.E;
		// The incoming aU was read one step earlier for aS; from here aU holds aP ^ bC and is
		// XORed into cc.
		state.aU = state.aP ^ state.bC;
		state.cc = state.aU ^ state.cc;
		state.cc = state.cF | state.cc;
		state.aH = state.be & state.bC;
		state.cg = state.aP & state.bC;
		state.aH = state.cg ^ state.aH;
		state.aH = state.K | state.aH;
		state.i  = state.be & ~state.cg;
		state.i  = state.cg ^ state.i;
		state.i  = state.i & ~state.cF;
		state.bX = state.be & ~state.cg;
		state.bX = state.W ^ state.bX;
		state.bX = state.bX & ~state.K;
		state.bD = state.be & ~state.cg;
		state.bD = state.bC ^ state.bD;
		state.bX = state.bD ^ state.bX;
		state.d  = state.bX ^ state.d;
		state.d  = state.bK | state.d;
		state.bX = state.be & state.cg;
		state.bX = state.W ^ state.bX;
		state.bX = state.bX & ~state.K;
		state.bD = state.bC & ~state.cg;
		state.bD = state.be & ~state.bD;
		state.bU = state.be & state.cg;
		state.bU = state.K | state.bU;
		state.bU = state.aU ^ state.bU;
		state.i  = state.bU ^ state.i;
		state.d  = state.i ^ state.d;
		// bn becomes its old value XOR d and then selects most of the remaining products in this
		// part, mostly in the form x & bn or x & ~bn.
		state.bn = state.d ^ state.bn;
		state.aa = state.bn & state.aa;
		state.aa = state.cm ^ state.aa;
		state.aa = state.ap | state.aa;
		state.d  = state.bn & ~state.cm;
		state.d  = state.cm ^ state.d;
		state.i  = state.ap | state.d;
		state.bU = state.bn & ~state.cm;
		state.aU = state.bn & state.cm;
		state.aU = state.aF ^ state.aU;
		state.au = state.bn & state.au;
		state.au = state.bv ^ state.au;
		state.bv = state.bn & state.aT;
		state.bv = state.aw ^ state.bv;
		state.bQ = state.ap | state.bv;
		state.bw = state.ap | state.bv;
		state.an = state.bn & state.aw;
		state.by = state.an ^ state.by;
		state.an = state.bn & state.X;
		state.bN = state.bn & state.aT;
		state.bN = state.bN & ~state.ap;
		state.bN = state.aU ^ state.bN;
		state.r  = state.bn & ~state.r;
		state.r  = state.ai ^ state.r;
		state.r  = state.cf & state.r;
		// X still holds aT & ~aF here. It is XORed with bn, ORed with ap and then XORed with d.
		state.X  = state.X ^ state.bn;
		state.X  = state.ap | state.X;
		state.X  = state.d ^ state.X;
		state.d  = state.bn & state.cm;
		state.d  = state.cm ^ state.d;
		state.d  = state.d & ~state.ap;
		state.ai = state.ap & ~state.bn;
		state.cm = state.bn & state.cm;
		state.cm = state.aT ^ state.cm;
		state.cm = state.ap | state.cm;
		state.aU = state.bn & ~state.aT;
		state.aU = state.aF ^ state.aU;
		state.aM = state.aU & state.ap;
		state.aM = state.bv ^ state.aM;
		state.bw = state.aU ^ state.bw;
		state.ch = state.bn & state.ch;
		state.ch = state.bO ^ state.ch;
		state.bQ = state.ch ^ state.bQ;
		state.ch = state.bn & ~state.aF;
		state.ch = state.aT ^ state.ch;
		state.cm = state.ch ^ state.cm;
		state.ce = state.bn & ~state.ce;
		state.ce = state.t ^ state.ce;
		state.ch = state.bn & ~state.aT;
		state.ch = state.bO ^ state.ch;
		state.cB = state.bn & ~state.cB;
		state.cB = state.bk ^ state.cB;
		state.r  = state.cB ^ state.r;
		// o becomes its old value XOR r, and r is then reused as a temporary in the next chain.
		state.o  = state.r ^ state.o;
		state.r  = state.bn & ~state.aw;
		state.r  = state.cz ^ state.r;
		state.r  = state.ap | state.r;
		state.r  = state.ch ^ state.r;
		state.ch = state.bn & state.aT;
		state.ch = state.aT ^ state.ch;
		state.i  = state.ch ^ state.i;
		state.cl = state.cl | state.bn;
		state.cl = state.t ^ state.cl;
		state.bH = state.bn & ~state.bH;
		state.bH = state.bI ^ state.bH;
		state.bH = state.bH & state.cf;
		state.bH = state.au ^ state.bH;
		// bb becomes its old value XOR bH. Earlier products that masked with bb all saw its
		// incoming value.
		state.bb = state.bH ^ state.bb;
		state.S  = state.bn & state.S;
		state.S  = state.bY ^ state.S;
		state.S  = state.cf & ~state.S;
		state.S  = state.ce ^ state.S;
		// S absorbs ay and ce stores its bitwise complement. bs is handled the same way two steps
		// later, with K folded in and cl holding the complement.
		state.S  = state.S ^ state.ay;
		state.ce = ~state.S;
		state.bs = state.bn & ~state.bs;
		state.bs = state.cx ^ state.bs;
		state.bs = state.cf & ~state.bs;
		state.bs = state.cl ^ state.bs;
		state.bs = state.bs ^ state.K;
		state.cl = ~state.bs;
		state.aw = state.aw ^ state.bn;
		state.aa = state.aw ^ state.aa;
		state.bR = state.bC & state.bR;
		state.bR = state.cF ^ state.bR;
		state.bL = state.bR ^ state.bL;
		state.bL = state.M | state.bL;
		state.bR = state.be & state.bC;
		state.bR = state.bC ^ state.bR;
		state.bR = state.bR & ~state.K;
		state.bR = state.aP ^ state.bR;
		state.bR = state.cF | state.bR;
		state.aw = state.be & ~state.bC;
		state.aw = state.aw & ~state.K;
		state.a  = state.bC & ~state.a;
		state.a  = state.B ^ state.a;
		state.ck = state.a ^ state.ck;
		state.bL = state.ck ^ state.bL;
		// Z becomes its old value XOR bL, and both bL and ck are then reset to Z & ~ae using the
		// new Z.
		state.Z  = state.bL ^ state.Z;
		state.bL = state.Z & ~state.ae;
		state.ck = state.Z & ~state.ae;
		state.av = state.bC & ~state.av;
		state.av = state.ba ^ state.av;
		state.av = state.av & ~state.E;
		state.bA = state.bC & ~state.bA;
		state.bA = state.af ^ state.bA;
		state.aS = state.bA ^ state.aS;
		state.aS = state.aS & ~state.M;
		state.aS = state.cC ^ state.aS;
		// ad becomes its old value XOR aS and then masks four results. bu and aI take old-value
		// XOR updates, am absorbs cF, and cs, aE and cw store their complements.
		state.ad = state.aS ^ state.ad;
		state.cs = state.ad & ~state.cs;
		state.cs = state.cA ^ state.cs;
		state.bu = state.cs ^ state.bu;
		state.cs = ~state.bu;
		state.am = state.ad & state.am;
		state.am = state.aE ^ state.am;
		state.am = state.am ^ state.cF;
		state.aE = ~state.am;
		state.cw = state.ad & ~state.cw;
		state.cw = state.bh ^ state.cw;
		state.aI = state.cw ^ state.aI;
		state.cw = ~state.aI;
		state.aV = state.ad & state.aV;
		state.aV = state.bM ^ state.aV;
		// k becomes its old value XOR aV, then aV is reused first as bC ^ be and later as aP | bC.
		state.k  = state.aV ^ state.k;
		state.aV = state.bC ^ state.be;
		state.aH = state.aV ^ state.aH;
		state.aV = state.aP | state.bC;
		state.bM = state.be & ~state.aV;
		state.bM = state.cg ^ state.bM;
		state.cg = state.be & state.aV;
		state.cg = state.aV ^ state.cg;
		state.cg = state.K | state.cg;
		state.cg = state.bM ^ state.cg;
		state.s  = state.aV ^ state.s;
		state.s  = state.s & ~state.cF;
		state.s  = state.cg ^ state.s;
		state.cg = state.be & ~state.aV;
		state.cg = state.aP ^ state.cg;
		state.cg = state.cg & ~state.K;
		state.cg = state.cy ^ state.cg;
		state.cc = state.cg ^ state.cc;
		state.cg = state.be & ~state.aV;
		state.cg = state.W ^ state.cg;
		state.cg = state.cg & state.K;
		state.cg = state.aP ^ state.cg;
		state.bR = state.cg ^ state.bR;
		state.bR = state.bR | state.bK;
		state.bR = state.s ^ state.bR;
		// f receives its second XOR update in this call, this time with bR. The next block derives
		// a fresh set of products of f with Z, ae, aG and v.
		state.f  = state.bR ^ state.f;
		state.bR = state.f & ~state.aG;
		state.s  = state.f & ~state.ae;
		state.cg = state.f & ~state.s;
		state.cg = state.Z & ~state.cg;
		state.ck = state.s ^ state.ck;
		state.W  = state.s ^ state.Z;
		state.cy = state.Z & state.s;
		state.bM = state.Z & state.s;
		state.bh = state.f & ~state.aG;
		state.bh = state.v ^ state.bh;
		state.cA = state.f & ~state.v;
		state.aS = state.f ^ state.v;
		state.cC = state.aG | state.aS;
		state.bA = state.aS & ~state.aG;
		state.af = state.aG | state.aS;
		state.ba = state.aS & ~state.aG;
		state.a  = state.Z & state.f;
		state.cx = state.Z & ~state.f;
		state.bY = state.aG | state.f;
		state.bY = state.aS ^ state.bY;
		state.aS = state.v | state.f;
		state.bH = state.aG | state.aS;
		state.aS = state.aS & ~state.v;
		state.au = state.aG | state.aS;
		state.bH = state.aS ^ state.bH;
		state.aS = state.Z & state.f;
		state.bI = state.Z & ~state.f;
		state.t  = state.ae | state.f;
		state.ch = state.t ^ state.Z;
		state.cz = state.Z & ~state.t;
		state.cz = state.ae ^ state.cz;
		state.cB = state.Z & ~state.t;
		state.bL = state.t ^ state.bL;
		state.bL = state.aT & ~state.bL;
		state.t  = state.Z & ~state.f;
		state.t  = state.s ^ state.t;
		state.bk = state.f & state.v;
		// Removing the shared bits of f & v from v leaves v & ~f. For v=1 and f=1 this gives 0.
		state.bO = state.v & ~state.bk;
		state.cC = state.bO ^ state.cC;
		state.ba = state.bO ^ state.ba;
		state.aU = state.aG | state.bO;
		state.aU = state.bO ^ state.aU;
		state.bJ = state.bk ^ state.bJ;
		state.bk = state.ae & ~state.f;
		state.bO = state.Z & ~state.bk;
		state.cg = state.bk ^ state.cg;
		state.aS = state.bk ^ state.aS;
		state.bM = state.bk ^ state.bM;
		state.bv = state.bk | state.f;
		state.cy = state.bv ^ state.cy;
		state.bO = state.bv ^ state.bO;
		state.bO = state.aT & state.bO;
		state.bv = state.Z & ~state.bk;
		state.bv = state.bk ^ state.bv;
		state.as = state.Z & state.bk;
		state.as = state.s ^ state.as;
		state.bI = state.bk ^ state.bI;
		state.cb = state.bk ^ state.Z;
		state.aK = state.Z & state.f;
		state.aK = state.ae ^ state.aK;
		state.aJ = state.ae ^ state.f;
		state.R  = state.Z & state.aJ;
		state.R  = state.ae ^ state.R;
		state.aO = state.aJ ^ state.Z;
		state.cx = state.aJ ^ state.cx;
		state.aJ = state.v & ~state.f;
		state.bR = state.aJ ^ state.bR;
		state.ar = state.f ^ state.aG;
		state.aV = state.aV & ~state.bC;
		// K is read here with its incoming value: it is ORed with aV, combined and masked, and the
		// result is XORed into bl. After that, K is reused as a temporary, so the value left in
		// state.K at return is aL & ~bl, not the one fed into bl.
		state.K  = state.K | state.aV;
		state.K  = state.bD ^ state.K;
		state.K  = state.K & ~state.cF;
		state.bD = state.be & ~state.bC;
		state.bD = state.bC ^ state.bD;
		state.bX = state.bD ^ state.bX;
		state.K  = state.bX ^ state.K;
		state.K  = state.K & ~state.bK;
		state.K  = state.cc ^ state.K;
		state.bl = state.K ^ state.bl;
		// K, bD, bf and J all start as aL & ~bl, and bX and bo as bl | aL. J then becomes aL ^ (aL
		// & ~bl), which is aL & bl, before bi and bE are applied.
		state.K  = state.aL & ~state.bl;
		state.cc = state.aL ^ state.bl;
		state.bX = state.bl | state.aL;
		state.bD = state.aL & ~state.bl;
		state.bo = state.bl | state.aL;
		state.bf = state.aL & ~state.bl;
		state.J  = state.aL & ~state.bl;
		state.J  = state.aL ^ state.J;
		state.J  = state.J & state.bi;
		state.J  = state.bE & ~state.J;
		state.aA = state.bC & ~state.aA;
		state.aA = state.B ^ state.aA;
		state.av = state.aA ^ state.av;
		state.av = state.av | state.M;
		state.av = state.ca ^ state.av;
		// D becomes its old value XOR av. The following block combines D with L, h, T, at, cq and
		// ab.
		state.D  = state.av ^ state.D;
		state.av = state.at & ~state.D;
		state.av = state.L ^ state.av;
		state.av = state.T | state.av;
		state.ca = state.cq & ~state.D;
		state.ca = state.cq ^ state.ca;
		state.aA = state.ca & ~state.T;
		state.cA = state.cA & state.D;
		state.cA = state.aU ^ state.cA;
		state.cA = state.L & state.cA;
		state.B  = state.D | state.at;
		state.B  = state.h ^ state.B;
		state.B  = state.T & ~state.B;
		state.bA = state.D & ~state.bA;
		state.bA = state.bH ^ state.bA;
		state.bH = state.aX & ~state.D;
		state.bV = state.D | state.L;
		state.bV = state.L ^ state.bV;
		state.aA = state.bV ^ state.aA;
		state.bS = state.bV ^ state.bS;
		state.bS = state.ab & ~state.bS;
		state.bS = state.aA ^ state.bS;
		state.bV = state.bV & ~state.T;
		state.aA = state.D | state.h;
		state.bg = state.T & ~state.aA;
		state.bg = state.aX ^ state.bg;
		state.bg = state.ab & state.bg;
		state.n  = state.T & ~state.aA;
		state.n  = state.bH ^ state.n;
		state.bg = state.n ^ state.bg;
		state.aA = state.T & ~state.aA;
		state.aA = state.L ^ state.aA;
		state.aA = state.ab & ~state.aA;
		state.aq = state.D | state.aq;
		state.aq = state.at ^ state.aq;
		state.bx = state.aq ^ state.bx;
		state.aA = state.bx ^ state.aA;
		state.bx = state.ct ^ state.D;
		state.bV = state.bx ^ state.bV;
		state.cC = state.cC & ~state.D;
		state.cC = state.aU ^ state.cC;
		state.cC = state.L & ~state.cC;
		state.aU = state.aQ & ~state.D;
		state.aU = state.cq ^ state.aU;
		state.aY = state.aU ^ state.aY;
		state.aY = state.ab & state.aY;
		state.av = state.aU ^ state.av;
		state.aQ = state.aQ & ~state.D;
		state.aQ = state.T & ~state.aQ;
		state.aQ = state.bx ^ state.aQ;
		state.bh = state.D & state.bh;
		state.bh = state.ar ^ state.bh;
		// ar is redefined as T | D; its previous value was already consumed into bh on the line
		// above.
		state.ar = state.T | state.D;
		state.aY = state.ar ^ state.aY;
		state.af = state.D | state.af;
		state.af = state.aJ ^ state.af;
		state.af = state.L & state.af;
		state.af = state.bh ^ state.af;
		state.aJ = state.D & state.aJ;
		state.aJ = state.au ^ state.aJ;
		state.aJ = state.L & ~state.aJ;
		state.aJ = state.bA ^ state.aJ;
		state.bA = state.cq & ~state.D;
		state.bA = state.ct ^ state.bA;
		state.bA = state.bA & ~state.T;
		state.bA = state.ca ^ state.bA;
		state.bA = state.ab & ~state.bA;
		state.bR = state.D & state.bR;
		state.bR = state.bY ^ state.bR;
		state.cC = state.bR ^ state.cC;
		state.ba = state.D & ~state.ba;
		state.ba = state.bJ ^ state.ba;
		state.cA = state.ba ^ state.cA;
		state.ba = state.at & ~state.D;
		state.ba = state.aX ^ state.ba;
		state.ba = state.ba & ~state.T;
		state.ba = state.bx ^ state.ba;
		state.bA = state.ba ^ state.bA;
		// ct is updated only after its earlier reads for bx and bA.
		state.ct = state.D | state.ct;
		state.ct = state.at ^ state.ct;
		state.B  = state.ct ^ state.B;
		state.B  = state.ab & ~state.B;
		state.B  = state.bV ^ state.B;
		state.bV = state.h & ~state.D;
		state.bV = state.h ^ state.bV;
		state.bV = state.bV & ~state.T;
		state.bV = state.D ^ state.bV;
		state.bV = state.ab & state.bV;
		state.bV = state.av ^ state.bV;
		state.cq = state.cq & ~state.D;
		state.cq = state.cq & state.T;
		state.cq = state.ab & ~state.cq;
		state.cq = state.aQ ^ state.cq;
		state.aQ = state.aP & ~state.bC;
		state.aQ = state.be & state.aQ;
		state.cD = state.aQ ^ state.cD;
		state.cD = state.cF | state.cD;
		state.cD = state.aV ^ state.cD;
		state.cD = state.cD & ~state.bK;
		state.aw = state.aQ ^ state.aw;
		state.aw = state.cF | state.aw;
		state.aw = state.aH ^ state.aw;
		state.cD = state.aw ^ state.cD;
		// x becomes its old value XOR cD, the last field in the call updated that way.
		state.x  = state.cD ^ state.x;
		// The final statement narrows aN to H & ~aN. aN is not read again in this method, so this
		// is the value it holds when transform returns.
		state.aN = state.H & ~state.aN;
	}
}
