/*
 * Strips the keys listed by q_2.getExcludeCacheKeys() out of request parameters. The list overload
 * walks each parameter in order: an x6.e whose a is on the list is dropped, a Map or
 * com.google.gson.p_2 is rebuilt by its own overload without the listed keys and dropped if
 * nothing is left, and any other value passes through unchanged. Every overload fetches the list
 * again and returns its input itself, not a new object, when the list is empty.
 */
package app.codec2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rxhttp.q_2;

/**
 * 不加入缓存Key的过滤器
 */
public abstract class CacheKeyFilter {

  /**
   * 过滤列表参数中的如下数据：
   * 1. {@link x6.e}里的{@link x6.e#a}参数
   * 2. {@link Map}类型里的{@code K}键
   */
  public static <T> List<T> excludeCacheKey(List<T> params) {
    if (params == null) return null;

    List<String> cacheKeys = q_2.getExcludeCacheKeys();
    if (cacheKeys.isEmpty()) return params;

    List<T> result = new ArrayList<>();
    for (Object param : params) {
      if (param instanceof x6.e) {
        if (cacheKeys.contains(((x6.e) param).a)) continue;
      } else if (param instanceof Map) {
        // Example: with token excluded, {token=1, page=2} becomes {page=2}, while {token=1}
        // becomes empty and is left out of the result.
        Map<?, ?> map = excludeCacheKey((Map<?, ?>) param);
        if (map == null || map.size() == 0) continue;
        param = map;
      } else if (param instanceof com.google.gson.p_2) {
        com.google.gson.p_2 object = excludeCacheKey((com.google.gson.p_2) param);
        if (object == null || object.b.e == 0) continue;
        param = object;
      }

      result.add((T) param);
    }
    return result;
  }

  /**
   * 过滤{@link Map}类型里的{@code K}键
   */
  public static Map<?, ?> excludeCacheKey(Map<?, ?> map) {
    if (map == null) return null;

    List<String> cacheKeys = q_2.getExcludeCacheKeys();
    if (cacheKeys.isEmpty()) return map;

    // LinkedHashMap keeps the surviving entries in the source map's iteration order.
    Map<String, Object> result = new LinkedHashMap<>();
    for (Map.Entry<?, ?> entry : map.entrySet()) {
      // Keys are matched and stored by toString(), so an Integer key 5 is compared with "5" and
      // comes back as the String "5".
      String key = entry.getKey().toString();
      if (cacheKeys.contains(key)) continue;

      result.put(key, entry.getValue());
    }
    return result;
  }

  /**
   * 过滤{@link com.google.gson.p_2}类型里的{@code K}键
   */
  private static com.google.gson.p_2 excludeCacheKey(com.google.gson.p_2 jsonObject) {
    if (jsonObject == null) return null;

    List<String> cacheKeys = q_2.getExcludeCacheKeys();
    if (cacheKeys.isEmpty()) return jsonObject;

    com.google.gson.p_2 result = new com.google.gson.p_2();
    Iterator iterator = ((com.google.gson.internal.k_2) jsonObject.b.entrySet()).iterator();
    while (((com.google.gson.internal.j_2) iterator).hasNext()) {
      Map.Entry entry = ((com.google.gson.internal.j_2) iterator).b();
      String key = (String) entry.getKey();
      if (cacheKeys.contains(key)) continue;

      com.google.gson.m_2 element = (com.google.gson.m_2) entry.getValue();
      // A null member value is stored as com.google.gson.o.b, so no entry is ever put with a null
      // value.
      if (element == null) element = com.google.gson.o.b;

      result.b.put(key, element);
    }
    return result;
  }
}
