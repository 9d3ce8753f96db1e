/*
 * Holds the five navigation arguments for a basic-info screen in one map keyed by the bundle key
 * strings, and builds typed getters, equality, hashing and text on that map. fromBundle is the
 * only shown way to fill the map. It reads ldlc_goal, mobile_number, service_provider_id, email
 * and kinRelationShipList in that order and throws at the first one that is missing or null. The
 * getters cast whatever is stored, so values put straight into the public map must already have
 * the types the getters return.
 */
package app.signup;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public final class BasicInfoFragmentArgs {
    /**
     * Public and mutable, so callers may add entries directly. Keys are the bundle key strings, so
     * ldlc_goal backs getLdlcGoal, and a key that was never stored reads back as null.
     */
    public final HashMap values = new HashMap();

    @Override
    public final String toString() {
        return "BasicInfoFragmentArgs{ldlcGoal=" + getLdlcGoal() + ", mobileNumber=" + getMobileNumber() + ", serviceProviderId=" + getServiceProviderId() + ", email=" + getEmail() + ", kinRelationShipList=" + getKinRelationShipList() + "}";
    }

    /**
     * Each required key is checked in a nested chain: the key must exist and its value must not be
     * null, or an IllegalArgumentException naming that key is thrown. Values are stored as they
     * pass, but a throw discards the half-filled object. Example: a bundle with ldlc_goal and
     * mobile_number but no service_provider_id fails with the service_provider_id message even if
     * email is also absent, because email is never reached. An empty string is not null and
     * passes.
     */
    public static BasicInfoFragmentArgs fromBundle(Bundle bundle) {
        BasicInfoFragmentArgs basicInfoFragmentArgs = new BasicInfoFragmentArgs();
        // Lets the bundle unparcel any custom element types that may sit inside
        // kinRelationShipList.
        bundle.setClassLoader(BasicInfoFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("ldlc_goal")) {
            // getString returns null both for an absent key and for a value of another type, so a
            // non-String value here ends in the null error below.
            String string = bundle.getString("ldlc_goal");
            if (string != null) {
                basicInfoFragmentArgs.values.put("ldlc_goal", string);
                if (bundle.containsKey("mobile_number")) {
                    String string2 = bundle.getString("mobile_number");
                    if (string2 != null) {
                        basicInfoFragmentArgs.values.put("mobile_number", string2);
                        if (bundle.containsKey("service_provider_id")) {
                            String string3 = bundle.getString("service_provider_id");
                            if (string3 != null) {
                                basicInfoFragmentArgs.values.put("service_provider_id", string3);
                                if (bundle.containsKey("email")) {
                                    String string4 = bundle.getString("email");
                                    if (string4 != null) {
                                        basicInfoFragmentArgs.values.put("email", string4);
                                        if (!bundle.containsKey("kinRelationShipList")) {
                                            throw new IllegalArgumentException("Required argument \"kinRelationShipList\" is missing and does not have an android:defaultValue");
                                        } else if (Parcelable.class.isAssignableFrom(ArrayList.class) || Serializable.class.isAssignableFrom(ArrayList.class)) {
                                            // Read with the untyped get and then cast, so a value
                                            // that is not an ArrayList fails with
                                            // ClassCastException rather than
                                            // IllegalArgumentException. The list elements are not
                                            // checked.
                                            ArrayList arrayList = (ArrayList) bundle.get("kinRelationShipList");
                                            if (arrayList != null) {
                                                basicInfoFragmentArgs.values.put("kinRelationShipList", arrayList);
                                                return basicInfoFragmentArgs;
                                            }
                                            throw new IllegalArgumentException("Argument \"kinRelationShipList\" is marked as non-null but was passed a null value.");
                                        } else {
                                            throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                                        }
                                    } else {
                                        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
                                    }
                                } else {
                                    throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
                                }
                            } else {
                                throw new IllegalArgumentException("Argument \"service_provider_id\" is marked as non-null but was passed a null value.");
                            }
                        } else {
                            throw new IllegalArgumentException("Required argument \"service_provider_id\" is missing and does not have an android:defaultValue");
                        }
                    } else {
                        throw new IllegalArgumentException("Argument \"mobile_number\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new IllegalArgumentException("Required argument \"mobile_number\" is missing and does not have an android:defaultValue");
                }
            } else {
                throw new IllegalArgumentException("Argument \"ldlc_goal\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"ldlc_goal\" is missing and does not have an android:defaultValue");
        }
    }

    public final String getEmail() {
        return (String) this.values.get("email");
    }

    public final ArrayList getKinRelationShipList() {
        return (ArrayList) this.values.get("kinRelationShipList");
    }

    public final String getLdlcGoal() {
        return (String) this.values.get("ldlc_goal");
    }

    public final String getMobileNumber() {
        return (String) this.values.get("mobile_number");
    }

    public final String getServiceProviderId() {
        return (String) this.values.get("service_provider_id");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || BasicInfoFragmentArgs.class != obj.getClass()) {
            return false;
        }
        BasicInfoFragmentArgs basicInfoFragmentArgs = (BasicInfoFragmentArgs) obj;
        if (this.values.containsKey("ldlc_goal") != basicInfoFragmentArgs.values.containsKey("ldlc_goal")) {
            return false;
        }
        if (getLdlcGoal() == null ? basicInfoFragmentArgs.getLdlcGoal() != null : !getLdlcGoal().equals(basicInfoFragmentArgs.getLdlcGoal())) {
            return false;
        }
        if (this.values.containsKey("mobile_number") != basicInfoFragmentArgs.values.containsKey("mobile_number")) {
            return false;
        }
        if (getMobileNumber() == null ? basicInfoFragmentArgs.getMobileNumber() != null : !getMobileNumber().equals(basicInfoFragmentArgs.getMobileNumber())) {
            return false;
        }
        if (this.values.containsKey("service_provider_id") != basicInfoFragmentArgs.values.containsKey("service_provider_id")) {
            return false;
        }
        if (getServiceProviderId() == null ? basicInfoFragmentArgs.getServiceProviderId() != null : !getServiceProviderId().equals(basicInfoFragmentArgs.getServiceProviderId())) {
            return false;
        }
        if (this.values.containsKey("email") != basicInfoFragmentArgs.values.containsKey("email")) {
            return false;
        }
        if (getEmail() == null ? basicInfoFragmentArgs.getEmail() != null : !getEmail().equals(basicInfoFragmentArgs.getEmail())) {
            return false;
        }
        if (this.values.containsKey("kinRelationShipList") != basicInfoFragmentArgs.values.containsKey("kinRelationShipList")) {
            return false;
        }
        if (getKinRelationShipList() == null ? basicInfoFragmentArgs.getKinRelationShipList() != null : !getKinRelationShipList().equals(basicInfoFragmentArgs.getKinRelationShipList())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (((((getLdlcGoal() != null ? getLdlcGoal().hashCode() : 0) + 31) * 31 + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0)) * 31 + (getServiceProviderId() != null ? getServiceProviderId().hashCode() : 0)) * 31 + (getEmail() != null ? getEmail().hashCode() : 0)) * 31 + (getKinRelationShipList() != null ? getKinRelationShipList().hashCode() : 0);
    }
}
