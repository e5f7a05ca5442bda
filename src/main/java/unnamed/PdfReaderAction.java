package unnamed;

/**
 * An action from the PDF reader's chrome, in the order the reader handles them: close the reader,
 * show or hide the chrome, go to the first page, show more options (the page jump).
 */
public enum PdfReaderAction {
    CLOSE,
    TOGGLE_CHROME,
    FIRST_PAGE,
    MORE
}
