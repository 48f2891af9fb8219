package typetoken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public final class TypeToken<T> {
    public final Type type;
    public final Class<? super T> rawType;
    public final int c;

    public TypeToken() {
        Type superclass = getClass().getGenericSuperclass();
        // A raw Class superclass carries no type argument to read, so construction fails.
        if (superclass instanceof Class<?>) {
            throw new RuntimeException("Missing type parameter.");
        }
        this.type = mb.a_2.a(((ParameterizedType) superclass).getActualTypeArguments()[0]);
        this.rawType = (Class<? super T>) mb.a_2.f(type);
        // The hash is cached once. type is final, so the cached value stays valid.
        this.c = type.hashCode();
    }

    public TypeToken(Type type) {
        // A null type throws NullPointerException here.
        this.type = mb.a_2.a(Objects.requireNonNull(type));
        this.rawType = (Class<? super T>) mb.a_2.f(this.type);
        this.c = this.type.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Equality compares the types through mb.a_2.d, not the TypeToken references.
        return obj instanceof TypeToken<?> && mb.a_2.d(type, ((TypeToken<?>) obj).type);
    }

    @Override
    public int hashCode() {
        return c;
    }

    @Override
    public String toString() {
        return mb.a_2.i(type);
    }
}
