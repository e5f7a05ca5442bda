package unnamed;

/** A request to add an item, named by its label (the add icon describes it with that label). */
public final class AddItemRequest {
    public final String label;

    public AddItemRequest(String label) {
        this.label = label;
    }
}
