/*
 * Shows a two-column grid of tutorial entries and opens the detail page for whichever entry is
 * tapped. onCreateView inflates the binding, and onViewCreated configures the RecyclerView and
 * fills the adapter with a list that depends on the region setting. loadData places a native ad
 * into the binding's ad container. The nested adapter colors each card by the entry's type. A tap
 * passes the entry through a Bundle to StubActivity, and the "clazz" extra names the fragment
 * class it should show.
 */
package com.welveno.hidden.ui.help

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.allen.library.shape.ShapeLinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welveno.hidden.databinding.FragmentTutorialDescriptionBinding
import com.welveno.hidden.extensions.DefaultDecoration
import com.welveno.hidden.ui.BaseFragment
import com.welveno.hidden.ui.StubActivity
import initializers.BundleInitializer
import com.tcyn.stealthmode.R
import tutorial.TutorialItem
import widget.DividerLayoutType
import widget.setup
import org.koin.android.ext.android.inject
import app.ad.AdLoader
import settings.AppSettings

class TutorialDescriptionFragment : BaseFragment() {

    private val settings: AppSettings by inject()
    /**
     * Created on first use, which is when onViewCreated assigns it to the list. The click listener
     * reads data[position], so the entry comes from the adapter's current list.
     */
    private val mAdapter: TutorialAdapter by lazy { TutorialAdapter(R.layout.item_tutorial_description, null).apply { setOnItemClickListener { _, _, position -> openDetail(data[position]) } } }

    /** Opens [item]'s detail page (TutorialDetailFragment) in StubActivity. */
    private fun openDetail(item: TutorialItem) {
        val context = requireContext()
        val arguments = Bundle()
        // BundleInitializer is built from the item and 9 and invoked on the empty bundle. The
        // bundle's contents are then copied into the intent's extras alongside "clazz".
        BundleInitializer(item, 9).invoke(arguments)
        context.startActivity(Intent(context, StubActivity::class.java).putExtra("clazz", TutorialDetailFragment::class.java.name).putExtras(arguments))
    }
    lateinit var mDataBinding: FragmentTutorialDescriptionBinding

    /**
     * Reads mDataBinding, so it must run only after onCreateView has assigned it. If called
     * earlier, the lateinit property throws UninitializedPropertyAccessException.
     */
    override fun loadData() {
        AdLoader.loadNative(requireActivity(), mDataBinding.adContainer)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDataBinding = FragmentTutorialDescriptionBinding.inflate(inflater, container, false)
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mDataBinding.rvList.setup()
        // Two columns: with three items, the first row holds types 0 and 1 and the second row
        // holds type 2 alone. The decoration adds spacing 11 in grid mode.
        mDataBinding.rvList.layoutManager = GridLayoutManager(requireContext(), 2)
        mDataBinding.rvList.addItemDecoration(DefaultDecoration(mDataBinding.rvList.context).apply {
            setSpacing(11)
            dividerLayoutType = DividerLayoutType.GRID
        })
        mDataBinding.rvList.adapter = mAdapter
        // When region() returns "003", the type 1 entry is left out, so the list holds two cards
        // in a single row. Any other value gets all three. The type numbers, not list positions,
        // decide each card's colors.
        if (settings.region() != "003") {
            mAdapter.setList(
                listOf(
                    TutorialItem(0, com.tcyn.stealthmode.R.drawable.ic_tutorial_pwd_setting, "密码设置"),
                    TutorialItem(1, com.tcyn.stealthmode.R.drawable.ic_tutorial_icon_change, "图标替换"),
                    TutorialItem(2, com.tcyn.stealthmode.R.drawable.ic_tutorial_add_app, "添加应用")
                )
            )
        } else {
            mAdapter.setList(
                listOf(
                    TutorialItem(0, com.tcyn.stealthmode.R.drawable.ic_tutorial_pwd_setting, "密码设置"),
                    TutorialItem(2, com.tcyn.stealthmode.R.drawable.ic_tutorial_add_app, "添加应用")
                )
            )
        }
    }

    /**
     * Binds the title and icon, then picks the card's fill and text color by item.type. Types 0, 1
     * and 2 each have their own pair of colors.
     */
    class TutorialAdapter(layoutResId: Int, data: MutableList<TutorialItem>?) : BaseQuickAdapter<TutorialItem, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: TutorialItem) {
            holder.setText(com.tcyn.stealthmode.R.id.tv_content, item.title)
            holder.setImageResource(com.tcyn.stealthmode.R.id.iv_icon, item.icon)
            val llBg = holder.getView<ShapeLinearLayout>(com.tcyn.stealthmode.R.id.ll_bg)
            // Starts as black and stays black only if the branch's color parse throws. A type
            // outside 0 to 2 matches no branch, so neither the background nor the text color is
            // changed for it.
            var textColor = Color.BLACK
            when (item.type) {
                0 -> {
                    llBg.shapeBuilder?.fillColor = try {
                        Color.parseColor("#FFEAE6FF")
                    } catch (e: Exception) {
                        Color.BLACK
                    }
                    // The builder's apply is called with the layout after fillColor changes,
                    // handing the new fill back to the view. If shapeBuilder is null, both steps
                    // are skipped, but the text color is still set.
                    llBg.shapeBuilder?.apply(llBg)
                    try {
                        textColor = Color.parseColor("#FF4C459D")
                    } catch (e: Exception) {
                    }
                    holder.setTextColor(com.tcyn.stealthmode.R.id.tv_content, textColor)
                }
                1 -> {
                    llBg.shapeBuilder?.fillColor = try {
                        Color.parseColor("#FFEAF4FE")
                    } catch (e: Exception) {
                        Color.BLACK
                    }
                    llBg.shapeBuilder?.apply(llBg)
                    try {
                        textColor = Color.parseColor("#FF38638F")
                    } catch (e: Exception) {
                    }
                    holder.setTextColor(com.tcyn.stealthmode.R.id.tv_content, textColor)
                }
                2 -> {
                    llBg.shapeBuilder?.fillColor = try {
                        Color.parseColor("#FFDCF6ED")
                    } catch (e: Exception) {
                        Color.BLACK
                    }
                    llBg.shapeBuilder?.apply(llBg)
                    try {
                        textColor = Color.parseColor("#FF548362")
                    } catch (e: Exception) {
                    }
                    holder.setTextColor(com.tcyn.stealthmode.R.id.tv_content, textColor)
                }
            }
        }

    }

}
