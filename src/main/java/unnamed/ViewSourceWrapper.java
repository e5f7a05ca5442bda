/*
 * SourceWrapper for a ViewSource, passing it unchanged to the parent constructor.
 */
package unnamed;

public final class ViewSourceWrapper extends SourceWrapper {
    public ViewSourceWrapper(ViewSource source) {
        super(source);
    }
}
