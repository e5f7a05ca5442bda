// CoroutineFrame is Kotlin: see CoroutineFrame.kt beside this file (a Kotlin-only construct). Keep this file empty so that no Java CoroutineFrame is written.
