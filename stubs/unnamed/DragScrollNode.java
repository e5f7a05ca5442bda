// DragScrollNode is Kotlin: see DragScrollNode.kt beside this file (its channel poll is Kotlin-only). Keep this file empty so that no Java DragScrollNode is written.
