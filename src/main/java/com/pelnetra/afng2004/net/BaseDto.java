package com.pelnetra.afng2004.net;

/**
 * The body of a request to the app's server. The server knows the user from the token header that
 * HttpUtils adds, so a request with nothing else to say sends an empty BaseDto.
 */
public class BaseDto {
}
