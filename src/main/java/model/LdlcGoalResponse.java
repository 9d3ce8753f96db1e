package model;

/** The LDL-C goal option of a program. */
public class LdlcGoalResponse {
}
