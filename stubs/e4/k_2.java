// Stand-in for the mobile ads SDK (not served here): a load error.
package e4;

public class k_2 extends a_2 {
    public k_2(String message) {
        super(message);
    }
}
