// SuspendLambdaBase is Kotlin: see SuspendLambdaBase.kt beside this file (a Kotlin-only construct). Keep this file empty so that no Java SuspendLambdaBase is written.
