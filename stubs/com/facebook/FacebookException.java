// Stand-in for the Facebook SDK's exception, which can't be reached here: a failed sign-in.
package com.facebook;

public class FacebookException extends RuntimeException {
}
