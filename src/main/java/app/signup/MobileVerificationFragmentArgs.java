/*
 * Reads the mobile verification screen's three string arguments out of a Bundle into the values
 * map, through fromBundle. A missing key becomes an empty string and a key present with null is
 * rejected, so after fromBundle every getter returns a non-null string. equals, hashCode and
 * toString go through the getters, and unlike the action classes no action id takes part.
 */
package app.signup;

import android.os.Bundle;

import java.util.HashMap;

public final class MobileVerificationFragmentArgs 
  {
  /**
   * Filled only by fromBundle. The no-arg constructor leaves it empty, so the getters on a fresh
   * instance return null.
   */
  public final HashMap values=new HashMap();
  public MobileVerificationFragmentArgs()
    {
    }
  /**
   * The bundle must be non-null. For example, a bundle holding only country set to X gives
   * ldlc_goal and service_provider_id as empty strings and country as X.
   */
  public static MobileVerificationFragmentArgs fromBundle(Bundle bundle)
    {
    final MobileVerificationFragmentArgs __result=new MobileVerificationFragmentArgs();
    // Setting this class's loader first lets the bundle unparcel its contents with the app's
    // classes.
    bundle.setClassLoader(MobileVerificationFragmentArgs.class.getClassLoader());
    if(bundle.containsKey("ldlc_goal"))
      {
      final String ldlcGoal;
      ldlcGoal=bundle.getString("ldlc_goal");
  // getString returns null both for a stored null and for a value of another type, and either case
  // throws here.
  if (ldlcGoal == null)
          {
          throw new IllegalArgumentException("Argument \"ldlc_goal\" is marked as non-null but was passed a null value.");
          }
      __result.values.put("ldlc_goal",ldlcGoal);
      }
    else
      {
      __result.values.put("ldlc_goal","");
      }
    if(bundle.containsKey("service_provider_id"))
      {
      final String serviceProviderId;
      serviceProviderId=bundle.getString("service_provider_id");
  if (serviceProviderId == null)
          {
          throw new IllegalArgumentException("Argument \"service_provider_id\" is marked as non-null but was passed a null value.");
          }
      __result.values.put("service_provider_id",serviceProviderId);
      }
    else
      {
      __result.values.put("service_provider_id","");
      }
    if(bundle.containsKey("country"))
      {
      final String country;
      country=bundle.getString("country");
  if (country == null)
          {
          throw new IllegalArgumentException("Argument \"country\" is marked as non-null but was passed a null value.");
          }
      __result.values.put("country",country);
      }
    else
      {
      __result.values.put("country","");
      }
    return __result;
    }
  @SuppressWarnings("unchecked")
  public String getLdlcGoal()
    {
    return (String) values.get("ldlc_goal");
    }
  @SuppressWarnings("unchecked")
  public String getServiceProviderId()
    {
    return (String) values.get("service_provider_id");
    }
  @SuppressWarnings("unchecked")
  public String getCountry()
    {
    return (String) values.get("country");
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
    final MobileVerificationFragmentArgs that=(MobileVerificationFragmentArgs)object;
  // Key presence and value are compared separately for each field, so an absent key never equals a
  // present one.
  if (values.containsKey("ldlc_goal") != that.values.containsKey("ldlc_goal"))
      {
      return false;
      }
  if (getLdlcGoal() != null ? !getLdlcGoal().equals(that.getLdlcGoal()) : that.getLdlcGoal() != null)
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
  if (values.containsKey("country") != that.values.containsKey("country"))
      {
      return false;
      }
  if (getCountry() != null ? !getCountry().equals(that.getCountry()) : that.getCountry() != null)
      {
      return false;
      }
  return true;
    }
  @Override
  public int hashCode()
    {
    // A 31-multiplier fold of the three strings, with nulls counting as 0.
    int result=1;
    result=31 * result + (getLdlcGoal() != null ? getLdlcGoal().hashCode() : 0);
    result=31 * result + (getServiceProviderId() != null ? getServiceProviderId().hashCode() : 0);
    result=31 * result + (getCountry() != null ? getCountry().hashCode() : 0);
    return result;
    }
  @Override
  public String toString()
    {
    return "MobileVerificationFragmentArgs{" + "ldlcGoal=" + getLdlcGoal() + ", serviceProviderId=" + getServiceProviderId() + ", country=" + getCountry() + "}";
    }
  }
