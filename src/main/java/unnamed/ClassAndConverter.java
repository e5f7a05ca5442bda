/*
 * Pairs a Class with the TypeConverter associated with it; both are fixed at construction.
 */
package unnamed;

public final class ClassAndConverter {
    public final Class type;
    public final TypeConverter converter;

    public ClassAndConverter(Class cls, TypeConverter typeConverter) {
        this.type = cls;
        this.converter = typeConverter;
    }
}
