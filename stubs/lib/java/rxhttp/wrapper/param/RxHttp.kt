// Stands in for the RxHttp library (rxhttp.wrapper.param.RxHttp), which no registry here serves:
// a GET with added query parameters, run on Schedulers.io() with OkHttp, the body parsed by Gson.
// A failed call (IO error, non-2xx answer, unparsable body) reaches the subscriber's error path.
package rxhttp.wrapper.param

import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

class RxHttp private constructor(private val url: String) {
    private val params = ArrayList<Pair<String, Any?>>()

    fun add(key: String, value: Any?): RxHttp {
        params.add(key to value)
        return this
    }

    fun <T : Any> asClass(type: Class<T>): Observable<T> = Observable.fromCallable<T> {
        val httpUrl = url.toHttpUrl().newBuilder()
        for ((key, value) in params) {
            httpUrl.addQueryParameter(key, value?.toString())
        }
        client.newCall(Request.Builder().url(httpUrl.build()).build()).execute().use { response ->
            if (!response.isSuccessful) {
                throw IOException("HTTP ${response.code} from ${response.request.url}")
            }
            gson.fromJson(response.body!!.string(), type)
        }
    }.subscribeOn(Schedulers.io())

    inline fun <reified T : Any> asClass(): Observable<T> = asClass(T::class.java)

    companion object {
        private val client = OkHttpClient()
        private val gson = Gson()

        @JvmStatic
        fun get(url: String): RxHttp = RxHttp(url)
    }
}
