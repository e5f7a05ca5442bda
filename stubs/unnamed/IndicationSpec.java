package unnamed;

/** Stand-in for Compose foundation's Indication: how a component shows its interactions. */
public interface IndicationSpec {
}
