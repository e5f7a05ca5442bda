package unnamed;

/** Stand-in for the no-op error listener a Media3 shader program starts with (AbstractDecoder's listener until setListener). */
public final class ListenerHolderImpl implements Callback {
    @Override
    public void invoke() {
    }
}
