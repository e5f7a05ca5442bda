// ValueFlow is Kotlin: see ValueFlow.kt beside this file (a typealias of kotlinx Flow<Any?>). Keep this file empty so that no Java ValueFlow is written.
