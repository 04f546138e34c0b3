/*
 * Checked exception with no fields or message; callers can tell it apart only by its type.
 */
package ru.selvatra.android.data.network;

public class FamilyCardNotFoundException extends Exception {
}
