/*
 * Runs a FilterFunction through the session's mediaLibraryController and returns its Boolean
 * result. When singleItem is false the whole list is passed; otherwise only the String that om0.u0
 * yields from the list is used.
 */
package unnamed

internal suspend fun filterList(
    singleItem: Boolean,
    owner: EditorViewModel2,
    items: List<String>,
    collector: Action
): Boolean {
    val session = owner.editorSession
    if (!singleItem) {
        val repository = session.mediaLibraryController
        return repository
            .perform(collector, FilterFunction(repository, items, null, 1)) as Boolean
    }

    val editorItem = om0.u0(items) as String

    val repository = session.mediaLibraryController
    return repository
        .perform(
            collector,
            FilterFunction(
                editorItem,
                repository,
                null
            )
        ) as Boolean
}
