/*
 * Lombok-generated accessors hold the login reply: a success flag, a message and the user info.
 */
package de.peldavan.HomeDroid.pushconnect.models;

import lombok.Data;

@Data
public class AuresLoginResponse {
    private AuresUserInfoModel user;
    private boolean success;
    private String message;
}
