package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.input.TextInputService;
import androidx.compose.ui.text.input.TextInputSession;
import androidx.compose.ui.unit.Density;

/** Stand-in for Compose's legacy text field state: its text delegate and whether its session is closed. */
public final class TextFieldSession {
    public Delegate delegate;
    public boolean closed;
    /** The keyboard session now open on service, or null. */
    public TextInputSession inputSession;
    public TextInputService service;

    /** Stand-in for Compose's TextDelegate: what the field lays its text out with. */
    public static final class Delegate {
        public TextStyle style;
        public Density density;
        public FontFamily.Resolver fontResolver;
    }
}
