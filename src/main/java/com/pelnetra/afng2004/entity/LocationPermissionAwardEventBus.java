package com.pelnetra.afng2004.entity;

/** Posted when the location permission has been granted. */
public class LocationPermissionAwardEventBus {
}
