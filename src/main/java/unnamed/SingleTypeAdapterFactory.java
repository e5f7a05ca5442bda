/*
 * A Gson-style factory that serves one fixed adapter for a single target, and kind decides how a
 * requested type must match that target. Kind 0 needs the exact raw class. Kind 1 accepts any
 * subtype and returns a HierarchyTypeAdapter built from this factory and the requested class. Any
 * other kind compares the whole TypeToken, and every miss returns null.
 */
package unnamed;

public final class SingleTypeAdapterFactory implements TypeAdapterFactory {

    public final Object target;
    public final JsonTypeAdapter adapter;
    /**
     * The matching mode: target must be a Class for kinds 0 and 1 and a TypeToken for any other
     * value, otherwise the casts in create throw ClassCastException.
     */
    public final byte kind;

    public SingleTypeAdapterFactory(Object target, JsonTypeAdapter adapter, byte b) {
        this.kind = b;
        this.target = target;
        this.adapter = adapter;
    }

    @Override
    public final JsonTypeAdapter create(Gson gson, TypeToken typeToken) {

        byte kind = this.kind;
        JsonTypeAdapter adapterField = this.adapter;
        Object targetField = this.target;
        HierarchyTypeAdapter none = null;
        switch (kind) {
            case 0:
                return typeToken.rawType != ((Class) targetField) ? null : adapterField;
            case 1:
                break;
            default:
                return !typeToken.equals((TypeToken) targetField) ? null : adapterField;
        }
        Class requestedType = typeToken.rawType;
        Class targetClass = (Class) targetField;
        // Example: with target Number.class, a request for Integer.class gets a new wrapper, while
        // a request for Object.class gets null.
        return targetClass.isAssignableFrom(requestedType) ? new HierarchyTypeAdapter(this, requestedType) : none;
    }

    public String toString() {
        String str = "Factory[typeHierarchy=";

        Object adapterField = this.adapter;
        Object targetField = this.target;
        byte kind = this.kind;
        JsonTypeAdapter typeAdapter = (JsonTypeAdapter) adapterField;
        switch (kind) {
            case 0:
                str = "Factory[type=" + ((Class) targetField).getName() + ",adapter=" + typeAdapter + "]";
                break;
            case 1:
                str = str + ((Class) targetField).getName() + ",adapter=" + typeAdapter + "]";
                break;
            default:
                str = super.toString();
                break;
        }
        return str;
    }
}
