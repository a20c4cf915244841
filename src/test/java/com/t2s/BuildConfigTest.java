/*
 * Checks that the generated build constants agree with each other and are well formed: id and
 * package fields match, colours are six-digit hex, the base URL is https, and the splash list
 * holds seven images with distinct sizes.
 */
package com.t2s;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.URI;
import java.util.HashSet;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class BuildConfigTest {
  @Test
  public void buildConfigurationAgreesWithItself() {
    assertEquals(BuildConfig.APPLICATION_ID, BuildConfig.PACKAGE_NAME);
    assertEquals(BuildConfig.APPLICATION_ID, BuildConfig.packageName);
    assertEquals(BuildConfig.FLAVOR, BuildConfig.flavor);
    // The pattern needs a leading # and exactly six hex digits, so "#FFF" or an eight-digit colour
    // with alpha fails.
    assertTrue(BuildConfig.PRIMARY_APP_COLOR.matches("#[0-9A-Fa-f]{6}"));
    assertTrue(BuildConfig.SECONDARY_COLOR.matches("#[0-9A-Fa-f]{6}"));
    URI base = URI.create(BuildConfig.BASE_URL);
    assertEquals("https", base.getScheme());
    assertTrue(base.getHost() != null);
  }

  @Test
  public void splashImagesParseBySize() {
    JSONArray splash = new JSONArray(BuildConfig.splashImageUrl);
    assertEquals(7, splash.length());
    Set<String> sizes = new HashSet<>();
    for (int i = 0; i < splash.length(); i++) {
      JSONObject image = splash.getJSONObject(i);
      String size = image.getString("size");
      assertTrue(size, size.matches("[1-9][0-9]*x[1-9][0-9]*"));
      // Set.add returns false on a repeat, so a second "1080x1920" entry fails with that size in
      // the message.
      assertTrue("size twice: " + size, sizes.add(size));
      assertEquals("https", URI.create(image.getString("url")).getScheme());
    }
  }
}
