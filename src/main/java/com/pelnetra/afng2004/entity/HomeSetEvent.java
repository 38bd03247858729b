package com.pelnetra.afng2004.entity;

/** Posted when home or company has been set, so screens showing them refresh. */
public class HomeSetEvent {
}
