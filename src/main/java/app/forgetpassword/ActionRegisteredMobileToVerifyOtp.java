/*
 * Carries the four strings that the registered-mobile screen hands to the OTP verification screen,
 * and describes that move to the navigation framework. The constructor rejects nulls and puts
 * every value into the arguments map. The getters read the values back by key, and getArguments
 * copies them into a Bundle under the same keys that VerifyOtpFragmentArgs.fromBundle requires on
 * the receiving side. getActionId ties the move to one action resource, and equals, hashCode and
 * toString work on the map contents, so two directions built from equal strings compare equal.
 */
package app.forgetpassword;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import com.pelbetor.amcare365.R;

import java.util.HashMap;

/**
 * =====================================================================
 * ActionRegisteredMobileToVerifyOtp
 * ---------------------------------------------------------------------
 * Navigation argument class for transitioning from
 * RegisteredMobileFragment → VerifyOtpFragment.
 *
 * FUNCTIONALITY:
 * - Stores required data (token, mobile no, email, program).
 * - Provides the navigation action ID.
 * - Implements equals() and hashCode().
 * =====================================================================
 */
public final class ActionRegisteredMobileToVerifyOtp implements NavDirections {

        /**
         * Raw map keyed by argument name. After the constructor returns it holds exactly the keys
         * authToken, mobileNum, email and programName, each mapped to a non-null String, and every
         * getter casts what it reads back to String.
         */
        public final HashMap arguments = new HashMap();

        // =====================================================================
        // CONSTRUCTOR → STORES ALL REQUIRED NAVIGATION ARGUMENTS
        // =====================================================================
        public ActionRegisteredMobileToVerifyOtp(
                        String authToken,
                        String mobileNum,
                        String email,
                        String programName) {

                // Validate NON-NULL arguments
                if (authToken == null)
                        throw new IllegalArgumentException(
                                        "Argument \"authToken\" is marked as non-null but was passed a null value.");

                // The checks run in parameter order, so when several arguments are null the
                // exception names the first one, for example authToken rather than mobileNum.
                if (mobileNum == null)
                        throw new IllegalArgumentException(
                                        "Argument \"mobileNum\" is marked as non-null but was passed a null value.");

                if (email == null)
                        throw new IllegalArgumentException(
                                        "Argument \"email\" is marked as non-null but was passed a null value.");

                if (programName == null)
                        throw new IllegalArgumentException(
                                        "Argument \"programName\" is marked as non-null but was passed a null value.");

                // Insert all arguments into the bundle map
                this.arguments.put("authToken", authToken);
                // These keys must match the ones used by the getters, getArguments and equals. A
                // key spelled differently here would make the matching getter return null, leave
                // that argument out of the Bundle, and make fromBundle on the receiving side throw
                // for a missing argument.
                this.arguments.put("mobileNum", mobileNum);
                this.arguments.put("email", email);
                this.arguments.put("programName", programName);
        }

        // =====================================================================
        // GETTERS FOR FRAGMENT OR ACTIVITY TO RETRIEVE BUNDLE VALUES
        // =====================================================================
        public String getAuthToken() {
                // The constructor never stores null, so a null result can only come from later
                // changes to the public map.
                return (String) this.arguments.get("authToken");
        }

        public String getMobileNum() {
                return (String) this.arguments.get("mobileNum");
        }

        public String getEmail() {
                return (String) this.arguments.get("email");
        }

        public String getProgramName() {
                return (String) this.arguments.get("programName");
        }

        // =====================================================================
        // RETURN ACTION ID FOR NAVIGATION
        // =====================================================================
        @Override
        public final int getActionId() {
                // The id names the navigation-graph action from the registered-mobile fragment to
                // the OTP fragment; the NavController uses it to find the destination, and
                // hashCode also mixes it in.
                return R.id.action_registeredMobileFragment_to_verifyOTPFragment;
        }

