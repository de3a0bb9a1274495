/*
 * Bundles many unrelated callbacks behind one integer mode: each interface method switches on
 * mode, and any value without its own case takes that method's default branch. The only state is
 * the public, mutable mode field, so changing it alters every later call; the no-argument
 * constructor uses 27. Groups of modes line up across methods. For swipe geometry these are 16, 17
 * and the default, where offset, clamping and settling use the same axis; for inset padding they
 * are 25 to 27. Cache, pool and encoder members ignore mode.
 */
package app.callable;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;

import com.welveno.hidden.ui.BaseActivity;
import com.welveno.hidden.ui.password.PasswordActivity;
import com.welveno.hidden.ui.password.SetPasswordActivity;
import com.welveno.hidden.ui.password.UpdataPasswordActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import kotlin.ranges.RangesKt;

import bitmap.ByteBufferDataSource;
import bitmap.PreferenceStore;
import bitmap.RetrieverInitializer;

import util.KotlinIntrinsics;

import diskcache.FileCache;

import drag.DragState;
import drag.SwipeDirector;

import engine.CacheWriter;
import engine.PooledResource;

import load.CacheKey;
import load.DataEncoder;
import load.EncodeOptions;

import model.CallbackLoader;
import model.DataLoader;
import model.LoaderFactory;
import model.LoaderProvider;
import model.LoaderRegistry;
import model.SimpleLoader;
import model.StreamLoader;
import model.UrlModel;
import model.WrappingLoader;

import pool.ObjectFactory;

import recycle.BitmapStore;

import resource.ResourceCallback;

import support.FactoryCallback;

import swipe.SwipeCallback;
import swipe.SwipeLayout;

import util.ByteBuffers;

public final class ModalHandler implements DiHost, ObjectFactory, FileCache, ResourceCallback, LoaderFactory, DataEncoder, LoaderProvider, PreferenceStore, RetrieverInitializer, SwipeCallback, SwipeDirector {
    public int mode;

    public ModalHandler(int mode) {
        this.mode = mode;
    }

    public ModalHandler() {
        this(27);
    }

    /**
     * For example, (12, x) keeps 12 while (9, x) or (20, x) becomes 0; extra is never read.
     */
    public ModalHandler(int mode, int extra) {
        // only modes 1-8 and 11-15 are kept, anything else becomes 0
        this((!((mode >= 1 && mode <= 8) || (mode >= 11 && mode <= 15))) ? 0 : mode);
    }

    public static void openSetPassword(BaseActivity activity) {
        SetPasswordActivity.launcher.launch(activity, false);
    }

    public static void openUpdatePassword(PasswordActivity activity) {
        UpdataPasswordActivity.launcher.launch(activity, true);
    }


    /**
     * Mode 0 starts SetPasswordActivity with the flag stored under isFirst; every other mode
     * starts UpdataPasswordActivity with it under isUpdata. The null check throws before any
     * Intent is built.
     */
    public void launch(Context context, boolean flag) {
        switch (mode) {
            case 0:
                KotlinIntrinsics.checkNotNull(context, "context");
                Intent intent = new Intent(context, SetPasswordActivity.class);
                intent.putExtra("isFirst", flag);
                context.startActivity(intent);
                return;
            default:
                KotlinIntrinsics.checkNotNull(context, "context");
                Intent intent2 = new Intent(context, UpdataPasswordActivity.class);
                intent2.putExtra("isUpdata", flag);
                context.startActivity(intent2);
                return;
        }
    }


