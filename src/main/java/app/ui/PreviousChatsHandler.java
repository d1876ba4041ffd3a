package app.ui;

import com.tornevo.core.model.AUUIChatModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Puts the conversation's earlier messages (oldest first, as the server keeps them) into the list. */
public final class PreviousChatsHandler extends Lambda implements Function1 {
    private final AdminUserChatFragment fragment;

    public PreviousChatsHandler(AdminUserChatFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        fragment.adapter.addToEnd((List<AUUIChatModel>) value, true);
        return Unit.INSTANCE;
    }
}
