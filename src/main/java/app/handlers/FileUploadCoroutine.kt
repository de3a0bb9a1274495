/*
 * Wraps a file as a multipart form part named "file" and sends it through RequestHelper.request
 * with the repository's api, an UploadFileCall and UploadFileCallback, returning whatever that
 * request yields.
 */
package app.handlers

import app.network.RequestHelper
import app.repository.UploadFileCall
import app.repository.UploadFileCallback
import app.repository.UserRepositoryImpl
import com.welveno.hidden.ui.UserViewModel
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.MediaType.Companion.toMediaType
import java.io.File

internal class FileUploadCoroutine(
    private val file: File,
    private val userViewModel: UserViewModel,
) {
    suspend fun invokeSuspend(): Any? {
        val body = file.asRequestBody("multipart/form-data".toMediaType())
        val part = MultipartBody.Part.createFormData("file", file.name, body)
        // The cast throws ClassCastException if apiService is not a UserRepositoryImpl.
        val repository = userViewModel.apiService as UserRepositoryImpl
        return RequestHelper.request(repository.api, UploadFileCall(repository, part), null, UploadFileCallback)
    }
}
