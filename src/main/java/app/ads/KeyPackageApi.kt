/*
 * Retrofit call to GET sendrcpackage with keyid and keysymbol query parameters, emitting the raw
 * body.
 */
package app.ads

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query
import rx.Observable

interface KeyPackageApi {
    @GET("sendrcpackage")
    fun sendKeyPackage(
        @Query("keyid") keyId: String,
        @Query("keysymbol") keySymbol: String
    ): Observable<ResponseBody>
}
