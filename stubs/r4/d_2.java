// Stand-in for the list-binding UI library's class parser: a document's fields into a new object
// of the class, field by name (private ones too); fields the class lacks are ignored.
package r4;

import java.lang.reflect.Field;
import java.util.Map;

public class d_2<T> {
    final Class<T> type;

    public d_2(Class<T> type) {
        this.type = type;
    }

    public T parse(Map<String, Object> fields) {
        try {
            T model = type.getDeclaredConstructor().newInstance();
            for (Field field : type.getDeclaredFields()) {
                if (fields.containsKey(field.getName())) {
                    field.setAccessible(true);
                    // Private fields are set here and values are not converted, unlike the
                    // client's class mapper.
                    field.set(model, fields.get(field.getName()));
                }
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't make a " + type.getName(), e);
        }
    }
}
