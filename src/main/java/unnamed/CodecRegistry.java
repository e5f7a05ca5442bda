package unnamed;

public abstract class CodecRegistry {
   /**
    * One codec instance is built at class initialization and shared by all users.
    */
   public static final Codec CODEC = new Codec(new RenderError((byte)2), (byte)0);
}
