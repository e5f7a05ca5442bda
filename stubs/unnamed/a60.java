package unnamed;

/** Stand-in for the renamed holder (a60) of an n35's four accessibility flags, each a MutableStateFlag. */
public class a60 {
    public final Object a = new MutableStateFlag(Boolean.FALSE);
    public final Object c = new MutableStateFlag(Boolean.FALSE);
    public final Object e = new MutableStateFlag(Boolean.FALSE);
    public final Object g = new MutableStateFlag(Boolean.FALSE);
}
