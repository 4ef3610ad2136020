/*
 * Plain bean filled through setters as media is found. Only path, name, size and the duration
 * string have getters; the other fields are only written here. Every field must stay serializable,
 * or sending the selection back in an intent fails.
 */
package phone.dazi.lianxi.entity;

import java.io.Serializable;

/**
 * One picture, video or audio file found by MediaLoader. Serializable so the picker can hand the
 * selection back in its result intent.
 */
public class MediaModel implements Serializable {
    private String path;
    private String name;
    /**
     * Raw byte count; size holds the display string.
     */
    private long sizeV;
    private String size;
    private String mimeType;
    private int width;
    private int height;
    // Media kind: 0 image, 1 audio, 2 video.
    private int flag;
    private long duration;
    private String durationStr;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSizeV(long sizeV) {
        this.sizeV = sizeV;
    }

    /**
     * The formatted file size, e.g. "1.50KB".
     */
    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * The formatted duration ("mm:ss"), or null for pictures, which have none.
     */
    public String getDurationStr() {
        return durationStr;
    }

    /**
     * Sets the numeric duration and its display string together so the two stay in step. Pass null
     * as durationStr for an item the picker should show without a duration.
     */
    public void setDuration(long duration, String durationStr) {
        this.duration = duration;
        this.durationStr = durationStr;
    }
}
