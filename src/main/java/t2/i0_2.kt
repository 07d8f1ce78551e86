package t2

typealias i0_2 = kotlinx.coroutines.CoroutineDispatcher
