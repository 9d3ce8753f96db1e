package ui.fragment.errors;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Thrown when a fragment is reused with a previous ID or added to a container that is not a
 * FragmentContainerView.
 */
public final class FragmentStateException extends FragmentException {
  /**
   * Used when a fragment instance is added again while still holding an earlier ID.
   */
  public FragmentStateException(Fragment fragment, String previousFragmentId) {
    super(fragment, "Attempting to reuse fragment " + fragment + " with previous ID "
                    + previousFragmentId);
  }

  /**
   * Used when the target container is not a FragmentContainerView.
   */
  public FragmentStateException(Fragment fragment, ViewGroup container) {
    super(fragment, "Attempting to add fragment " + fragment + " to container " + container
                    + " which is not a FragmentContainerView");
  }
}
