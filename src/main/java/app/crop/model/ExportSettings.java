/*
 * Mutable holder for an export's source and output URIs, file name, folder, size, compression
 * format and quality, with no logic.
 */
package app.crop.model;

import android.graphics.Bitmap;
import android.net.Uri;

public final class ExportSettings {
    public int height;
    public Uri outputUri;
    public String fileName;
    public Bitmap.CompressFormat format;
    public int quality;
    public String folder;
    public int width;
    public Uri sourceUri;
}
