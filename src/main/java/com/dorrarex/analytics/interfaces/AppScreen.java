package com.dorrarex.analytics.interfaces;

/** Events related to screen changes. */
public interface AppScreen extends AppEvent {}
