package runtime;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reads library state that is private or protected in the library's own source. R8 merged some
 * library lambda bodies into the app's lambda classes (app.callback.ActionLambda), where they read
 * such members directly; source outside the library can reach them only by reflection, under the
 * member's real name.
 */
public final class LibraryAccess {
    private LibraryAccess() {
    }

    /** The value of the field {@code name} declared on the target's class or a superclass. */
    public static Object field(Object target, String name) {
        try {
            Field field = findField(target.getClass(), name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + name + " of " + target.getClass().getName(), e);
        }
    }

    /** The value of the static field {@code name} of {@code owner}. */
    public static Object staticField(Class<?> owner, String name) {
        try {
            Field field = findField(owner, name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + name + " of " + owner.getName(), e);
        }
    }

    /**
     * Calls the method {@code name} with the given parameter types, declared on the target's class
     * or a superclass; an exception the method throws is rethrown as it is.
     */
    public static Object call(Object target, String name, Class<?>[] parameterTypes, Object... args) {
        Method method = null;
        for (Class<?> type = target.getClass(); type != null && method == null; type = type.getSuperclass()) {
            try {
                method = type.getDeclaredMethod(name, parameterTypes);
            } catch (NoSuchMethodException ignored) {
                // Declared higher up.
            }
        }
        if (method == null) {
            throw new IllegalStateException("No method " + name + " on " + target.getClass().getName());
        }
        try {
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot call " + name + " on " + target.getClass().getName(), e);
        }
    }

    /** Writes the field {@code name} of {@code target}, private ones included. */
    public static void setField(Object target, String name, Object value) {
        try {
            Field field = findField(target.getClass(), name);
            field.setAccessible(true);
            field.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot set " + name + " of " + target.getClass().getName(), e);
        }
    }

    private static Field findField(Class<?> start, String name) throws NoSuchFieldException {
        for (Class<?> type = start; type != null; type = type.getSuperclass()) {
            try {
                return type.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
                // Declared higher up.
            }
        }
        throw new NoSuchFieldException(name);
    }
}
