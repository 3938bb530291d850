/*
 * Declares two search contracts. The first covers hot keywords and the search history, with query,
 * insert and clear operations. The second runs a keyword search. Hot keywords and history both
 * arrive as plain string lists, and clearing the history reports through a callback with no data.
 */
package com.raldenor.sss.shangshuangshuang.contract.atyactivity;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.homePage.SearchResultData;
import com.raldenor.sss.shangshuangshuang.retrofit.Transformers;
import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

import java.util.List;

/**
 * 搜索
 */
public interface SearchContract {
    interface ISearchViewer extends Viewer{
        //热门搜索结果
        void requestHotSearchResult(List<String> data);
        //查询历史结果
        void queryRecordResult(List<String> data);
        //清空历史结果
        void clearRecordResult();
    }
    interface ISearchPresenter extends Presenter{
        /**
         * 热门搜索
         */
        void requestHotSearch();

        /**
         * 查询历史
         */
        void querySearchRecord();

        /**
         * 插入历史
         */
        void insertSearchRecord(String keyword);

        /**
         * 清空历史
         */
        void clearSearchRecord();
    }

    /**
     * 搜索结果界面
     */
    interface ISearchResultViewer extends Viewer{
        void searchResult(BaseLatestBean<SearchResultData> searchResultData);
        /**
         * Receives the ApiException of a failed search; a successful search arrives wrapped in
         * BaseLatestBean through searchResult.
         */
        void searchError(Transformers.ApiException e);
    }

    interface ISearchResultPresenter extends Presenter{
        /**
         * Takes only the keyword; no paging argument is declared.
         */
        void requestSearch(String keyword);
    }
}
