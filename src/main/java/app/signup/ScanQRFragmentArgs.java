/*
 * Builds a typed argument holder from a Bundle, copying five known keys into a map and storing
 * null for missing strings and false for missing booleans. The getters cast map entries back to
 * their types, and equals, hashCode and toString are all built on those getters.
 */
package app.signup;

import android.os.Bundle;

import java.util.HashMap;

public final class ScanQRFragmentArgs {
  /**
   * Raw map; after fromBundle it holds an entry for every one of the five keys.
   */
  public final HashMap arguments = new HashMap();

  public static ScanQRFragmentArgs fromBundle(Bundle bundle) {
    ScanQRFragmentArgs __result = new ScanQRFragmentArgs();
    // Sets the class loader on the bundle before any value is read from it.
    bundle.setClassLoader(ScanQRFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("ldlc_goal")) {
      String ldlcGoal;
      ldlcGoal = bundle.getString("ldlc_goal");
      __result.arguments.put("ldlc_goal", ldlcGoal);
    } else {
      // A missing string key is still stored, as null, so the key's presence matches across
      // holders built by fromBundle.
      __result.arguments.put("ldlc_goal", null);
    }
    if (bundle.containsKey("isLDLC")) {
      boolean isLDLC;
      isLDLC = bundle.getBoolean("isLDLC");
      __result.arguments.put("isLDLC", isLDLC);
    } else {
      __result.arguments.put("isLDLC", false);
    }
    if (bundle.containsKey("isRedemption")) {
      boolean isRedemption;
      isRedemption = bundle.getBoolean("isRedemption");
      __result.arguments.put("isRedemption", isRedemption);
    } else {
      __result.arguments.put("isRedemption", false);
    }
    if (bundle.containsKey("redemptionID")) {
      String redemptionID;
      redemptionID = bundle.getString("redemptionID");
      __result.arguments.put("redemptionID", redemptionID);
    } else {
      __result.arguments.put("redemptionID", null);
    }
    if (bundle.containsKey("isEvenity")) {
      boolean isEvenity;
      isEvenity = bundle.getBoolean("isEvenity");
      __result.arguments.put("isEvenity", isEvenity);
    } else {
      __result.arguments.put("isEvenity", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsEvenity() {
    // Unboxes the stored value, so an entry must exist, as fromBundle guarantees; a missing entry
    // would throw a NullPointerException.
    return (boolean) arguments.get("isEvenity");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsLDLC() {
    return (boolean) arguments.get("isLDLC");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsRedemption() {
    return (boolean) arguments.get("isRedemption");
  }

  @SuppressWarnings("unchecked")
  public String getLdlcGoal() {
    return (String) arguments.get("ldlc_goal");
  }

  @SuppressWarnings("unchecked")
  public String getRedemptionID() {
    return (String) arguments.get("redemptionID");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ScanQRFragmentArgs that = (ScanQRFragmentArgs) object;
    // For holders built by fromBundle both sides always contain the key, so the value comparisons
    // below decide the result.
    if (arguments.containsKey("ldlc_goal") != that.arguments.containsKey("ldlc_goal")) {
        return false;
    }
    // Null-aware comparison: two nulls are equal, while null against a non-null string is not.
    if (getLdlcGoal() != null ? !getLdlcGoal().equals(that.getLdlcGoal()) : that.getLdlcGoal() != null) {
        return false;
    }
    if (arguments.containsKey("isLDLC") != that.arguments.containsKey("isLDLC")) {
        return false;
    }
    if (getIsLDLC() != that.getIsLDLC()) {
        return false;
    }
    if (arguments.containsKey("isRedemption") != that.arguments.containsKey("isRedemption")) {
        return false;
    }
    if (getIsRedemption() != that.getIsRedemption()) {
        return false;
    }
    if (arguments.containsKey("redemptionID") != that.arguments.containsKey("redemptionID")) {
        return false;
    }
    if (getRedemptionID() != null ? !getRedemptionID().equals(that.getRedemptionID()) : that.getRedemptionID() != null) {
        return false;
    }
    if (arguments.containsKey("isEvenity") != that.arguments.containsKey("isEvenity")) {
        return false;
    }
    if (getIsEvenity() != that.getIsEvenity()) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the same five values equals compares; with all values null or false the result is 31
    // to the fifth power, 28629151.
    int result = 1;
    result = 31 * result + (getLdlcGoal() != null ? getLdlcGoal().hashCode() : 0);
    result = 31 * result + (getIsLDLC() ? 1 : 0);
    result = 31 * result + (getIsRedemption() ? 1 : 0);
    result = 31 * result + (getRedemptionID() != null ? getRedemptionID().hashCode() : 0);
    result = 31 * result + (getIsEvenity() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Calls the boolean getters, so it has the same need for stored entries as they do.
    return "ScanQRFragmentArgs{"
        + "ldlcGoal=" + getLdlcGoal()
        + ", isLDLC=" + getIsLDLC()
        + ", isRedemption=" + getIsRedemption()
        + ", redemptionID=" + getRedemptionID()
        + ", isEvenity=" + getIsEvenity()
        + "}";
  }
}
