/*
 * Shows the info item stored at index 1 of the saved list.
 */
package melvovan.xiinotes.physics.ui;

public class ClassTrial extends InfoItemActivity {
    public ClassTrial() {
        super(1);
    }
}
