/*
 * Shows a two-tab help screen that holds a list of questions with answers and a tutorial panel.
 * onCreate looks up the required child views in order and builds the binding from them. It then
 * fills issues with eleven fixed items, takes the starting tab from the "ad" intent extra, and
 * applies it with updateTabs. Next it connects the recycler view to a lazily created adapter and
 * sets click handlers on the two tab labels and the back button. The tab labels' handlers share
 * selectedTab and the binding with updateTabs, which restyles both labels and switches which panel
 * is visible. A missing required view stops onCreate with a NullPointerException that names it.
 */
package com.welveno.hidden.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import callbacks.SharedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welveno.hidden.databinding.ActivityTutorialIssueBinding;
import com.welveno.hidden.ui.adapter.IssueAdapter;
import com.tcyn.stealthmode.R;

import handlers.IssueAdapterFactory;
import app.handlers.TutorialIssueClickHandler;

import java.util.ArrayList;

import lazy.LazyScope;

import models.IssueItem;

import util.KotlinIntrinsics;

import views.ViewUtils;

public final class TutorialIssueActivity extends BaseActivity {
    public static final int defaultValue = 0;
    /**
     * Built in onCreate once all six lookups succeed. Every later read checks it first and throws
     * if it is still unset.
     */
    public ActivityTutorialIssueBinding binding;
    /**
     * Read by updateTabs. Any value other than 0 or 1 makes updateTabs return without changing any
     * view.
     */
    public int selectedTab;
    /**
     * The adapter is created by IssueAdapterFactory on the first getAdapter call and then reused,
     * so every caller gets the same instance.
     */
    public final LazyScope adapterLazy = KotlinIntrinsics.lazy(IssueAdapterFactory.INSTANCE);
    /**
     * Filled once in onCreate, in display order, and then handed to the adapter.
     */
    public final ArrayList issues = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Builds the screen in one pass. The first missing view ends it with the exception at the
        // bottom.
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_tutorial_issue, null, false);
        // missingId tracks the ID currently being looked up, so the final exception names the
        // first view not found. cl_top is only checked for presence and is not kept in the
        // binding.
        int missingId = com.tcyn.stealthmode.R.id.cl_top;
        if (ViewBindings.findChildViewById(view, com.tcyn.stealthmode.R.id.cl_top) != null) {
            missingId = com.tcyn.stealthmode.R.id.ll_tutorial;
            LinearLayout llTutorial = (LinearLayout) ViewBindings.findChildViewById(view,
                    com.tcyn.stealthmode.R.id.ll_tutorial);
            if (llTutorial != null) {
                missingId = com.tcyn.stealthmode.R.id.must_back_any;
                ImageView mustBackAny = (ImageView) ViewBindings.findChildViewById(view,
                        com.tcyn.stealthmode.R.id.must_back_any);
                if (mustBackAny != null) {
                    missingId = com.tcyn.stealthmode.R.id.recycler_issue;
                    RecyclerView recyclerIssue = (RecyclerView) ViewBindings.findChildViewById(view,
                            com.tcyn.stealthmode.R.id.recycler_issue);
                    if (recyclerIssue != null) {
                        missingId = com.tcyn.stealthmode.R.id.tv_issue;
                        TextView tvIssue = (TextView) ViewBindings.findChildViewById(view,
                                com.tcyn.stealthmode.R.id.tv_issue);
                        if (tvIssue != null) {
                            missingId = com.tcyn.stealthmode.R.id.tv_tutorial;
                            TextView tvTutorial = (TextView) ViewBindings.findChildViewById(view,
                                    com.tcyn.stealthmode.R.id.tv_tutorial);
                            if (tvTutorial != null) {
                                // The layout's root must be a ConstraintLayout, or this cast
                                // throws ClassCastException.
                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                binding = new ActivityTutorialIssueBinding(rootLayout, llTutorial, mustBackAny,
                                        recyclerIssue, tvIssue, tvTutorial);
                                setContentView(rootLayout);
                                ArrayList issues = this.issues;
                                // Only the first item is built with this Boolean. The others use
                                // the two-argument constructor and whatever default it applies.
                                Boolean expanded = Boolean.TRUE;
                                // Items are added in the order the list shows them, each with a
                                // numbered question title and its answer text.
                                issues.add(new IssueItem("1.\u5982\u4f55\u5b9e\u73b0\u5e94\u7528\u9690\u79c1",
                                        "\u5bfc\u5165\u60f3\u9690\u85cf\u7684\u5e94\u7528\uff0c\u5b8c\u6210\u540e\u5378\u8f7d\u539f\u5e94\u7528\uff0c\u5373\u53ef\u5b9e\u73b0\u5e94\u7528\u9690\u85cf\uff1b",
                                        expanded));
                                issues.add(new IssueItem("2.\u5bfc\u5165\u540e\u7684\u5e94\u7528\u62c9\u53d6\u4e0d\u5230\u5fae\u4fe1\u548cQQ\u767b\u5f55\u7684\u4fe1\u606f",
                                        "\u9700\u5148\u5bfc\u5165\u5fae\u4fe1/QQ\u540e\u5b8c\u6210\u767b\u5f55\uff0c\u5373\u53ef\u5b9e\u73b0\u5bf9\u5e94\u767b\u5f55\u3002"));
                                issues.add(new IssueItem("3.\u9690\u85cf\u540e\u7684\u8f6f\u4ef6\u600e\u4e48\u66f4\u65b0",
                                        "\u5e94\u7528\u5185\u4e0d\u652f\u6301\u8f6f\u4ef6\u66f4\u65b0\uff0c\u60a8\u53ef\u4ee5\u5728\u684c\u9762\u5b8c\u6210\u8f6f\u4ef6\u66f4\u65b0\u518d\u5bfc\u5165\u8fdb\u5e94\u7528\u4e2d\u3002"));
                                issues.add(new IssueItem("4.\u9690\u85cf\u5e94\u7528\u540e\u53f0\u7ecf\u5e38\u88ab\u5173\u95ed",
                                        "\u60a8\u53ef\u5728\u7701\u7535\u7ba1\u7406\uff0c\u6027\u80fd\u4f18\u5316\u6e05\u7406\u4e2d\u5c06\u5e94\u7528\u8bbe\u7f6e\u6210\u767d\u540d\u5355\u4fdd\u62a4\u72b6\u6001\u3002"));
                                issues.add(new IssueItem("5.oppo\u624b\u673a\u9690\u85cf\u5e94\u7528\u5931\u8d25",
                                        "\u9700\u5f00\u542f\u5e94\u7528\u9690\u85cf\u8ba1\u7b97\u5668\u7684\u81ea\u542f\u52a8\u6743\u9650\uff1a\u624b\u673a\u7ba1\u7406-\u6743\u9650\u9690\u79c1-\u81ea\u542f\u52a8\u7ba1\u7406-\u5e94\u7528\u9690\u85cf\u8ba1\u7b97\u5668-\u6253\u5f00\u81ea\u542f\u52a8\u3002"));
                                issues.add(new IssueItem("6.\u5c0f\u7c73MIUI\u624b\u673a\u9690\u85cf\u5e94\u7528\u5931\u8d25",
                                        "\u9700\u5f00\u542f\u5e94\u7528\u9690\u85cf\u8ba1\u7b97\u5668\u7684\u81ea\u542f\u52a8\u6743\u9650\uff1a\u8bbe\u7f6e-\u5e94\u7528\u8bbe\u7f6e-\u6388\u6743\u7ba1\u7406-\u81ea\u542f\u52a8\u7ba1\u7406-\u6253\u5f00\u81ea\u542f\u52a8\u3002"));
                                issues.add(new IssueItem("7.\u9690\u85cf\u5e94\u7528\u8ba1\u7b97\u673a\u7248\u672c\u517c\u5bb9\u6e05\u7a7a",
                                        "\u5b89\u53538\u53ca\u4ee5\u4e0a\u7248\u672c\u5747\u517c\u5bb9\u3002"));
                                issues.add(new IssueItem("8.\u8f6f\u4ef6\u5378\u8f7d\u540e\uff0c\u9690\u85cf\u5e94\u7528\u548c\u7167\u7247\u8fd8\u5728\u5417",
                                        "\u5e94\u7528\u9690\u85cf\u8ba1\u7b97\u5668\u5378\u8f7d\u540e\uff0c\u6240\u6709\u9690\u85cf\u7684\u5e94\u7528\u548c\u6587\u4ef6\u5747\u4f1a\u6d88\u5931\uff0c\u8bf7\u8c28\u614e\u5378\u8f7d\u3002"));
                                issues.add(new IssueItem("9.\u4e0d\u5c0f\u5fc3\u5f00\u901a\u4e86\u591a\u6b21\u4f1a\u5458",
                                        "\u540c\u4e00\u8d26\u53f7\u5f00\u901a\u591a\u6b21\u4f1a\u5458\uff0c\u4f1a\u5458\u65f6\u957f\u5c06\u4f1a\u987a\u5ef6\u3002"));
                                issues.add(new IssueItem("10.\u6362\u624b\u673a\u4f1a\u5458\u65e0\u6cd5\u4f7f\u7528\u600e\u4e48\u529e",
                                        "\u65b0\u7684\u8bbe\u5907\u4e0a\u91cd\u65b0\u767b\u5f55\u60a8\u7684\u5e94\u7528\u9690\u85cf\u8ba1\u7b97\u5668\u8d26\u53f7\u3002"));
                                issues.add(new IssueItem("11.\u4f7f\u7528\u8bf4\u660e",
                                        "\u817e\u8baf\u7cfb\u65d7\u4e0b\u6e38\u620f\u5982\u738b\u8005\u8363\u8000\u3001\u548c\u5e73\u7cbe\u82f1\u7b49\u5305\u542b\u5916\u6302\u68c0\u6d4b\u529f\u80fd\uff0c\u4e0e\u672c\u5e94\u7528\u865a\u62df\u673a\u529f\u80fd\u51b2\u7a81\uff0c\u53ef\u80fd\u4f1a\u51fa\u73b0\u5c01\u53f7\u60c5\u51b5\uff0c\u8bf7\u8c28\u614e\u4f7f\u7528\u3002"));
                                // Without an "ad" extra the default 0 is used.
                                selectedTab = getIntent().getIntExtra("ad", 0);
                                // Runs only after the binding is set, because updateTabs reads
                                // every view through it.
                                updateTabs();
                                ActivityTutorialIssueBinding activityTutorialIssueBinding = binding;
                                if (activityTutorialIssueBinding == null) {
                                    KotlinIntrinsics.throwUninitializedProperty("mDataBinding");
                                    throw null;
                                }
                                // A vertical LinearLayoutManager is set before the adapter, so the
                                // recycler can lay out items as soon as it has data.
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                                activityTutorialIssueBinding.recyclerIssue.setLayoutManager(linearLayoutManager);
                                ActivityTutorialIssueBinding activityTutorialIssueBinding2 = binding;
                                if (activityTutorialIssueBinding2 == null) {
                                    KotlinIntrinsics.throwUninitializedProperty("mDataBinding");
                                    throw null;
                                }
                                // getAdapter returns one cached instance, so the adapter attached
                                // here is the same one that receives the items and the click
                                // listener below.
                                activityTutorialIssueBinding2.recyclerIssue.setAdapter(getAdapter());
                                // The list passed here is the field filled above, not a copy made
                                // in this method.
                                getAdapter().submitItems(issues);
                                // Item clicks go to a SharedCallback built from this activity and
                                // the value 4.
                                getAdapter().itemClickListener = new SharedCallback(this, 4);
                                ActivityTutorialIssueBinding activityTutorialIssueBinding3 = binding;
                                if (activityTutorialIssueBinding3 == null) {
                                    KotlinIntrinsics.throwUninitializedProperty("mDataBinding");
                                    throw null;
                                }
                                TextView issueTab = activityTutorialIssueBinding3.tvIssue;
                                KotlinIntrinsics.checkNotNullValue(issueTab, "tvIssue");
                                // The three click handlers are the same class, told apart only by
                                // the integer: 0 for the issue tab, 1 for the tutorial tab and 2
                                // for the back button.
                                ViewUtils.setOnClick(issueTab, new TutorialIssueClickHandler(this, 0));
                                ActivityTutorialIssueBinding activityTutorialIssueBinding4 = binding;
                                if (activityTutorialIssueBinding4 == null) {
                                    KotlinIntrinsics.throwUninitializedProperty("mDataBinding");
                                    throw null;
                                }
                                TextView textView = activityTutorialIssueBinding4.tvTutorial;
                                KotlinIntrinsics.checkNotNullValue(textView, "tvTutorial");
                                ViewUtils.setOnClick(textView, new TutorialIssueClickHandler(this, 1));
                                ActivityTutorialIssueBinding activityTutorialIssueBinding5 = binding;
                                if (activityTutorialIssueBinding5 == null) {
                                    KotlinIntrinsics.throwUninitializedProperty("mDataBinding");
                                    throw null;
                                }
                                ImageView backView = activityTutorialIssueBinding5.mustBackAny;
                                KotlinIntrinsics.checkNotNullValue(backView, "mustBackAny");
                                ViewUtils.setOnClick(backView, new TutorialIssueClickHandler(this, 2));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. getResourceName turns missingId into its full
        // resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    // 0 shows the issue list, 1 shows the tutorial
    public final void updateTabs() {
        // Each branch sets four styling properties on the two tab labels and then the visibility
        // of the two panels. Every step reads the binding again, so this method needs onCreate to
        // have built it first.
        int i = selectedTab;
        if (i == 0) {
            ActivityTutorialIssueBinding activityTutorialIssueBinding = binding;
            if (activityTutorialIssueBinding == null) {
                KotlinIntrinsics.throwUninitializedProperty("mDataBinding");
                throw null;
            }
            // The selected tab gets bg_sleect_issue and the media_type_selected text color. The
            // other tab gets the matching "_un" background and white text.
            activityTutorialIssueBinding.tvIssue.setBackgroundResource(com.tcyn.stealthmode.R.drawable.bg_sleect_issue);
            ActivityTutorialIssueBinding activityTutorialIssueBinding2 = binding;
            if (activityTutorialIssueBinding2 == null) {
                KotlinIntrinsics.throwUninitializedProperty("mDataBinding");
                throw null;
            }
            activityTutorialIssueBinding2.tvTutorial.setBackgroundResource(com.tcyn.stealthmode.R.drawable.bg_sleect_issue_un);
            ActivityTutorialIssueBinding activityTutorialIssueBinding3 = binding;
            if (activityTutorialIssueBinding3 == null) {
                KotlinIntrinsics.throwUninitializedProperty("mDataBinding");
                throw null;
            }
            activityTutorialIssueBinding3.tvIssue.setTextColor(getResources().getColor(R.color.media_type_selected));
            ActivityTutorialIssueBinding activityTutorialIssueBinding4 = binding;
            if (activityTutorialIssueBinding4 == null) {
                KotlinIntrinsics.throwUninitializedProperty("mDataBinding");
                throw null;
            }
            activityTutorialIssueBinding4.tvTutorial.setTextColor(getResources().getColor(com.tcyn.stealthmode.R.color.white));
            ActivityTutorialIssueBinding activityTutorialIssueBinding5 = binding;
            if (activityTutorialIssueBinding5 == null) {
                KotlinIntrinsics.throwUninitializedProperty("mDataBinding");
                throw null;
            }
            RecyclerView recyclerIssue = activityTutorialIssueBinding5.recyclerIssue;
            KotlinIntrinsics.checkNotNullValue(recyclerIssue, "recyclerIssue");
            // The tutorial layout is GONE, so it takes no space.
            recyclerIssue.setVisibility(View.VISIBLE);
            ActivityTutorialIssueBinding activityTutorialIssueBinding6 = binding;
            if (activityTutorialIssueBinding6 == null) {
                KotlinIntrinsics.throwUninitializedProperty("mDataBinding");
                throw null;
            }
            LinearLayout llTutorial = activityTutorialIssueBinding6.llTutorial;
            KotlinIntrinsics.checkNotNullValue(llTutorial, "llTutorial");
            llTutorial.setVisibility(View.GONE);
            return;
        }
        // Any value other than 0 or 1 leaves every view as it was.
        if (i != 1) {
            return;
        }
        // Mirrors the first branch with the roles swapped: the tutorial tab takes the selected
        // look, and the issue tab takes the unselected one.
        ActivityTutorialIssueBinding activityTutorialIssueBinding7 = binding;
        if (activityTutorialIssueBinding7 == null) {
            KotlinIntrinsics.throwUninitializedProperty("mDataBinding");
            throw null;
        }
        activityTutorialIssueBinding7.tvIssue.setBackgroundResource(com.tcyn.stealthmode.R.drawable.bg_sleect_issue_un);
        ActivityTutorialIssueBinding activityTutorialIssueBinding8 = binding;
        if (activityTutorialIssueBinding8 == null) {
            KotlinIntrinsics.throwUninitializedProperty("mDataBinding");
            throw null;
        }
        activityTutorialIssueBinding8.tvTutorial.setBackgroundResource(com.tcyn.stealthmode.R.drawable.bg_sleect_issue);
        ActivityTutorialIssueBinding activityTutorialIssueBinding9 = binding;
        if (activityTutorialIssueBinding9 == null) {
            KotlinIntrinsics.throwUninitializedProperty("mDataBinding");
            throw null;
        }
        activityTutorialIssueBinding9.tvIssue.setTextColor(getResources().getColor(com.tcyn.stealthmode.R.color.white));
        ActivityTutorialIssueBinding activityTutorialIssueBinding10 = binding;
        if (activityTutorialIssueBinding10 == null) {
            KotlinIntrinsics.throwUninitializedProperty("mDataBinding");
            throw null;
        }
        activityTutorialIssueBinding10.tvTutorial.setTextColor(getResources().getColor(R.color.media_type_selected));
        ActivityTutorialIssueBinding activityTutorialIssueBinding11 = binding;
        if (activityTutorialIssueBinding11 == null) {
            KotlinIntrinsics.throwUninitializedProperty("mDataBinding");
            throw null;
        }
        RecyclerView recyclerIssue2 = activityTutorialIssueBinding11.recyclerIssue;
        KotlinIntrinsics.checkNotNullValue(recyclerIssue2, "recyclerIssue");
        // Hidden with GONE, so the list gives up its space to the tutorial panel shown below.
        recyclerIssue2.setVisibility(View.GONE);
        ActivityTutorialIssueBinding activityTutorialIssueBinding12 = binding;
        if (activityTutorialIssueBinding12 == null) {
            KotlinIntrinsics.throwUninitializedProperty("mDataBinding");
            throw null;
        }
        LinearLayout llTutorial2 = activityTutorialIssueBinding12.llTutorial;
        KotlinIntrinsics.checkNotNullValue(llTutorial2, "llTutorial");
        llTutorial2.setVisibility(View.VISIBLE);
    }

    /**
     * The first call runs the factory through the lazy holder. Later calls return the same
     * adapter, cast to IssueAdapter.
     */
    public final IssueAdapter getAdapter() {
        return (IssueAdapter) adapterLazy.getValue();
    }
}
