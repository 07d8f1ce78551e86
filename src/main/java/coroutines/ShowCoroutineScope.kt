package coroutines

import kotlin.coroutines.CoroutineContext

class ShowCoroutineScope(override val coroutineContext: CoroutineContext) : CoroutineScope
