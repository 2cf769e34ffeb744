/*
 * Checks that each ApiService call, built by a RetrofitFactory subclass, reaches a local JDK
 * HttpServer with the expected method, path, query, headers and body. The server's single handler
 * records one line per request and always answers "ok". The base URL reaches the factory through a
 * system property set before initialize. The finally block clears the property and stops the
 * server even when an assertion fails.
 */
package com.dranoren.earlywarningandmonitoring.net

import com.sun.net.httpserver.HttpServer
import httpfactory.ConfigFactory
import kotlinx.coroutines.runBlocking
import network.RetrofitFactory
import network2.ApiService
import okhttp3.MediaType
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class ApiServiceTest {

    @Test
    fun eachCallReachesTheServerWithItsVerbPathHeadersAndBody() {
        val seen = mutableListOf<String>()
        // Port 0 lets the system pick a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            // Only these two headers are recorded, in this order. API calls therefore show the
            // token, and streamRange shows only the range.
            val headers = listOf("X-Token", "Range").mapNotNull { exchange.requestHeaders.getFirst(it) }
            // The handler runs on the server's thread, so the shared list is locked. trim drops
            // the trailing space when the body is empty, as in "GET /list?page=2 [t1]".
            synchronized(seen) { seen += "${exchange.requestMethod} ${exchange.requestURI} $headers $body".trim() }
            // Declared length 2 matches the two bytes of "ok".
            exchange.sendResponseHeaders(200, 2)
            exchange.responseBody.use { it.write("ok".toByteArray()) }
        }
        server.start()
        System.setProperty(ConfigFactory.BASE_URL_PROPERTY, "http://127.0.0.1:${server.address.port}/")
        try {
            val factory = object : RetrofitFactory<ApiService>() {
                override fun createApi(): ApiService = createService(ApiService::class.java)
            }
            factory.initialize(RuntimeEnvironment.getApplication())
            val api = factory.createApi()
            val token = hashMapOf("X-Token" to "t1")
            val text = MediaType.parse("text/plain")
            runBlocking {
                // Form encoding turns the value "v 1" into v%201 in the recorded body.
                api.postWithParams("a/b", token, hashMapOf("k" to "v 1"))
                api.fetchUrl(token, "list?page=2")
                // Delete parameters travel in the query string (/items?id=7) and there is no body.
                api.deleteWithParams("items", token, mapOf("id" to 7))
                api.postRawBody("raw", token, RequestBody.create(text, "{}"))
                api.putParams("items/7", token, hashMapOf("name" to "x"))
                val upload = api.uploadFiles("up", token, mapOf("dir" to "d"), mapOf("f" to RequestBody.create(text, "hello")))
                assertEquals("ok", upload.body()!!.string())
            }
            // Not suspending: it runs synchronously, and its body is closed so the connection is
            // released. It carries only the Range header.
            api.streamRange("bytes=5-", "file.bin").execute().body()!!.close()
            // The upload is the sixth request, at index 5. Its multipart boundary varies, so it is
            // checked by substrings instead of an exact line.
            val multipart = seen.removeAt(5)
            assertEquals(listOf(
                "POST /a/b [t1] k=v%201",
                "GET /list?page=2 [t1]",
                "DELETE /items?id=7 [t1]",
                "POST /raw [t1] {}",
                "PUT /items/7 [t1] name=x",
                "GET /file.bin [bytes=5-]",
            ), seen)
            assertTrue(multipart, multipart.startsWith("POST /up?dir=d [t1]") && "name=\"f\"" in multipart && "hello" in multipart)
        } finally {
            System.clearProperty(ConfigFactory.BASE_URL_PROPERTY)
            server.stop(0)
        }
    }
}
