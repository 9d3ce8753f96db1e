package model;

/** A latest health care item of the program page. */
public class HealthCareRecord {
}
