/*
 * Stand-in for the analytics collector app ("com.garnelix.vc.analytics", its
 * collector.CollectorService), used by the tests: the service side of
 * analytics.client.AnalyticsService, which records each message it is sent. Robolectric's
 * bindService shadow binds nothing by itself: answerBinds(app) answers the app's binds to the
 * collector with this service, as the system does once the collector runs.
 */
package collector

import analytics.client.AnalyticsServiceStub
import analytics.client.CollectorConnection
import android.app.Application
import android.content.ComponentName
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.util.Collections
import org.robolectric.Shadows.shadowOf

class StandInCollector : AnalyticsServiceStub() {
    /** The messages received, in order: priority and the message's JSON object. */
    val received: MutableList<Pair<Int, JsonObject>> = Collections.synchronizedList(mutableListOf())

    override fun log(priority: Int, message: String) {
        received += priority to Gson().fromJson(message, JsonObject::class.java)
    }

    /** The types of the messages received so far. */
    fun types(): List<String> = synchronized(received) { received.map { it.second.get("type").asString } }

    /** Connects each of the app's binds to the collector service (the app binds it at its start) to this service. */
    fun answerBinds(app: Application) {
        val component = ComponentName("com.garnelix.vc.analytics", "com.garnelix.vc.analytics.collector.CollectorService")
        for (connection in shadowOf(app).boundServiceConnections.filterIsInstance<CollectorConnection>()) {
            connection.onServiceConnected(component, this)
        }
    }
}
