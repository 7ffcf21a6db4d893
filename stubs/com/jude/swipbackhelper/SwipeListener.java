package com.jude.swipbackhelper;

/**
 * Replacement of outside code (the swipebackhelper library, not served by any registry): told how
 * far the page is dragged, when an edge drag starts, and when the drag closes the page.
 */
public interface SwipeListener {

    void onScroll(float percent, int px);

    void onEdgeTouch();

    void onScrollToClose();
}
