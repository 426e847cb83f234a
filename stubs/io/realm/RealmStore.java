/*
 * Stand-in for Realm, whose storage engine is a native library that cannot load on the JVM. This
 * pure-Java in-memory version keeps only the members the code calls.
 */
package io.realm;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import io.realm.annotations.PrimaryKey;

/**
 * The in-memory database of one configuration: per model class, the stored (managed) instances in
 * insertion order. The stored instances are the model objects themselves, so setters called on
 * them write to the database. Fields are read and written by reflection, under their Java names.
 * Every method locks the store, so a transaction on one thread runs alone.
 */
final class RealmStore {

    private static final Map<Class<?>, List<Field>> sFields = new ConcurrentHashMap<>();

    private final Map<Class<?>, List<Object>> mTables = new LinkedHashMap<>();
    private final Set<Object> mManaged = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Set<Runnable> mListeners = Collections.newSetFromMap(new WeakHashMap<>());
    private int mTransactionDepth;

    synchronized void beginTransaction() {
        mTransactionDepth++;
    }

    /**
     * Ends a (possibly nested) transaction. When the outermost one commits, the unmanaged objects
     * that managed ones now link to are stored (as Realm does when they are set or added), lists
     * left null become empty, and the listeners are told.
     */
    void endTransaction(boolean committed) {
        List<Runnable> listeners;
        synchronized (this) {
            mTransactionDepth--;
            if (mTransactionDepth > 0 || !committed) {
                return;
            }
            Map<Object, Object> copies = new IdentityHashMap<>();
            for (Object managed : new ArrayList<>(mManaged)) {
                storeLinks(managed, copies);
            }
            listeners = new ArrayList<>(mListeners);
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    /**
     * The listener is held weakly: it lives as long as its owner keeps it.
     */
    synchronized void addChangeListener(Runnable listener) {
        mListeners.add(listener);
    }

    synchronized void removeChangeListener(Runnable listener) {
        mListeners.remove(listener);
    }

    /**
     * A snapshot of the stored objects of the class, in insertion order.
     */
    @SuppressWarnings("unchecked")
    synchronized <E> List<E> snapshot(Class<E> clazz) {
        List<Object> table = mTables.get(clazz);
        return table == null ? new ArrayList<>() : new ArrayList<>((List<E>) table);
    }

    private Object findByPrimaryKey(Class<?> clazz, Field key, Object value) {
        List<Object> table = mTables.get(clazz);
        if (table != null) {
            for (Object candidate : table) {
                if (valuesEqual(read(key, candidate), value)) {
                    return candidate;
                }
            }
        }
        return null;
    }

    synchronized <E> E createObject(Class<E> clazz) {
        E object = newInstance(clazz);
        for (Field field : fields(clazz)) {
            if (RealmList.class.isAssignableFrom(field.getType())) {
                write(field, object, new RealmList<>());
            }
        }
        add(object);
        return object;
    }

    private void add(Object object) {
        mTables.computeIfAbsent(object.getClass(), c -> new ArrayList<>()).add(object);
        mManaged.add(object);
    }

    synchronized <E> E copyToStore(E object, boolean update) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        Map<Object, Object> copies = new IdentityHashMap<>();
        if (mManaged.contains(object)) {
            storeLinks(object, copies);
            return object;
        }
        return copy(object, update, copies);
    }

    /**
     * Stores a copy of an unmanaged object (or overwrites the stored one with the same primary
     * key when update is set) and, recursively, of the objects and lists it links to. copies maps
     * each unmanaged object already handled to its stored counterpart, so shared and circular
     * links are copied once.
     */
    @SuppressWarnings("unchecked")
    private <E> E copy(E source, boolean update, Map<Object, Object> copies) {
        if (source == null || mManaged.contains(source)) {
            return source;
        }
        if (copies.containsKey(source)) {
            return (E) copies.get(source);
        }
        Class<?> clazz = source.getClass();
        Field key = primaryKey(clazz);
        Object target = null;
        if (key != null) {
            Object keyValue = read(key, source);
            target = findByPrimaryKey(clazz, key, keyValue);
            if (target != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + keyValue
                        + " .(Class: " + clazz.getSimpleName() + ")");
            }
        }
        if (target == null) {
            target = newInstance(clazz);
            add(target);
        }
        copies.put(source, target);
        for (Field field : fields(clazz)) {
            Object value = read(field, source);
            if (value instanceof RealmModel) {
                value = copy(value, update, copies);
            } else if (RealmList.class.isAssignableFrom(field.getType())) {
                List<Object> elements = new ArrayList<>();
                if (value != null) {
                    for (Object element : (List<Object>) value) {
                        elements.add(element instanceof RealmModel
                                ? copy(element, update, copies) : element);
                    }
                }
                value = listWith(field, target, elements);
            }
            write(field, target, value);
        }
        return (E) target;
    }

