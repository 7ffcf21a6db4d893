/*
 * Classifies files by the text after the last dot of their name, ignoring case; the file itself is
 * never opened.
 */
package com.dalritec.jkb.main.kit;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 按扩展名判断文件类型
 */
public class FileUtils {

    private static final List<String> VIDEO_EXTENSIONS = Arrays.asList(
            "mp4", "3gp", "mkv", "mov", "avi", "webm", "flv", "wmv", "m4v", "ts");

    public boolean isJpgFile(File file) {
        String extension = getExtension(file);
        return extension.equals("jpg") || extension.equals("jpeg");
    }

    public boolean isVideoFile(File file) {
        return VIDEO_EXTENSIONS.contains(getExtension(file));
    }

    /**
     * "Clip.MP4" gives "mp4", "a.tar.gz" gives "gz", and a name without a dot gives "", so it
     * matches no type.
     */
    private String getExtension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
