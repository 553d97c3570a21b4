/*
 * A final class with no members or constructors declared.
 */
package com.dorrarex.kpm.shared;

public final class EditUtils {
}