    /**
     * Stores the unmanaged objects a managed object links to, directly or through its lists, and
     * gives it an empty list where it holds none.
     */
    @SuppressWarnings("unchecked")
    private void storeLinks(Object managed, Map<Object, Object> copies) {
        for (Field field : fields(managed.getClass())) {
            Object value = read(field, managed);
            if (value instanceof RealmModel && !mManaged.contains(value)) {
                write(field, managed, copy(value, true, copies));
            } else if (RealmList.class.isAssignableFrom(field.getType())) {
                if (value == null) {
                    write(field, managed, new RealmList<>());
                    continue;
                }
                List<Object> list = (List<Object>) value;
                for (int i = 0; i < list.size(); i++) {
                    Object element = list.get(i);
                    if (element instanceof RealmModel && !mManaged.contains(element)) {
                        list.set(i, copy(element, true, copies));
                    }
                }
            }
        }
    }

    /**
     * The list a stored object keeps for a list field, refilled with the given elements: its own
     * list when it has one (so views of that list stay current), else a new one.
     */
    @SuppressWarnings("unchecked")
    private RealmList<Object> listWith(Field field, Object target, List<Object> elements) {
        Object current = read(field, target);
        RealmList<Object> list = current instanceof RealmList ? (RealmList<Object>) current : new RealmList<>();
        list.clear();
        list.addAll(elements);
        return list;
    }

    /**
     * Removes the object from its table, from every stored list that holds it, and from every
     * stored link that points at it.
     */
    synchronized void delete(Object object) {
        if (!mManaged.contains(object)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        deleteAll(Collections.singletonList(object));
    }

    synchronized void deleteAll(Class<?> clazz) {
        deleteAll(snapshot(clazz));
    }

    synchronized void deleteEverything() {
        mTables.clear();
        mManaged.clear();
    }

    /**
     * Deletes the stored objects among the given ones. Returns whether any was stored.
     */
    synchronized boolean deleteAll(List<?> objects) {
        Set<Object> deleted = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Object object : objects) {
            if (mManaged.contains(object)) {
                deleted.add(object);
            }
        }
        remove(deleted);
        return !deleted.isEmpty();
    }

    @SuppressWarnings("unchecked")
    private void remove(Set<Object> deleted) {
        if (deleted.isEmpty()) {
            return;
        }
        for (Object object : deleted) {
            List<Object> table = mTables.get(object.getClass());
            if (table != null) {
                table.removeIf(candidate -> candidate == object);
            }
            mManaged.remove(object);
        }
        for (Object managed : mManaged) {
            for (Field field : fields(managed.getClass())) {
                Object value = read(field, managed);
                if (value instanceof RealmList) {
                    ((List<Object>) value).removeIf(deleted::contains);
                } else if (value != null && deleted.contains(value)) {
                    write(field, managed, null);
                }
            }
        }
    }

