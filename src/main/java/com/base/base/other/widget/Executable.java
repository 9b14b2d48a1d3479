/*
 * One no-argument action that holders run by calling execute.
 */
package com.base.base.other.widget;

public interface Executable {

    void execute();

}
