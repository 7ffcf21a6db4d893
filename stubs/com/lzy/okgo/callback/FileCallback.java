package com.lzy.okgo.callback;

import android.os.Environment;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;

/**
 * Replacement of outside code (the OkGo library): saves a response body as a file in the
 * download folder of the external storage, reporting progress as it goes.
 */
public abstract class FileCallback {

    private final String destFileName;

    public FileCallback(String destFileName) {
        this.destFileName = destFileName;
    }

    public void onStart(Request<File, ? extends Request> request) {
    }

    public abstract void onSuccess(Response<File> response);

    public void onError(Response<File> response) {
    }

    public void downloadProgress(Progress progress) {
    }

    /** Runs on OkHttp's thread; progress goes through the main-thread executor. */
    public File convertResponse(okhttp3.Response response, Executor main) throws IOException {
        File folder = new File(Environment.getExternalStorageDirectory(), "download");
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("cannot create " + folder);
        }
        File file = new File(folder, destFileName);
        long total = response.body().contentLength();
        long current = 0;
        int lastPercent = -1;
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                current += n;
                if (total > 0) {
                    int percent = (int) (current * 100 / total);
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        Progress progress = new Progress(current / (float) total);
                        main.execute(() -> downloadProgress(progress));
                    }
                }
            }
        } catch (IOException e) {
            file.delete();
            throw e;
        }
        if (lastPercent != 100) {
            main.execute(() -> downloadProgress(new Progress(1f)));
        }
        return file;
    }
}
