/*
 * Holds a newline limited to \r and \n characters and an indent limited to spaces and tabs, both
 * checked by whole-string regex matches in the constructor, plus a useCrlf flag. EMPTY is a shared
 * instance.
 */
package unnamed;

public final class TextFormat {
   public static final TextFormat EMPTY = new TextFormat("", "", false);
   public final String newline;
   public final String indent;
   public final boolean useCrlf;

   public TextFormat(String newline, String indent, boolean useCrlf) {
      if (!newline.matches("[\r\n]*")) {
         Checks.fail("Only combinations of \\n and \\r are allowed in newline.");
         throw null;
      } else if (!indent.matches("[ \t]*")) {
         Checks.fail("Only combinations of spaces and tabs are allowed in indent.");
         throw null;
      } else {
         this.newline = newline;
         this.indent = indent;
         this.useCrlf = useCrlf;
      }
   }

   static {
      new TextFormat("\n", "  ", true);
   }
}
