/*
 * Static wrappers around two platform calls: building an adaptive-bitmap Icon from a content Uri,
 * and setting an editor's initial surrounding text.
 */
package compat;

import android.graphics.drawable.Icon;
import android.net.Uri;
import android.view.inputmethod.EditorInfo;

public final class ImeIconUtils {
  public static Icon createAdaptiveIcon(Uri uri) {
    return Icon.createWithAdaptiveBitmapContentUri(uri);
  }

  public static void setSurroundingSubText(EditorInfo editorInfo, CharSequence charSequence) {
    // Start offset 0 places the given text at the start of the editor's content.
    editorInfo.setInitialSurroundingSubText(charSequence, 0);
  }
}
