/*
 * Holds a field name and a class-keyed property map in final fields, with equality and hashing
 * over both, so two descriptors built from equal names and equal maps compare equal.
 */
package app.encoding;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FieldDescriptor{name=");
        sb.append(this.name);
        sb.append(", properties=");
        // Only the property values are printed, not their class keys.
        sb.append(this.properties.values());
        sb.append("}");
        return sb.toString();
    }

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        // A null name makes this and hashCode throw NullPointerException; of("a") equals new
        // FieldDescriptor("a", m) for any empty map m, since Map.equals compares contents.
        boolean equal = this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties);
        return equal;
    }

    @Override
    public final int hashCode() {
        return (this.name.hashCode() * 31) + this.properties.hashCode();
    }
}
