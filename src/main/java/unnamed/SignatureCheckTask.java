package unnamed;

/** Answers the install channel call with whether the APK passed the signature check (run on the main thread). */
public final class SignatureCheckTask implements Runnable {
    public final ActivityHolder holder;
    public final MethodResult result;
    public final boolean verified;

    public SignatureCheckTask(ActivityHolder holder, MethodResult result, boolean verified) {
        this.holder = holder;
        this.result = result;
        this.verified = verified;
    }

    @Override
    public void run() {
        result.success(verified);
    }
}
