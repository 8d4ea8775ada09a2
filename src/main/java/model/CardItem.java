/*
 * Holds one card entry as Gson fills it from card-items.json, matching JSON keys to field names;
 * any key absent from the JSON leaves its field null.
 */
package model;

public class CardItem {
    private String name;
    private String desc1;
    private String desc2;
    private String desc3;
    private String imageUrl;
    private String packageName;

    public String getName() {
        return name;
    }

    public String getDesc1() {
        return desc1;
    }

    public String getDesc2() {
        return desc2;
    }

    public String getDesc3() {
        return desc3;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPackageName() {
        return packageName;
    }
}
