/*
 * Lazily created singleton whose SUCCESS handling turns the reply's images array into BannerItems,
 * one per string, and replaces AppState.BANNER_LIST before the listener is told.
 */
package app.login;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.model.BannerItem;
import app.state.AppState;

/**
 * Fetches the dashboard's banner images into {@link AppState#BANNER_LIST}; signals "899".
 */
public class BannerApi extends DashboardRequest {
    public static BannerApi instance;

    public static BannerApi getInstance(Context context) {
        if (instance == null) {
            instance = new BannerApi(context);
        }
        return instance;
    }

    private BannerApi(Context context) {
        super(context, "899");
    }

    @Override
    void onSuccess(JSONObject reply) throws Exception {
        // A missing images key throws, so DashboardRequest reports ERROR and BANNER_LIST keeps its
        // old list.
        JSONArray images = reply.getJSONArray("images");
        List<BannerItem> banners = new ArrayList<>();
        for (int i = 0; i < images.length(); i++) {
            banners.add(new BannerItem(images.getString(i)));
        }
        AppState.BANNER_LIST = banners;
    }
}
