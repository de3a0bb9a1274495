/*
 * Fills the video backup fragment with storage figures and its item list, in the same way as the
 * picture backup update. The free size (total minus used) and the total are written as text with a
 * G suffix, the progress bar gets the total as its maximum and the free size as its progress, and
 * the items go to the fragment's PrivacyAdapter last. invoke creates a new instance and runs it
 * straight away.
 */
package app.main.tasks;

import com.welveno.hidden.databinding.FragmentVideoBackupBinding;
import com.welveno.hidden.ui.adapter.PrivacyAdapter;
import com.welveno.hidden.ui.main.VideoBackupFragment;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class VideoBackupStorageUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed to the adapter as is; nothing else in this class reads it.
     */
    public final ArrayList items;
    public final VideoBackupFragment fragment;
    public final long totalSize;
    public final long usedSize;

    public VideoBackupStorageUpdate(VideoBackupFragment videoBackupFragment, long j, long j2, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.fragment = videoBackupFragment;
        this.totalSize = j;
        this.usedSize = j2;
        this.items = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VideoBackupStorageUpdate(fragment, totalSize, usedSize, items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VideoBackupStorageUpdate videoBackupStorageUpdate = (VideoBackupStorageUpdate) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        videoBackupStorageUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        VideoBackupFragment videoBackupFragment = fragment;
        FragmentVideoBackupBinding fragmentVideoBackupBinding = videoBackupFragment.mDataBinding;
        String str = "mDataBinding";
        if (fragmentVideoBackupBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str);
            throw null;
        }
        // Plain long subtraction and string concatenation: total 128 with used 100 gives 28G, and
        // a used value above the total shows a negative figure.
        fragmentVideoBackupBinding.freeSizeText.setText((totalSize - usedSize) + "G");
        FragmentVideoBackupBinding fragmentVideoBackupBinding2 = videoBackupFragment.mDataBinding;
        if (fragmentVideoBackupBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str);
            throw null;
        }
        fragmentVideoBackupBinding2.totalSizeText.setText(totalSize + "G");
        // Progress is the free amount, so a nearly full disk gives a short bar; the long to int
        // narrowing applies to both the max and the progress.
        int i = (int) (totalSize - usedSize);
        FragmentVideoBackupBinding fragmentVideoBackupBinding3 = videoBackupFragment.mDataBinding;
        if (fragmentVideoBackupBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str);
            throw null;
        }
        fragmentVideoBackupBinding3.sizeProgress.setMax((int) totalSize);
        FragmentVideoBackupBinding fragmentVideoBackupBinding4 = videoBackupFragment.mDataBinding;
        if (fragmentVideoBackupBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str);
            throw null;
        }
        fragmentVideoBackupBinding4.sizeProgress.setProgress(i);
        PrivacyAdapter privacyAdapter = videoBackupFragment.mAdapter;
        // mAdapter must be set before this runs; otherwise it throws after the texts and the bar
        // have already changed.
        if (privacyAdapter != null) {
            privacyAdapter.setData(items);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        throw null;
    }
}
