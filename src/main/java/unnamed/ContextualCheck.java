/*
 * Scores a MatchCandidate as 1 or 0 against a Format and Context, with the kind byte choosing the
 * test.
 */
package unnamed;

import android.content.Context;

public final class ContextualCheck implements Scorer {
   
   public final Context context;
   public final Format config;
   public final byte kind;
   
   public ContextualCheck(final Context context, final Format config, final byte kind) {
      this.kind = kind;
      this.context = context;
      this.config = config;
   }
   
   @Override
   public final int score(Object value) {
      MatchCandidate candidate = (MatchCandidate) value;
      switch (kind) {
         case 0:
            String name = candidate.name;
            // Kind 0 needs the name to equal the format's type name or its alternate name, plus
            // context and format matches; && stops at the first failure.
            return (name.equals(config.typeName) || name.equals(FormatNames.alternateName(config)))
                  && candidate.matchesContext(context, config, false)
                  && candidate.matchesFormat(config) ? 1 : 0;
         default:
            return candidate.isCompatible(context, config) ? 1 : 0;
      }
   }
}
