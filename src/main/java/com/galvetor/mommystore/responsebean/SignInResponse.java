/*
 * Holds two sign-in values, whether the user signed in today and a sign-in number, both as Strings
 * that stay null until set.
 */
package com.galvetor.mommystore.responsebean;

public class SignInResponse {

    private String isSignedToday;
    private String signInNumber;


    public String getSignInNumber() {
        return signInNumber;
    }

    public void setSignInNumber(String signInNumber) {
        this.signInNumber = signInNumber;
    }

    public String getIsSignedToday() {
        return isSignedToday;
    }

    public void setIsSignedToday(String isSignedToday) {
        this.isSignedToday = isSignedToday;
    }
}
