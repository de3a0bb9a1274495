/*
 * Declares the blocking calls the app makes to its backend: login by phone code, the user's
 * profile, VIP plans with their orders and payment, notes with uploaded images, feedback, and
 * ending the session or the account.
 */
package api

import app.net.ApiResult
import com.welveno.android.repository.network.api.model.CreateOrderResponse
import com.welveno.android.repository.network.api.model.NoteListResponse
import com.welveno.android.repository.network.api.model.PaymentOrderResponse
import com.welveno.android.repository.network.api.model.UserInfo
import com.welveno.android.repository.network.api.model.VipListResponse
import okhttp3.MultipartBody

/**
 * The app's server. Each call blocks until the server answers, so callers run it off the main
 * thread; a refused call or a network fault throws, with the server's message where it gave one.
 */
interface ApiService {
    /** The server's clock in milliseconds, as a decimal string. */
    fun getServerTime(): ApiResult

    /** Has the server text a login code to [mobile]. */
    fun sendCode(mobile: String): Any?

    fun login(mobile: String, code: String): UserInfo

    /**
     * AccountSession.refresh calls this through ApiRequests.execute on Dispatchers.IO, which keeps
     * the call off the main thread.
     */
    fun getUserInfo(): UserInfo

    fun vipList(): VipListResponse

    fun createOrder(vipId: String, payType: String): CreateOrderResponse

    /** What the billing app needs to pay the order; payType 1 is WeChat Pay, 2 Alipay. */
    fun payOrder(orderNo: String, payType: String): PaymentOrderResponse

    fun noteList(): NoteListResponse

    /** Saves a note; [urls] are its uploaded images, comma separated. */
    fun addNote(content: String, urls: String): Any?

    /** Stores the file sent in [part]; answers the address it can be fetched from. */
    fun upload(part: MultipartBody.Part): String

    fun feedback(type: Int, content: String, contact: String): Any?

    fun logout(): Any?

    /** Deletes the account. */
    fun logoff(): Any?
}
