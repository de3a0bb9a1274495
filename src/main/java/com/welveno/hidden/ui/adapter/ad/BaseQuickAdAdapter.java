package com.welveno.hidden.ui.adapter.ad;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kwad.components.ad.feed.b.o_2;

import util.KotlinIntrinsics;

import v2.AdItemConverter;

/**
 * Multi-type adapter typed on Object, so one list can hold rows of different item classes.
 */
public abstract class BaseQuickAdAdapter<T> extends BaseMultiItemQuickAdapter<Object, BaseViewHolder> implements AdItemConverter {
    @Override
    public final void convert(BaseViewHolder myHolder, Object obj) {
        o_2.s(obj);
        KotlinIntrinsics.checkNotNullParameter(myHolder, "holder");
        KotlinIntrinsics.checkNotNullParameter(null, "item");
        throw null;
    }
}
