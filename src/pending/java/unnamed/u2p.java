/*
 * Supplies one value through zza, which may throw m3p.
 */
package unnamed;

public interface u2p {
    Object zza() throws m3p;
}
