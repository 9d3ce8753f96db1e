package model;

/** A health care tile of the program page. */
public class HealthCareSummary {
}
