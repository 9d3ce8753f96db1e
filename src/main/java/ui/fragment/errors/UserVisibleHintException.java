package ui.fragment.errors;

import androidx.fragment.app.Fragment;

/**
 * Thrown when a user visible hint is set on a fragment.
 */
public final class UserVisibleHintException extends FragmentException {
  /**
   * The message records the requested visibility value alongside the fragment.
   */
  public UserVisibleHintException(Fragment fragment, boolean isVisibleToUser) {
    super(fragment, "Attempting to set user visible hint to " + isVisibleToUser + " for fragment "
                    + fragment);
  }
}
