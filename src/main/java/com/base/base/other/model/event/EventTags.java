/*
 * Holds five distinct integer constants, 10001 to 10005, used as event tags; the private
 * constructor makes INSTANCE the only object.
 */
package com.base.base.other.model.event;

public final class EventTags {
   public static final int CHANGE_TO_ALL_DOCS = 10005;
   public static final int FINISH_IMAGE_DOC_EDIT = 10004;
   public static final int FLASH_DOCS = 10003;
   public static final int FLASH_IMAGE = 10002;
   public static final int FLASH_SEAL_SIGN = 10001;
   public static final EventTags INSTANCE = new EventTags();

   private EventTags() {
   }
}
