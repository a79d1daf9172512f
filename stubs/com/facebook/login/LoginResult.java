// Stand-in for the Facebook SDK's login result, which can't be reached here: handed to the
// callback when the local sign-in succeeds.
package com.facebook.login;

public class LoginResult {
}
