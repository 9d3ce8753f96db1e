package models;

/** Body of the change-password request. */
public class AccountDeleteBody {
}
