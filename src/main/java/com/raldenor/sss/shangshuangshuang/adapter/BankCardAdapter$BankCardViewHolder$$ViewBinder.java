/*
 * Connects the card type, card number and card image views of a bank card holder to its fields,
 * and nulls them again on unbind. bind returns the unbinder only after all three views have been
 * found and cast.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

@SuppressWarnings({"unused", "UnnecessaryLocalVariable"})
public class BankCardAdapter$BankCardViewHolder$$ViewBinder<T extends BankCardAdapter.BankCardViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each lookup is required: a missing id or a view of another type throws with the quoted field
    // description, and any fields assigned before that point stay set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_cardType, "field 'tvCardType'");
    target.tvCardType = (TextView) finder.castView(view, R.id.tv_cardType, "field 'tvCardType'");
    view = finder.findRequiredView(source, R.id.tv_cardNum, "field 'tvCardNum'");
    target.tvCardNum = (TextView) finder.castView(view, R.id.tv_cardNum, "field 'tvCardNum'");
    view = finder.findRequiredView(source, R.id.im_bankCard, "field 'imBankCard'");
    target.imBankCard = (ImageView) finder.castView(view, R.id.im_bankCard, "field 'imBankCard'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BankCardAdapter.BankCardViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so calling unbind a second time throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This method is protected so a subclass unbinder can clear more fields inside the guarded
     * final unbind.
     */
    protected void unbind(T target) {
      target.tvCardType = null;
      target.tvCardNum = null;
      target.imBankCard = null;
    }
  }
}
