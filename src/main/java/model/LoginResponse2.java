package model;

/** The sign-in answer (LoginResponse) as the home screen rebuilds it from the session. */
public class LoginResponse2 extends LoginResponse {
}
