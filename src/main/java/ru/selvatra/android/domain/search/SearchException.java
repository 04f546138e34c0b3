/*
 * An IllegalArgumentException subtype with no fields or constructors of its own.
 */
package ru.selvatra.android.domain.search;

public class SearchException extends IllegalArgumentException {

}
