// Stand-in for the mobile ads SDK (not served here): an ad listener. A stand-in ad is never
// closed and its loads never fail, so neither method is called by it.
package e4;

public abstract class b_2 {
    /** The ad was closed. */
    public void M() {
    }

    /** The load failed. */
    public void n(k_2 loadAdError) {
    }
}
