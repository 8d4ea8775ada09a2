// Stand-in for the mobile ads SDK (not served here): the listener for the end of initialisation.
package k4;

public interface c_2 {
    void a(b_2 initializationStatus);
}
