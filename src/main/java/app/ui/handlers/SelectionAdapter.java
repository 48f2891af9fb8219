/*
 * Base adapter that turns positions visited one step at a time into adapter positions, skipping
 * items that a subclass's isSelectable rejects. updateSelection walks from lastPosition to the
 * requested position, recursing for jumps larger than one. Each step onto an unselectable item
 * moves offset by one. getItemAt checks bounds and records any position that falls outside them in
 * missingPositions.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;

import v1.b2_2;

public abstract class SelectionAdapter<M, VH extends RecyclerView.ViewHolder> extends b2_2<M, VH> {
    /**
     * -1 means no call has been made yet, and the first call takes its argument as the start with
     * no offset change.
     */
    public int lastPosition = -1;
    public final HashSet<Integer> missingPositions = new HashSet<>();

    public abstract boolean isSelectable(M item);

    public SelectionAdapter(androidx.recyclerview.widget.n_2.e_2<M> diffUtil) {
        super(diffUtil);
    }

    public final M getItemAt(int i) {
        if (i < 0 || i >= c()) {
            this.missingPositions.add(Integer.valueOf(i - this.offset));
            return null;
        }
        return m(i);
    }

    // Shift between requested and adapter positions, changed by each item that can't be selected
    public int offset = 0;

    /**
     * Example: with lastPosition 3 and offset 0, a call with 4 reads getItemAt(4); if that item is
     * unselectable, offset becomes 1, lastPosition becomes 4 and the result is 5. A later call
     * with 6 first recurses through 5.
     */
    public final int updateSelection(int i) {
        M itemAt;
        if (this.lastPosition == -1) {
            this.lastPosition = i;
        }
        int previous = this.lastPosition;
        boolean forward = true;
        if (i <= previous) {
            forward = false;
        }
        if (forward) {
            if (i - previous != 1) {
                while (true) {
                    int current = this.lastPosition;
                    if (i - current == 0) {
                        break;
                    }
                    updateSelection(current + 1);
                }
            } else if ((itemAt = getItemAt(this.offset + i)) != null && !isSelectable(itemAt)) {
                this.offset = this.offset + 1;
            }
        } else if (previous - i != 1) {
            while (true) {
                int current = this.lastPosition;
                if (current - i == 0) {
                    break;
                }
                updateSelection(current - 1);
            }
        } else if ((itemAt = getItemAt(this.offset + i)) != null && !isSelectable(itemAt)) {
            this.offset = this.offset - 1;
        }
        this.lastPosition = i;
        return i + this.offset;
    }
}
