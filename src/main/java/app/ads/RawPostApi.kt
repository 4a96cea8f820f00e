/*
 * Retrofit POST to whatever URL is passed, bypassing any fixed path.
 */
package app.ads

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Url
import rx.Observable

interface RawPostApi {
    @POST
    fun postToUrl(@Url url: String): Observable<Response<ResponseBody>>

}
