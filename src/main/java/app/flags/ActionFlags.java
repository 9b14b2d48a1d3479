/*
 * Fixed flag instances built once in the static initializer, each holding an int bit mask in
 * value.
 */
package app.flags;

public final class ActionFlags {
  public static final ActionFlags NONE;
  public static final ActionFlags ONE;
  public static final ActionFlags SIXTEEN;
  public static final ActionFlags PAGE;
  public static final ActionFlags ACTION;
  public static final ActionFlags FLAG_65536;
  public static final ActionFlags FLOW_TASK;
  public static final ActionFlags ALL;
  public int value;

  static {
    ActionFlags none = new ActionFlags();
    none.value = 0;
    NONE = none;
    ActionFlags one = new ActionFlags();
    one.value = 1;
    ONE = one;
    ActionFlags sixteen = new ActionFlags();
    sixteen.value = 16;
    SIXTEEN = sixteen;
    ActionFlags page = new ActionFlags();
    // 17 is 1 | 16, the union of ONE and SIXTEEN.
    page.value = 17;
    PAGE = page;
    ActionFlags action = new ActionFlags();
    action.value = 4096;
    ACTION = action;
    ActionFlags flag65536 = new ActionFlags();
    flag65536.value = 65536;
    FLAG_65536 = flag65536;
    ActionFlags flowTask = new ActionFlags();
    flowTask.value = 1048576;
    FLOW_TASK = flowTask;
    ActionFlags all = new ActionFlags();
    // 1118481 is hex 111111, the lowest bit of each of the six low nibbles: every single-bit value
    // above plus 256.
    all.value = 1118481;
    ALL = all;
  }
}
