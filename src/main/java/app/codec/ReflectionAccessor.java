/*
 * Defines an abstract contract for reflective access to a class: accessor methods for fields,
 * no-argument constructors, field names, and whether reflection applies.
 */
package app.codec;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class ReflectionAccessor {
    public abstract Method getAccessorMethod(Class<?> clz, Field field);

    public abstract Constructor getNoArgConstructor(Class<?> clz);

    public abstract String[] getFieldNames(Class<?> clz);

    public abstract boolean isReflectable(Class<?> clz);
}
