/*
 * Backs the search screen with a local history of search terms and a list of hot search names from
 * the server. The constructor opens a writable SQLite database through RecordDataBaseHelper using
 * the viewer's context, and the insert, query and clear methods all use that one handle
 * synchronously on the calling thread. The hot search request signs its parameters, calls
 * hotSearch, and splits the returned comma-separated names into a list for the viewer.
 */
package com.raldenor.sss.shangshuangshuang.presenter.apresenter;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.homePage.HotSearchData;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.SearchContract;
import com.raldenor.sss.shangshuangshuang.retrofit.RetrofitInit;
import com.raldenor.sss.shangshuangshuang.retrofit.Transformers;
import com.raldenor.sss.shangshuangshuang.utils.MD5Attestation;
import com.raldenor.sss.shangshuangshuang.utils.RecordDataBaseHelper;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.zcliyiran.admin.mvprxjava.presenter.RxBasePresenter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchPresenter extends RxBasePresenter implements SearchContract.ISearchPresenter {

    /**
     * A weak reference, so the presenter alone does not keep the search view reachable.
     */
    private WeakReference<SearchContract.ISearchViewer> viewer;
    private RecordDataBaseHelper helper;
    /**
     * One writable handle opened in the constructor and used by every history method of this
     * presenter.
     */
    private SQLiteDatabase db;

    public SearchPresenter(SearchContract.ISearchViewer viewer) {
        this.viewer = new WeakReference<>(viewer);
        // The helper is built from the viewer passed in directly, before the weak reference is
        // needed.
        helper = new RecordDataBaseHelper(viewer.context());
        db = helper.getWritableDatabase();
    }

    @Override
    public void insertSearchRecord(String record) {
        ContentValues values = new ContentValues();
        values.put("record", record);
        // There is no duplicate check, so saving the same term twice stores two rows and
        // querySearchRecord returns it twice.
        db.insert("search_record", null, values);
    }

    @Override
    public void querySearchRecord() {
        List<String> list = new ArrayList<>();
        // No selection or ordering is given, so all rows come back in whatever order SQLite
        // returns them; an empty table gives an empty list.
        Cursor cursor = db.query("search_record", new String[]{"record"}, null, null, null, null, null);
        while (cursor.moveToNext()) {
            list.add(cursor.getString(cursor.getColumnIndex("record")));
        }
        // The cursor is closed before the view is called, so the list is complete and independent
        // of the cursor.
        cursor.close();
        viewer.get().queryRecordResult(list);
    }

    @Override
    public void clearSearchRecord() {
        // Removes every row of search_record, then tells the view so it can clear its display.
        db.execSQL("delete from search_record");
        viewer.get().clearRecordResult();
    }

    @Override
    public void requestHotSearch() {
        String webSite = (String) SharedPreferencesUtils.getParam("webSite", "");
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        Map<String, String> params = new HashMap<>();
        params.put("webSite", webSite);
        params.put("token", token);
        params.put("clientId", clientId);
        params.put("mobileMac", mobileMac);
        String sign = MD5Attestation.signParamString(params);
        Observable<BaseLatestBean<HotSearchData>> observable = RetrofitInit.getApi().hotSearch(webSite, clientId, token,
                mobileMac, sign);
        observable.compose(Transformers.switchSchedulers()).compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<HotSearchData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        // Failures are only shown; the viewer gets no callback, so any hot search
                        // list it already shows stays as it was.
                        e.showError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<HotSearchData> hotSearchDataBaseLatestBean) {
                        // String.split drops trailing empty parts, so "a,b,c," gives [a, b, c],
                        // while an empty string gives a list with one empty entry.
                        ArrayList<String> hotNames = new ArrayList<>(Arrays.asList(hotSearchDataBaseLatestBean.data.getHotGoodsNames().split(",")));
                        viewer.get().requestHotSearchResult(hotNames);
                    }
                });

    }
}
