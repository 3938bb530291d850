// Stand-in for the hfrecyleviewlib library's view holder base class.
package com.igeek.hfrecyleviewlib;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BasicRecyclerViewHolder extends RecyclerView.ViewHolder {
    public BasicRecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
