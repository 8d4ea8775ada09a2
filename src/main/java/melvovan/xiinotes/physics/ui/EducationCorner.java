/*
 * Shows the info item stored at index 3 of the saved list.
 */
package melvovan.xiinotes.physics.ui;

public class EducationCorner extends InfoItemActivity {
    public EducationCorner() {
        super(3);
    }
}
