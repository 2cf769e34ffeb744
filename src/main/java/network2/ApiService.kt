package network2

import http.Body
import http.DELETE
import http.FieldMap
import http.FormUrlEncoded
import http.GET
import http.Header
import http.HeaderMap
import http.Multipart
import http.POST
import http.PUT
import http.PartMap
import http.Path
import http.QueryMap
import http.Streaming
import http.Url
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

interface ApiService {

    /**
     * The path is marked encoded, so slashes and query text in it are sent without escaping.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun postWithParams(
        @Path(value = "path", encoded = true) path: String,
        @HeaderMap headers: HashMap<String, String>,
        @FieldMap params: HashMap<String, Any?>
    ): Response<ResponseBody>

    @GET
    suspend fun fetchUrl(
        @HeaderMap
        headers: HashMap<String, String>,
        @Url url: String
    ): Response<ResponseBody>

    /**
     * Streaming leaves the body unbuffered, so the caller must read and close it. start is sent
     * verbatim as the RANGE header value.
     */
    @GET
    @Streaming
    fun streamRange(
        @Header("RANGE") start: String,
        @Url url: String
    ): Call<ResponseBody>

    /**
     * Sends an HTTP DELETE, and maps go into the query string rather than a form body.
     */
    @DELETE
    suspend fun postForm(
        @Url path: String,
        @HeaderMap headers: HashMap<String, String>,
        @QueryMap maps: Map<String, Any>
    ): Response<ResponseBody>


    /**
     * JvmSuppressWildcards keeps the map value types exact for Retrofit. Each key in files names
     * one multipart part.
     */
    @Multipart
    @POST
    suspend fun uploadFiles(
        @Url url: String,
        @HeaderMap headers: HashMap<String, String>,
        @QueryMap maps: Map<String, @JvmSuppressWildcards Any>,
        @PartMap files: Map<String, @JvmSuppressWildcards okhttp3.RequestBody>
    ): Response<ResponseBody>

    @POST("{path}")
    suspend fun postRawBody(
        @Path(value = "path", encoded = true) path: String,
        @HeaderMap headers: HashMap<String, String>,
        @Body body: RequestBody
    ): Response<ResponseBody>

    @PUT
    suspend fun putParams(
        @Url path: String,
        @HeaderMap headers: HashMap<String, String>,
        @FieldMap maps: HashMap<String, Any?>
    ): Response<ResponseBody>
}
