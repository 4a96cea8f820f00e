package app.ads

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query
import rx.Observable

/**
 * Retrofit GET to remoteControl/cmd that carries operation, key and mode as query parameters.
 */
interface RemoteCommandApi {

    @GET("remoteControl/cmd")
    fun sendRemoteCommand(
        @Query("operation") operation: String?,
        @Query("key") key: String?,
        @Query("mode") mode: String?
    ): Observable<ResponseBody>

}
