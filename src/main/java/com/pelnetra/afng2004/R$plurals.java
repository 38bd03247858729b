/*
 * Holds the int identifier for a single plurals resource; the class cannot be instantiated.
 */
package com.pelnetra.afng2004;

public final class R$plurals {
  private R$plurals() {
  }
  
  public static final int mtrl_badge_content_description = 2131558400;
}
