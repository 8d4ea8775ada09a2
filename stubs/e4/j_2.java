// Stand-in for the mobile ads SDK (not served here): the callback of a full-screen ad.
package e4;

public abstract class j_2 {
    /** The ad was dismissed. */
    public void b() {
    }

    /** The ad failed to show. */
    public void c(a_2 adError) {
    }

    /** The ad was shown. */
    public void e() {
    }
}
