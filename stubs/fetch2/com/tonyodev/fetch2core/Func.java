// Stand-in for fetch2's Func (library not served): the callback a Fetch call answers through.
package com.tonyodev.fetch2core;

public interface Func<R> {
    void call(R result);
}
