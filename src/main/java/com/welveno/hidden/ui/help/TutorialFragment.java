/*
 * Shows the tutorial as a paged grid with dot indicators and previous and next arrows.
 * onCreateView inflates the layout and checks that the required views exist. onViewCreated sets
 * the title and attaches the adapter to the RecyclerView through a PagerGridLayoutManager. It also
 * links the dots indicator and both arrows to that same layout manager, so every paging control
 * reads and moves one shared page state. Separately, loadData starts TutorialLoader in the
 * fragment's lifecycle scope to supply the content.
 */
package com.welveno.hidden.ui.help;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welveno.hidden.databinding.FragmentTutorialBinding;
import com.welveno.hidden.ui.BaseFragment;
import com.welveno.hidden.ui.adapter.TutorialAdapter;
import com.tcyn.stealthmode.R;
import com.shencoder.pagergridlayoutmanager.PagerGridLayoutManager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import lambdas.FragmentLambda;

import app.pay.EmptyStateView;

import views.ViewUtils;

import tutorial.StubViewModelFactory;
import tutorial.PagerTouchListener;
import tutorial.TutorialDotsPager;
import tutorial.PageTurnClickListener;
import tutorial.TutorialLoader;

import runtime.CoroutineUtils;
import util.KotlinIntrinsics;

import lazy.LazyMode;
import lazy.LazyValue;

public final class TutorialFragment extends BaseFragment {
    public static final int DEFAULT_TYPE = 0;
    public String category = "COURSE";
    public FragmentTutorialBinding binding;
    /**
     * Created with the fragment instance rather than with its view, so the same adapter, and any
     * items already loaded into it, is attached again if the view is recreated.
     */
    public final TutorialAdapter adapter = new TutorialAdapter();

    public final LazyValue viewModel = KotlinIntrinsics.lazy(LazyMode.NONE, new StubViewModelFactory(this, new FragmentLambda(this, 4), 2));

    @Override
    public final void loadData() {
        // The coroutine runs in the fragment's lifecycle scope, so it is cancelled when the
        // fragment is destroyed instead of outliving it.
        CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new TutorialLoader(this, null), 3);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        KotlinIntrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_tutorial,
                container, false);
        // Same pattern as the other fragment: id tracks the view currently being looked up, so the
        // exception below names the missing one.
        int id = com.tcyn.stealthmode.R.id.must_dots_indicator;
        DotsIndicator dotsIndicator = (DotsIndicator)ViewBindings.findChildViewById(rootView, id);
        if (dotsIndicator != null) {
            id = com.tcyn.stealthmode.R.id.must_next_any;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = com.tcyn.stealthmode.R.id.must_previous_any;
                ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
                if (imageView1 != null) {
                    id = com.tcyn.stealthmode.R.id.must_recycler_view;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = com.tcyn.stealthmode.R.id.must_title_tv;
                        TextView textView = ViewBindings.findChildViewById(rootView, id);
                        if (textView != null) {
                            // Both arrow ImageViews are checked here but are not kept in the
                            // binding, which is why onViewCreated has to look them up again by id.
                            ConstraintLayout root = (ConstraintLayout) rootView;
                            binding = new FragmentTutorialBinding(root,
                                    dotsIndicator, recyclerView, textView);
                            return root;
                        }
                    }
                }
            }
        }
        // Reached when any required view is absent, with id naming the first one that was not
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        KotlinIntrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The title is built from the app_name string resource followed by a fixed suffix.
        binding.mustTitleTv.setText(getResources().getString(com.tcyn.stealthmode.R.string.app_name)+ "使用教程");
        PagerGridLayoutManager layoutManager = new PagerGridLayoutManager();
        layoutManager.setHandlingSlidingConflictsEnabled(true);
        Context requireContext = requireContext();
        KotlinIntrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // requireContext throws IllegalStateException when the fragment is not attached; inside
        // onViewCreated it is attached, so the empty-state view can be built here.
        EmptyStateView emptyStateView = new EmptyStateView(requireContext);
        emptyStateView.setEmptyText("暂无网络，请检查后重试");
        adapter.setEmptyView(emptyStateView);
        RecyclerView recyclerView = binding.mustRecyclerView;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        //将分页器绑定到 DotsIndicator
        TutorialDotsPager tutorialPageAdapter = new TutorialDotsPager(layoutManager, this);
        binding.mustDotsIndicator.setPager(tutorialPageAdapter);
        PagerTouchListener pagerDragInterceptor = new PagerTouchListener();
        // Touch events on the grid go through this listener rather than straight to the
        // RecyclerView's default handling.
        binding.mustRecyclerView.setOnTouchListener(pagerDragInterceptor);
        // Looked up from the root view because the binding does not hold the arrows; either result
        // may be null, and then its listener is skipped below.
        View viewById = binding.rootView.findViewById(com.tcyn.stealthmode.R.id.must_previous_any);
        View viewById2 = binding.rootView.findViewById(com.tcyn.stealthmode.R.id.must_next_any);
        // The next arrow starts selected only when there is more than one page.
        if (layoutManager.getPagerCount() > 1 && viewById2 != null) {
            viewById2.setSelected(true);
        }
        if (viewById != null) {
            // Each listener gets the other arrow first and its own arrow second, plus a final flag
            // (0 here, 1 below), so both work on the shared layoutManager; the other arrow can be
            // null.
            ViewUtils.setOnClick(viewById, new PageTurnClickListener(layoutManager, viewById2, viewById, 0));
        }
        if (viewById2 != null) {
            ViewUtils.setOnClick(viewById2, new PageTurnClickListener(layoutManager, viewById, viewById2, 1));
        }
    }
}
