package unnamed;

public interface StreamSource extends MutableStateHolder {
    Resource open();
}
