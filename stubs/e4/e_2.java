// Stand-in for the mobile ads SDK (not served here): an ad request and its builder.
package e4;

public class e_2 {
    public static class a_2 {
        public e_2 c() {
            return new e_2();
        }
    }
}
