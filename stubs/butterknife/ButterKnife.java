// Stand-in for ButterKnife: binds a target's views through its <TargetClass>_ViewBinding class.
package butterknife;

import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashMap;
import java.util.Map;

public class ButterKnife {
    public static final Map<Class<?>, Constructor<?>> a = new LinkedHashMap<>();

    public static Unbinder a(Object target, View view) {
        Class<?> targetClass = target.getClass();
        try {
            Constructor<?> constructor = a.get(targetClass);
            if (constructor == null) {
                // Only the exact class is tried and a missing binding throws; ButterKnife tries
                // superclasses, then returns an empty Unbinder.
                constructor = Class.forName(targetClass.getName() + "_ViewBinding", true, targetClass.getClassLoader())
                        .getConstructor(targetClass, View.class);
                a.put(targetClass, constructor);
            }
            return (Unbinder) constructor.newInstance(target, view);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new RuntimeException("Unable to bind " + targetClass.getName(), e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("No view binding for " + targetClass.getName(), e);
        }
    }
}
