// Stand-in for com.google.firebase.database.core.utilities.encoding.CustomClassMapper
package c.d.b.d.d.c.a;

import c.d.b.d.e;
import c.d.b.d.i;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.TreeMap;

public class a_2 {

    /** A stored value as String (scalars) or as a bean of the class. */
    @SuppressWarnings("unchecked")
    public static <T> T a(Object value, Class<T> cls) {
        return (T) convert(value, cls);
    }

    /** A value to set, as stored: TreeMap in key order, String, Long, Double, Boolean; null for nothing. */
    public static Object b(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Double || value instanceof Float) return ((Number) value).doubleValue();
        if (value instanceof Number) return ((Number) value).longValue();
        // An ArrayList stores nothing here, since it has no field-backed getter; Firebase stores
        // lists as lists.
        TreeMap<String, Object> map = new TreeMap<>(i.KEYS);
        if (value instanceof Map) {
            // Keys become strings here; Firebase throws a DatabaseException for a map whose keys
            // are not strings.
            for (Map.Entry<?, ?> en : ((Map<?, ?>) value).entrySet()) put(map, String.valueOf(en.getKey()), en.getValue());
        }
        // A bean: its public getters (getX/isX) that have a field x declared, so computed getters are not stored.
        for (Class<?> c = value.getClass(); !(value instanceof Map) && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                String name = m.getName().replaceFirst("^(get|is)(?=[A-Z])", "");
                if (name.equals(m.getName()) || m.getParameterCount() != 0 || !Modifier.isPublic(m.getModifiers())) continue;
                name = Character.toLowerCase(name.charAt(0)) + name.substring(1);
                if (field(value.getClass(), name) == null || map.containsKey(name)) continue;
                try {
                    put(map, name, m.invoke(value));
                } catch (ReflectiveOperationException ex) {
                    throw new e("Failed to get " + name + " of " + c.getName() + ": " + ex);
                }
            }
        }
        return map.isEmpty() ? null : map;
    }

    private static void put(Map<String, Object> map, String key, Object value) {
        Object stored = b(value);
        if (stored != null) map.put(key, stored);
    }

    private static Field field(Class<?> cls, String name) {
        for (Class<?> c = cls; c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getName().equals(name) && !Modifier.isStatic(f.getModifiers())) return f;
            }
        }
        return null;
    }

    private static Object convert(Object value, Class<?> cls) {
        if (value == null || cls == Object.class || cls == Map.class && value instanceof Map) return value;
        // Numbers and booleans convert to String here; Firebase throws a DatabaseException when a
        // non-string value is read as a String.
        if (cls == String.class && !(value instanceof Map)) return value.toString();
        if (value instanceof Boolean && (cls == Boolean.class || cls == boolean.class)) return value;
        if (value instanceof Number) {
            Number n = (Number) value;
            if (cls == Long.class || cls == long.class) return n.longValue();
            if (cls == Integer.class || cls == int.class) return n.intValue();
            if (cls == Double.class || cls == double.class) return n.doubleValue();
            if (cls == Float.class || cls == float.class) return n.floatValue();
        }
        if (!(value instanceof Map) || cls.isPrimitive() || cls.getName().startsWith("java.")) {
            throw new e("Failed to convert value of type " + value.getClass().getName() + " to " + cls.getName());
        }
        try {
            Constructor<?> ctor = cls.getDeclaredConstructor();
            ctor.setAccessible(true);
            Object bean = ctor.newInstance();
            for (Map.Entry<?, ?> en : ((Map<?, ?>) value).entrySet()) {
                String name = (String) en.getKey();
                String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
                Method set = null;
                for (Method m : cls.getMethods()) if (m.getName().equals(setter) && m.getParameterCount() == 1) set = m;
                Field f = field(cls, name);
                if (set != null) {
                    set.invoke(bean, convert(en.getValue(), set.getParameterTypes()[0]));
                } else if (f != null) {
                    f.setAccessible(true);
                    f.set(bean, convert(en.getValue(), f.getType()));
                }
            }
            return bean;
        } catch (ReflectiveOperationException ex) {
            throw new e("Could not deserialize object. " + ex);
        }
    }
}
