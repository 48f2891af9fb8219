package kb;

import com.google.gson.GsonBuilder;

/** Gson's GsonBuilder under its shortened name (final, so wrapped): a = create. */
public final class j_2 {
    public final GsonBuilder builder = new GsonBuilder();

    public i_2 a() {
        return new i_2(builder.create());
    }
}
