package unnamed;

import java.util.List;

/** Stand-in for Compose text's LocaleList: its locales (a, m43 each) in order. */
public final class n43 implements Iterable<m43> {
    public final List<m43> a;

    public n43(List<m43> a) {
        this.a = a;
    }

    @Override
    public java.util.Iterator<m43> iterator() {
        return a.iterator();
    }
}
