/*
 * Retrofit endpoints for a Sony TV. sendIrcc posts a caller-built SOAP body with fixed action,
 * device-info and device-id headers. getAccessControl reads sony/accessControl and returns the
 * full Response.
 */
package app.ads

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import rx.Observable

interface SonyIrccApi {

    @POST("IRCC?SOAPAction=urn:schemas-sony-com:service:IRCC:1")
    @Headers(
        "SOAPAction:\"urn:schemas-sony-com:service:IRCC:1#X_SendIRCC\"",
        "X-CERS-DEVICE-INFO:iPhone OS5.0.1/3.0.1/iPhone3,3",
        "X-CERS-DEVICE-ID:987987"
    )
    fun sendIrcc(@Body body: RequestBody?): Observable<ResponseBody>


    @GET("sony/accessControl")
    fun getAccessControl(): Observable<Response<ResponseBody>>
}
