/*
 * Binds the avatar row, avatar image and phone number text of a PersonalProfileActivity to its
 * fields, and wires two click handlers: the avatar row calls onViewClicked and
 * img_per_profile_back calls back. bind keeps both clickable views on an InnerUnbinder. unbind can
 * then detach their listeners and clear the three fields. A second unbind throws.
 */
package com.raldenor.sss.shangshuangshuang.activity.myself;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.weight.CircleImageView;

public class PersonalProfileActivity$$ViewBinder<T extends com.raldenor.sss.shangshuangshuang.activity.myself.PersonalProfileActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    com.raldenor.sss.shangshuangshuang.activity.myself.PersonalProfileActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rl_per_profile_avatar, "field 'avatarContainer' and method 'onViewClicked'");
    target.avatarContainer = (RelativeLayout) finder.castView(view, R.id.rl_per_profile_avatar, "field 'avatarContainer'");
    unbinder.avatarContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ci_avatar, "field 'avatar'");
    target.avatar = (CircleImageView) finder.castView(view, R.id.ci_avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.tv_personal_profile_mobile, "field 'cellPhoneNumber'");
    target.cellPhoneNumber = (TextView) finder.castView(view, R.id.tv_personal_profile_mobile, "field 'cellPhoneNumber'");
    // This view is looked up only for its listener and is stored in no target field, so backView
    // is the only reference kept to it.
    view = finder.findRequiredView(source, R.id.img_per_profile_back, "method 'back'");
    unbinder.backView = view;
    // back takes no arguments, so the clicked view p0 is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.raldenor.sss.shangshuangshuang.activity.myself.PersonalProfileActivity> implements Unbinder {
    private T target;

    View avatarContainerView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were cleared by an earlier call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Each listener captures target, so both are detached in the same pass that clears the
      // fields.
      avatarContainerView.setOnClickListener(null);
      target.avatarContainer = null;
      target.avatar = null;
      target.cellPhoneNumber = null;
      backView.setOnClickListener(null);
    }
  }
}
