/*
 * Fluent builder: each setter changes this object and returns it, so a caller can chain new
 * PickerMediaParameter().video().max(3).requestCode(7). Whichever of picture(), video() or audio()
 * is called last wins.
 */
package phone.dazi.lianxi.entity;

import java.io.Serializable;

/**
 * What PickerMediaContract asks the picker for: the kind of media, how many at most (1 unless
 * set) and a request code that comes back with the result.
 */
public class PickerMediaParameter implements Serializable {
    /**
     * Same numbering as MediaModel's flag kinds: 0 image, 1 audio, 2 video.
     */
    public static final int TYPE_PICTURE = 0;
    public static final int TYPE_AUDIO = 1;
    public static final int TYPE_VIDEO = 2;

    private int type = TYPE_PICTURE;
    private int max = 1;
    private int requestCode;

    public PickerMediaParameter picture() {
        type = TYPE_PICTURE;
        return this;
    }

    public PickerMediaParameter video() {
        type = TYPE_VIDEO;
        return this;
    }

    public PickerMediaParameter audio() {
        type = TYPE_AUDIO;
        return this;
    }

    /**
     * The value is not checked; with 0 or less, toggle() refuses every pick.
     */
    public PickerMediaParameter max(int max) {
        this.max = max;
        return this;
    }

    public PickerMediaParameter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public int getType() {
        return type;
    }

    public int getMax() {
        return max;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
