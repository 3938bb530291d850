/*
 * Displays activity rule text in a dialog placed near the top of the screen, with the text loaded
 * through a presenter. onCreate inflates the layout, binds the fields, creates and binds a
 * RuleDialogPresenter, and asks it for the rule of activityId. The presenter reports back through
 * getRuleSuccess, which fills the text view, or through getRuleError, which shows a toast. show
 * positions and sizes the window after the base show call.
 */
package com.raldenor.sss.shangshuangshuang.weight.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.bean.homePage.RuleData;
import com.raldenor.sss.shangshuangshuang.contract.widget.RuleDialogContract;
import com.raldenor.sss.shangshuangshuang.presenter.widget.RuleDialogPresenter;
import com.raldenor.sss.shangshuangshuang.utils.ScreenUtils;

public class RuleDialog extends BaseDialog implements RuleDialogContract.IRuleDialogViewer {


    @BindView(R.id.ll_dialog)
    LinearLayout linearLayout;
    @BindView(R.id.tv_rule)
    TextView rule;

    /**
     * Set only by the three-argument constructor. The other constructors leave it at 0, and that
     * value is still sent with the rule request.
     */
    private long activityId;
    private RuleDialogPresenter presenter;

    public RuleDialog(@NonNull Context context) {
        super(context);
    }

    public RuleDialog(@NonNull Context context, int themeResId, long activityId) {
        super(context, themeResId);
        this.activityId = activityId;
    }

    public RuleDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.weight_pop);
        ButterKnife.bind(this);
        // The request is made only after ButterKnife.bind, so the rule field is already bound when
        // getRuleSuccess writes to it.
        presenter = new RuleDialogPresenter(this);
        presenter.bind(this);
        initData();
    }

    private void initData() {
        presenter.requestActivityRule(activityId);
    }

    @Override
    public void show() {
        // The animation, gravity and size are applied after super.show(), to the window that is
        // already showing.
        super.show();

        Window window = getWindow();
        window.setWindowAnimations(R.style.RuleDialogAnimation);

        WindowManager manager = window.getWindowManager();

        window.setGravity(Gravity.TOP);

        WindowManager.LayoutParams parems = window.getAttributes();
        // Because gravity is TOP, y shifts the window down from the top edge by the amount
        // ScreenUtils.dp2px(48f) returns.
        parems.y = ScreenUtils.dp2px(48f);
        parems.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Half the default display height in pixels, so a 1920-pixel display gives a 960-pixel
        // window. Integer division drops the remainder when the height is odd.
        int height = manager.getDefaultDisplay().getHeight()/2;
        parems.height = height;
        window.setAttributes(parems);
    }

    @Override
    public void getRuleSuccess(RuleData data) {
        rule.setText(data.getRule());
    }

    @Override
    public void getRuleError() {
        showToast("获取规则失败");
    }
}
