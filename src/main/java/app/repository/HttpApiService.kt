/*
 * Implements ApiService with blocking OkHttp form posts. Every endpoint goes through post and
 * send, which build the URL, attach the token, check the JSON envelope and return its data. The
 * typed methods map that data into the app's models. Failures surface as exceptions, except in
 * getServerTime. execute blocks the calling thread, so none of these may run on the main thread.
 */
package app.repository

import api.ApiService
import app.net.ApiResult
import com.welveno.android.repository.network.api.model.CreateOrderResponse
import com.welveno.android.repository.network.api.model.NoteBean
import com.welveno.android.repository.network.api.model.NoteListResponse
import com.welveno.android.repository.network.api.model.PayData
import com.welveno.android.repository.network.api.model.PaymentOrderResponse
import com.welveno.android.repository.network.api.model.UserInfo
import com.welveno.android.repository.network.api.model.VipListBean
import com.welveno.android.repository.network.api.model.VipListResponse
import java.io.IOException
import okhttp3.FormBody
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * [ApiService] over HTTP: form posts to the address [baseUrl] gives at each call, answered with {"code", "msg", "data"} where
 * code 200 means done. [token] is sent in the "token" header while there is one.
 */
class HttpApiService(private val baseUrl: () -> String, private val token: () -> String?) : ApiService {
    /**
     * One client per instance, so all calls share its connection pool.
     */
    private val client = OkHttpClient()

    override fun getServerTime(): ApiResult =
        try {
            // Null data turns into the text "null" here.
            ApiResult.Success(post("/api/time").toString())
        } catch (e: IOException) {
            ApiResult.Error(e)
        }

    override fun sendCode(mobile: String): Any? = post("/api/sms/send", "mobile" to mobile)

    /**
     * Data that is not a JSON object fails this cast with an exception that is not an IOException.
     */
    override fun login(mobile: String, code: String): UserInfo =
        UserInfo(post("/api/user/login", "mobile" to mobile, "code" to code) as JSONObject)

    override fun getUserInfo(): UserInfo = UserInfo(post("/api/user/info") as JSONObject)

    override fun vipList(): VipListResponse {
        // A missing "list" throws JSONException.
        val list = (post("/api/vip/list") as JSONObject).getJSONArray("list")
        // Title and amount may be null and is_recommend defaults to 0, but a missing id throws.
        return VipListResponse(
            list.objects().map { VipListBean(it.str("title"), it.str("amount"), it.optInt("is_recommend"), it.getInt("id")) },
        )
    }

    override fun createOrder(vipId: String, payType: String): CreateOrderResponse =
        CreateOrderResponse((post("/api/order/create", "vip_id" to vipId, "pay_type" to payType) as JSONObject).str("order_no"))

    override fun payOrder(orderNo: String, payType: String): PaymentOrderResponse {
        val data = post("/api/order/pay", "order_no" to orderNo, "pay_type" to payType) as JSONObject
        // A missing timestamp becomes 0, and a missing pay_data object gives no PayData.
        return PaymentOrderResponse(
            data.str("appid"),
            data.str("noncestr"),
            data.str("package"),
            data.str("partnerid"),
            data.str("prepayid"),
            data.str("sign"),
            data.optLong("timestamp"),
            data.optJSONObject("pay_data")?.let { PayData(it.str("apply_pay_str")) },
        )
    }

    override fun noteList(): NoteListResponse {
        val list = (post("/api/note/list") as JSONObject).getJSONArray("list")
        return NoteListResponse(list.objects().map { NoteBean(it.str("content"), it.str("urls"), it.str("created_time")) })
    }

    override fun addNote(content: String, urls: String): Any? = post("/api/note/add", "content" to content, "urls" to urls)

    override fun upload(part: MultipartBody.Part): String =
        send("/api/upload", MultipartBody.Builder().setType(MultipartBody.FORM).addPart(part).build()).toString()

    override fun feedback(type: Int, content: String, contact: String): Any? =
        post("/api/feedback", "type" to type.toString(), "content" to content, "contact" to contact)

    override fun logout(): Any? = post("/api/user/logout")

    override fun logoff(): Any? = post("/api/user/logoff")

    /** A form post to [path]: its "data", or an IOException for any other code than 200. */
    fun post(path: String, vararg fields: Pair<String, String>): Any? {
        val form = FormBody.Builder()
        // Fields are added in order; with none, the body is an empty form.
        for ((name, value) in fields) form.add(name, value)
        return send(path, form.build())
    }

    private fun send(path: String, body: RequestBody): Any? {
        // The base is read per call and stripped of trailing slashes: base "x/" with "/api/time"
        // gives "x/api/time".
        val request = Request.Builder().url(baseUrl().trimEnd('/') + path).post(body)
        // Without a token, no header is sent.
        token()?.let { request.header("token", it) }
        // use closes the response on every path, including the throws below.
        client.newCall(request.build()).execute().use { response ->
            val text = response.body?.string().orEmpty()
            // An empty or non-JSON body, such as an HTML error page for status 502, throws
            // IOException("HTTP 502").
            val json = if (text.startsWith("{")) JSONObject(text) else throw IOException("HTTP ${response.code}")
            // A missing code reads as 0 and fails; without msg, the message falls back to the HTTP
            // status.
            if (json.optInt("code") != 200) throw IOException(json.optString("msg", "HTTP ${response.code}"))
            // Absent data and JSON null both give null.
            return if (json.isNull("data")) null else json.get("data")
        }
    }

    /**
     * Any element that is not an object throws.
     */
    private fun JSONArray.objects(): List<JSONObject> = (0 until length()).map { getJSONObject(it) }

    /**
     * Missing or JSON null gives Kotlin null; numbers come back as text, so an amount of 19.9
     * reads "19.9".
     */
    private fun JSONObject.str(name: String): String? = if (isNull(name)) null else getString(name)
}
