package example

import android.app.Application
import app.adapter.RequestAdapter
import app.adapter.RequestContext
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import request.Request

/**
 * Plays the app that embeds this SDK, on the Robolectric device (the Android host), and prints
 * what each part of the SDK answers. Started by the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
class Example {
    @Test
    fun run() {
        val app: Application = RuntimeEnvironment.getApplication()
        adapter()
    }

    private fun adapter() {
        val fromRequest = RequestAdapter.createFromRequest(Request())
        println("adapter: request -> ${fromRequest.value}, default context ${fromRequest.context}")
        val context = RequestContext()
        val withContext = RequestAdapter.createFromRequestWith(context, Request())
        println("adapter: request with context -> ${withContext.value}, context given: ${withContext.context === context}")
        val fromObject = RequestAdapter.createFromObject("an object")
        println("adapter: object -> ${fromObject.value}, context ${fromObject.context}")
    }
}
