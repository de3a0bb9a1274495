package com.welveno.hidden.ui.password;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeFrameLayout;
import com.welveno.hidden.databinding.FragmentPasswordBinding;
import com.welveno.hidden.ui.BaseFragment;
import com.tcyn.stealthmode.R;

import app.callback.ConfirmCallback;

import watchers.InputTextWatcher;

import util.KotlinIntrinsics;

import listeners.InputClickHandler;

/**
 * Four-digit password entry screen. The mode comes from the "intent" argument. The binding holds
 * four point views and four stroke views next to the input EditText.
 */
public final class PasswordFragment extends BaseFragment {
    public static final int defaultValue = 0;
    public FragmentPasswordBinding binding;
    public ConfirmCallback resultCallback;
    public ConfirmCallback inputCallback;
    public int intentType;
    /**
     * Starts as an empty string rather than null.
     */
    public String passwordText = "";

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KotlinIntrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_password, container, false);
        // Views are checked in order, and id holds the one being looked up, so the exception names
        // the first missing view. must_desc_tv must exist but is not kept in the binding.
        int id = com.tcyn.stealthmode.R.id.must_desc_tv;
        if ((TextView) ViewBindings.findChildViewById(view, com.tcyn.stealthmode.R.id.must_desc_tv) != null) {
            id = com.tcyn.stealthmode.R.id.must_input_any;
            FrameLayout mustInputAny = (FrameLayout) ViewBindings.findChildViewById(view,
                    com.tcyn.stealthmode.R.id.must_input_any);
            if (mustInputAny != null) {
                id = com.tcyn.stealthmode.R.id.must_input_et;
                EditText mustInputEt = (EditText) ViewBindings.findChildViewById(view,
                        com.tcyn.stealthmode.R.id.must_input_et);
                if (mustInputEt != null) {
                    id = com.tcyn.stealthmode.R.id.must_input_point_1_any;
                    ShapeFrameLayout point1 = (ShapeFrameLayout) ViewBindings.findChildViewById(view,
                            com.tcyn.stealthmode.R.id.must_input_point_1_any);
                    if (point1 != null) {
                        id = com.tcyn.stealthmode.R.id.must_input_point_2_any;
                        ShapeFrameLayout point2 = (ShapeFrameLayout) ViewBindings.findChildViewById(view,
                                com.tcyn.stealthmode.R.id.must_input_point_2_any);
                        if (point2 != null) {
                            id = com.tcyn.stealthmode.R.id.must_input_point_3_any;
                            ShapeFrameLayout point3 = (ShapeFrameLayout) ViewBindings.findChildViewById(view,
                                    com.tcyn.stealthmode.R.id.must_input_point_3_any);
                            if (point3 != null) {
                                id = com.tcyn.stealthmode.R.id.must_input_point_4_any;
                                ShapeFrameLayout point4 = (ShapeFrameLayout) ViewBindings.findChildViewById(view,
                                        com.tcyn.stealthmode.R.id.must_input_point_4_any);
                                if (point4 != null) {
                                    id = com.tcyn.stealthmode.R.id.must_input_stroke_1_any;
                                    View stroke1 = ViewBindings.findChildViewById(view,
                                            com.tcyn.stealthmode.R.id.must_input_stroke_1_any);
                                    if (stroke1 != null) {
                                        id = com.tcyn.stealthmode.R.id.must_input_stroke_2_any;
                                        View stroke2 = ViewBindings.findChildViewById(view,
                                                com.tcyn.stealthmode.R.id.must_input_stroke_2_any);
                                        if (stroke2 != null) {
                                            id = com.tcyn.stealthmode.R.id.must_input_stroke_3_any;
                                            View stroke3 = ViewBindings.findChildViewById(view,
                                                    com.tcyn.stealthmode.R.id.must_input_stroke_3_any);
                                            if (stroke3 != null) {
                                                id = com.tcyn.stealthmode.R.id.must_input_stroke_4_any;
                                                View stroke4 = ViewBindings.findChildViewById(view,
                                                        com.tcyn.stealthmode.R.id.must_input_stroke_4_any);
                                                if (stroke4 != null) {
                                                    id = com.tcyn.stealthmode.R.id.must_title_tv;
                                                    TextView mustTitleTv = (TextView) ViewBindings.findChildViewById(
                                                            view, com.tcyn.stealthmode.R.id.must_title_tv);
                                                    if (mustTitleTv != null) {
                                                        LinearLayout root = (LinearLayout) view;
                                                        this.binding = new FragmentPasswordBinding(root, mustInputAny,
                                                                mustInputEt, point1, point2, point3, point4, stroke1,
                                                                stroke2, stroke3, stroke4, mustTitleTv);
                                                        return root;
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
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        KotlinIntrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, intentType keeps its current value, which is 0 on first creation.
        // With arguments but no "intent" key, it becomes 0.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.intentType = arguments.getInt("intent", 0);
        }
        // Modes 0 to 3 all get the same four-digit prompt. Any other value leaves the title as
        // inflated from the layout.
        int i = this.intentType;
        if (i == 0) {
            FragmentPasswordBinding fragmentPasswordBinding = this.binding;
            // The binding is assigned only in onCreateView, so it is set by the time onViewCreated
            // runs. The else branch throws, and the following throw only ends the branch for the
            // compiler.
            if (fragmentPasswordBinding != null) {
                fragmentPasswordBinding.mustTitleTv.setText("请输入4位数字密码");
            } else {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
        } else if (i == 1) {
            FragmentPasswordBinding fragmentPasswordBinding2 = this.binding;
            if (fragmentPasswordBinding2 != null) {
                fragmentPasswordBinding2.mustTitleTv.setText("请输入4位数字密码");
            } else {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
        } else if (i == 2) {
            FragmentPasswordBinding fragmentPasswordBinding3 = this.binding;
            if (fragmentPasswordBinding3 != null) {
                fragmentPasswordBinding3.mustTitleTv.setText("请输入4位数字密码");
            } else {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
        } else if (i == 3) {
            FragmentPasswordBinding fragmentPasswordBinding4 = this.binding;
            if (fragmentPasswordBinding4 != null) {
                fragmentPasswordBinding4.mustTitleTv.setText("请输入4位数字密码");
            } else {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
        }
        FragmentPasswordBinding fragmentPasswordBinding5 = this.binding;
        if (fragmentPasswordBinding5 != null) {
            TextView textView = fragmentPasswordBinding5.mustInputEt;
            KotlinIntrinsics.checkNotNullExpressionValue(textView, "mustInputEt");
            // Both listeners are created with this fragment. The watcher goes on the EditText and
            // the click handler on mustInputAny.
            textView.addTextChangedListener(new InputTextWatcher(this, 1));
            FragmentPasswordBinding fragmentPasswordBinding6 = this.binding;
            if (fragmentPasswordBinding6 != null) {
                InputClickHandler clickListener = new InputClickHandler(this, 3);
                fragmentPasswordBinding6.mustInputAny.setOnClickListener(clickListener);
                return;
            }
            KotlinIntrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        KotlinIntrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        throw null;
    }

    @Override
    public final void loadData() {
    }
}
