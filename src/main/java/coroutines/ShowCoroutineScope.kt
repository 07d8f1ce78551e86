/*
 * A CoroutineScope over a context passed in, so it stops when that context's Job is cancelled.
 */
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ShowCoroutineScope(override val coroutineContext: CoroutineContext) : CoroutineScope
