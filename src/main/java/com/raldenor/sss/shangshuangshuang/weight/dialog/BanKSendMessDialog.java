/*
 * A dialog that confirms a bank card payment with an SMS code. onCreate binds the views, creates
 * the presenter, shows a loading dialog, starts a 60-second countdown on tv_time, disables confirm
 * and asks for an SMS for this card and order. onSendMsg stores the returned PaySmsData and
 * enables confirm. A confirm tap passes that data and the typed code to requestOrderPay. Presenter
 * callbacks then open PaySuccessActivity or PayFailActivity for the order. Tapping tv_time
 * restarts the countdown and asks for a new SMS.
 */
package com.raldenor.sss.shangshuangshuang.weight.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.myself.PayFailActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.PaySuccessActivity;
import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.PaySmsData;
import com.raldenor.sss.shangshuangshuang.contract.widget.BanKSendMessDialogContract;
import com.raldenor.sss.shangshuangshuang.presenter.widget.BanKSendMessDialogPresenter;
import com.raldenor.sss.shangshuangshuang.utils.CountDownTimerUtils;

public class BanKSendMessDialog extends BaseDialog implements BanKSendMessDialogContract.IBanKSendMessDialogViewer {

    @BindView(R.id.im_back)
    ImageView            imBack;
    @BindView(R.id.tv_sendSms)
    TextView             tvSendSms;
    @BindView(R.id.tv_mobile)
    TextView             tvMobile;
    @BindView(R.id.et_send)
    EditText             etSend;
    @BindView(R.id.tv_time)
    TextView             tvTime;
    @BindView(R.id.btn_confirmPay)
    Button               btnConfirmPay;
    /**
     * A new timer replaces this one on each resend.
     */
    private CountDownTimerUtils countDownTimer;
    private BanKSendMessDialogPresenter presenter;
    private long cardId;
    private long orderId;
    private String price;
    /**
     * This field stays null until the first onSendMsg.
     */
    private PaySmsData data;

    public BanKSendMessDialog(@NonNull Context context, long orderID, long cardId) {
        super(context);
        this.cardId = cardId;
        this.orderId = orderID;
    }

    /**
     * Only this constructor sets price. The other two leave it null, and the success screen then
     * gets the amount of the SMS data.
     */
    public BanKSendMessDialog(@NonNull Context context, long orderID, long cardId, String price) {
        super(context);
        this.cardId = cardId;
        this.orderId = orderID;
        this.price = price;
    }

    /**
     * This constructor leaves cardId and orderId at 0, so the SMS request in onCreate uses 0 for
     * both.
     */
    public BanKSendMessDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.weight_send_mess);
        // Binding must follow setContentView because the views are looked up in the content that
        // was just set.
        ButterKnife.bind(this);

        presenter = new BanKSendMessDialogPresenter(this);
        // The presenter is registered as a listener through BaseDialog.bind, which hands it to the
        // viewer delegate.
        presenter.bind(this);

        mViewerDelegate.showLoadingDialog("正在加载");
        // 60000 ms in total with a 1000 ms tick, giving 60 updates of tv_time.
        countDownTimer = new CountDownTimerUtils(tvTime, 60000, 1000);
        countDownTimer.start();
        // The button stays off until SMS data exists, so requestOrderPay is not reached with a
        // null data field.
        btnConfirmPay.setEnabled(false);
        presenter.requestSendMess(cardId, orderId);
    }

    @OnClick(R.id.btn_confirmPay)
    public void onClick(View view) {
        // The code is sent exactly as typed. The button is enabled once onSendMsg has delivered
        // the SMS data.
        presenter.requestOrderPay(data, etSend.getText().toString());
    }

    @OnClick(R.id.tv_time)
    public void send(View view) {
        // The countdown starts before the request, so tv_time begins counting at once, even if the
        // request fails.
        countDownTimer = new CountDownTimerUtils(tvTime, 60000, 1000);
        countDownTimer.start();
        mViewerDelegate.showLoadingDialog("正在加载");
        presenter.requestSendMess(cardId, orderId);
    }

    @Override
    public void onSendMsg(BaseLatestBean<PaySmsData> data) {
        // Only the inner payload is kept. A later resend overwrites it, so the payment uses the
        // data from the latest SMS.
        this.data = data.data;
        cancelLoadingDialog();
        btnConfirmPay.setEnabled(true);
    }

    @Override
    public void onSendMsgError() {
        // The confirm button is left as it was: still disabled if no SMS has yet succeeded.
        cancelLoadingDialog();
    }

    @Override
    public void onOrderPay() {
        cancelLoadingDialog();
        Intent intent = new Intent();
        Bundle b = new Bundle();
        // orderId is passed as a long and price as a String. When price is null, the amount comes
        // from data, which onSendMsg has set before confirm could be tapped.
        b.putLong("orderId", orderId);
        b.putString("price", price != null ? price : data.getAmount());
        intent.putExtras(b);
        intent.setClass(getContext(), PaySuccessActivity.class);
        // The start call uses context() from the viewer delegate, while setClass uses the Dialog's
        // own getContext().
        context().startActivity(intent);
    }

    @Override
    public void onOrderPayError() {
        cancelLoadingDialog();
        Intent intent = new Intent();
        // Only orderId is passed to the failure screen; no amount goes with it.
        intent.putExtra("orderId", orderId);
        intent.setClass(getContext(), PayFailActivity.class);
        context().startActivity(intent);
    }

    @Override
    public void show() {
        super.show();
    }
}
