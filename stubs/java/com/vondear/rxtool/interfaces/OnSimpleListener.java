// Stand-in for the RxTool library: the callback of RxTool.delayToDo.
package com.vondear.rxtool.interfaces;

public interface OnSimpleListener {
    void doSomething();
}
