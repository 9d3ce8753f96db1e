/*
 * Navigation directions for the action from the redemption details screen to the QR scan screen.
 * Five arguments are kept in a public raw map keyed by their Bundle key names, and callers fill
 * that map directly. getArguments turns the map into a Bundle and always writes all five keys,
 * using false or "0" for any that are absent. equals, hashCode and toString work from the argument
 * values and the action ID.
 */
package app.redemption;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.pelbetor.amcare365.R;

import java.util.HashMap;

public final class RedemptionDetailsToScanQrArgs implements NavDirections {
  /**
   * Holds Boolean values for the three flags and String values for ldlc_goal and redemptionID.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public boolean getIsRedemption() {
    // Casting a missing entry's null to boolean throws NullPointerException, so each boolean
    // getter needs its key present.
    return (boolean) arguments.get("isRedemption");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsLDLC() {
    return (boolean) arguments.get("isLDLC");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsEvenity() {
    return (boolean) arguments.get("isEvenity");
  }

  @SuppressWarnings("unchecked")
  public String getLdlcGoal() {
    // Returns null for an absent key, whereas getArguments substitutes "0" in the Bundle.
    return (String) arguments.get("ldlc_goal");
  }

  @SuppressWarnings("unchecked")
  public String getRedemptionID() {
    return (String) arguments.get("redemptionID");
  }

  @Override
  public Bundle getArguments() {
    // Every key is written to the Bundle, so the receiving screen never sees a missing argument.
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("isRedemption")) {
      boolean isRedemption = (boolean) arguments.get("isRedemption");
      __outBundle.putBoolean("isRedemption", isRedemption);
    } else {
      __outBundle.putBoolean("isRedemption", false);
    }
    if (arguments.containsKey("isLDLC")) {
      boolean isLDLC = (boolean) arguments.get("isLDLC");
      __outBundle.putBoolean("isLDLC", isLDLC);
    } else {
      __outBundle.putBoolean("isLDLC", false);
    }
    if (arguments.containsKey("isEvenity")) {
      boolean isEvenity = (boolean) arguments.get("isEvenity");
      __outBundle.putBoolean("isEvenity", isEvenity);
    } else {
      __outBundle.putBoolean("isEvenity", false);
    }
    if (arguments.containsKey("ldlc_goal")) {
      String ldlcGoal = (String) arguments.get("ldlc_goal");
      __outBundle.putString("ldlc_goal", ldlcGoal);
    } else {
      // The default is the string "0", not a number, to match the String type of this argument.
      __outBundle.putString("ldlc_goal", "0");
    }
    if (arguments.containsKey("redemptionID")) {
      String redemptionID = (String) arguments.get("redemptionID");
      __outBundle.putString("redemptionID", redemptionID);
    } else {
      __outBundle.putString("redemptionID", "0");
    }
    return __outBundle;
  }

  @Override
  public int getActionId() {
    return R.id.action_redemptionDetailsFragment_to_scanQRFragment;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    @SuppressWarnings("rawtypes")
    Class otherClass = object == null ? null : object.getClass();
    if (RedemptionDetailsToScanQrArgs.class != otherClass) {
      return false;
    }
    RedemptionDetailsToScanQrArgs that = (RedemptionDetailsToScanQrArgs) object;
    // Presence is compared before value, so a set key and an absent key never match, even when
    // their values would read alike.
    if (arguments.containsKey("isRedemption") != that.arguments.containsKey("isRedemption")) {
      return false;
    }
    if (getIsRedemption() != that.getIsRedemption()) {
      return false;
    }
    if (arguments.containsKey("isLDLC") != that.arguments.containsKey("isLDLC")) {
      return false;
    }
    if (getIsLDLC() != that.getIsLDLC()) {
      return false;
    }
    if (arguments.containsKey("isEvenity") != that.arguments.containsKey("isEvenity")) {
      return false;
    }
    if (getIsEvenity() != that.getIsEvenity()) {
      return false;
    }
    if (arguments.containsKey("ldlc_goal") != that.arguments.containsKey("ldlc_goal")) {
      return false;
    }
    // This null-safe comparison treats two null goals as equal.
    if (getLdlcGoal() != null ? !getLdlcGoal().equals(that.getLdlcGoal()) : that.getLdlcGoal() != null) {
      return false;
    }
    if (arguments.containsKey("redemptionID") != that.arguments.containsKey("redemptionID")) {
      return false;
    }
    if (getRedemptionID() != null ? !getRedemptionID().equals(that.getRedemptionID()) : that.getRedemptionID() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses a 31-multiplier fold. With all flags false and both strings null, each step multiplies
    // by 31, giving 31^6 = 887503681, and then the action ID is added, with int overflow wrapping.
    int result = 1;
    result = 31 * result + (getIsRedemption() ? 1 : 0);
    result = 31 * result + (getIsLDLC() ? 1 : 0);
    result = 31 * result + (getIsEvenity() ? 1 : 0);
    result = 31 * result + (getLdlcGoal() != null ? getLdlcGoal().hashCode() : 0);
    result = 31 * result + (getRedemptionID() != null ? getRedemptionID().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // The text uses the navigation action's name rather than this class name.
    return "ActionRedemptionDetailsFragmentToScanQRFragment(actionId=" + getActionId() + "){"
        + "isRedemption=" + getIsRedemption()
        + ", isLDLC=" + getIsLDLC()
        + ", isEvenity=" + getIsEvenity()
        + ", ldlcGoal=" + getLdlcGoal()
        + ", redemptionID=" + getRedemptionID()
        + "}";
  }
}
