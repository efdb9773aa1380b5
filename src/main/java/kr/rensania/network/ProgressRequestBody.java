/*
 * Uploads a file as an OkHttp request body. writeTo copies the file into the sink in 8192-byte
 * reads and calls the listener after every chunk. contentType and contentLength come from the
 * constructor's mime type and the file's size on disk.
 */
package kr.rensania.network;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import listener.ProgressListener;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * Request body of a file upload that streams the file in chunks and reports after each chunk the
 * megabytes sent so far and the percentage of the file.
 */
public class ProgressRequestBody extends RequestBody {
    private static final int BUFFER_SIZE = 8192;

    private final File file;
    private final ProgressListener listener;
    private final String mimeType;

    public ProgressRequestBody(File file, ProgressListener listener, String mimeType) {
        this.file = file;
        this.listener = listener;
        this.mimeType = mimeType;
    }

    @Override
    public MediaType contentType() {
        // MediaType.parse returns null for a malformed mime string, which leaves the body without
        // a content type.
        return MediaType.parse(mimeType);
    }

    @Override
    public long contentLength() {
        // The file must not change size during the upload, or the declared length will not match
        // the bytes written.
        return file.length();
    }

    @Override
    public void writeTo(@NonNull BufferedSink sink) throws IOException {
        long total = file.length();
        long sent = 0;
        byte[] buffer = new byte[BUFFER_SIZE];
        try (FileInputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                sent += read;
                // Sending 4 MiB of an 8 MiB file reports 4.0 and 50. The total == 0 check avoids
                // dividing by zero and reports 100.
                listener.onProgress(sent / 1024.0 / 1024.0, total == 0 ? 100 : (int) (sent * 100 / total));
            }
        }
    }
}
