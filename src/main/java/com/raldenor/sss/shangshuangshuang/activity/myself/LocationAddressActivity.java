/*
 * Fills two lists from Baidu's POI search, nearby places and text-search results, each with its
 * own PoiSearch and adapter. One location fix is taken at start. Its address labels the screen,
 * and unless the caller gave a point it is also the centre of the nearby search. Typing switches
 * the view from the nearby list to the search list. A tap on a row in either list sends that place
 * back to the caller through pick and closes the screen. onDestroy stops the location client and
 * destroys both searches.
 */
package com.raldenor.sss.shangshuangshuang.activity.myself;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.BaseActivity;
import com.raldenor.sss.shangshuangshuang.adapter.PoiListAdapter;
import com.raldenor.sss.shangshuangshuang.adapter.PoiSearchListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a place for an address: places near the caller's point ("longitude"/"latitude" Strings, if
 * given) or the current fix, or a search in "city". Returns name, address, longitude, latitude.
 */
public class LocationAddressActivity extends BaseActivity {
    /**
     * Holds the nearby results. This list and found are cleared and refilled in place, never
     * replaced, before their adapter is told of the change.
     */
    private final List<PoiInfo> pois = new ArrayList<>();
    private final List<PoiInfo> found = new ArrayList<>();
    private PoiListAdapter poiAdapter;
    private PoiSearchListAdapter searchAdapter;
    private RecyclerView rvPoi, rvPoiSearch;
    private LocationClient locationClient;
    private PoiSearch nearby, search;
    private String city;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_address);
        Intent intent = getIntent();
        city = intent.getStringExtra("city");
        String lng = intent.getStringExtra("longitude"), lat = intent.getStringExtra("latitude");
        // Null unless both extras are non-empty. LatLng takes latitude first, so lat "30.5" and
        // lng "114.3" give LatLng(30.5, 114.3). Text that is not a number makes parseDouble throw.
        final LatLng given = TextUtils.isEmpty(lng) || TextUtils.isEmpty(lat) ? null
                : new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        final TextView tvLocation = findViewById(R.id.tv_location);
        rvPoi = findViewById(R.id.rv_poi);
        rvPoiSearch = findViewById(R.id.rv_poi_search);
        poiAdapter = new PoiListAdapter(this, pois);
        poiAdapter.setOnItemClickListener(this::pick);
        rvPoi.setLayoutManager(new LinearLayoutManager(this));
        rvPoi.setAdapter(poiAdapter);
        searchAdapter = new PoiSearchListAdapter(this, found);
        searchAdapter.setOnItemClickListener(this::pick);
        rvPoiSearch.setLayoutManager(new LinearLayoutManager(this));
        rvPoiSearch.setAdapter(searchAdapter);

        nearby = PoiSearch.newInstance();
        nearby.setOnGetPoiSearchResultListener(result -> {
            pois.clear();
            // A null result list leaves the list empty instead of failing.
            if (result.getAllPoi() != null) pois.addAll(result.getAllPoi());
            poiAdapter.notifyDataSetChanged();
        });
        search = PoiSearch.newInstance();
        search.setOnGetPoiSearchResultListener(result -> {
            found.clear();
            if (result.getAllPoi() != null) found.addAll(result.getAllPoi());
            searchAdapter.notifyDataSetChanged();
        });
        ((EditText) findViewById(R.id.et_search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String key = s.toString().trim();
                // Blank or all-space text shows the nearby list and starts no search. The search
                // list keeps its last rows while it is hidden.
                boolean searching = !key.isEmpty();
                rvPoi.setVisibility(searching ? View.GONE : View.VISIBLE);
                rvPoiSearch.setVisibility(searching ? View.VISIBLE : View.GONE);
                if (searching) {
                    searchAdapter.setKeyWords(key);
                    search.searchInCity(new PoiCitySearchOption().city(city).keyword(key));
                }
            }
        });

        locationClient = new LocationClient(getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");
        // A scan span of 0 asks for a single fix instead of repeated ones, and the listener also
        // stops the client on its first result.
        option.setScanSpan(0);
        // Needed so that getAddress() carries the address shown in tv_location.
        option.setIsNeedAddress(true);
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                locationClient.stop();
                tvLocation.setText("当前位置：" + location.getAddress().address);
                // The caller's point takes priority over the fix, though the fix still supplies
                // the label above.
                LatLng at = given != null ? given : new LatLng(location.getLatitude(), location.getLongitude());
                nearby.searchNearby(new PoiNearbySearchOption().location(at));
            }
        });
        locationClient.start();
    }

    private void pick(PoiInfo poi) {
        Intent data = new Intent();
        data.putExtra("name", poi.getName());
        data.putExtra("address", poi.getAddress());
        // Longitude and latitude go back as double extras, although they arrive as Strings.
        data.putExtra("longitude", poi.getLocation().longitude);
        data.putExtra("latitude", poi.getLocation().latitude);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The client and both searches are released before the platform's onDestroy.
        locationClient.stop();
        nearby.destroy();
        search.destroy();
        super.onDestroy();
    }
}
