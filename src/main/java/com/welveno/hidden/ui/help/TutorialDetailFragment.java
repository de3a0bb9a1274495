/*
 * Shows one tutorial page. onCreateView inflates the layout, checks that each required child view
 * exists and bundles some of them into binding. onViewCreated then uses binding to wire the back
 * icon and to fill in the title, tip text and picture for the page chosen by the "type" argument.
 * Because binding is set in one callback and read in the other, the code relies on the framework
 * calling onCreateView before onViewCreated. loadData does nothing for this page.
 */
package com.welveno.hidden.ui.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.welveno.hidden.databinding.FragmentTutorialDetailBinding;
import com.welveno.hidden.ui.BaseFragment;
import com.welveno.hidden.views.StatusBarView;
import com.tcyn.stealthmode.R;

import lambdas.FragmentLambda;

import initializers.BundleInitializer;

import tutorial.StubViewModelFactory;

import util.KotlinIntrinsics;

import lazy.LazyMode;
import lazy.LazyValue;

public final class TutorialDetailFragment extends BaseFragment {
    /**
     * Stays null until onCreateView finishes without throwing, and onViewCreated reads it without
     * a null check.
     */
    public FragmentTutorialDetailBinding binding;

    public final LazyValue viewModel = KotlinIntrinsics.lazy(LazyMode.NONE, new StubViewModelFactory(this, new FragmentLambda(this, 3), 1));

    @Override
    public final void loadData() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        KotlinIntrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so this call does not add the view to container; the returned
        // root is added by the fragment machinery.
        View rootView = inflater.inflate(R.layout.fragment_tutorial_detail, container, false);
        // id is reassigned before each lookup so that, when a lookup fails, the exception at the
        // end reports exactly the view that was missing.
        int id = com.tcyn.stealthmode.R.id.ic_back;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = com.tcyn.stealthmode.R.id.iv_content;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if(imageView1 != null) {
                id = com.tcyn.stealthmode.R.id.status_bar_view;
                StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
                if (statusBarView != null) {
                    id = com.tcyn.stealthmode.R.id.title_bar;
                    FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
                    if (frameLayout != null) {
                        id = com.tcyn.stealthmode.R.id.tv_title;
                        TextView textView = ViewBindings.findChildViewById(rootView, id);
                        if (textView != null) {
                            id = com.tcyn.stealthmode.R.id.tv_top_tip;
                            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
                            if (textView1 != null) {
                                // The cast requires the layout's root element to be a
                                // ConstraintLayout; any other root would throw ClassCastException
                                // here. The status bar view and the title bar frame are only
                                // checked for existence and are not passed to the binding.
                                ConstraintLayout root = (ConstraintLayout) rootView;
                                binding = new FragmentTutorialDetailBinding(root, imageView,
                                        imageView1, textView, textView1);
                                KotlinIntrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null, with id still holding that view's id; for
        // example, if iv_content is absent, the message ends with the resource name of iv_content.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        KotlinIntrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ImageView itemRightIcon = binding.icBack;
        KotlinIntrinsics.checkNotNullExpressionValue(itemRightIcon, "icBack");
        // The handler is attached through the shared click helper, not through setOnClickListener.
        views.ViewUtils.setOnClick(itemRightIcon, new BundleInitializer(this, 10));

        // Falls back to 0, the page using the pwd_setting drawable, both when there are no
        // arguments and when the bundle has no "type" key.
        int type = 0;
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type", 0);
        }
        // A type other than 0, 1 or 2 matches no case, so the title, tip and picture keep whatever
        // the layout file defines.
        switch (type) {
            case 0:
                binding.tvTitle.setText("密码设置");
                binding.tvTopTip.setText("点击首页【密码设置】进入页面，设置密码后每次先进入计算器页面，输入密码即可进入隐藏空间。");
                binding.ivContent.setImageResource(com.tcyn.stealthmode.R.drawable.ic_tutorial_detail_pwd_setting);
                break;
            case 1:
                binding.tvTitle.setText("图标替换");
                binding.tvTopTip.setText("使用【图标替换】功能需要先设置密码，才可以对图标进行替换设置，图标替换成功后，手机桌面将显示为已设置的图标样式。");
                binding.ivContent.setImageResource(com.tcyn.stealthmode.R.drawable.ic_tutorial_detail_icon_change);
                break;
            case 2:
                binding.tvTitle.setText("添加应用");
                binding.tvTopTip.setText("点击首页【添加应用】，跳转至应用选择页，可选择需要添加的应用，成功导入后，点击即可打开应用。");
                binding.ivContent.setImageResource(com.tcyn.stealthmode.R.drawable.ic_tutorial_detail_add_app);
                break;
        }

    }
}
