// Stand-in for the flexbox library's cross-axis alignments.
package com.google.android.flexbox;

public interface AlignItems {
    int STRETCH = 4;
}
