// av0 is Kotlin: see av0.kt beside this file (a typealias of Continuation<Any?>). Keep this file empty so that no Java av0 is written; Java callers name kotlin.coroutines.Continuation.
