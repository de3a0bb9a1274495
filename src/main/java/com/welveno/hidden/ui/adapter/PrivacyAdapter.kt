/*
 * Shows private files in a four-column grid with one ad slot at the top, a full-width date header
 * before each run of same-day files, and a full-width empty container when there are no files.
 * setData rebuilds two parallel lists: items holds the mixed rows the RecyclerView displays, and
 * files holds the same files in sorted order. Selection stores item positions, while
 * setSelectionState's position argument indexes files. attachRecyclerView installs the grid and a
 * scroll listener; the listener stops ad loading during drags and, one second after scrolling
 * stops, rebinds unloaded ad rows in view. updateHeader replaces row 0, which setData always fills
 * with placeholderAd.
 */
package com.welveno.hidden.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tcyn.stealthmode.R
import views.ViewUtils
import holders.AdClickCallback
import holders.AdShowCallback
import holders.FileSortComparator
import holders.PrivacyAdLoadFailureCallback
import holders.PrivacyAdLoadSuccessCallback
import holders.PrivacyAdPlaceholder
import holders.PrivacyAdViewHolder
import holders.PrivacyContainerViewHolder
import holders.PrivacyDateBean
import holders.PrivacyDateViewHolder
import holders.PrivacyEmptyBean
import holders.PrivacyFileViewHolder
import holders.PrivacyItemClickCallback
import holders.SelectionCallback
import java.io.File
import java.text.SimpleDateFormat
import java.util.TimeZone
import java.util.Locale
import settings.AdSettings
import app.dialog.PrivacyDialogs
import app.listener.MultiLongClickListener
import app.ad.AdLoader
import bean.AdBean

/**
 * 私密文件列表：顶部为广告位，文件按修改日期分组展示
 */
