package kb;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/** Gson under its shortened name (Gson is final, so wrapped): h = toJson, b and c = fromJson. */
public final class i_2 {
    public final Gson gson;

    public i_2() {
        this(new Gson());
    }

    public i_2(Gson gson) {
        this.gson = gson;
    }

    public String h(Object src) {
        return gson.toJson(src);
    }

    public <T> T b(Class<T> classOfT, String json) {
        return gson.fromJson(json, classOfT);
    }

    public <T> T c(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }
}
