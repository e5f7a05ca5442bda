package unnamed;

/**
 * Stand-in for Compose UI's semantics Role, a value class Java cannot build: the role's number
 * (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList).
 */
public final class ClickSpec {
    public final int value;

    public ClickSpec(int value) {
        this.value = value;
    }
}
