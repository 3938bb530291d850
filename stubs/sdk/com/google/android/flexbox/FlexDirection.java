// Stand-in for the flexbox library's main-axis directions (rows only here).
package com.google.android.flexbox;

public interface FlexDirection {
    int ROW = 0;
}
