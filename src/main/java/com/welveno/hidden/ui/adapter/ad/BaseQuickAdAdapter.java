/*
 * Abstract base for multi-item list adapters that hold their rows as plain Object and also
 * implement AdItemConverter. Its convert is final, so subclasses cannot override row binding
 * through that method.
 */
package com.welveno.hidden.ui.adapter.ad;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import common.DialogHelpers;

import util.KotlinIntrinsics;

import v2.AdItemConverter;

public abstract class BaseQuickAdAdapter<T> extends BaseMultiItemQuickAdapter<Object, BaseViewHolder> implements AdItemConverter {
    @Override
    public final void convert(BaseViewHolder myHolder, Object obj) {
        DialogHelpers.keep(obj);
        KotlinIntrinsics.checkNotNullParameter(myHolder, "holder");
        KotlinIntrinsics.checkNotNullParameter(null, "item");
        throw null;
    }
}
