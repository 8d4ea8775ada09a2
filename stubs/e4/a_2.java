// Stand-in for the mobile ads SDK (not served here): an ad error.
package e4;

public class a_2 {
    private final String message;

    public a_2(String message) {
        this.message = message;
    }

    public String c() {
        return message;
    }
}
