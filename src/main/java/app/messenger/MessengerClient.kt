/*
 * Serves several roles through four untyped fields. As a graph helper, appContext holds the
 * navigation graph and service holds its destinations. These drive id lookup and deep-link
 * matching that recurse through child graphs and the parent. As an IPC client, one shared instance
 * pairs a single-thread scheduled executor with a request queue, which is replaced when it refuses
 * a request. The state value alone picks a resource source label.
 */
package app.messenger

import deeplink.MaskDefinition
import threads.NamedThreadFactory
import tasks.Task
import android.content.Context
import android.util.Log
import java.util.concurrent.Executors
import navigation.NavDestination
import navigation.NavGraph
import navigation.NavigationResult
import sparse.DestinationArray
import sparse.DestinationValuesSequence

// Several roles share this class; which fields are meaningful depends on the role in use.
class MessengerClient {

    @JvmField
    var appContext: Any? = null
    @JvmField
    var state = 0
    @JvmField
    var service: Any? = null
    @JvmField
    var queue: Any? = null

    constructor(state: Int, appContext: Any?, service: Any?, queue: Any?) {
        this.appContext = appContext
        this.state = state
        this.service = service
        this.queue = queue
    }

    constructor()

    /**
     * Looks up the node with [id] in this graph, then optionally in child graphs other than
     * [exclude], and finally in the parent graph.
     */
    fun findNode(id: Int, exclude: NavDestination?, match: NavDestination?, searchChildren: Boolean): NavDestination? {
        // These casts expect the graph role; fields set for another role make them throw
        // ClassCastException.
        val graph = appContext as NavGraph
        val nodes = service as DestinationArray
        var found = nodes.get(id) as NavDestination?
        if (match != null) {
            if (found == match && found?.parent == match.parent) {
                return found
            }
            found = null
        } else if (found != null) {
            return found
        }
        if (searchChildren) {
            found = null
            // Recurses into each child graph except exclude, passing this graph as the new exclude
            // so the child does not climb back into it. The first hit ends the loop.
            for (child in DestinationValuesSequence(nodes).asSequence()) {
                val node = child as NavDestination
                found = if (node is NavGraph && node != exclude) {
                    node.graphImpl.findNode(id, graph, match, true)
                } else {
                    null
                }
                if (found != null) {
                    break
                }
            }
        }
        // If nothing was found below, the search defers to the parent. It passes this graph as
        // exclude so the parent does not descend back into it, and keeps searchChildren so sibling
        // graphs may be searched too.
        if (found == null) {
            val parent = graph.parent
            if (parent != null && parent != exclude) {
                return graph.parent!!.graphImpl.findNode(id, graph, match, searchChildren)
            }
            return null
        }
        return found
    }

    /**
     * Returns the best of [bestMatch], the children's matches and, if [searchParent] is set,
     * the parent's match for [request].
     */
    fun matchDeepLink(
        bestMatch: NavigationResult?,
        request: MaskDefinition,
        searchParent: Boolean,
        exclude: NavDestination?
    ): NavigationResult? {
        val graph = appContext as NavGraph
        val childMatches = ArrayList<NavigationResult>()
        val iterator = graph.iterator()
        while (iterator.hasNext()) {
            val child = iterator.next() as NavDestination
            val childMatch = if (child != exclude) child.matchDeepLink(request) else null
            if (childMatch != null) {
                childMatches.add(childMatch)
            }
        }
        // The result is whichever child match ranks highest under NavigationResult's ordering, or
        // null if no child matched.
        val bestChildMatch = childMatches.maxOrNull()
        val parent = graph.parent
        val parentMatch = if (parent != null && searchParent && parent != exclude) {
            parent.matchParentDeepLink(request, graph)
        } else {
            null
        }
        // Nulls are dropped before comparing, so the result is null only when all three candidates
        // are null.
        return arrayOf(bestMatch, bestChildMatch, parentMatch).filterNotNull().maxOrNull()
    }

    /**
     * Maps state 0, 1 and 2 to a label; any other value throws IllegalStateException.
     */
    fun sourceDescription(): String {
        val state = this.state
        if (state == 0) {
            return "Network"
        }
        if (state == 1) {
            return "Saved file on disk"
        }
        if (state != 2) {
            throw IllegalStateException("Resource source is unknown.")
        }
        return "Default resource"
    }

    /**
     * Synchronized so checking and replacing the queue happen as one step per instance. If the
     * current queue refuses the request, a new RequestQueue takes its place and receives it. The
     * caller gets the task from the request's task source to await the reply.
     */
    @Synchronized
    fun enqueue(request: MessengerRequest): Task<Any?> {
        if (Log.isLoggable("MessengerIpcClient", Log.DEBUG)) {
            Log.d("MessengerIpcClient", "Queueing $request")
        }
        if (!(this.queue as RequestQueue).offer(request)) {
            val queue = RequestQueue(this)
            this.queue = queue
            queue.offer(request)
        }
        return request.taskSource.task
    }

    companion object {
        @JvmField
        var instance: MessengerClient? = null

        /** Returns the shared client, creating it on first use. */
        @JvmStatic
        @Synchronized
        fun getInstance(appContext: Context): MessengerClient? {
            // Built once under the companion lock. It uses one named scheduler thread, wrapped so
            // it cannot be reconfigured, and the application context, so no shorter-lived context
            // is retained.
            if (instance == null) {
                val service = Executors.unconfigurableScheduledExecutorService(
                    Executors.newScheduledThreadPool(
                        1,
                        NamedThreadFactory(
                            "MessengerIpcClient", 1
                        )
                    )
                )
                val client = MessengerClient()
                client.queue = RequestQueue(client)
                client.state = 1
                client.service = service
                client.appContext = appContext.applicationContext
                instance = client
            }
            return instance
        }
    }

}