        // =====================================================================
        // CONVERT TO BUNDLE → USED BY NAVIGATION SYSTEM
        // =====================================================================
        @Override
        public final Bundle getArguments() {
                // A new Bundle is built on each call, so changes made to the returned Bundle do
                // not reach the map.
                Bundle result = new Bundle();
                // The containsKey guards leave a key out of the Bundle only when it has been taken
                // out of the map; with the map as the constructor left it, all four strings are
                // copied.
                if (this.arguments.containsKey("authToken"))
                        result.putString("authToken", (String) this.arguments.get("authToken"));

                if (this.arguments.containsKey("mobileNum"))
                        result.putString("mobileNum", (String) this.arguments.get("mobileNum"));

                if (this.arguments.containsKey("email"))
                        result.putString("email", (String) this.arguments.get("email"));

                if (this.arguments.containsKey("programName"))
                        result.putString("programName", (String) this.arguments.get("programName"));

                return result;
        }

        // =====================================================================
        // EQUALS()
        // =====================================================================
        @Override
        public boolean equals(Object object) {
                if (this == object)
                        return true;
                // Using getClass rather than instanceof means only objects of this exact class can
                // be equal, so a VerifyOtpFragmentArgs holding the same strings never equals this
                // object.
                if (object == null || getClass() != object.getClass())
                        return false;

                ActionRegisteredMobileToVerifyOtp that = (ActionRegisteredMobileToVerifyOtp) object;
                // Each argument is compared in two steps: first both maps must agree on whether
                // the key exists, then the values must match, with two nulls counting as equal.
                // Any mismatch returns false at once.
                if (this.arguments.containsKey("authToken") != that.arguments.containsKey("authToken"))
                        return false;
                if (this.getAuthToken() != null ? !this.getAuthToken().equals(that.getAuthToken())
                                : that.getAuthToken() != null)
                        return false;

                if (this.arguments.containsKey("mobileNum") != that.arguments.containsKey("mobileNum"))
                        return false;
                if (this.getMobileNum() != null ? !this.getMobileNum().equals(that.getMobileNum())
                                : that.getMobileNum() != null)
                        return false;

                if (this.arguments.containsKey("email") != that.arguments.containsKey("email"))
                        return false;
                if (this.getEmail() != null ? !this.getEmail().equals(that.getEmail())
                                : that.getEmail() != null)
                        return false;

                if (this.arguments.containsKey("programName") != that.arguments.containsKey("programName"))
                        return false;
                if (this.getProgramName() != null ? !this.getProgramName().equals(that.getProgramName())
                                : that.getProgramName() != null)
                        return false;

                return true;
        }

        // =====================================================================
        // HASHCODE()
        // =====================================================================
        @Override
        public int hashCode() {
                // Uses the usual 31-multiplier hash over the four values, in the same order as
                // equals and with 0 for a null value, so equal directions hash alike. Worked trace
                // with assumed string hashes 2, 0, 0 and 0: 1 becomes 31·1+2 = 33, then 1023, then
                // 31713, then 983103.
                int result = 1;
                result = 31 * result + (this.getAuthToken() != null ? this.getAuthToken().hashCode() : 0);
                result = 31 * result + (this.getMobileNum() != null ? this.getMobileNum().hashCode() : 0);
                result = 31 * result + (this.getEmail() != null ? this.getEmail().hashCode() : 0);
                result = 31 * result + (this.getProgramName() != null ? this.getProgramName().hashCode() : 0);
                // The action id is mixed in last, giving 31·983103 + actionId = 30476193 +
                // actionId for the trace above. Every instance has the same id, so this shifts all
                // hashes alike and does not change which instances collide.
                return 31 * result + this.getActionId();
        }

        // =====================================================================
        // DEBUG TO STRING
        // =====================================================================
        @Override
        public String toString() {
                // Debug text that prints all four values in the order authToken, mobileNum, email,
                // programName after the action id.
                return "ActionRegisteredMobileFragmentToVerifyOTPFragment(actionId=" + this.getActionId()
                                + "){" +
                                "authToken=" + this.getAuthToken() +
                                ", mobileNum=" + this.getMobileNum() +
                                ", email=" + this.getEmail() +
                                ", programName=" + this.getProgramName() +
                                "}";
        }
}
