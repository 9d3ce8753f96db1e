/*
 * Holds four optional navigation arguments for the enrolment screen in a map keyed by the bundle
 * key strings, with getters, text, equality and hashing built on that map. fromBundle accepts any
 * bundle: each key that is missing is stored with a null value rather than causing an error, so
 * every argument may be null. The map keys are programName, hcpName, doctor_name and doctor_id,
 * while toString labels the last two doctorName and doctorId.
 */
package app.signup;

import android.os.Bundle;

import java.util.HashMap;

public final class EnrolProgramFragmentArgs {
    /**
     * Public and mutable; after fromBundle it always holds all four keys, but an instance filled
     * by hand may lack some, which changes the result of equals.
     */
    public final HashMap values = new HashMap();

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EnrolProgramFragmentArgs{programName=");
        sb.append(getProgramName());
        sb.append(", hcpName=");
        sb.append(getHcpName());
        sb.append(", doctorName=");
        sb.append(getDoctorName());
        sb.append(", doctorId=");
        sb.append(getDoctorId());
        sb.append("}");
        return sb.toString();
    }

    /**
     * Never throws for absent data: a missing key and a non-String value both end up as null,
     * because Bundle.getString returns null in both cases. For example, a bundle holding only
     * programName gives that name plus three null entries.
     */
    public static EnrolProgramFragmentArgs fromBundle(Bundle bundle) {
        EnrolProgramFragmentArgs enrolProgramFragmentArgs = new EnrolProgramFragmentArgs();
        bundle.setClassLoader(EnrolProgramFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("programName")) {
            enrolProgramFragmentArgs.values.put("programName", bundle.getString("programName"));
        } else {
            enrolProgramFragmentArgs.values.put("programName", null);
        }
        if (bundle.containsKey("hcpName")) {
            enrolProgramFragmentArgs.values.put("hcpName", bundle.getString("hcpName"));
        } else {
            enrolProgramFragmentArgs.values.put("hcpName", null);
        }
        if (bundle.containsKey("doctor_name")) {
            enrolProgramFragmentArgs.values.put("doctor_name", bundle.getString("doctor_name"));
        } else {
            enrolProgramFragmentArgs.values.put("doctor_name", null);
        }
        if (bundle.containsKey("doctor_id")) {
            enrolProgramFragmentArgs.values.put("doctor_id", bundle.getString("doctor_id"));
        } else {
            enrolProgramFragmentArgs.values.put("doctor_id", null);
        }
        return enrolProgramFragmentArgs;
    }

    public final String getProgramName() {
        return (String) this.values.get("programName");
    }

    public final String getHcpName() {
        return (String) this.values.get("hcpName");
    }

    public final String getDoctorName() {
        return (String) this.values.get("doctor_name");
    }

    /**
     * Reads the doctor_id key, not doctorId, so a caller writing the map directly must use the
     * underscore key.
     */
    public final String getDoctorId() {
        return (String) this.values.get("doctor_id");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || EnrolProgramFragmentArgs.class != obj.getClass()) {
            return false;
        }
        EnrolProgramFragmentArgs enrolProgramFragmentArgs = (EnrolProgramFragmentArgs) obj;
        if (this.values.containsKey("programName") != enrolProgramFragmentArgs.values.containsKey("programName")) {
            return false;
        }
        if (getProgramName() == null ? enrolProgramFragmentArgs.getProgramName() != null : !getProgramName().equals(enrolProgramFragmentArgs.getProgramName())) {
            return false;
        }
        if (this.values.containsKey("hcpName") != enrolProgramFragmentArgs.values.containsKey("hcpName")) {
            return false;
        }
        if (getHcpName() == null ? enrolProgramFragmentArgs.getHcpName() != null : !getHcpName().equals(enrolProgramFragmentArgs.getHcpName())) {
            return false;
        }
        if (this.values.containsKey("doctor_name") != enrolProgramFragmentArgs.values.containsKey("doctor_name")) {
            return false;
        }
        if (getDoctorName() == null ? enrolProgramFragmentArgs.getDoctorName() != null : !getDoctorName().equals(enrolProgramFragmentArgs.getDoctorName())) {
            return false;
        }
        if (this.values.containsKey("doctor_id") != enrolProgramFragmentArgs.values.containsKey("doctor_id")) {
            return false;
        }
        if (getDoctorId() == null ? enrolProgramFragmentArgs.getDoctorId() != null : !getDoctorId().equals(enrolProgramFragmentArgs.getDoctorId())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ((((getProgramName() != null ? getProgramName().hashCode() : 0) + 31) * 31 + (getHcpName() != null ? getHcpName().hashCode() : 0)) * 31 + (getDoctorName() != null ? getDoctorName().hashCode() : 0)) * 31 + (getDoctorId() != null ? getDoctorId().hashCode() : 0);
    }
}
