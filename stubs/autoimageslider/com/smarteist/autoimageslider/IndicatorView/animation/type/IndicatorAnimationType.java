// Stand-in for autoimageslider's IndicatorAnimationType (library not served): the dot animations callers pick.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    WORM
}
