/*
 * Scans the device media store for images, videos and audio on a new background thread per call,
 * turns rows that pass existence, size and duration checks into MediaModel objects, and hands the
 * finished list to the callback on the activity's UI thread. Each loader sorts by modification
 * time, newest first, and tags its items with a flag: 0 for images, 1 for audio, 2 for videos.
 * Nothing runs when the activity or callback is null, and a null cursor means the callback is
 * never invoked.
 */
package phone.dazi.lianxi.dictionary;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import phone.dazi.lianxi.entity.MediaModel;

public class MediaLoader {
    /**
     * Only these MIME types are selected for images; the array also serves as the selection
     * arguments, one per placeholder.
     */
    private static final String[] IMAGE_MIME_TYPES = {
            "image/jpeg",
            "image/png",
            "image/jpg",
            "image/bmp",
            "image/webp"
    };

    /**
     * Builds one equality test per type joined with or; for five types that is the MIME_TYPE
     * column compared five times, each against its own ?. The loop runs length minus one times and
     * the last =? is appended after it, so at least one type is expected.
     */
    private static String buildMimeSelection(String[] mimeTypes) {
        StringBuilder selection = new StringBuilder(MediaStore.Images.Media.MIME_TYPE);
        for (int i = 0; i < mimeTypes.length - 1; i++) {
            selection.append("=? or ").append(MediaStore.Images.Media.MIME_TYPE);
        }
        selection.append("=?");
        return selection.toString();
    }

    /**
     * Receives the finished list on the UI thread; an empty list means the query ran but no row
     * passed the checks.
     */
    public interface MediaCallback {
        void onLoaded(ArrayList<MediaModel> mediaList);
    }

