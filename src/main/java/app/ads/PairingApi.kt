/*
 * Retrofit endpoints for pairing: a DELETE that stops the PIN page and a POST for one pairing
 * step. The POST returns the full Response so status and headers can be read, and Retrofit leaves
 * out any null query value.
 */
package app.ads

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import rx.Observable

interface PairingApi {
    @DELETE("ws/apps/CloudPINPage/run")
    fun stopPinPage(): Observable<ResponseBody>

    @POST("ws/pairing")
    @Headers("Content-Type: application/json", "cache-control: no-cache")
    fun sendPairingStep(
        @Query("step") step: String?,
        @Query("app_id") appId: String?,
        @Query("device_id") deviceId: String?,
        @Body body: RequestBody?
    ): Observable<Response<ResponseBody>>
}
