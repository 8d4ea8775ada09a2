// Stand-in for the mobile ads SDK (not served here): the status that initialisation reports.
package k4;

public class b_2 {
}
