/* Stand-in for B4A's ImageViewWrapper: an ImageView. */
package anywheresoftware.b4a.objects;

import android.widget.ImageView;

/**
 * Initialize throws here; B4A builds image views in code.
 */
public class ImageViewWrapper extends ViewWrapper<ImageView> {
}
