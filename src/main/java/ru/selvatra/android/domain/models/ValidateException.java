/*
 * Unchecked exception type that adds nothing to IllegalArgumentException.
 */
package ru.selvatra.android.domain.models;

public class ValidateException extends IllegalArgumentException {

}
