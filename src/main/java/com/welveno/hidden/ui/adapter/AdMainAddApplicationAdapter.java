package com.welveno.hidden.ui.adapter;

import model.AppInfo;

import com.welveno.hidden.ui.adapter.ad.BaseQuickAdAdapter;

/**
 * 添加应用 - 适配器
 */
public final class AdMainAddApplicationAdapter extends BaseQuickAdAdapter<AppInfo> {
}
