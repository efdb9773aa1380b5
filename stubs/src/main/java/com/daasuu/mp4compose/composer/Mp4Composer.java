// Stand-in for com.daasuu.mp4compose.composer.Mp4Composer of Mp4Composer-android (not served from
// Maven Central; the real one re-encodes through MediaCodec and OpenGL). This is a stand-in: on a
// background thread it copies the source file to the destination, reporting progress, and then
// calls onCompleted; the frames are not re-encoded, so flipHorizontal and the codec choice are kept
// but not applied to the pixels.
package com.daasuu.mp4compose.composer;

import com.daasuu.mp4compose.VideoFormatMimeType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Mp4Composer {
    public interface Listener {
        void onProgress(double progress);

        void onCurrentWrittenVideoTime(long timeUs);

        void onCompleted();

        void onCanceled();

        void onFailed(Exception exception);
    }

    private final String srcPath;
    private final String destPath;
    private VideoFormatMimeType videoFormatMimeType = VideoFormatMimeType.AUTO;
    private boolean flipHorizontal;
    private Listener listener;

    public Mp4Composer(String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }

    public Mp4Composer videoFormatMimeType(VideoFormatMimeType type) {
        this.videoFormatMimeType = type;
        return this;
    }

    public Mp4Composer flipHorizontal(boolean flip) {
        this.flipHorizontal = flip;
        return this;
    }

    public Mp4Composer listener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public Mp4Composer start() {
        Thread worker = new Thread(this::compose, "Mp4Composer");
        worker.start();
        return this;
    }

    private void compose() {
        File src = new File(srcPath);
        long total = src.length();
        long written = 0;
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(destPath)) {
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                written += read;
                if (listener != null && total > 0) {
                    listener.onProgress((double) written / total);
                }
            }
        } catch (IOException e) {
            new File(destPath).delete();
            if (listener != null) {
                listener.onFailed(e);
            }
            return;
        }
        if (listener != null) {
            listener.onCompleted();
        }
    }
}
