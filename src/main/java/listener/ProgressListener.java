package listener;

/**
 * Progress of an upload: megabytes sent so far and the percentage of the file.
 */
public interface ProgressListener {
    void onProgress(double sendSize, int progress);
}
