/*
 * Parser exception that also keeps a list of sniff failures and appends it to the message when the
 * list is non-empty.
 */
package unnamed;

import androidx.media3.common.ParserException;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class SniffFailureException extends ParserException {
    public final ImmutableList failures;

    public SniffFailureException(String str, List immutableList) {
        super(str, null, false, 1);
        // ImmutableList.copyOf takes a snapshot, so later changes to the caller's list do not show
        // here; null elements throw NullPointerException.
        this.failures = ImmutableList.copyOf(immutableList);
    }

    @Override
    public final String getMessage() {
        String superMessage = super.getMessage();
        ImmutableList failureList = this.failures;
        // With no failures the message is the plain parent message.
        if (failureList.isEmpty()) {
            return superMessage;
        }
        StringBuilder sb = new StringBuilder(superMessage);
        sb.append("\nsniff failures: ");
        sb.append(failureList);
        return sb.toString();
    }
}
