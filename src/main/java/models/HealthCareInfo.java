package models;

/** A health care topic of a category. */
public class HealthCareInfo {
}
