/*
 * Declares one request for an app's extra information by project id and client, written in Kotlin
 * suspend form so the trailing Continuation receives the ApiResponse-wrapped result.
 */
package app.extrainfo;

import com.welveno.android.extrainfo.api.ExtraInfoResponse;
import com.welveno.android.extrainfo.network.ApiResponse;

import app.meta.c;
import app.meta.e;
import app.meta.o_2;

/**
 * 额外信息接口。
 */
public interface ExtraInfoApi {
    @e
    @o_2("/api/app/getAppExtraInfo")
    Object getAppExtraInfo(
            @c("projectId") String projectId,
            @c("appClient") String appClient,
            kotlin.coroutines.Continuation<? super ApiResponse<ExtraInfoResponse>> continuation
    );
}
