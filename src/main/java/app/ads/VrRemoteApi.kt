/*
 * Retrofit endpoint that posts a caller-built body to apps/vr/remote.
 */
package app.ads

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface VrRemoteApi {

    @POST("apps/vr/remote")
    fun sendVrRemote(@Body body: RequestBody?): Observable<ResponseBody>
}
