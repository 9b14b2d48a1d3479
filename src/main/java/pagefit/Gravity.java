/*
 * Enumerates four gravity values, in ordinal order START, CENTER, END, NONE.
 */
package pagefit;

public enum Gravity {
    START, CENTER, END, NONE
}
