// Stand-in for the mobile ads SDK (not served here): the listener for a rewarded ad's reward.
package e4;

public interface o_2 {
    void a(v4.a_2 rewardItem);
}
