/*
 * Retrofit endpoints for Philips. sendInputKey fills the path prefix from api, and both GETs hit
 * 1/system, but only getSystemInfo returns the full Response.
 */
package app.ads

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import rx.Observable

interface PhilipsApi {

    @POST("{api}/input/key")
    fun sendInputKey(
        @Body body: RequestBody?,
        @Path("api") api: String?
    ): Observable<ResponseBody>


    @GET("1/system")
    fun scan(): Observable<ResponseBody>


    @GET("1/system")
    fun getSystemInfo(): Observable<Response<ResponseBody>>
}
