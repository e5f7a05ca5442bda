// SuspendFunction2 is Kotlin: see SuspendFunction2.kt beside this file (a Kotlin-only construct). Keep this file empty so that no Java SuspendFunction2 is written.
