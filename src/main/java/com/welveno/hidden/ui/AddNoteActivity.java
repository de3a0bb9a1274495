/*
 * Builds the note-entry screen: it inflates the layout, checks ten required children in a fixed
 * order and stores seven of them in the binding. It then attaches AddNoteClickHandler instances,
 * each told apart by an index, to the back icon, the image selector and the commit button. When
 * the launching intent carries a true isShowInterstitialAd extra it also shows an ad through
 * AdLoader, and it fills two text views with the current date and time.
 */
package com.welveno.hidden.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.ad.AdLoader;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.welveno.hidden.databinding.ActivityAddNoteBinding;
import com.tcyn.stealthmode.R;

import dates.DateTimeFormats;

import app.handlers.AddNoteClickHandler;
import app.handlers.ViewModelProviderLambda;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.Locale;

import lazy.LazyMode;
import lazy.LazyValue;

import util.KotlinIntrinsics;

import views.ViewUtils;

public final class AddNoteActivity extends BaseActivity {

    public static final int REQUEST_CODE = 0;
    public ActivityAddNoteBinding binding;
    public final LazyValue viewModel = KotlinIntrinsics.lazy(LazyMode.NONE, new ViewModelProviderLambda(this, 0));
    /**
     * Starts as the empty string rather than null, so reads before any text is set need no null
     * check.
     */
    public String noteText = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.activity_add_note, null, false);
        int i = com.tcyn.stealthmode.R.id.et_des;
        EditText etDes = (EditText) ViewBindings.findChildViewById(inflate, i);
        if (etDes != null) {
            i = com.tcyn.stealthmode.R.id.fl_top;
            // fl_top, sl_et and the plain view are checked but not stored; removing any of them
            // from the layout makes onCreate throw even though nothing here uses them.
            if (((FrameLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                i = com.tcyn.stealthmode.R.id.iv_img;
                ImageFilterView ivImg = (ImageFilterView) ViewBindings.findChildViewById(inflate, i);
                if (ivImg != null) {
                    i = com.tcyn.stealthmode.R.id.iv_select;
                    ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(inflate, i);
                    if (ivSelect != null) {
                        i = com.tcyn.stealthmode.R.id.must_back_any;
                        ImageView mustBackAny = (ImageView) ViewBindings.findChildViewById(inflate, i);
                        if (mustBackAny != null) {
                            i = com.tcyn.stealthmode.R.id.sl_et;
                            if (((ShapeConstraintLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                                i = com.tcyn.stealthmode.R.id.tv_commit;
                                ShapeTextView tvCommit = (ShapeTextView) ViewBindings.findChildViewById(inflate, i);
                                if (tvCommit != null) {
                                    i = com.tcyn.stealthmode.R.id.tv_time;
                                    TextView tvTime = (TextView) ViewBindings.findChildViewById(inflate, i);
                                    if (tvTime != null) {
                                        i = com.tcyn.stealthmode.R.id.tv_time2;
                                        TextView tvTime2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                        if (tvTime2 != null) {
                                            i = com.tcyn.stealthmode.R.id.view;
                                            if (ViewBindings.findChildViewById(inflate, i) != null) {
                                                // The binding is assigned before setContentView and
                                                // before any listener is attached, so every later
                                                // read in this method finds it non-null.
                                                this.binding = new ActivityAddNoteBinding((ConstraintLayout) inflate , etDes, ivImg, ivSelect, mustBackAny, tvCommit, tvTime, tvTime2);
                                                setContentView(inflate);
                                                ActivityAddNoteBinding activityAddNoteBinding = this.binding;
                                                if (activityAddNoteBinding == null) {
                                                    KotlinIntrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                                    throw null;
                                                }
                                                ImageView imageView = activityAddNoteBinding.mustBackAny;
                                                KotlinIntrinsics.checkNotNullExpressionValue(imageView, "mustBackAny");
                                                // Handler index 2 goes with the back icon; 0 and 1
                                                // below go with the image selector and the commit
                                                // button.
                                                ViewUtils.setClickListener(imageView, new AddNoteClickHandler(this, 2));
                                                // The extra defaults to false, so an intent without
                                                // it shows no ad; the ad is requested before the
                                                // remaining listeners are wired.
                                                if (getIntent().getBooleanExtra("isShowInterstitialAd", false)) {
                                                    AdLoader.show(14, this, null, null);
                                                }
                                                ActivityAddNoteBinding activityAddNoteBinding2 = this.binding;
                                                if (activityAddNoteBinding2 == null) {
                                                    KotlinIntrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                                    throw null;
                                                }
                                                ImageView imageView2 = activityAddNoteBinding2.ivSelect;
                                                KotlinIntrinsics.checkNotNullExpressionValue(imageView2, "ivSelect");
                                                ViewUtils.setClickListener(imageView2, new AddNoteClickHandler(this, 0));
                                                ActivityAddNoteBinding activityAddNoteBinding3 = this.binding;
                                                if (activityAddNoteBinding3 == null) {
                                                    KotlinIntrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                                    throw null;
                                                }
                                                ShapeTextView shapeTextView = activityAddNoteBinding3.tvCommit;
                                                KotlinIntrinsics.checkNotNullExpressionValue(shapeTextView, "tvCommit");
                                                ViewUtils.setClickListener(shapeTextView, new AddNoteClickHandler(this, 1));
                                                ActivityAddNoteBinding activityAddNoteBinding4 = this.binding;
                                                if (activityAddNoteBinding4 == null) {
                                                    KotlinIntrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                                    throw null;
                                                }
                                                // The date is read once from the device clock when
                                                // the screen is created and is not refreshed, so a
                                                // screen left open past midnight keeps showing the
                                                // earlier date.
                                                LocalDate localDate = LocalDate.now();
                                                // The formatter is obtained for Locale.CHINA rather
                                                // than the device locale, so the date text comes out
                                                // in the same form on every device.
                                                String format = localDate.format(DateTimeFormats.getDateFormatter(Locale.CHINA));
                                                KotlinIntrinsics.checkNotNullExpressionValue(format, "format(...)");
                                                activityAddNoteBinding4.tvTime.setText(format);
                                                ActivityAddNoteBinding activityAddNoteBinding5 = this.binding;
                                                if (activityAddNoteBinding5 == null) {
                                                    KotlinIntrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                                    throw null;
                                                }
                                                LocalTime localTime = LocalTime.now();
                                                // tvTime2 shows the formatted time, then a space,
                                                // then a fixed suffix; date and time are read from
                                                // separate now() calls, so right at midnight they
                                                // can come from different days.
                                                String format2 = localTime.format(DateTimeFormats.getTimeFormatter());
                                                KotlinIntrinsics.checkNotNullExpressionValue(format2, "format(...)");
                                                activityAddNoteBinding5.tvTime2.setText(format2 + " 今天");
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i names the first missing child in lookup order, starting from et_des; e.g. a layout
        // lacking tv_time2 but with every earlier child present reports tv_time2.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
