package com.raldenor.sss.shangshuangshuang.activity;

import android.content.Intent;
import android.os.Bundle;

import com.raldenor.sss.shangshuangshuang.constant.SpKeyConstants;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;

/**
 * The start: the guide on the first run (GuideActivity saves "isFirst" when it is left), then home.
 */
public class StartActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean guided = (Boolean) SharedPreferencesUtils.getParam(SpKeyConstants.SP_IS_FIRST, false);
        startActivity(new Intent(this, guided ? HomeActivity.class : GuideActivity.class));
        finish();
    }
}
