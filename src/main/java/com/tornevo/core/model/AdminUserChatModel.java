package com.tornevo.core.model;

/**
 * A message as it is sent to the server. timestamp holds the realtime database's time placeholder,
 * which the server replaces with its own time.
 */
public class AdminUserChatModel {
    private final String userId;
    private final String name;
    private final String message;
    private final String blocked;
    private final String time;
    private final Object timestamp;
    private final String email;
    private final String phone;
    private final String seen;
    private final String image;
    private final String type;
    private final String audio;

    public AdminUserChatModel(String userId, String name, String message, String blocked, String time, Object timestamp,
                              String email, String phone, String seen, String image, String type, String audio) {
        this.userId = userId;
        this.name = name;
        this.message = message;
        this.blocked = blocked;
        this.time = time;
        this.timestamp = timestamp;
        this.email = email;
        this.phone = phone;
        this.seen = seen;
        this.image = image;
        this.type = type;
        this.audio = audio;
    }
}
