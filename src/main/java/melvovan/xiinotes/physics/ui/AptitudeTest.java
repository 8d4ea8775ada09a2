/*
 * Shows the info item stored at index 2 of the saved list.
 */
package melvovan.xiinotes.physics.ui;

public class AptitudeTest extends InfoItemActivity {
    public AptitudeTest() {
        super(2);
    }
}
