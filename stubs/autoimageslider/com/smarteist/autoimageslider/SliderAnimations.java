// Stand-in for autoimageslider's SliderAnimations (library not served): the page transitions callers pick.
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
