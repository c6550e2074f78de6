/*
 * Sends each API request as an asynchronous OkHttp form POST and turns the answer into one of two
 * callback calls on the main thread. The public methods only pick a path and name the form fields.
 * post builds the request and reads the bean type from the callback's class, and answer delivers
 * the result. Success needs both a parsed body and code 1. Otherwise onFailure gets -1 for a
 * network error, -2 for an unreadable body, or the server's own code and msg.
 */
package com.a3733.gamebox.net;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.a3733.gamebox.bean.BeanComment;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanCardList;
import com.a3733.gamebox.bean.JBeanCoupon;
import com.a3733.gamebox.bean.JBeanData;
import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.bean.JBeanXiaoHaoTrade;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.google.gson.Gson;
import com.lhaihai.sjw.bd.R;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import cn.luhaoming.libraries.image.ImageLoader;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The server's API. Each call posts its parameters as a form to the API host (R.string.api_host),
 * reads the JSON answer into the J-bean its callback names, and answers on the main thread.
 */
public class ApiService {
    private static final ApiService INSTANCE = new ApiService();
    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static ApiService getInstance() {
        return INSTANCE;
    }

    /** type "0" the usable coupons, "1" the expired ones. */
    public void getCouponList(Context context, String type, int page, HttpCallback<JBeanCoupon> callback) {
        post(context, "coupon/mine", callback, "type", type, "page", String.valueOf(page));
    }

    /** One game's coupons of a kind (0 normal, 1 SVIP), each with whether the user has received it. */
    public void getGameCouponList(Context context, String gameId, int type, HttpCallback<JBeanCoupon> callback) {
        post(context, "coupon/game", callback, "gameId", gameId, "type", String.valueOf(type));
    }

    public void receiveCoupon(Context context, String id, HttpCallback<JBeanBase> callback) {
        post(context, "coupon/receive", callback, "id", id);
    }

    public void getGameDetail(String id, String packageName, Activity activity, HttpCallback<JBeanGameDetail> callback) {
        post(activity, "game/detail", callback, "id", id, "packageName", packageName);
    }

    /** isFavorite is the game's state now: the call sets the other. */
    public void setFavorite(String classid, String id, boolean isFavorite, Activity activity, HttpCallback<JBeanBase> callback) {
        // For example, true sends favorite=0 and false sends favorite=1.
        post(activity, "game/favorite", callback, "classid", classid, "id", id, "favorite", isFavorite ? "0" : "1");
    }

    /** order "old" lists the oldest comments first, else the newest. */
    public void getCommentList(Context context, String id, int page, String order, HttpCallback<JBeanCommentList> callback) {
        post(context, "comment/list", callback, "id", id, "page", String.valueOf(page), "order", order);
    }

    public void postComment(Context context, String id, String packageName, int rating, String content, HttpCallback<JBeanData<BeanComment>> callback) {
        post(context, "comment/post", callback, "id", id, "packageName", packageName, "rating", String.valueOf(rating), "content", content);
    }

    public void getTradeList(Context context, String gameId, int page, HttpCallback<JBeanXiaoHaoTrade> callback) {
        post(context, "trade/list", callback, "gameId", gameId, "page", String.valueOf(page));
    }

    public void getGiftList(Context context, String gameId, int page, HttpCallback<JBeanCardList> callback) {
        post(context, "gift/list", callback, "gameId", gameId, "page", String.valueOf(page));
    }

    public void getGiftCode(Context context, String id, HttpCallback<JBeanData<String>> callback) {
        post(context, "gift/code", callback, "id", id);
    }

    /** A page of the games of a class (all when empty), with a tag if given, or only those with rebates. */
    public void getGameList(Context context, String classid, String tag, boolean rebate, int page, HttpCallback<JBeanGameList> callback) {
        // post leaves a null classid or tag out of the form; rebate goes as "1" or "0".
        post(context, "game/list", callback, "classid", classid, "tag", tag, "rebate", rebate ? "1" : "0", "page", String.valueOf(page));
    }

    /**
     * params alternate field name and value, so their count must be even. A pair whose value is
     * null is dropped: classid null with tag "加速版" sends only tag, rebate and page.
     */
    private <T> void post(Context context, String path, final HttpCallback<T> callback, String... params) {
        String host = context.getString(R.string.api_host);
        // ImageLoader's static baseUrl is set to the same host on every call.
        ImageLoader.baseUrl = host;
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < params.length; i += 2) {
            if (params[i + 1] != null) form.add(params[i], params[i + 1]);
        }
        // Reads T from the direct superclass of the callback's class, so the callback must be a
        // class that extends HttpCallback with a concrete type, such as GameListCallback or an
        // anonymous HttpCallback<JBeanCoupon>; a class that does not extend it directly with type
        // arguments makes this cast throw on the calling thread.
        final Type type = ((ParameterizedType) callback.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // The path is appended as it is, so the host string must end with the separator the paths
        // need.
        Request request = new Request.Builder().url(host + path).post(form.build()).build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Runs on OkHttp's thread; answer moves the result to the main thread.
                answer(callback, null, -1, "网络错误：" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    T result = gson.fromJson(response.body().string(), type);
                    // T must be a JBeanBase subclass. A body that fails to parse, parses to null
                    // or is not that type throws here and is answered as -2 with the HTTP status.
                    JBeanBase base = (JBeanBase) result;
                    // Only code 1 passes the bean on; any other code drops the bean and sends the
                    // server's code and msg to onFailure.
                    answer(callback, base.getCode() == 1 ? result : null, base.getCode(), base.getMsg());
                } catch (Exception e) {
                    answer(callback, null, -2, "数据错误：" + response.code());
                } finally {
                    // Closing in finally frees the connection even when parsing throws.
                    response.close();
                }
            }
        });
    }

    private <T> void answer(final HttpCallback<T> callback, final T result, final int code, final String msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A null result always means failure, so onSuccess never receives null.
                if (result != null) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(code, msg);
                }
            }
        });
    }
}
