package com.raldenor.sss.shangshuangshuang.mine;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.Shop;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;


import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;

import shopserver.ShopServer;
import shopserver.ShopState;

/** The seeded shop owner (user 1) signed in at site 2, and the small steps the mine tests share. */
@Config(qualifiers = "w360dp-h2400dp")
abstract class MineBase {
    ShopServer server;
    ShopState.User owner;

    @Before
    public void signIn() throws Exception {
        server = Shop.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Shop.signIn(server, "13800000001");
        SharedPreferencesUtils.setParam("siteId", 2L);
        SharedPreferencesUtils.setParam("webSite", "hz");
        owner = server.state.users.get(0);
    }

    /** A tap, then the main looper runs what it posted (ButterKnife lets the next tap through only then). */
    static void click(View v) {
        v.performClick();
        Shop.waitFor(() -> true);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** An order of the owner at site 2 from store 1, made as the order calls leave one; items are goodsId, skuId, count. */
    ShopState.Order order(int status, long... items) {
        ShopState.Order o = new ShopState.Order();
        synchronized (server.state) {
            o.orderId = 9000 + server.state.orders.size();
            o.orderNo = "SSS" + o.orderId;
            o.userId = 1;
            o.siteId = 2;
            o.storeId = 1;
            o.postType = 1;
            o.postFee = 500;
            o.createDate = System.currentTimeMillis();
            o.payDate = status > 0 ? o.createDate : 0;
            o.orderStatus = status;
            o.receiverName = "王店长";
            o.receiverMobile = "13800000001";
            o.province = "浙江省";
            o.city = "杭州市";
            o.area = "西湖区";
            o.addressDetail = "文三路90号";
            o.earned = 30;
            o.amount = o.postFee;
            for (int i = 0; i < items.length; i += 3) {
                ShopState.Item it = new ShopState.Item();
                it.goodsId = items[i];
                it.skuId = items[i + 1];
                it.buyNum = (int) items[i + 2];
                for (ShopState.Sku k : server.state.goods.get((int) it.goodsId - 1).skus) if (k.skuId == it.skuId) it.price = k.price;
                o.amount += it.price * it.buyNum;
                o.items.add(it);
            }
            server.state.orders.add(o);
        }
        return o;
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void waitToast(String text) {
        Shop.waitFor(() -> text.equals(toast()));
    }

    /** The rows of a list as the user sees them, each row's texts joined by "|". */
    static String rows(RecyclerView rv) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            RecyclerView.ViewHolder h = rv.getChildViewHolder(rv.getChildAt(i));
            if (h.getItemViewType() < 0 || h.getItemViewType() > 100) continue;
            String t = texts(rv.getChildAt(i)).replace('\n', '|');
            out.append(t.isEmpty() ? t : t.substring(0, t.length() - 1)).append('\n');
        }
        return out.toString();
    }

    /** Taps the view of this id in the row at this position. */
    static void tap(RecyclerView rv, int position, int id) {
        click(rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id));
    }

    /** Answers the prompt shown last with its confirm button. */
    static void confirm(String title) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (!Arrays.asList(texts(d.getWindow().getDecorView()).split("\n")).contains(title)) throw new AssertionError(title);
        click(d.findViewById(R.id.tv_dialog_certain));
    }

    /** The visible texts under a view, one per line. */
    static String texts(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return ((TextView) v).getText().length() > 0 ? ((TextView) v).getText() + "\n" : "";
        StringBuilder out = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(texts(((ViewGroup) v).getChildAt(i)));
        return out.toString();
    }

    /** Pulls the list down as a user's swipe does. */
    static void refresh(SwipeRefreshLayout srl) {
        try {
            Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            srl.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) f.get(srl)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
