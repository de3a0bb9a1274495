/*
 * Binds VipListBean plan rows and highlights the row whose layout position equals
 * selectedPosition. The highlighted row gets a coloured stroke and a tinted fill; all others get a
 * transparent stroke and a white fill. Spacer views appear only on the first and last rows, and
 * badges depend on the bean's id and is_recommend. convert reads selectedPosition on every bind,
 * and getSelectedItem maps it back to a bean from getData.
 */
package com.welveno.hidden.ui.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.allen.library.shape.ShapeLinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.android.repository.network.api.model.VipListBean;
import com.tcyn.stealthmode.R;

import views.ViewUtils;

import java.util.List;

import com.allen.library.helper.ShapeBuilder;

import app.dialog.PrivacyDialogs;

import util.KotlinIntrinsics;

public final class VipListAdapter extends BaseQuickAdapter<VipListBean, BaseViewHolder> {
    /**
     * Starts at 0 (the int default), so the first row is highlighted until the value changes.
     * getSelectedItem treats -1 as no selection. convert only reads this field, so rows must be
     * rebound before a new value shows on screen.
     */
    public int selectedPosition;

    public VipListAdapter(int layoutResId, List<VipListBean> list) {
        super(layoutResId, list);
    }

    @Override
    public final void convert(BaseViewHolder myHolder, VipListBean vipListBean) {
        KotlinIntrinsics.checkNotNullParameter(myHolder, "holder");
        KotlinIntrinsics.checkNotNullParameter(vipListBean, "item");
        ShapeLinearLayout viewOrNull = myHolder.getViewOrNull(R.id.must_bg_shape);
        TextView viewOrNull2 = myHolder.getViewOrNull(R.id.must_title_tv);
        TextView viewOrNull3 = myHolder.getViewOrNull(R.id.must_price_tv);
        View viewOrNull4 = myHolder.getViewOrNull(R.id.must_recommend_any);
        TextView viewOrNull5 = myHolder.getViewOrNull(R.id.tv_unit);
        TextView viewOrNull6 = myHolder.getViewOrNull(R.id.tv_fake_price);
        // The strike flag is OR-ed into the existing paint flags, so other flags are kept. Setting
        // it again on a reused holder changes nothing.
        Paint paint = viewOrNull6 != null ? viewOrNull6.getPaint() : null;
        if (paint != null) {
            // strike through the original price
            paint.setFlags(paint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        View viewOrNull7 = myHolder.getViewOrNull(R.id.must_vip_any);
        View viewOrNull8 = myHolder.getViewOrNull(R.id.must_new_user_vip_any);
        View viewOrNull9 = myHolder.getViewOrNull(R.id.viewStart);
        View viewOrNull10 = myHolder.getViewOrNull(R.id.viewEnd);
        // An id of exactly -10001 shows must_new_user_vip_any and hides must_vip_any. A null id or
        // any other id does the reverse. Both views are set in both branches, so recycled rows
        // stay consistent.
        Integer id = vipListBean.getId();
        if (id != null && id.intValue() == -10001) {
            if (viewOrNull7 != null) {
                viewOrNull7.setVisibility(View.INVISIBLE);
            }
            if (viewOrNull8 != null) {
                ViewUtils.visible(viewOrNull8);
            }
        } else {
            if (viewOrNull7 != null) {
                ViewUtils.visible(viewOrNull7);
            }
            if (viewOrNull8 != null) {
                ViewUtils.gone(viewOrNull8);
            }
        }
        // viewStart shows only on the first row and viewEnd only on the row at getData().size() - 1.
        // Both are reset on every bind because holders are reused.
        if (myHolder.getLayoutPosition() == 0) {
            if (viewOrNull9 != null) {
                ViewUtils.visible(viewOrNull9);
            }
        } else if (viewOrNull9 != null) {
            ViewUtils.gone(viewOrNull9);
        }
        if (myHolder.getLayoutPosition() == this.getData().size() - 1) {
            if (viewOrNull10 != null) {
                ViewUtils.visible(viewOrNull10);
            }
        } else if (viewOrNull10 != null) {
            ViewUtils.gone(viewOrNull10);
        }
        if (viewOrNull2 != null) {
            viewOrNull2.setText(vipListBean.getTitle());
        }
        if (viewOrNull3 != null) {
            viewOrNull3.setText(vipListBean.getAmount());
        }
        // The recommend badge shows only when is_recommend is exactly 1. A null value or any other
        // number removes it with gone.
        Integer is_recommend = vipListBean.is_recommend();
        if (is_recommend == null || is_recommend.intValue() != 1) {
            if (viewOrNull4 != null) {
                ViewUtils.gone(viewOrNull4);
            }
        } else if (viewOrNull4 != null) {
            ViewUtils.visible(viewOrNull4);
        }
        // Both branches rewrite stroke colour, stroke width and fill, then call applyTo. Without
        // this, a recycled holder would keep the previous row's highlight. Selected rows get
        // stroke #F3D5A3 at 2 dp with fill #FCF4E9; other rows get a fully transparent stroke of
        // width 0 with a white fill.
        if (viewOrNull != null) {
            if (myHolder.getLayoutPosition() == this.selectedPosition) {
                ShapeBuilder shapeBuilder = viewOrNull.getShapeBuilder();
                if (shapeBuilder != null) {
                    int strokeColor = Color.BLACK;
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse. The catch then leaves the black fallback in place.
                    try {
                        strokeColor = Color.parseColor("#F3D5A3");
                    } catch (Exception e) {
                    }
                    shapeBuilder.strokeColor = strokeColor;
                    shapeBuilder.strokeWidth = PrivacyDialogs.dpToPx(2);
                    int solidColor = Color.BLACK;
                    try {
                        solidColor = Color.parseColor("#FCF4E9");
                    } catch (Exception e) {
                    }
                    shapeBuilder.solidColor = solidColor;
                    shapeBuilder.applyTo(viewOrNull);
                }
            } else {
                ShapeBuilder shapeBuilder2 = viewOrNull.getShapeBuilder();
                if (shapeBuilder2 != null) {
                    int strokeColor = Color.BLACK;
                    try {
                        strokeColor = Color.parseColor("#00000000");
                    } catch (Exception e) {
                    }
                    shapeBuilder2.strokeColor = strokeColor;
                    shapeBuilder2.strokeWidth = PrivacyDialogs.dpToPx(0);
                    int solidColor = Color.BLACK;
                    try {
                        solidColor = Color.parseColor("#FFFFFF");
                    } catch (Exception e) {
                    }
                    shapeBuilder2.solidColor = solidColor;
                    shapeBuilder2.applyTo(viewOrNull);
                }
            }
        }
    }

    /**
     * Returns null for -1. Any other value goes straight to getData().get.
     */
    public final VipListBean getSelectedItem() {
        if (this.selectedPosition == -1) {
            return null;
        }
        return this.getData().get(this.selectedPosition);
    }

    /**
     * Gives the same result as getSelectedItem, including null for -1.
     */
    public final VipListBean selectedItem() {
        return getSelectedItem();
    }
}
