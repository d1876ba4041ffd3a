package app.listener;

import com.tornevo.core.model.HlsLinkModel;

import java.util.List;

/** Receives a recorded video's stream links. */
public interface HlsLinksCallback {
    void onHlsLinks(List<HlsLinkModel> links);
}
