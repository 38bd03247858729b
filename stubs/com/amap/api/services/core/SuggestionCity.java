// Stand-in for AMap's search SDK (com.amap.api.services): the type of a suggested city, which the
// stand-in does not suggest.
package com.amap.api.services.core;

public class SuggestionCity {
}
