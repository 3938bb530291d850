/*
 * Shows a dialog that cannot be dismissed, listing the runtime permissions still needed, and
 * settles the AndPermission RequestExecutor by the button pressed: the positive button continues
 * the request and the negative one cancels it.
 */
package com.raldenor.sss.shangshuangshuang.permission;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.raldenor.sss.shangshuangshuang.R;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.List;

/**
 * Implements the library's Rationale callback for a list of permission strings and keeps no fields
 * of its own.
 */
public  final class RuntimeRationale implements Rationale<List<String>> {
    @SuppressLint("StringFormatInvalid")
    @Override
    public void showRationale(Context context, List<String> data, final RequestExecutor executor) {
        // The permissions are converted by Permission.transformText, joined one per line and
        // passed as the format argument of the needPermission string; the lint suppression above
        // covers this format call.
        String message = context.getString(R.string.needPermission, TextUtils.join("\n", Permission.transformText(context, data)));
        // setCancelable(false) blocks back-press and outside-touch dismissal, so the executor is
        // settled through one of the two buttons.
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // execute() lets the pending permission request go ahead, while cancel()
                        // below abandons it.
                        executor.execute();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        executor.cancel();
                    }
                })
                .show();
    }
}
