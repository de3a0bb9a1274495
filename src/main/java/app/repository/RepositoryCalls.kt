/*
 * Function objects for ApiRequests.execute. Each call class forwards to one ApiService method, and
 * each failure logger writes a warning under the tag UserRepository.
 */
package app.repository

import android.util.Log
import api.ApiService
import okhttp3.MultipartBody

/** Uploads one file; answers its address on the server. */
class UploadFileCall(private val repository: UserRepositoryImpl, private val part: MultipartBody.Part) : (ApiService) -> String {
    /**
     * Answers the server's text for the upload unchanged.
     */
    override fun invoke(api: ApiService): String = api.upload(part)
}

/**
 * Logs only; when used as onError, the caller still receives the Failure that execute returns.
 */
object UploadFileCallback : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.w("UserRepository", "upload failed", error)
    }
}

/** Saves a note: its text and its images' addresses. */
class AddNoteCall(private val content: String, private val urls: String, private val repository: UserRepositoryImpl) : (ApiService) -> Any? {
    override fun invoke(api: ApiService): Any? = api.addNote(content, urls)
}

/** Creates an order for a VIP plan, paid by payType (1 WeChat Pay, 2 Alipay). */
class CreateOrderCall(private val vipId: String, private val payType: String, private val repository: UserRepositoryImpl) :
    (ApiService) -> Any? {
    override fun invoke(api: ApiService): Any? = api.createOrder(vipId, payType)
}

object CallFailureLogs {
    @JvmField
    val addNote: (Throwable) -> Unit = { Log.w("UserRepository", "saving the note failed", it) }

    @JvmField
    val createOrder: (Throwable) -> Unit = { Log.w("UserRepository", "creating the order failed", it) }
}
