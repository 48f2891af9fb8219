/*
 * Records a generic Type in canonical form. It comes either from the type argument of an anonymous
 * subclass or from a Type passed in. The raw class and the type's hash code are stored at
 * construction. Equality and toString both defer to Gson's $Gson$Types.
 */
package typetoken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import com.google.gson.internal.$Gson$Types;

public class TypeToken<T> {
    public final Type type;
    public final Class<? super T> rawType;
    /**
     * Cached hash code of the canonical type, returned by hashCode.
     */
    public final int c;

    public TypeToken() {
        // Needs a subclass that supplies the type argument. For example, new
        // TypeToken<List<String>>(){} captures List<String> with raw type List. A plain new
        // TypeToken() has a Class superclass and throws.
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof Class<?>) {
            throw new RuntimeException("Missing type parameter.");
        }
        this.type = $Gson$Types.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(type);
        this.c = type.hashCode();
    }

    public TypeToken(Type type) {
        // A null type throws NullPointerException before canonicalizing.
        this.type = $Gson$Types.canonicalize(Objects.requireNonNull(type));
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.c = this.type.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Equality compares the types through $Gson$Types.equals, not the TypeToken references.
        return obj instanceof TypeToken<?> && $Gson$Types.equals(type, ((TypeToken<?>) obj).type);
    }

    @Override
    public int hashCode() {
        return c;
    }

    @Override
    public String toString() {
        return $Gson$Types.typeToString(type);
    }
}
