/*
 * Holds the int identifier for a single raw resource; the class cannot be instantiated.
 */
package com.pelnetra.afng2004;

public final class R$raw {
  private R$raw() {
  }
  
  public static final int zeus_keep_res_live = 2131623936;
}
