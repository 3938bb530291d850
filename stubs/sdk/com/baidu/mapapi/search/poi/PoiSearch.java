// Stand-in for the Baidu POI search: answers on the main thread from the location settings (see BDLocation)
// with the house numbers around the configured address whose name or address contains the keyword.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        BDLocation f = new BDLocation();
        // Unlike the SDK, which asks Baidu's search service, results come from the configured
        // location, and a city that the location's city doesn't start with gives none.
        List<PoiInfo> list = option.city == null || f.getCity().startsWith(option.city)
                ? around(f, option.keyword) : new ArrayList<PoiInfo>();
        return answer(list);
    }

    public boolean searchNearby(final PoiNearbySearchOption option) {
        List<PoiInfo> list = around(new BDLocation(), option.keyword);
        if (option.location != null) {
            Collections.sort(list, (a, b) -> Double.compare(dist(a.getLocation(), option.location),
                    dist(b.getLocation(), option.location)));
        }
        return answer(list);
    }

    public void destroy() {
        listener = null;
    }

    private boolean answer(final List<PoiInfo> list) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onGetPoiResult(new PoiResult(list));
        });
        return true;
    }

    private static double dist(LatLng a, LatLng b) {
        double x = a.latitude - b.latitude, y = a.longitude - b.longitude;
        return x * x + y * y;
    }

    private static List<PoiInfo> around(BDLocation f, String keyword) {
        String num = f.getStreetNumber(), addr = f.getAddress().address;
        String base = addr.substring(0, addr.length() - f.getStreet().length() - num.length());
        int n = num.isEmpty() ? 0 : Integer.parseInt(num.substring(0, num.length() - 1));
        List<PoiInfo> list = new ArrayList<>();
        // With the defaults this gives 文三路90号, 88号, 92号, 86号 and 94号, each step 0.0004 degrees
        // away.
        for (int i : new int[]{0, -1, 1, -2, 2}) {
            if (n == 0 && i != 0 || n + 2 * i <= 0) continue;
            String name = n == 0 ? f.getStreet() : f.getStreet() + (n + 2 * i) + "号";
            if (keyword == null || name.contains(keyword) || (base + name).contains(keyword)) {
                list.add(new PoiInfo(name, base + name, f.getCity(),
                        new LatLng(f.getLatitude() + i * 0.0004, f.getLongitude() + i * 0.0004)));
            }
        }
        return list;
    }
}
