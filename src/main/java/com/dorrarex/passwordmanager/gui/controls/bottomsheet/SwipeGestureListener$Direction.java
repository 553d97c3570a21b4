/*
 * Four fling directions that SwipeGestureDetector derives from the fling angle.
 */
package com.dorrarex.passwordmanager.gui.controls.bottomsheet;

enum SwipeGestureListener$Direction {
    TOP,
    LEFT,
    DOWN,
    RIGHT;
}
