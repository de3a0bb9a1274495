/*
 * Fragment that shows a list through ProblemAdapter in a RecyclerView. onCreateView inflates
 * fragment_problem and builds the binding. loadData reads that binding, so it has to run
 * afterwards. loadData attaches an empty-state view, a linear layout manager, the adapter and an
 * item-click callback, then launches ProblemLoader in the fragment's lifecycle scope. The view
 * model is created lazily on first access.
 */
package com.welveno.hidden.ui.help;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import callbacks.SharedCallback;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welveno.hidden.databinding.FragmentProblemBinding;
import com.welveno.hidden.ui.BaseFragment;
import com.welveno.hidden.ui.adapter.ProblemAdapter;
import com.tcyn.stealthmode.R;

import lambdas.FragmentLambda;

import tutorial.StubViewModelFactory;
import tutorial.ProblemLoader;

import app.pay.EmptyStateView;

import runtime.CoroutineUtils;
import util.KotlinIntrinsics;

import lazy.LazyMode;
import lazy.LazyValue;

public final class ProblemFragment extends BaseFragment {
    public static final int DEFAULT_STATE = 0;
    public FragmentProblemBinding binding;
    public final LazyValue viewModel;
    public final ProblemAdapter adapter;

    public ProblemFragment() {
        FragmentLambda ownerProducer = new FragmentLambda(this, 2);
        // The factory receives this fragment and ownerProducer. No view model exists until the
        // lazy value is first read.
        this.viewModel = KotlinIntrinsics.lazy(LazyMode.NONE, new StubViewModelFactory(this, ownerProducer, 0));
        this.adapter = new ProblemAdapter();
    }

    @Override
    public final void loadData() {
        Context requireContext = requireContext();
        KotlinIntrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        EmptyStateView emptyStateView = new EmptyStateView(requireContext);
        // The empty view text means "No network, please check and retry". BaseQuickAdapter shows
        // it while the adapter holds no data, for example before the loader fills it or when
        // loading yields nothing.
        emptyStateView.setEmptyText("暂无网络，请检查后重试");
        BaseQuickAdapter baseQuickAdapter = this.adapter;
        baseQuickAdapter.setEmptyView(emptyStateView);
        FragmentProblemBinding fragmentProblemBinding = this.binding;
        // The binding is null if loadData runs before onCreateView. In that case this throws
        // instead of reaching the RecyclerView.
        if (fragmentProblemBinding == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        Context requireContext2 = requireContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext2);
        RecyclerView recyclerView = fragmentProblemBinding.mustRecyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setOnItemClickListener(new SharedCallback(this, 6));
        // The coroutine runs in the fragment's lifecycleScope, so it is cancelled when the
        // fragment's lifecycle is destroyed.
        CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new ProblemLoader(this, null), 3);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        KotlinIntrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to its
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_problem, viewGroup, false);
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, com.tcyn.stealthmode.R.id.must_recycler_view);
        if (recyclerView != null) {
            // The root is cast to LinearLayout, so fragment_problem's top-level element must be a
            // LinearLayout.
            LinearLayout linearLayout = (LinearLayout) inflate;
            this.binding = new FragmentProblemBinding(linearLayout, recyclerView);
            return linearLayout;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(com.tcyn.stealthmode.R.id.must_recycler_view)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        KotlinIntrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
    }
}
