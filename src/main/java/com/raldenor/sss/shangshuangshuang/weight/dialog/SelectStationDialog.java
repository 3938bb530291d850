/*
 * Lets the user pick a station from a list loaded by a presenter, in a bottom-anchored dialog that
 * is as wide as the screen and half its height. onCreate inflates and binds the views and binds a
 * SelectStationDialogPresenter. initData then sets up an adapter over stations and starts the
 * first request. getStationSuccess appends the results and hides the progress bar; getStationError
 * hides the bar and reveals the retry text; onClick clears the list and requests again. Item taps
 * go straight to the OnSelectStationListener, and the dialog does not dismiss itself.
 */
package com.raldenor.sss.shangshuangshuang.weight.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.adapter.HomePositionAdapter;
import com.raldenor.sss.shangshuangshuang.bean.homePage.StationData;
import com.raldenor.sss.shangshuangshuang.contract.widget.SelectStationDialogContract;
import com.raldenor.sss.shangshuangshuang.presenter.widget.SelectStationDialogPresenter;
import com.raldenor.sss.shangshuangshuang.retrofit.Transformers;

import java.util.ArrayList;

public class SelectStationDialog extends BaseDialog implements SelectStationDialogContract.ISelectStationDialogViewer {
    /**
     * Every constructor stores it, and initData uses it to build the adapter and the layout
     * manager.
     */
    private Context context;
    private HomePositionAdapter adapter;
    /**
     * Created in initData, so it is null until onCreate has run.
     */
    private ArrayList<StationData> stations;
    private SelectStationDialogPresenter presenter;
    private OnSelectStationListener listener;

    @BindView(R.id.pb_location)
    ProgressBar progressBar;
    @BindView(R.id.rv_dialog_position)
    RecyclerView recyclerPosition;
    @BindView(R.id.tv_click_retry)
    TextView retry;

    public SelectStationDialog(@NonNull Context context) {
        super(context, R.style.MyFullDialog);
        this.context = context;
    }

    public SelectStationDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected SelectStationDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_dialog_position);
        ButterKnife.bind(this);
        presenter = new SelectStationDialogPresenter(this);
        presenter.bind(this);

        initData();
    }

    private void initData() {
        stations = new ArrayList<>();
        // stations is handed to the adapter here. Later loads append to stations and notify the
        // adapter instead of passing it a new list.
        adapter = new HomePositionAdapter(context, stations);
        recyclerPosition.setLayoutManager(new LinearLayoutManager(context));
        recyclerPosition.setAdapter(adapter);
        adapter.setOnItemClickListener(new HomePositionAdapter.OnItemClickListener() {
            @Override
            public void itemClick(View view, StationData data) {
                // listener must be set before any item is tapped, and the dialog stays open after
                // a selection.
                listener.selectStation(data);
            }
        });
        presenter.requestStation();
    }

    @OnClick(R.id.tv_click_retry)
    public void onClick() {
        // Clearing first stops a successful retry from appending onto the old items. The adapter
        // is notified only once new data arrives.
        stations.clear();
        progressBar.setVisibility(View.VISIBLE);
        retry.setVisibility(View.GONE);
        presenter.requestStation();
    }

    @Override
    public void show() {
        // Gravity and the animation style are applied before super.show(), while width and height
        // are set after it.
        Window window = getWindow();
        WindowManager manager = window.getWindowManager();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.Animation_Bottom_Dialog);
        super.show();

        WindowManager.LayoutParams parems = window.getAttributes();
        parems.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Half the default display height, so a 1280-pixel display gives 640 pixels. The width
        // fills the screen.
        int height = manager.getDefaultDisplay().getHeight()/2;
        parems.height = height;
        window.setAttributes(parems);
    }

    @Override
    public void getStationSuccess(ArrayList<StationData> list) {
        Log.d("Constraints", "站点的数量: "+ list.size());
        // Results are appended, not replaced, and onClick clears the list before a retry so
        // repeated loads do not duplicate entries.
        stations.addAll(list);
        adapter.notifyDataSetChanged();
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void getStationError(Transformers.ApiException ex) {
        // The list is left as it is, and the retry text stays visible until onClick hides it.
        progressBar.setVisibility(View.GONE);
        retry.setVisibility(View.VISIBLE);
    }

    public void setOnSelectStationListener(OnSelectStationListener listener) {
        this.listener = listener;
    }

    public interface OnSelectStationListener {
        void selectStation(StationData data);
    }
}
