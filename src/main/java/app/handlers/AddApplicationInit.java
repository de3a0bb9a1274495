/*
 * Finishes setting up AddApplicationActivity once its data is ready. If any letters exist, it
 * builds a letter index view, adds it to the binding's letterContainer and wires its selection
 * listener. It then passes hotData and newList to the activity's adapter through a separately
 * launched HotDataLoader and dismisses the progress dialog. letterIndex, mDataBinding and mAdapter
 * are the activity's own fields, so the binding and adapter must be assigned before this block
 * runs. create copies all five captured values into a fresh instance, and invoke runs that
 * instance at once.
 */
package app.handlers;

import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwnerKt;

import com.welveno.hidden.databinding.ActivityAddApplicationBinding;
import com.welveno.hidden.ui.AddApplicationActivity;
import com.welveno.hidden.ui.adapter.AddApplicationAdapter;

import java.util.ArrayList;

import bean.HotApplicationBean;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import runtime.CoroutineUtils;
import tasks.HotDataLoader;
import app.pay.FullScreenDialog;
import app.pay.LetterIndexView;

public final class AddApplicationInit extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddApplicationActivity activity;
    public final HotApplicationBean hotData;
    public final ArrayList newList;
    public final ArrayList letters;
    public final FullScreenDialog progress;

    public AddApplicationInit(AddApplicationActivity addApplicationActivity, ArrayList letters, HotApplicationBean hotApplicationBean, ArrayList newList, FullScreenDialog fullScreenDialog, Continuation continuation) {
        super(2, continuation);
        this.activity = addApplicationActivity;
        this.letters = letters;
        this.hotData = hotApplicationBean;
        this.newList = newList;
        this.progress = fullScreenDialog;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped. Only the captured activity, letters, hot data, new list
        // and dialog carry over to the new instance.
        return new AddApplicationInit(this.activity, this.letters, this.hotData, this.newList, this.progress, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AddApplicationInit) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Copying to a String[] gives LetterIndexView the array type it takes and lets emptiness
        // be tested by length. An empty letters list gives a zero-length array, so no index view
        // is built and nothing is added to the container.
        Object[] array = this.letters.toArray(new String[0]);
        boolean hasLetters = !(((String[]) array).length == 0);
        AddApplicationActivity addApplicationActivity = this.activity;
        if (hasLetters) {
            // The view is stored on the activity, so the container and the listener below refer to
            // the same instance.
            addApplicationActivity.letterIndex = new LetterIndexView(addApplicationActivity, (String[]) array);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            ActivityAddApplicationBinding activityAddApplicationBinding = addApplicationActivity.mDataBinding;
            // Reached only when letters exist, so a missing binding throws here only in that case.
            if (activityAddApplicationBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            activityAddApplicationBinding.letterContainer.addView(addApplicationActivity.letterIndex, layoutParams);
            LetterIndexView letterIndexView = addApplicationActivity.letterIndex;
            Intrinsics.checkNotNull(letterIndexView);
            // The listener gets the same array that built the view, so the positions it reports
            // line up with the letters shown.
            letterIndexView.setOnLetterChangeListener(new LetterSelectListener(addApplicationActivity, (String[]) array));
        }
        AddApplicationAdapter addApplicationAdapter = this.activity.mAdapter;
        if (addApplicationAdapter != null) {
            HotApplicationBean hotApplicationBean = this.hotData;
            Intrinsics.checkNotNullParameter(hotApplicationBean, "hotData");
            ArrayList arrayList = this.newList;
            Intrinsics.checkNotNullParameter(arrayList, "data");
            // Loading is launched on the lifecycle scope of the adapter's context rather than run
            // inline, so this block does not wait for HotDataLoader to finish.
            CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(addApplicationAdapter.getContext()), null, 0, new HotDataLoader(addApplicationAdapter, hotApplicationBean, arrayList, null), 3);
            // The dialog closes right after the launch, which can be before the loader has
            // delivered its data.
            this.progress.dismiss();
            return Unit.INSTANCE;
        }
        // A null adapter throws here after any letter index has already been added, and the dialog
        // is not dismissed on that path.
        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        throw null;
    }
}
