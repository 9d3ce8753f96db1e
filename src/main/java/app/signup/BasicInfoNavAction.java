/*
 * Carries the five values passed from the mobile verification screen to the basic info screen as a
 * navigation action. The constructor checks each value and stores it in the values map.
 * getArguments copies that map into a Bundle, and getActionId names the action resource. The
 * getters read the same map, and equals, hashCode and toString are built on those getters, so two
 * actions holding equal values compare equal and hash alike.
 */
package app.signup;

import android.os.Bundle;
import android.os.Parcelable;

import com.pelbetor.amcare365.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import androidx.navigation.NavDirections;

public final class BasicInfoNavAction implements NavDirections
  {
  /**
   * Holds every argument under its Bundle key. The map is public and mutable, so anything put here
   * after construction also reaches getArguments, the getters and equals.
   */
  public final HashMap values=new HashMap();
  /**
   * Each argument is checked before it is stored. A null throws IllegalArgumentException naming
   * its Bundle key, and no action is created; otherwise all five keys end up in values, none of
   * them null.
   */
  public BasicInfoNavAction(String ldlcGoal, String mobileNumber, String serviceProviderId, String email, ArrayList kinRelationShipList)
    {
  if (ldlcGoal == null)
      {
      throw new IllegalArgumentException("Argument \"ldlc_goal\" is marked as non-null but was passed a null value.");
      }
    values.put("ldlc_goal",ldlcGoal);
  if (mobileNumber == null)
      {
      throw new IllegalArgumentException("Argument \"mobile_number\" is marked as non-null but was passed a null value.");
      }
    values.put("mobile_number",mobileNumber);
  if (serviceProviderId == null)
      {
      throw new IllegalArgumentException("Argument \"service_provider_id\" is marked as non-null but was passed a null value.");
      }
    values.put("service_provider_id",serviceProviderId);
  if (email == null)
      {
      throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
    values.put("email",email);
  if (kinRelationShipList == null)
      {
      throw new IllegalArgumentException("Argument \"kinRelationShipList\" is marked as non-null but was passed a null value.");
      }
    values.put("kinRelationShipList",kinRelationShipList);
    }
  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments()
    {
    // Only keys present in values are copied, and the four strings go in with putString under the
    // same keys.
    final Bundle __result=new Bundle();
    if(values.containsKey("ldlc_goal"))
      {
      final String ldlcGoal=(String)values.get("ldlc_goal");
__result.putString("ldlc_goal",ldlcGoal);
      }
    if(values.containsKey("mobile_number"))
      {
      final String mobileNumber=(String)values.get("mobile_number");
__result.putString("mobile_number",mobileNumber);
      }
    if(values.containsKey("service_provider_id"))
      {
      final String serviceProviderId=(String)values.get("service_provider_id");
__result.putString("service_provider_id",serviceProviderId);
      }
    if(values.containsKey("email"))
      {
      final String email=(String)values.get("email");
__result.putString("email",email);
      }
    if(values.containsKey("kinRelationShipList"))
      {
      final ArrayList kinRelationShipList=(ArrayList)values.get("kinRelationShipList");
// ArrayList implements Serializable but not Parcelable, so for a non-null list the first test
// fails and the list is stored with putSerializable. A null list would take the putParcelable
// branch as a null entry.
if(Parcelable.class.isAssignableFrom(ArrayList.class) || kinRelationShipList== null)
{
__result.putParcelable("kinRelationShipList",Parcelable.class.cast(kinRelationShipList));
}
else
if(Serializable.class.isAssignableFrom(ArrayList.class))
{
__result.putSerializable("kinRelationShipList",Serializable.class.cast(kinRelationShipList));
}
else
{
throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must" + " be an Enum.");
}
      }
    return __result;
    }
  @Override
  public int getActionId()
    {
    // The navigator looks this id up in its graph to find the destination; getArguments supplies
    // the bundle that goes with it.
    return R.id.action_mobileVerificationFragment_to_basicInfoFragment;
    }
  @SuppressWarnings("unchecked")
  public String getLdlcGoal()
    {
    return (String) values.get("ldlc_goal");
    }
  @SuppressWarnings("unchecked")
  public String getMobileNumber()
    {
    return (String) values.get("mobile_number");
    }
  @SuppressWarnings("unchecked")
  public String getServiceProviderId()
    {
    return (String) values.get("service_provider_id");
    }
  @SuppressWarnings("unchecked")
  public String getEmail()
    {
    return (String) values.get("email");
    }
  @SuppressWarnings("unchecked")
  public ArrayList getKinRelationShipList()
    {
    // Returns the very list the constructor stored, so changes a caller makes to it also change
    // this action's equality and hash.
    return (ArrayList) values.get("kinRelationShipList");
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
    final BasicInfoNavAction that=(BasicInfoNavAction)object;
  // Each key is compared in two steps: first whether both maps hold it, then its value with a
  // null-safe equals. This tells an absent key apart from a key mapped to null.
  if (values.containsKey("ldlc_goal") != that.values.containsKey("ldlc_goal"))
      {
      return false;
      }
  if (getLdlcGoal() != null ? !getLdlcGoal().equals(that.getLdlcGoal()) : that.getLdlcGoal() != null)
      {
      return false;
      }
  if (values.containsKey("mobile_number") != that.values.containsKey("mobile_number"))
      {
      return false;
      }
  if (getMobileNumber() != null ? !getMobileNumber().equals(that.getMobileNumber()) : that.getMobileNumber() != null)
      {
      return false;
      }
  if (values.containsKey("service_provider_id") != that.values.containsKey("service_provider_id"))
      {
      return false;
      }
  if (getServiceProviderId() != null ? !getServiceProviderId().equals(that.getServiceProviderId()) : that.getServiceProviderId() != null)
      {
      return false;
      }
  if (values.containsKey("email") != that.values.containsKey("email"))
      {
      return false;
      }
  if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null)
      {
      return false;
      }
  if (values.containsKey("kinRelationShipList") != that.values.containsKey("kinRelationShipList"))
      {
      return false;
      }
  if (getKinRelationShipList() != null ? !getKinRelationShipList().equals(that.getKinRelationShipList()) : that.getKinRelationShipList() != null)
      {
      return false;
      }
  return true;
    }
  @Override
  public int hashCode()
    {
    // A 31-multiplier fold over the five values, with null counting as 0, and then the action id.
    // Equal actions hash alike because they share the id and have equal values.
    int result=1;
    result=31 * result + (getLdlcGoal() != null ? getLdlcGoal().hashCode() : 0);
    result=31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
    result=31 * result + (getServiceProviderId() != null ? getServiceProviderId().hashCode() : 0);
    result=31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
    result=31 * result + (getKinRelationShipList() != null ? getKinRelationShipList().hashCode() : 0);
    result=31 * result + R.id.action_mobileVerificationFragment_to_basicInfoFragment;
    return result;
    }
  @Override
  public String toString()
    {
    return "ActionMobileVerificationFragmentToBasicInfoFragment(actionId=" + R.id.action_mobileVerificationFragment_to_basicInfoFragment + "){" + "ldlcGoal=" + getLdlcGoal() + ", mobileNumber=" + getMobileNumber() + ", serviceProviderId=" + getServiceProviderId() + ", email=" + getEmail() + ", kinRelationShipList=" + getKinRelationShipList() + "}";
    }
  }