    /**
     * Modes 25 to 27 copy the insets straight into padding, zeroing the bottom (26) or the top
     * (27). Other modes keep an inset only on the sides the view can reach, judged from its layout
     * params.
     */
    @Override
    public void applyInsets(View view, Insets insets) {
        switch (mode) {
            case 25:
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return;
            case 26:
                view.setPadding(insets.left, insets.top, insets.right, 0);
                return;
            case 27:
                view.setPadding(insets.left, 0, insets.right, insets.bottom);
                return;
            default: {
                // drop the insets on the sides the view is not anchored to
                int left = insets.left;
                int right = insets.right;
                int top = insets.top;
                int bottom = insets.bottom;
                int topPadding = 0;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                    ConstraintLayout.LayoutParams constraintParams = (ConstraintLayout.LayoutParams) layoutParams;
                    // ConstraintLayout uses 0 as the parent id. A wrap-content width constrained
                    // to the parent's left loses the right inset, and one constrained only to the
                    // parent's right loses the left.
                    if (constraintParams.width == -2) {
                        if (constraintParams.leftToLeft == 0) {
                            right = 0;
                        } else if (constraintParams.rightToRight == 0) {
                            left = 0;
                        }
                    }
                    // Any height but wrap-content keeps both vertical insets. A wrap-content view
                    // pinned to the parent's top keeps only top, one pinned only to its bottom
                    // keeps only bottom, and one pinned to neither keeps both.
                    if (constraintParams.height != -2) {
                        topPadding = top;
                    } else if (constraintParams.topToTop != 0) {
                        if (constraintParams.bottomToBottom != 0) {
                            topPadding = top;
                        }
                    } else {
                        bottom = 0;
                        topPadding = top;
                    }
                } else {
                    int gravity;
                    if (layoutParams instanceof FrameLayout.LayoutParams) {
                        gravity = ((FrameLayout.LayoutParams) layoutParams).gravity;
                    } else {
                        gravity = -1;
                    }
                    // Views without FrameLayout params, or with gravity -1, are treated as gravity
                    // 51, which is TOP | LEFT.
                    if (gravity == -1) {
                        gravity = 51;
                    }
                    // Unless the width is match-parent, LEFT gravity (3) drops the right inset and
                    // RIGHT gravity (5) drops the left; horizontally centred views keep both.
                    if (layoutParams.width != -1) {
                        int horizontal = gravity & 7;
                        if (horizontal != 3) {
                            if (horizontal == 5) {
                                left = 0;
                            }
                        } else {
                            right = 0;
                        }
                    }
                    // Vertically, TOP (48) drops the bottom inset, BOTTOM (80) drops the top, and
                    // match-parent height or any other gravity keeps both. Example: a wrap-content
                    // child with gravity 85 (BOTTOM | RIGHT) gets padding (0, 0, right, bottom).
                    if (layoutParams.height == -1) {
                        topPadding = top;
                    } else {
                        int vertical = gravity & 112;
                        if (vertical != 48) {
                            if (vertical != 80) {
                                topPadding = top;
                            }
                        } else {
                            bottom = 0;
                            topPadding = top;
                        }
                    }
                }
                Insets adjusted = Insets.of(left, topPadding, right, bottom);
                view.setPadding(adjusted.left, adjusted.top, adjusted.right, adjusted.bottom);
                return;
            }
        }
    }


    /**
     * Mode 21 tests whether start..end holds no character above U+0100 and ends before whitespace,
     * one of [ $ ], a character from U+0100 up, or the end of text, without a preceding @. Other
     * modes report whether the range holds at least seven digits.
     */
    public boolean isNumericRun(SpannableStringBuilder builder, int start, int end) {
        boolean result = false;
        switch (mode) {
            case 21: {
                // Example: in "ab cd" with start 0 and end 2, both letters pass, the space at 2
                // ends the run and start is 0, so the result is true. With end 1, the letter b at
                // index 1 makes it false.
                int index = start;
                while (true) {
                    try {
                        if (index >= end) {
                            try {
                                char charAt = builder.charAt(end);
                                if (charAt < '\u0100' && "[$]".indexOf(charAt) < 0 && !Character.isWhitespace(charAt)) {
                                    return result;
                                }
                            } catch (Exception ignored) {
                                // end may point past the last character
                            }
                            if (start != 0 && builder.charAt(start - 1) == '@') {
                                return result;
                            }
                            return true;
                        }
                        if (builder.charAt(index) > '\u0100') {
                            return result;
                        }
                    } catch (Exception e) {
                        return true;
                    }
                    index++;
                }
            }
            default: {
                // Digits need not be adjacent: "555-1234" reaches seven at its last character and
                // returns true, while six digits return false.
                int digits = 0;
                for (; start < end; start++) {
                    if (Character.isDigit(builder.charAt(start)) && ++digits >= 7) {
                        result = true;
                        break;
                    }
                }
                return result;
            }
        }
    }


    /**
     * Only IOException is caught; it is logged at DEBUG level when the ByteBufferEncoder tag
     * allows it and reported as false. Other exceptions propagate.
     */
    @Override
    public boolean encode(Object data, File file, EncodeOptions options) {
        boolean success;
        ByteBuffer byteBuffer = (ByteBuffer) data;
        try {
            ByteBuffers.writeToFile(byteBuffer, file);
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            success = false;
        }
        return success;
    }

    /**
     * Returns how far the view has travelled as a fraction of the layout, clamped to 0..1. Mode 16
     * takes the absolute value on the axis chosen by direction, with 1 or 2 meaning horizontal, so
     * left -300 in a 1000-wide layout gives 0.3. Mode 17 uses left and the default uses top, both
     * without abs, so a negative position reads as 0.
     */
    public float getViewOffset(SwipeLayout layout, View view, int direction) {
        float abs;
        switch (mode) {
            case 16:
                if (direction == 2 || direction == 1) {
                    abs = Math.abs((view.getLeft() * 1.0f) / layout.getWidth());
                } else {
                    abs = Math.abs((view.getTop() * 1.0f) / layout.getHeight());
                }
                return RangesKt.coerceIn(abs, 0.0f, 1.0f);
            case 17:
                return RangesKt.coerceIn((view.getLeft() * 1.0f) / layout.getWidth(), 0.0f, 1.0f);
            default:
                return RangesKt.coerceIn((view.getTop() * 1.0f) / layout.getHeight(), 0.0f, 1.0f);
        }
    }

    /**
     * Mode 16 maps directions 1, 2 and 3 to flags 1, 2 and 4, and any other direction to 8. Mode
     * 17 always answers 1 and the default always answers 4.
     */
    public int getDirectionFlag(int direction) {
        int flag;
        switch (mode) {
            case 16:
                if (direction == 1) {
                    flag = 1;
                } else if (direction == 2) {
                    flag = 2;
                } else {
                    flag = 8;
                }
                if (direction != 3) {
                    return flag;
                }
                return 4;
            case 17:
                return 1;
            default:
                return 4;
        }
    }

    /**
     * Adds delta to the drag position and clamps it between the rest position and one full layout
     * length. In mode 16, direction 2 and any direction outside 1 to 3 move into negative values.
     */
    public void clampPosition(SwipeLayout layout, DragState state, int direction, float delta) {
        switch (mode) {
            case 16:
                if (direction == 1) {
                    state.setLeft(RangesKt.coerceIn((int) (state.left + delta), 0, layout.getWidth()));
                    return;
                } else if (direction == 2) {
                    state.setLeft(RangesKt.coerceIn((int) (state.left + delta), -layout.getWidth(), 0));
                    return;
                } else if (direction == 3) {
                    state.setTop(RangesKt.coerceIn((int) (state.top + delta), 0, layout.getHeight()));
                    return;
                } else {
                    state.setTop(RangesKt.coerceIn((int) (state.top + delta), -layout.getHeight(), 0));
                    return;
                }
            case 17: {
                // A drag along the other axis is rescaled by the aspect ratio: in a 1000x2000
                // layout, a vertical delta of 100 moves left by 50.
                float scaled = direction == 4 || direction == 3 ? delta * layout.getWidth() / layout.getHeight() : delta;
                state.setLeft(RangesKt.coerceIn((int) (state.left + scaled), 0, layout.getWidth()));
                return;
            }
            default:
                if (direction == 1 || direction == 2) {
                    // This is the reverse rescaling: in a 1000x2000 layout, a horizontal delta of
                    // 100 moves top by 200. The int cast truncates the sum toward zero before
                    // clamping.
                    delta = (delta * layout.getHeight()) / layout.getWidth();
                }
                state.setTop(RangesKt.coerceIn((int) (state.top + delta), 0, layout.getHeight()));
                return;
        }
    }

    /**
     * Picks where the view should settle: a full layout length when the fling goes the allowed
     * way, or when velocity is zero and getViewOffset under the same mode exceeds threshold;
     * otherwise 0 returns it home. Example for mode 17: velocity 0, left 600, width 1000 and
     * threshold 0.5 give offset 0.6, so it returns 1000.
     */
    public int getSettleOffset(SwipeLayout layout, View view, float velocity, int direction, float threshold) {
        switch (mode) {
            case 16:
                if (direction == 1) {
                    if (velocity > 0.0f || (velocity == 0.0f && getViewOffset(layout, view, direction) > threshold)) {
                        return layout.getWidth();
                    }
                } else if (direction == 2) {
                    // For the negative directions the sign test flips, so a positive velocity here
                    // falls through to 0.
                    if (velocity < 0.0f || (velocity == 0.0f && getViewOffset(layout, view, direction) > threshold)) {
                        return -layout.getWidth();
                    }
                } else if (direction == 3) {
                    if (velocity > 0.0f || (velocity == 0.0f && getViewOffset(layout, view, direction) > threshold)) {
                        return layout.getHeight();
                    }
                } else if (velocity < 0.0f || (velocity == 0.0f && getViewOffset(layout, view, direction) > threshold)) {
                    return -layout.getHeight();
                }
                return 0;
            case 17:
                if (velocity > 0.0f || (velocity == 0.0f && getViewOffset(layout, view, direction) > threshold)) {
                    return layout.getWidth();
                }
                return 0;
            default:
                if (velocity > 0.0f || (velocity == 0.0f && getViewOffset(layout, view, direction) > threshold)) {
                    return layout.getHeight();
                }
                return 0;
        }
    }

    @Override
    public DataLoader buildModelLoader(LoaderRegistry registry) {
        switch (mode) {
            case 15:
                return new CallbackLoader(new FactoryCallback(this, 19), 0);
            case 16:
                return new CallbackLoader(new FactoryCallback(this, 20), 0);
            case 18:
                return new SimpleLoader(0);
            case 21:
                return new WrappingLoader(registry.getLoader(Uri.class, AssetFileDescriptor.class), 0);
            case 22:
                return new WrappingLoader(registry.getLoader(Uri.class, ParcelFileDescriptor.class), 0);
            case 23:
                return new WrappingLoader(registry.getLoader(Uri.class, InputStream.class), 0);
            case 24:
                return new StreamLoader(registry.getLoader(UrlModel.class, InputStream.class));
            default:
                return new WrappingLoader(registry.getLoader(UrlModel.class, InputStream.class), 1);
        }
    }


    @Override
    public void setDataSource(MediaMetadataRetriever retriever, Object source) {
        switch (mode) {
            case 27:
                AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) source;
                retriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                return;
            default:
                retriever.setDataSource(new ByteBufferDataSource((ByteBuffer) source));
                return;
        }
    }

    @Override
    public File getCacheFile(CacheKey key) {
        return null;
    }

    @Override
    public void putCacheFile(CacheKey key, CacheWriter writer) {
    }

    @Override
    public Object create() {
        return new PooledResource();
    }

    @Override
    public Boolean isValid(Object obj) {
        boolean fallback = false;
        switch (mode) {
            case 0: {
                Boolean valid;
                switch (mode) {
                    case 0:
                        valid = obj instanceof String || obj == null ? true : fallback;
                        break;
                    default:
                        valid = obj instanceof String || obj == null ? true : fallback;
                        break;
                }
                return valid;
            }
            default: {
                Boolean valid;
                switch (mode) {
                    case 0:
                        valid = obj instanceof String || obj == null ? true : fallback;
                        break;
                    default:
                        valid = obj instanceof String || obj == null ? true : fallback;
                        break;
                }
                return valid;
            }
        }
    }

    @Override
    public void handleBitmap(Bitmap bitmap, BitmapStore store) {
    }

    @Override
    public void clear() {
    }

    @Override
    public void release() {
    }
}
