/*
 * Reads one user JSON object into immutable fields and keeps its text form in json. A missing or
 * null key gives a null field, except type, which becomes an empty string when absent, so all
 * three login checks then return false.
 */
package com.welveno.android.repository.network.api.model;

import org.json.JSONObject;

/**
 * The signed-in user as the server describes it. {@code type} tells how the user signed in:
 * "tourist", "wechat" or "mobile".
 */
public final class UserInfo {
    /** The server's JSON for this user, kept so the user can be stored and read back. */
    public final String json;
    private final Integer id;
    private final String nickname;
    private final String mobile;
    private final String head_img_url;
    private final String openId;
    private final Boolean is_vip;
    private final String type;
    private final String token;

    public UserInfo(JSONObject json) {
        this.json = json.toString();
        // has is true even for a JSON null, and optInt then gives 0: {"id":null} yields 0, while a
        // missing id yields null.
        this.id = json.has("id") ? json.optInt("id") : null;
        this.nickname = str(json, "nickname");
        this.mobile = str(json, "mobile");
        this.head_img_url = str(json, "head_img_url");
        this.openId = str(json, "openId");
        // Same pattern as id: a missing key gives null, and a value that cannot be read as a
        // boolean gives false.
        this.is_vip = json.has("is_vip") ? json.optBoolean("is_vip") : null;
        this.type = json.optString("type", "");
        this.token = str(json, "token");
    }

    private static String str(JSONObject json, String name) {
        // isNull is true for both a missing key and a JSON null, so both become null; any other
        // value, a number included, comes back as text.
        return json.isNull(name) ? null : json.optString(name);
    }

    public Integer getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getHead_img_url() {
        return head_img_url;
    }

    public String getOpenId() {
        return openId;
    }

    /**
     * Null means the server sent no is_vip key, which is different from false.
     */
    public Boolean is_vip() {
        return is_vip;
    }

    /** The token the server gave at login; later calls send it to say who is asking. */
    public String getToken() {
        return token;
    }

    /**
     * The comparison starts from the literal, so it returns false instead of throwing if type is
     * ever null.
     */
    public boolean isTouristLogin() {
        return "tourist".equals(type);
    }

    public boolean isWechatLogin() {
        return "wechat".equals(type);
    }

    public boolean isMobileLogin() {
        return "mobile".equals(type);
    }
}
