package unnamed;

/** Stand-in for CameraX's Config.Option: the key of one config option, by id, with its value class and token. */
public final class fs {
    public final String id;
    public final Class valueClass;
    public final Object token;

    public fs(String id, Class valueClass, Object token) {
        this.id = id;
        this.valueClass = valueClass;
        this.token = token;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof fs && this.id.equals(((fs) obj).id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return "Option{id=" + this.id + ", valueClass=" + this.valueClass + ", token=" + this.token + "}";
    }
}
