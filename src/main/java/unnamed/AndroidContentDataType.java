/*
 * Wraps an autofill type code as a byte value object whose equality, hash and string form all
 * depend only on that byte.
 */
package unnamed;

public final class AndroidContentDataType {
   public final byte androidAutofillType;

   public AndroidContentDataType(int androidAutofillType) {
      // The int is narrowed to its low eight bits, so 1 and 257 both store 1 and compare equal.
      this.androidAutofillType = (byte) androidAutofillType;
   }

   @Override
   public boolean equals(Object other) {
      byte own;
      byte others;
      if (other instanceof AndroidContentDataType) {
         own = androidAutofillType;
         others = ((AndroidContentDataType) other).androidAutofillType;
         if (own == others) {
            return true;
         }
      }
      
      return false;
   }
   
   @Override
   public int hashCode() {
      return Byte.hashCode((byte) androidAutofillType);
   }
   
   @Override
   public String toString() {
      return HeaderUtil.join(androidAutofillType, "AndroidContentDataType(androidAutofillType=", ")");
   }
}
