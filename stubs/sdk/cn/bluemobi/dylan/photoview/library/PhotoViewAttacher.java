// Stand-in for the PhotoView library's attacher: only its tap callback is used.
package cn.bluemobi.dylan.photoview.library;

import android.view.View;

public class PhotoViewAttacher {
    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);
    }
}
