package unnamed;

public abstract class CodecRegistry {
   /**
    * One composition local is built at class initialization and shared by all users.
    */
   public static final ProvidableLocal CODEC = new ProvidableLocal(new LocalDefaultFactory((byte)2), (byte)0);
}
