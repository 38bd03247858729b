package com.pelnetra.afng2004.entity;

/** Posted when a screen has destroyed the shared navigation instance, so others fetch it again. */
public class MapNaviDestroyEvent {
}
