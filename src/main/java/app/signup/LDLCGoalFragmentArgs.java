/*
 * Builds the navigation action from the LDLC goal screen to the scan-QR screen, with five optional
 * arguments. The constructor takes nothing, so values starts empty and is filled by whoever holds
 * the public map. getArguments turns the map into a Bundle with a default for each absent key. The
 * getters, equals, hashCode and toString read the map as it stands.
 */
package app.signup;

import android.os.Bundle;

import com.pelbetor.amcare365.R;

import java.util.HashMap;
import androidx.navigation.NavDirections;

public final class LDLCGoalFragmentArgs implements NavDirections
  {
  /**
   * Keys match the Bundle keys. Boolean arguments must be stored as Boolean objects, because
   * getArguments and the getters cast to Boolean.
   */
  public final HashMap values=new HashMap();
  public LDLCGoalFragmentArgs()
    {
    }
  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments()
    {
    // Unlike BasicInfoNavAction, every key is always written. An empty map yields ldlc_goal and
    // redemptionID as null, and isLDLC, isRedemption and isEvenity as false.
    final Bundle __result=new Bundle();
    if(values.containsKey("ldlc_goal"))
      {
      final String ldlcGoal=(String)values.get("ldlc_goal");
__result.putString("ldlc_goal",ldlcGoal);
      }
    else
      {
__result.putString("ldlc_goal",null);
      }
    if(values.containsKey("isLDLC"))
      {
      // The cast to Boolean followed by unboxing needs a non-null Boolean under this key; the same
      // holds for the other two boolean keys.
      final boolean isLDLC=(Boolean)values.get("isLDLC");
__result.putBoolean("isLDLC",isLDLC);
      }
    else
      {
__result.putBoolean("isLDLC",false);
      }
    if(values.containsKey("isRedemption"))
      {
      final boolean isRedemption=(Boolean)values.get("isRedemption");
__result.putBoolean("isRedemption",isRedemption);
      }
    else
      {
__result.putBoolean("isRedemption",false);
      }
    if(values.containsKey("redemptionID"))
      {
      final String redemptionID=(String)values.get("redemptionID");
__result.putString("redemptionID",redemptionID);
      }
    else
      {
__result.putString("redemptionID",null);
      }
    if(values.containsKey("isEvenity"))
      {
      final boolean isEvenity=(Boolean)values.get("isEvenity");
__result.putBoolean("isEvenity",isEvenity);
      }
    else
      {
__result.putBoolean("isEvenity",false);
      }
    return __result;
    }
  @Override
  public int getActionId()
    {
    // Names the action resource for this move; the navigator resolves the destination from its
    // graph.
    return R.id.action_LDLCGoalFragment_to_scanQRFragment;
    }
  @SuppressWarnings("unchecked")
  public String getLdlcGoal()
    {
    return (String) values.get("ldlc_goal");
    }
  /**
   * The getters apply none of getArguments' defaults. The boolean getters unbox the stored value,
   * so they need their key present, and hashCode and toString call every getter.
   */
  @SuppressWarnings("unchecked")
  public boolean getIsLDLC()
    {
    return (Boolean) values.get("isLDLC");
    }
  @SuppressWarnings("unchecked")
  public boolean getIsRedemption()
    {
    return (Boolean) values.get("isRedemption");
    }
  @SuppressWarnings("unchecked")
  public String getRedemptionID()
    {
    return (String) values.get("redemptionID");
    }
  @SuppressWarnings("unchecked")
  public boolean getIsEvenity()
    {
    return (Boolean) values.get("isEvenity");
    }
  @Override
  public boolean equals(Object object)
    {
  if (this == object)
      {
      return true;
      }
  if (object == null || getClass() != object.getClass())
      {
      return false;
      }
    final LDLCGoalFragmentArgs that=(LDLCGoalFragmentArgs)object;
  // Key presence is checked before the value, so an absent key and a present one never compare
  // equal, even when both read as null.
  if (values.containsKey("ldlc_goal") != that.values.containsKey("ldlc_goal"))
      {
      return false;
      }
  if (getLdlcGoal() != null ? !getLdlcGoal().equals(that.getLdlcGoal()) : that.getLdlcGoal() != null)
      {
      return false;
      }
  if (values.containsKey("isLDLC") != that.values.containsKey("isLDLC"))
      {
      return false;
      }
  if (getIsLDLC() != that.getIsLDLC())
      {
      return false;
      }
  if (values.containsKey("isRedemption") != that.values.containsKey("isRedemption"))
      {
      return false;
      }
  if (getIsRedemption() != that.getIsRedemption())
      {
      return false;
      }
  if (values.containsKey("redemptionID") != that.values.containsKey("redemptionID"))
      {
      return false;
      }
  if (getRedemptionID() != null ? !getRedemptionID().equals(that.getRedemptionID()) : that.getRedemptionID() != null)
      {
      return false;
      }
  if (values.containsKey("isEvenity") != that.values.containsKey("isEvenity"))
      {
      return false;
      }
  return getIsEvenity() == that.getIsEvenity();
    }
  @Override
  public int hashCode()
    {
    // Each boolean adds 1 or 0 to the 31-multiplier fold, and the action id is folded in last.
    int result=1;
    result=31 * result + (getLdlcGoal() != null ? getLdlcGoal().hashCode() : 0);
    result=31 * result + (getIsLDLC() ? 1 : 0);
    result=31 * result + (getIsRedemption() ? 1 : 0);
    result=31 * result + (getRedemptionID() != null ? getRedemptionID().hashCode() : 0);
    result=31 * result + (getIsEvenity() ? 1 : 0);
    result=31 * result + R.id.action_LDLCGoalFragment_to_scanQRFragment;
    return result;
    }
  @Override
  public String toString()
    {
    return "ActionLDLCGoalFragmentToScanQRFragment(actionId=" + R.id.action_LDLCGoalFragment_to_scanQRFragment + "){" + "ldlcGoal=" + getLdlcGoal() + ", isLDLC=" + getIsLDLC() + ", isRedemption=" + getIsRedemption() + ", redemptionID=" + getRedemptionID() + ", isEvenity=" + getIsEvenity() + "}";
    }
  }
