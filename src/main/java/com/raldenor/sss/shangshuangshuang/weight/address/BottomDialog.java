/*
 * Loads the whole region tree from assets in onCreate and builds three tabs over one ListView that
 * is reused for every level. The level field and the shown list say which list is on screen, and
 * picked holds one choice per level. showLevel redraws the list and the tab labels from these
 * three. A list tap records the choice, clears deeper choices and moves down one level, or at the
 * third level calls the listener.
 */
package com.raldenor.sss.shangshuangshuang.weight.address;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * Region picker shown at the bottom of the screen: province, then city, then district, from the
 * asset area.json (a list of {"name", "children"} three levels deep). Each level has a tab that
 * goes back to it; picking a district reports the three choices.
 */
public class BottomDialog extends Dialog {
    /**
     * Index 0 is the province, 1 the city and 2 the district. A null entry means that level is not
     * chosen yet.
     */
    private final Area[] picked = new Area[3];
    private final TextView[] tabs = new TextView[3];
    private List<Area> provinces;
    /**
     * The list currently in the ListView, so a tapped position indexes it directly.
     */
    private List<Area> shown;
    private ArrayAdapter<String> names;
    private int level;
    private OnAddressSelectedListener listener;

    public BottomDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The asset is parsed in full on each onCreate. A read failure is rethrown as
        // IllegalStateException from onCreate.
        try (Reader in = new InputStreamReader(getContext().getAssets().open("area.json"), "UTF-8")) {
            provinces = new Gson().fromJson(in, new TypeToken<List<Area>>() {
            }.getType());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // requestWindowFeature has to come before setContentView, which is called further down.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout tabRow = new LinearLayout(getContext());
        for (int i = 0; i < 3; i++) {
            final int l = i;
            tabs[i] = new TextView(getContext());
            tabs[i].setPadding(30, 30, 30, 30);
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tab opens only if the level above it has a choice, because showLevel reads
                    // picked[l - 1].children. Tab 0 is always open.
                    if (l == 0 || picked[l - 1] != null) {
                        showLevel(l);
                    }
                }
            });
            tabRow.addView(tabs[i]);
        }
        root.addView(tabRow);
        ListView list = new ListView(getContext());
        names = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(names);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                picked[level] = shown.get(position);
                if (level == 2) {
                    // The listener must be set before a district is tapped. The dialog is not
                    // dismissed here.
                    listener.onAddressSelected(picked[0], picked[1], picked[2]);
                    return;
                }
                // Choosing a new province or city drops the deeper choices, so a tab never keeps a
                // city from the previous province.
                for (int i = level + 1; i < 3; i++) {
                    picked[i] = null;
                }
                showLevel(level + 1);
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getContext().getResources().getDisplayMetrics().heightPixels / 2));
        setContentView(root);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Runs after the views exist, because showLevel fills names and writes the tab labels.
        showLevel(0);
    }

    private void showLevel(int l) {
        level = l;
        // Level l lists the children of the choice one level up, with l in 0..2.
        shown = l == 0 ? provinces : picked[l - 1].children;
        names.clear();
        for (Area a : shown) {
            names.add(a.getName());
        }
        for (int i = 0; i < 3; i++) {
            // A chosen level shows its name, the open unchosen level shows 请选择, and the rest stay
            // blank. With only a province picked and l = 1, the tabs read the province name, then
            // 请选择, then nothing.
            tabs[i].setText(picked[i] != null ? picked[i].getName() : i == l ? "请选择" : "");
            // Only the tab of the current level gets the highlight colour.
            tabs[i].setTextColor(Color.parseColor(i == l ? "#F7551E" : "#333333"));
        }
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }
}
