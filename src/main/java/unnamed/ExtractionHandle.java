package unnamed;

import kotlin.jvm.functions.Function0;

/** What MediaUtils3.startExtraction gives back: cancel stops the running thumbnail extraction. */
public final class ExtractionHandle {
    public final Function0<?> cancelAction;

    public ExtractionHandle(Function0<?> cancelAction) {
        this.cancelAction = cancelAction;
    }

    public void cancel() {
        cancelAction.invoke();
    }
}
