/*
 * Supplies Html image drawables without blocking: each request returns an empty
 * PlaceholderDrawable at once and starts an HtmlImageLoadTask that fills it and refreshes the
 * TextView when the image arrives.
 */
package app.htmltext;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

public final class HtmlImageGetter implements Html.ImageGetter {
    public final TextView textView;

    public HtmlImageGetter(TextView textView) {
        this.textView = textView;
    }

    @Override // android.text.Html.ImageGetter
    public final Drawable getDrawable(String source) {
        PlaceholderDrawable placeholderDrawable = new PlaceholderDrawable();
        new HtmlImageLoadTask(placeholderDrawable, this, this.textView).execute(new String[]{source});
        return placeholderDrawable;
    }
}
