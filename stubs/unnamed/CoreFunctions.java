// CoreFunctions is Kotlin: see CoreFunctions.kt beside this file (boxing a kotlin.Result is a Kotlin-only construct). Keep this file empty so that no Java CoreFunctions is written.
