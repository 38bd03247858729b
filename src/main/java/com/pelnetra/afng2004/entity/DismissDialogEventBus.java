package com.pelnetra.afng2004.entity;

/** Posted when the map settings page closes, so screens close their style dialog and apply the settings. */
public class DismissDialogEventBus {
}
