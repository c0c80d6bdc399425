/*
 * Prepares local files for upload and removes them afterwards. getRealPath turns a content uri
 * into a readable copy in the cache, compressImage writes a smaller JPEG copy, and deleteFile
 * removes a file or a whole tree. When the copying methods cannot produce a new file, they return
 * the path they were given.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.lannovia.thousandday_android.app.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Paths of picked or taken files, made ready for upload.
 */
public class FileUtil {

    /** Longest side, in pixels, of an image after compressImage. */
    private static final int MAX_SIDE = 1280;

    /**
     * The file-system path of a picked file. A content:// uri is copied into the app cache and the
     * copy's path is returned; a plain path comes back unchanged.
     */
    public static String getRealPath(String path) {
        if (path == null || !path.startsWith("content://")) {
            return path;
        }
        Uri uri = Uri.parse(path);
        // A millisecond timestamp names the copy so successive picks do not collide; the original
        // file's extension is not kept.
        File out = new File(MyApplication.getAppContext().getCacheDir(), "picked_" + System.currentTimeMillis());
        try (InputStream in = MyApplication.getAppContext().getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return path;
            }
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                os.write(buf, 0, n);
            }
            return out.getAbsolutePath();
        } catch (IOException e) {
            return path;
        }
    }

    /**
     * Decodes the image at a power-of-two scale that brings its longer side to at most 1280 px and
     * writes it as an 80% JPEG into the "compress" directory. Returns the new file's path, or the original path when the file
     * cannot be decoded or written.
     */
    public static String compressImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds-only pass reads the size without allocating pixels. On a file it cannot
        // decode, outWidth is -1, so the side <= 0 check returns the path.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int side = Math.max(options.outWidth, options.outHeight);
        if (side <= 0) {
            return path;
        }
        int sample = 1;
        // Doubles the sample until the scaled side fits. For a 4000 px side: 4000 → 2000 → 1000,
        // so sample is 4 and the decoded side is about 1000 px.
        while (side / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        File dir = new File(DirUtils.getDirPath("compress"));
        dir.mkdirs();
        File out = new File(dir, System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
            return out.getAbsolutePath();
        } catch (IOException e) {
            return path;
        } finally {
            // recycle in finally frees the pixel memory on both the success return and the failure
            // return.
            bitmap.recycle();
        }
    }

    /**
     * Deletes a file, or a directory with everything in it.
     */
    public static void deleteFile(String path) {
        if (path == null) {
            return;
        }
        deleteFile(new File(path));
    }

    private static void deleteFile(File file) {
        // listFiles is null for a plain file or a missing path, which ends the recursion. Children
        // are removed first because only an empty directory can be deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }
}
