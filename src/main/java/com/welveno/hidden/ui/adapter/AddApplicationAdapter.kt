/*
 * Builds the add-application screen as a list of rows whose kind comes from the class of each
 * entry in items: a hot-app grid, a titled group list, or otherwise a native ad slot. Each group
 * row gets a fresh AddApplicationChildAdapter. That adapter is bound to the entry's category and
 * to the shared hiddenPackages list, and its clicks come back through ChildItemListener.
 * onAppClick then turns a tapped child entry into an AppInfo. It either sends tourist users to
 * login or shows the add dialog with an AppClickListener that holds this adapter and the child
 * adapter.
 */
package com.welveno.hidden.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import model.AppInfo
import com.tcyn.stealthmode.R
import app.handlers.ActivityNavigator
import holders.AdLoadFailureCallback
import holders.AdLoadSuccessCallback
import holders.AdLoadingPlaceholder
import holders.AdViewHolder
import holders.AddAppViewHolder
import holders.AppClickListener
import holders.ChildItemListener
import holders.HotAppViewHolder
import settings.AdSettings
import app.dialog.AppIconResolver
import app.dialog.CommonDialogs
import app.dialog.UserSession
import app.ad.AdLoader
import bean.AdBean
import bean.AddApplicationBean
import bean.AddApplicationItem
import bean.HotApplicationBean

/**
 * 添加应用页面的列表适配器
 */
