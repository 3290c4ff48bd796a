package json;

import com.google.gson.Gson;

import java.util.List;

/** Turns a list into JSON text. */
public final class JsonConverter {
    public String toJson(List list) {
        return new Gson().toJson(list);
    }
}
