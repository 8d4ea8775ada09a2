/*
 * Gson fills cardItems from the top-level array of that name.
 */
package model;

import java.util.List;

public class CardItemsResponse {
    private List<CardItem> cardItems;

    public List<CardItem> getCardItems() {
        return cardItems;
    }
}
