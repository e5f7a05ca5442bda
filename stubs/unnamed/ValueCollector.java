// ValueCollector is Kotlin: see ValueCollector.kt beside this file (a typealias of kotlinx FlowCollector<Any?>). Keep this file empty so that no Java ValueCollector is written.
