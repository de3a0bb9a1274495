/*
 * Writes storage figures and a list of items into the picture backup fragment. The free size
 * (total minus used) and the total size are shown as whole numbers with a G suffix, the progress
 * bar is scaled to the total with the free amount as its progress, and the items are then handed
 * to the fragment's PrivacyAdapter. invoke builds a fresh instance from the captured values and
 * runs it at once.
 */
package app.main.tasks;

import com.welveno.hidden.databinding.FragmentPictureBackupBinding;
import com.welveno.hidden.ui.adapter.PrivacyAdapter;
import com.welveno.hidden.ui.main.PictureBackupFragment;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class PictureBackupStorageUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList items;
    public final PictureBackupFragment fragment;
    /**
     * Both sizes are shown in whatever unit the caller passes, with no conversion here; total 64
     * and used 20 display as 44G free and 64G total.
     */
    public final long totalSize;
    public final long usedSize;

    public PictureBackupStorageUpdate(PictureBackupFragment pictureBackupFragment, long j, long j2, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.fragment = pictureBackupFragment;
        this.totalSize = j;
        this.usedSize = j2;
        this.items = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PictureBackupStorageUpdate(fragment, totalSize, usedSize, items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PictureBackupStorageUpdate pictureBackupStorageUpdate = (PictureBackupStorageUpdate) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        pictureBackupStorageUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PictureBackupFragment pictureBackupFragment = fragment;
        FragmentPictureBackupBinding fragmentPictureBackupBinding = pictureBackupFragment.mDataBinding;
        String str = "mDataBinding";
        if (fragmentPictureBackupBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str);
            throw null;
        }
        // A used value larger than the total makes the difference negative, and it is shown as
        // given, for example -4G.
        fragmentPictureBackupBinding.freeSizeText.setText((totalSize - usedSize) + "G");
        FragmentPictureBackupBinding fragmentPictureBackupBinding2 = pictureBackupFragment.mDataBinding;
        if (fragmentPictureBackupBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str);
            throw null;
        }
        fragmentPictureBackupBinding2.totalSizeText.setText(totalSize + "G");
        // The bar measures free space, not used space: with total 64 and used 20 its max is 64 and
        // its progress 44. Both long values are narrowed to int for the bar.
        int i = (int) (totalSize - usedSize);
        FragmentPictureBackupBinding fragmentPictureBackupBinding3 = pictureBackupFragment.mDataBinding;
        if (fragmentPictureBackupBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str);
            throw null;
        }
        fragmentPictureBackupBinding3.sizeProgress.setMax((int) totalSize);
        FragmentPictureBackupBinding fragmentPictureBackupBinding4 = pictureBackupFragment.mDataBinding;
        if (fragmentPictureBackupBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str);
            throw null;
        }
        fragmentPictureBackupBinding4.sizeProgress.setProgress(i);
        PrivacyAdapter privacyAdapter = pictureBackupFragment.mAdapter;
        // The adapter is checked last, so if mAdapter is unset the texts and the bar are already
        // updated before the exception is thrown.
        if (privacyAdapter != null) {
            privacyAdapter.setData(items);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        throw null;
    }
}
