/*
 * A pair with final fields holding a q47 and an o47.
 */
package unnamed;

public final class Tuple2 {
    public final q47 first;
    public final o47 second;

    public Tuple2(q47 first, o47 second) {
        this.first = first;
        this.second = second;
    }
}
