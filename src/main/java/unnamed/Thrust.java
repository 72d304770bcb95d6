/*
 * Per-tick thrust commands: left, right, or up, which fires both thrusters.
 */
package unnamed;

public enum Thrust {
	L,
	R,
	U
}
