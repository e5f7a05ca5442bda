package unnamed;

/** Stand-in for Material3's TextFieldLabelPosition (not in the served 1.2.1): where a text field's label sits; no member is read. */
public class ViewModelHolder {
}
