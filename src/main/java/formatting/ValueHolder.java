/*
 * Declares one shared constant; interface fields are implicitly public, static and final.
 */
package formatting;

import holder.HeldValue;

public interface ValueHolder {
    HeldValue value = new HeldValue(3);
}
