package unnamed;

/** Stand-in for the shared_preferences plugin's StringListLookupResultType: how a stored string list is encoded. */
public enum StringListEncoding {
    PLATFORM_ENCODED,
    JSON_ENCODED,
    UNEXPECTED_STRING
}
