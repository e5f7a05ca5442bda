package unnamed;

/** Stand-in for Compose UI's Modifier: an ordered chain of modifier elements. */
public interface ModifierChain extends UiModifier {
    /** This chain followed by other. */
    default ModifierChain then(ModifierChain other) {
        return new Combined(this, other);
    }

    /** Two chains joined, outer first. */
    final class Combined implements ModifierChain {
        public final ModifierChain outer;
        public final ModifierChain inner;

        public Combined(ModifierChain outer, ModifierChain inner) {
            this.outer = outer;
            this.inner = inner;
        }
    }

    /** One element, named by what it does, with the values it was made from. */
    final class Element implements ModifierChain {
        public final String name;
        public final Object[] values;

        public Element(String name, Object... values) {
            this.name = name;
            this.values = values;
        }
    }
}
