package de.peldavan.HomeDroid.Model;

import lombok.Getter;

/**
 * One drawer entry: its id, title and icon, and whether a divider follows it.
 */
@Getter
public class HMDrawerItem {
    private final int id;
    private final int titleResId;
    private final int iconResId;
    private final boolean divider;

    public HMDrawerItem(int id, int titleResId, int iconResId) {
        this(id, titleResId, iconResId, false);
    }

    public HMDrawerItem(int id, int titleResId, int iconResId, boolean divider) {
        this.id = id;
        this.titleResId = titleResId;
        this.iconResId = iconResId;
        this.divider = divider;
    }
}
