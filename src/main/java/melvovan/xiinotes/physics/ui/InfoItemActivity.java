/*
 * Each subclass fixes a list index in its constructor; onCreate reads the saved info items and
 * shows the item at that index, or a fallback when none is there.
 */
package melvovan.xiinotes.physics.ui;

import melvovan.xiinotes.physics.R;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import model.InfoItem;

import storage.AppPreferences;

import java.util.List;

/**
 * Shows the info item that the dashboard stored at this screen's place, or says none is stored.
 */
public abstract class InfoItemActivity extends AppCompatActivity {
    private final int place;

    protected InfoItemActivity(int place) {
        this.place = place;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_item);
        TextView titleText = findViewById(R.id.tvInfoTitle);
        TextView bodyText = findViewById(R.id.tvInfoText);
        // The file name must match the one the items were saved under; any other name finds
        // nothing, and getInfoItems then returns null.
        List<InfoItem> infoItems = new AppPreferences(getApplicationContext(), getString(R.string.app_name) + "pref").getInfoItems();
        // A null list (never saved, or removed by clear) or a list too short for this index shows
        // the fallback title and leaves the body as the layout sets it.
        if (infoItems != null && place < infoItems.size()) {
            titleText.setText(infoItems.get(place).getTitle());
            bodyText.setText(infoItems.get(place).getText());
        } else {
            titleText.setText(R.string.no_info_item);
        }
    }
}
