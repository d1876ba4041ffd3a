// Stand-in for fetch2's Download (library not served): one download Fetch keeps.
package com.tonyodev.fetch2;

public interface Download {
    int getId();

    String getNamespace();

    String getUrl();
}
