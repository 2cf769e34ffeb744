/*
 * Retrofit interface for generic HTTP calls where each call supplies its own path or URL, headers
 * and parameters. Every suspend method returns the raw Response with an unparsed body, so status
 * checks and decoding are left to the caller. streamRange alone returns a Call, which must be
 * executed or enqueued.
 */
package network2

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

interface ApiService {

    /**
     * encoded = true inserts path without escaping, so slashes in it split into segments resolved
     * against the base URL.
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
     * Streaming leaves the body unbuffered, so the caller must read and close it. range is sent
     * verbatim as the RANGE header value.
     */
    @GET
    @Streaming
    fun streamRange(
        @Header("RANGE") range: String,
        @Url url: String
    ): Call<ResponseBody>

    /**
     * JvmSuppressWildcards keeps the Java parameter type Map<String, Object>, which Retrofit needs
     * to accept the map; values are sent as strings.
     */
    @DELETE
    suspend fun deleteWithParams(
        @Url path: String,
        @HeaderMap headers: HashMap<String, String>,
        @QueryMap maps: Map<String, @JvmSuppressWildcards Any>
    ): Response<ResponseBody>


    /**
     * Each map key names a multipart part, and its RequestBody supplies that part's content and
     * type.
     */
    @Multipart
    @POST
    suspend fun uploadFiles(
        @Url url: String,
        @HeaderMap headers: HashMap<String, String>,
        @QueryMap maps: Map<String, @JvmSuppressWildcards Any>,
        @PartMap files: Map<String, @JvmSuppressWildcards RequestBody>
    ): Response<ResponseBody>

    /**
     * The body is sent as given, with the media type taken from the RequestBody.
     */
    @POST("{path}")
    suspend fun postRawBody(
        @Path(value = "path", encoded = true) path: String,
        @HeaderMap headers: HashMap<String, String>,
        @Body body: RequestBody
    ): Response<ResponseBody>

    @FormUrlEncoded
    @PUT
    suspend fun putParams(
        @Url path: String,
        @HeaderMap headers: HashMap<String, String>,
        @FieldMap maps: HashMap<String, Any?>
    ): Response<ResponseBody>
}
