/*
 * Connects PictureBackupFragment to BackupScreen with the image mime type and the image
 * extensions. The button and file-tap listeners pass the fragment's adapter and bottom bar, and
 * the fragment's initData serves as reload. LoadPicturesTask lists the photos off the main thread,
 * then runs PictureBackupStorageUpdate in the launching context.
 */
package app.main.tasks

import android.view.View
import com.luck.picture.lib.config.SelectMimeType
import com.welveno.hidden.ui.main.PictureBackupFragment
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.coroutines.Continuation

/** PictureBackupFragment's buttons (BackupScreen.click) on its photos. */
class PictureBackupClickListener(private val fragment: PictureBackupFragment, private val kind: Int) : (View) -> Unit {
    /**
     * mAdapter and the binding are read on each tap, so a listener created early still uses the
     * fragment's current objects.
     */
    override fun invoke(view: View) =
        BackupScreen.click(fragment, fragment.mAdapter, fragment.mDataBinding.mustBottomAny, kind, SelectMimeType.ofImage(), fragment::initData)
}

/** PictureBackupFragment's file taps: kind 0 previews, kind 1 (long press) selects. */
class PictureAdapterListener(private val fragment: PictureBackupFragment, private val kind: Int) : (File, Int) -> Unit {
    override fun invoke(file: File, position: Int) =
        BackupScreen.item(fragment, fragment.mAdapter, fragment.mDataBinding.mustBottomAny, kind, position)
}

/**
 * Lists the photos of the vault [dir] and shows them with the space figures: the fragment gives
 * total and free space (whole GiB), PictureBackupStorageUpdate takes total and used space.
 */
class LoadPicturesTask(
    private val dir: File,
    private val fragment: PictureBackupFragment,
    private val totalSize: Long,
    private val freeSize: Long,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val files = BackupScreen.list(dir, BackupScreen.imageTypes)
        // Used space is total minus free, so 128 total and 100 free give the update 128 and 28.
        PictureBackupStorageUpdate(fragment, totalSize, totalSize - freeSize, files, null).invokeSuspend(Unit)
    }
}
