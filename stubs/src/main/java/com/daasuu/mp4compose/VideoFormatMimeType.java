// Stand-in for com.daasuu.mp4compose.VideoFormatMimeType of Mp4Composer-android (not served from
// Maven Central). Part of the Mp4Composer stand-in: the output video codec choice.
package com.daasuu.mp4compose;

public enum VideoFormatMimeType {
    HEVC("video/hevc"),
    AVC("video/avc"),
    MPEG4("video/mp4v-es"),
    H263("video/3gpp"),
    AUTO("");

    private final String format;

    VideoFormatMimeType(String format) {
        this.format = format;
    }

    public String getFormat() {
        return format;
    }
}
