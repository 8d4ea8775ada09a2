/*
 * One title and text pair, filled by Gson from info-items.json.
 */
package model;

public class InfoItem {
    private String title;
    private String text;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
