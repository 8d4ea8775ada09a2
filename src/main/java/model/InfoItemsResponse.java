/*
 * Wraps the infoItems array that info-items.json holds at top level.
 */
package model;

import java.util.List;

public class InfoItemsResponse {
    private List<InfoItem> infoItems;

    public List<InfoItem> getInfoItems() {
        return infoItems;
    }
}
