package unnamed;

/** Stand-in for Compose foundation's IndicationNodeFactory: an indication that its element builds as a node. */
public interface IndicationNodeFactory extends IndicationSpec {
}
