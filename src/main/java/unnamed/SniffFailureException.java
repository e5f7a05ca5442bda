package unnamed;

public final class SniffFailureException extends ParseFailureException {
    public final cm2 failures;

    public SniffFailureException(String str, hl4 immutableList) {
        super(str, null, false, 1);
        this.failures = cm2.p(immutableList);
    }

    @Override
    public final String getMessage() {
        String superMessage = super.getMessage();
        cm2 failureList = this.failures;
        if (failureList.isEmpty()) {
            return superMessage;
        }
        StringBuilder sb = new StringBuilder(superMessage);
        sb.append("\nsniff failures: ");
        sb.append(failureList);
        return sb.toString();
    }
}
