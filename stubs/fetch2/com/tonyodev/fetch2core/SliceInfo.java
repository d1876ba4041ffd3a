// Stand-in for fetch2's slice progress record (library not served): a copy of a slice's state
// handed to progress callbacks.
package com.tonyodev.fetch2core;

public class SliceInfo {
    public int id;
    public int position;
    public long startBytes;
    public long endBytes;
    public long downloaded;
}
