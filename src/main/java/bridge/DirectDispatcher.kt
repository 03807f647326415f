package bridge

import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/**
 * Runs each dispatched block at once on the calling thread; isDispatchNeeded returns true, so
 * every resumption passes through dispatch.
 */
public object DirectDispatcher : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        block.run()
    }

    override fun isDispatchNeeded(context: CoroutineContext) = true
}
