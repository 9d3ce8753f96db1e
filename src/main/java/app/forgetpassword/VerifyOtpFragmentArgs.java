/*
 * Holds the four navigation arguments on the OTP verification side, and only the static fromBundle
 * fills it, reading the Bundle that ActionRegisteredMobileToVerifyOtp.getArguments builds.
 * fromBundle checks authToken, mobileNum, email and programName in that order and throws
 * IllegalArgumentException for the first one that is missing or null, so any object it returns
 * holds all four as non-null strings. The getters read the arguments map by the same keys, and
 * equals, hashCode and toString work on those values.
 */
package app.forgetpassword;

import android.os.Bundle;

import java.util.HashMap;

/**
 * =====================================================================
 * VerifyOtpFragmentArgs
 * ---------------------------------------------------------------------
 * SafeArgs-style wrapper for receiving navigation arguments in
 * VerifyOTPFragment.
 *
 * FUNCTIONALITY:
 * - Stores NavigationArgs: authToken, mobileNum, email, programName.
 * - Provides fromBundle() to extract and validate navigation data.
 * =====================================================================
 */
public final class VerifyOtpFragmentArgs {

    /**
     * Only fromBundle fills this map. An instance made with the implicit no-argument constructor
     * keeps it empty, so every getter on that instance returns null.
     */
    public final HashMap arguments = new HashMap(); // Holds navigation argument mapping

    // =====================================================================
    // ACCESSOR METHODS
    // =====================================================================

    public String getAuthToken() {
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
    // EQUALITY AND HASHING
    // =====================================================================
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // The exact-class check means an ActionRegisteredMobileToVerifyOtp carrying the same four
        // strings is never equal to this object.
        if (object == null || getClass() != object.getClass()) return false;

        VerifyOtpFragmentArgs that = (VerifyOtpFragmentArgs) object;

        // Key presence is compared first and then the values, with two nulls counting as equal.
        // Two instances that fromBundle built from Bundles with the same four strings are
        // therefore equal.
        if (this.arguments.containsKey("authToken") != that.arguments.containsKey("authToken")) return false;
        if (this.getAuthToken() != null ? !this.getAuthToken().equals(that.getAuthToken())
                : that.getAuthToken() != null) return false;

        if (this.arguments.containsKey("mobileNum") != that.arguments.containsKey("mobileNum")) return false;
        if (this.getMobileNum() != null ? !this.getMobileNum().equals(that.getMobileNum())
                : that.getMobileNum() != null) return false;

        if (this.arguments.containsKey("email") != that.arguments.containsKey("email")) return false;
        if (this.getEmail() != null ? !this.getEmail().equals(that.getEmail())
                : that.getEmail() != null) return false;

        if (this.arguments.containsKey("programName") != that.arguments.containsKey("programName")) return false;
        if (this.getProgramName() != null ? !this.getProgramName().equals(that.getProgramName())
                : that.getProgramName() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier scheme as the sending action's hashCode but leaves out the
        // action id, so the two classes give different hashes for the same strings.
        int result = 1;
        result = 31 * result + (this.getAuthToken() != null ? this.getAuthToken().hashCode() : 0);
        result = 31 * result + (this.getMobileNum() != null ? this.getMobileNum().hashCode() : 0);
        result = 31 * result + (this.getEmail() != null ? this.getEmail().hashCode() : 0);
        return 31 * result + (this.getProgramName() != null ? this.getProgramName().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "VerifyOTPFragmentArgs{" +
                "authToken=" + this.getAuthToken() +
                ", mobileNum=" + this.getMobileNum() +
                ", email=" + this.getEmail() +
                ", programName=" + this.getProgramName() +
                "}";
    }

    // =====================================================================
    // fromBundle() → READS NAV ARGUMENTS
    // =====================================================================
    public static VerifyOtpFragmentArgs fromBundle(Bundle bundle) {

        VerifyOtpFragmentArgs result = new VerifyOtpFragmentArgs();
        // Sets the class loader the Bundle uses to unparcel its contents, before the first read.
        bundle.setClassLoader(VerifyOtpFragmentArgs.class.getClassLoader());

        // Extract authToken
        if (bundle.containsKey("authToken")) {
            // getString returns null both for a key stored with a null value and for a non-String
            // value under that key; the next check rejects either case.
            String authToken = bundle.getString("authToken");

            if (authToken == null) throw new IllegalArgumentException(
                    "Argument \"authToken\" is marked as non-null but was passed a null value.");

            result.arguments.put("authToken", authToken);

        } else {
            // A missing key and a present-but-null key give different messages, which tells
            // whether the sender left the argument out or stored null in it.
            throw new IllegalArgumentException(
                    "Required argument \"authToken\" is missing and does not have an android:defaultValue");
        }

        // Extract mobile number
        if (bundle.containsKey("mobileNum")) {
            String mobileNum = bundle.getString("mobileNum");

            if (mobileNum == null) throw new IllegalArgumentException(
                    "Argument \"mobileNum\" is marked as non-null but was passed a null value.");

            result.arguments.put("mobileNum", mobileNum);

        } else {
            throw new IllegalArgumentException(
                    "Required argument \"mobileNum\" is missing and does not have an android:defaultValue");
        }

        // Extract email
        if (bundle.containsKey("email")) {
            String email = bundle.getString("email");

            if (email == null) throw new IllegalArgumentException(
                    "Argument \"email\" is marked as non-null but was passed a null value.");

            result.arguments.put("email", email);

        } else {
            throw new IllegalArgumentException(
                    "Required argument \"email\" is missing and does not have an android:defaultValue");
        }

        // Extract program name
        if (bundle.containsKey("programName")) {
            String programName = bundle.getString("programName");

            if (programName == null) throw new IllegalArgumentException(
                    "Argument \"programName\" is marked as non-null but was passed a null value.");

            result.arguments.put("programName", programName);

        } else {
            throw new IllegalArgumentException(
                    "Required argument \"programName\" is missing and does not have an android:defaultValue");
        }

        // Reached only after all four checks pass, so every getter on this result returns a
        // non-null string.
        return result;
    }
}
