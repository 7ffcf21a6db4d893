/*
 * A DialogFragment subclass with no members; all its behavior is inherited.
 */
package com.dalritec.jkb.main.widget;

import androidx.fragment.app.DialogFragment;

public class FeedRedBagDialog extends DialogFragment {

}
