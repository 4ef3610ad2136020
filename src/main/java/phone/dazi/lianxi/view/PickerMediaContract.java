/*
 * createIntent puts the parameter into the launch intent as a Serializable extra. parseResult
 * reads the request code and the list back under the keys PickerMediaActivity defines. Because the
 * activity sets a cancel result carrying the request code at start, even a back press returns the
 * right code with an empty list.
 */
package phone.dazi.lianxi.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import phone.dazi.lianxi.activty.PickerMediaActivity;
import phone.dazi.lianxi.entity.MediaModel;
import phone.dazi.lianxi.entity.PickerMediaParameter;
import phone.dazi.lianxi.entity.PickerMediaResult;

/**
 * Starts PickerMediaActivity with the parameter and turns its answer into a PickerMediaResult.
 * The request code travels back in the result intent, so it survives a recreated caller.
 */
public class PickerMediaContract extends ActivityResultContract<PickerMediaParameter, PickerMediaResult> {

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, PickerMediaParameter input) {
        return new Intent(context, PickerMediaActivity.class)
                .putExtra(PickerMediaActivity.EXTRA_PARAMETER, input);
    }

    /**
     * RESULT_OK gives the picked list; anything else gives an empty list, so isPicker() is false.
     */
    @SuppressWarnings("unchecked")
    @Override
    public PickerMediaResult parseResult(int resultCode, @Nullable Intent intent) {
        // No intent gives request code 0, and so does an intent that lacks the extra.
        int requestCode = intent == null ? 0 : intent.getIntExtra(PickerMediaActivity.EXTRA_REQUEST_CODE, 0);
        if (resultCode == Activity.RESULT_OK && intent != null) {
            // Unchecked cast: PickerMediaActivity stores an ArrayList of MediaModel under this
            // key.
            List<MediaModel> picked = (List<MediaModel>) intent.getSerializableExtra(PickerMediaActivity.EXTRA_RESULT);
            if (picked != null) {
                return new PickerMediaResult(requestCode, picked);
            }
        }
        // A cancel, a null intent or a missing list all end here.
        return new PickerMediaResult(requestCode, new ArrayList<>());
    }
}
