/*
 * Immutable holder for one string value; two Tokens are equal exactly when their values are equal,
 * and two null values count as equal through Objects.equal.
 */
package app.token;

import java.util.Arrays;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

public final class Token { 
    public final String value;

    // hashCode()
    @Override 
    public final int hashCode() {
        // Arrays.hashCode over a one-element array gives 31 + value.hashCode(), or 31 when value
        // is null, so it agrees with equals.
        return Arrays.hashCode(new Object[]{value});
    }

    // toString()
    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("token", value);
        return helper.toString();
    }

    public Token(
            String value
    ) {
        this.value = value;
    }

    // equals()
    @Override 
    public final boolean equals(Object o) {
        if (!(o instanceof Token)) return false;
        else {
            Token other = (Token) o;
            
            return  Objects.equal(value, (Object)other.value);
        }
    }
}
