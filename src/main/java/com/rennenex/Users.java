/*
 * Holds a user's email and phone behind getters only; the empty constructor leaves both null.
 */
package com.rennenex;

import androidx.annotation.Keep;

@e4.k_2
public class Users {

    @Keep
    private String email;

    @Keep
    private String phone;

    public Users() {
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }
}
