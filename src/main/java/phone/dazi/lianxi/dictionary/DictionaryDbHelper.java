/*
 * Looks up a Chinese character in an SQLite dictionary that is copied from the app's assets into
 * the cache databases folder on first use. queryWord opens the database through openDictionary,
 * reads every matching row into models, then closes it, so each lookup opens and closes its own
 * connection.
 */
package phone.dazi.lianxi.dictionary;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import phone.dazi.lianxi.App;
import phone.dazi.lianxi.entity.DictionaryModel;

public class DictionaryDbHelper {
    /**
     * Returns an empty list when nothing matches, when openDictionary returns null, or when the
     * query throws, because any exception is caught here.
     */
    public static List<DictionaryModel> queryWord(String word) {
        List<DictionaryModel> models = new ArrayList<>();
        DictionaryDbHelper helper = new DictionaryDbHelper();
        SQLiteDatabase db = helper.openDictionary(App.getInstance());
        // The word is bound as a parameter; columns are read by name, so the table must have word,
        // strokes, pinyin, radicals, explanation and oldword.
        try (Cursor c = db.rawQuery("select * from dictionarydb where word = ?", new String[]{word})) {
            if (c != null && c.moveToFirst()) {
                do {
                    DictionaryModel model = new DictionaryModel();
                    model.setWord(c.getString(c.getColumnIndex("word")));
                    model.setStrokes(c.getString(c.getColumnIndex("strokes")));
                    model.setPinyin(c.getString(c.getColumnIndex("pinyin")));
                    model.setRadicals(c.getString(c.getColumnIndex("radicals")));
                    model.setExplanation(c.getString(c.getColumnIndex("explanation")));
                    model.setOldword(c.getString(c.getColumnIndex("oldword")));
                    models.add(model);
                } while (c.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after try-with-resources has closed the cursor.
        if (db != null) {
            db.close();
        }
        return models;
    }

    public SQLiteDatabase openDictionary(Context context) {
        String folder = App.getInstance().getDbFolder();
        String path = folder + "/dictionary.db";
        Log.d("Q_TAG", "openDatabase: " + path);
        File dbFile = new File(path);
        //查看数据库文件是否存在
        if (dbFile.exists()) {
            Log.i("Q_TAG", "存在数据库");
            //存在则直接返回打开的数据库
            return SQLiteDatabase.openOrCreateDatabase(dbFile, null);
        } else {
            //不存在先创建文件夹
            boolean mkdir = new File(folder).mkdir();
            Log.i("Q_TAG", mkdir ? "创建成功" : "创建失败");
            // 从assets复制数据库文件，复制完成后重新打开
            try (InputStream is = context.getAssets().open("dictionary.db");
                 FileOutputStream fos = new FileOutputStream(dbFile)) {
                Log.i("test", is + "");
                byte[] buffer = new byte[1024];
                int count = 0;
                // Copies in 1 KB chunks until read returns -1 at end of stream.
                while ((count = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, count);
                }
                fos.flush();

            } catch (IOException e) {
                e.printStackTrace();
                // A copy that broke off is removed, so the next call copies again.
                dbFile.delete();
                return null;
            }
            // The second call finds the copied file and opens it; a failed copy has already
            // returned null above, so the recursion goes at most one level deep.
            return openDictionary(context);
        }
    }
}
