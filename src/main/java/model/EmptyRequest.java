package model;

/** Body of the reset-password request. */
public class EmptyRequest {
}
