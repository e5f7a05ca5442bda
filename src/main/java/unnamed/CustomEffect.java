package unnamed;

/** A custom video effect a render asks for, by the name it is registered under (EffectRegistry). */
public final class CustomEffect {
    public final String name;

    public CustomEffect(String name) {
        this.name = name;
    }
}
