/*
 * Static one-line wrappers that set or clear fields on BitmapFactory.Options, turn off WebView
 * safe browsing, and create a symbolic link through java.nio.file.Files. Each one passes its
 * arguments straight through and adds no checks of its own.
 */
package app.handlers;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.webkit.WebSettings;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public abstract class CompatUtils {

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    /**
     * Exceptions from Files.createSymbolicLink, such as an IOException when the link path already
     * exists, reach the caller unchanged.
     */
    public static void createSymbolicLink(Path path, Path path2, FileAttribute<?>[] fileAttributeArr) throws IOException {
        Files.createSymbolicLink(path, path2, fileAttributeArr);
    }

    public static void disableSafeBrowsing(WebSettings webSettings) {
        webSettings.setSafeBrowsingEnabled(false);
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }
}
