package models;

/** Body of the account deletion requests. */
public class AccountDeleteRequest {
}
