/*
 * Shows the info item stored at index 0 of the saved list.
 */
package melvovan.xiinotes.physics.ui;

public class OnlineEdu extends InfoItemActivity {
    public OnlineEdu() {
        super(0);
    }
}
