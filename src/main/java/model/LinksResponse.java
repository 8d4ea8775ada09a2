/*
 * Wraps the links array that links.json holds at top level.
 */
package model;

import java.util.List;

public class LinksResponse {
    private List<Link> links;

    public List<Link> getLinks() {
        return links;
    }
}
