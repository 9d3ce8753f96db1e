package ui.fragment.errors;

import androidx.fragment.app.Fragment;

/** Indicates that a Fragment was in an invalid state. */
public abstract class FragmentException extends RuntimeException {

  /** The Fragment associated with this exception. */
  public final Fragment fragment;

  /**
   * Subclasses build the message; the fragment is kept so callers can inspect it.
   */
  public FragmentException(Fragment fragment, String message) {
    super(message);
    this.fragment = fragment;
  }
}
