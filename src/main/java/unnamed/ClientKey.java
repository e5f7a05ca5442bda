/*
 * Value key made of a name and a boolean flag; every other part it compares and hashes is a
 * constant, so equality and hashing depend only on name and flag.
 */
package unnamed;

import java.util.Arrays;

public final class ClientKey {

    public final String name;
    public final boolean flag;

    public ClientKey(String str, boolean z) {
        // The name must pass DelayUtils.checkNotEmpty before any field is assigned.
        DelayUtils.checkNotEmpty(str);
        this.name = str;
        DelayUtils.checkNotEmpty("com.google.android.gms");
        this.flag = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientKey)) {
            return false;
        }
        ClientKey clientKey = (ClientKey) obj;
        return Logger3.equal(this.name, clientKey.name) && Logger3.equal("com.google.android.gms", "com.google.android.gms") && Logger3.equal(null, null) && this.flag == clientKey.flag;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, because every array element except name and flag is the same
        // constant for all instances.
        return Arrays.hashCode(new Object[]{this.name, "com.google.android.gms", null, 4225, Boolean.valueOf(this.flag)});
    }

    @Override
    public final String toString() {
        String str = this.name;
        if (str != null) {
            return str;
        }
        DelayUtils.reportNull(null);
        throw null;
    }
}
