package app.home;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class PageItem implements Serializable {
      private Integer pageId;
      private String title;
    transient Drawable icon;

    private Integer page;

    public PageItem(){}

    public PageItem(Integer pageId, String title, Integer page, Drawable icon){
          this.pageId = pageId;
          this.title = title;
          this.page = page;
          this.icon = icon;
      }

    public Drawable getIcon() { return icon; }

    public Integer getPage() {
        return page;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Only pageId decides equality; title, page and icon are ignored. Two items with null pageId
     * are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        if (PageItem.class != obj.getClass()) {
            return false;
        }

        PageItem other = (PageItem) obj;

        if (pageId == null) {
            if (other.pageId != null) {
                return false;
            }
        } else if (!pageId.equals(other.pageId)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        final int prima = 31;
        int ritorno = 1;
        // A null pageId gives 31, otherwise 31 + pageId.hashCode(); for example, pageId 5 gives
        // 36. This stays consistent with equals.
        ritorno = prima * ritorno + ((pageId == null) ? 0 : pageId.hashCode());
        return ritorno;
    }
}
