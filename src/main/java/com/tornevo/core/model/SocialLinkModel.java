package com.tornevo.core.model;

import java.util.Objects;

/** A social link of the dashboard: a name and the address it opens. */
public class SocialLinkModel {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SocialLinkModel)) return false;
        SocialLinkModel other = (SocialLinkModel) o;
        return Objects.equals(name, other.name) && Objects.equals(url, other.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, url);
    }
}
