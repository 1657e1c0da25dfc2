/*
 * A Lombok data holder pairing a returned user model with a message.
 */
package de.peldavan.HomeDroid.pushconnect.models;

import lombok.Data;

@Data
public class AuresUserResponse {
    private AuresUserModel user;
    private String message;
}
