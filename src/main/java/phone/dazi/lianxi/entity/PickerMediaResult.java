/*
 * Immutable pair built by PickerMediaContract.parseResult, which always supplies a non-null list.
 * isPicker() is true only when a non-empty selection came back.
 */
package phone.dazi.lianxi.entity;

import java.util.List;

/**
 * What the picker returns: the request code of its PickerMediaParameter and the picked media
 * (empty when nothing was picked).
 */
public class PickerMediaResult {
    private final int requestCode;
    private final List<MediaModel> resultData;

    public PickerMediaResult(int requestCode, List<MediaModel> resultData) {
        this.requestCode = requestCode;
        this.resultData = resultData;
    }

    /**
     * True when at least one item was picked.
     */
    public boolean isPicker() {
        return !resultData.isEmpty();
    }

    public int getRequestCode() {
        return requestCode;
    }

    /**
     * The list itself is returned, not a copy.
     */
    public List<MediaModel> getResultData() {
        return resultData;
    }
}
