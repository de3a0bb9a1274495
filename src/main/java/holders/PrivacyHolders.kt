/*
 * Groups the small types PrivacyAdapter uses: view holders that add nothing to RecyclerView's, the
 * row beans, a file order and callbacks. The click callback reads and changes the adapter's
 * selection state directly, and the ad callbacks only change the row's AdBean.
 */
package holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import bean.AdBean
import com.welveno.hidden.ui.adapter.PrivacyAdapter
import java.io.File

/** Rows of PrivacyAdapter: the ad row, the empty-state container, a date header and a file thumbnail. */
class PrivacyAdViewHolder(view: View) : RecyclerView.ViewHolder(view)

class PrivacyContainerViewHolder(view: View) : RecyclerView.ViewHolder(view)

class PrivacyDateViewHolder(view: View) : RecyclerView.ViewHolder(view)

class PrivacyFileViewHolder(view: View) : RecyclerView.ViewHolder(view)

/** Date header row: the day of [timestamp] (epoch ms). */
class PrivacyDateBean(val timestamp: Long)

/** The row shown when the list has no files. */
class PrivacyEmptyBean

/** Told the number of selected rows whenever the selection changes. */
interface SelectionCallback {
    fun onSelectionCountChanged(count: Int)
}

/** Kind 0 orders files newest first by modification time; other kinds oldest first. */
class FileSortComparator(private val kind: Int) : Comparator<File> {
    /**
     * Example: files modified at 100 and 200 ms give kind 0 the order 200, 100 and other kinds
     * 100, 200; a missing file reports 0 and so counts as oldest.
     */
    override fun compare(a: File, b: File): Int =
        if (kind == 0) b.lastModified().compareTo(a.lastModified()) else a.lastModified().compareTo(b.lastModified())
}

/**
 * Tap on a file row: in selection mode it toggles the row's selection, otherwise it hands the file
 * and its index in the file list to the adapter's select listener.
 */
class PrivacyItemClickCallback(
    private val adapter: PrivacyAdapter,
    private val position: Int,
    private val file: File,
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (adapter.selectMode) {
            // remove returns false when the position was not selected, so one call both unselects
            // a selected row and selects an unselected one.
            if (!adapter.selectedPositions.remove(position)) adapter.selectedPositions.add(position)
            adapter.notifyItemChanged(position)
            // Reports the size after the toggle: with 3 rows selected, a tap on a new row reports
            // 4.
            adapter.selectionCallback?.onSelectionCountChanged(adapter.selectedPositions.size)
        } else {
            // The index is looked up in files instead of being taken from position, so it counts
            // files only; indexOf gives -1 for a file that is absent.
            adapter.selectListener?.invoke(file, adapter.files.indexOf(file))
        }
    }
}

/** The placeholder PrivacyAdapter's ad row asks AdLoader to fill. */
enum class PrivacyAdPlaceholder { DEFAULT }

/** A feed ad for the row arrived: it is kept in the row's bean, which is no longer loading. */
class PrivacyAdLoadSuccessCallback(private val item: AdBean) : (Any?) -> Unit {
    override fun invoke(ad: Any?) {
        // A result that is not a NativeAd stores null rather than throwing; the ad is stored
        // before loading is cleared.
        item.nativeAd = ad as? AdBean.NativeAd
        item.isLoading = false
    }
}

/** The row's ad could not load: the row stops loading, so a later refresh may ask again. */
class PrivacyAdLoadFailureCallback(private val item: AdBean) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        item.isLoading = false
    }
}

/** The row's loaded ad was shown. */
class AdShowCallback(private val item: AdBean) : () -> Unit {
    override fun invoke() {
        item.isShown = true
    }
}

/** A click on the row's ad: the ad SDK handles it, the row keeps its ad. */
class AdClickCallback(private val item: AdBean) : () -> Unit {
    override fun invoke() {}
}
