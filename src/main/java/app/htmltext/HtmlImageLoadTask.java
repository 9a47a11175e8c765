/*
 * Downloads one image on a background thread and installs it into a PlaceholderDrawable already
 * shown by a TextView. doInBackground opens the source as a URL, decodes the stream into a
 * BitmapDrawable sized to its intrinsic size and returns null on any failure; onPostExecute sizes
 * the placeholder, sets its delegate and resets the TextView's text so the new size takes effect.
 * Collaborators are held through weak references, so a pending load does not keep them reachable.
 */
package app.htmltext;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.common.internal.r_2;

import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.net.URI;
import timber.log.Timber;

public final class HtmlImageLoadTask extends AsyncTask {
    public final WeakReference drawableRef;
    public String source;
    public final WeakReference textViewRef;
    public final WeakReference viewRef;
    public float scale;
    public final WeakReference resourcesRef;

    public HtmlImageLoadTask(PlaceholderDrawable placeholderDrawable, HtmlImageGetter htmlImageGetter, View view) {
        this.drawableRef = new WeakReference(placeholderDrawable);
        // textViewRef holds the getter, not the TextView; the TextView is reached through the
        // getter's field.
        this.textViewRef = new WeakReference(htmlImageGetter);
        this.viewRef = new WeakReference(view);
        this.resourcesRef = new WeakReference(view.getResources());
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {
        InputStream inputStream = null;
        Drawable drawable;
        String[] strArr = (String[]) objArr;
        Reference reference = this.viewRef;
        String str = strArr[0];
        this.source = str;
        Reference reference2 = this.resourcesRef;
        // Once the resources are gone, the task returns null and onPostExecute only logs a
        // warning.
        if (reference2.get() == null) {
            return null;
        }
        Resources resources = (Resources) reference2.get();
        String str2 = this.source;
        try {
            if (((HtmlImageGetter) this.textViewRef.get()) == null) {
                inputStream = null;
            } else {
                // Content that is not an InputStream makes the cast throw, and the catch below
                // turns that into a null result.
                inputStream = (InputStream) URI.create(str2).toURL().getContent();
            }
            drawable = new BitmapDrawable(resources, inputStream);
            View view = (View) reference.get();
            // The scale is fixed at 1, so bounds equal the intrinsic size; a 120 by 80 image gets
            // bounds 0, 0, 120, 80.
            this.scale = 1.0f;
            drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * this.scale), (int) (drawable.getIntrinsicHeight() * this.scale));
        } catch (Exception e) {
            drawable = null;
        } finally {
            // The stream is closed on every path, and a failure to close is ignored.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ignored) {
                }
            }
        }
        return drawable;
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object obj) {
        Drawable drawable = (Drawable) obj;
        // A null result, from any failure above, only logs a warning tagged HtmlTextView naming
        // the source.
        if (drawable == null) {
            Timber.Forest logger = Timber.Forest;
            logger.tag("HtmlTextView");
            logger.w(r_2.m(new StringBuilder("Drawable result is null! (source: "), this.source, ")"));
            return;
        }
        PlaceholderDrawable placeholderDrawable = (PlaceholderDrawable) this.drawableRef.get();
        if (placeholderDrawable != null) {
            // The placeholder takes the image's size so the TextView reserves room for it; without
            // a live placeholder nothing is installed.
            placeholderDrawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * this.scale), (int) (drawable.getIntrinsicHeight() * this.scale));
            placeholderDrawable.delegate = drawable;
            HtmlImageGetter htmlImageGetter = (HtmlImageGetter) this.textViewRef.get();
            if (htmlImageGetter != null) {
                TextView textView = htmlImageGetter.textView;
                textView.invalidate();
                // Setting the text to itself makes the TextView lay out its image spans again and
                // pick up the new bounds.
                textView.setText(textView.getText());
            }
        }
    }
}
