package model;

/** The LDL-C goal option of a program: a value and its unit, e.g. "1.8" "mmol/L". */
public class LdlcGoalResponse {
    public String value;
    public String unit;
}
