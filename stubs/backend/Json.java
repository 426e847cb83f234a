package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collector;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

/**
 * Generic JSON helpers of the back end stand-in (part of the stand-in described in BackendServer).
 */
final class Json {

    private Json() {
    }

    /**
     * Builds an object from key, value pairs; values may be JSON, strings, numbers, booleans,
     * collections or null.
     */
    static JsonObject obj(Object... keysAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            object.add((String) keysAndValues[i], tree(keysAndValues[i + 1]));
        }
        return object;
    }

    static JsonElement tree(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        } else if (value instanceof JsonElement) {
            return (JsonElement) value;
        } else if (value instanceof Boolean) {
            return new JsonPrimitive((Boolean) value);
        } else if (value instanceof Number) {
            return new JsonPrimitive((Number) value);
        } else if (value instanceof Collection) {
            return ((Collection<?>) value).stream().map(Json::tree).collect(toArray());
        }
        return new JsonPrimitive(String.valueOf(value));
    }

    /**
     * A copy of the given keys of an object (keys it lacks are left out).
     */
    static JsonObject pick(JsonObject source, String... keys) {
        JsonObject copy = new JsonObject();
        for (String key : keys) {
            if (source != null && source.has(key)) {
                copy.add(key, source.get(key).deepCopy());
            }
        }
        return copy;
    }

    static JsonArray array(JsonElement... items) {
        JsonArray array = new JsonArray();
        for (JsonElement item : items) {
            array.add(item);
        }
        return array;
    }

    static Collector<JsonElement, JsonArray, JsonArray> toArray() {
        return Collector.of(JsonArray::new, JsonArray::add, (a, b) -> {
            a.addAll(b);
            return a;
        });
    }

    static Stream<JsonObject> each(JsonArray array) {
        return StreamSupport.stream(array.spliterator(), false).map(JsonElement::getAsJsonObject);
    }

    static String str(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static int num(JsonObject object, String key) {
        String value = str(object, key);
        return value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    static boolean flag(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }

    /**
     * The array under the key, created empty when missing.
     */
    static JsonArray list(JsonObject object, String key) {
        if (!object.has(key) || !object.get(key).isJsonArray()) {
            object.add(key, new JsonArray());
        }
        return object.getAsJsonArray(key);
    }

    static JsonObject byId(JsonArray array, String key, int id) {
        return each(array).filter(o -> num(o, key) == id).findFirst().orElse(null);
    }

    /**
     * The first object whose key holds the text, or null.
     */
    static JsonObject byId(JsonArray array, String key, String id) {
        return each(array).filter(o -> str(o, key).equals(id)).findFirst().orElse(null);
    }

    static boolean containsId(JsonArray ids, int id) {
        return ids.contains(new JsonPrimitive(id));
    }

    /**
     * Adds the id to the array, or removes it when present; true when it is now present.
     */
    static boolean toggle(JsonArray ids, int id) {
        if (ids.remove(new JsonPrimitive(id))) {
            return false;
        }
        ids.add(id);
        return true;
    }

    /**
     * Removes the object whose key holds the id; true when one was removed.
     */
    static boolean removeById(JsonArray array, String key, int id) {
        JsonObject found = byId(array, key, id);
        return found != null && array.remove(found);
    }

    /**
     * Removes every object whose key holds the text.
     */
    static void removeAll(JsonArray array, String key, String text) {
        each(array).filter(o -> str(o, key).equals(text)).collect(Collectors.toList()).forEach(array::remove);
    }

    static <T> List<T> page(List<T> items, int from, int count) {
        int start = Math.max(0, Math.min(from, items.size()));
        return new ArrayList<>(items.subList(start, Math.max(start, Math.min(items.size(), start + Math.max(0, count)))));
    }

    /**
     * True when any of the texts contains the query, ignoring case.
     */
    static boolean matches(String query, String... texts) {
        String needle = query.toLowerCase(Locale.ROOT);
        return Stream.of(texts).anyMatch(t -> t != null && t.toLowerCase(Locale.ROOT).contains(needle));
    }
}
