/*
 * Represents a chat author for the ChatKit message list; id, name and avatar are fixed at
 * construction and returned as given. AUUIChatModel builds one with a null avatar when a message
 * has no author.
 */
package com.tornevo.core.model;

import com.stfalcon.chatkit.commons.models.IUser;

/** The author of a chat message. */
public class ChatUser implements IUser {
    private final String id;
    private final String name;
    private final String avatar;

    public ChatUser(String id, String name, String avatar) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        // May be null, as for authors built from server records.
        return avatar;
    }
}
