// Stand-in for the time zone web service that DataService calls: a loopback HTTP server that
// answers /maps/api/timezone/json?location=lat,lng with the timeZoneId that timeshape finds.
// Start it with main (the port is the first argument, 0 for a free one) and point the app at it
// with the system property sunriise.timezone.url.
package timezone

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import net.iakovlev.timeshape.TimeZoneEngine

class TimeZoneServer(port: Int) {
    private val engine = TimeZoneEngine.initialize()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/maps/api/timezone/json") { exchange ->
            val query = exchange.requestURI.rawQuery.orEmpty().split("&").associate {
                URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
            }
            val (lat, lng) = query["location"].orEmpty().split(",").map { it.trim().toDoubleOrNull() } + listOf(null, null)
            val zone = if (lat != null && lng != null) engine.query(lat, lng).orElse(null)?.id else null
            // Only status and timeZoneId are returned, without the dstOffset and rawOffset the
            // Google service also gives.
            val body = (if (zone == null) """{"status":"ZERO_RESULTS"}""" else """{"status":"OK","timeZoneId":"$zone"}""").toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    fun stop() = server.stop(0)
}

fun main(args: Array<String>) {
    val server = TimeZoneServer(args.firstOrNull()?.toInt() ?: 0)
    println("Time zone server at ${server.url}")
}
