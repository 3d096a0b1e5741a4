// Stand-in for the ObvaDex ad SDK: an internal class of its mediation layer, named only as a dispatch target.
package com.obvadex.mediation.oO00oO00.O00000oo;

public class O00000o {
}
