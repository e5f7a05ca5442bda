/*
 * Builds one ff0 configuration from empty inputs: an empty set and list, an options bundle made
 * from nk3.j(), the integer -1 and a copy of the tags from cl3.a(). Each collection is copied
 * before it is passed on, so the config shares none of them with this constructor.
 */
package unnamed;

import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class ConfigHolder {
    public final ff0 config;

    public ConfigHolder() {
        HashSet set = new HashSet();
        nk3 options = nk3.j();
        ArrayList list = new ArrayList();
        xm5 tags = cl3.a();
        Object unusedDefault = ff0.f;
        ArrayList setCopy = new ArrayList(set);
        yu3 optionsBundle = yu3.i(options);
        ArrayList listCopy = new ArrayList(list);
        xm5 unusedEmpty = xm5.b;
        ArrayMap tagMap = new ArrayMap();
        ArrayMap source = tags.a;
        // Entries are copied one at a time into a fresh ArrayMap, so the new xm5 gets its own map
        // rather than the source's.
        for (String key : (Set<String>) source.keySet()) {
            tagMap.put(key, source.get(key));
        }
        this.config = new ff0(setCopy, optionsBundle, -1, listCopy, new xm5(tagMap));
    }
}
