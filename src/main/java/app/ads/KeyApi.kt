/*
 * Retrofit interface for GET pub/remote_control: sendKey passes code and key as query parameters,
 * scan sends none, and both emit the full Response.
 */
package app.ads

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import rx.Observable

interface KeyApi {

    @GET("pub/remote_control")
    fun sendKey(
        @Query("code") code: String,
        @Query("key") key: String
    ): Observable<Response<ResponseBody>>

    @GET("pub/remote_control")
    fun scan(): Observable<Response<ResponseBody>>
}
