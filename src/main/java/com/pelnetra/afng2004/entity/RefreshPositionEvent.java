package com.pelnetra.afng2004.entity;

/** Posted when location access was just granted or turned on, so screens locate again. */
public class RefreshPositionEvent {
}