class AddApplicationAdapter(context: FragmentActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Row models in display order; any entry that is neither a HotApplicationBean nor an
     * AddApplicationBean becomes an ad row, and onBindViewHolder casts it to AdBean.
     */
    val items = ArrayList<Any>()
    val context = context
    /**
     * This one list is handed through setSelectedPackages to every child adapter created in
     * onBindViewHolder.
     */
    val hiddenPackages = arrayListOf<Any>()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Returns 1 for the hot grid, 2 for a group and 0 otherwise; onCreateViewHolder maps these
        // same numbers to holders, so the two must change together.
        return when (val item = items[position]) {
            is HotApplicationBean -> 1
            is AddApplicationBean -> 2
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AdViewHolder -> {
                val item = items[position] as AdBean
                val adContainer = holder.itemView.findViewById<ViewGroup?>(R.id.must_ad_fl)
                // Without the container the row is left alone; with it, the container is cleared
                // first so a recycled holder never keeps the previous row's ad.
                if (adContainer != null) {
                    adContainer.removeAllViews()
                    if (item.nativeAd?.adView != null) {
                        // This return leaves onBindViewHolder with the container empty when ads
                        // are off; nothing else is bound for an ad row after this branch.
                        if (!AdSettings.isAdEnabled()) return
                        // An Android view can have only one parent, so the cached ad view is
                        // detached from the container it was last shown in; without this, addView
                        // throws.
                        item.nativeAd?.adView?.let { it.parent?.let { it1 -> (it1 as? ViewGroup)?.removeView(it) } }
                        adContainer.addView(item.nativeAd?.adView)
                    } else {
                        // An ad that has loaded but has no built view yet is passed to
                        // AdLoader.showAd to render into the container.
                        if (item.nativeAd != null) {
                            if (!AdSettings.isAdEnabled()) return
                            AdLoader.showAd(
                                context,
                                adContainer,
                                item.nativeAd!!
                            )
                        } else if (!item.isDismissed && !item.isLoading && !item.isShown) {
                            // The item is marked as loading before the request, so rebinding the
                            // row while the request is in flight does not start a second load;
                            // both callbacks receive this same item.
                            item.isLoading = true
                            AdLoader.loadAd(
                                context,
                                adContainer,
                                AdLoadingPlaceholder.DEFAULT,
                                AdLoadSuccessCallback(item),
                                AdLoadFailureCallback(item)
                            )
                        }
                    }
                }
            }

            is HotAppViewHolder -> {
                // 热门应用（网格列表）
                val item = items[position] as HotApplicationBean
                // 使用 tvTitle 接收标题（内容为空）
                val tvTitle = holder.itemView.findViewById<TextView?>(R.id.tv_title)
                val recyclerView = holder.itemView.findViewById<RecyclerView?>(R.id.recycler_view)
                if (tvTitle != null) tvTitle.text = null
                // A new child adapter is built on every bind, so a rebound row rebuilds its grid
                // from the item's category instead of reusing an old adapter.
                val adapter = AddApplicationChildAdapter(false)
                if (recyclerView != null) {
                    // Hot apps are laid out three per row.
                    val gridLayoutManager = GridLayoutManager(recyclerView.context, 3)
                    recyclerView.layoutManager = gridLayoutManager
                    recyclerView.adapter = adapter
                }
                // The hot grid and the grouped list each pass their item's category. In both cases
                // the category is set before the shared hiddenPackages is handed to the child adapter.
                adapter.setCategory(item.category)
                adapter.setSelectedPackages(hiddenPackages)
                // Clicks on both of these child view ids reach ChildItemListener, while the
                // grouped list below registers only R.id.any_add.
                val clickableIds = intArrayOf(R.id.any_add, R.id.tv_item_add_application)
                clickableIds.forEach { id -> adapter.clickableIds.add(id) }
                adapter.setOnItemClickListener(ChildItemListener(this, adapter, 0))
            }

            is AddAppViewHolder -> {
                // 分组应用列表
                val item = items[position] as AddApplicationBean
                // 使用 tvTitle 显示分组标题
                val tvTitle = holder.itemView.findViewById<TextView?>(R.id.tv_title)
                val recyclerView = holder.itemView.findViewById<RecyclerView?>(R.id.recycler_view)
                if (tvTitle != null) tvTitle.text = item.title
                // The flag is true here and false for the hot grid, and this list stacks
                // vertically instead of using a grid.
                val adapter = AddApplicationChildAdapter(true)
                if (recyclerView != null) {
                    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                    recyclerView.adapter = adapter
                }
                adapter.setCategory(item.category)
                adapter.setSelectedPackages(hiddenPackages)
                val clickableIds = intArrayOf(R.id.any_add)
                clickableIds.forEach { id -> adapter.clickableIds.add(id) }
                adapter.setOnItemClickListener(ChildItemListener(this, adapter, 1))
            }
        }
    }

    /**
     * Any viewType other than 1 or 2 yields an ad holder, which matches the fallback in
     * getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                // 热门应用容器
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_hot_application, parent, false)
                HotAppViewHolder(view)
            }
            2 -> {
                // 分组应用容器
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_add_application, parent, false)
                AddAppViewHolder(view)
            }
            else -> {
                // 广告占位
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_add_application_ad, parent, false)
                AdViewHolder(view)
            }
        }
    }

    // 子列表中应用的点击处理：游客需先登录，否则弹出添加确认框
    fun onAppClick(adapter: AddApplicationChildAdapter, position: Int) {
        // The tapped child entry is cast to AddApplicationItem; a null package or app name becomes
        // an empty string, and the current time is the third AppInfo value.
        val item = adapter.items[position] as AddApplicationItem
        val appInfo = AppInfo(
            item.packageName.orEmpty(),
            item.appName.orEmpty(),
            System.currentTimeMillis()
        )
        val userInfo = UserSession.userInfo
        // Only a user marked as a tourist is sent to login; with no user info at all, the flow
        // goes on to the dialog.
        if (userInfo != null && userInfo.isTouristLogin) {
            ActivityNavigator.openLogin(context)
            return
        }
        // 使用工具解析图标
        val drawable = AppIconResolver.loadIcon(context, appInfo.packageName)
        // The listener receives the app info, this adapter and the tapped child adapter, and is
        // passed to the dialog.
        val listener = AppClickListener(appInfo, this, adapter)
        CommonDialogs.showAddApplicationDialog(context, drawable, appInfo.appName, listener)
    }
}
