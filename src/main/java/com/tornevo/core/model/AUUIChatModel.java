package com.tornevo.core.model;

import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.IUser;

import java.util.Date;

/**
 * A message of the admin chat as the list shows it; the server's records read into it too. Its
 * type says what it holds ("audio") or what its url opens ("video", "pdf").
 */
public class AUUIChatModel implements IMessage {
    private String userId;
    private String name;
    private String message;
    private String blocked;
    private Long timestamp;
    private transient ChatUser author;
    private String email;
    private String phone;
    private String seen;
    private String image;
    private String type;
    private String audio;
    private String url;
    private String userComment;

    public AUUIChatModel(String userId, String name, String message, String blocked, Long timestamp, ChatUser author,
                         String email, String phone, String seen, String image, String type, String audio) {
        this.userId = userId;
        this.name = name;
        this.message = message;
        this.blocked = blocked;
        this.timestamp = timestamp;
        this.author = author;
        this.email = email;
        this.phone = phone;
        this.seen = seen;
        this.image = image;
        this.type = type;
        this.audio = audio;
    }

    @Override
    public String getId() {
        return userId + "-" + timestamp;
    }

    @Override
    public String getText() {
        return message;
    }

    // A message read from the server has no author object: its sender's id and name make one.
    @Override
    public IUser getUser() {
        return author != null ? author : new ChatUser(userId, name, null);
    }

    @Override
    public Date getCreatedAt() {
        return new Date(timestamp == null ? 0 : timestamp);
    }

    public String getImage() {
        return image;
    }

    public String getAudio() {
        return audio;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getUserComment() {
        return userComment;
    }
}