    /**
     * 加载所有图片基本属性
     */
    public static void loadImages(Activity mContext, MediaCallback callback) {
        if (mContext != null && callback != null) {
            // The query and file checks run off the UI thread; only delivery of the result is
            // posted back.
            new Thread(() -> {
                ArrayList<MediaModel> imageList = new ArrayList<>();
                Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                final String[] imageProjection = new String[]{
                        MediaStore.Images.Media.DATA,       //图片绝对路径
                        MediaStore.Images.Media.MIME_TYPE,//图片格式
                        MediaStore.Images.Media.WIDTH,
                        MediaStore.Images.Media.HEIGHT
                };
                Cursor cursor = mContext.getContentResolver().query(
                        imageUri, imageProjection,
                        buildMimeSelection(IMAGE_MIME_TYPES),
                        IMAGE_MIME_TYPES, MediaStore.Images.Media.DATE_MODIFIED + " desc");
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        int pathIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                        String path = cursor.getString(pathIndex);
                        // Rows whose path no longer exists on disk are skipped.
                        File file = new File(path);
                        if (!file.exists()) {
                            continue;
                        }
                        long fileSize = FileUtils.getFileSize(file);
                        // Images of 1024 bytes or less are skipped, so a 1024-byte file is dropped
                        // and a 1025-byte file is kept.
                        if (fileSize <= 1024) {
                            continue;
                        }
                        MediaModel mediaModel = new MediaModel();
                        mediaModel.setPath(path);
                        mediaModel.setName(file.getName());
                        mediaModel.setSizeV(fileSize);
                        // Keeps both the raw byte count and the formatted label, for example
                        // 2097152 bytes → "2.00MB".
                        mediaModel.setSize(FileUtils.formatFileSize(fileSize));
                        //注意这里图片类型取自MediaStore.Images.Media.MIME_TYPE，而不是后缀
                        int mimeIndex = cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE);
                        mediaModel.setMimeType(cursor.getString(mimeIndex));
                        int widthIndex = cursor.getColumnIndex(MediaStore.Images.Media.WIDTH);
                        mediaModel.setWidth(cursor.getInt(widthIndex));
                        int heightIndex = cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT);
                        mediaModel.setHeight(cursor.getInt(heightIndex));
                        mediaModel.setFlag(0);
                        imageList.add(mediaModel);
                    }
                    cursor.close();
                    // The cursor is closed before posting, so the callback never touches it.
                    mContext.runOnUiThread(() -> callback.onLoaded(imageList));
                }
            }).start();
        }
    }

    /**
     * 格式化视频时长
     */
    public static String formatDuration(long ms) {
        long total = ms / 1000;
        long m = total / 60;
        long s = total % 60;
        return String.format(Locale.CHINA, "%02d:%02d", m, s);
    }

    /**
     * 加载所有视频基本属性
     */
    public static void loadVideos(Activity mContext, MediaCallback callback) {
        if (mContext != null && callback != null) {
            new Thread(() -> {
                ArrayList<MediaModel> videoList = new ArrayList<>();
                Uri videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                final String[] videoProjection = new String[]{
                        MediaStore.Video.Media.DATA,      //视频绝对路径
                        MediaStore.Video.Media.DURATION,      //视频时长，long类型
                        MediaStore.Video.Media.MIME_TYPE, //视频格式
                        MediaStore.Video.Media.WIDTH,
                        MediaStore.Video.Media.HEIGHT,
                };
                // Unlike loadImages, no MIME filter is built here; rows are screened only by the
                // checks in the loop.
                final String videoSelection = "";
                final String[] videoSelectionArgs = new String[]{};

                Cursor cursor = mContext.getContentResolver().query(videoUri, videoProjection, videoSelection, videoSelectionArgs,
                        MediaStore.Video.Media.DATE_MODIFIED + " desc");
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        int pathIndex = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
                        String path = cursor.getString(pathIndex);
                        File file = new File(path);
                        if (!file.exists()) {
                            continue;
                        }
                        long fileSize = FileUtils.getFileSize(file);
                        // Videos and audio only need a non-zero size, unlike the 1 KB floor for
                        // images.
                        if (fileSize <= 0) {
                            continue;
                        }
                        MediaModel mediaModel = new MediaModel();
                        mediaModel.setPath(path);
                        mediaModel.setName(file.getName());
                        mediaModel.setSizeV(fileSize);
                        mediaModel.setSize(FileUtils.formatFileSize(fileSize));
                        int indexDuration = cursor.getColumnIndex(MediaStore.Video.Media.DURATION);
                        long duration = cursor.getLong(indexDuration);
                        // The size label is already set when a row is skipped here, but that model
                        // is discarded, not added.
                        if (duration <= 0) {
                            continue;
                        }
                        String dStr = formatDuration(duration);
                        // Durations of 1 to 999 ms pass the check above but format as "00:00" and
                        // are dropped here, so every kept item lasts at least one second.
                        if (dStr.equals("00:00")) {
                            continue;
                        }
                        // Stores the raw milliseconds together with the formatted label.
                        mediaModel.setDuration(duration, dStr);
                        int mimeIndex = cursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE);
                        mediaModel.setMimeType(cursor.getString(mimeIndex));
                        int widthIndex = cursor.getColumnIndex(MediaStore.Video.Media.WIDTH);
                        mediaModel.setWidth(cursor.getInt(widthIndex));
                        int heightIndex = cursor.getColumnIndex(MediaStore.Video.Media.HEIGHT);
                        mediaModel.setHeight(cursor.getInt(heightIndex));
                        mediaModel.setFlag(2);
                        videoList.add(mediaModel);
                    }
                    cursor.close();
                    mContext.runOnUiThread(() -> callback.onLoaded(videoList));
                }
            }).start();
        }
    }

    /**
     * 加载所有音频基本属性
     */
    public static void loadAudios(Activity mContext, MediaCallback callback) {
        if (mContext != null && callback != null) {
            new Thread(() -> {
                ArrayList<MediaModel> audioList = new ArrayList<>();//音频数据列表
                Uri audioUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                // Audio rows carry no width or height, so only path, duration and MIME type are
                // read.
                final String[] audioProjection = new String[]{
                        MediaStore.Audio.Media.DATA,      //音频文件路径
                        MediaStore.Audio.Media.DURATION,      //音频总时长，long类型
                        MediaStore.Audio.Media.MIME_TYPE, //格式
                };
                final String audioSelection = "";
                final String[] audioSelectionArgs = new String[]{};

                Cursor cursor = mContext.getContentResolver().query(audioUri, audioProjection, audioSelection, audioSelectionArgs,
                        MediaStore.Audio.Media.DATE_MODIFIED + " desc");
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        int pathIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DATA);
                        String path = cursor.getString(pathIndex);
                        File file = new File(path);
                        if (!file.exists()) {
                            continue;
                        }
                        long fileSize = FileUtils.getFileSize(file);
                        if (fileSize <= 0) {
                            continue;
                        }
                        MediaModel mediaModel = new MediaModel();
                        mediaModel.setPath(path);
                        mediaModel.setName(file.getName());
                        mediaModel.setSizeV(fileSize);
                        mediaModel.setSize(FileUtils.formatFileSize(fileSize));
                        int indexDuration = cursor.getColumnIndex(MediaStore.Audio.Media.DURATION);
                        long duration = cursor.getLong(indexDuration);
                        // Same duration rules as loadVideos: non-positive values and anything
                        // under one second are skipped.
                        if (duration <= 0) {
                            continue;
                        }
                        String dStr = formatDuration(duration);
                        if (dStr.equals("00:00")) {
                            continue;
                        }
                        mediaModel.setDuration(duration, dStr);

                        int mimeIndex = cursor.getColumnIndex(MediaStore.Audio.Media.MIME_TYPE);
                        mediaModel.setMimeType(cursor.getString(mimeIndex));
                        mediaModel.setFlag(1);
                        audioList.add(mediaModel);
                    }
                    cursor.close();
                    // Delivers the audio list on the UI thread once scanning ends.
                    mContext.runOnUiThread(() -> callback.onLoaded(audioList));
                }
            }).start();
        }
    }

}
