// Stand-in for the mobile ads SDK (not served here): the reward a rewarded ad grants.
package v4;

public class a_2 {
}