    synchronized <E> E copyFromStore(E object) {
        return copyOut(object, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    private <E> E copyOut(E source, Map<Object, Object> copies) {
        if (source == null) {
            return null;
        }
        if (copies.containsKey(source)) {
            return (E) copies.get(source);
        }
        E copy = (E) newInstance(source.getClass());
        copies.put(source, copy);
        for (Field field : fields(source.getClass())) {
            Object value = read(field, source);
            if (value instanceof RealmModel) {
                value = copyOut(value, copies);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object element : (List<Object>) value) {
                    list.add(element instanceof RealmModel ? copyOut(element, copies) : element);
                }
                value = list;
            }
            write(field, copy, value);
        }
        return copy;
    }

    synchronized <E> E createOrUpdateObjectFromJson(Class<E> clazz, String json) {
        return fromJson(clazz, new JsonParser().parse(json).getAsJsonObject());
    }

    synchronized <E> void createOrUpdateAllFromJson(Class<E> clazz, String json) {
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        for (JsonElement element : array) {
            fromJson(clazz, element.getAsJsonObject());
        }
    }

    /**
     * Finds the stored object with the JSON's primary key, or creates one (an object without a
     * primary key is always new), then sets the fields whose keys the JSON holds. The objects of a
     * nested array are imported the same way and replace the content of the list.
     */
    @SuppressWarnings("unchecked")
    private <E> E fromJson(Class<E> clazz, JsonObject json) {
        Field key = primaryKey(clazz);
        E target = null;
        if (key != null) {
            JsonElement keyJson = json.get(key.getName());
            if (keyJson == null) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field '"
                        + key.getName() + "'.");
            }
            target = (E) findByPrimaryKey(clazz, key, convert(keyJson, key.getType()));
        }
        if (target == null) {
            target = createObject(clazz);
        }
        for (Field field : fields(clazz)) {
            JsonElement value = json.get(field.getName());
            if (value == null) {
                continue;
            }
            Class<?> type = field.getType();
            if (RealmList.class.isAssignableFrom(type)) {
                Class<?> elementType = elementType(field);
                List<Object> elements = new ArrayList<>();
                if (!value.isJsonNull()) {
                    for (JsonElement element : value.getAsJsonArray()) {
                        elements.add(fromJson(elementType, element.getAsJsonObject()));
                    }
                }
                write(field, target, listWith(field, target, elements));
            } else if (!value.isJsonNull() || !type.isPrimitive()) {
                write(field, target, convert(value, type));
            }
        }
        return target;
    }

    private static Object convert(JsonElement value, Class<?> type) {
        if (value == null || value.isJsonNull()) {
            return null;
        }
        if (type == String.class) {
            return value.isJsonPrimitive() ? value.getAsString() : value.toString();
        }
        if (type == int.class || type == Integer.class) {
            return value.getAsInt();
        }
        if (type == boolean.class || type == Boolean.class) {
            return value.getAsBoolean();
        }
        throw new IllegalArgumentException("Unsupported field type for JSON import: " + type.getName());
    }

    /**
     * The stored fields of a model class: its instance fields and those of its superclasses below
     * RealmObject, except static and transient ones.
     */
    static List<Field> fields(Class<?> clazz) {
        return sFields.computeIfAbsent(clazz, c -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class;
                 k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
                            && !field.isSynthetic()) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            return Collections.unmodifiableList(fields);
        });
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                + clazz.getSimpleName() + "'.");
    }

    /**
     * The value of the named field of a model object.
     */
    static Object read(Object object, String fieldName) {
        return read(field(object.getClass(), fieldName), object);
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    private static Class<?> elementType(Field field) {
        Type type = field.getGenericType();
        if (type instanceof ParameterizedType) {
            Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (argument instanceof Class) {
                return (Class<?>) argument;
            }
        }
        throw new IllegalArgumentException("Unknown element type of list field '" + field.getName() + "'.");
    }

    private static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an instance of " + clazz.getName()
                    + ": a model needs a no-argument constructor.", e);
        }
    }

    /**
     * Equality of stored values: numbers by value whatever their boxed type, dates by time.
     */
    static boolean valuesEqual(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof Number && b instanceof Number) {
            return compare(a, b) == 0;
        }
        return a.equals(b);
    }

    /**
     * Orders stored values; null comes before any value.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        if (a instanceof Number && b instanceof Number) {
            if (isIntegral(a) && isIntegral(b)) {
                return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            }
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    private static boolean isIntegral(Object number) {
        return number instanceof Integer || number instanceof Long || number instanceof Short
                || number instanceof Byte;
    }
}
