/*
 * Declares three no-argument, no-result callbacks for implementers to define.
 */
package unnamed;

public interface DialogController {

    void onShow();

    void onRefresh();

    void onRelease();
}
