// Stand-in for the LoadingViewFinal library's RecyclerView (the app uses it as a plain RecyclerView).
package cn.finalteam.loadingviewfinal;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class RecyclerViewFinal extends RecyclerView {
    public RecyclerViewFinal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
