/*
 * Clipboard helper that copies plain text and confirms the copy with a short toast.
 */
package com.dalritec.jkb.main.kit;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.dalritec.jkb.R;

public class AppKit {

    /**
     * 复制文本到剪贴板并提示
     */
    public static void copyToClipBoard(Context context, String text) {
        // Replaces whatever clip is current; "text" is only the clip's label, not its content.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(context, R.string.copy_success, Toast.LENGTH_SHORT).show();
    }
}
