/*
 * An audio output identified only by a non-null name: equality, hash code, the reported name and
 * the string form all come from that one name, fixed at construction.
 */
package unnamed;

public final class BluetoothHeadset extends AudioOutput {
    public final String name;

    public BluetoothHeadset(String publicName) {
        // getClass() throws NullPointerException on a null argument, so name is never null and
        // hashCode can call it without a check.
        publicName.getClass();
        this.name = publicName;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BluetoothHeadset)) return false;
        BluetoothHeadset that = (BluetoothHeadset) obj;
        return ObjectUtils2.areEqual(this.name, that.name);
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }

    @Override
    public final String toString() {
        return "BluetoothHeadset(name=" + this.name + ")";
    }
}
