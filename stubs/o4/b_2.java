// Stand-in for the mobile ads SDK (not served here): the load callback of an interstitial.
package o4;

import e4.AdLoadCallback;

public abstract class b_2 extends AdLoadCallback<a_2> {
}
