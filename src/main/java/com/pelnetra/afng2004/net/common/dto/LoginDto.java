package com.pelnetra.afng2004.net.common.dto;

import com.pelnetra.afng2004.net.BaseDto;

/** An account's name and password: for register, login and account cancellation. */
public class LoginDto extends BaseDto {
    private final String userName;
    /**
     * Gson sends these fields under these exact names in the body.
     */
    private final String password;

    public LoginDto(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }
}
