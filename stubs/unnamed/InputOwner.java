package unnamed;

/** Stand-in for Compose UI's PlatformTextInputSessionScope as a text input session is handed it: the owner of the input connection. */
public interface InputOwner {
}
