package coroutines

typealias CoroutineDispatcher = kotlinx.coroutines.CoroutineDispatcher
