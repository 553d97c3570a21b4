package com.dorrarex.passwordmanager.gui.controls.bottomsheet

/** The password generator screen (PassGenBottomSheet), as the swipe detector holds it. */
interface PassGenView
