/*
 * Wires the two option views of a PicSelectDialog to its takePhoto and openAlbum methods and
 * returns an Unbinder that can later detach them. bind looks up each required view in the source,
 * keeps it on the unbinder, and installs a debouncing click listener that forwards the clicked
 * view to the target. unbind on the returned object clears those listeners once and refuses a
 * second call.
 */
package com.raldenor.sss.shangshuangshuang.weight.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.sss.shangshuangshuang.R;

public class PicSelectDialog$$ViewBinder<T extends PicSelectDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is absent from the source, and the description string names
    // the bound method in that failure message.
    view = finder.findRequiredView(source, R.id.tv_take_photo, "method 'takePhoto'");
    unbinder.takePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takePhoto(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_from_album, "method 'openAlbum'");
    unbinder.openAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAlbum(p0);
      }
    });
    return unbinder;
  }

  /**
   * A separate hook lets a subclass supply its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PicSelectDialog> implements Unbinder {
    private T target;

    View takePhotoView;

    View openAlbumView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: it is null after the first unbind, so a second call
      // throws instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only listeners are cleared, because the dialog keeps no field references to these views.
     */
    protected void unbind(T target) {
      takePhotoView.setOnClickListener(null);
      openAlbumView.setOnClickListener(null);
    }
  }
}
