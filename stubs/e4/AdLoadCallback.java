// Stand-in for the mobile ads SDK (not served here): the load callback of its full-screen ads.
package e4;

public abstract class AdLoadCallback<T> {
    /** The load failed. */
    public void a(k_2 loadAdError) {
    }

    /** The ad loaded. */
    public void b(T ad) {
    }
}
