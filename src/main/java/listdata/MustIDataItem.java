/*
 * getItemType and getType return the same itemType; the multi-item adapter reads getItemType to
 * pick the cell layout.
 */
package listdata;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import model.AppInfo;

/**
 * A cell of the main screen's hidden-apps grid: an app (type 0) or an ad slot (type 1).
 */
public final class MustIDataItem implements MultiItemEntity {
    public final int itemType;
    public final AppInfo appInfo;
    /**
     * The only mutable field; it starts false.
     */
    public boolean selected;

    public MustIDataItem(int itemType, AppInfo appInfo) {
        this.itemType = itemType;
        this.appInfo = appInfo;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getType() {
        return itemType;
    }

    public AppInfo getApp() {
        return appInfo;
    }
}
