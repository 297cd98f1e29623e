/*
 * Ad lifecycle states, each carrying a fixed integer index that index() returns.
 */
package com.raltedor.ad;

public enum AdStatus {
    LOADED(0),
    ERROR(1),
    CLOSE_END(2),
    CLOSE_BREAK(3),
    SHOW_FAIL(4),
    LOADING(5),
    SHOWING(6);

    AdStatus(int index)
    {
        _index = index;
    }
    public int index() { return _index; }
    private int _index;
}
