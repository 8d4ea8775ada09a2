// Stand-in for the mobile ads SDK (not served here): the load callback of a rewarded ad.
package w4;

import e4.AdLoadCallback;

public abstract class b_2 extends AdLoadCallback<a_2> {
}
