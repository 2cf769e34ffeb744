// Stands in for the earthquake API server: serves the records of a JSON data file at GET /earthquakes.
package earthquakeserver

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

/**
 * args: data file (a JSON array of {depth, lat, lon, magnitude, place, time}) and port (default 8089).
 * The file is read on each request; the answer is {"code":200,"msg":"ok","data":[...]}.
 */
fun main(args: Array<String>) {
    val file = File(args.getOrElse(0) { "stubs/earthquakes.json" })
    val port = args.getOrNull(1)?.toInt() ?: 8089
    startServer(file, port)
    println("earthquake server on http://localhost:$port/earthquakes serving ${file.absolutePath}")
}

fun startServer(file: File, port: Int): HttpServer {
    val json = Moshi.Builder().build().adapter(Any::class.java)
    val server = HttpServer.create(InetSocketAddress(port), 0)
    server.createContext("/") { exchange ->
        val (status, body) = when {
            exchange.requestURI.path != "/earthquakes" -> 404 to """{"code":404,"msg":"not found"}"""
            exchange.requestMethod != "GET" -> 405 to """{"code":405,"msg":"method not allowed"}"""
            else -> try {
                val records = json.fromJson(file.readText()) as List<*>
                200 to json.toJson(mapOf("code" to 200, "msg" to "ok", "data" to records))
            } catch (e: Exception) {
                500 to json.toJson(mapOf("code" to 500, "msg" to e.toString()))
            }
        }
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
    server.start()
    return server
}
