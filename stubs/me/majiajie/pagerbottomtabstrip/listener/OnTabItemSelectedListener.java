package me.majiajie.pagerbottomtabstrip.listener;

/**
 * Replacement of outside code (the pagerbottomtabstrip library, not served by any registry):
 * told when another tab is selected, or the selected tab is tapped again.
 */
public interface OnTabItemSelectedListener {

    void onSelected(int index, int old);

    void onRepeat(int index);
}
