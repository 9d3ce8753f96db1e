package ui.fragment.errors;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Thrown when the &lt;fragment&gt; tag is used to add a fragment to a container.
 */
public final class FragmentTagException extends FragmentException {
  /**
   * The message names both the fragment and the container through their toString values.
   */
  public FragmentTagException(Fragment fragment, ViewGroup container) {
    super(fragment, "Attempting to use <fragment> tag to add fragment " + fragment + " to container "
                    + container);
  }
}
