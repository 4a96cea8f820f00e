/*
 * Retrofit endpoint that posts a SOAP body to nrc/control_0 with a fixed X_SendKey action header.
 * The caller supplies the XML envelope.
 */
package app.ads

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import rx.Observable

interface PanasonicControlApi {

    @POST("nrc/control_0")
    @Headers(
        "Content-Type:text/xml;charset=utf-8",
        "SOAPACTION:\"urn:panasonic-com:service:p00NetworkControl:1#X_SendKey\""
    )
    fun sendSoapKey(@Body body: RequestBody?): Observable<Response<ResponseBody>>

}
