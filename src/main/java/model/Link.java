/*
 * One named link entry from links.json, filled by Gson by field name.
 */
package model;

public class Link {
    private String name;
    private String packageName;

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }
}
