/*
 * Immutable navigation-drawer entry: a title, an optional subtitle, optional icon and tint
 * resource ids, and an int id. Equality and hashing cover all five fields, with the nullable ones
 * compared and hashed null-aware.
 */
package diary.feelings;

import internal.Intrinsics;

public final class NavItem {

    public final String title;
    public final String subTitle;
    /**
     * Boxed so an entry can carry no icon; equals and hashCode treat null as a real value.
     */
    public final Integer iconResId;
    public final Integer iconTintColorResId;
    public final int id;


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NavItem)) {
            return false;
        } else {
            NavItem item = (NavItem)other;
            if (!Intrinsics.areEqual(this.title, item.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subTitle, item.subTitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.iconResId, item.iconResId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.iconTintColorResId, item.iconTintColorResId)) {
                return false;
            } else {
                return this.id == item.id;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Title is hashed directly without a null check, unlike the three nullable fields below,
        // which count as 0 when null.
        int result = this.title.hashCode();
        String subTitle = this.subTitle;
        result = (result * 31 + (subTitle == null ? 0 : subTitle.hashCode())) * 31;
        Integer resId = this.iconResId;
        result = (result + (resId == null ? 0 : resId.hashCode())) * 31;
        resId = this.iconTintColorResId;
        // Each field is added then multiplied by 31 in declaration order, with the int id added
        // last unmultiplied.
        return (result + (resId == null ? 0 : resId.hashCode())) * 31 + this.id;
    }

    @Override
    public final String toString() {
        return "NavItem(title=" + this.title + ", subTitle=" + this.subTitle
                + ", iconResId=" + this.iconResId + ", iconTintColorResId="
                + this.iconTintColorResId + ", id=" + this.id + ")";
    }

    /**
     * The only constructor takes no tint, so every NavItem built this way has a null
     * iconTintColorResId.
     */
    public NavItem(String title, String subTitle, Integer iconResId, int id) {
        this.title = title;
        this.subTitle = subTitle;
        this.iconResId = iconResId;
        // Left null here, so equals and hashCode always see a null tint for these items.
        this.iconTintColorResId = null;
        this.id = id;
    }

}
