/*
 * Immutable value for one diary mood: a string id, a display name and a drawable resource id, with
 * equality, hashing and text form all built from those same three fields.
 */
package diary.feelings;

import internal.Intrinsics;
import util.HashCodes;

public final class Feeling {

    public final String id;
    public final String name;
    public final int drawableId;

    /**
     * The drawable id comes first here, ahead of id and name, which is not the order the fields
     * are declared in.
     */
    public Feeling(int drawableId,  String id, String name) {
        this.id = id;
        this.name = name;
        this.drawableId = drawableId;
    }

    @Override
    public final int hashCode() {
        // Multiplies the id hash by 31, then folds in name and adds drawableId, covering the same
        // fields equals compares.
        int result = id.hashCode() * 31;
        return HashCodes.combine(name, result, 31) + drawableId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Feeling)) {
            return false;
        }
        Feeling feeling = (Feeling) other;
        if (!Intrinsics.areEqual(id, feeling.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, feeling.name)) {
            return false;
        }
        return drawableId == feeling.drawableId;
    }

    @Override
    public final String toString() {
        return "Feeling(id=" + id + ", name=" + name + ", drawableId=" + drawableId + ")";
    }

}