class PrivacyAdapter(private val activity: FragmentActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set by attachRecyclerView; setData resizes it and the empty container copies its height, and
     * both steps are skipped while it is null.
     */
    var recyclerView: RecyclerView? = null
    /** 数据为空时放入容器中显示的视图 */
    @JvmField var headerView: View? = null

    // 点击/长按回调
    @JvmField var selectListener: ((File, Int) -> Unit)? = null
    /**
     * Like selectListener above, onBindViewHolder only checks whether this is null; when it is
     * set, each file row gets a MultiLongClickListener built with this adapter and the file.
     */
    @JvmField var longClickListener: ((File, Int) -> Unit)? = null
    /**
     * Receives the new selection count every time setSelectionState runs.
     */
    @JvmField var selectionCallback: SelectionCallback? = null
    /**
     * While true, every file row shows its selection marker; setSelectionState is what changes it
     * here.
     */
    @JvmField var selectMode: Boolean = false

    /**
     * The sorted files without ad or header rows, so a file can be named by its index among files
     * alone.
     */
    @JvmField val files = ArrayList<File>()
    /**
     * The one ad entry that setData reinserts on every reload, so row 0 keeps its ad state across
     * data changes.
     */
    private var placeholderAd: AdBean = AdBean()

    companion object {
        // The empty-state row type, also used by onCreateViewHolder for any unknown type.
        private const val VIEW_TYPE_CONTAINER = 0

        /**
         * 设置选择模式，清空已选项后按需选中全部文件或指定位置的文件
         */
        @JvmStatic
        @SuppressLint("NotifyDataSetChanged")
        fun setSelectionState(adapter: PrivacyAdapter, enable: Boolean, selectAll: Boolean = false, position: Int = -1) {
            // Every call starts from an empty selection, so turning the mode off also drops the
            // selection. selectedPositions holds indices into items found with indexOf, while
            // position indexes files: with items [ad, date A, f1, f2, date B, f3] and files [f1,
            // f2, f3], position 2 selects item index 5.
            adapter.selectMode = enable
            adapter.selectedPositions.clear()
            val items = adapter.items
            val files = adapter.files

            if (selectAll) {
                files.forEachIndexed { index, _ ->
                    adapter.selectedPositions.add(items.indexOf(files[index]))
                }
            }
            if (position != -1) {
                adapter.selectedPositions.add(items.indexOf(files[position]))
            }
            // The count is reported first, then every row is rebound so each file row's marker
            // follows the new mode and selection.
            adapter.selectionCallback?.onSelectionCountChanged(adapter.selectedPositions.size)
            adapter.notifyDataSetChanged()
        }

        /**
         * The form the backup fragments call, as their build's default-argument call: bit 2 of
         * [defaults] leaves selectAll and bit 4 position at their defaults.
         */
        @JvmStatic
        fun setSelectionState(adapter: PrivacyAdapter, enable: Boolean, selectAll: Boolean, position: Int, defaults: Int) =
            setSelectionState(adapter, enable, selectAll && (defaults and 2) == 0, if ((defaults and 4) != 0) -1 else position)
    }
    /**
     * Shorthand that forwards to the companion form with this adapter.
     */
    fun setSelectionState(isSelectionMode: Boolean, isAllSelected: Boolean = false, position: Int = -1) =
        setSelectionState(this, isSelectionMode, isAllSelected, position)

    /**
     * Cleared while the user drags; while false, onBindViewHolder starts no new ad loads, but ads
     * that have already loaded are still shown.
     */
    private var adEnabled: Boolean = true
    private val viewType_ad = 1
    private val viewType_data = 2
    private val viewType_date = 3
    /**
     * Row models: placeholderAd at index 0, then either one PrivacyEmptyBean or date headers, each
     * followed by that day's files.
     */
    private val items: ArrayList<Any> = ArrayList()
    /**
     * The first idle visible range, recorded only while both values are still -1.
     */
    private var first = -1
    private var end = -1

    // 当前选择的项目索引
    val selectedPositions = ArrayList<Int>()

    /**
     * Turning loading off only stores the flag. Turning it on with a real range rebinds each ad
     * row in the inclusive range that has no ad, is not loading and is not dismissed, and that
     * rebind can now start a load. A -1 bound turns loading on without rebinding any row.
     */
    fun refreshAdRange(startPosition: Int, endPosition: Int, isEnable: Boolean) {
        adEnabled = isEnable
        if (isEnable) {
            if (startPosition == -1) return
            if (endPosition == -1) return
            val refreshPositions = ArrayList<Int>()
            items.forEachIndexed { index, any ->
                if (index in startPosition..endPosition) {
                    if (any is AdBean) {
                        if (any.nativeAd == null && !any.isLoading && !any.isDismissed) {
                            refreshPositions.add(index)
                        }
                    }
                }
            }
            refreshPositions.forEach { notifyItemChanged(it) }
        }
    }
    /**
     * 获取已选择的文件列表
     */
    fun getSelectedFiles(): ArrayList<File> {
        // Each selected item position is looked up in items and only File entries are kept, in
        // selection order.
        return selectedPositions
            .mapNotNullTo(ArrayList()) { position ->
                val item = items[position]
                if (item is File) item else null
            }
    }
    @SuppressLint("NotifyDataSetChanged")
    fun attachRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
        recyclerView?.let { rv ->
            rv.adapter = this@PrivacyAdapter
            // The span lookup gives a file one of four spans, so four files share a row, while
            // every other row type takes the full width.
            val layoutManager = GridLayoutManager(activity, 4)
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (getItemViewType(position) == viewType_data) 1 else 4
                }
            }
            rv.layoutManager = layoutManager
            rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    val currentAdapter = this@PrivacyAdapter
                    // These stay -1 unless the layout manager is a GridLayoutManager, and then the
                    // delayed refresh below rebinds nothing.
                    var firstItemPosition = -1
                    var lastItemPosition = -1
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
                            currentAdapter.also {
                                if (layoutManager != null) {
                                    if (layoutManager is GridLayoutManager) {
                                        firstItemPosition = layoutManager.findFirstVisibleItemPosition()
                                        lastItemPosition = layoutManager.findLastVisibleItemPosition()
                                        // Only the first idle range is stored in first and end;
                                        // later idles leave them unchanged.
                                        if (currentAdapter.first == -1) {
                                            if (currentAdapter.end == -1) {
                                                currentAdapter.first = firstItemPosition
                                                currentAdapter.end = lastItemPosition
                                            }
                                        }
                                    }
                                }
                            }
                            // 停止滚动一秒后刷新可见范围内的广告
                            rv.postDelayed({
                                // The range was read when scrolling stopped, so if the list moves
                                // within this second the rebind still targets that earlier range.
                                currentAdapter.refreshAdRange(firstItemPosition, lastItemPosition, true)
                            }, 1000)
                        }
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            // A drag turns ad loading off at once; settling leaves it off, so rows
                            // bound while the list moves request no ads until the next idle
                            // refresh.
                            currentAdapter.refreshAdRange(-1, -1, false)
                        }
                        RecyclerView.SCROLL_STATE_SETTLING -> {}
                    }
                }
            })
        }
    }
    /**
     * For each AdBean in items, true clears placeholderAd's native ad and false replaces
     * placeholderAd with a new AdBean. The row at index 0 is then swapped for placeholderAd and
     * every row is redrawn. If items is empty, nothing is removed and the ad becomes the only row.
     */
    fun updateHeader(success: Boolean) {
        items.forEach {
            if (it is AdBean) {
                if (success) {
                    placeholderAd.nativeAd = null
                } else {
                    placeholderAd = AdBean()
                }
            }
        }
        if (items.isNotEmpty()) items.removeAt(0)
        items.add(0, placeholderAd)
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int = items.size
    override fun getItemViewType(position: Int): Int {
        val it = items[position]
        // Anything that is not an ad, a header or the empty marker counts as a file row and is
        // cast to File when bound.
        return if (it is AdBean) viewType_ad
        else if (it is PrivacyDateBean) viewType_date
        else if (it is PrivacyEmptyBean) VIEW_TYPE_CONTAINER
        else viewType_data
    }
    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PrivacyAdViewHolder -> {
                val item = items[position] as AdBean
                val adContainer = holder.itemView.findViewById<ViewGroup?>(R.id.must_ad_fl)
                adContainer?.let { container ->
                    container.removeAllViews()
                    // A built ad view is detached from its old parent before it is added, since a
                    // view may have only one parent; with ads off, return@let leaves the cleared
                    // container empty.
                    if (item.nativeAd?.adView != null) {
                        if (!AdSettings.isAdEnabled()) return@let
                        item.nativeAd?.adView?.let { adView -> adView.parent?.let { parent -> (parent as? ViewGroup)?.removeView(adView) } }
                        container.addView(item.nativeAd?.adView)
                    } else {
                        if (item.nativeAd != null) {
                            if (!AdSettings.isAdEnabled()) return@let
                            AdLoader.showAd(
                                activity,
                                container,
                                item.nativeAd!!,
                                AdShowCallback(item),
                                AdClickCallback(item)
                            )
                        } else if (!item.isDismissed && !item.isLoading && !item.isShown && adEnabled) {
                            // Starting a load also requires adEnabled, so no request begins during
                            // a drag; isLoading is set first so a rebind before the callbacks
                            // arrive does not load twice.
                            item.isLoading = true
                            AdLoader.loadAd(activity, container, PrivacyAdPlaceholder.DEFAULT, PrivacyAdLoadSuccessCallback(item), PrivacyAdLoadFailureCallback(item))
                        }
                    }
                }
            }
            is PrivacyContainerViewHolder -> {
                (holder.itemView.findViewById<LinearLayout?>(R.id.container))?.also {
                    // The container is cleared on each bind so the header view is not added twice,
                    // and the header takes the RecyclerView's current height.
                    it.removeAllViews()
                    val v = headerView
                    if (v != null) {
                        recyclerView?.let { rv -> it.addView(v, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rv.height)) }
                    }
                }
            }
            is PrivacyFileViewHolder -> {
                val holderItem = items[position] as File
                val imageView = holder.itemView.findViewById<ImageView?>(R.id.must_data_iv)
                val videoIconView = holder.itemView.findViewById<View?>(R.id.must_video_any)
                val selectView = holder.itemView.findViewById<View?>(R.id.must_select_any)
                if (selectMode) selectView?.let { ViewUtils.show(it) } else selectView?.let { ViewUtils.hide(it) }
                // The selection check uses the adapter position, the same kind of item index that
                // setSelectionState stores.
                selectView?.isSelected = selectedPositions.contains(position)
                // A click handler is set only when selectListener is present; it gets this
                // adapter, the position and the file.
                selectListener?.let { ViewUtils.setOnClick(holder.itemView, PrivacyItemClickCallback(this, position, holderItem)) }
                longClickListener?.let {
                    holder.itemView.setOnLongClickListener(MultiLongClickListener(3, this, holderItem))
                }
                // Images hide the video badge and the listed video extensions show it; any other
                // extension leaves the badge as it was.
                when (holderItem.extension.lowercase()) {
                    "gif", "jpg", "png", "jpeg" -> videoIconView?.let { ViewUtils.hide(it) }
                    "avi", "mp4", "mkv" -> videoIconView?.let { ViewUtils.show(it) }
                    else -> {}
                }
                if (imageView != null) {
                    Glide.with(imageView).load(holderItem).into(imageView)
                }
            }
            is PrivacyDateViewHolder -> {
                val dateItem = items[position] as PrivacyDateBean
                val dateView = holder.itemView.findViewById<TextView?>(R.id.must_time_tv)
                val dateFormat = SimpleDateFormat("yyyy年M月d日", Locale.getDefault())
                // Formatted with the device locale, then any 周 characters are removed before
                // display.
                dateView?.text = dateFormat.format(dateItem.timestamp).replace("周", "")
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            viewType_ad -> {
                val adView = LayoutInflater.from(parent.context).inflate(R.layout.item_privacy_ad, parent, false)
                PrivacyAdViewHolder(adView)
            }
            viewType_date -> {
                val dateView = LayoutInflater.from(parent.context).inflate(R.layout.item_privacy_date, parent, false)
                PrivacyDateViewHolder(dateView)
            }
            viewType_data -> {
                val fileView = LayoutInflater.from(parent.context).inflate(R.layout.item_privacy_data, parent, false)
                PrivacyFileViewHolder(fileView)
            }
            else -> {
                val containerView = LayoutInflater.from(parent.context).inflate(R.layout.item_privacy_container, parent, false)
                PrivacyContainerViewHolder(containerView)
            }
        }
    }
    /**
     * 设置列表数据，并按日期进行分组
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(dataList: List<File>) {
        // Both lists are rebuilt from scratch, and placeholderAd goes back in at index 0, where
        // updateHeader expects it.
        items.clear()
        files.clear()
        items.add(placeholderAd)
        // With no files, one empty marker follows the ad and the list is set to 160dp tall;
        // otherwise the list wraps its content.
        if (dataList.isEmpty()) {
            items.add(PrivacyEmptyBean())
            recyclerView?.let { rv ->
                val params = rv.layoutParams
                params.height = PrivacyDialogs.dpToPx(160)
                rv.layoutParams = params
            }
        } else {
            recyclerView?.let { rv ->
                val params = rv.layoutParams
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                rv.layoutParams = params
            }

            // Grouping depends on this order, because each file's day is compared only with the
            // day of the file just before it.
            val sortedDataList = dataList.sortedWith(FileSortComparator(0))

            var lastDay = 0L
            // A header goes before the first file and before any file whose local day differs from
            // the previous file's; for files on days A, A, B the rows after the ad are header A,
            // f1, f2, header B, f3.
            sortedDataList.forEachIndexed { index, file ->
                if (index == 0) {
                    // The day number is local epoch milliseconds divided by 86,400,000, so it
                    // changes at local midnight, as the header's date does.
                    val today = (file.lastModified() + TimeZone.getDefault().getOffset(file.lastModified())) / (1000 * 60 * 60 * 24)
                    lastDay = today
                    items.add(PrivacyDateBean(file.lastModified()))
                    items.add(file)
                } else {
                    // With an offset of +28,800,000 ms, a file modified at 57,600,000 ms gives
                    // (57,600,000 + 28,800,000) / 86,400,000 = 1. A file at 50,000,000 ms gives 0,
                    // so the two files get separate headers.
                    val thisDay = (file.lastModified() + TimeZone.getDefault().getOffset(file.lastModified())) / (1000 * 60 * 60 * 24)
                    if (thisDay != lastDay) {
                        items.add(PrivacyDateBean(file.lastModified()))
                        items.add(file)
                        lastDay = thisDay
                    } else {
                        items.add(file)
                    }
                }
            }
            // files gets the same sorted order, so a file's index here matches its order among the
            // File rows in items.
            files.addAll(sortedDataList)
        }
        // The whole list is redrawn because both the row count and the row kinds may have changed.
        notifyDataSetChanged()
    }
}
